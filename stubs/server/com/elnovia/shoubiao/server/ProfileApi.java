/*
 * Part of the shop server's stand-in (see ShopServer): personal info and avatar, passwords, mobile,
 * real name, the market (members, remarks, upgrade applications), transfers and withdrawals.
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
import java.util.Collections;
import java.util.List;
import java.util.Map;

class ProfileApi {

    /** The currencies a transfer may move (the user's balance fields). */
    private static final List<String> TRANSFER = Arrays.asList("fee1", "fee2", "fee3", "score");
    /** Withdrawal types 1, 2, 3: 现金币, ASL2, ASL5. */
    private static final String[] CASH = {"fee1", "fee3", "asl5"};
    /** The ledger (feelogs kind) of each balance field: fee2 is ASL1 and fee3 is ASL2. */
    private static final Map<String, String> LEDGER = Map.of("fee1", "fee1", "fee2", "asl1", "fee3", "asl2",
            "asl5", "asl5", "score", "score");

    ProfileApi(ShopServer server) {
        Store store = server.store;
        server.on("POST", "/app/upload/avatar", req -> {
            JsonObject user = server.user(req);
            String url = store.upload("avatars", user, req, "avatar/" + uname(user) + "_");
            user.addProperty("avatar", url);
            JsonObject out = reply(1, "上传成功");
            out.addProperty("avatar", url);
            return out;
        });
        server.on("POST", "/app/fill/info", req -> {
            JsonObject user = server.user(req);
            String realName = req.need("realName", "请输入姓名");
            String idNum = idNum(req.p("idNum"));
            String kaihuhang = req.need("kaihuhang", "请输入开户行");
            String card = req.need("card", "请输入银行卡号");
            if (has(user, "card")) throw new Reply(0, "个人信息已绑定，修改请提交申请");
            user.addProperty("realName", realName);
            user.addProperty("idNum", idNum);
            user.addProperty("kaihuhang", kaihuhang);
            user.addProperty("card", card);
            return ok("绑定成功", null);
        });
        server.on("POST", "/app/apply/modify/info", req -> {
            JsonObject user = server.user(req);
            if (!has(user, "card")) throw new Reply(0, "请先绑定个人信息");
            JsonObject apply = new JsonObject();
            apply.addProperty("uname", uname(user));
            apply.addProperty("newRealName", req.need("newRealName", "请输入姓名"));
            apply.addProperty("newIdNum", idNum(req.p("newIdNum")));
            apply.addProperty("newKaihuhang", req.need("newKaihuhang", "请输入开户行"));
            apply.addProperty("newCard", req.need("newCard", "请输入银行卡号"));
            apply.addProperty("status", 0);
            apply.addProperty("createTime", now());
            store.list("infoApplications").add(apply);
            return ok("申请已提交，请等待审核", null);
        });
        server.on("POST", "/app/modify/password", req -> {
            JsonObject user = server.user(req);
            if (!str(user, "passWord").equals(req.need("oldPass", "请输入旧密码"))) throw new Reply(0, "旧密码错误");
            String pass = req.need("newPass1", "请输入新密码");
            if (!pass.equals(req.p("newPass2"))) throw new Reply(0, "两次密码不一致");
            user.addProperty("passWord", pass);
            return ok("密码修改成功", null);
        });
        server.on("POST", "/app/modify/paypass", req -> {
            JsonObject user = server.user(req);
            if (!str(user, "passWord").equals(req.need("passWord", "请输入登录密码"))) throw new Reply(0, "登录密码错误");
            String pass = req.need("payPass1", "请输入新支付密码");
            if (!pass.equals(req.p("payPass2"))) throw new Reply(0, "两次密码不一致");
            user.addProperty("payPass", pass);
            return ok("支付密码修改成功", null);
        });
        server.on("POST", "/app/modify/mobile", req -> {
            JsonObject user = server.user(req);
            if (!str(user, "passWord").equals(req.need("passWord", "请输入登录密码"))) throw new Reply(0, "登录密码错误");
            String oldMobile = req.p("oldMobile");
            if (!str(user, "mobile").equals(oldMobile)) throw new Reply(0, "原手机号不正确");
            String mobile = req.need("newMobile", "请输入新手机号");
            if (!mobile.matches("1\\d{10}")) throw new Reply(0, "请输入正确的手机号码");
            JsonObject other = store.user(mobile);
            if (other != null && other != user) throw new Reply(0, "该手机号已注册");
            // the code goes to the old number, which proves the account's owner asks
            if (!store.checkCode(oldMobile, req.p("smsCode"))) throw new Reply(0, "验证码错误");
            user.addProperty("mobile", mobile);
            return ok("手机号修改成功", null);
        });
        server.on("POST", "/app/authentication", req -> {
            JsonObject user = server.user(req);
            String realName = req.need("realName", "请输入姓名");
            String idNum = idNum(req.p("idCard"));
            if (num(user, "authentication") == 1) throw new Reply(0, "您已完成实名认证");
            user.addProperty("realName", realName);
            user.addProperty("idNum", idNum);
            user.addProperty("authentication", 1);
            return ok("实名认证成功", null);
        });
        server.on("GET", "/app/sub/view", req -> {
            JsonObject user = server.user(req);
            JsonObject m = pick(user, "uname", "avatar", "mobile", "fee1", "asl3", "asl5");
            m.add("asl1", user.get("fee2"));
            m.add("asl2", user.get("fee3"));
            m.addProperty("level", level(store, user));
            JsonArray subs = new JsonArray();
            for (JsonObject sub : subsOf(store, uname(user))) {
                JsonObject item = member(store, sub);
                item.add("remark", sub.get("remark"));
                subs.add(item);
            }
            m.add("subData", subs);
            JsonArray out = new JsonArray();
            out.add(m);
            return ok("获取成功", out);
        });
        server.on("GET", "/app/all/subs", req -> {
            String me = uname(server.user(req));
            String rid = req.need("rid", "请选择会员");
            if (!inTeam(store, rid, me)) throw new Reply(0, "该会员不在您的团队中");
            JsonArray data = new JsonArray();
            for (JsonObject sub : subsOf(store, rid)) {
                JsonObject item = member(store, sub);
                item.add("mobile", sub.get("mobile"));
                data.add(item);
            }
            return ok("获取成功", data);
        });
        server.on("POST", "/app/remark/sub", req -> {
            JsonObject user = server.user(req);
            JsonObject sub = store.user(req.need("sub", "请选择会员"));
            if (sub == null || !uname(user).equals(str(sub, "rid"))) throw new Reply(0, "该会员不是您的直推会员");
            sub.addProperty("remark", req.need("remark", "请输入备注姓名"));
            return ok("备注成功", null);
        });
        server.on("POST", "/app/apply/upgrade", req -> {
            JsonObject user = server.user(req);
            String desc = req.need("desc", "请输入申请理由");
            int type = req.i("type", 0);
            if (type <= 0) throw new Reply(0, "请选择申请类型");
            for (JsonObject a : mine(store.list("upgradeApplications"), uname(user))) {
                if (num(a, "status") == 0) throw new Reply(0, "您的申请正在审核中");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("uname", uname(user));
            apply.addProperty("desc", desc);
            apply.addProperty("type", type);
            apply.addProperty("levelInfo", num(user, "levelInfo"));
            apply.addProperty("status", 0);
            apply.addProperty("createTime", now());
            store.list("upgradeApplications").add(apply);
            return ok("申请已提交，请等待审核", null);
        });
        server.on("POST", "/app/transfer/account", req -> {
            JsonObject user = server.user(req);
            String type = req.p("type");
            if (!TRANSFER.contains(type)) throw new Reply(0, "请选择转账币种");
            JsonObject to = store.user(req.need("receiver", "请输入收款人"));
            if (to == null) throw new Reply(0, "收款人不存在");
            if (to == user) throw new Reply(0, "不能转账给自己");
            BigDecimal amount = amount(req.p("value"), "请输入正确的转账金额");
            if ("score".equals(type) && amount.stripTrailingZeros().scale() > 0) throw new Reply(0, "积分须为整数");
            if (!str(user, "payPass").equals(req.p("pass2"))) throw new Reply(0, "支付密码错误");
            add(user, type, amount.negate());
            add(to, type, amount);
            log(store, user, type, 2, amount, "转账", "转给" + uname(to));
            log(store, to, type, 1, amount, "转账", "来自" + uname(user));
            return ok("转账成功", null);
        });
        server.on("GET", "/app/cash/info", req -> {
            JsonObject user = server.user(req);
            JsonObject info = pick(user, "fee1", "asl5");
            info.add("asl2", user.get("fee3"));
            info.add("serverFee", store.data.get("cashServerFee"));
            JsonArray out = new JsonArray();
            out.add(info);
            return ok("获取成功", out);
        });
        server.on("POST", "/app/apply/cash", req -> {
            JsonObject user = server.user(req);
            int type = req.i("type", 0);
            if (type < 1 || type > CASH.length) throw new Reply(0, "请选择提现币种");
            BigDecimal money = amount(req.p("value"), "请输入正确的提现金额");
            if (!has(user, "card")) throw new Reply(0, "请先绑卡");
            add(user, CASH[type - 1], money.negate());
            JsonObject cash = new JsonObject();
            cash.addProperty("uname", uname(user));
            cash.addProperty("type", type);
            cash.addProperty("money", money(money));
            cash.addProperty("status", "审核中");
            cash.addProperty("createTime", now());
            store.list("withdrawals").add(cash);
            log(store, user, CASH[type - 1], 2, money, "提现", "提现到" + str(user, "kaihuhang"));
            return ok("提现申请已提交", null);
        });
        server.on("GET", "/app/casjh/logs", req -> {
            List<JsonObject> mine = mine(store.list("withdrawals"), uname(server.user(req)));
            Collections.reverse(mine);
            JsonArray data = new JsonArray();
            int from = (Math.max(req.i("pageNum", 1), 1) - 1) * PAGE_SIZE;
            for (int i = from; i < Math.min(mine.size(), from + PAGE_SIZE); i++) {
                data.add(pick(mine.get(i), "status", "createTime", "money"));
            }
            JsonObject out = ok("获取成功", data);
            out.addProperty("totalPage", Math.max(1, (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            return out;
        });
    }

    /** The user's direct members: the accounts whose referrer (rid) is the given name. */
    private static List<JsonObject> subsOf(Store store, String uname) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("users")) {
            if (uname.equals(str(e.getAsJsonObject(), "rid"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** True when the account is below root in the referral tree. */
    private static boolean inTeam(Store store, String name, String root) {
        JsonObject u = store.user(name);
        for (int hops = 0; u != null && hops < store.list("users").size(); hops++) {
            if (root.equals(str(u, "rid"))) return true;
            u = store.user(str(u, "rid"));
        }
        return false;
    }

    private static JsonObject member(Store store, JsonObject user) {
        JsonObject item = new JsonObject();
        item.addProperty("uname", uname(user));
        item.addProperty("level", level(store, user));
        item.addProperty("subCount", subsOf(store, uname(user)).size());
        return item;
    }

    private static String level(Store store, JsonObject user) {
        int levelInfo = num(user, "levelInfo");
        JsonArray levels = store.list("levels");
        return levelInfo >= 1 && levelInfo <= levels.size() ? levels.get(levelInfo - 1).getAsString() : "";
    }

    private static String idNum(String v) {
        if (v == null || !v.trim().matches("\\d{17}[\\dXx]")) throw new Reply(0, "请输入正确的身份证号码");
        return v.trim();
    }

    /** Changes the user's balance of that currency by delta; a balance may not fall below zero. */
    private static void add(JsonObject user, String key, BigDecimal delta) {
        BigDecimal now = dec(user, key).add(delta);
        if (now.signum() < 0) throw new Reply(0, "余额不足");
        if ("score".equals(key)) {
            user.addProperty(key, now.intValueExact());
        } else {
            user.addProperty(key, money(now));
        }
    }

    /** Writes the move into the user's ledger of that currency (type 1 in, 2 out), as /app/feelogs lists it. */
    private static void log(Store store, JsonObject user, String key, int type, BigDecimal fee, String channel, String msg) {
        store.feelog(user, LEDGER.get(key), type, "score".equals(key) ? fee.toBigInteger().toString() : money(fee), channel, msg);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String uname(JsonObject user) {
        return user.get("uname").getAsString();
    }

    private static boolean has(JsonObject o, String key) {
        return !str(o, key).isEmpty();
    }
}
