/*
 * Builds the bodies for the ProductService click-statistics calls and returns the Observables
 * without subscribing. banknet sends product details that the caller supplies, while
 * banknetnotphone sends only the product name plus values read from shared state. Both add
 * BasehttpModel.equipment under rem1.
 */
package com.welritia.pfjguordl.network;

import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.common.App;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.util.AppUtils;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class ProductServiceApi {

    public static Observable<ResponseBody> banknet(String netloanproducts, String phone, String logo, String netname,
                                                   String time,
                                                   String address) {
        ProductService mService = BasehttpModel.getInstance().create(ProductService.class);
        BasehttpModel.Builder builder = new BasehttpModel.Builder();
        // rem3 gets the channel from AppUtils.getChannelData, and togetherways gets App.channel;
        // both are sent even when the two values differ.
        builder.addParam("netloanproducts", netloanproducts)
                .addParam("phone", phone)
                .addParam("logo", logo)
                .addParam("netname", netname)
                .addParam("time", time)
                .addParam("address", address)
                .addParam("rem1", BasehttpModel.equipment)
                .addParam("rem3", AppUtils.getChannelData(App.getContext(), HomeActivity.CHANNEL))
                .addParam("togetherways", App.channel)//渠道号

        ;
        return mService.banknet(builder.build());
    }

    public static Observable<ResponseBody> banknetnotphone(String netname) {
        ProductService mService = BasehttpModel.getInstance().create(ProductService.class);
        BasehttpModel.Builder builder = new BasehttpModel.Builder();
        // The phone comes from the User singleton rather than from a parameter, and the channel
        // goes under rem4 instead of togetherways.
        builder.addParam("netname", netname)
                .addParam("rem1", BasehttpModel.equipment)
                .addParam("phone", User.getInstance().phone)
                .addParam("rem4", App.channel)//渠道号

        ;
        return mService.banknetnotphone(builder.build());
    }

}
