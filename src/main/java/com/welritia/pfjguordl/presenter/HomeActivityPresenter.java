/*
 * Presenter for the home activity. It gathers location for the launch statistics and refreshes the
 * stored user. getGPS asks for the location permissions and then takes one of several branches: it
 * fetches a Baidu location, or it shows a dialog, or it falls back to no location. Most of these
 * branches end in the view's saveAppInfo, with the gps and address values or with nulls.
 * querypersonal fetches the user's state and puts the first User it gets back into the shared
 * HomeActivity.userViewModel. The callbacks check isDetachview before they touch the view.
 */
package com.welritia.pfjguordl.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.welritia.pfjguordl.base.BasePresenter;
import com.welritia.pfjguordl.bean.BaseResponse;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.contract.HomeActivityContract;
import com.welritia.pfjguordl.network.BasehttpModel;
import com.welritia.pfjguordl.network.HomeServiceApi;
import com.welritia.pfjguordl.network.UserServiceApi;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.util.UIUtils;
import com.welritia.pfjguordl.util.baidu.BDLocationUtil;
import com.welritia.pfjguordl.util.logcatgrabutil.SystemUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

/***
 * des  首页activity的   调用model的  处理类
 */

public class HomeActivityPresenter extends BasePresenter<HomeActivityContract.IView> implements HomeActivityContract
        .Model {

    /**
     * 获取GPS权限
     */
    @Override
    public void getGPS(final HomeActivity activity) {
        // RxPermissions emits one combined Boolean, which is true only when both location
        // permissions are granted.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            // Having the permission is not enough on its own. If the device's
                            // location service is off, the user is asked to turn it on instead of
                            // a location being fetched.
                            if (HomeActivity.isOpenGPS(activity)) {
                                BDLocationUtil.getLocation(new BDLocationUtil.BDLocationInterface() {
                                    @Override
                                    public void locationData(String addStr, String gpsStr, BDLocation location) {
                                        // The location callback can arrive after the view has
                                        // detached, so the view is checked before it is used.
                                        if (isDetachview()) return;
                                        // The arguments go in gps-then-address order, which is the
                                        // reverse of the order the callback receives them in.
                                        Iview.saveAppInfo(gpsStr, addStr);
                                    }

                                    @Override
                                    public void locationOnError(String errorStr) {
                                        // A location error only shows a toast; saveAppInfo is not
                                        // called on this path.
                                        UIUtils.toast(errorStr, false);
                                    }
                                });

                            } else {
                                // The dialog cannot be cancelled, so the user has to press one of
                                // its two buttons. The title and message are fixed strings.
                                new AlertDialog.Builder(activity)
                                        .setTitle("\u60a8\u7684\u5b9a\u4f4d\u6743\u9650\u8fd8\u6ca1\u6253\u5f00")
                                        .setMessage("\u6253\u5f00\u5b9a\u4f4d\u670d\u52a1\u6765\u83b7\u53d6\u597d\u7684\u4fe1\u7528\u670d\u52a1")
                                        .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                // Code that handles the activity's results has to
                                                // check request code 110 to react when the user
                                                // returns from location settings; nothing is saved
                                                // on this path.
                                                activity.startActivityForResult(intent, 110);
                                            }
                                        })
                                        .setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // If the user declines, the launch is still passed
                                                // to saveAppInfo, only without location values.
                                                Iview.saveAppInfo(null, null);
                                            }
                                        })
                                        .setCancelable(false)
                                        .show();
                            }
                        } else {
                            // If permission is denied, the view also gets nulls for both gps and
                            // address.
                            Iview.saveAppInfo(null, null);
                        }
                    }
                });
    }

    /**
     * 保存APP信息
     */
    @Override
    public void saveAppInfo(String phone, String ipaddress, String gps, String gettogether, String imei, String imsi) {

        // Null or empty inputs become empty strings, so none of the fields is sent as null.
        if (TextUtils.isEmpty(phone)) phone = "";
        if (TextUtils.isEmpty(ipaddress)) ipaddress = "";
        if (TextUtils.isEmpty(gps)) gps = "";
        if (TextUtils.isEmpty(gettogether)) gettogether = "";
        if (TextUtils.isEmpty(imei)) imei = "";
        if (TextUtils.isEmpty(imsi)) imsi = "";
        // The timestamp is to the second and uses the device's default time zone.
        final String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        Observable<ResponseBody> observable = HomeServiceApi.appinfo(phone, ipaddress, gps, gettogether, imei, imsi,
                date);

        // The reply body is never read and onError does nothing, so a failed upload has no visible
        // effect.
        BasehttpModel.observer(Iview, observable, new BasehttpModel.CustomDisposableObserver<ResponseBody>() {

            @Override
            public void onNext(ResponseBody body) {
                if (isDetachview()) return;

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void querypersonal(String phone, String imei, String imsi,
                              String gettogether, String rem1) {
        // Produces text of the form "Brand : Model", which is sent in the version field.
        String systemInfo = Build.BRAND + " : " + SystemUtil.getSystemModel();
        Observable<BaseResponse<List<User>>> observable = UserServiceApi.querypersonal(phone, imei, imsi, gettogether,
                systemInfo, rem1);
        BasehttpModel.observer(Iview, observable, new BasehttpModel.CustomDisposableObserver<BaseResponse<List<User>>>() {
            @Override
            public void onNext(BaseResponse<List<User>> body) {
                if (isDetachview()) return;
                // On status 200, the first entry in data is taken as the current user, which
                // assumes the list holds at least one User.
                if ( body.status == 200 ){
                    User user = body.data.get(0);
                    user.isLogin = true;
                    // Setting the value on the shared userViewModel lets everything that observes
                    // it see the logged-in user.
                    HomeActivity.userViewModel.getUser().setValue(user);
                    Iview.complete();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isDetachview()) return;
                // complete() is also called on a network failure, so the view is told the request
                // has finished.
                Iview.complete();
            }

            @Override
            public void onComplete() {
            }
            
        });


    }

}
