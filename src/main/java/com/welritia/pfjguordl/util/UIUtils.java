/*
 * Shows toasts through the application context and checks mobile-number format against a
 * precompiled pattern.
 */
package com.welritia.pfjguordl.util;

import android.widget.Toast;

import com.welritia.pfjguordl.common.App;

import java.util.regex.Pattern;

public class UIUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Uses App.getContext(), so no activity is needed, but it must run on a thread with a Looper,
     * normally the main thread.
     */
    public static void toast(String msg, boolean isLong) {
        Toast.makeText(App.getContext(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobile(String number) {
        return number != null && MOBILE.matcher(number).matches();
    }
}
