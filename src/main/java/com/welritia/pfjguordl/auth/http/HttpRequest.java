/*
 * Posts a request through HttpUtil and passes the resulting HttpResult to an optional callback,
 * either on the calling thread or on a new one.
 */
package com.welritia.pfjguordl.auth.http;

import com.welritia.pfjguordl.auth.HttpResult;

import java.util.Map;

public class HttpRequest {
    public static void httpAsync(Map<String, String> bodyMap, String url, String keyStore, String password, HttpCallBack httpCallBack) {
        // This overload blocks the caller until the post returns, then calls the callback on that
        // same thread.
        HttpResult httpResult = HttpUtil.httpPost(bodyMap, url, keyStore, password);
        if (httpCallBack != null)
            httpCallBack.call(httpResult);
    }

    public static void httpAsync(final String data, Map<String, String> header, final String url, final HttpCallBack httpCallBack) {
        // Each call starts its own thread, so the callback runs off the caller's thread and must
        // hand any UI work back to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResult httpResult = HttpUtil.httpPost(data, header, url);

                if (httpCallBack != null)
                    httpCallBack.call(httpResult);
            }
        }).start();
    }

    public interface HttpCallBack {
        void call(HttpResult httpResult);
    }
}
