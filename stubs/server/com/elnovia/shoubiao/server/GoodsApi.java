/*
 * Part of the shop server's stand-in (see ShopServer): goods detail and specs, reviews and their
 * likes, followed goods, adding to the cart, the seckill slots, the shop windows, categories and
 * search with its records.
 */
package com.elnovia.shoubiao.server;

import static com.elnovia.shoubiao.server.Json.*;
import static com.elnovia.shoubiao.server.ShopServer.ok;

import com.elnovia.shoubiao.server.ShopServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.function.Predicate;

class GoodsApi {

    GoodsApi(ShopServer server) {
        Store store = server.store;
        server.on("GET", "/app/goodsinfo", req -> {
            JsonObject g = goods(store, req.i("id", 0));
            JsonObject user = store.userByToken(req.token);
            JsonObject d = pick(g, "name", "thumb", "price", "marketPrice", "useScore", "getAsl3", "useAsl1", "video", "content");
            d.add("goodsId", g.get("id"));
            JsonArray imgs = new JsonArray();
            if (g.has("imgs")) imgs = g.getAsJsonArray("imgs");
            else if (g.has("banner")) imgs.add(g.get("banner"));
            d.add("imgs", imgs);
            if (!d.has("content")) d.addProperty("content", "");
            d.addProperty("isCollect", user != null && collection(store, user, num(g, "id")) != null ? 1 : 0);
            JsonObject slot = runningSlot(store, g);
            d.addProperty("isSecondKillGoods", slot != null ? 1 : 0);
            if (slot != null) {
                d.add("price", g.get("seckillPrice"));
                d.add("endTime", slot.get("endTime"));
            }
            d.add("styleData", styleData(g));
            d.add("specs", specs(g));
            MemberApi.recordBrowsing(store, user, num(g, "id"));
            JsonArray out = new JsonArray();
            out.add(d);
            return ok("获取成功", out);
        });
        server.on("GET", "/shop/index/getstyle", req -> {
            JsonObject g = goods(store, req.i("gid", 0));
            JsonObject data = styleData(g);
            data.add("specs", specs(g));
            return ok("获取成功", data);
        });

        server.on("GET", "/app/goods/comment", req -> {
            int type = req.i("type", 1);
            JsonArray comments = comments(store, req.i("goodsId", 0), c -> type == 2 ? num(c, "star") >= 4
                    : type == 3 ? num(c, "star") == 3
                    : type == 4 ? num(c, "star") <= 2
                    : type != 5 || c.has("imgs") && c.getAsJsonArray("imgs").size() > 0);
            JsonObject user = store.userByToken(req.token);
            JsonArray data = new JsonArray();
            for (JsonElement e : page(comments, req.i("pageNum", 1))) data.add(comment(store, e.getAsJsonObject(), user));
            JsonObject out = ok("获取成功", data);
            out.addProperty("totalPage", totalPage(comments));
            return out;
        });
        server.on("GET", "/app/goods/page/comments", req -> {
            JsonArray comments = comments(store, req.i("goodsId", 0), c -> true);
            JsonObject user = store.userByToken(req.token);
            int good = filter(comments, c -> num(c, "star") >= 4).size();
            JsonObject data = new JsonObject();
            data.addProperty("count", comments.size());
            data.addProperty("favorableComments", comments.size() == 0 ? 0 : good * 100.0 / comments.size());
            JsonArray first = new JsonArray();
            for (int i = 0; i < Math.min(2, comments.size()); i++) first.add(comment(store, comments.get(i).getAsJsonObject(), user));
            data.add("commentData", first);
            return ok("获取成功", data);
        });
        server.on("POST", "/app/comment/like", req -> {
            String uname = server.user(req).get("uname").getAsString();
            JsonObject c = byId(store.list("comments"), req.i("id", 0));
            if (c == null) throw new Reply(0, "评论不存在");
            if (!c.has("likes")) c.add("likes", new JsonArray());
            JsonArray likes = c.getAsJsonArray("likes");
            for (JsonElement e : likes) {
                if (uname.equals(e.getAsString())) {
                    likes.remove(e);
                    return ok("取消成功", null);
                }
            }
            likes.add(uname);
            return ok("点赞成功", null);
        });

        server.on("POST", "/app/goods/collection", req -> {
            JsonObject user = server.user(req);
            JsonObject g = goods(store, req.i("goodsId", 0));
            if (collection(store, user, num(g, "id")) != null) throw new Reply(0, "已收藏该商品");
            JsonObject c = new JsonObject();
            c.add("uname", user.get("uname"));
            c.add("goodsId", g.get("id"));
            store.list("collections").add(c);
            return ok("收藏成功", null);
        });
        server.on("DELETE", "/app/goods/collection", req -> {
            JsonObject c = collection(store, server.user(req), req.i("goodsId", 0));
            if (c == null) throw new Reply(0, "未收藏该商品");
            store.list("collections").remove(c);
            return ok("取消成功", null);
        });
        server.on("GET", "/app/goods/collection", req -> {
            String uname = server.user(req).get("uname").getAsString();
            JsonArray data = new JsonArray();
            JsonArray all = store.list("collections");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                JsonObject g = byId(store.list("goods"), num(c, "goodsId"));
                if (g != null && uname.equals(c.get("uname").getAsString())) data.add(pick(g, "id", "thumb", "name", "price"));
            }
            return ok("获取成功", data);
        });

