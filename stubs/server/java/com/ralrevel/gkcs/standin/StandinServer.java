// Server stand-in for the app's backend (http://api.service.example/kdgk/...): HTTP plumbing, proxy setting, audio/image/file URLs, the H5 privacy page.
package com.ralrevel.gkcs.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StandinServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Store store = new Store();

    private StandinServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static StandinServer start() {
        try {
            return new StandinServer(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to the phone (also printed in the log), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The requests recorded under a kind (newUser, liveUser, upApp, callback, order), oldest first. */
    public List<JsonObject> records(String kind) {
        synchronized (store) {
            return store.records.stream().filter(o -> kind.equals(Store.str(o, "kind"))).collect(Collectors.toList());
        }
    }

    /** Answers a path (e.g. "lianxiNew/getLianxiLiebiao") as a request would, to see what the server holds. */
    public Object call(String path, Map<String, String> params) {
        return store.call(path, new LinkedHashMap<>(params));
    }

    /** Points the JVM's HTTP proxy at this server, so the app's http://api.service.example/... requests arrive here. */
    public StandinServer useAsProxy() {
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.clearProperty("http.nonProxyHosts");
        return this;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // proxy requests carry an absolute URI; getRawPath() is the path either way
            String path = ex.getRequestURI().getRawPath();
            int i = path.indexOf("/kdgk/");
            String route = i < 0 ? path.replaceFirst("^/", "") : path.substring(i + 6);
            Map<String, String> p = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (ct == null || ct.contains("x-www-form-urlencoded")) {
                    parse(body, p);
                }
            }
            System.out.println("[standin] " + ex.getRequestMethod() + " /kdgk/" + route);
            if (route.startsWith("audio/")) {
                send(ex, 200, "audio/wav", wav());
            } else if (route.startsWith("image/")) {
                send(ex, 200, "image/png", png(route));
            } else if (route.startsWith("file/")) {
                String text = store.fileText(route.substring(5).replaceFirst("\\.[^.]*$", ""));
                if (text == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
                }
            } else if (route.equals("gkcs/ysxy.html")) {
                // the H5 privacy page (http://h5.example:446/gkcs/ysxy.html): the stored privacy agreement
                JsonObject x = store.row("xieyi", "xieyileixing", "0");
                String html = "<html><head><meta charset=\"utf-8\"><title>" + Store.str(x, "xieyimingcheng") + "</title></head><body>"
                        + Store.str(x, "xieyineirong") + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                Object reply = store.call(route, p);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    /** Half a second of a 440 Hz tone, 8 kHz 16-bit mono PCM WAV. */
    private static byte[] wav() {
        int rate = 8000, n = rate / 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeInt(out, 36 + n * 2, 4);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16, 4);
        writeInt(out, 1, 2);
        writeInt(out, 1, 2);
        writeInt(out, rate, 4);
        writeInt(out, rate * 2, 4);
        writeInt(out, 2, 2);
        writeInt(out, 16, 2);
        writeAscii(out, "data");
        writeInt(out, n * 2, 4);
        for (int i = 0; i < n; i++) {
            writeInt(out, (int) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)), 2);
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeInt(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((v >> (8 * i)) & 0xff);
        }
    }

    /** A small solid square whose colour follows the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
