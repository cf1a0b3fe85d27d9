// Stands in for the app's back end, which cannot be had: a plain JDK HTTP server answering the
// endpoints the app calls, with its data loaded from backend-data.json into memory.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StandInServer {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";
    private static final String[] PRODUCT_FIELDS = {"id", "netname", "logo", "interest", "money", "introduce", "url"};

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final JSONObject data;
    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** Codes waiting to be used, and the last code the SMS gateway sent to each phone. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final List<JSONObject> clicks = new CopyOnWriteArrayList<>();
    private final List<JSONObject> appInfos = new CopyOnWriteArrayList<>();

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/backend-data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (JSONObject u : data.getJSONArray("users").toJavaList(JSONObject.class)) {
            users.put(u.getString("phone"), u);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public String lastSmsCode(String phone) {
        return outbox.get(phone);
    }

    public List<JSONObject> clicks() {
        return new ArrayList<>(clicks);
    }

    public List<JSONObject> appInfos() {
        return new ArrayList<>(appInfos);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring(1);
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object reply = "POST".equals(ex.getRequestMethod()) ? reply(path, raw) : null;
            if (reply == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    /** The reply for a path, or null when the path is unknown. */
    private Object reply(String path, String raw) {
        JSONObject b = parse(raw);
        if (b == null) {
            b = new JSONObject();
        }
        switch (path) {
            case "login/sendSms": return sendSms(b.getString("phone"));
            case "login/verifyautophone.do": return login(b, false);
            case "login/userlogin": return login(b, true);
            case "login/outlogin": {
                JSONObject u = users.get(String.valueOf(b.getString("phone")));
                if (u != null) {
                    u.put("isLogin", false);
                }
                return status(200, "退出成功");
            }
            case "login/querypersonal.do": {
                JSONObject u = users.get(String.valueOf(b.getString("phone")));
                if (u == null || !u.getBooleanValue("isLogin")) {
                    return status(300, "用户未登录");
                }
                return status(200, "ok").fluentPut("data", List.of(userView(u)));
            }
            case "login/smsswitch": return status(200, "ok").fluentPut("data", smsSwitch());
            case "bankloan/banknet.do", "bankloan/banknetnotphone.do":
                clicks.add(b.fluentPut("endpoint", path));
                return status(200, "ok");
            case "home/appinfo.do":
                appInfos.add(b);
                return status(200, "ok");
            case "home/adervise.do": return data.getJSONArray("banners");
            case "home/allannoun.do": return data.getJSONArray("loans").toJavaList(JSONObject.class).stream()
                    .map(l -> obj("phone", mask(l.getString("phone")), "money", l.getString("money")))
                    .collect(Collectors.toList());
            case "home/hotBusinesspro.do": return products(p -> p.getBooleanValue("hot"),
                    Comparator.comparingInt(p -> p.getIntValue("rank")));
            case "home/allBusinesspro.do": return products(p -> true, null);
            case "home/getheigh.do": return products(p -> true,
                    Comparator.comparingDouble((JSONObject p) -> p.getDoubleValue("interest")).reversed());
            case "home/getMoreLimit.do": return products(p -> true,
                    Comparator.comparingDouble((JSONObject p) -> p.getDoubleValue("money")).reversed());
            case "home/getSmallInterests.do": return products(
                    p -> List.of("small", "mortgage").contains(p.getString("kind")), null);
            case "home/channelswitch.do": {
                String way = b.getString("channelway");
                Integer on = way == null ? null : data.getJSONObject("channels").getInteger(way);
                return status(200, "ok").fluentPut("data",
                        on == null ? List.of() : List.of(obj("channelway", way, "channelswitch", on)));
            }
            case "auth/getAliyunIdCardOcr": {
                if (empty(b.getString("name")) || empty(b.getString("idcard"))) {
                    return obj("code", "400", "message", "参数缺失");
                }
                boolean ok = validId(b.getString("idcard"));
                return obj("code", "200", "message", ok ? "认证通过" : "身份证号码校验失败",
                        "data", obj("bizCode", ok ? "1" : "2"));
            }
            case "auth/getIdCardOcr": {
                byte[] photo = decode(b.getString("photoBase64"));
                return photo == null || photo.length == 0 ? obj("code", "400", "message", "图片数据无效")
                        : obj("code", "200", "message", "识别成功", "data", obj("bytes", photo.length));
            }
            case "auth/getAuthFace": {
                String face = b.getString("faceAuth");
                return empty(face) ? obj("code", "400", "message", "参数缺失")
                        : obj("code", "200", "message", "认证通过", "data", obj("faceAuth", face, "pass", true));
            }
            case "auth/getH5AuthFace", "auth/getH5SelfAuthFace": {
                String name = b.getString("realName");
                String id = b.getString("idCard");
                if (empty(name) || empty(id)) {
                    return obj("code", "400", "message", "参数缺失");
                }
                boolean ok = validId(id);
                return obj("code", "200", "message", ok ? "认证通过" : "身份证号码校验失败",
                        "data", obj("realName", name, "idCard", id, "self", path.endsWith("SelfAuthFace"), "pass", ok));
            }
            case "gateway/post": {
                JSONObject msg = parse(raw);
                return msg == null ? obj("retcode", "E0001", "retmsg", "报文格式错误")
                        : obj("retcode", "L0000", "retmsg", "成功", "body", msg.toJSONString());
            }
            default: return null;
        }
    }

    private JSONObject sendSms(String phone) {
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return status(300, "手机号格式不正确");
        }
        if (isH5(phone)) {
            return h5Refusal();
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        smsGateway(phone, code);
        return status(200, "验证码已发送");
    }

    /** The stand-in SMS gateway: the message goes to stdout. */
    private void smsGateway(String phone, String code) {
        outbox.put(phone, code);
        System.out.println("[SMS] " + phone + ": " + code);
    }

    private JSONObject login(JSONObject b, boolean codeAlways) {
        String phone = b.getString("phone");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return status(300, "手机号格式不正确");
        }
        if (isH5(phone)) {
            return h5Refusal();
        }
        String code = b.getString("autocode");
        boolean accepted = empty(code) ? !codeAlways && "0".equals(smsSwitch()) : codes.remove(phone, code);
        if (!accepted) {
            return status(300, "验证码错误").fluentPut("400", "验证码错误");
        }
        JSONObject u = users.computeIfAbsent(phone, p -> obj("phone", p));
        u.put("isLogin", true);
        for (String k : new String[]{"imei", "imsi", "gettogether", "version", "gps", "ipaddress"}) {
            u.put(k, b.get(k));
        }
        return status(200, "登录成功").fluentPut("data", List.of(userView(u)));
    }

    private boolean isH5(String phone) {
        JSONObject u = users.get(phone);
        return u != null && u.getBooleanValue("h5");
    }

    private static JSONObject h5Refusal() {
        return status(400, "该手机号已在H5注册").fluentPut("400", "该手机号已在H5注册");
    }

    private String smsSwitch() {
        return data.getJSONObject("settings").getString("smsSwitch");
    }

    private static JSONObject userView(JSONObject u) {
        return obj("phone", u.getString("phone"), "isLogin", u.getBooleanValue("isLogin"));
    }

    private List<JSONObject> products(java.util.function.Predicate<JSONObject> keep, Comparator<JSONObject> order) {
        var stream = data.getJSONArray("products").toJavaList(JSONObject.class).stream().filter(keep);
        if (order != null) {
            stream = stream.sorted(order);
        }
        return stream.map(p -> {
            JSONObject view = new JSONObject(true);
            for (String f : PRODUCT_FIELDS) {
                view.put(f, p.getString(f));
            }
            return view;
        }).collect(Collectors.toList());
    }

    /** ISO 7064 MOD 11-2 check of an 18-character ID number. */
    static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECKS.charAt(sum % 11);
    }

    private static String mask(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static byte[] decode(String base64) {
        try {
            return base64 == null ? null : Base64.getDecoder().decode(base64.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static JSONObject parse(String raw) {
        try {
            return JSON.parse(raw, Feature.OrderedField) instanceof JSONObject o ? o : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JSONObject status(int status, String message) {
        return obj("status", status, "message", message);
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }
}
