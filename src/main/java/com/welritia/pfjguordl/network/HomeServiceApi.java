/*
 * Static wrappers that each get a HomeService proxy from the BasehttpModel singleton and return
 * that call's RxJava Observable without subscribing to it. The list calls (banners, announcements
 * and product lists) pass two positional arguments: the phone held by the User singleton and
 * App.channel, both read at the moment the method runs. The verification, statistics and
 * channel-switch calls instead put named fields into a fresh BasehttpModel.Builder and send what
 * build() returns. The presenters pass these Observables to BasehttpModel.observer together with
 * their own callbacks.
 */
package com.welritia.pfjguordl.network;

import com.welritia.pfjguordl.bean.Allannoun;
import com.welritia.pfjguordl.bean.Banner;
import com.welritia.pfjguordl.bean.ChannelSwitch;
import com.welritia.pfjguordl.bean.HotBusinesspro;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.common.App;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.util.AppUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public class HomeServiceApi {

    /**
     * 广告
     */

    public static Observable<List<Banner>> adervise() {
        // Phone and channel are read here at call time, so a call made before login sends whatever
        // phone the User singleton holds at that moment.
        return BasehttpModel.getInstance().create(HomeService.class).adervise(User.getInstance().phone, App.channel);
    }

    /**
     * 跑马灯数据
     */

    public static Observable<List<Allannoun>> allannoun() {
        return BasehttpModel.getInstance().create(HomeService.class).allannoun(User.getInstance().phone, App.channel);
    }

    /**
     * 简单ocr
     */
    public static Observable<String> getIdCardOcr(String photoBase64) {
        // The whole Base64 photo goes in a single photoBase64 field, so the size of the request
        // body grows with the size of the image.
        BasehttpModel.Builder builder = new BasehttpModel.Builder();
        builder.addParam("photoBase64", photoBase64);
        return BasehttpModel.getInstance().create(HomeService.class).getIdCardOcr(builder.build());
    }

    public static Observable<String> getAliyunIdCardOcr(String name, String
            idCard) {
        // Keys are sent exactly as written, so the lowercase "idcard" used here and the "idCard"
        // used by the H5 calls are different field names.
        BasehttpModel.Builder builder = new BasehttpModel.Builder();
        builder.addParam("name", name).addParam("idcard", idCard);
        return BasehttpModel.getInstance().create(HomeService.class).getAliyunIdCardOcr(builder.build());
    }

    /**
     * The faceAuth string is passed through unchanged as the only field.
     */
    public static Observable<String> getAuthFace(String faceAuth) {
        BasehttpModel.Builder builder = new BasehttpModel.Builder();
        builder.addParam("faceAuth", faceAuth);
        return BasehttpModel.getInstance().create(HomeService.class).getAuthFace(builder.build());
    }

    /**
     * Builds the same two fields as getH5SelfAuthFace; the two methods differ only in the
     * HomeService method they call.
     */
    public static Observable<String> getH5AuthFace(String realName, String idCard) {
        BasehttpModel.Builder builder = new BasehttpModel.Builder();
        builder.addParam("realName", realName).addParam("idCard", idCard);
        return BasehttpModel.getInstance().create(HomeService.class).getH5AuthFace(builder.build());
    }

    public static Observable<String> getH5SelfAuthFace(String realName, String idCard) {
        BasehttpModel.Builder builder = new BasehttpModel.Builder();
        builder.addParam("realName", realName).addParam("idCard", idCard);
        return BasehttpModel.getInstance().create(HomeService.class).getH5SelfAuthFace(builder.build());
    }

    /**
     * 热门产品
     *
     */
    public static Observable<List<HotBusinesspro>> hotBusinesspro() {
        HomeService service = BasehttpModel.getInstance().create(HomeService.class);
        // The channel lookup runs before App.channel is read on the next line, and its return
        // value is not used here.
        AppUtils.getChannelData(App.getContext(), HomeActivity.CHANNEL);
        return service.hotBusinesspro(User.getInstance().phone, App.channel);
    }

    /**
     * 更多好产品
     *
     */
    public static Observable<List<HotBusinesspro>> allBusinesspro() {
        HomeService service = BasehttpModel.getInstance().create(HomeService.class);
        // Same order as hotBusinesspro: the channel lookup runs first, then App.channel is read
        // for the request.
        AppUtils.getChannelData(App.getContext(), HomeActivity.CHANNEL);
        return service.allBusinesspro(User.getInstance().phone, App.channel);
    }

    /**
     * 高利息
     *
     */
    public static Observable<List<HotBusinesspro>> getheigh() {
        return BasehttpModel.getInstance().create(HomeService.class).getheigh(User.getInstance().phone, App.channel);
    }

    /**
     * 额度高列表
     *
     */
    public static Observable<List<HotBusinesspro>> getMoreLimit() {
        return BasehttpModel.getInstance().create(HomeService.class)
                .getMoreLimit(User.getInstance().phone, App.channel);
    }

    /**
     * 小额抵押
     *
     */
    public static Observable<List<HotBusinesspro>> getSmallInterests() {
        return BasehttpModel.getInstance().create(HomeService.class)
                .getSmallInterests(User.getInstance().phone, App.channel);
    }


    /**
     * APP启动统计
     */
    public static Observable<ResponseBody> appinfo(String phone, String ipaddress, String gps, String gettogether,
                                                   String imei, String imsi, String date) {
        BasehttpModel.Builder builder = new BasehttpModel.Builder();

        // terminal is always the literal "APP". date arrives as a string the caller has already
        // formatted; the presenters pass yyyy-MM-dd HH:mm:ss.
        builder.addParam("phone", phone).addParam("ipaddress", ipaddress).addParam("gps", gps).addParam("terminal",
                "APP").addParam("imei", imei).addParam("imsi", imsi).addParam("gettogether", gettogether)
                .addParam("date", date);


        return BasehttpModel.getInstance().create(HomeService.class).appinfo(builder.build());
    }

    /**
     * 渠道开关
     *
     */
    public static Observable<ChannelSwitch> channelswitch(final String channelway) {

        // channelway is the channel string the caller passes in. rem1 carries the current user
        // phone and rem2 carries App.channel, and both are read when this method is called.
        return BasehttpModel.getInstance().create(HomeService.class).channelswitch
                (new BasehttpModel.Builder().addParam("channelway", channelway).addParam("rem1", User.getInstance()
                        .phone).addParam("rem2", App.channel).build());
    }
}
