/*
 * Part of the shop server's stand-in (see ShopServer): the in-memory data, seeded from seed.json.
 */
package com.elnovia.shoubiao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
}
