/*
 * Presenter for the home fragment. It loads the announcement ticker and the two product lists, and
 * it checks the channel switch before a product or intent is acted on. Each method wraps a
 * HomeServiceApi Observable with BasehttpModel.observer and passes the result to a view callback;
 * the ticker and list callbacks get null when the request fails. The two getAllBusinessproSwitch
 * overloads make the same channelswitch request and differ only in what they pass back alongside
 * the ChannelSwitch.
 */
package com.welritia.pfjguordl.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.welritia.pfjguordl.base.BasePresenter;
import com.welritia.pfjguordl.bean.Allannoun;
import com.welritia.pfjguordl.bean.ChannelSwitch;
import com.welritia.pfjguordl.bean.HotBusinesspro;
import com.welritia.pfjguordl.common.App;
import com.welritia.pfjguordl.contract.HomeFragmentContract;
import com.welritia.pfjguordl.network.BasehttpModel;
import com.welritia.pfjguordl.network.HomeServiceApi;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.util.AppUtils;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

/***
 * des  首页fragment 的 presenter类    用来调用model 中的方法
 */

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.IView> implements
        HomeFragmentContract
        .Model {


    /**
     * 保存APP信息
     */
    @Override
    public void saveAppInfo(String phone, String ipaddress, String gps, String gettogether, String imei, String imsi) {

        // Same normalisation as in the activity presenter: null or empty inputs become empty
        // strings before the statistics request is built.
        if (TextUtils.isEmpty(phone)) phone = "";
        if (TextUtils.isEmpty(ipaddress)) ipaddress = "";
        if (TextUtils.isEmpty(gps)) gps = "";
        if (TextUtils.isEmpty(gettogether)) gettogether = "";
        if (TextUtils.isEmpty(imei)) imei = "";
        if (TextUtils.isEmpty(imsi)) imsi = "";
        final String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        Observable<ResponseBody> observable = HomeServiceApi.appinfo(phone, ipaddress, gps, gettogether, imei, imsi,
                date);

        // The reply is not read and failures are ignored, so this call only sends the data.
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

    /**
     * 获取跑马灯的借款信息
     */
    @Override
    public void getAllannoun() {
        BasehttpModel.observer(Iview, HomeServiceApi.allannoun(), new BasehttpModel.CustomDisposableObserver<List<Allannoun>>() {

            @Override
            public void onNext(List<Allannoun> t) {

                if (isDetachview()) return;
                // Each entry becomes one ticker line made from its phone value, a fixed phrase,
                // its money value and a fixed suffix. An empty reply produces an empty list for
                // the view.
                List<String> data = new ArrayList<>();
                for (int i = 0; i < t.size(); i++) {
                    Allannoun allannoun = t.get(i);
                    data.add(allannoun.phone + " \u6210\u529f\u501f\u6b3e" + allannoun.money + "\u5143");
                }
                Iview.initAllannoun(data);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view gets null rather than an empty list.
                Iview.initAllannoun(null);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getHotBusinesspro() {

        BasehttpModel.observer(Iview, HomeServiceApi.hotBusinesspro(), new BasehttpModel.CustomDisposableObserver
                <List<HotBusinesspro>>() {

            @Override
            public void onNext(List<HotBusinesspro> list) {
                if (isDetachview()) return;
                // The list is passed on exactly as it was received.
                Iview.initHotBusinessproList(list);
            }

            @Override
            public void onError(Throwable e) {
                if (isDetachview()) return;
                // On failure the view gets null so it can tell a failed load apart from a list.
                Iview.initHotBusinessproList(null);
            }

            @Override
            public void onComplete() {

            }
        });


    }

    @Override
    public void getAllBusinesspro() {
        BasehttpModel.observer(Iview, HomeServiceApi.allBusinesspro(), new BasehttpModel.CustomDisposableObserver
                <List<HotBusinesspro>>() {

            @Override
            public void onNext(List<HotBusinesspro> list) {
                if (isDetachview()) return;
                Iview.initAllBusinessproList(list);
            }

            @Override
            public void onError(Throwable e) {
                if (isDetachview()) return;
                Iview.initAllBusinessproList(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getAllBusinessproSwitch(final HotBusinesspro hotBusinesspro) {
        // The channel is read again on every call and sent as channelway.
        String channelData = AppUtils.getChannelData(App.getContext(), HomeActivity.CHANNEL);
        BasehttpModel.observer(Iview, HomeServiceApi.channelswitch(channelData), new BasehttpModel
                .CustomDisposableObserver<ChannelSwitch>() {

            @Override
            public void onNext(ChannelSwitch t) {
                // Unlike the other callbacks, which simply return when the view has detached, this
                // one still calls the view's onError.
                if (isDetachview()) {
                    Iview.onError();
                    return;
                }
                // The product passes through unchanged, so the view gets both the switch state and
                // the item it was asked about.
                Iview.businessproSwitch(t, hotBusinesspro);
            }

            @Override
            public void onError(Throwable e) {
                Iview.onError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getAllBusinessproSwitch(final Intent intent) {
        String channelData = AppUtils.getChannelData(App.getContext(), HomeActivity.CHANNEL);
        BasehttpModel.observer(Iview, HomeServiceApi.channelswitch(channelData), new BasehttpModel.CustomDisposableObserver
                <ChannelSwitch>() {
            @Override
            public void onNext(ChannelSwitch t) {
                if (isDetachview()) {
                    Iview.onError();
                    return;
                }
                // Same flow as the product overload, except the Intent is carried through instead
                // of a product.
                Iview.businessproSwitch(t, intent);
            }

            @Override
            public void onError(Throwable e) {
                // Network failures go to the same onError that the detached case uses.
                Iview.onError();
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
