/*
 * Builds a title-less dialog, shows it at once and returns it. The dialog is anchored to the top
 * of the window, spans the full width and takes its content's height.
 */
package com.welritia.pfjguordl.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtils {
    /**
     * Shows contentView in a dialog across the top of the screen.
     */
    public static Dialog initTopDialog(Context context, View contentView) {
        Dialog dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            // Called after setContentView so that it overrides the default dialog width.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }
}
