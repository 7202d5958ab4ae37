// Server stand-in for the app's backend: the in-memory store seeded from standin-data.json and the answer of every path.
package com.ralrevel.gkcs.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class Store {

    static final String BASE = "http://api.service.example/kdgk";
    private static final Gson GSON = new Gson();

    /** One request: its parameters and, once checked, its user. */
    static class Req {
        final Map<String, String> p;
        JsonObject user;

        Req(Map<String, String> p) {
            this.p = p;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean b(String k) {
            return "true".equalsIgnoreCase(s(k).trim()) || "1".equals(s(k).trim());
        }

        String uid() {
            return user != null ? str(user, "userid") : s("userid");
        }
    }

    /** A reply that ends a handler early (statue and message). */
    static class Fail extends RuntimeException {
        final int statue;

        Fail(int statue, String message) {
            super(message);
            this.statue = statue;
        }
    }

    final JsonObject seed;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<JsonObject> records = new ArrayList<>();
    private final Random random = new Random();
    private int seq = 100000;

    Store() {
        seed = load();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(str(u.getAsJsonObject(), "userid"), u.getAsJsonObject());
        }
        core();
        Routes.register(this);
    }

    private static JsonObject load() {
        try (InputStream in = Store.class.getResourceAsStream("/standin-data.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("standin-data.json", e);
        }
    }

    // ---------------------------------------------------------------- helpers

    void on(String route, Function<Req, Object> f) {
        routes.put(route, f);
    }

    /** A route whose caller must be a signed-in user (userid + token). */
    void onUser(String route, Function<Req, Object> f) {
        routes.put(route, r -> {
            r.user = checkUser(r);
            return f.apply(r);
        });
    }

    synchronized Object call(String route, Map<String, String> p) {
        Function<Req, Object> f = routes.get(route);
        if (f == null) {
            return reply(404, "没有这个接口：" + route, null, 0);
        }
        Req r = new Req(p);
        r.user = users.get(r.s("userid"));
        try {
            Object o = f.apply(r);
            return o instanceof JsonObject && ((JsonObject) o).has("statue") && ((JsonObject) o).has("total") ? o : ok(o);
        } catch (Fail e) {
            return reply(e.statue, e.getMessage(), null, 0);
        }
    }

    JsonObject checkUser(Req r) {
        JsonObject u = users.get(r.s("userid"));
        if (u == null || !str(u, "token").equals(r.s("token"))) {
            throw new Fail(1, "登录已失效，请重新登录");
        }
        return u;
    }

    static JsonObject reply(int statue, String message, Object data, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("statue", statue);
        o.addProperty("message", message);
        o.addProperty("total", total);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(Object data) {
        int total = data instanceof JsonArray ? ((JsonArray) data).size() : data instanceof List ? ((List<?>) data).size() : 0;
        return reply(0, "成功", data, total);
    }

    static JsonObject msg(String message, Object data) {
        JsonObject o = ok(data);
        o.addProperty("message", message);
        return o;
    }

    /** The page (page from 1, size default 20) of all, with total = all.size(). */
    static JsonObject page(Req r, List<JsonObject> all) {
        int size = Math.max(1, r.i("size", 20));
        int from = Math.min(all.size(), (Math.max(1, r.i("page", 1)) - 1) * size);
        JsonArray a = new JsonArray();
        all.subList(from, Math.min(all.size(), from + size)).forEach(a::add);
        return reply(0, "成功", a, all.size());
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    List<JsonObject> rows(String kind) {
        List<JsonObject> l = new ArrayList<>();
        if (seed.has(kind)) {
            seed.getAsJsonArray(kind).forEach(e -> l.add(e.getAsJsonObject()));
        }
        return l;
    }

    JsonObject row(String kind, String idKey, String id) {
        for (JsonObject o : rows(kind)) {
            if (str(o, idKey).equals(id)) {
                return o;
            }
        }
        return null;
    }

    static List<String> strings(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> l.add(x.getAsString()));
        }
        return l;
    }

    /** A list parameter sent as a JSON-array string. */
    static List<String> jsonList(String s) {
        try {
            return strings(JsonParser.parseString(s));
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    String randomHex(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(Integer.toHexString(random.nextInt(16)));
        }
        return b.toString();
    }

    Random random() {
        return random;
    }

    String fileText(String id) {
        JsonObject w = row("wenzhang", "wenzhangid", id);
        return w == null ? null : str(w, "biaoti") + "\n\n" + str(w, "neirong").replace("<Z>", "").replace("<J>", "\n");
    }

    /** IMSCodec's scheme: AES/ECB/PKCS5Padding, key = MD5 of the key string, Base64. */
    static String imsDecrypt(String s, String key) throws Exception {
        byte[] k = Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"));
        return new String(c.doFinal(Base64.getDecoder().decode(s.trim())), StandardCharsets.UTF_8);
    }

    JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("phone");
        return o;
    }

    JsonObject newUser(String key, String value, String nickname) {
        for (JsonObject u : users.values()) {
            if (value.equals(str(u, key))) {
                return u;
            }
        }
        JsonObject u = new JsonObject();
        u.addProperty("userid", newId("u"));
        u.addProperty("token", randomHex(32));
        u.addProperty("nickname", nickname);
        u.addProperty("headimage", BASE + "/image/head.png");
        u.addProperty("createtime", System.currentTimeMillis());
        u.addProperty(key, value);
        users.put(str(u, "userid"), u);
        return u;
    }

    JsonObject record(String kind, Req r) {
        JsonObject o = GSON.toJsonTree(r.p).getAsJsonObject();
        o.addProperty("kind", kind);
        o.addProperty("time", System.currentTimeMillis());
        records.add(o);
        return o;
    }

    // ---------------------------------------------------------------- app, session, account, VIP (api.md 1.1, 1.2)

    private void core() {
        // usage pings and error reports: recorded, answered with no data
        for (String[] route : new String[][] {{"app/newUser", "newUser"}, {"app/liveUser", "liveUser"}, {"app/upApp", "upApp"}, {"error/addError", "error"}}) {
            on(route[0], r -> {
                record(route[1], r);
                return null;
            });
        }
        on("app/getAppinfo", r -> {
            JsonObject a = seed.getAsJsonObject("appinfo").deepCopy();
            long day = System.currentTimeMillis() - 24L * 3600 * 1000;
            a.addProperty("alluser", users.size());
            a.addProperty("daynewuser", users.values().stream().filter(u -> u.has("createtime") && u.get("createtime").getAsLong() > day).count());
            a.addProperty("dayliveuser", records.stream().filter(x -> "liveUser".equals(str(x, "kind")) && x.get("time").getAsLong() > day).count());
            a.addProperty("dayupuser", records.stream().filter(x -> "upApp".equals(str(x, "kind")) && x.get("time").getAsLong() > day).count());
            return a;
        });
        on("app/getQQqun", r -> seed.get("qqqun"));
        onUser("user/isvip", r -> {
            JsonObject v = new JsonObject();
            v.addProperty("isvip", false);
            v.addProperty("canfreeuse", false);
            v.addProperty("currenttime", System.currentTimeMillis());
            return v;
        });
        on("xieyi/getByAppAndLeixing", r -> {
            JsonObject x = row("xieyi", "xieyileixing", r.s("xieyileixing"));
            if (x == null) {
                throw new Fail(2, "没有该协议");
            }
            return x;
        });
        on("user/sendSms", r -> {
            String phone;
            try {
                String v = r.s("phone");
                if (v.contains("%")) {
                    v = java.net.URLDecoder.decode(v, StandardCharsets.UTF_8);
                }
                phone = imsDecrypt(v.replace(' ', '+'), str(seed, "smskey"));
            } catch (Exception e) {
                throw new Fail(2, "手机号无效");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new Fail(2, "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            System.out.println("[standin] SMS to " + phone + ": 验证码 " + code);
            return msg("验证码已发送", null);
        });
        on("user/smsloginnew", r -> {
            String phone = r.s("phone");
            String code = smsCodes.get(phone);
            if (code == null) {
                throw new Fail(2, "请先获取验证码");
            }
            if (!code.equals(r.s("code"))) {
                throw new Fail(2, "验证码错误");
            }
            smsCodes.remove(phone);
            return msg("登录成功", publicUser(newUser("phone", phone, "用户" + phone.substring(phone.length() - 4))));
        });
        on("user/login", r -> {
            if ("1".equals(r.s("logintype"))) {
                if (r.s("openid").isEmpty() || r.s("accesstoken").isEmpty()) {
                    throw new Fail(2, "QQ授权信息不完整");
                }
                return msg("登录成功", publicUser(newUser("qqopenid", r.s("openid"), "QQ用户")));
            }
            if (r.s("code").isEmpty()) {
                throw new Fail(2, "微信授权码为空");
            }
            return msg("登录成功", publicUser(newUser("wxcode", r.s("code"), "微信用户")));
        });
        onUser("user/updateNickname", r -> {
            String n = r.s("nickname").trim();
            if (n.isEmpty()) {
                throw new Fail(2, "昵称不能为空");
            }
            r.user.addProperty("nickname", n);
            return msg("修改成功", publicUser(r.user));
        });
        on("administrator/login", r -> {
            for (JsonObject a : rows("admins")) {
                if (str(a, "username").equals(r.s("username")) && str(a, "password").equals(r.s("password"))) {
                    JsonObject o = a.deepCopy();
                    o.remove("password");
                    return msg("登录成功", o);
                }
            }
            throw new Fail(2, "用户名或密码错误");
        });
        onUser("callback/addCallback2", r -> {
            if (r.s("content").trim().isEmpty()) {
                throw new Fail(2, "请输入反馈内容");
            }
            record("callback", r);
            return msg("感谢您的反馈", null);
        });
        on("price/pricelist", r -> seed.get("prices"));
        onUser("order/createorder", r -> {
            JsonObject price = row("prices", "priceid", r.s("priceid"));
            if (price == null) {
                throw new Fail(2, "价格不存在");
            }
            JsonObject order = record("order", r);
            order.addProperty("paid", false);
            JsonObject o = new JsonObject();
            o.addProperty("appId", "WX_APP_ID_PLACEHOLDER");
            o.addProperty("partnerId", "1900000109");
            o.addProperty("prepayId", "wx" + randomHex(28));
            o.addProperty("nonceStr", randomHex(16));
            o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("sign", randomHex(32).toUpperCase());
            return o;
        });
        onUser("code/usedevicecode", r -> {
            throw new Fail(2, "授权码无效或已被使用");
        });
    }
}
