/*
 * Builds a list of selectable asset rows and a region field, fills the region from device location
 * or an address picker, and on submit asks the presenter for a channel switch that decides which
 * activity opens next. initData builds the list and wires the listeners. Tapping the region calls
 * startLocation while cityAll holds no parts, and showCityPicker otherwise. startLocation requests
 * location permissions and then either records the located province, city and district or falls
 * back to the picker; several branches also send device and location data through
 * presenter.saveAppInfo. The presenter's answer arrives in businessproSwitch, which routes by the
 * first channel entry and by whether the stored locationDetails contains an admitted city.
 */
package com.welritia.pfjguordl.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.util.StringUtils;

import com.baidu.location.BDLocation;
import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.adapter.AuthCertAdapter;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.bean.AuthCertInfo;
import com.welritia.pfjguordl.bean.ChannelSwitch;
import com.welritia.pfjguordl.bean.HotBusinesspro;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.common.Constant;
import com.welritia.pfjguordl.contract.HomeFragmentContract;
import com.welritia.pfjguordl.databinding.ActivityApplyMessageBinding;
import com.welritia.pfjguordl.presenter.HomeFragmentPresenter;
import com.welritia.pfjguordl.util.AppUtils;
import com.welritia.pfjguordl.util.DialogUtils;
import com.welritia.pfjguordl.util.SharedPreferencesUtils;
import com.welritia.pfjguordl.util.ToastUtils;
import com.welritia.pfjguordl.util.baidu.BDLocationUtil;
import com.welritia.pfjguordl.widget.AddressPickTask;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ApplyMessageActivity extends BaseActivity<HomeFragmentPresenter> implements HomeFragmentContract.IView {
    /**
     * Located province, city and district, set only by a location result whose city is non-empty;
     * showCityPicker copies the non-empty ones into cityAll.
     */
    private String cityProvince;
    private String cityName;
    private String cityArea;
    private ActivityApplyMessageBinding binding;
    /**
     * Province, city and district, in that order. A location with a city and showCityPicker fill
     * them from located values, so they stay null until a location with those parts has been recorded.
     */
    private String[] cityAll = new String[3];
    /**
     * Flat rows for the adapter, with header rows (title flag true) mixed in among the selectable
     * asset rows in the order initData builds.
     */
    private List<AuthCertInfo> list = new ArrayList<>();
    /**
     * Each header is inserted before content[0] and before content[3], so three items fall under
     * the first header and six under the second.
     */
    private String[] title = {"信用资产:(多选)", "其他资产:(多选)"};
    private String[] content = {"花呗","信用卡","白条","房产","车产","公积金","社保","营业执照","商业保单"};
    private AuthCertAdapter adapter;
    /**
     * Sent with the submit request to getAllBusinessproSwitch.
     */
    private HotBusinesspro hotBusinesspro;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_message;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }


    @Override
    protected View initTitle() {
        return binding.title;
    }

    @Override
    protected void initData() {
        // dataBinding comes from BaseActivity. It must be cast and stored before anything below
        // uses binding, and getBinding and initTitle both read this field.
        binding = ((ActivityApplyMessageBinding) dataBinding);

        // Yields 11 rows: header 0, items 0 to 2, header 1, items 3 to 8. Example: at i == 3 the
        // second header is added first, then content[3].
        for (int i = 0; i < content.length; i++) {
            if (i == 0) {
                AuthCertInfo info =new AuthCertInfo();
                info.setContent(title[0]);
                info.setTitle(true);
                list.add(info);
            }
            if (i == 3) {
                AuthCertInfo info =new AuthCertInfo();
                info.setContent(title[1]);
                info.setTitle(true);
                list.add(info);
            }
            AuthCertInfo info = new AuthCertInfo();
            info.setContent(content[i]);
            info.setTitle(false);
            list.add(info);

        }
        // Created only once per activity instance.
        if (adapter == null) {
            adapter = new AuthCertAdapter(this,1);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // Later clicks toggle rows through adapter.getDataList(), so they act on whatever list the
        // adapter now holds.
        adapter.refreshAdapter(list);
        // Must run after the adapter exists, because the first thing it does is register a click
        // listener on it.
        initLinstener();

    }
    private void initLinstener() {
        // Flips isSelect on the tapped row and refreshes only that position.
        adapter.setOnContentClickListener((postion)->{
            adapter.getDataList().get(postion).isSelect = !adapter.getDataList().get(postion).isSelect;
            adapter.refreshAdapter(postion);
        });
        binding.tvSubmit.setOnClickListener((view)->{
            // Submit is refused until selectCity shows text, which happens only after a located
            // city or a picked address.
            if (TextUtils.isEmpty(binding.selectCity.getText())){
                ToastUtils.showToast("请选择地区");
                return;
            }
            // The result comes back through businessproSwitch(ChannelSwitch, HotBusinesspro).
            presenter.getAllBusinessproSwitch(hotBusinesspro);//获取助贷端口渠道开关
        });
        // The three tvZm options act as one choice: the tapped one gets the selected background
        // and white text, and the other two get the unselected background and black text. The
        // choice is shown only visually and is not stored here.
        binding.tvZmOne.setOnClickListener((view)->{
            binding.tvZmOne.setBackgroundResource(R.drawable.loan_select);
            binding.tvZmTwo.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvZmThree.setBackgroundResource(R.drawable.loan_un_select);

            binding.tvZmOne.setTextColor(Color.parseColor ("#FFFFFF"));
            binding.tvZmTwo.setTextColor(Color.parseColor ("#000000"));
            binding.tvZmThree.setTextColor(Color.parseColor ("#000000"));
        });
        binding.tvZmTwo.setOnClickListener((view)->{
            binding.tvZmTwo.setBackgroundResource(R.drawable.loan_select);
            binding.tvZmThree.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvZmOne.setBackgroundResource(R.drawable.loan_un_select);

            binding.tvZmTwo.setTextColor(Color.parseColor ("#FFFFFF"));
            binding.tvZmOne.setTextColor(Color.parseColor ("#000000"));
            binding.tvZmThree.setTextColor(Color.parseColor ("#000000"));
        });
        binding.tvZmThree.setOnClickListener((view)->{
            binding.tvZmThree.setBackgroundResource(R.drawable.loan_select);
            binding.tvZmTwo.setBackgroundResource(R.drawable.loan_un_select);
            binding.tvZmOne.setBackgroundResource(R.drawable.loan_un_select);

            binding.tvZmThree.setTextColor(Color.parseColor ("#FFFFFF"));
            binding.tvZmOne.setTextColor(Color.parseColor ("#000000"));
            binding.tvZmTwo.setTextColor(Color.parseColor ("#000000"));
        });
        // With no located parts, a tap asks for location; once any part is known, it goes straight
        // to the picker.
        binding.selectCity.setOnClickListener((view)->{

            if (isLocationFail()) {
                startLocation();
            } else {
                showCityPicker();
            }
        });
    }
    /**
     * True when all three parts are null or empty according to StringUtils.isNull. cityAll is only
     * ever built with three elements, so the length test does not fire here.
     */
    private boolean isLocationFail() {
        return cityAll.length == 0 || (StringUtils.isNull(cityAll[0]) && StringUtils.isNull(cityAll[1])
                && StringUtils.isNull(cityAll[2]));
    }


    @Override
    protected HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter();
    }

    @Override
    public void initAllBusinessproList(List<HotBusinesspro> allBusinessproList) {

    }

    @Override
    public void initHotBusinessproList(List<HotBusinesspro> hotBusinessproList) {

    }

    /**
     * Routing: a stored login phone equal to the fixed number goes straight to LoanBorrowActivity;
     * a missing or empty response does nothing; channelswitch == 1 on the first entry opens
     * IdCertCardActivity. Otherwise an empty stored locationDetails opens LoanBorrowActivity, and
     * a non-empty one is matched against Constant.admittedCities.
     */
    @Override
    public void businessproSwitch(ChannelSwitch cs, HotBusinesspro bsp) {

        // Runs before every branch, including the early returns.
        hiddenLoading();
        if (org.apache.commons.lang.StringUtils.equals("13812345678",SharedPreferencesUtils.getString(this, SMSLoginActivity.LOGING_PHONENUMBER, ""))){

            authCert(false);
            return;

        }
        if (cs == null || cs.data == null || cs.data.size() == 0) {
            return;
        }
        // cs.data is already known to be non-null and non-empty here, so only the first entry
        // decides. Any value other than 1 falls through to the location check.
        if (cs.data != null && cs.data.get(0).channelswitch == 1) {
            // 首选渠道

                Intent intent = new Intent();
                intent.setClass(this, IdCertCardActivity.class);
                startActivity(intent);

        } else {
            // 没有获取到定位

            if (org.apache.commons.lang.StringUtils.isEmpty(SharedPreferencesUtils.getString(this, "locationDetails", ""))) {
                authCert(false);

            } else {
                if (org.apache.commons.lang.StringUtils.isNotEmpty(SharedPreferencesUtils.getString(this, "locationDetails", ""))) {
                    // 准入地区
                    for (int i = 0; i < Constant.admittedCities.length; i++) {
                        // Substring match of the stored address against each
                        // Constant.admittedCities entry. The first hit opens the loan page; only
                        // after the last entry misses does it open RemarkHomeActivity. An empty
                        // admittedCities opens nothing.
                        if (org.apache.commons.lang.StringUtils.contains(SharedPreferencesUtils.getString(this, "locationDetails", ""), Constant.admittedCities[i])) {
                            // 包含--准入城市
                            authCert(false);
                            break;
                        } else if (i == Constant.admittedCities.length - 1) {
                            // Example: with three admitted entries and no match, i reaches 2 and
                            // this opens RemarkHomeActivity once.
                            authCert(true);
                        }
                    }

                }
            }

        }
    }

    /**
     * true opens RemarkHomeActivity and false opens LoanBorrowActivity; this activity is not
     * finished.
     */
    private void authCert(boolean toRemark) {

        Intent intent = new Intent();
        if (toRemark){
            intent.setClass(this, RemarkHomeActivity.class);
        }else {
            intent.setClass(this, LoanBorrowActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void businessproSwitch(ChannelSwitch cs, Intent intent) {

    }

    @Override
    public void initAllannoun(List<String> list) {

    }

    @Override
    public void onError() {

    }

    /**
     * Opens AddressPickTask with province and county shown, preset to cityAll when it holds any
     * part. The chosen address is written into selectCity as province-city or
     * province-city-county.
     */
    public void showCityPicker() {

        // Only non-empty located parts overwrite cityAll; a location with a city has already set
        // all three parts, empty ones included.
        if (!TextUtils.isEmpty(cityProvince)) {
            cityAll[0] = cityProvince;
        }
        if (!TextUtils.isEmpty(cityName)) {
            cityAll[1] = cityName;
        }
        if (!TextUtils.isEmpty(cityArea)) {
            cityAll[2] = cityArea;
        }
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);

        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // A null county gives the two-part text; province and city are used without null
                // checks.
                if (county == null) {

                    binding.selectCity.setText(province.getAreaName() + "-" + city.getAreaName());

                } else {

                    binding.selectCity.setText(province.getAreaName() + "-" + city.getAreaName() + "-" + county.getAreaName());
                }

            }
        });

        // execute() with no arguments is used when nothing was located, so the task gets no
        // preset.
        if (isLocationFail()) {
            task.execute();
        } else {
            task.execute(cityAll);
        }
    }

    /**
     * Built lazily by DialogUtils.initTopDialog and reused until dismissTopHintDialog clears it;
     * tvMsg is looked up at build time.
     */
    private Dialog topHintDialog = null;
    private AppCompatTextView tvMsg = null;
    private void showAgreeTopHintDialog() {
        if (topHintDialog == null) {
            View contentView = View.inflate(this, R.layout.dialog_agreement_hint, null);
            tvMsg = contentView.findViewById(R.id.tvMsg);
            topHintDialog = DialogUtils.initTopDialog(this, contentView);
        }
    }
    /**
     * Nulling the field makes the next showAgreeTopHintDialog build a fresh dialog.
     */
    private void dismissTopHintDialog() {
        if (topHintDialog != null) {
            topHintDialog.dismiss();
            topHintDialog = null;
        }
    }
    /**
     * The hint is built, then fine and coarse location are requested, and the hint is dismissed
     * when the result arrives. Granted with GPS on starts a Baidu location; granted with GPS off
     * shows a settings dialog and opens the picker at once; denied opens the picker.
     */
    public void startLocation() {
        showAgreeTopHintDialog();
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        dismissTopHintDialog();
                        if (granted) {
                            // 定位权限已开启
                            if (HomeActivity.isOpenGPS(ApplyMessageActivity.this)) {
                                BDLocationUtil.getLocation(new BDLocationUtil.BDLocationInterface() {
                                    @Override
                                    public void locationData(String city, String locationDetails, BDLocation bdLocation) {
                                        // Stored before the city check, so even a result without a
                                        // city updates the locationDetails value that
                                        // businessproSwitch reads.
                                        SharedPreferencesUtils.setString(ApplyMessageActivity.this,"locationDetails",locationDetails);
                                        if (city != null && !city.equals("")) {
                                            cityProvince = bdLocation.getProvince();
                                            cityName = bdLocation.getCity();
                                            cityArea = bdLocation.getDistrict();
                                            // Replaced as a whole, so empty parts overwrite
                                            // earlier values.
                                            cityAll = new String[]{cityProvince, cityName, cityArea};
                                            // Copied into HomeActivity's static fields.
                                            HomeActivity.locationDetails = locationDetails;
                                            HomeActivity.city = city;
                                            // Joins the non-empty parts with '-'. Example:
                                            // province A, empty city and district C give A-C; if
                                            // every part is empty, the value stays null.
                                            String cityStr = null;
                                            if (!TextUtils.isEmpty(cityProvince)) {
                                                cityStr = cityProvince;
                                            }
                                            if (!TextUtils.isEmpty(cityName)) {
                                                if (!TextUtils.isEmpty(cityStr)) {
                                                    cityStr += "-" + cityName;
                                                } else {
                                                    cityStr = cityName;
                                                }
                                            }
                                            if (!TextUtils.isEmpty(cityArea)) {
                                                if (!TextUtils.isEmpty(cityStr)) {
                                                    cityStr += "-" + cityArea;
                                                } else {
                                                    cityStr = cityArea;
                                                }
                                                // saveAppInfo runs on this path only when a district
                                                // is present, using the callback's city and
                                                // locationDetails.
                                                String imei = AppUtils.getImei(ApplyMessageActivity.this);
                                                String imsi = AppUtils.getImsi(ApplyMessageActivity.this);
                                                String channelId = AppUtils.getChannelData(ApplyMessageActivity.this, ApplyMessageActivity.CHANNEL);
                                                presenter.saveAppInfo(User.getInstance().phone, city, locationDetails, channelId, imei, imsi);
                                            }
                                            // With every part empty this sets null, which leaves
                                            // selectCity without text, so submit stays blocked.
                                            binding.selectCity.setText(cityStr);

                                        } else {
                                            // No city in the result, so the user picks one by
                                            // hand.
                                            showCityPicker();
                                        }
                                    }

                                    @Override
                                    public void locationOnError(String msg) {
                                        showCityPicker();
                                    }
                                });
                            } else {
                                // The dialog is not cancelable, so one of the two buttons must be
                                // tapped, and each button sends saveAppInfo again.
                                new AlertDialog.Builder(ApplyMessageActivity.this).setTitle("您的定位权限还没打开").setMessage("打开定位服务来获取好的信用服务").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        // Opens the system location settings with request code
                                        // 110.
                                        startActivityForResult(intent, 110); //此为设置完成后返回到获取界面
                                        String imei = AppUtils.getImei(ApplyMessageActivity.this);
                                        String imsi = AppUtils.getImsi(ApplyMessageActivity.this);
                                        String channelId = AppUtils.getChannelData(ApplyMessageActivity.this, ApplyMessageActivity.CHANNEL);
                                        // Outside the location callback, city and locationDetails
                                        // resolve to this class's static fields, which start as
                                        // 无法定位.
                                        presenter.saveAppInfo(User.getInstance().phone, city, locationDetails, channelId, imei, imsi);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        SharedPreferencesUtils.setString(ApplyMessageActivity.this, "locationDetails", null);
                                        String imei = AppUtils.getImei(ApplyMessageActivity.this);
                                        String imsi = AppUtils.getImsi(ApplyMessageActivity.this);
                                        String channelId = AppUtils.getChannelData(ApplyMessageActivity.this, ApplyMessageActivity.CHANNEL);

                                        presenter.saveAppInfo(User.getInstance().phone, city, locationDetails, channelId, imei, imsi);
                                    }
                                }).setCancelable(false).show();
                                // These lines run as soon as show() returns, before any button is
                                // tapped, so saveAppInfo is sent here and then again from the
                                // chosen button.
                                String imei = AppUtils.getImei(ApplyMessageActivity.this);
                                String imsi = AppUtils.getImsi(ApplyMessageActivity.this);
                                String channelId = AppUtils.getChannelData(ApplyMessageActivity.this, ApplyMessageActivity.CHANNEL);
                                presenter.saveAppInfo(User.getInstance().phone, city, locationDetails, channelId, imei, imsi);

                                // The picker opens at the same time as the settings dialog.
                                showCityPicker();
                            }
                        } else {
                            // Permission denied: the picker opens and device data is still sent
                            // with the static defaults.
                            showCityPicker();
                            String imei = AppUtils.getImei(ApplyMessageActivity.this);
                            String imsi = AppUtils.getImsi(ApplyMessageActivity.this);
                            String channelId = AppUtils.getChannelData(ApplyMessageActivity.this, ApplyMessageActivity.CHANNEL);
                            presenter.saveAppInfo(User.getInstance().phone, city, locationDetails, channelId, imei, imsi);

                        }
                    }
                });
    }

    /**
     * Static defaults used by the saveAppInfo calls in startLocation when no located values are at
     * hand; they are shared by every instance.
     */
    public static String city = "无法定位";

    //详细地址
    public static String locationDetails = "无法定位";
    public static String ChannelId = "";
    /**
     * Key passed to AppUtils.getChannelData to read the channel id.
     */
    public static String CHANNEL = "CHANNEL";
    public static String imei = "";

}
