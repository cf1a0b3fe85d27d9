/*
 * Hosts the two-tab home screen and gathers device, channel and location data for the presenter.
 * initData binds the layout, publishes this instance and the user view model through static
 * fields, registers a connectivity receiver, builds the tabs, subscribes to two bus events and
 * only then asks the presenter for location. When the presenter reports a location through
 * saveAppInfo, the static city and locationDetails fields are updated and RX_SAVEAPPINFO is
 * posted; its subscriber sends phone, location, channel, IMEI and IMSI back to the presenter. The
 * static fields are public, so any class can read them, and they hold whatever the latest
 * HomeActivity wrote.
 */
package com.welritia.pfjguordl.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.bean.TabPagerInfo;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.contract.HomeActivityContract;
import com.welritia.pfjguordl.databinding.ActivityHomeBinding;
import com.welritia.pfjguordl.event.RxBus;
import com.welritia.pfjguordl.presenter.HomeActivityPresenter;
import com.welritia.pfjguordl.receiver.NetWorkChangReceiver;
import com.welritia.pfjguordl.ui.fragment.HomeFragment;
import com.welritia.pfjguordl.ui.fragment.MyFragment;
import com.welritia.pfjguordl.ui.viewmodel.UserViewModel;
import com.welritia.pfjguordl.util.AppUtils;
import com.welritia.pfjguordl.util.SharedPreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<HomeActivityPresenter> implements HomeActivityContract.IView {

    /**
     * Taken from the base class's dataBinding in initData; null before that.
     */
    private ActivityHomeBinding  binding;
    /**
     * Tab descriptions, filled once by inintTab in display order.
     */
    private List<TabPagerInfo> list = new ArrayList<>();
    /**
     * Created in init through a ViewModelProvider scoped to this activity; static so it can be
     * read without a reference to the activity.
     */
    public static UserViewModel userViewModel;
    /**
     * Overwritten in saveAppInfo with the value AppUtils.getChannelData returns for the CHANNEL
     * key.
     */
    public static String ChannelId = "";
    /**
     * Key passed to AppUtils.getChannelData by every channel lookup in this class.
     */
    public static String CHANNEL = "CHANNEL";
    /**
     * Empty until saveAppInfo runs. The RX_SAVEAPPINFO subscriber and onActivityResult send this
     * static value, while the Connected_Net_Work subscriber reads a fresh one into a local.
     */
    public static String imei = "";
    /**
     * Placeholder text kept until saveAppInfo receives a non-null city; a null argument leaves the
     * previous value. locationDetails below follows the same rule.
     */
    public static String city = "无法定位";
    public static String locationDetails = "无法定位";
    /**
     * Set to the current instance in initData.
     */
    public static HomeActivity homeActivity;
    public static boolean isOneOpen = true;
    /**
     * Registered in init and unregistered in onDestroy.
     */
    private NetWorkChangReceiver netWorkChangReceiver;


    @Override
    protected void initData() {
        // The cast holds because getLayoutId returns activity_home, whose generated binding is
        // ActivityHomeBinding.
        binding = (ActivityHomeBinding) this.dataBinding;
        binding.setActivity(this);
        homeActivity = this;
        // init runs first because it sets User.user and registers the receiver; subscribe runs
        // before getGPS so the RX_SAVEAPPINFO listener already exists if the presenter calls back
        // into saveAppInfo.
        init();
        inintTab();
        subscribe();
        presenter.getGPS(this);
    }

    public void init(){
        // ViewModelProvider scoped to this activity returns the same UserViewModel across
        // configuration changes.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // A one-time copy of the current LiveData value into User.user; it may be null if nothing
        // has been set, and later changes to the LiveData do not reach User.user through this
        // line.
        User.user = userViewModel.getUser().getValue();
        // Lets LiveData expressions in the layout observe with this activity's lifecycle.
        binding.setLifecycleOwner(this);


        // Listens for connectivity, Wi-Fi state and network state broadcasts; what happens on each
        // is up to NetWorkChangReceiver.
        netWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(netWorkChangReceiver, filter); // 注册监听

    }

    public void subscribe(){
        // Posted by saveAppInfo after it updates the statics. Sends the phone from
        // User.getInstance(), the static location fields, the channel, the static imei and a
        // freshly read IMSI.
        rxManager.onRxEvent("RX_SAVEAPPINFO").subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                String imsi = AppUtils.getImsi(HomeActivity.this);
                String channalData = AppUtils.getChannelData(HomeActivity.this,CHANNEL);
                presenter.saveAppInfo(User.getInstance().phone,
                                      HomeActivity.city,
                                      HomeActivity.locationDetails,
                                      channalData,
                                      imei,
                                      imsi
                                      );

            }
        });

        rxManager.onRxEvent("Connected_Net_Work").subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Reads the phone saved under SMSLoginActivity.LOGING_PHONENUMBER, defaulting to
                // an empty string.
                String phone = SharedPreferencesUtils.getString(HomeActivity.this,SMSLoginActivity.LOGING_PHONENUMBER,"");
                // This local imei shadows the static field, so this handler does not update
                // HomeActivity.imei.
                String imei = AppUtils.getImei(HomeActivity.this);
                String imsi = AppUtils.getImsi(HomeActivity.this);
                String channalData = AppUtils.getChannelData(HomeActivity.this,CHANNEL);
                String data = AppUtils.applyDate();
                presenter.querypersonal(phone,imei,imsi,channalData,data);

            }
        });


    }

    @Override
    protected HomeActivityPresenter createPresenter() {
        return new HomeActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected View initTitle() {
        return null;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Builds the Home and My tabs in that order; each TabPagerInfo takes a label, two drawables
     * and the fragment class the tab bar shows.
     */
    private void inintTab(){
        TabPagerInfo mainHomeTab = new TabPagerInfo(
                getString(R.string.home_text),
                R.drawable.homesl,
                R.drawable.homeq,
                HomeFragment.class
        );
        list.add(mainHomeTab);
        TabPagerInfo my = new TabPagerInfo(getString(R.string.home_my),
                R.drawable.my,
                R.drawable.mysl,
                MyFragment.class);
        list.add(my);
        if (list.size() > 0) {
            binding.homeTab.setTabItems(getSupportFragmentManager(), list);
        }

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hiddenLoading() {
        super.hiddenLoading();
    }

    /**
     * Called by the presenter with a resolved location. locationDetails goes to preferences under
     * "locationDetails" before the null check; ChannelId and imei are refreshed; the static
     * location fields change only for non-null arguments, and a non-null city also posts
     * REQUEST_LOCATIONLISTENER. RX_SAVEAPPINFO is posted last so its subscriber reads the updated
     * statics.
     */
    @Override
    public void saveAppInfo(String locationDetails,String city) {
        SharedPreferencesUtils.setString(this,"locationDetails",locationDetails);
        ChannelId = AppUtils.getChannelData(this,CHANNEL);
        imei = AppUtils.getImei(this);
        if (locationDetails != null){
             HomeActivity.locationDetails = locationDetails;
        }
        if (city != null){
            HomeActivity.city = city;
            RxBus.getInstance().postEmpty("REQUEST_LOCATIONLISTENER");
        }
        RxBus.getInstance().postEmpty("RX_SAVEAPPINFO");
    }

    @Override
    public void complete() {
        // The event name must match the subscriber's spelling exactly, including "Myfragmeny".
        RxBus.getInstance().postEmpty("refresh_MyFragmeny");
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in init; unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        unregisterReceiver(netWorkChangReceiver); // 取消监听
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Reports whether the GPS provider is enabled in system settings, not whether a position fix
     * is available.
     */
    public static boolean isOpenGPS(final Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 110 must match the one used when starting the activity for a result. If
            // GPS is still off on return, app info is sent with the current static location
            // fields, which hold the placeholder unless saveAppInfo has replaced them.
            case 110:
                if (!HomeActivity.isOpenGPS(HomeActivity.this)){
                    String imsi = AppUtils.getImsi(HomeActivity.this);
                    String channelData = AppUtils.getChannelData(HomeActivity.this,CHANNEL);
                    presenter.saveAppInfo(User.getInstance().phone,
                                          HomeActivity.city,
                                          HomeActivity.locationDetails,
                                          channelData,
                                          imei,
                                          imsi);
                }
                break;
        }
    }
}
