/*
 * Builds the Retrofit client for the back end and routes requests through it. getInstance returns
 * the cached client and rebuilds it when the base URL has changed, and create turns a service
 * interface into calls. observer runs a call off the main thread and ties its subscription to a
 * view. Builder turns key-value pairs into a JSON request body.
 */
package com.welritia.pfjguordl.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.welritia.pfjguordl.BuildConfig;
import com.welritia.pfjguordl.base.BaseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The back end's Retrofit client. Its base URL is the system property release_url when set, else
 * BuildConfig.release_url.
 */
public class BasehttpModel {
    /**
     * The device kind sent with the click records.
     */
    public static String equipment = "Android";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static BasehttpModel instance;
    private final String baseUrl;
    private final Retrofit retrofit;

    private BasehttpModel(String baseUrl) {
        this.baseUrl = baseUrl;
        // The scalars converter is added first, so String results stay raw text; other types fall
        // through to the JSON converter.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new Retrofit2ConverterFactory())
                .build();
    }

    public static synchronized BasehttpModel getInstance() {
        // Read on every call, so setting the property at runtime switches the server on the next
        // request. When the property is unset, the build's value is used.
        String url = System.getProperty("release_url", BuildConfig.release_url);
        // Rebuilding only on a change keeps one client per URL. The method is synchronized so that
        // two threads can't both build one.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new BasehttpModel(url);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Runs the request on an io thread and delivers it on the main thread; the subscription is
     * handed to the view so that it ends with the screen.
     */
    public static <T> void observer(BaseView view, Observable<T> observable, CustomDisposableObserver<T> observer) {
        // The observer is itself the disposable, so the same object that receives the results is
        // what the view later disposes.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // With no view, nothing disposes the subscription early; it lasts until the request ends.
        if (view != null) {
            view.addDisposable(observer);
        }
    }

    public abstract static class CustomDisposableObserver<T> extends DisposableObserver<T> {
    }

    /**
     * Collects the fields of a request body, sent as one JSON object.
     */
    public static class Builder {
        /**
         * LinkedHashMap keeps the fields in the order they were added. A repeated key overwrites
         * the earlier value but keeps its place.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public RequestBody build() {
            // For example, addParam("phone", "123").addParam("type", 1) gives the body
            // {"phone":"123","type":1} with the JSON media type.
            return RequestBody.create(JSON_TYPE, JSON.toJSONString(params));
        }
    }
}
