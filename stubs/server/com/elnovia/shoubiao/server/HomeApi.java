/*
 * Part of the shop server's stand-in (see ShopServer): home page, goods lists, member info,
 * messages, notices, the study articles and the videos.
 */
package com.elnovia.shoubiao.server;

import static com.elnovia.shoubiao.server.Json.*;
import static com.elnovia.shoubiao.server.ShopServer.ok;

import com.elnovia.shoubiao.server.ShopServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HomeApi {

    private static final String[] GOODS_FLAGS = {"isNew", "isActivity", "isScore", "isActive", "isLeague", "isPush", "isRef", "isLow"};

    HomeApi(ShopServer server) {
        Store store = server.store;
        server.on("GET", "/app/rotation", req -> ok("获取成功", store.list("banners")));
        server.on("GET", "/app/indexpush", req -> ok("获取成功", store.list("pushes")));
        server.on("GET", "/app/notice", req -> ok("获取成功", store.list("notices")));
        server.on("GET", "/app/goods", req -> {
            JsonArray goods = filter(store.list("goods"), g -> {
                for (String flag : GOODS_FLAGS) {
                    if (req.i(flag, 0) == 1 && num(g, flag) != 1) return false;
                }
                return true;
            });
            return goodsPage(goods, req.i("pageNum", 1), "totalPage");
        });
        server.on("GET", "/app/recommend/goods", req ->
                goodsPage(filter(store.list("goods"), g -> num(g, "isRef") == 1), req.i("pageNum", 1), "totalPage"));
        server.on("GET", "/app/category/goods", req -> {
            int category = req.i("category", 0);
            boolean top = req.i("level", 2) == 1;
            JsonArray goods = filter(store.list("goods"), g -> {
                int c = num(g, "category");
                if (c == category) return true;
                JsonObject cate = byId(store.list("categories"), c);
                return top && cate != null && num(cate, "pid") == category;
            });
            return goodsPage(goods, req.i("pageNum", 1), "total_page");
        });
        server.on("GET", "/app/index/goods", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("categories")) {
                JsonObject cate = e.getAsJsonObject();
                if (num(cate, "pid") == 0) continue;
                JsonObject item = pick(cate, "id", "pid", "poster");
                JsonArray goods = new JsonArray();
                for (JsonElement g : filter(store.list("goods"), g -> num(g, "category") == num(cate, "id"))) {
                    goods.add(pick(g.getAsJsonObject(), "id", "name", "thumb", "price", "marketPrice"));
                }
                item.add("goodsData", goods);
                out.add(item);
            }
            return ok("获取成功", out);
        });
        server.on("GET", "/app/index/info", req -> {
            JsonObject data = new JsonObject();
            JsonObject time = new JsonObject();
            // the flash sale runs until the end of today
            ZoneId zone = ZoneId.systemDefault();
            time.addProperty("endTime", LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toEpochSecond());
            data.add("timeInfo", time);
            JsonArray cates = new JsonArray();
            for (JsonElement e : store.list("categories")) {
                JsonObject cate = e.getAsJsonObject();
                if (num(cate, "pid") == 0) cates.add(pick(cate, "poster"));
            }
            data.add("cateInfo", cates);
            JsonArray goods = new JsonArray();
            for (JsonElement e : filter(store.list("goods"), g -> num(g, "isActivity") == 1)) {
                JsonObject g = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("goodsName", g.get("name"));
                item.add("thumb", g.get("thumb"));
                item.add("price", g.get("price"));
                item.add("original", g.get("marketPrice"));
                goods.add(item);
            }
            data.add("goodsInfo", goods);
            return ok("获取成功", data);
        });
        server.on("GET", "/app/renewal/goods", req -> {
            JsonArray goods = filter(store.list("goods"), g -> num(g, "isRenewal") == 1);
            if (goods.size() == 0) throw new Reply(0, "暂无续约商品");
            JsonObject out = ok("获取成功", null);
            out.add("goodsId", goods.get(0).getAsJsonObject().get("id"));
            return out;
        });
        server.on("GET", "/app/member/info", req -> {
            JsonObject user = server.user(req);
            JsonObject m = pick(user, "mobile", "realName", "avatar", "levelInfo", "authentication", "standad",
                    "regiment", "score", "endTime", "card", "kaihuhang", "idNum", "fee1", "fee2", "fee3", "pbb", "dxb");
            int levelInfo = num(user, "levelInfo");
            JsonArray levels = store.list("levels");
            m.addProperty("level", levelInfo >= 1 && levelInfo <= levels.size() ? levels.get(levelInfo - 1).getAsString() : "");
            String today = LocalDate.now().toString();
            boolean signed = false;
            if (user.has("signDays")) {
                for (JsonElement d : user.getAsJsonArray("signDays")) signed |= today.equals(d.getAsString());
            }
            m.addProperty("sign", signed ? 1 : 0);
            m.addProperty("totalMoney", String.format("%.2f", monthSpent(store, user)));
            m.add("serviceMobile", store.data.get("serviceMobile"));
            JsonArray out = new JsonArray();
            out.add(m);
            return ok("获取成功", out);
        });
        server.on("GET", "/app/unread/message", req -> {
            String uname = server.user(req).get("uname").getAsString();
            JsonArray unread = filter(store.list("messages"), msg -> mine(msg, uname) && num(msg, "status") == 0);
            JsonObject out = ok("获取成功", null);
            out.addProperty("unRead", unread.size() > 0 ? 1 : 0);
            return out;
        });
        server.on("POST", "/app/update/deviceid", req -> {
            server.user(req).addProperty("deviceId", req.need("deviceId", "设备id不能为空"));
            return ok("更新成功", null);
        });
        server.on("GET", "/app/message", req -> {
            String uname = server.user(req).get("uname").getAsString();
            String type = req.p("type");
            JsonArray mine = newestFirst(filter(store.list("messages"), msg ->
                    mine(msg, uname) && (type == null || type.isEmpty() || String.valueOf(num(msg, "type")).equals(type))));
            JsonArray data = new JsonArray();
            for (JsonElement e : page(mine, req.i("pageNum", 1))) {
                data.add(pick(e.getAsJsonObject(), "id", "message", "createTime", "status"));
            }
            JsonObject out = ok("获取成功", data);
            out.addProperty("totalPage", totalPage(mine));
            out.addProperty("type", req.i("type", 0));
            return out;
        });
        server.on("PUT", "/app/message", req -> {
            ownMessage(store, server.user(req), req.i("id", 0)).addProperty("status", 1);
            return ok("已读", null);
        });
        server.on("DELETE", "/app/message", req -> {
            JsonObject msg = ownMessage(store, server.user(req), req.i("id", 0));
            store.list("messages").remove(msg);
            return ok("删除成功", null);
        });
        server.on("GET", "/app/study/category", req -> ok("获取成功", store.list("studyCategories")));
        server.on("GET", "/app/study/list", req -> {
            int pid = req.i("pid", 0);
            JsonArray articles = filter(store.list("articles"), a -> num(a, "pid") == pid);
            JsonArray data = new JsonArray();
            for (JsonElement e : page(articles, req.i("pageNum", 1))) {
                data.add(pick(e.getAsJsonObject(), "id", "title", "introduce", "icon", "createTime"));
            }
            JsonObject out = ok("获取成功", data);
            out.addProperty("totalPage", totalPage(articles));
            return out;
        });
        server.on("GET", "/app/study", req -> {
            JsonArray articles = store.list("articles");
            JsonArray data = new JsonArray();
            for (JsonElement e : page(articles, req.i("pageNum", 1))) {
                data.add(pick(e.getAsJsonObject(), "id", "title"));
            }
            JsonObject out = ok("获取成功", data);
            out.addProperty("totalPage", totalPage(articles));
            return out;
        });
        server.on("GET", "/app/study/detail", req -> {
            JsonObject article = byId(store.list("articles"), req.i("id", 0));
            if (article == null) throw new Reply(0, "文章不存在");
            JsonArray out = new JsonArray();
            out.add(pick(article, "title", "content"));
            return ok("获取成功", out);
        });
        server.on("GET", "/app/video/cate", req -> {
            JsonArray cates = store.list("videoCategories");
            int size = Math.max(1, req.i("size", PAGE_SIZE));
            JsonArray data = new JsonArray();
            int from = (Math.max(req.i("page", 1), 1) - 1) * size;
            for (int i = from; i < Math.min(cates.size(), from + size); i++) data.add(cates.get(i));
            return ok("获取成功", data);
        });
        server.on("GET", "/app/video/list", req -> {
            int cateId = req.i("cateId", 0);
            JsonArray videos = filter(store.list("videos"), v -> num(v, "cateId") == cateId);
            JsonArray data = new JsonArray();
            for (JsonElement e : page(videos, req.i("page", 1))) {
                data.add(pick(e.getAsJsonObject(), "id", "title", "cover", "videoUrl"));
            }
            JsonObject out = ok("获取成功", data);
            out.addProperty("totalPage", totalPage(videos));
            return out;
        });
    }

    /** The messages sorted by createTime, the newest first. */
    private static JsonArray newestFirst(JsonArray messages) {
        List<JsonElement> sorted = new ArrayList<>();
        messages.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonElement m) -> m.getAsJsonObject().get("createTime").getAsString()).reversed());
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }

    /** The spending of this calendar month: the user's paid orders' totalMoney, when orders are held. */
    private static double monthSpent(Store store, JsonObject user) {
        String month = LocalDateTime.now().toString().substring(0, 7);
        double sum = 0;
        for (JsonElement e : store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!mine(o, user.get("uname").getAsString()) || !o.has("totalMoney") || !o.has("createTime")) continue;
            if (o.has("payStatus") && num(o, "payStatus") != 1) continue;
            if (o.get("createTime").getAsString().startsWith(month)) sum += o.get("totalMoney").getAsDouble();
        }
        return sum;
    }

    private static JsonObject ownMessage(Store store, JsonObject user, int id) {
        JsonObject msg = byId(store.list("messages"), id);
        if (msg == null || !mine(msg, user.get("uname").getAsString())) throw new Reply(0, "消息不存在");
        return msg;
    }

    private static boolean mine(JsonObject o, String uname) {
        return o.has("uname") && uname.equals(o.get("uname").getAsString());
    }
}
