/*
 * Starts the local back end first so the app is pointed at it, then launches WelcomeActivity under
 * Robolectric and polls until a dialog appears. It walks the visible views of both the activity
 * and the dialog, prints their text, and asserts only that the dialog is still showing.
 */
package com.welritia.pfjguordl;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welritia.pfjguordl.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the stand-in back end on 127.0.0.1, then the launcher activity against it; prints
 * what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensAgainstTheStandIn() {
        // Must run before the activity is built, because it sets the release_url system property
        // that points the app at this server.
        String url = TestSupport.server().baseUrl();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.waitUntil("first-run dialog", () -> ShadowDialog.getLatestDialog() != null);
        StringBuilder screen = new StringBuilder("Back end: " + url + "\nLauncher: "
                + activity.getClass().getSimpleName() + "\n");
        describe(activity.getWindow().getDecorView(), screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        screen.append("Dialog:\n");
        describe(dialog.getWindow().getDecorView(), screen);
        System.out.println(screen);
        assertTrue(dialog.isShowing());
    }

    private static void describe(View view, StringBuilder out) {
        // Skips invisible or gone views together with their whole subtree, so hidden text is never
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their text is included; empty texts are
        // left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
