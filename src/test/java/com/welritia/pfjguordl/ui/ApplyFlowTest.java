/*
 * Drives the apply flow under Robolectric. It covers the form that locates its region and routes
 * through the channel switch, the order of the ID form's checks, the loan calculator through to
 * the result screen, and the agreement pages. Location is faked in three steps: permissions are
 * granted, a GPS fix is fed to the shadow LocationManager, and the geocoder is given one address.
 * Both the form and HomeScreenTest read that address back. Started activities are read per
 * activity: next consumes the queue, while peek only looks, so a wait can poll without losing the
 * intent.
 */
package com.welritia.pfjguordl.ui;

import static com.welritia.pfjguordl.TestSupport.server;
import static com.welritia.pfjguordl.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.welritia.pfjguordl.adapter.AuthCertAdapter;
import com.welritia.pfjguordl.bean.ChannelSwitch;
import com.welritia.pfjguordl.bean.HotBusinesspro;
import com.welritia.pfjguordl.databinding.ActivityApplyMessageBinding;
import com.welritia.pfjguordl.databinding.ActivityIdCertCardBinding;
import com.welritia.pfjguordl.databinding.ActivityLoanBorrowBinding;
import com.welritia.pfjguordl.databinding.ActivityProtocolBinding;
import com.welritia.pfjguordl.ui.activity.ApplyMessageActivity;
import com.welritia.pfjguordl.ui.activity.ApplyResultActivity;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.ui.activity.IdCertCardActivity;
import com.welritia.pfjguordl.ui.activity.LoanBorrowActivity;
import com.welritia.pfjguordl.ui.activity.LoanHintActivity;
import com.welritia.pfjguordl.ui.activity.ProtocolActivity;
import com.welritia.pfjguordl.ui.activity.RemarkHomeActivity;
import com.welritia.pfjguordl.util.SharedPreferencesUtils;
import com.baidu.location.LocationClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

