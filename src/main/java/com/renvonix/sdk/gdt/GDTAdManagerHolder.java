/*
 * Collects whichever of three ad-related runtime permissions the activity still lacks and asks for
 * all of them in one system request.
 */
package com.renvonix.sdk.gdt;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class GDTAdManagerHolder {
    // The GDT ad SDK's permissions: 设备权限, 存储权限 and 位置权限 of the privacy text.
    private static final String[] AD_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * The activity's onRequestPermissionsResult gets this code back together with the user's
     * answers.
     */
    private static final int PERMISSION_REQUEST_CODE = 1024;

    /**
     * Asks the system for those of the ad SDK's permissions that are not granted yet, and for
     * nothing when all of them are.
     */
    public static void checkAndRequestPermission(Activity activity) {
        List<String> lackedPermissions = new ArrayList<>();
        for (String permission : AD_PERMISSIONS) {
            // Each permission is checked on its own, so the request holds only the missing ones,
            // in the array's order. For example, with READ_PHONE_STATE and ACCESS_FINE_LOCATION
            // granted, only WRITE_EXTERNAL_STORAGE is asked for.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                lackedPermissions.add(permission);
            }
        }
        if (!lackedPermissions.isEmpty()) {
            // toArray(new String[0]) makes an array exactly as long as the list, so no null
            // entries reach the request.
            ActivityCompat.requestPermissions(activity, lackedPermissions.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }
}
