/*
 * Checks two HomeActivity side effects. First, the location faked by ApplyFlowTest reaches the
 * server as an app-info upload and sets HomeActivity.city. Second, a connectivity broadcast
 * reloads the login of a phone already stored in preferences into the my tab. The second test logs
 * in through UserServiceApi directly, blocking on each call, so the server knows the user before
 * the screen exists.
 */
package com.welritia.pfjguordl.ui;

import static com.welritia.pfjguordl.TestSupport.server;
import static com.welritia.pfjguordl.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.network.UserServiceApi;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.ui.activity.SMSLoginActivity;
import com.welritia.pfjguordl.ui.fragment.MyFragment;
import com.welritia.pfjguordl.ui.viewmodel.UserViewModel;
import com.welritia.pfjguordl.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The home screen: its location reaches the app-info upload, a connectivity broadcast refreshes
 * the login state into the my tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Clears both login holders so the broadcast test starts with no user in memory.
        server();
        User.setUser(null);
        new UserViewModel().setUser(null);
    }

    @Test
    public void locationIsUploadedAsAppInfo() {
        ApplyFlowTest.locateInHangzhou(app);
        // The upload count is taken before home is built, so only an upload home causes satisfies
        // the wait. The newest entry is the one inspected.
        int before = server().appInfos().size();
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil("app info uploaded", () -> server().appInfos().size() > before);
        JSONObject upload = server().appInfos().get(server().appInfos().size() - 1);
        assertEquals("杭州市", upload.getString("ipaddress"));
        assertEquals("浙江省杭州市西湖区文三路", upload.getString("gps"));
        assertEquals("杭州市", HomeActivity.city);
    }

    @Test
    public void connectivityRefreshesTheLoginIntoTheMyTab() {
        String phone = "13600000501";
        // blockingFirst waits for each call's first emission, so the SMS code exists before the
        // login reads it. The empty strings fill the remaining login parameters.
        UserServiceApi.sendSms(phone).blockingFirst();
        UserServiceApi.SMSLogin(phone, server().lastSmsCode(phone), "", "", "", "", "", "", "").blockingFirst();
        // Only the stored phone ties this login to the screen, since the in-memory user was
        // cleared.
        SharedPreferencesUtils.setString(app, SMSLoginActivity.LOGING_PHONENUMBER, phone);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tab bar is the second child of home_tab, and its second child is the my tab button.
        ViewGroup tabBar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.home_tab)).getChildAt(1);
        tabBar.getChildAt(1).performClick();
        MyFragment my = (MyFragment) home.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
        TextView shown = my.getView().findViewById(R.id.phone);
        assertTrue(my.isVisible());

        // isOneOpen is set false before the broadcast, and the refresh below is expected to
        // follow.
        HomeActivity.isOneOpen = false;
        // A connected Wi-Fi NetworkInfo is broadcast with CONNECTIVITY_ACTION. The test then waits
        // for the phone to show and checks that the static view model holds a logged-in user.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        waitUntil("my tab shows the phone", () -> phone.contentEquals(shown.getText()));
        assertTrue(HomeActivity.userViewModel.getUser().getValue().isLogin);
    }
}
