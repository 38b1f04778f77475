package com.pribero.apistub;

import static com.pribero.apistub.ApiStub.array;
import static com.pribero.apistub.ApiStub.err;
import static com.pribero.apistub.ApiStub.ok;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in endpoints: login by phone + SMS code, account, profile, identity, labels, system. */
class Accounts {
    private final ApiStub s;
    private final State st;
    private final SecureRandom rnd = new SecureRandom();
    /** WeChat codes issued: code -> {appid, openid}. */
    private final Map<String, String[]> weixinCodes = new HashMap<>();

    Accounts(ApiStub s) {
        this.s = s;
        this.st = s.st;
    }

    void register() {
        s.routes.put("yonghu/getloginsms", this::sendSms);
        s.routes.put("xitong/getcellsms", this::sendSms);
        s.routes.put("yonghu/celllogin", this::cellLogin);
        s.routes.put("yonghu/usercelllogin", r -> err(1, "一键登录不可用，请使用验证码登录"));
        s.routes.put("yonghu/thirdlogin", this::thirdLogin);
        // WeChat's server: the WeChat stand-in gets a one-time code for its account, the app trades it.
        s.routes.put("connect/oauth2/authorize", r -> {
            // WeChat's authorize is a page that redirects back with code and state and takes no
            // openid. Here the openid comes in as a parameter and the code comes back as JSON.
            String code = Long.toHexString(rnd.nextLong());
            weixinCodes.put(code, new String[]{r.s("appid"), r.s("openid")});
            return new JSONObject().fluentPut("code", code);
        });
        s.routes.put("sns/oauth2/access_token", r -> {
            // Each code works only once, since it is removed here, and it never lapses with time.
            // WeChat codes expire after a few minutes.
            String[] issued = weixinCodes.remove(r.s("code"));
            if (issued == null || !issued[0].equals(r.s("appid")) || issued[1].isEmpty()) {
                return new JSONObject().fluentPut("errcode", 40029).fluentPut("errmsg", "invalid code");
            }
            // WeChat gives a unionid that differs from the openid. Here both carry the same id.
            return new JSONObject().fluentPut("access_token", Long.toHexString(rnd.nextLong())).fluentPut("expires_in", 7200)
                    .fluentPut("openid", issued[1]).fluentPut("unionid", issued[1]).fluentPut("scope", "snsapi_userinfo");
        });
        s.routes.put("yonghu/loginout", r -> user(r.i("uid")) == null ? err(101, "用户不存在") : ok(""));
        s.routes.put("yonghu/closeuseraccount", this::closeAccount);
        s.routes.put("yonghu/setuserinfo", this::setUserInfo);
        s.routes.put("yonghu/getuserbasic", r -> {
            JSONObject u = user(r.i("uid"));
            return u == null ? err(101, "用户不存在") : ok(view(u));
        });
        s.routes.put("yonghu/updateuserinfo", this::updateUserInfo);
        s.routes.put("yonghu/updateuserinfon", r -> {
            JSONObject u = user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            if (!r.has("nick")) {
                return err(1, "昵称不能为空");
            }
            u.put("nick", r.s("nick"));
            return ok(view(u));
        });
        s.routes.put("yonghu/getuserdatalist", r -> {
            // size nicks drawn from the stored accounts of the sex asked for.
            List<String> nicks = new ArrayList<>();
            for (JSONObject u : st.users.values()) {
                if (u.getIntValue("closed") != 1 && u.getString("sex").equals(r.s("sex"))) {
                    nicks.add(u.getString("nick"));
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < (nicks.isEmpty() ? 0 : r.i("size", 10)); i++) {
                JSONObject n = new JSONObject();
                n.put("val", nicks.get(rnd.nextInt(nicks.size())));
                out.add(n);
            }
            return array(out);
        });
        s.routes.put("yonghu/getuserlevel", r -> {
            JSONObject u = user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            // One level per 1000 coins spent.
            int spent = u.getIntValue("totalexpends");
            JSONObject o = new JSONObject();
            o.put("level", u.getIntValue("userlevel"));
            o.put("percent", (spent % 1000) / 10);
            o.put("dvalue", 1000 - spent % 1000);
            return ok(o);
        });
        s.routes.put("yonghu/uploadcertification", r -> {
            JSONObject u = user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            if (!r.has("identification_no") || !r.has("identification_name")) {
                return err(1, "请填写姓名和身份证号");
            }
            u.put("identificationno", r.s("identification_no"));
            u.put("identificationname", r.s("identification_name"));
            u.put("isidentity", 1);
            return ok("");
        });
        s.routes.put("yonghu/uploadidentification", r -> identify(r, "head_identification", r.s("head_identification")));
        s.routes.put("dongtai/uploadphotocertification", r -> identify(r, "head_identification", r.s("url")));
        s.routes.put("yonghu/updateuseridentify", r -> {
            JSONObject u = user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            ident(u.getIntValue("uid")).putAll(r.p);
            return ok("");
        });
        s.routes.put("yonghu/getidentification", r -> {
            JSONObject u = user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            JSONObject o = new JSONObject(ident(u.getIntValue("uid")));
            o.put("is_identification", u.getIntValue("isidentification"));
            o.put("wechat", s.data.getString("wechat"));
            return ok(o);
        });
        s.routes.put("yonghu/verifyidentification", r -> {
            JSONObject u = user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            String cell = r.s("cell_identification");
            if (!r.s("code").equals(st.smsCodes.get(cell))) {
                return err(1, "验证码错误");
            }
            st.smsCodes.remove(cell);
            u.put("cell_identification", cell);
            return ok("");
        });
        s.routes.put("dongtai/gettaglist", r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : s.data.getJSONArray("labels")) {
                JSONObject l = (JSONObject) o;
                if (!r.has("sex") || l.getString("sex") == null || l.getString("sex").equals(r.s("sex"))) {
                    out.add(l);
                }
            }
            return ok(new JSONArray(out));
        });
        s.routes.put("dongtai/setlabel", r -> {
            JSONObject u = user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            if (r.p.containsKey("labels")) {
                State.of(st.labels, u.getIntValue("uid")).clear();
                for (String id : r.s("labels").split(",")) {
                    if (!id.trim().isEmpty()) {
                        State.of(st.labels, u.getIntValue("uid")).add(Integer.parseInt(id.trim()));
                    }
                }
                u.put("labels", r.s("labels"));
            }
            return ok("");
        });
        s.routes.put("yonghu/setusertop", r -> {
            JSONObject u = user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            if (u.getIntValue("vipdays") <= 0 && u.getIntValue("svipdays") <= 0) {
                return err(1, "开通VIP后才能置顶");
            }
            u.put("toptime", System.currentTimeMillis());
            return ok("", "置顶成功");
        });
        // system
        s.routes.put("xitong/getresourcelist", r -> {
            List<Object> out = new ArrayList<>();
            for (String code : r.s("code").split(",")) {
                JSONObject res = s.data.getJSONObject("resources").getJSONObject(code.trim());
                if (res != null) {
                    JSONObject o = new JSONObject(res);
                    o.put("resource_code", code.trim());
                    out.add(o);
                }
            }
            return ok(new JSONArray(out));
        });
        s.routes.put("xitong/getresource", r -> {
            JSONObject res = s.data.getJSONObject("resources").getJSONObject(r.s("code"));
            if (res == null) {
                return err(-995, "暂无数据");
            }
            JSONObject o = new JSONObject(res);
            o.put("resource_code", r.s("code"));
            return ok(o);
        });
        s.routes.put("xitong/getversion", r -> ok(s.data.getJSONObject("version")));
        s.routes.put("xitong/getbanners", r -> ok(s.data.getJSONArray("banners")));
        s.routes.put("xitong/addexception", r -> {
            st.reports.add(new JSONObject(new java.util.HashMap<>(r.p)));
            return ok("");
        });
        s.routes.put("xitong/policyoss", r -> {
            // A short-lived credential in the STS shape the OSS client reads.
            JSONObject o = new JSONObject();
            // STS issues a new AccessKeyId with each credential. Here the id is fixed and only the
            // secret and token change.
            o.put("AccessKeyId", "STS.stand-in");
            o.put("AccessKeySecret", Long.toHexString(rnd.nextLong()));
            o.put("SecurityToken", Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong()));
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            o.put("Expiration", f.format(new java.util.Date(System.currentTimeMillis() + 3600_000L)));
            return ok(o);
        });
        s.routes.put("yonghu/getchannel", r -> {
            JSONObject o = new JSONObject();
            o.put("channelId", "u" + r.i("uid"));
            return user(r.i("uid")) == null ? err(101, "用户不存在") : ok(o);
        });
    }

    JSONObject user(int uid) {
        return st.users.get(uid);
    }

    private JSONObject ident(int uid) {
        return st.identification.computeIfAbsent(uid, k -> new JSONObject());
    }

    private JSONObject identify(ApiStub.Req r, String key, String url) {
        JSONObject u = user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        if (url.isEmpty()) {
            return err(1, "请上传认证照片");
        }
        ident(u.getIntValue("uid")).put(key, url);
        // Submitted photos wait for review (1); the review itself is not part of the stand-in.
        u.put("isidentification", 1);
        return ok("");
    }

    /** A user as the app reads it (UserData), with counts worked out from the stored relations. */
    JSONObject view(JSONObject u) {
        // a copy: callers' puts would otherwise change the stored user
        JSONObject o = ApiStub.copy(u);
        int uid = u.getIntValue("uid");
        o.remove("password");
        o.remove("token");
        // "cares": the users who follow uid (its fans); "careds": the users uid follows (关注)
        o.put("careds", State.of(st.cares, uid).size());
        int cares = 0;
        for (java.util.Map.Entry<Integer, java.util.Set<Integer>> e : st.cares.entrySet()) {
            if (e.getValue().contains(uid)) {
                cares++;
            }
        }
        o.put("cares", cares);
        int posts = 0;
        for (JSONObject p : st.posts) {
            if (p.getIntValue("uid") == uid) {
                posts++;
            }
        }
        o.put("posts", posts);
        int views = 0;
        for (long[] v : st.views) {
            if (v[1] == uid) {
                views++;
            }
        }
        o.put("viewcount", views);
        o.put("age", age(u.getString("bday")));
        JSONObject cfg = s.callCfg(uid);
        o.put("callopen", cfg.getIntValue("callOpen"));
        o.put("callcost", cfg.getIntValue("callCost"));
        o.put("vediocost", cfg.getIntValue("vedioCost"));
        o.put("beautcost", cfg.getIntValue("beautCost"));
        return o;
    }

    static int age(String bday) {
        if (bday == null || bday.length() < 4) {
            return 0;
        }
        try {
            return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(bday.substring(0, 4));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JSONObject sendSms(ApiStub.Req r) {
        String cell = r.s("cell");
        if (cell.length() != 11 || !cell.startsWith("1")) {
            return err(1, "手机号格式错误");
        }
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        st.smsCodes.put(cell, code);
        ApiStub.log("SMS code for " + cell + ": " + code);
        return ok("", "").fluentPut("ErrorMessage", "验证码已发送");
    }

    private JSONObject newUser(String cell) {
        JSONObject u = new JSONObject(true);
        int uid = st.nextUid++;
        u.put("uid", uid);
        u.put("yuid", String.valueOf(uid));
        u.put("cell", cell);
        u.put("password", Long.toHexString(rnd.nextLong()));
        u.put("token", Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong()));
        u.put("nick", "用户" + uid);
        u.put("head", "");
        u.put("sex", "");
        u.put("bday", "");
        u.put("sign", "");
        u.put("zsign", "");
        u.put("height", "");
        u.put("coin", 0);
        u.put("money", 0);
        u.put("userlevel", 0);
        u.put("anchorlevel", 0);
        u.put("vipdays", 0);
        u.put("svipdays", 0);
        u.put("headdays", 0);
        u.put("balldays", 0);
        u.put("callopen", 1);
        u.put("locationopen", 0);
        u.put("isidentification", 0);
        u.put("isidentity", 0);
        u.put("isbind", 0);
        u.put("islabour", 0);
        u.put("type", 0);
        u.put("userstate", 1);
        u.put("sharecode", Integer.toString(uid, 36).toUpperCase());
        u.put("spreaduid", "");
        u.put("isbu", 1);
        u.put("regtime", ApiStub.now());
        st.users.put(uid, u);
        if (cell != null) {
            st.uidByCell.put(cell, uid);
        }
        return u;
    }

    private void where(JSONObject u, ApiStub.Req r) {
        for (String k : new String[]{"lat", "lng", "city", "cityname", "state", "statename"}) {
            if (r.has(k)) {
                u.put(k, r.s(k));
            }
        }
        u.put("logintime", ApiStub.now());
    }

    private JSONObject cellLogin(ApiStub.Req r) {
        String cell = r.s("cell");
        Integer uid = st.uidByCell.get(cell);
        JSONObject u;
        if (r.has("code")) {
            String issued = st.smsCodes.get(cell);
            if (issued == null || !issued.equals(r.s("code"))) {
                return err(1, "验证码错误或已过期");
            }
            st.smsCodes.remove(cell);
            u = uid == null ? newUser(cell) : user(uid);
        } else {
            if (uid == null || !user(uid).getString("password").equals(r.s("password"))) {
                return err(1, "账号或密码错误");
            }
            u = user(uid);
        }
        if (u.getIntValue("closed") == 1) {
            return err(1, "账号已注销");
        }
        where(u, r);
        JSONObject reply;
        if (r.has("code")) {
            JSONObject login = new JSONObject();
            login.put("uid", String.valueOf(u.getIntValue("uid")));
            login.put("cell", cell);
            login.put("password", u.getString("password"));
            login.put("token", u.getString("token"));
            reply = ok(login);
        } else {
            reply = ok(view(u), cell + "|" + u.getString("password"));
        }
        // A new account that has no profile yet goes to profile setup.
        if (u.getIntValue("isbu") == 1 && u.getString("sex").isEmpty()) {
            reply.put("ErrorCode", -998);
        }
        return reply;
    }

    private JSONObject thirdLogin(ApiStub.Req r) {
        // The app sends the account's lasting id as unionid (QQ's openid, WeChat's unionid) and appid.
        String openid = r.s("unionid").isEmpty() ? r.s("appid") : r.s("unionid");
        if (openid.isEmpty()) {
            return err(1, "登录失败");
        }
        String key = "third:" + r.s("type") + ":" + openid;
        Integer uid = st.uidByCell.get(key);
        JSONObject u = uid == null ? newUser(null) : user(uid);
        st.uidByCell.put(key, u.getIntValue("uid"));
        where(u, r);
        JSONObject login = new JSONObject();
        login.put("uid", String.valueOf(u.getIntValue("uid")));
        login.put("cell", key);
        login.put("password", u.getString("password"));
        login.put("token", u.getString("token"));
        JSONObject reply = ok(login);
        if (u.getString("sex").isEmpty()) {
            reply.put("ErrorCode", -998);
        }
        return reply;
    }

    private JSONObject closeAccount(ApiStub.Req r) {
        JSONObject u = user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        u.put("closed", 1);
        st.uidByCell.values().remove(u.getIntValue("uid"));
        return ok("", "账号已注销");
    }

    private JSONObject setUserInfo(ApiStub.Req r) {
        JSONObject u = user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        if (!r.has("sex")) {
            return err(1, "请选择性别");
        }
        if (!r.has("head")) {
            return err(1, "请上传头像");
        }
        for (String k : new String[]{"sex", "state", "city", "zsign", "asign", "head", "back", "sign"}) {
            if (r.p.containsKey(k)) {
                u.put(k, r.s(k));
            }
        }
        if (r.has("share_code")) {
            u.put("spreaduid", r.s("share_code"));
        }
        u.put("isbu", 0);
        return ok(view(u));
    }

    private JSONObject updateUserInfo(ApiStub.Req r) {
        JSONObject u = user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        for (String k : r.p.keySet()) {
            if (!k.equals("uid") && !k.equals("yzt")) {
                u.put(k, r.s(k));
            }
        }
        if (r.p.containsKey("location_open")) {
            u.put("locationopen", r.i("location_open"));
        }
        // a server answers the names of the codes it is sent (MyDetailActivity.setCityData sends only codes)
        for (String k : new String[]{"state", "city"}) {
            if (r.p.containsKey(k) && !r.p.containsKey(k + "name")) {
                u.put(k + "name", placeName(r.s(k)));
            }
        }
        return ok(view(u));
    }

    /** The name of a province or city code in the app's city list (the one its city picker reads), or "". */
    private static String placeName(String code) {
        try {
            byte[] list = Files.readAllBytes(new File("src/main/res/raw/city.json").toPath());
            for (Object level : JSON.parseArray(new String(list, StandardCharsets.UTF_8))) {
                for (Object place : (JSONArray) level) {
                    if (((JSONObject) place).getString("code").equals(code)) {
                        return ((JSONObject) place).getString("name");
                    }
                }
            }
        } catch (IOException e) {
            ApiStub.log("city list not read: " + e);
        }
        return "";
    }
}
