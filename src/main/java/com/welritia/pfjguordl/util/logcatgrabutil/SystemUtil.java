/*
 * Returns the device model name as reported by Build.MODEL.
 */
package com.welritia.pfjguordl.util.logcatgrabutil;

import android.os.Build;

public class SystemUtil {
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
