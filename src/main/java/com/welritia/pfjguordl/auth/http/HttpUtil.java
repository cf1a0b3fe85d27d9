package com.welritia.pfjguordl.auth.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welritia.pfjguordl.auth.HttpResult;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Posts to the gateway and reads its reply ({retcode, retmsg, body, image}) into an HttpResult.
 * A post that fails gives retcode "9999" with the error in retmsg.
 */
public class HttpUtil {
    private static final int TIMEOUT = 15000;

    /**
     * Posts the map as a JSON object; for https with a key store, its PKCS12 certificate is
     * presented as the client certificate.
     */
    public static HttpResult httpPost(Map<String, String> body, String url, String keyStore, String password) {
        return post(JSON.toJSONString(body), Collections.emptyMap(), url, keyStore, password);
    }

    /**
     * Posts the data as is with the given headers.
     */
    public static HttpResult httpPost(String data, Map<String, String> headers, String url) {
        return post(data, headers, url, null, null);
    }

    private static HttpResult post(String data, Map<String, String> headers, String url, String keyStore,
                                   String password) {
        HttpResult result = new HttpResult();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn instanceof HttpsURLConnection && keyStore != null && !keyStore.isEmpty()) {
                char[] pass = password == null ? new char[0] : password.toCharArray();
                KeyStore store = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(keyStore)) {
                    store.load(in, pass);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(store, pass);
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
                ((HttpsURLConnection) conn).setSSLSocketFactory(ssl.getSocketFactory());
            }
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + code);
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    reply.write(buf, 0, n);
                }
            }
            JSONObject json = JSON.parseObject(reply.toString("UTF-8"));
            if (json == null) {
                throw new IllegalStateException("empty reply");
            }
            result.setRetcode(json.getString("retcode"));
            result.setRetmsg(json.getString("retmsg"));
            Object body = json.get("body");
            if (body != null) {
                result.setBody(body instanceof String ? (String) body : JSON.toJSONString(body));
            }
            result.setImage(json.getString("image"));
        } catch (Exception e) {
            result = new HttpResult();
            result.setRetcode("9999");
            result.setRetmsg(e.toString());
        }
        return result;
    }
}
