/*
 * Part of the shop server's stand-in (see ShopServer): the in-memory data, seeded from seed.json.
 */
package com.elnovia.shoubiao.server;

import com.elnovia.shoubiao.server.ShopServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {

    public final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    public Store(JsonObject seed) {
        this.data = seed;
    }

    /** A store holding a fresh copy of stubs/server/seed.json. */
    public static Store seeded() throws IOException {
        Path seed = Paths.get("stubs", "server", "seed.json");
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** One more than the largest id in the list. */
    public int nextId(String name) {
        int next = 1;
        for (JsonElement e : list(name)) next = Math.max(next, Json.num(e.getAsJsonObject(), "id") + 1);
        return next;
    }

    /** The account whose uname or mobile is the given name, or null. */
    public JsonObject user(String name) {
        if (name == null) return null;
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (name.equals(u.get("uname").getAsString()) || name.equals(u.get("mobile").getAsString())) return u;
        }
        return null;
    }

    public JsonObject userByToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    public String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("uname").getAsString());
        return token;
    }

    public void signOut(String token) {
        tokens.remove(token);
    }

    /** "Sends" a new code to the mobile: keeps it for checkCode and prints it. */
    public String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[sms] code for " + mobile + ": " + code);
        return code;
    }

    /** The last code sent to the mobile, as the phone would show it. */
    public String lastCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True when the code is the one last sent to the mobile; a code is good once. */
    public boolean checkCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    /** Writes an entry in the user's ledger of that kind (feelogs; type 1 in, 2 out), as /app/feelogs lists it. */
    void feelog(JsonObject user, String kind, int type, String fee, String channel, String typeMsg) {
        JsonObject l = new JsonObject();
        l.add("uname", user.get("uname"));
        l.addProperty("kind", kind);
        l.addProperty("type", type);
        l.addProperty("fee", fee);
        l.addProperty("channel", channel);
        l.addProperty("typeMsg", typeMsg);
        l.addProperty("createTime", LocalDateTime.now().format(Json.TIME));
        list("feelogs").add(l);
    }

    /** The user's cart entry of the goods (one a goods), or null. */
    JsonObject cartLine(String uname, int goodsId) {
        for (JsonObject c : Json.mine(list("carts"), uname)) {
            if (Json.num(c, "goodsId") == goodsId) return c;
        }
        return null;
    }

    /**
     * The user's cart entry {id, uname, goodsId, specId, attr} of the goods, holding this spec: a new one in
     * "carts", or the goods' entry, whose count starts again when it held another spec.
     */
    JsonObject cartLine(String uname, JsonObject goods, int specId, String attr) {
        JsonObject line = cartLine(uname, Json.num(goods, "id"));
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", nextId("carts"));
            line.addProperty("uname", uname);
            line.add("goodsId", goods.get("id"));
            list("carts").add(line);
        } else if (Json.num(line, "specId") != specId) {
            line.addProperty("count", 0);
        }
        line.addProperty("specId", specId);
        line.addProperty("attr", attr);
        return line;
    }

    /** The user's own address of that id; else a refusal. */
    JsonObject address(String uname, int id) {
        for (JsonObject a : Json.mine(list("addresses"), uname)) {
            if (Json.num(a, "id") == id) return a;
        }
        throw new Reply(0, "请选择地址");
    }

    /** The user's order whose number is orderNo; else a refusal. */
    JsonObject order(String uname, String orderNo) {
        for (JsonObject o : Json.mine(list("orders"), uname)) {
            if (o.has("orderNo") && o.get("orderNo").getAsString().equals(orderNo)) return o;
        }
        throw new Reply(0, "订单不存在");
    }

    /**
     * Keeps the request's picture (the "file" part) in the list as {uname, url, data (base64)}, where
     * ShopServer serves it; its url is http://host/upload/ + path + number + ".png". Answers the url.
     */
    String upload(String name, JsonObject user, ShopServer.Req req, String path) {
        byte[] file = req.files.get("file");
        if (file == null || file.length == 0) throw new Reply(0, "请选择图片");
        JsonArray uploads = list(name);
        String url = "http://" + req.host + "/upload/" + path + (uploads.size() + 1) + ".png";
        JsonObject upload = new JsonObject();
        upload.add("uname", user.get("uname"));
        upload.addProperty("url", url);
        upload.addProperty("data", Base64.getEncoder().encodeToString(file));
        uploads.add(upload);
        return url;
    }
}