        // Only the add: the cart's other routes keep the same entries {id, uname, goodsId, specId, attr, count, selected}.
        server.on("POST", "/app/carts", req -> {
            String uname = server.user(req).get("uname").getAsString();
            JsonObject g = goods(store, req.i("goodsId", 0));
            int count = Math.max(1, req.i("count", 1));
            JsonObject spec = null;
            if (specs(g).size() > 0) {
                if (req.i("spec", 0) == 0) throw new Reply(0, "请先选择规格");
                spec = byId(specs(g), req.i("spec", 0));
                if (spec == null) throw new Reply(0, "规格不存在");
            }
            int specId = spec == null ? 0 : num(spec, "id");
            JsonObject line = store.cartLine(uname, num(g, "id"));
            boolean added = line == null;
            int total = count + (!added && num(line, "specId") == specId ? num(line, "count") : 0);
            if (spec != null && total > num(spec, "inv") || spec == null && g.has("inv") && total > num(g, "inv")) {
                throw new Reply(0, "库存不足");
            }
            line = store.cartLine(uname, g, specId, spec == null ? "" : attr(spec));
            if (added) line.addProperty("selected", Boolean.parseBoolean(req.p("selected")));
            line.addProperty("count", total);
            return ok("加入购物车成功", null);
        });

