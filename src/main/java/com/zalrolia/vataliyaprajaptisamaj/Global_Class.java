/*
 * Checks the external storage read and write permissions and asks the user for any that are
 * missing, in a single request.
 */
package com.zalrolia.vataliyaprajaptisamaj;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Global_Class {
    /**
     * Returns true only when both permissions are already granted. Otherwise it requests just the
     * missing ones with request code 1 and returns false. The user's answer arrives later through
     * the activity's permission result callback, not as this return value.
     */
    public static boolean checkAndRequestPermissions(Activity activity) {
        int readpermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writepermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (readpermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (writepermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // The request code 1 is what the activity's result callback will receive to identify
            // this request.
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }
}
