/*
 * Part of the shop server's stand-in (see ShopServer): the cart (GoodsApi adds to it and keeps the
 * followed goods), checkout (cart orders and one-goods orders), the shipping addresses and paying.
 * Store shapes: "carts" {id, uname, goodsId, specId, count, selected}; "addresses" {id, uname, name,
 * mobile, province, city, county, address, isDefault}; "orders" {id, orderNo, uname, status (1
 * unpaid, 2 paid awaiting delivery, 6 cancelled), statusMsg, payStatus, createTime, totalMoney,
 * realMoney, lowFee, totalCount, goods [{goodsId, name, thumb, price, count, spec}], addressId,
 * receiver, mobile, province, city, district, place}.
 * Paying uses the account's balances: score (积分), fee1 (余额), fee2 (ASL1), asl3 (ASL3) and dxb
 * (the low fee); WeChat pay and Alipay are billing services and take the stand-in path that
 * answers unpaid.
 */
package com.elnovia.shoubiao.server;

import static com.elnovia.shoubiao.server.Json.*;
import static com.elnovia.shoubiao.server.ShopServer.ok;

import com.elnovia.shoubiao.server.ShopServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

class CartApi {

    private static final DateTimeFormatter NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final Store store;

    CartApi(ShopServer server) {
        store = server.store;

        // ---- cart ----
        // The app names a cart line by its goods id (the list's "id" too): a goods has one line.
        server.on("GET", "/app/carts", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : mine("carts", uname(server, req))) {
                JsonObject line = line(c);
                if (line == null) continue;
                JsonObject item = new JsonObject();
                item.add("id", c.get("goodsId"));
                item.add("name", line.get("name"));
                item.add("price", line.get("price"));
                item.add("thumb", line.get("thumb"));
                item.add("count", c.get("count"));
                item.addProperty("selected", bool(c, "selected"));
                item.add("spec", line.get("spec"));
                data.add(item);
            }
            // the cart list answers 0 on success, as CartFragment reads it
            JsonObject out = ok("获取成功", data);
            out.addProperty("code", 0);
            return out;
        });
        server.on("PUT", "/app/carts", req -> {
            JsonObject c = cartLine(uname(server, req), req.i("goodsId", 0));
            int count = req.i("count", 1);
            if (count < 1) throw new Reply(0, "数量不能少于1");
            c.addProperty("count", count);
            c.addProperty("selected", Boolean.parseBoolean(req.p("selected")));
            return ok("修改成功", null);
        });
        server.on("PUT", "/app/carts/selection", req -> {
            boolean selected = Boolean.parseBoolean(req.p("selected"));
            for (JsonObject c : mine("carts", uname(server, req))) c.addProperty("selected", selected);
            return ok(selected ? "已全选" : "已取消全选", null);
        });
        server.on("DELETE", "/app/carts", req -> {
            store.list("carts").remove(cartLine(uname(server, req), req.i("goodsId", 0)));
            return ok("删除成功", null);
        });

        // ---- checkout ----
        server.on("GET", "/app/orders/settlement", req -> {
            JsonArray goods = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject line : selectedLines(uname(server, req))) {
                goods.add(line);
                total = total.add(lineTotal(line));
            }
            if (goods.size() == 0) throw new Reply(0, "请先选择商品");
            JsonObject settlement = new JsonObject();
            settlement.add("goods", goods);
            settlement.addProperty("totalAmount", money(total));
            JsonArray data = new JsonArray();
            data.add(settlement);
            return ok("获取成功", data);
        });
        server.on("POST", "/app/orders/commit", req -> {
            String uname = uname(server, req);
            JsonObject address = store.address(uname, req.i("addressId", 0));
            List<JsonObject> lines = selectedLines(uname);
            if (lines.isEmpty()) throw new Reply(0, "请先选择商品");
            JsonObject order = order(uname, address, lines);
            for (JsonObject c : mine("carts", uname)) {
                if (bool(c, "selected")) store.list("carts").remove(c);
            }
            return orderReply(order);
        });
        server.on("POST", "/app/onegoods/commit", req -> {
            String uname = uname(server, req);
            JsonObject address = store.address(uname, req.i("addressId", 0));
            int count = req.i("count", 1);
            if (count < 1) throw new Reply(0, "购买数量不能少于1");
            JsonObject c = new JsonObject();
            c.addProperty("goodsId", req.i("goodsId", 0));
            c.addProperty("specId", req.i("spec", 0));
            c.addProperty("count", count);
            JsonObject line = line(c);
            if (line == null) throw new Reply(0, "商品不存在");
            JsonObject goods = byId(store.list("goods"), req.i("goodsId", 0));
            if (!line.has("spec") && goods.has("specs") && goods.getAsJsonArray("specs").size() > 0) throw new Reply(0, "请先选择规格");
            List<JsonObject> lines = new ArrayList<>();
            lines.add(line);
            return orderReply(order(uname, address, lines));
        });

        // ---- addresses ----
        server.on("GET", "/app/default/address", req -> {
            for (JsonObject a : mine("addresses", uname(server, req))) {
                if (bool(a, "isDefault")) return ok("获取成功", addressOut(a));
            }
            throw new Reply(0, "暂无默认地址");
        });
        server.on("GET", "/app/address", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject a : mine("addresses", uname(server, req))) data.add(addressOut(a));
            return ok("获取成功", data);
        });
        server.on("POST", "/app/address", req -> {
            String uname = uname(server, req);
            JsonObject a = new JsonObject();
            a.addProperty("id", store.nextId("addresses"));
            a.addProperty("uname", uname);
            fill(a, req);
            a.addProperty("isDefault", mine("addresses", uname).isEmpty());
            store.list("addresses").add(a);
            return ok("添加成功", null);
        });
        server.on("PUT", "/app/address", req -> {
            fill(store.address(uname(server, req), req.i("id", 0)), req);
            return ok("修改成功", null);
        });
        server.on("DELETE", "/app/address", req -> {
            String uname = uname(server, req);
            JsonObject a = store.address(uname, req.i("id", 0));
            store.list("addresses").remove(a);
            List<JsonObject> rest = mine("addresses", uname);
            if (bool(a, "isDefault") && !rest.isEmpty()) rest.get(0).addProperty("isDefault", true);
            return ok("删除成功", null);
        });
        server.on("POST", "/app/address/default", req -> {
            String uname = uname(server, req);
            JsonObject chosen = store.address(uname, req.i("id", 0));
            for (JsonObject a : mine("addresses", uname)) a.addProperty("isDefault", a == chosen);
            return ok("设置成功", null);
        });

        // ---- paying ----
        server.on("GET", "/app/orderpay/info", req -> {
            JsonObject user = server.user(req);
            JsonObject order = unpaidOrder(user, req.p("orderId"));
            JsonObject data = new JsonObject();
            data.addProperty("money", order.get("totalMoney").getAsString());
            data.addProperty("balance", money(dec(user, "fee1")));
            data.addProperty("score", num(user, "score"));
            data.addProperty("asl1", money(dec(user, "fee2")));
            data.addProperty("asl3", money(dec(user, "asl3")));
            if (dec(order, "lowFee").signum() > 0) data.addProperty("lowFee", order.get("lowFee").getAsString());
            return ok("获取成功", data);
        });
        server.on("POST", "/app/order/pay", req -> pay(server.user(req), req.p("orderId"), req.i("scoreStatus", 0) == 1,
                req.i("asl1Status", 0) == 1, req.i("asl3Status", 0) == 1, false, req.i("wxpayStatus", 0) == 1,
                req.i("aliPayStatus", 0) == 1));
        server.on("POST", "/app/low/order/pay", req -> pay(server.user(req), req.p("orderId"), false,
                req.i("asl1Status", 0) == 1, req.i("asl3Status", 0) == 1, req.i("lowFeeStatus", 0) == 1,
                req.i("wxpayStatus", 0) == 1, req.i("aliPayStatus", 0) == 1));
        server.on("POST", "/app/order/cancel/pay", req -> {
            JsonObject order = unpaidOrder(server.user(req), req.p("orderId"));
            order.addProperty("status", 6);
            order.addProperty("statusMsg", "订单已取消");
            return ok("订单已取消", null);
        });
    }

    /**
     * Pays the order: the low fee from dxb, then score (1 point = ¥1, whole points), ASL1 (fee2) and
     * ASL3 (asl3) as far as they reach, the rest from the balance (fee1) or, when WeChat pay or
     * Alipay is chosen, through the billing stand-in, which leaves the order unpaid. Nothing changes
     * unless the whole amount is covered.
     */
    private JsonObject pay(JsonObject user, String orderNo, boolean useScore, boolean useAsl1, boolean useAsl3,
                           boolean useLowFee, boolean wx, boolean ali) {
        JsonObject order = unpaidOrder(user, orderNo);
        BigDecimal due = dec(order, "totalMoney");
        BigDecimal low = BigDecimal.ZERO;
        if (useLowFee) {
            low = dec(order, "lowFee");
            if (low.signum() <= 0) throw new Reply(0, "该订单没有低费");
            if (dec(user, "dxb").compareTo(low) < 0) throw new Reply(0, "低费余额不足");
            due = due.subtract(low);
        }
        BigDecimal score = useScore ? due.setScale(0, RoundingMode.DOWN).min(BigDecimal.valueOf(num(user, "score"))) : BigDecimal.ZERO;
        due = due.subtract(score);
        BigDecimal asl1 = useAsl1 ? due.min(dec(user, "fee2")) : BigDecimal.ZERO;
        due = due.subtract(asl1);
        BigDecimal asl3 = useAsl3 ? due.min(dec(user, "asl3")) : BigDecimal.ZERO;
        due = due.subtract(asl3);
        if (due.signum() > 0 && (wx || ali)) billing(wx ? "微信支付" : "支付宝");
        if (dec(user, "fee1").compareTo(due) < 0) throw new Reply(0, "余额不足");

        String no = order.get("orderNo").getAsString();
        user.addProperty("dxb", money(dec(user, "dxb").subtract(low)));
        user.addProperty("score", num(user, "score") - score.intValue());
        user.addProperty("fee2", money(dec(user, "fee2").subtract(asl1)));
        user.addProperty("asl3", money(dec(user, "asl3").subtract(asl3)));
        user.addProperty("fee1", money(dec(user, "fee1").subtract(due)));
        log(user, "score", score.toPlainString(), "积分抵扣", no);
        log(user, "asl1", money(asl1), "购物抵扣", no);
        log(user, "asl3", money(asl3), "购物抵扣", no);
        log(user, "fee1", money(due), "购物消费", no);
        order.addProperty("status", 2);
        order.addProperty("statusMsg", "待发货");
        order.addProperty("payStatus", 1);
        order.addProperty("payTime", LocalDateTime.now().format(TIME));
        order.addProperty("realMoney", money(due));
        order.addProperty("asl1", money(asl1));
        order.addProperty("asl3", money(asl3));
        order.addProperty("score", score.intValue());

        // An activation goods lifts a 普通会员 to VIP会员 with its first paid order.
        boolean upgrade = false;
        if (num(user, "levelInfo") <= 1) {
            for (JsonElement g : order.getAsJsonArray("goods")) {
                JsonObject goods = byId(store.list("goods"), num(g.getAsJsonObject(), "goodsId"));
                if (goods != null && num(goods, "isActive") == 1) upgrade = true;
            }
            if (upgrade) user.addProperty("levelInfo", 2);
        }
        JsonObject data = new JsonObject();
        data.addProperty("upgrade", upgrade ? 1 : 0);
        return ok("支付成功", data);
    }

    /** The billing services' stand-in path: no payment is taken, the order stays unpaid. */
    private static void billing(String channel) {
        throw new Reply(0, channel + "暂不可用，订单未支付");
    }

    /** A spending entry in the member's ledger (feelogs), when something was spent. */
    private void log(JsonObject user, String kind, String fee, String channel, String orderNo) {
        if (new BigDecimal(fee).signum() != 0) store.feelog(user, kind, 2, fee, channel, "订单" + orderNo);
    }

    private JsonObject unpaidOrder(JsonObject user, String orderNo) {
        JsonObject o = store.order(user.get("uname").getAsString(), orderNo);
        if (num(o, "status") != 1) throw new Reply(0, "该订单不是待付款订单");
        return o;
    }

    /** A new unpaid order of the lines, shipped to the address. */
    private JsonObject order(String uname, JsonObject address, List<JsonObject> lines) {
        LocalDateTime now = LocalDateTime.now();
        int id = store.nextId("orders");
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal lowFee = BigDecimal.ZERO;
        int count = 0;
        JsonArray goods = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject stock = stock(line);
            if (stock.has("inv")) stock.addProperty("inv", num(stock, "inv") - num(line, "count"));
            BigDecimal sum = lineTotal(line);
            total = total.add(sum);
            count += num(line, "count");
            JsonObject g = byId(store.list("goods"), num(line, "goodsId"));
            if (num(g, "isLow") == 1) lowFee = lowFee.add(sum);
            goods.add(line);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderNo", now.format(NO) + String.format("%04d", id));
        o.addProperty("uname", uname);
        o.addProperty("status", 1);
        o.addProperty("statusMsg", "待付款");
        o.addProperty("payStatus", 0);
        o.addProperty("createTime", now.format(TIME));
        o.addProperty("totalMoney", money(total));
        o.addProperty("realMoney", "0.00");
        o.addProperty("lowFee", money(lowFee));
        o.addProperty("totalCount", count);
        o.add("goods", goods);
        o.add("addressId", address.get("id"));
        shipTo(o, address);
        store.list("orders").add(o);
        return o;
    }

    private static JsonObject orderReply(JsonObject order) {
        JsonObject item = new JsonObject();
        item.add("orderId", order.get("orderNo"));
        JsonArray data = new JsonArray();
        data.add(item);
        return ok("下单成功", data);
    }

    /** The cart entry's order line {goodsId, name, thumb, price, count, spec}, or null without its goods. */
    private JsonObject line(JsonObject cart) {
        JsonObject goods = byId(store.list("goods"), num(cart, "goodsId"));
        if (goods == null) return null;
        JsonObject line = new JsonObject();
        line.add("goodsId", goods.get("id"));
        line.add("name", goods.get("name"));
        line.add("thumb", goods.get("thumb"));
        line.add("price", goods.get(GoodsApi.runningSlot(store, goods) == null ? "price" : "seckillPrice"));
        line.add("count", cart.get("count"));
        int specId = num(cart, "specId");
        if (specId != 0 && goods.has("specs")) {
            JsonObject spec = byId(goods.getAsJsonArray("specs"), specId);
            if (spec == null) throw new Reply(0, "规格不存在");
            if (spec.has("price")) line.add("price", spec.get("price"));
            line.addProperty("spec", attr(spec));
            line.addProperty("specId", specId);
        }
        JsonObject stock = stock(line);
        if (stock.has("inv") && num(stock, "inv") < num(line, "count")) throw new Reply(0, "库存不足");
        return line;
    }

    /** What holds the line's stock: its spec, or the goods where it has none. */
    private JsonObject stock(JsonObject line) {
        JsonObject goods = byId(store.list("goods"), num(line, "goodsId"));
        return line.has("specId") ? byId(goods.getAsJsonArray("specs"), num(line, "specId")) : goods;
    }

    private List<JsonObject> selectedLines(String uname) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject c : mine("carts", uname)) {
            JsonObject line = bool(c, "selected") ? line(c) : null;
            if (line != null) lines.add(line);
        }
        return lines;
    }

    private static BigDecimal lineTotal(JsonObject line) {
        return dec(line, "price").multiply(BigDecimal.valueOf(num(line, "count")));
    }

    private JsonObject cartLine(String uname, int goodsId) {
        JsonObject c = store.cartLine(uname, goodsId);
        if (c == null) throw new Reply(0, "购物车中没有该商品");
        return c;
    }

    /** Sets the address fields from the form (receiver, mobile, province, city, district, place). */
    private static void fill(JsonObject a, ShopServer.Req req) {
        a.addProperty("name", req.need("receiver", "请填写收货人姓名"));
        a.addProperty("mobile", req.need("mobile", "请填写收货人电话"));
        a.addProperty("province", req.need("province", "请选择所在地区"));
        a.addProperty("city", req.need("city", "请选择所在地区"));
        a.addProperty("county", req.need("district", "请选择所在地区"));
        a.addProperty("address", req.need("place", "请填写收货人地址信息"));
    }

    /** The address as the app's beans read it. */
    private static JsonObject addressOut(JsonObject a) {
        JsonObject out = new JsonObject();
        out.add("id", a.get("id"));
        shipTo(out, a);
        out.addProperty("isDefault", bool(a, "isDefault"));
        return out;
    }

    private String uname(ShopServer server, ShopServer.Req req) {
        return server.user(req).get("uname").getAsString();
    }

    private List<JsonObject> mine(String key, String uname) {
        return Json.mine(store.list(key), uname);
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && ("true".equals(e.getAsString()) || "1".equals(e.getAsString()));
    }
}
