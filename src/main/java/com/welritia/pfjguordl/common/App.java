package com.welritia.pfjguordl.common;

import android.app.Application;
import android.content.Context;

import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.util.AppUtils;

/**
 * The application: keeps its context and the channel named by the CHANNEL meta-data.
 */
public class App extends Application {
    public static String channel = "";
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        channel = AppUtils.getChannelData(this, HomeActivity.CHANNEL);
    }

    public static Context getContext() {
        return context;
    }
}
