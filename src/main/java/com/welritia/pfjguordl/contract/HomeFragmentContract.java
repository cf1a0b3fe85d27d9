package com.welritia.pfjguordl.contract;

import android.content.Intent;

import com.welritia.pfjguordl.base.BaseView;
import com.welritia.pfjguordl.bean.ChannelSwitch;
import com.welritia.pfjguordl.bean.HotBusinesspro;

import java.util.List;

public interface HomeFragmentContract {
    interface IView extends BaseView {
        void initAllBusinessproList(List<HotBusinesspro> allBusinessproList);

        void initHotBusinessproList(List<HotBusinesspro> hotBusinessproList);

        void businessproSwitch(ChannelSwitch cs, HotBusinesspro bsp);

        void businessproSwitch(ChannelSwitch cs, Intent intent);

        void initAllannoun(List<String> list);

        void onError();
    }

    interface Model {
        void saveAppInfo(String phone, String ipaddress, String gps, String gettogether, String imei, String imsi);

        void getAllannoun();

        void getHotBusinesspro();

        void getAllBusinesspro();

        void getAllBusinessproSwitch(HotBusinesspro hotBusinesspro);

        void getAllBusinessproSwitch(Intent intent);
    }
}
