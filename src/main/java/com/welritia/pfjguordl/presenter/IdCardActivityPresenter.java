/*
 * Presenter that checks a name and ID-card number through the getAliyunIdCardOcr request and
 * reports the result to the view. The reply is parsed as JSON text. Success needs code "200" and
 * data.bizCode "1"; any other code or bizCode, a parse failure or a network error ends in
 * onAuthFailed.
 */
package com.welritia.pfjguordl.presenter;

import cn.addapp.pickers.util.StringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welritia.pfjguordl.base.BasePresenter;
import com.welritia.pfjguordl.contract.IdCardActivityContract;
import com.welritia.pfjguordl.network.BasehttpModel;
import com.welritia.pfjguordl.network.HomeServiceApi;

public class IdCardActivityPresenter extends BasePresenter<IdCardActivityContract.IView> implements
        IdCardActivityContract.Model {


    @Override
    public void requestAuthIdCard(final String name, final String idCard) {
        //阿里
        BasehttpModel.observer(Iview, HomeServiceApi.getAliyunIdCardOcr(name, idCard), new BasehttpModel.CustomDisposableObserver<String>() {

            @Override
            public void onNext(String body) {
                if (isDetachview()) return;
                try {
                    // If code or data is missing, the dereference throws inside this try block and
                    // ends in the catch's fixed failure message.
                    JSONObject object = JSON.parseObject(body);
                    String code = object.getString("code");
                    String message = object.getString("message");

                    // When StringUtils.isNull reports the server message as missing, a fixed
                    // fallback text is used in its place.
                    if (StringUtils.isNull(message)) message = "\u8ba4\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";

                    if (code.equals("200")) {
                        JSONObject data = object.getJSONObject("data");
                        String bizCode = data.getString("bizCode");
                        if (bizCode.equals("1")) {
                            // On success the view gets back the name and number it sent, not
                            // values taken from the reply.
                            Iview.onIdCardCertResult(name, idCard);
                        } else {
                            Iview.onAuthFailed(message);
                        }
                    } else {
                        Iview.onAuthFailed(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Iview.onAuthFailed("\u8ba4\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors use the same fixed fallback text as the parse-failure path.
                Iview.onAuthFailed("\u8ba4\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            }

            @Override
            public void onComplete() {
            }
        });

    }

}
