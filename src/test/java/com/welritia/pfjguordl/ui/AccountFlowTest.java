/*
 * Drives the welcome, SMS login and my-tab screens under Robolectric and checks what each step
 * leaves behind: toasts, dialogs, started intents, the stored phone and the static User. The
 * helpers build on each other. sendCode sets up the login screen and waits for the sent-code
 * toast. login then reads the code that server() recorded for the phone and waits for the screen
 * to finish. next pops the application's queue of started activities, so each assertion sees the
 * intent fired by the click just before it. Because that queue is shared for the whole test, tests
 * also call next() to discard intents they do not check.
 */
package com.welritia.pfjguordl.ui;

import static com.welritia.pfjguordl.TestSupport.server;
import static com.welritia.pfjguordl.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.ui.activity.AboutActivity;
import com.welritia.pfjguordl.ui.activity.AooperationActivity;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.ui.activity.ProtocolActivity;
import com.welritia.pfjguordl.ui.activity.SMSLoginActivity;
import com.welritia.pfjguordl.ui.activity.WebActivity;
import com.welritia.pfjguordl.ui.activity.WelcomeActivity;
import com.welritia.pfjguordl.ui.fragment.MyFragment;
import com.welritia.pfjguordl.ui.viewmodel.UserViewModel;
import com.welritia.pfjguordl.util.SharedPreferencesUtils;
import com.welritia.pfjguordl.widget.HomeTabView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screens from the launcher against the stand-in back end: welcome, SMS login and the
 * my tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    /** The logged-in user lives in statics that outlast a test; cleared on both sides. */
    @Before
    @After
    public void reset() {
        server();
        User.setUser(null);
        // Clearing through a new UserViewModel as well as User and HomeActivity.userViewModel
        // covers every holder of login state these tests read. If any holder stayed set, a later
        // test would start logged in.
        new UserViewModel().setUser(null);
        HomeActivity.userViewModel = null;
    }

    /**
     * Pops the next intent started through the application, or returns null when none is queued.
     * Each call consumes one intent, so a test that ignores an intent still calls this to keep
     * later assertions aligned.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the phone saved under SMSLoginActivity.LOGING_PHONENUMBER. The default is the empty
     * string, so a state where no login happened compares equal to "".
     */
    private static String storedPhone() {
        return SharedPreferencesUtils.getString(RuntimeEnvironment.getApplication(), SMSLoginActivity.LOGING_PHONENUMBER, "");
    }

    /**
     * Sleeps real time in 20 ms slices and drains the main looper after each one, so replies
     * finishing on other threads get their main-thread callbacks run. Because millis / 20
     * truncates, idle(600) runs 30 slices and idle(10) runs none.
     */
    private static void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Types phone (as given) and asks for a code; waits for the code to be sent. */
    private static SMSLoginActivity sendCode(ActivityController<SMSLoginActivity> c, String phone) {
        // setup() creates, starts and resumes the screen, so the views exist before the phone is
        // typed.
        SMSLoginActivity a = c.setup().get();
        ((TextView) a.findViewById(R.id.et_phone)).setText(phone);
        a.findViewById(R.id.btn_send_code).performClick();
        // The code request is asynchronous, so the helper only returns once the latest toast is
        // the sent-code message.
        waitUntil("code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return a;
    }

    private static void login(ActivityController<SMSLoginActivity> c, String phone) {
        SMSLoginActivity a = sendCode(c, phone);
        ((TextView) a.findViewById(R.id.et_code)).setText(server().lastSmsCode(phone.replace(" ", "")));
        a.findViewById(R.id.btn_login).performClick();
        // A successful login finishes the activity, so isFinishing signals that the reply was
        // handled.
        waitUntil("logged in", a::isFinishing);
    }

    @Test
    public void welcomeFirstRunAsksOnceAndAgreeIsRemembered() {
        // No AGREED_TIPS flag is stored yet in this test, so the consent dialog appears once the
        // looper runs.
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agreement).performClick();
        // The agreement link starts ProtocolActivity with the agreement type. The policy link is
        // checked the same way, each intent being consumed by next().
        Intent protocol = next();
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals(ProtocolActivity.PROTOCOL_AGREEMENT, protocol.getStringExtra(ProtocolActivity.PROTOCOL_TYPE));
        dialog.findViewById(R.id.tv_policy).performClick();
        assertEquals(ProtocolActivity.PROTOCOL_POLICY, next().getStringExtra(ProtocolActivity.PROTOCOL_TYPE));

        // Agreeing closes the dialog, starts HomeActivity and finishes the welcome screen.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(w.isFinishing());

        // A second launch after agreeing must not show a new dialog: the latest dialog is still
        // the one from the first launch, and home starts straight away.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void welcomeDisagreeLeaves() {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Disagreeing finishes the screen without starting anything, so the queue is empty and
        // next() returns null.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(w.isFinishing());
        assertEquals(null, next());
    }

    @Test
    public void welcomeLogsTheStoredPhoneInAgain() {
        // One real login stores the phone. Then the in-memory user is cleared and the home intent
        // from the login is discarded. That leaves only the stored phone and the agreement flag
        // for the welcome screen to act on.
        login(Robolectric.buildActivity(SMSLoginActivity.class), "13700001001");
        assertEquals("13700001001", storedPhone());
        User.setUser(null);
        next();
        // Storing AGREED_TIPS skips the consent dialog, so the welcome screen goes straight to
        // logging the stored phone in.
        SharedPreferencesUtils.setBoolean(RuntimeEnvironment.getApplication(), WelcomeActivity.AGREED_TIPS, true);

        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // This re-login goes through the server, so the test waits for the screen to finish before
        // checking that home was started and the user holds the stored phone.
        waitUntil("home opened", w::isFinishing);
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(User.getInstance().isLogin);
        assertEquals("13700001001", User.getInstance().phone);
    }

    @Test
    public void smsLoginChecksThePhoneAndTheCode() {
        SMSLoginActivity a = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.et_phone)).setText("1234");
        a.findViewById(R.id.btn_send_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        ((TextView) a.findViewById(R.id.et_phone)).setText("137 0000 1002");
        a.findViewById(R.id.btn_send_code).performClick();
        waitUntil("code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Once a code is sent, the code input row becomes visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_code).getVisibility());
        String code = server().lastSmsCode("13700001002");
        assertNotNull(code);

        ((TextView) a.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.btn_login).performClick();
        // A wrong code keeps the screen open and stores no phone.
        waitUntil("wrong code shown", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals("", storedPhone());

        ((TextView) a.findViewById(R.id.et_code)).setText(code);
        a.findViewById(R.id.btn_login).performClick();
        waitUntil("logged in", a::isFinishing);
        assertEquals("13700001002", storedPhone());
        assertTrue(User.getInstance().isLogin);
        assertEquals("13700001002", User.getInstance().phone);
    }

    @Test
    public void smsLoginOfAWebUserShowsTheDialog() {
        // For this phone the test expects a dialog showing the phone rather than the sent-code
        // toast. The wait also requires tv_phone, so an unrelated dialog cannot satisfy it.
        SMSLoginActivity a = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.et_phone)).setText("13912345678");
        a.findViewById(R.id.btn_send_code).performClick();
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13912345678", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aReplyAfterTheScreenIsGoneDoesNothing() throws Exception {
        ActivityController<SMSLoginActivity> c = Robolectric.buildActivity(SMSLoginActivity.class);
        // The login request goes out, then the activity is destroyed before the looper has run any
        // reply.
        SMSLoginActivity a = sendCode(c, "13700001003");
        ((TextView) a.findViewById(R.id.et_code)).setText(server().lastSmsCode("13700001003"));
        a.findViewById(R.id.btn_login).performClick();
        c.pause().stop().destroy();
        // 600 ms gives a reply time to arrive, and it must change nothing: no phone is stored, the
        // user is not logged in, and no toast is newer than the sent-code one.
        idle(600);
        assertEquals("", storedPhone());
        assertFalse(User.getInstance().isLogin);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myTabShowsLoginStateLinksAndLogout() {
        // select(1) switches to the my tab, whose fragment is found under its class-name tag.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((HomeTabView) home.findViewById(R.id.home_tab)).select(1);
        MyFragment my = (MyFragment) home.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
        View v = my.getView();
        TextView phone = v.findViewById(R.id.phone);
        // Running pending main-thread work lets the fragment show the logged-out label with the
        // logout row hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点击登录", phone.getText().toString());
        assertEquals(View.GONE, v.findViewById(R.id.userLoginOut).getVisibility());
        // Discards any intent queued while home was built, so the next assertion sees the click's
        // intent.
        next();

        v.findViewById(R.id.has_login).performClick();
        Intent toLogin = next();
        assertEquals(SMSLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The login screen is built from the intent the my tab started. After it finishes, the
        // same held views are expected to show the phone and a visible logout row.
        login(Robolectric.buildActivity(SMSLoginActivity.class, toLogin), "13700001004");
        waitUntil("phone shown", () -> "13700001004".equals(phone.getText().toString())
                && v.findViewById(R.id.userLoginOut).getVisibility() == View.VISIBLE);

        // The server's banner list is expected to give two children. Tapping the first starts
        // WebActivity with that banner's URL.
        waitUntil("banners", () -> ((android.view.ViewGroup) v.findViewById(R.id.banner)).getChildCount() == 2);
        ((android.view.ViewGroup) v.findViewById(R.id.banner)).getChildAt(0).performClick();
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/activity/new", web.getStringExtra(WebActivity.URL));

        // protocol2 opens the agreement and protocol1 the policy. taxi and about1 open their own
        // screens, and the about screen shows its version text.
        v.findViewById(R.id.protocol2).performClick();
        assertEquals(ProtocolActivity.PROTOCOL_AGREEMENT, next().getStringExtra(ProtocolActivity.PROTOCOL_TYPE));
        v.findViewById(R.id.protocol1).performClick();
        assertEquals(ProtocolActivity.PROTOCOL_POLICY, next().getStringExtra(ProtocolActivity.PROTOCOL_TYPE));
        v.findViewById(R.id.taxi).performClick();
        assertEquals(AooperationActivity.class.getName(), next().getComponent().getClassName());
        v.findViewById(R.id.about1).performClick();
        Intent about = next();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("版本号：3.0", ((TextView) aboutActivity.findViewById(R.id.tv_version)).getText().toString());

        // Logout restores the logged-out label, hides the logout row, shows a toast, and clears
        // both the stored phone and the login flag.
        v.findViewById(R.id.userLoginOut).performClick();
        waitUntil("logged out", () -> "点击登录".equals(phone.getText().toString())
                && v.findViewById(R.id.userLoginOut).getVisibility() == View.GONE);
        assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", storedPhone());
        assertFalse(User.getInstance().isLogin);

        // Logs in again from a fresh login screen so that the account-cancellation path has a user
        // to act on.
        login(Robolectric.buildActivity(SMSLoginActivity.class), "13700001004");
        waitUntil("phone shown again", () -> "13700001004".equals(phone.getText().toString()));
        // zhuxiao2 shows an AlertDialog. Its positive button returns the tab to the logged-out
        // label and clears the stored phone.
        v.findViewById(R.id.zhuxiao2).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("cancelled", () -> "点击登录".equals(phone.getText().toString()));
        assertEquals("", storedPhone());
    }
}
