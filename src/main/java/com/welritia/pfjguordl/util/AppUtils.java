/*
 * Static helpers that read device and app information: manifest meta-data by key, the telephony
 * device and subscriber ids, and the current date string. Each of the three lookups swallows its
 * failure and returns an empty string, so callers never handle an exception or null.
 */
package com.welritia.pfjguordl.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtils {
    /**
     * The application meta-data under key, or "" when there is none.
     */
    public static String getChannelData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both checks are needed: an app with no meta-data at all has a null Bundle, and a
            // missing key gives null from get.
            if (info.metaData != null && info.metaData.get(key) != null) {
                // String.valueOf also turns non-string meta-data, such as a number the manifest
                // parsed as Integer, into text.
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached both when the key is absent and when the package lookup throws.
        return "";
    }

    /**
     * The device id, or "" when the phone-state permission is not granted.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            // A null id gets the same empty-string result as a missing permission.
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The subscriber id, or "" when the phone-state permission is not granted.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * Today's date, as "yyyy-MM-dd".
     */
    public static String applyDate() {
        // A new formatter on each call means no SimpleDateFormat, which is not thread-safe, is
        // shared between threads. The default time zone decides which day it is.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
