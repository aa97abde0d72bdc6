/*
 * Stand-in for the shop's server, which is not to be had here: a small working replacement that
 * serves the paths net/APIService declares from an in-memory Store seeded from stubs/server/seed.json.
 * JDK HttpServer and Gson; replies {code, msg, data}: 1 = success, 403 = not signed in, else error.
 */
package com.elnovia.shoubiao.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ShopServer {

    /** One endpoint: takes the request, returns the reply object that goes out as JSON. */
    public interface Route {
        Object handle(Req req);
    }

    /** Thrown by a route to answer with a code and message. */
    public static class Reply extends RuntimeException {
        final int code;

        public Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request: its method, path, parameters (query, form or multipart text), JSON body and token. */
    public static class Req {
        public final String method;
        public final Map<String, String> params = new HashMap<>();
        public JsonObject json = new JsonObject();
        /** The file parts of a multipart request: their bytes by part name. */
        public final Map<String, byte[]> files = new HashMap<>();
        String token;
        /** The Host header: where the client reached this server. */
        String host;

        Req(String method) {
            this.method = method;
        }

        public String p(String name) {
            if (params.containsKey(name)) return params.get(name);
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int i(String name, int dflt) {
            String v = p(name);
            try {
                return v == null || v.isEmpty() ? dflt : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        public String need(String name, String msg) {
            String v = p(name);
            if (v == null || v.trim().isEmpty()) throw new Reply(0, msg);
            return v.trim();
        }
    }

    private static final Gson GSON = new Gson();
    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    public ShopServer(Store store) {
        this.store = store;
        new AccountApi(this);
        new HomeApi(this);
        new MemberApi(this);
        new GroupApi(this);
        new ProfileApi(this);
        new GoodsApi(this);
        new CartApi(this);
        new OrderApi(this);
    }

    /** Registers a route for "METHOD /path". */
    public void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    public ShopServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The signed-in account, by the token header; answers 403 when there is none. */
    public JsonObject user(Req req) {
        JsonObject u = store.userByToken(req.token);
        if (u == null) throw new Reply(403, "请先登录");
        return u;
    }

    public static JsonObject ok(String msg, Object data) {
        JsonObject o = reply(1, msg);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod());
        req.token = ex.getRequestHeaders().getFirst("token");
        req.host = ex.getRequestHeaders().getFirst("Host");
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.startsWith("/img/") || path.startsWith("/upload/")) {
            byte[] image = image(path);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (image != null) os.write(image);
            }
            return;
        }
        Object out;
        try {
            parse(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && body.length > 0) {
                req.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (type.startsWith("multipart/")) {
                multipart(body, type, req);
            } else {
                parse(new String(body, StandardCharsets.UTF_8), req.params);
            }
            Route route = routes.get(req.method + " " + path);
            if (route == null) throw new Reply(404, "no such path: " + req.method + " " + path);
            synchronized (store) {
                out = route.handle(req);
            }
        } catch (Reply r) {
            out = reply(r.code, r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = reply(500, String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * The picture at the path: an uploaded one as it was sent, or for the seed's /img/ links a plain
     * placeholder whose colour follows its name.
     */
    private byte[] image(String path) throws IOException {
        if (path.startsWith("/upload/")) {
            synchronized (store) {
                for (String list : new String[]{"uploads", "avatars"}) {
                    for (JsonElement e : store.list(list)) {
                        JsonObject o = e.getAsJsonObject();
                        if (o.get("url").getAsString().endsWith(path)) return Base64.getDecoder().decode(o.get("data").getAsString());
                    }
                }
            }
            return null;
        }
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: text parts go into params, file parts' bytes into files, by part name. */
    private static void multipart(byte[] body, String type, Req req) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 maps each byte to one char and back, so file bytes survive the split
        String all = "\r\n" + new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("\r\n--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                req.files.put(name.group(1), content);
            } else {
                req.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
