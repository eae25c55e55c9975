package com.zalrolia.vataliyaprajaptisamaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.DashboardSamuhlagan;
import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.FormDetails;
import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.Kariyavrlist;
import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.TrustyList;
import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.ZoomImageAct;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Jobs 6 to 11 of shared/JOBS.md: the mass-marriage dashboard and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {
    static final String SERVER = "http://app-server.example/vataliyasamaj/";

    @BeforeClass
    public static void server() throws Exception {
        Jobs.startServer();
    }

    static DashboardSamuhlagan dashboard() {
        return Jobs.open(Jobs.home(), R.id.samuhlagan, DashboardSamuhlagan.class);
    }

    static void assertFormEnqueued(Activity activity) {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(SERVER + "forms/lagnform.pdf", request.getUri().toString());
        assertTrue(request.getDestination().getPath().contains("/Download/"));
    }

    @Test
    public void dashboardHasAControlForEachList() {
        DashboardSamuhlagan dashboard = dashboard();
        for (int id : new int[]{R.id.kalyantrust, R.id.samuhkarobari, R.id.purava, R.id.kariyavar, R.id.varghodiya, R.id.datshree, R.id.formdown}) {
            assertEquals(View.VISIBLE, dashboard.findViewById(id).getVisibility());
        }
    }

    @Test
    public void trusteesAndCommitteeShowOnlyTheirType() {
        DashboardSamuhlagan dashboard = dashboard();
        RecyclerView trustees = Jobs.open(dashboard, R.id.kalyantrust, TrustyList.class).findViewById(R.id.recycleviewcontactlist);
        assertEquals(2, trustees.getAdapter().getItemCount());
        assertEquals("ટ્રસ્ટી", Jobs.text(trustees.getChildAt(1).findViewById(R.id.txtdesigna)));
        RecyclerView committee = Jobs.open(dashboard, R.id.samuhkarobari, TrustyList.class).findViewById(R.id.recycleviewcontactlist);
        assertEquals(1, committee.getAdapter().getItemCount());
        assertEquals("મહેશ પ્રજાપતિ", Jobs.text(committee.getChildAt(0).findViewById(R.id.txtCategory)));
        assertEquals("919800000003", Jobs.text(committee.getChildAt(0).findViewById(R.id.mobilenumber)));
    }

    @Test
    public void dowryCouplesAndDonorsShowSortedWithTheirHeader() {
        DashboardSamuhlagan dashboard = dashboard();
        int[] controls = {R.id.kariyavar, R.id.varghodiya, R.id.datshree};
        String[] folders = {"kariyavar", "varghoiyaa", "datao"};
        String[] heads = {"કરિયાવર ની યાદી", "વરઘોડિયા ની યાદી", "દાતાશ્રીઓ ની યાદી"};
        int[] sizes = {3, 2, 2};
        List<List<String>> lists = Arrays.asList(DashboardSamuhlagan.kariyavarlist, DashboardSamuhlagan.varghodiyalist, DashboardSamuhlagan.dataolist);
        for (int i = 0; i < controls.length; i++) {
            Kariyavrlist screen = Jobs.open(dashboard, controls[i], Kariyavrlist.class);
            assertEquals(i, screen.getIntent().getIntExtra("from", -1));
            assertEquals(heads[i], Jobs.text(screen.findViewById(R.id.head)));
            assertEquals(sizes[i], lists.get(i).size());
            assertEquals(HomeTest.sorted(lists.get(i)), lists.get(i));
            RecyclerView rows = screen.findViewById(R.id.recycleshrdhanjali);
            assertEquals(sizes[i], rows.getAdapter().getItemCount());
            rows.getChildAt(0).performClick();
            assertEquals(SERVER + folders[i] + "/" + folders[i] + "_1.png", Jobs.started(screen).getStringExtra("uris"));
        }
    }

    @Test
    public void listWithoutServerSaysNoDataAndIsEmpty() {
        DashboardSamuhlagan dashboard = dashboard();
        Jobs.serverDown(() -> {
            Kariyavrlist screen = Jobs.open(dashboard, R.id.kariyavar, Kariyavrlist.class);
            assertEquals("No Data Available.", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycleshrdhanjali)).getAdapter().getItemCount());
        });
    }

    @Test
    public void proofsShowTheImageAndTheFormDownloadsOnceAllowed() {
        FormDetails screen = Jobs.open(dashboard(), R.id.purava, FormDetails.class);
        ImageView proofs = screen.findViewById(R.id.puravo);
        Jobs.await(() -> Jobs.pixel(proofs) == Jobs.served("purava/purava.jpg"));

        screen.findViewById(R.id.formdownkaro).performClick();
        assertEquals(0, shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertTrue(Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.formdownkaro).performClick();
        assertFormEnqueued(screen);
    }

    @Test
    public void formDownloadsFromTheDashboard() {
        DashboardSamuhlagan dashboard = dashboard();
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dashboard.findViewById(R.id.formdown).performClick();
        assertFormEnqueued(dashboard);
    }

    @Test
    public void zoomShowsTheImageOfItsUrisWithPinchZoom() {
        Intent intent = new Intent().putExtra("uris", SERVER + "datao/datao_2.png");
        ZoomImageAct screen = Robolectric.buildActivity(ZoomImageAct.class, intent).setup().get();
        ImageView image = screen.findViewById(R.id.img);
        Jobs.await(() -> Jobs.pixel(image) == Jobs.served("datao/datao_2.png"));
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());
        // The zoom matrix fits the loaded image, not the placeholder, to the screen's width.
        RectF shown = new RectF(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
        image.getImageMatrix().mapRect(shown);
        assertEquals(image.getWidth(), shown.width(), 1);
    }
}
