/*
 * Calls the app's UserServiceApi, HomeServiceApi, ProductServiceApi and HttpRequest directly,
 * blocking on each Observable or future, against the server that TestSupport starts. The tests
 * cover SMS login and session state, the ordering and subset rules of the product lists, channel
 * switches, the ID and face checks, and how HttpRequest handles map and string bodies, malformed
 * replies and an unreachable port. All tests share one server, so state such as sent codes and
 * recorded clicks carries from one test to the next.
 */
package com.welritia.pfjguordl.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welritia.pfjguordl.TestSupport;
import com.welritia.pfjguordl.auth.HttpResult;
import com.welritia.pfjguordl.auth.http.HttpRequest;
import com.welritia.pfjguordl.bean.BaseResponse;
import com.welritia.pfjguordl.bean.ChannelSwitch;
import com.welritia.pfjguordl.bean.HotBusinesspro;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.common.App;

import backend.StandInServer;

import java.net.ServerSocket;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's own API classes against the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkApiTest {
    /** Valid by the check digit; BAD_ID differs only in its check digit. */
    private static final String ID = "440305199003072810";
    private static final String BAD_ID = "440305199003072811";
    /**
     * Set before each test, and always the same shared instance.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @Test
    public void smsCodeLogsInOnceAndWrongCodeIsRefused() {
        // Used only in this test, so no earlier test here leaves a session for it.
        String phone = "13700001111";
        // A malformed number gets 300 and this well-formed one gets 400, so the two refusals have
        // distinct statuses; the number actually used below gets 200.
        assertEquals(300, UserServiceApi.sendSms("12345").blockingFirst().status);
        assertEquals(400, UserServiceApi.sendSms("13912345678").blockingFirst().status);
        assertEquals("1", UserServiceApi.smsswitch().blockingFirst().data);

        assertEquals(200, UserServiceApi.sendSms(phone).blockingFirst().status);
        String code = server.lastSmsCode(phone);
        // Builds a different six-digit code by adding one and wrapping: 999999 becomes 000000 and
        // 012345 becomes 012346, zero-padded by %06d.
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000);
        BaseResponse<List<User>> refused = login(phone, wrong);
        assertEquals(300, refused.status);
        assertEquals("验证码错误", refused._$400);
        // An empty code is refused too, and querying before any successful login gives 300.
        assertEquals(300, login(phone, "").status);
        assertEquals(300, querypersonal(phone).status);

        BaseResponse<List<User>> ok = login(phone, code);
        assertEquals(200, ok.status);
        assertEquals(phone, ok.data.get(0).phone);
        assertTrue(ok.data.get(0).isLogin);
        // Reusing an accepted code fails, so each code works for one login only.
        assertEquals(300, login(phone, code).status);
        assertEquals(200, querypersonal(phone).status);

        // The returned body is closed unread; only the logout on the server matters, which the
        // next query confirms.
        UserServiceApi.loginOut(phone).blockingFirst().close();
        assertEquals(300, querypersonal(phone).status);
    }

    @Test
    public void productListsFollowTheirRules() {
        // The five lists are fetched up front and checked against each other instead of against
        // fixed data.
        List<HotBusinesspro> all = HomeServiceApi.allBusinesspro().blockingFirst();
        List<HotBusinesspro> hot = HomeServiceApi.hotBusinesspro().blockingFirst();
        List<HotBusinesspro> high = HomeServiceApi.getheigh().blockingFirst();
        List<HotBusinesspro> limit = HomeServiceApi.getMoreLimit().blockingFirst();
        List<HotBusinesspro> small = HomeServiceApi.getSmallInterests().blockingFirst();
        assertTrue(all.stream().allMatch(p -> p.netname != null && p.url != null));
        // The hot and small-interest lists must be nonempty strict subsets of all products,
        // compared by id.
        assertTrue(!hot.isEmpty() && hot.size() < all.size() && ids(all).containsAll(ids(hot)));
        assertTrue(!small.isEmpty() && small.size() < all.size() && ids(all).containsAll(ids(small)));
        // The high-interest and limit lists hold every product, sorted by descending interest and
        // by descending money respectively.
        assertEquals(all.size(), high.size());
        assertEquals(all.size(), limit.size());
        for (int i = 1; i < all.size(); i++) {
            // The values are strings parsed to double, so "10" ranks above "9.5" by number, not as
            // text.
            assertTrue(Double.parseDouble(high.get(i - 1).interest) >= Double.parseDouble(high.get(i).interest));
            assertTrue(Double.parseDouble(limit.get(i - 1).money) >= Double.parseDouble(limit.get(i).money));
        }
        // The two sorts must give different orders, so the data cannot make the two lists agree by
        // chance.
        assertNotEquals(ids(high), ids(limit));
        assertNotEquals(ids(hot), ids(small));

        // Announcement phones must be masked as three digits, four asterisks and four digits
        // starting with 1, such as 138****1234.
        assertTrue(HomeServiceApi.allannoun().blockingFirst().stream()
                .allMatch(a -> a.phone.matches("1\\d{2}\\*{4}\\d{4}")));
        assertFalse(HomeServiceApi.adervise().blockingFirst().isEmpty());
        // The only effect checked here is the click the server records: the last entry must name
        // this endpoint and this product.
        ProductServiceApi.banknetnotphone(all.get(0).netname).blockingFirst().close();
        JSONObject click = server.clicks().get(server.clicks().size() - 1);
        assertEquals("bankloan/banknetnotphone.do", click.getString("endpoint"));
        assertEquals(all.get(0).netname, click.getString("netname"));
    }

    @Test
    public void channelSwitchForTheAppChannel() {
        // The channel comes from the built app, and the test expects this exact value.
        assertEquals("xgyhhuawei", App.channel);
        ChannelSwitch cs = HomeServiceApi.channelswitch(App.channel).blockingFirst();
        assertEquals(App.channel, cs.data.get(0).channelway);
        assertEquals(1, cs.data.get(0).channelswitch);
        // An unknown channel gives an empty data list, not an error.
        assertTrue(HomeServiceApi.channelswitch("nochannel").blockingFirst().data.isEmpty());
    }

    @Test
    public void idCheckAndAuthAnswerFromTheirInput() {
        // bizCode changes with the number's check digit alone: 1 for ID and 2 for BAD_ID. An empty
        // number gets code 400 at the top level instead.
        assertEquals("1", json(HomeServiceApi.getAliyunIdCardOcr("张三", ID)).getJSONObject("data").getString("bizCode"));
        assertEquals("2", json(HomeServiceApi.getAliyunIdCardOcr("张三", BAD_ID)).getJSONObject("data").getString("bizCode"));
        assertEquals("400", json(HomeServiceApi.getAliyunIdCardOcr("张三", "")).getString("code"));

        // Five raw bytes are Base64-encoded and the server reports their decoded length; "%%" is
        // not Base64 and gets 400.
        String photo = Base64.getEncoder().encodeToString(new byte[]{1, 2, 3, 4, 5});
        assertEquals(5, json(HomeServiceApi.getIdCardOcr(photo)).getJSONObject("data").getIntValue("bytes"));
        assertEquals("400", json(HomeServiceApi.getIdCardOcr("%%")).getString("code"));

        // The face token is echoed back, and an empty token is refused.
        JSONObject face = json(HomeServiceApi.getAuthFace("face-token"));
        assertEquals("200", face.getString("code"));
        assertEquals("face-token", face.getJSONObject("data").getString("faceAuth"));
        assertEquals("400", json(HomeServiceApi.getAuthFace("")).getString("code"));

        // The H5 checks echo the name and pass only a valid number; the self variant also reports
        // self as true.
        JSONObject h5 = json(HomeServiceApi.getH5AuthFace("李四", ID)).getJSONObject("data");
        assertEquals("李四", h5.getString("realName"));
        assertTrue(h5.getBooleanValue("pass"));
        JSONObject self = json(HomeServiceApi.getH5SelfAuthFace("李四", BAD_ID)).getJSONObject("data");
        assertTrue(self.getBooleanValue("self"));
        assertFalse(self.getBooleanValue("pass"));
    }

    @Test
    public void httpAsyncPostsToTheGateway() throws Exception {
        String url = server.baseUrl() + "gateway/post";
        Map<String, String> body = new LinkedHashMap<>();
        body.put("orderNo", "A100");
        HttpResult[] direct = new HttpResult[1];
        // The map overload is expected to deliver its result before returning, because direct[0]
        // is read right after the call with no wait.
        HttpRequest.httpAsync(body, url, null, null, r -> direct[0] = r);
        assertTrue(direct[0].isBusinessSuccess());
        assertEquals("A100", direct[0].getBody().getString("orderNo"));

        assertEquals("A101", post("{\"orderNo\":\"A101\"}", url).getBody().getString("orderNo"));
        HttpResult malformed = post("not json", url);
        // A reply that is not JSON maps to retcode E0001 and counts as a business failure.
        assertEquals("E0001", malformed.getRetcode());
        assertTrue(malformed.isBusinessFail());

        // Binding port 0 and then closing the socket gives a port that was free and now has no
        // listener, so the post cannot connect.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        HttpResult failed = post("{}", "http://127.0.0.1:" + closed + "/gateway/post");
        // A connection failure maps to retcode 9999, which is also a business failure.
        assertEquals("9999", failed.getRetcode());
        assertTrue(failed.isBusinessFail());
    }

    private static HttpResult post(String data, String url) throws Exception {
        // The string overload delivers its result asynchronously, so a future collects it and the
        // test waits up to 20 seconds.
        CompletableFuture<HttpResult> result = new CompletableFuture<>();
        HttpRequest.httpAsync(data, Collections.singletonMap("Content-Type", "application/json"), url,
                result::complete);
        return result.get(20, TimeUnit.SECONDS);
    }

    private static BaseResponse<List<User>> login(String phone, String code) {
        // Fills the device, location and other arguments with fixed test values; only phone and
        // code vary.
        return UserServiceApi.SMSLogin(phone, code, "imei", "imsi", "yes", "test", "0,0", "127.0.0.1", "")
                .blockingFirst();
    }

    private static BaseResponse<List<User>> querypersonal(String phone) {
        return UserServiceApi.querypersonal(phone, "imei", "imsi", "yes", "test", "").blockingFirst();
    }

    /**
     * These endpoints return raw JSON strings, which are parsed here so their fields can be
     * checked.
     */
    private static JSONObject json(io.reactivex.Observable<String> call) {
        return JSON.parseObject(call.blockingFirst());
    }

    private static List<String> ids(List<HotBusinesspro> list) {
        // Keeps the list order, so the same ids in a different order compare as unequal.
        return list.stream().map(p -> p.id).collect(Collectors.toList());
    }
}