/**
 * The apply flow against the stand-in back end: the form and its region, the ID check, the
 * calculator, the result, and the agreement pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyFlowTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        server();
        // Clears the stored location details so every test starts unlocated.
        // switchRoutesByStoredRegion relies on this for its not-located case.
        SharedPreferencesUtils.setString(app, "locationDetails", "");
    }

    /**
     * Pops the next activity the given activity started and returns its class name.
     */
    private static String next(Activity activity) {
        return started(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Like next, but leaves the intent queued, so a waitUntil condition can check it repeatedly.
     */
    private static String peek(Activity activity) {
        return started(shadowOf(activity).peekNextStartedActivity());
    }

    /**
     * A null intent yields null, so a test can assert that nothing was started.
     */
    private static String started(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A GPS fix in Hangzhou that the location stand-in reads back with its address. */
    static void locateInHangzhou(Context app) {
        // Grants both location permissions and enables the GPS provider before the fix is fed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.26);
        fix.setLongitude(120.13);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation records this fix as the provider's latest location and delivers it to
        // registered listeners.
        shadowOf(manager).simulateLocation(fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("浙江省");
        address.setLocality("杭州市");
        address.setSubLocality("西湖区");
        address.setAddressLine(0, "浙江省杭州市西湖区文三路");
        // The geocoder from LocationClient.geocoder gets a single address. The form shows admin
        // area, locality and sub-locality joined by dashes, and stores the full address line as
        // location details.
        shadowOf(LocationClient.geocoder(app)).setFromLocation(Collections.singletonList(address));
    }

    @Test
    public void formLocatesTheRegionAndSubmitsThroughTheChannelSwitch() {
        locateInHangzhou(app);
        ApplyMessageActivity form = Robolectric.buildActivity(ApplyMessageActivity.class).setup().get();
        ActivityApplyMessageBinding binding = (ActivityApplyMessageBinding) form.getBinding();
        // Submitting before any region is chosen only shows a toast.
        binding.tvSubmit.performClick();
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());

        // Counts app-info uploads first, so the wait below sees only an upload that follows
        // locating.
        int uploads = server().appInfos().size();
        // The first tap locates the device and fills the region from the geocoded address.
        binding.selectCity.performClick();
        waitUntil("region located", () -> "浙江省-杭州市-西湖区".contentEquals(binding.selectCity.getText()));
        assertEquals("浙江省杭州市西湖区文三路", SharedPreferencesUtils.getString(app, "locationDetails", ""));
        waitUntil("app info uploaded", () -> server().appInfos().size() > uploads);
        // Once located, a tap opens the picker at the located region instead of locating again.
        binding.selectCity.performClick();
        waitUntil("picker opened", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("浙江省-杭州市-西湖区", binding.selectCity.getText().toString());

        // The list is measured and laid out by hand so the RecyclerView creates child rows that
        // can be clicked.
        binding.recyclerView.measure(0, 0);
        binding.recyclerView.layout(0, 0, 1000, 3000);
        // Tapping rows 1 and 5 selects just those two of the adapter's 11 items. Row 2 stays
        // unselected, so each tap affects only its own row.
        binding.recyclerView.getChildAt(1).findViewById(com.welritia.pfjguordl.R.id.ll_content).performClick();
        binding.recyclerView.getChildAt(5).findViewById(com.welritia.pfjguordl.R.id.ll_content).performClick();
        AuthCertAdapter assets = (AuthCertAdapter) binding.recyclerView.getAdapter();
        assertEquals(11, assets.getItemCount());
        assertTrue(assets.getDataList().get(1).isSelect && assets.getDataList().get(5).isSelect);
        assertFalse(assets.getDataList().get(2).isSelect);

        binding.tvSubmit.performClick();
        // The app's channel has switch 1 on the stand-in: straight to the ID check.
        waitUntil("ID check opened", () -> IdCertCardActivity.class.getName().equals(peek(form)));
    }

    @Test
    public void switchRoutesByStoredRegion() {
        ApplyMessageActivity form = Robolectric.buildActivity(ApplyMessageActivity.class).setup().get();
        // Holds one data entry with channelswitch at its default. Setting it to 1 later turns the
        // same object into the preferred-channel case.
        ChannelSwitch off = new ChannelSwitch();
        off.data = Collections.singletonList(new ChannelSwitch.Data());

        // A ChannelSwitch with no data starts nothing.
        form.businessproSwitch(new ChannelSwitch(), (HotBusinesspro) null);
        assertNull("no switch data: stays", next(form));

        // With the switch off, routing follows the stored location details. Empty details and an
        // admitted region both open the calculator, while any other region opens the recommend
        // screen.
        form.businessproSwitch(off, (HotBusinesspro) null);
        assertEquals("not located", LoanBorrowActivity.class.getName(), next(form));

        SharedPreferencesUtils.setString(app, "locationDetails", "浙江省杭州市西湖区");
        form.businessproSwitch(off, (HotBusinesspro) null);
        assertEquals("admitted region", LoanBorrowActivity.class.getName(), next(form));

        SharedPreferencesUtils.setString(app, "locationDetails", "河南省郑州市金水区");
        form.businessproSwitch(off, (HotBusinesspro) null);
        assertEquals("other region", RemarkHomeActivity.class.getName(), next(form));

        // Once channelswitch is 1, the region no longer matters and the ID check opens.
        off.data.get(0).channelswitch = 1;
        form.businessproSwitch(off, (HotBusinesspro) null);
        assertEquals("preferred channel", IdCertCardActivity.class.getName(), next(form));
    }

    @Test
    public void idCheckValidatesTheFormThenAsksTheBackEnd() {
        IdCertCardActivity id = Robolectric.buildActivity(IdCertCardActivity.class).setup().get();
        ActivityIdCertCardBinding binding = (ActivityIdCertCardBinding) id.getBinding();
        // Each row holds a name, an ID number and the toast expected. Only the first row fails on
        // the agreement, which is ticked before the second row. Each later row breaks exactly one
        // field, so the table pins the message for each check.
        String[][] steps = {
                {"", "", "请阅读并同意协议!"},
                {"张三", "", "请填写正确的身份证号码"},
                {"", "440305199003072810", "请填写您的真实姓名"},
                {"张三张三张三张三张三张", "440305199003072810", "请输入正确的姓名"},
                {"张三", "44030519900307281", "身份证格式不正确"},
                {"张三", "440305199003072811", "身份证号码校验失败"},
        };
        for (int i = 0; i < steps.length; i++) {
            // The agreement is ticked once and stays ticked for the remaining rows.
            if (i == 1) {
                binding.ivUnSelect.performClick();
            }
            binding.etvName.setText(steps[i][0]);
            binding.etvCard.setText(steps[i][1]);
            binding.tvNext.performClick();
            String expected = steps[i][2];
            // The value is copied into an effectively final local so the lambda can capture it.
            waitUntil(expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        }
        // No row passed validation, so nothing was started.
        assertNull(next(id));

        // With a valid ID the back end is asked and the calculator opens. The form then clears the
        // ID field and unticks the agreement, as the lines below check.
        binding.etvCard.setText("440305199003072810");
        binding.tvNext.performClick();
        waitUntil("calculator opened", () -> LoanBorrowActivity.class.getName().equals(peek(id)));
        assertEquals("", binding.etvCard.getText().toString());
        // Back on the cleared form, the agreement has to be ticked again.
        binding.etvName.setText("张三");
        binding.etvCard.setText("440305199003072810");
        binding.tvNext.performClick();
        assertEquals("请阅读并同意协议!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calculatorHintAndResultLeadBackHome() {
        LoanBorrowActivity borrow = Robolectric.buildActivity(LoanBorrowActivity.class).setup().get();
        ActivityLoanBorrowBinding binding = (ActivityLoanBorrowBinding) borrow.getBinding();
        // The submit text asks for an amount until one is chosen.
        binding.tvLoanText.performClick();
        assertEquals("请填写预计金额", ShadowToast.getTextOfLatestToast());
        // tvAll and tvLoanFour each change the monthly figure. Only the ending is compared, so any
        // prefix before the number is allowed.
        binding.tvAll.performClick();
        assertTrue(binding.tvMonthMoney.getText().toString().endsWith("17001.11"));
        binding.tvLoanFour.performClick();
        assertTrue(binding.tvMonthMoney.getText().toString().endsWith("4442.44"));
        // Once an amount is chosen, the same button opens the hint screen.
        binding.tvLoanText.performClick();
        assertEquals(LoanHintActivity.class.getName(), next(borrow));

        LoanHintActivity hint = Robolectric.buildActivity(LoanHintActivity.class).setup().get();
        hint.findViewById(com.welritia.pfjguordl.R.id.tv_agree).performClick();
        assertEquals(ApplyResultActivity.class.getName(), next(hint));

        ApplyResultActivity result = Robolectric.buildActivity(ApplyResultActivity.class).setup().get();
        // Opening the result screen stores if_time as two digits, a colon and two digits.
        assertTrue(SharedPreferencesUtils.getString(app, "if_time", "").matches("\\d\\d:\\d\\d"));
        // Going back starts home and finishes the result screen.
        result.findViewById(com.welritia.pfjguordl.R.id.ll_back).performClick();
        assertEquals(HomeActivity.class.getName(), next(result));
        assertTrue(result.isFinishing());
    }

    @Test
    public void agreementPagesShowTheirTitleAndPage() {
        // Each row holds a protocol type extra, the expected title, and the file name the web view
        // must load. Only the ending of the loaded URL is compared.
        String[][] pages = {
                {ProtocolActivity.PROTOCOL_AGREEMENT, "用户协议", "xgyhzc.html"},
                {ProtocolActivity.PROTOCOL_POLICY, "隐私政策", "xgyhys.html"},
                {ProtocolActivity.USER_PERSON_POLICY, "个人信息授权书", "grxxcj.html"},
        };
        for (String[] page : pages) {
            Intent intent = new Intent(app, ProtocolActivity.class).putExtra(ProtocolActivity.PROTOCOL_TYPE, page[0]);
            ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
            ActivityProtocolBinding binding = (ActivityProtocolBinding) protocol.getBinding();
            assertEquals(page[1], binding.title.getTitleText().toString());
            assertTrue(shadowOf(binding.webView).getLastLoadedUrl().endsWith(page[2]));
        }
        // Without a type the page still opens, and loads nothing.
        ProtocolActivity untyped = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        assertNull(shadowOf(((ActivityProtocolBinding) untyped.getBinding()).webView).getLastLoadedUrl());
    }
}
