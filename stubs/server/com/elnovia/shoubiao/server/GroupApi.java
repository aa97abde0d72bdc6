/*
 * Part of the shop server's stand-in (see ShopServer): group buying (the Ipb offers, starting and
 * joining groups, the group orders and their payment from the group wallet), the older /app/groups
 * calls on the same offers and orders, and the group wallet's ledgers and withdrawals.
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

class GroupApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    /** Group order statuses: 0 unpaid, 1 paid (group forming), 4 group formed, to ship, 5 shipped, 6 done, 7 cancelled. */
    private static final int UNPAID = 0, PAID = 1, TO_SHIP = 4, CANCELLED = 7;

    GroupApi(ShopServer server) {
        Store store = server.store;
        server.on("GET", "/app/ipb/category", req -> ok("获取成功", store.list("ipbCategories")));
        server.on("GET", "/app/ipb/category/goods", req -> {
            int category = req.i("category", 0);
            return offerPage(filter(store.list("ipbGoods"), g -> open(g) && num(g, "category") == category), req.i("page", 1));
        });
        server.on("GET", "/app/ipb/all/goods", req -> offerPage(filter(store.list("ipbGoods"), GroupApi::open), req.i("page", 1)));
        server.on("GET", "/app/ipb/goods/detail", req -> ok("获取成功", pick(offer(store, req.i("goodsId", 0)),
                "id", "name", "thumb", "imgs", "price", "marketPrice", "rebateAsl5", "groupCount", "content")));
        server.on("POST", "/app/ipb/start/group", req -> {
            JsonObject user = server.user(req);
            JsonObject offer = offer(store, req.i("goodsId", 0));
            if (!open(offer)) throw new Reply(0, "该拼团已结束");
            JsonObject address = store.address(str(user, "uname"), req.i("addressId", 0));
            String groupNo = String.format("T%s%06d", LocalDate.now().format(DAY), store.list("groupOrders").size() + 1);
            return placed(store, user, offer, groupNo, address, "开团成功");
        });
        server.on("POST", "/app/ipb/join/group", req -> {
            JsonObject user = server.user(req);
            String groupNo = req.need("recordNumber", "请选择要参加的团");
            JsonArray group = filter(store.list("groupOrders"), o -> groupNo.equals(str(o, "groupNo")));
            if (group.size() == 0) throw new Reply(0, "该团不存在");
            JsonObject offer = offer(store, num(group.get(0).getAsJsonObject(), "goodsId"));
            if (!open(offer)) throw new Reply(0, "该拼团已结束");
            List<JsonObject> members = members(store, groupNo);
            if (members.size() >= num(offer, "groupCount")) throw new Reply(0, "该团已满");
            for (JsonElement e : group) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "uname").equals(str(user, "uname")) && num(o, "status") != CANCELLED) throw new Reply(0, "您已参加该团");
            }
            return placed(store, user, offer, groupNo, store.address(str(user, "uname"), req.i("addressId", 0)), "参团成功");
        });
        server.on("GET", "/app/ipb/order/list", req -> {
            String uname = str(server.user(req), "uname");
            String status = req.p("status");
            JsonArray mine = newestFirst(filter(store.list("groupOrders"), o -> uname.equals(str(o, "uname"))
                    && (status == null || status.isEmpty() || status.equals(String.valueOf(num(o, "status"))))), "createTime");
            JsonArray data = new JsonArray();
            for (JsonElement e : page(mine, req.i("page", 1), PAGE_SIZE)) {
                JsonObject o = e.getAsJsonObject();
                JsonObject offer = offer(store, num(o, "goodsId"));
                JsonObject row = pick(o, "orderId", "money", "status");
                row.add("goodsName", offer.get("name"));
                row.add("goodsThumb", offer.get("thumb"));
                data.add(row);
            }
            JsonObject out = ok("获取成功", data);
            out.addProperty("totalPage", totalPage(mine, PAGE_SIZE));
            return out;
        });
        server.on("GET", "/app/ipb/order/detail", req -> {
            JsonObject order = own(store, server.user(req), req.p("orderId"));
            JsonObject offer = offer(store, num(order, "goodsId"));
            JsonObject data = pick(order, "orderId", "status", "groupNo", "money", "num");
            data.add("goodsName", offer.get("name"));
            data.add("goodsThumb", offer.get("thumb"));
            data.add("marketPrice", offer.get("marketPrice"));
            data.add("groupCount", offer.get("groupCount"));
            data.add("endTime", offer.get("endTime"));
            JsonArray members = new JsonArray();
            for (JsonObject o : members(store, str(order, "groupNo"))) {
                JsonObject member = new JsonObject();
                member.addProperty("uname", str(o, "uname"));
                JsonObject u = store.user(str(o, "uname"));
                if (u != null) member.add("avatar", u.get("avatar"));
                members.add(member);
            }
            data.add("members", members);
            return ok("获取成功", data);
        });
        server.on("POST", "/app/ipb/order/pay/info", req -> {
            JsonObject user = server.user(req);
            JsonObject order = own(store, user, req.p("orderId"));
            if (num(order, "status") != UNPAID) throw new Reply(0, "该订单无需支付");
            JsonObject data = pick(order, "orderId", "money");
            data.add("pbb", user.get("pbb"));
            data.add("dxb", user.get("dxb"));
            data.addProperty("balance", money(dec(user, "pbb").add(dec(user, "dxb"))));
            return ok("获取成功", data);
        });
        server.on("POST", "/app/ipb/order/pay", req -> {
            JsonObject user = server.user(req);
            JsonObject order = own(store, user, req.p("orderId"));
            if (num(order, "status") != UNPAID) throw new Reply(0, "该订单无需支付");
            String type = req.p("type");
            // WeChat pay and Alipay are billing services that are not to be had here: the order stays unpaid.
            if ("2".equals(type)) throw new Reply(0, "微信支付未完成，订单未支付");
            if ("3".equals(type)) throw new Reply(0, "支付宝支付未完成，订单未支付");
            JsonObject offer = offer(store, num(order, "goodsId"));
            if (!open(offer)) throw new Reply(0, "该拼团已结束");
            List<JsonObject> members = members(store, str(order, "groupNo"));
            int groupCount = num(offer, "groupCount");
            if (members.size() >= groupCount) throw new Reply(0, "该团已满");
            // paid from the group wallet: 喵喵币 (pbb) first, the rest from 物积分 (dxb)
            BigDecimal price = dec(order, "money"), pbb = dec(user, "pbb"), dxb = dec(user, "dxb");
            if (pbb.add(dxb).compareTo(price) < 0) throw new Reply(0, "余额不足");
            BigDecimal fromPbb = pbb.min(price), fromDxb = price.subtract(fromPbb);
            String msg = "拼团支付 " + str(order, "orderId");
            change(store, user, "pbb", fromPbb.negate(), msg);
            change(store, user, "dxb", fromDxb.negate(), msg);
            order.addProperty("moneyPb", money(fromPbb));
            order.addProperty("moneyDx", money(fromDxb));
            order.addProperty("payTime", LocalDateTime.now().format(TIME));
            order.addProperty("status", PAID);
            members.add(order);
            if (members.size() == groupCount) {
                for (JsonObject o : members) o.addProperty("status", TO_SHIP);
            }
            return ok("支付成功", null);
        });

        // the older group flow: time slots, the offers of a slot, an offer, and a group order's detail and cancel
        server.on("GET", "/app/groups/time/list", req -> {
            JsonArray slots = store.list("groupTimes");
            LocalTime now = LocalTime.now();
            int running = -1;
            for (int i = 0; i < slots.size(); i++) {
                if (!LocalTime.parse(str(slots.get(i).getAsJsonObject(), "time")).isAfter(now)) running = i;
            }
            JsonArray data = new JsonArray();
            for (int i = 0; i < slots.size(); i++) {
                JsonObject slot = pick(slots.get(i).getAsJsonObject(), "id", "time");
                slot.addProperty("status", i == running ? 1 : i > running ? 0 : 2);
                data.add(slot);
            }
            return ok("获取成功", data);
        });
        server.on("GET", "/app/groups/goods/list", req -> {
            int slot = req.i("id", 0);
            JsonArray data = new JsonArray();
            for (JsonElement e : filter(store.list("ipbGoods"), g -> num(g, "slot") == slot)) {
                JsonObject g = e.getAsJsonObject();
                JsonObject row = pick(g, "id", "name", "thumb", "price");
                row.add("market_price", g.get("marketPrice"));
                row.addProperty("status", open(g) ? 1 : 0);
                data.add(row);
            }
            return ok("获取成功", data);
        });
        server.on("POST", "/app/groups/goods/info", req -> {
            JsonObject g = offer(store, req.i("id", 0));
            JsonObject data = pick(g, "name", "thumb", "imgs", "price", "content");
            data.add("market_price", g.get("marketPrice"));
            data.add("price_pt", g.get("pricePt"));
            return ok("获取成功", data);
        });
        server.on("GET", "/app/groups/order/list", req -> {
            JsonObject order = own(store, server.user(req), req.need("order_no", "订单号不能为空"));
            JsonObject offer = offer(store, num(order, "goodsId"));
            JsonObject data = pick(order, "status", "money", "receiver", "mobile", "province", "city", "district", "place");
            data.add("order_no", order.get("orderId"));
            data.add("goods_name", offer.get("name"));
            data.add("thumb", offer.get("thumb"));
            data.add("price", offer.get("price"));
            data.add("price_pt", offer.get("pricePt"));
            data.add("money_pb", order.get("moneyPb"));
            data.add("c_time", order.get("createTime"));
            data.add("exp_num", order.get("expNum"));
            return ok("获取成功", data);
        });
        server.on("POST", "/app/groups/order/view", req -> {
            JsonObject user = server.user(req);
            JsonObject order = own(store, user, req.need("order_no", "订单号不能为空"));
            if (req.i("type", 0) != CANCELLED) throw new Reply(0, "不支持的操作");
            int status = num(order, "status");
            if (status != UNPAID && (status < PAID || status > TO_SHIP)) throw new Reply(0, "该订单不能取消");
            if (status != UNPAID) {
                String msg = "拼团退款 " + str(order, "orderId");
                change(store, user, "pbb", dec(order, "moneyPb"), msg);
                change(store, user, "dxb", dec(order, "moneyDx"), msg);
            }
            order.addProperty("status", CANCELLED);
            return ok("订单已取消", null);
        });

        // the group wallet
        server.on("GET", "/app/groups/fee/list", req -> ledger(store, server.user(req), "pbb", req));
        server.on("GET", "/app/groups/lowfee/list", req -> ledger(store, server.user(req), "dxb", req));
        server.on("POST", "/app/groups/withdraw/add", req -> {
            JsonObject user = server.user(req);
            BigDecimal amount = amount(req.need("money", "请输入提现金额"), "请输入正确的提现金额");
            if (amount.compareTo(dec(user, "pbb")) > 0) throw new Reply(0, "可提现余额不足");
            if (str(user, "card").isEmpty()) throw new Reply(0, "请先绑定银行卡");
            JsonArray all = store.list("groupWithdrawals");
            JsonObject w = new JsonObject();
            w.addProperty("uname", str(user, "uname"));
            w.addProperty("withdrawal_no", String.format("TX%s%06d", LocalDate.now().format(DAY), all.size() + 1));
            w.addProperty("wherebank", str(user, "kaihuhang"));
            w.addProperty("card_num", str(user, "card"));
            w.addProperty("money", money(amount));
            w.addProperty("ctime", LocalDateTime.now().format(TIME));
            w.addProperty("status", 0);
            all.add(w);
            change(store, user, "pbb", amount.negate(), "提现 " + str(w, "withdrawal_no"));
            return ok("提现申请已提交", null);
        });
        server.on("GET", "/app/groups/withdraw/list", req -> {
            String uname = str(server.user(req), "uname");
            JsonArray mine = newestFirst(filter(store.list("groupWithdrawals"), w -> uname.equals(str(w, "uname"))), "ctime");
            JsonArray data = new JsonArray();
            for (JsonElement e : page(mine, req.i("page", 1), req.i("limit", PAGE_SIZE))) {
                data.add(pick(e.getAsJsonObject(), "wherebank", "ctime", "money", "card_num", "withdrawal_no", "status"));
            }
            return ok("获取成功", data);
        });
    }

    /** Places an unpaid order for the offer in the group, sent to the address; answers its id. */
    private static JsonObject placed(Store store, JsonObject user, JsonObject offer, String groupNo, JsonObject address, String msg) {
        JsonArray orders = store.list("groupOrders");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", String.format("PT%s%06d", LocalDate.now().format(DAY), orders.size() + 1));
        order.addProperty("uname", str(user, "uname"));
        order.add("goodsId", offer.get("id"));
        order.addProperty("groupNo", groupNo);
        order.addProperty("num", 1);
        order.add("money", offer.get("price"));
        order.addProperty("status", UNPAID);
        order.addProperty("createTime", LocalDateTime.now().format(TIME));
        shipTo(order, address);
        order.addProperty("moneyPb", "0.00");
        order.addProperty("moneyDx", "0.00");
        order.addProperty("expNum", "");
        orders.add(order);
        JsonObject out = reply(1, msg);
        out.add("orderId", order.get("orderId"));
        return out;
    }

    /** The paid (not cancelled) orders of a group: its members. */
    private static List<JsonObject> members(Store store, String groupNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("groupOrders")) {
            JsonObject o = e.getAsJsonObject();
            int status = num(o, "status");
            if (groupNo.equals(str(o, "groupNo")) && status != UNPAID && status != CANCELLED) out.add(o);
        }
        return out;
    }

    /** Adds delta to one of the user's group balances (pbb or dxb) and writes it in the ledger. */
    private static void change(Store store, JsonObject user, String kind, BigDecimal delta, String msg) {
        if (delta.signum() == 0) return;
        user.addProperty(kind, money(dec(user, kind).add(delta)));
        JsonObject log = new JsonObject();
        log.addProperty("uname", str(user, "uname"));
        log.addProperty("kind", kind);
        log.addProperty("type", delta.signum() > 0 ? 1 : 2);
        log.addProperty("amount", money(delta.abs()));
        log.addProperty("msg", msg);
        log.addProperty("create_time", LocalDateTime.now().format(TIME));
        store.list("groupLogs").add(log);
    }

    private static JsonObject ledger(Store store, JsonObject user, String kind, ShopServer.Req req) {
        String uname = str(user, "uname");
        JsonArray mine = newestFirst(filter(store.list("groupLogs"), l -> uname.equals(str(l, "uname")) && kind.equals(str(l, "kind"))), "create_time");
        JsonArray data = new JsonArray();
        for (JsonElement e : page(mine, req.i("page", 1), req.i("limit", PAGE_SIZE))) {
            data.add(pick(e.getAsJsonObject(), "msg", "create_time", "type", "amount"));
        }
        return ok("获取成功", data);
    }

    private static JsonObject own(Store store, JsonObject user, String orderId) {
        for (JsonElement e : store.list("groupOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "orderId").equals(orderId) && str(o, "uname").equals(str(user, "uname"))) return o;
        }
        throw new Reply(0, "订单不存在");
    }

    private static JsonObject offer(Store store, int id) {
        JsonObject offer = byId(store.list("ipbGoods"), id);
        if (offer == null) throw new Reply(0, "拼团商品不存在");
        return offer;
    }

    /** An offer is open until its end time. */
    private static boolean open(JsonObject offer) {
        return LocalDateTime.parse(str(offer, "endTime"), TIME).isAfter(LocalDateTime.now());
    }

    private static JsonObject offerPage(JsonArray offers, int page) {
        JsonArray data = new JsonArray();
        for (JsonElement e : page(offers, page, PAGE_SIZE)) {
            data.add(pick(e.getAsJsonObject(), "id", "name", "thumb", "price", "marketPrice", "groupCount"));
        }
        JsonObject out = ok("获取成功", data);
        out.addProperty("totalPage", totalPage(offers, PAGE_SIZE));
        return out;
    }

    /** The entries by their time (the key), newest first; of equal times the later added first. */
    private static JsonArray newestFirst(JsonArray all, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) list.add(all.get(i).getAsJsonObject());
        list.sort((a, b) -> str(b, key).compareTo(str(a, key)));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