        server.on("GET", "/app/second/kill/time", req -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : store.list("seckillTimes")) data.add(pick(slot(store, e.getAsString()), "time", "status"));
            return ok("获取成功", data);
        });
        server.on("GET", "/app/second/kill/goods", req -> {
            String time = req.need("time", "请选择场次");
            JsonArray data = new JsonArray();
            for (JsonElement e : filter(store.list("goods"), g -> g.has("seckillTime") && time.equals(g.get("seckillTime").getAsString()))) {
                JsonObject g = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("goodsId", g.get("id"));
                item.add("goodsName", g.get("name"));
                item.add("thumb", g.get("thumb"));
                item.add("price", g.get("seckillPrice"));
                item.add("original", g.get("price"));
                data.add(item);
            }
            return ok("获取成功", data);
        });

        server.on("GET", "/shop/index/getactivearea", req -> {
            JsonObject data = new JsonObject();
            for (JsonElement e : filter(store.list("shopWindows"), w -> num(w, "status") == 1)) {
                JsonObject w = e.getAsJsonObject();
                data.add(String.valueOf(num(w, "id")), pick(w, "id", "name", "icon", "status"));
            }
            return ok("获取成功", data);
        });
        server.on("GET", "/shop/index", req -> {
            int zid = req.i("zid", 0);
            int active = req.i("is_active", 1);
            JsonArray data = new JsonArray();
            for (JsonElement e : filter(store.list("goods"), g -> zid != 0 && num(g, "zid") == zid && num(g, "isActive") == active)) {
                data.add(pick(e.getAsJsonObject(), GOODS_KEYS));
            }
            JsonObject out = ok("获取成功", data);
            out.addProperty("totalPage", 1);
            return out;
        });

        server.on("GET", "/app/category", req -> {
            int pid = req.i("pid", 0);
            JsonArray data = new JsonArray();
            for (JsonElement e : filter(store.list("categories"), c -> num(c, "pid") == pid)) {
                JsonObject c = pick(e.getAsJsonObject(), "id", "name");
                c.addProperty("level", pid == 0 ? 1 : 2);
                data.add(c);
            }
            return ok("获取成功", data);
        });

        server.on("GET", "/app/es/search/goods", req -> {
            String name = req.p("name") == null ? "" : req.p("name").trim();
            JsonArray found = filter(store.list("goods"), g -> g.get("name").getAsString().toLowerCase().contains(name.toLowerCase()));
            JsonObject user = store.userByToken(req.token);
            if (user != null && !name.isEmpty()) record(store, user.get("uname").getAsString(), name);
            return goodsPage(found, req.i("pageNum", 1), "totalPage");
        });
        server.on("GET", "/app/search/records", req -> {
            String uname = server.user(req).get("uname").getAsString();
            JsonArray all = store.list("searchRecords");
            JsonArray data = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject r = all.get(i).getAsJsonObject();
                if (uname.equals(r.get("uname").getAsString())) data.add(pick(r, "id", "keys"));
            }
            return ok("获取成功", data);
        });
        server.on("DELETE", "/app/search/records", req -> {
            String uname = server.user(req).get("uname").getAsString();
            boolean all = req.i("delAll", 0) == 1;
            int id = req.i("id", 0);
            JsonArray mine = filter(store.list("searchRecords"), r -> uname.equals(r.get("uname").getAsString()) && (all || num(r, "id") == id));
            if (mine.size() == 0) throw new Reply(0, "搜索记录不存在");
            for (JsonElement r : mine) store.list("searchRecords").remove(r);
            return ok("删除成功", null);
        });
    }

    /** Keeps the keyword as the user's newest search record, dropping an older one with the same keyword. */
    private static void record(Store store, String uname, String keys) {
        JsonArray records = store.list("searchRecords");
        int id = 0;
        JsonObject same = null;
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            id = Math.max(id, num(r, "id"));
            if (uname.equals(r.get("uname").getAsString()) && keys.equals(r.get("keys").getAsString())) same = r;
        }
        if (same != null) records.remove(same);
        JsonObject r = new JsonObject();
        r.addProperty("id", id + 1);
        r.addProperty("uname", uname);
        r.addProperty("keys", keys);
        records.add(r);
    }

    /**
     * A seckill slot of today: each runs from its time until the next slot's (the last until
     * midnight); status 0 waiting, 1 running, 2 ended; endTime in epoch seconds.
     */
    private static JsonObject slot(Store store, String time) {
        JsonArray times = store.list("seckillTimes");
        ZoneId zone = ZoneId.systemDefault();
        LocalTime now = LocalTime.now(zone);
        for (int i = 0; i < times.size(); i++) {
            if (!times.get(i).getAsString().equals(time)) continue;
            LocalTime start = LocalTime.parse(time);
            LocalTime end = i + 1 < times.size() ? LocalTime.parse(times.get(i + 1).getAsString()) : null;
            JsonObject slot = new JsonObject();
            slot.addProperty("time", time);
            slot.addProperty("status", now.isBefore(start) ? 0 : end == null || now.isBefore(end) ? 1 : 2);
            LocalDate today = LocalDate.now(zone);
            slot.addProperty("endTime", (end == null ? today.plusDays(1).atStartOfDay(zone) : today.atTime(end).atZone(zone)).toEpochSecond());
            return slot;
        }
        return null;
    }

    /** The goods' seckill slot while it runs (its price is then seckillPrice), else null. */
    static JsonObject runningSlot(Store store, JsonObject g) {
        JsonObject slot = g.has("seckillTime") ? slot(store, g.get("seckillTime").getAsString()) : null;
        return slot != null && num(slot, "status") == 1 ? slot : null;
    }

    /** The goods' reviews newest first, as the filter keeps them. */
    private static JsonArray comments(Store store, int goodsId, Predicate<JsonObject> keep) {
        JsonArray all = store.list("comments");
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (num(c, "goodsId") == goodsId && keep.test(c)) out.add(c);
        }
        return out;
    }

    /** A review as the app reads it: like = its likes, memberLike = whether this user is one of them. */
    private static JsonObject comment(Store store, JsonObject c, JsonObject user) {
        JsonObject out = pick(c, "id", "uname", "createTime", "comment", "star");
        JsonObject author = store.user(c.get("uname").getAsString());
        out.add("avatar", author != null && author.has("avatar") ? author.get("avatar") : null);
        out.add("imgs", c.has("imgs") ? c.get("imgs") : new JsonArray());
        JsonArray likes = c.has("likes") ? c.getAsJsonArray("likes") : new JsonArray();
        out.addProperty("like", likes.size());
        out.addProperty("memberLike", user != null && likes.contains(user.get("uname")) ? 1 : 0);
        return out;
    }

    private static JsonObject collection(Store store, JsonObject user, int goodsId) {
        for (JsonElement e : store.list("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "goodsId") == goodsId && user.get("uname").getAsString().equals(c.get("uname").getAsString())) return c;
        }
        return null;
    }

    private static JsonObject goods(Store store, int id) {
        JsonObject g = byId(store.list("goods"), id);
        if (g == null) throw new Reply(0, "商品不存在");
        return g;
    }

    private static JsonObject styleData(JsonObject g) {
        JsonObject s = g.has("styleData") ? g.getAsJsonObject("styleData") : new JsonObject();
        JsonObject out = new JsonObject();
        out.add("style", s.has("style") ? s.get("style") : new JsonArray());
        out.add("style_data", s.has("style_data") ? s.get("style_data") : new JsonArray());
        return out;
    }

    private static JsonArray specs(JsonObject g) {
        return g.has("specs") ? g.getAsJsonArray("specs") : new JsonArray();
    }
}
