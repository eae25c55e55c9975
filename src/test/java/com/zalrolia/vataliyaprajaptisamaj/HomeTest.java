package com.zalrolia.vataliyaprajaptisamaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.DashboardSamuhlagan;
import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.FormDetails;
import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.Kariyavrlist;
import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.TrustyList;
import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.Trustydata;
import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.ZoomImageAct;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Jobs 1 to 5 and 12 of shared/JOBS.md: the home screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    @BeforeClass
    public static void server() throws Exception {
        Jobs.startServer();
    }

    /** The URLs of the files folder_1.png to folder_count.png that backend.example serves. */
    static List<String> urls(String folder, int count) {
        List<String> urls = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            urls.add("http://backend.example/app/" + folder + "/" + folder + "_" + i + ".png");
        }
        return urls;
    }

    static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }

    @Test
    public void launcherOpensHomeWhichLoadsEveryListFromTheServer() {
        MainActivity home = Jobs.home();
        for (int id : new int[]{R.id.contacts, R.id.jaherat, R.id.samajik, R.id.contactus, R.id.samuhlagan}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        assertEquals(urls("avsan", 2), sorted(MainActivity.avsanlist));
        assertEquals(urls("shardhanjaliphoto", 2), sorted(MainActivity.jaheratshardhanjalilist));
        assertEquals(urls("business", 2), sorted(MainActivity.businessadslist));
        assertEquals(urls("wishesh", 2), sorted(MainActivity.wisheshlist));
        assertEquals(urls("samajik", 3), sorted(MainActivity.samajiklist));
        List<String> names = new ArrayList<>();
        for (Trustydata contact : MainActivity.iteminfo) {
            names.add(contact.getName());
        }
        assertEquals(Arrays.asList("રમેશ પ્રજાપતિ", "સુરેશ પ્રજાપતિ", "મહેશ પ્રજાપતિ"), names);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void homeWithoutServerSaysNoDataAndLeavesTheListsEmpty() {
        Jobs.home();
        Jobs.serverDown(Jobs::home);
        assertEquals("No Data Available.", ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivity.avsanlist.isEmpty());
        assertTrue(MainActivity.samajiklist.isEmpty());
        assertTrue(MainActivity.iteminfo.isEmpty());
    }

    @Test
    public void contactsShowEachContactWithCallAndMessage() {
        ContactList screen = Jobs.open(Jobs.home(), R.id.contacts, ContactList.class);
        RecyclerView rows = screen.findViewById(R.id.recycleviewcontactlist);
        assertEquals(3, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(1);
        assertEquals("સુરેશ પ્રજાપતિ", Jobs.text(row.findViewById(R.id.txtCategory)));
        assertEquals("મંત્રી", Jobs.text(row.findViewById(R.id.txtdesigna)));
        assertEquals("919800000002", Jobs.text(row.findViewById(R.id.mobilenumber)));
        ImageView photo = row.findViewById(R.id.aa);
        Jobs.await(() -> Jobs.pixel(photo) == Jobs.served("dp/suresh.png"));

        row.findViewById(R.id.callme).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:919800000002", dial.getDataString());
        row.findViewById(R.id.sendmsg).performClick();
        Intent message = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, message.getAction());
        assertTrue(message.getDataString().startsWith("http://api.whatsapp.com/send?phone=919800000002&text="));
    }

    @Test
    public void announcementsShowEachListUnderItsTab() {
        JaheratEventActivity screen = Jobs.open(Jobs.home(), R.id.jaherat, JaheratEventActivity.class);
        List<String> all = new ArrayList<>(MainActivity.avsanlist);
        all.addAll(MainActivity.jaheratshardhanjalilist);
        all.addAll(MainActivity.businessadslist);
        all.addAll(MainActivity.wisheshlist);
        assertEquals(all, MainActivity.tamamlist);

        int[] tabs = {R.id.tamamrelative, R.id.avsannodh, R.id.shadhanjalirelative, R.id.businesrelative, R.id.wishrelative};
        int[] lists = {R.id.recycletamam, R.id.avsanrecylce, R.id.recycleshrdhanjali, R.id.recyclebusiness, R.id.recyclewishesh};
        int[] sizes = {8, 2, 2, 2, 2};
        for (int i = 0; i < tabs.length; i++) {
            screen.findViewById(tabs[i]).performClick();
            for (int j = 0; j < lists.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, screen.findViewById(lists[j]).getVisibility());
            }
            assertEquals(sizes[i], ((RecyclerView) screen.findViewById(lists[i])).getAdapter().getItemCount());
        }
        RecyclerView wishes = screen.findViewById(R.id.recyclewishesh);
        Jobs.await(() -> wishes.getChildCount() > 0);
        wishes.getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void socialActivitiesShowSortedAndOpenTheTappedImage() {
        Kariyavrlist screen = Jobs.open(Jobs.home(), R.id.samajik, Kariyavrlist.class);
        assertEquals("સામાજિક પ્રવૃતિઓ", Jobs.text(screen.findViewById(R.id.head)));
        RecyclerView rows = screen.findViewById(R.id.recycleshrdhanjali);
        assertEquals(3, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        Intent zoom = Jobs.started(screen);
        assertEquals(ZoomImageAct.class.getName(), zoom.getComponent().getClassName());
        assertEquals(urls("samajik", 1).get(0), zoom.getStringExtra("uris"));
    }

    @Test
    public void contactUsSharesRatesAndOpensThePolicy() {
        ContactUs screen = Jobs.open(Jobs.home(), R.id.contactus, ContactUs.class);
        String store = "https://play.google.com/store/apps/details?id=com.zalrolia.vataliyaprajaptisamaj";
        screen.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(store));
        screen.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        screen.findViewById(R.id.policy).performClick();
        Intent policy = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/", policy.getDataString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyBackControlGoesBack() {
        Class<?>[] screens = {ContactList.class, ContactUs.class, JaheratEventActivity.class, DashboardSamuhlagan.class,
                FormDetails.class, Kariyavrlist.class, TrustyList.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            View back = activity.findViewById(R.id.back);
            back.performClick();
            assertNotNull(back.getAnimation());
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
