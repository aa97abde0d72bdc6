/*
 * Part of the shop server's stand-in (see ShopServer): sign in, register, codes, passwords.
 */
package com.elnovia.shoubiao.server;

import static com.elnovia.shoubiao.server.ShopServer.ok;
import static com.elnovia.shoubiao.server.ShopServer.reply;

import com.elnovia.shoubiao.server.ShopServer.Reply;
import com.google.gson.JsonObject;

class AccountApi {

    AccountApi(ShopServer server) {
        Store store = server.store;
        server.on("GET", "/app/send/smscode", req -> {
            String mobile = req.need("mobile", "请输入手机号码");
            if (!mobile.matches("1\\d{10}")) throw new Reply(0, "请输入正确的手机号码");
            store.sendCode(mobile);
            return ok("验证码已发送", null);
        });
        server.on("POST", "/app/forget/pass", req -> {
            JsonObject user = store.user(req.need("uname", "请输入用户名"));
            if (user == null) throw new Reply(0, "账号不存在");
            if (!user.get("mobile").getAsString().equals(req.p("mobile"))) throw new Reply(0, "手机号与账号不符");
            checkCode(store, req.p("mobile"), req.p("smsCode"));
            user.addProperty("passWord", req.need("newPass", "请输入新密码"));
            return ok("密码重置成功", null);
        });
        server.on("POST", "/app/login", req -> {
            JsonObject user = store.user(req.p("uName"));
            if (user == null || !user.get("passWord").getAsString().equals(req.p("passWord"))) {
                throw new Reply(0, "账号或密码错误");
            }
            JsonObject out = reply(1, "登录成功");
            out.addProperty("token", store.signIn(user));
            out.addProperty("firstLogin", user.has("logins") ? 1 : 0);
            user.addProperty("logins", user.has("logins") ? user.get("logins").getAsInt() + 1 : 1);
            return out;
        });
        server.on("POST", "/app/register", req -> {
            String mobile = req.need("mobile", "请输入手机号码");
            if (store.user(mobile) != null) throw new Reply(0, "该手机号已注册");
            String password = req.need("passWord", "请输入密码");
            String rid = req.p("rid");
            if (rid != null && !rid.isEmpty() && store.user(rid) == null) throw new Reply(0, "推荐人不存在");
            checkCode(store, mobile, req.p("smsCode"));
            JsonObject user = new JsonObject();
            user.addProperty("uname", mobile);
            user.addProperty("mobile", mobile);
            user.addProperty("passWord", password);
            user.addProperty("rid", rid == null ? "" : rid);
            user.addProperty("province", req.p("province"));
            user.addProperty("city", req.p("city"));
            user.addProperty("county", req.p("county"));
            store.list("users").add(user);
            return ok("注册成功", null);
        });
        server.on("GET", "/app/logout", req -> {
            server.user(req);
            store.signOut(req.token);
            return ok("已退出登录", null);
        });
        // the newest version {versionCode, versionName, url} beside code and msg
        server.on("POST", "/api/version", req -> {
            JsonObject out = reply(1, "获取成功");
            store.data.getAsJsonObject("version").entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            return out;
        });
    }

    private static void checkCode(Store store, String mobile, String code) {
        if (!store.checkCode(mobile, code)) throw new Reply(0, "验证码错误");
    }
}
