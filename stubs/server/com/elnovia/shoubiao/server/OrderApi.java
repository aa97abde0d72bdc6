/*
 * Part of the shop server's stand-in (see ShopServer): the member's orders (made by CartApi's
 * checkout, in its "orders" shape): the list by tab, the detail, receiving, cancelling, returning
 * one goods, deleting, buying again into the cart, the logistics of an express number, and the
 * reviews of received goods with their uploaded pictures.
 * Order statuses: 1 待付款, 2 待发货, 3 待收货 (shipped), 4 待评价, 5 已完成, 6 已取消, 7 退货中,
 * 8 同意退货, 9 已退货. A goods line may carry its own status/statusMsg (7 申请退货 once returned),
 * expNum, and commented once reviewed. Uploads are kept in "uploads" {uname, url, data (base64)}.
 */
package com.elnovia.shoubiao.server;

import static com.elnovia.shoubiao.server.Json.*;
import static com.elnovia.shoubiao.server.ShopServer.ok;
import static com.elnovia.shoubiao.server.ShopServer.reply;

import com.elnovia.shoubiao.server.ShopServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class OrderApi {

    /** The statuses each tab of the order list shows: 0 all, 1 待付款, 2 待收货 (paid, not yet received), 3 已完成. */
    private static final List<List<Integer>> TABS = Arrays.asList(null, Arrays.asList(1), Arrays.asList(2, 3), Arrays.asList(4, 5));

    private final Store store;

    OrderApi(ShopServer server) {
        store = server.store;

        server.on("GET", "/app/order/info", req -> {
            int tab = req.i("status", 0);
            List<Integer> statuses = tab > 0 && tab < TABS.size() ? TABS.get(tab) : null;
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : mine(server, req)) {
                if (statuses == null || statuses.contains(num(o, "status"))) orders.add(o);
            }
            orders.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            JsonArray data = new JsonArray();
            int from = (Math.max(req.i("pageNum", 1), 1) - 1) * PAGE_SIZE;
            for (int i = from; i < Math.min(orders.size(), from + PAGE_SIZE); i++) {
                JsonObject o = orders.get(i);
                JsonObject item = new JsonObject();
                item.add("orderId", o.get("orderNo"));
                item.add("status", o.get("status"));
                item.add("statusMsg", o.get("statusMsg"));
                item.add("realMoney", o.get("realMoney"));
                item.add("totalMoney", o.get("totalMoney"));
                item.add("totalCount", o.get("totalCount"));
                item.add("goodsInfo", goodsInfo(o));
                data.add(item);
            }
            JsonObject out = ok("获取成功", data);
            out.addProperty("totalPage", Math.max(1, (orders.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            return out;
        });
        server.on("GET", "/app/order/view", req -> {
            JsonObject o = order(server, req);
            JsonObject d = new JsonObject();
            d.add("orderId", o.get("orderNo"));
            for (String k : new String[]{"totalMoney", "realMoney", "lowFee", "asl1", "asl3"}) {
                d.addProperty(k, o.has(k) ? o.get(k).getAsString() : "0.00");
            }
            for (String k : new String[]{"createTime", "receiver", "mobile", "province", "city", "district", "place"}) d.add(k, o.get(k));
            d.add("goodsInfo", goodsInfo(o));
            JsonArray data = new JsonArray();
            data.add(d);
            return ok("获取成功", data);
        });
        server.on("PUT", "/app/order/view", req -> {
            JsonObject user = server.user(req);
            JsonObject o = order(server, req);
            int status = num(o, "status");
            switch (req.i("status", 0)) {
                case 5: {
                    if (status != 3) throw new Reply(0, "该订单不是待收货订单");
                    BigDecimal gained = BigDecimal.ZERO;
                    for (JsonObject line : lines(o)) {
                        JsonObject g = byId(store.list("goods"), num(line, "goodsId"));
                        // a goods being returned earns nothing
                        if (g == null || num(line, "status") >= 7 || !g.has("getAsl3")) continue;
                        gained = gained.add(dec(g, "getAsl3").multiply(BigDecimal.valueOf(num(line, "count"))));
                    }
                    setStatus(o, 5, "已完成");
                    o.addProperty("receiveTime", LocalDateTime.now().format(TIME));
                    if (gained.signum() > 0) {
                        user.addProperty("asl3", money(dec(user, "asl3").add(gained)));
                        store.feelog(user, "asl3", 1, money(gained), "购物返还", "订单" + o.get("orderNo").getAsString());
                    }
                    JsonObject out = reply(1, "确认收货成功");
                    out.addProperty("getAsl3", money(gained));
                    return out;
                }
                case 6:
                    if (status != 1) throw new Reply(0, "该订单不是待付款订单");
                    setStatus(o, 6, "订单已取消");
                    return ok("订单已取消", null);
                case 7: {
                    if (status != 2 && status != 3) throw new Reply(0, "该订单不能退货");
                    JsonObject returned = null;
                    boolean all = true;
                    for (JsonObject line : lines(o)) {
                        if (num(line, "goodsId") == req.i("goodsId", 0) && returned == null && num(line, "status") < 7) returned = line;
                        else if (num(line, "status") < 7) all = false;
                    }
                    if (returned == null) throw new Reply(0, "该商品不在订单中或已申请退货");
                    returned.addProperty("status", 7);
                    returned.addProperty("statusMsg", "申请退货");
                    if (all) setStatus(o, 7, "退货中");
                    return ok("退货申请已提交", null);
                }
                default:
                    throw new Reply(0, "不支持的订单操作");
            }
        });
        server.on("DELETE", "/app/order/view", req -> {
            JsonObject o = order(server, req);
            if (num(o, "status") != 5 && num(o, "status") != 6) throw new Reply(0, "只能删除已完成或已取消的订单");
            store.list("orders").remove(o);
            return ok("删除成功", null);
        });

        // The order's goods back into the cart (CartApi's "carts" entries), selected, merged with
        // a line of the same goods and spec.
        server.on("POST", "/app/another/order", req -> {
            String uname = server.user(req).get("uname").getAsString();
            int added = 0;
            for (JsonObject line : lines(order(server, req))) {
                JsonObject g = byId(store.list("goods"), num(line, "goodsId"));
                if (g == null) continue;
                int specId = 0;
                if (g.has("specs") && g.getAsJsonArray("specs").size() > 0) {
                    for (JsonElement e : g.getAsJsonArray("specs")) {
                        JsonObject spec = e.getAsJsonObject();
                        if (attr(spec).equals(line.has("spec") ? line.get("spec").getAsString() : "")) specId = num(spec, "id");
                    }
                    if (specId == 0) continue;
                }
                JsonObject cart = store.cartLine(uname, g, specId, specId == 0 ? "" : line.get("spec").getAsString());
                cart.addProperty("count", num(cart, "count") + num(line, "count"));
                cart.addProperty("selected", true);
                added++;
            }
            if (added == 0) throw new Reply(0, "商品已下架");
            return ok("已加入购物车", null);
        });

        server.on("GET", "/app/exp/search", req -> {
            String expNum = req.p("expNum");
            for (JsonElement e : store.list("express")) {
                JsonObject exp = e.getAsJsonObject();
                if (exp.get("expNum").getAsString().equals(expNum) && exp.getAsJsonArray("expInfo").size() > 0) {
                    JsonObject d = new JsonObject();
                    d.add("expName", exp.get("expName"));
                    d.add("expInfo", exp.get("expInfo"));
                    JsonArray data = new JsonArray();
                    data.add(d);
                    return ok("获取成功", data);
                }
            }
            return reply(0, "暂无物流信息");
        });

        server.on("GET", "/app/tobecomment/goods", req -> {
            JsonArray data = new JsonArray();
            Set<Integer> seen = new HashSet<>();
            for (JsonObject line : toReview(order(server, req))) {
                if (!seen.add(num(line, "goodsId"))) continue;
                JsonObject item = new JsonObject();
                item.add("goodsId", line.get("goodsId"));
                item.add("goodsName", line.get("name"));
                item.add("thumb", line.get("thumb"));
                item.add("spec", line.get("spec"));
                data.add(item);
            }
            return ok("获取成功", data);
        });
        server.on("POST", "/app/oss/upload", req -> {
            String url = store.upload("uploads", server.user(req), req, "comment/");
            JsonObject out = reply(1, "上传成功");
            out.addProperty("url", url);
            return out;
        });
        // A review goes into GoodsApi's "comments", so it shows with the goods' reviews.
        server.on("POST", "/app/goods/comment", req -> {
            JsonObject user = server.user(req);
            JsonObject o = order(server, req);
            int goodsId = req.i("goodsId", 0);
            String comment = req.need("comment", "请输入评价内容");
            int star = req.i("star", 5);
            if (star < 1 || star > 5) throw new Reply(0, "请选择评分");
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject line : toReview(o)) {
                if (num(line, "goodsId") == goodsId) lines.add(line);
            }
            if (lines.isEmpty()) throw new Reply(0, "该商品不可评价");
            JsonArray comments = store.list("comments");
            JsonObject c = new JsonObject();
            c.addProperty("id", store.nextId("comments"));
            c.addProperty("goodsId", goodsId);
            c.add("uname", user.get("uname"));
            c.addProperty("comment", comment);
            c.addProperty("star", star);
            JsonArray imgs = new JsonArray();
            String img = req.p("imgUrl");
            if (img != null && !img.trim().isEmpty()) imgs.add(img.trim());
            c.add("imgs", imgs);
            String video = req.p("videoUrl");
            if (video != null && !video.trim().isEmpty()) c.addProperty("video", video.trim());
            c.addProperty("createTime", LocalDateTime.now().format(TIME));
            c.add("likes", new JsonArray());
            comments.add(c);
            for (JsonObject line : lines) line.addProperty("commented", true);
            return ok("评价成功", null);
        });
    }

    /** The order's lines as the app's GoodsInfoBeans read them. */
    private JsonArray goodsInfo(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonObject line : lines(o)) {
            JsonObject g = byId(store.list("goods"), num(line, "goodsId"));
            JsonObject item = new JsonObject();
            item.add("goodsId", line.get("goodsId"));
            item.add("goodsName", line.get("name"));
            item.add("thumb", line.get("thumb"));
            item.add("price", line.get("price"));
            item.add("totalCount", line.get("count"));
            item.add("spec", line.get("spec"));
            item.add("expNum", line.get("expNum"));
            item.add("statusNum", line.has("status") ? line.get("status") : o.get("status"));
            item.add("status", line.has("statusMsg") ? line.get("statusMsg") : o.get("statusMsg"));
            item.addProperty("low", g != null && num(g, "isLow") == 1);
            out.add(item);
        }
        return out;
    }

    /** The lines of a received order that are not reviewed yet. */
    private List<JsonObject> toReview(JsonObject o) {
        if (num(o, "status") != 4 && num(o, "status") != 5) throw new Reply(0, "确认收货后才能评价");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : lines(o)) {
            if (!line.has("commented") && num(line, "status") < 7) out.add(line);
        }
        return out;
    }

    private static void setStatus(JsonObject o, int status, String msg) {
        o.addProperty("status", status);
        o.addProperty("statusMsg", msg);
    }

    private List<JsonObject> mine(ShopServer server, ShopServer.Req req) {
        return Json.mine(store.list("orders"), server.user(req).get("uname").getAsString());
    }

    /** The signed-in member's order whose number is the orderId parameter. */
    private JsonObject order(ShopServer server, ShopServer.Req req) {
        return store.order(server.user(req).get("uname").getAsString(), req.p("orderId"));
    }

    private static List<JsonObject> lines(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has("goods")) o.getAsJsonArray("goods").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }
}
