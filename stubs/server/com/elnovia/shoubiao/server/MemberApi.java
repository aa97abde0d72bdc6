/*
 * Part of the shop server's stand-in (see ShopServer): the member tab's order counts, daily sign-in,
 * browsing history, share posters and the ledgers (feelogs).
 * Store shapes: "orders" (counted by status: 1 unpaid, 2 awaiting delivery, 3 shipped; goods lines
 * may carry expNum); "express" {expNum, expName, expInfo [{time, status}] newest first}; "history"
 * {id, uname, goodsId, time}; "feelogs" {uname, kind (asl1, asl2, asl3, asl5, fee1, score), type
 * (1 income, else deduction), fee, channel, typeMsg, createTime}; "registerQr" (the QR image link,
 * to which the uname is appended); "posters" [{pic}]; the user's "signDays" ["yyyy-MM-dd"].
 */
package com.elnovia.shoubiao.server;

import static com.elnovia.shoubiao.server.Json.*;
import static com.elnovia.shoubiao.server.ShopServer.ok;
import static com.elnovia.shoubiao.server.ShopServer.reply;

import com.elnovia.shoubiao.server.ShopServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

class MemberApi {

    private static final List<String> LEDGERS = Arrays.asList("asl1", "asl2", "asl3", "asl5", "fee1", "score");

