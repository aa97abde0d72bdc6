/*
 * Part of the shop server's stand-in (see ShopServer): reading and paging the store's JSON.
 */
package com.elnovia.shoubiao.server;

import com.elnovia.shoubiao.server.ShopServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Json {

    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The keys of a goods in the goods lists. */
    static final String[] GOODS_KEYS = {"id", "name", "thumb", "banner", "price", "marketPrice", "getAsl3"};

    private Json() {
    }

    /** Page pageNum (from 1) of PAGE_SIZE entries. */
    static JsonArray page(JsonArray all, int pageNum) {
        return page(all, pageNum, PAGE_SIZE);
    }

    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(all.get(i));
        return out;
    }

    static int totalPage(JsonArray all) {
        return totalPage(all, PAGE_SIZE);
    }

    static int totalPage(JsonArray all, int size) {
        return Math.max(1, (all.size() + size - 1) / size);
    }

    static JsonArray filter(JsonArray all, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (keep.test(e.getAsJsonObject())) out.add(e);
        }
        return out;
    }

    static JsonObject byId(JsonArray all, int id) {
        for (JsonElement e : all) {
            if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The value as a whole number; 0 where it is absent, null or empty. */
    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return 0;
        return (int) Double.parseDouble(e.getAsString());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static BigDecimal dec(JsonObject o, String key) {
        String v = str(o, key);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /** The positive amount the text holds; else a refusal with the message. */
    static BigDecimal amount(String v, String msg) {
        try {
            BigDecimal a = new BigDecimal(v.trim());
            if (a.signum() > 0) return a;
        } catch (RuntimeException e) {
            // not a number: refused below
        }
        throw new Reply(0, msg);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The entries whose uname is the given one. */
    static List<JsonObject> mine(JsonArray all, String uname) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all) {
            if (uname.equals(str(e.getAsJsonObject(), "uname"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A copy holding only the given keys. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) out.add(k, from.get(k));
        }
        return out;
    }

    /** A spec's attributes as an order line and a cart entry hold them ("原味,500g"). */
    static String attr(JsonObject spec) {
        List<String> attr = new ArrayList<>();
        if (spec.has("attr")) spec.getAsJsonArray("attr").forEach(e -> attr.add(e.getAsString()));
        return String.join(",", attr);
    }

    /** Copies the shipping fields of a stored address as orders and the app's beans name them. */
    static void shipTo(JsonObject to, JsonObject address) {
        to.add("receiver", address.get("name"));
        to.add("mobile", address.get("mobile"));
        to.add("province", address.get("province"));
        to.add("city", address.get("city"));
        to.add("district", address.get("county"));
        to.add("place", address.get("address"));
    }

    /** Page pageNum of the goods in the goods lists' keys, with its page count under totalKey. */
    static JsonObject goodsPage(JsonArray goods, int pageNum, String totalKey) {
        JsonArray data = new JsonArray();
        for (JsonElement e : page(goods, pageNum)) data.add(pick(e.getAsJsonObject(), GOODS_KEYS));
        JsonObject out = ShopServer.ok("获取成功", data);
        out.addProperty(totalKey, totalPage(goods));
        return out;
    }
}
