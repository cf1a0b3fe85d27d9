/*
 * Shows msg as a short toast through UIUtils, using the application context.
 */
package com.welritia.pfjguordl.util;

public class ToastUtils {
    public static void showToast(String msg) {
        UIUtils.toast(msg, false);
    }
}