    MemberApi(ShopServer server) {
        Store store = server.store;
        server.on("GET", "/app/order/else/info", req -> {
            String uname = server.user(req).get("uname").getAsString();
            int[] counts = new int[4];
            JsonArray exp = new JsonArray();
            for (JsonObject o : mine(store.list("orders"), uname)) {
                int status = num(o, "status");
                if (status >= 1 && status <= 3) counts[status]++;
                if (status == 3) exp.add(shipping(store, o));
            }
            JsonObject data = new JsonObject();
            data.addProperty("toBePay", counts[1]);
            data.addProperty("toBeDelivered", counts[2]);
            data.addProperty("toBeReceived", counts[3]);
            data.add("expData", exp);
            return ok("获取成功", data);
        });
        server.on("GET", "/app/sign", req -> {
            JsonArray days = signDays(server.user(req));
            String today = LocalDate.now().toString();
            if (days.contains(new JsonPrimitive(today))) throw new Reply(0, "今天已经签到过了");
            days.add(today);
            JsonObject out = reply(1, "签到成功");
            out.addProperty("days", streak(days));
            return out;
        });
        server.on("GET", "/app/sign/info", req -> {
            JsonArray days = signDays(server.user(req));
            String month = String.format("%04d-%02d-", req.i("year", 0), req.i("month", 0));
            JsonArray signDate = new JsonArray();
            for (JsonElement d : days) {
                if (d.getAsString().startsWith(month)) signDate.add(d);
            }
            JsonObject data = new JsonObject();
            data.addProperty("days", streak(days));
            data.add("signDate", signDate);
            return ok("获取成功", data);
        });
        server.on("GET", "/app/search/browsing", req -> {
            String month = String.format("%04d-%02d-", req.i("year", 0), req.i("month", 0));
            TreeSet<String> days = new TreeSet<>();
            for (JsonObject h : mine(store.list("history"), server.user(req).get("uname").getAsString())) {
                String day = h.get("time").getAsString().substring(0, 10);
                if (day.startsWith(month)) days.add(day);
            }
            JsonArray data = new JsonArray();
            days.forEach(data::add);
            return ok("获取成功", data);
        });
        server.on("GET", "/app/browsing/history", req -> {
            String begin = req.need("begin", "请选择日期");
            String end = req.need("end", "请选择日期");
            JsonArray data = new JsonArray();
            List<JsonObject> mine = mine(store.list("history"), server.user(req).get("uname").getAsString());
            mine.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            for (JsonObject h : mine) {
                String day = h.get("time").getAsString().substring(0, 10);
                JsonObject goods = byId(store.list("goods"), num(h, "goodsId"));
                if (day.compareTo(begin) < 0 || day.compareTo(end) >= 0 || goods == null) continue;
                JsonObject item = new JsonObject();
                item.add("id", h.get("id"));
                item.add("goodsId", goods.get("id"));
                item.add("goodsThumb", goods.get("thumb"));
                item.add("goodsName", goods.get("name"));
                item.add("goodsPrice", goods.get("price"));
                data.add(item);
            }
            return ok("获取成功", data);
        });
        server.on("DELETE", "/app/browsing/history", req -> {
            List<JsonObject> mine = mine(store.list("history"), server.user(req).get("uname").getAsString());
            int removed = 0;
            for (JsonElement id : JsonParser.parseString(req.need("id", "请选择要删除的记录")).getAsJsonArray()) {
                for (JsonObject h : mine) {
                    if (num(h, "id") == id.getAsInt() && store.list("history").remove(h)) removed++;
                }
            }
            if (removed == 0) throw new Reply(0, "记录不存在");
            return ok("删除成功", null);
        });
        server.on("GET", "/app/register/info", req -> {
            JsonObject out = reply(1, "获取成功");
            out.addProperty("url", store.data.get("registerQr").getAsString() + server.user(req).get("uname").getAsString());
            return out;
        });
        server.on("GET", "/app/register/back", req -> {
            server.user(req);
            return ok("获取成功", store.list("posters"));
        });
        server.on("GET", "/app/feelogs", req -> {
            String type = req.p("type");
            if (!LEDGERS.contains(type)) throw new Reply(0, "明细类型错误");
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject l : mine(store.list("feelogs"), server.user(req).get("uname").getAsString())) {
                if (type.equals(l.get("kind").getAsString())) logs.add(l);
            }
            logs.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            JsonArray data = new JsonArray();
            int from = (Math.max(req.i("pageNum", 1), 1) - 1) * PAGE_SIZE;
            for (int i = from; i < Math.min(logs.size(), from + PAGE_SIZE); i++) {
                JsonObject l = logs.get(i), item = new JsonObject();
                for (String k : new String[]{"channel", "typeMsg", "createTime", "type", "fee"}) item.add(k, l.get(k));
                data.add(item);
            }
            JsonObject out = ok("获取成功", data);
            out.addProperty("totalPage", Math.max(1, (logs.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            return out;
        });
    }

    /**
     * Records that the user viewed the goods (the goods detail route calls this): a second view on
     * the same day replaces the first. Nothing is recorded without a signed-in user.
     */
    static void recordBrowsing(Store store, JsonObject user, int goodsId) {
        if (user == null) return;
        String uname = user.get("uname").getAsString();
        String now = LocalDateTime.now().format(TIME);
        int next = store.nextId("history");
        for (JsonObject h : mine(store.list("history"), uname)) {
            if (num(h, "goodsId") == goodsId && h.get("time").getAsString().startsWith(now.substring(0, 10))) {
                store.list("history").remove(h);
            }
        }
        JsonObject h = new JsonObject();
        h.addProperty("id", next);
        h.addProperty("uname", uname);
        h.addProperty("goodsId", goodsId);
        h.addProperty("time", now);
        store.list("history").add(h);
    }

    /**
     * A shipped order's marquee line: its first goods' thumb and the latest step (the first, as the
     * "express" entries list them newest first) of that goods' express number.
     */
    private static JsonObject shipping(Store store, JsonObject order) {
        JsonObject line = order.has("goods") && order.getAsJsonArray("goods").size() > 0
                ? order.getAsJsonArray("goods").get(0).getAsJsonObject() : new JsonObject();
        JsonObject goods = byId(store.list("goods"), num(line, "goodsId"));
        JsonObject item = new JsonObject();
        item.add("thumb", line.has("thumb") ? line.get("thumb") : goods == null ? null : goods.get("thumb"));
        item.addProperty("status", "商家已发货");
        item.add("time", order.get("createTime"));
        for (JsonElement e : store.list("express")) {
            JsonObject exp = e.getAsJsonObject();
            if (line.has("expNum") && exp.get("expNum").equals(line.get("expNum")) && exp.getAsJsonArray("expInfo").size() > 0) {
                JsonObject last = exp.getAsJsonArray("expInfo").get(0).getAsJsonObject();
                item.add("status", last.get("status"));
                item.add("time", last.get("time"));
            }
        }
        return item;
    }

    private static JsonArray signDays(JsonObject user) {
        if (!user.has("signDays")) user.add("signDays", new JsonArray());
        return user.getAsJsonArray("signDays");
    }

    /** Days signed in a row, up to today (or yesterday, while today is not signed yet). */
    private static int streak(JsonArray days) {
        TreeSet<String> set = new TreeSet<>();
        days.forEach(d -> set.add(d.getAsString()));
        LocalDate day = LocalDate.now();
        if (!set.contains(day.toString())) day = day.minusDays(1);
        int n = 0;
        while (set.contains(day.toString())) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /** The entries of the user's (uname ""  = everyone's), as a copy that may be removed from. */
}
