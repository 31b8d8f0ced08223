package com.gardavan.engagements.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend, which cannot be had: one small in-process HTTP server on
 * 127.0.0.1 that answers {@code POST .../getApi.php} as the app speaks it (form field or
 * multipart part {@code info} = Base64 of DES/ECB/PKCS5 over {tid, ftoken, data}), keeps its state
 * in memory, serves the pictures it hands out under {@code img/}, and runs the IM service of the
 * app's RongCloud replacement under {@code /im/*}. Billing answers "unpaid": an order is paid only
 * when a test calls {@link #markPaid}.
 *
 * <p>Start: {@code StandInServer.start(0)} in a test, or {@link #main} (port 8080 or args[0]).
 */
public final class StandInServer {

    /** The web pages the config names (TECHNICAL_SUPPORT, REGISTER_SUPPORT, PRIVACY, SHARE_URL), by their titles */
    private static final Map<String, String> WEB_PAGES = new java.util.HashMap<>();

    static {
        WEB_PAGES.put("/petphp/web/support.html", "技术支持");
        WEB_PAGES.put("/petphp/web/register.html", "用户注册协议");
        WEB_PAGES.put("/petphp/web/privacy.html", "用户使用协议");
        WEB_PAGES.put("/petphp/web/share.html", "邀请好友");
    }

    private final Store store = new Store();
    private final Api api;
    private final ImApi im = new ImApi(store);
    private HttpServer http;
    private ExecutorService pool;

    private StandInServer() {
        api = new Api(store, this);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.pool);
        server.http.createContext("/", server::serve);
        server.store.baseUrl = "http://127.0.0.1:" + server.port() + "/petphp/";
        server.store.seed();
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's API base URL (AppConfig.config.baseUrl): http://127.0.0.1:port/petphp/ */
    public String baseUrl() {
        return store.baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Starts on port 8080 (or args[0]) and prints the base URL; runs until the process ends. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend running at " + server.baseUrl());
    }

    // ---- calls for tests ----

    /** The last SMS code sent to phone by tid PhoneSet (null if none is waiting). */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** Marks an unpaid order paid and grants what it bought; false if unknown or already paid. */
    public boolean markPaid(String outTradeNo) {
        return api.pay.markPaid(outTradeNo);
    }

    /** The out_trade_no of the newest order of a user (null if none). */
    public String lastOrder(String dsuid) {
        synchronized (store) {
            String last = null;
            for (Store.Order o : store.orders.values()) {
                last = o.dsuid.equals(dsuid) ? o.outTradeNo : last;
            }
            return last;
        }
    }

    /** The dsuid of the user registered with phone (null if none). */
    public String userIdByPhone(String phone) {
        synchronized (store) {
            Store.User u = store.byPhone(phone);
            return u == null ? null : u.dsuid;
        }
    }

    /** The IM token of a user, as tid GetIMToken returns it (null for an unknown dsuid). */
    public String imTokenFor(String dsuid) {
        synchronized (store) {
            Store.User u = store.user(dsuid);
            return u == null ? null : store.imToken(u, port());
        }
    }

    /**
     * Sends a private IM message as fromDsuid (content = the encoded MessageContent text).
     * Returns its messageId, or -405 when toDsuid has blacklisted fromDsuid, -404 for an unknown
     * receiver.
     */
    public long sendIm(String fromDsuid, String toDsuid, String objectName, String content) {
        Map<String, Object> r = im.send(fromDsuid, toDsuid, "PRIVATE", objectName, content, "");
        int code = (Integer) r.get("code");
        return code == ImApi.OK ? (Long) r.get("messageId") : -code;
    }

    /**
     * Runs a tid as the user dsuid would from their own phone (a session is started for them, as
     * their login would), so a test can play the other side of an action: an application, an
     * evaluation, a sign-up. dataJson is the request's data object; returns the reply envelope.
     */
    public String callAs(String dsuid, String tid, String dataJson) {
        String ftoken;
        synchronized (store) {
            ftoken = store.login(store.user(dsuid));
        }
        com.google.gson.JsonObject req = new com.google.gson.JsonObject();
        req.addProperty("tid", tid);
        req.addProperty("ftoken", ftoken);
        req.add("data", Wire.parseObject(dataJson));
        return new com.google.gson.Gson().toJson(api.call(Wire.encrypt(req.toString()), new java.util.HashMap<>()));
    }

    // ---- routing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("getApi.php")) {
                Wire.Body body = Wire.readBody(ex);
                String info = body.fields.get("info");
                Map<String, Object> reply = info == null ? Api.fail("201", "缺少参数") : api.call(info, body.files);
                Object data = reply.get("data");
                Object url = data instanceof Map ? ((Map<?, ?>) data).get("url") : null;
                if ("GET".equals(ex.getRequestMethod()) && url instanceof String && !((String) url).isEmpty()) {
                    // a pay page opened in a WebView (Alipay H5) moves on to the order's pay page
                    ex.getResponseHeaders().set("Location", (String) url);
                    Wire.send(ex, 302, "text/plain", new byte[0]);
                } else {
                    Wire.sendJson(ex, reply);
                }
            } else if (path.startsWith("/im/")) {
                byte[] raw = Wire.readAll(ex.getRequestBody());
                Wire.sendJson(ex, im.handle(path.substring(4), Wire.parseObject(
                        raw.length == 0 ? "{}" : new String(raw, StandardCharsets.UTF_8))));
            } else if (path.contains("/img/")) {
                byte[] bytes;
                synchronized (store) {
                    bytes = store.files.get(path.substring(path.lastIndexOf("/img/") + 5));
                }
                if (bytes == null) {
                    Wire.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    Wire.send(ex, 200, contentType(path), bytes);
                }
            } else if (path.endsWith("pay.html")) {
                page(ex, "支付", "订单未支付（这是本地替身服务器，不会真的收费）");
            } else if (WEB_PAGES.containsKey(path)) {
                page(ex, WEB_PAGES.get(path), WEB_PAGES.get(path) + "（本地替身服务器的页面）");
            } else {
                Wire.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            Wire.send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return p.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    private static void page(HttpExchange ex, String title, String text) throws IOException {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><p>" + text
                + "</p></body></html>";
        Wire.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
