package com.pribero.apistub;

import static com.pribero.apistub.ApiStub.array;
import static com.pribero.apistub.ApiStub.err;
import static com.pribero.apistub.ApiStub.ok;
import static com.pribero.apistub.ApiStub.page;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in endpoints where coins move: wallet, gifts, lucky draw and mining, sign-in, chat push,
 * red packets and paid pictures, paid calls, orders (always unpaid), VIP, withdrawal, invites.
 * Coins are the payer's "coin" balance; what a user earns goes to "money".
 */
class Trade {
    private final ApiStub s;
    private final State st;
    private final Accounts acc;
    private final SecureRandom rnd = new SecureRandom();

    Trade(ApiStub s) {
        this.s = s;
        this.st = s.st;
        this.acc = new Accounts(s);
    }

    /** Moves coins from payer to payee; returns an error envelope, or null when paid. */
    static JSONObject transfer(ApiStub s, int from, int to, int coins) {
        JSONObject a = s.st.users.get(from);
        JSONObject b = s.st.users.get(to);
        if (a == null || b == null) {
            return err(101, "用户不存在");
        }
        if (coins < 0) {
            return err(1, "金额错误");
        }
        if (a.getIntValue("coin") < coins) {
            return err(-301, "余额不足，请充值");
        }
        a.put("coin", a.getIntValue("coin") - coins);
        a.put("totalexpends", a.getIntValue("totalexpends") + coins);
        a.put("userlevel", a.getIntValue("totalexpends") / 1000);
        b.put("money", b.getIntValue("money") + coins);
        b.put("totalincomes", b.getIntValue("totalincomes") + coins);
        b.put("anchorlevel", b.getIntValue("totalincomes") / 1000);
        JSONObject log = new JSONObject();
        log.put("uid", from);
        log.put("oid", to);
        log.put("coin", coins);
        log.put("time", System.currentTimeMillis());
        s.st.ledger.add(log);
        return null;
    }

    static boolean markPaid(ApiStub s, String orderId) {
        synchronized (s.st) {
            JSONObject o = s.st.orders.get(orderId);
            if (o == null || o.getIntValue("status") == 1) {
                return false;
            }
            o.put("status", 1);
            JSONObject u = s.st.users.get(o.getIntValue("uid"));
            if (o.containsKey("days")) {
                String key = o.getIntValue("viptype") == 2 ? "svipdays" : "vipdays";
                u.put(key, u.getIntValue(key) + o.getIntValue("days"));
                u.put("viptype", o.getIntValue("viptype"));
            } else {
                u.put("coin", u.getIntValue("coin") + o.getIntValue("coin"));
            }
            return true;
        }
    }

    void register() {
        s.routes.put("dingdan/getaccount", this::wallet);
        s.routes.put("dingdan/getprofit", this::wallet);
        s.routes.put("dongtai/getgiftsyslist", r -> {
            JSONObject o = new JSONObject();
            for (String list : new String[]{"jdlist", "xylist", "bblist", "hdlist"}) {
                o.put(list, new JSONArray());
            }
            for (Object g : s.data.getJSONArray("gifts")) {
                o.getJSONArray(((JSONObject) g).getString("list")).add(g);
            }
            // "list": every gift, whose files the RTM service downloads and Tools.getGift looks up.
            o.put("list", s.data.getJSONArray("gifts"));
            return ok(o);
        });
        s.routes.put("dongtai/addgift", this::gift);
        s.routes.put("dongtai/addgiftroom", this::gift);
        s.routes.put("zhibo/addgiftroom", this::gift);
        s.routes.put("dongtai/getgiftlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            java.util.Map<Integer, Integer> sum = new java.util.TreeMap<>();
            for (JSONObject g : st.giftLog) {
                // type 1 (or none): gifts received; type 0: gifts sent.
                if (g.getIntValue(r.i("type", 1) == 0 ? "uid" : "oid") == r.i("uid", r.i("oid"))) {
                    sum.merge(g.getIntValue("gid"), g.getIntValue("num"), Integer::sum);
                }
            }
            for (java.util.Map.Entry<Integer, Integer> e : sum.entrySet()) {
                // a copy: "num" put in the catalogue's gift would show in everyone's gift panel
                JSONObject o = ApiStub.copy(catalogueGift(e.getKey()));
                o.put("num", e.getValue());
                out.add(o);
            }
            return ok(out);
        });
        s.routes.put("dongtai/getgiftuserlist", r -> giftDetails(r, true));
        s.routes.put("dongtai/getgiftsendlist", r -> giftDetails(r, false));
        s.routes.put("dongtai/getgiftranklist", r -> {
            java.util.Map<Integer, Integer> by = new java.util.HashMap<>();
            for (JSONObject g : st.giftLog) {
                if (g.getIntValue("oid") == r.i("oid")) {
                    by.merge(g.getIntValue("uid"), g.getIntValue("cost"), Integer::sum);
                }
            }
            List<JSONObject> out = ranked(by, "cost");
            return array(out.subList(0, Math.min(out.size(), r.i("size", 10))));
        });
        s.routes.put("yonghu/getcaregxranklist", r -> {
            java.util.Map<Integer, Integer> by = new java.util.HashMap<>();
            for (JSONObject g : st.ledger) {
                if (g.getIntValue("oid") == r.i("uid")) {
                    by.merge(g.getIntValue("uid"), g.getIntValue("coin"), Integer::sum);
                }
            }
            return page(r, ranked(by, "countnum"));
        });
        s.routes.put("dongtai/getmyguardlist", r -> array(guards(r.i("uid"), true)));
        s.routes.put("dongtai/getguardmelist", r -> {
            List<JSONObject> g = guards(r.i("uid"), false);
            return g.isEmpty() ? err(-995, "暂无数据") : ok(g.get(0));
        });
        s.routes.put("yonghu/signin", this::signIn);
        s.routes.put("yonghu/gettaskdata", r -> {
            JSONObject task = s.data.getJSONObject("task");
            int mins = 0;
            for (JSONObject c : st.calls.values()) {
                if (c.getIntValue("uid") == r.i("uid") || c.getIntValue("oid") == r.i("uid")) {
                    mins += c.getIntValue("mins");
                }
            }
            int given = 0;
            for (JSONObject g : st.giftLog) {
                if (g.getIntValue("uid") == r.i("uid")) {
                    given += g.getIntValue("cost");
                }
            }
            JSONObject o = new JSONObject();
            o.put("mins", mins);
            o.put("short_mins", Math.max(0, task.getIntValue("mins") - mins));
            o.put("giftcost", given);
            o.put("short_giftcost", Math.max(0, task.getIntValue("giftcost") - given));
            return ok(o);
        });
        s.routes.put("dongtai/getactive", r -> {
            JSONObject o = new JSONObject(s.data.getJSONObject("lucky"));
            JSONObject u = acc.user(r.i("uid"));
            o.put("num", u == null ? 0 : u.getIntValue("coin") / Math.max(1, o.getIntValue("cost")));
            return ok(o);
        });
        s.routes.put("dongtai/inactiveroom", r -> draw(r, s.data.getJSONObject("lucky").getJSONArray("squarelist"),
                s.data.getJSONObject("lucky").getIntValue("cost")));
        s.routes.put("dongtai/getmining", r -> mining(r, false));
        s.routes.put("dongtai/getminingfull", r -> mining(r, true));
        s.routes.put("dongtai/inmining", r -> mined(r, false, draw(r, s.data.getJSONObject("mining").getJSONArray("list"),
                s.data.getJSONObject("mining").getIntValue("cost"))));
        s.routes.put("dongtai/inminingfull", r -> mined(r, true, draw(r, s.data.getJSONObject("mining").getJSONArray("list"),
                s.data.getJSONObject("mining").getIntValue("cost") * 10)));
        // chat
        s.routes.put("xitong/agorartm", this::push);
        s.routes.put("xitong/agorartmcall", this::push);
        s.routes.put("xitong/pullvoipmsg", this::push);
        s.routes.put("tonghua/activatepush", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : st.messages) {
                if (m.getString("to").equals(r.s("uid")) && m.getLongValue("score") > r.i("score")) {
                    out.add(m);
                }
            }
            return out.isEmpty() ? err(-995, "暂无数据") : ok(out);
        });
        s.routes.put("dongtai/addpacket", r -> {
            int coin = r.i("coin");
            if (coin <= 0) {
                return err(1, "请输入红包金额");
            }
            JSONObject paid = transferHeld(r.i("uid"), coin);
            if (paid != null) {
                return paid;
            }
            JSONObject u = acc.user(r.i("uid"));
            JSONObject p = new JSONObject(true);
            p.put("rid", st.id());
            p.put("uid", r.i("uid"));
            p.put("oid", r.i("oid"));
            p.put("coin", coin);
            p.put("remark", r.s("remark"));
            p.put("nick", u.getString("nick"));
            p.put("head", u.getString("head"));
            p.put("status", 0);
            p.put("receiveList", new JSONArray());
            st.packets.put(p.getIntValue("rid"), p);
            JSONObject d = new JSONObject();
            d.put("rid", p.getIntValue("rid"));
            d.put("all", u.getIntValue("coin"));
            d.put("money", u.getIntValue("money"));
            return ok(d);
        });
        s.routes.put("dongtai/receivepacket", r -> {
            JSONObject p = st.packets.get(r.i("id"));
            if (p == null) {
                return err(1, "红包不存在");
            }
            if (p.getIntValue("oid") != r.i("uid")) {
                return err(1, "这不是给你的红包");
            }
            if (p.getIntValue("status") == 1) {
                return err(1, "红包已领取");
            }
            JSONObject u = acc.user(r.i("uid"));
            u.put("coin", u.getIntValue("coin") + p.getIntValue("coin"));
            p.put("status", 1);
            JSONObject rec = new JSONObject();
            rec.put("head", u.getString("head"));
            rec.put("nick", u.getString("nick"));
            rec.put("coin", p.getIntValue("coin"));
            rec.put("cdt", ApiStub.now());
            p.getJSONArray("receiveList").add(rec);
            return ok(p, "领取成功");
        });
        s.routes.put("dongtai/getpacket", r -> {
            JSONObject p = st.packets.get(r.i("id"));
            return p == null ? err(1, "红包不存在") : ok(p);
        });
        s.routes.put("dongtai/addpicture", r -> {
            if (acc.user(r.i("uid")) == null || acc.user(r.i("oid")) == null) {
                return err(101, "用户不存在");
            }
            JSONObject p = new JSONObject(true);
            p.put("id", st.id());
            p.putAll(r.p);
            p.put("unlocked", new JSONArray());
            st.pictures.put(p.getIntValue("id"), p);
            // The receiver's chat gets the private picture (type 1) or video: chat type 700, mtype 1.
            JSONObject msg = pictureMessage(r.i("uid"), p, 1);
            msg.put("mcost", r.i("cost"));
            msg.put("fileType", r.i("type", 1));
            msg.put("filePath", r.i("type", 1) == 1 ? r.s("url") : r.s("cover_url") + "|" + r.s("url"));
            relay(r.s("oid"), r.s("uid"), 1, msg.toJSONString(), System.currentTimeMillis());
            JSONObject d = new JSONObject();
            d.put("id", p.getIntValue("id"));
            return ok(d);
        });
        s.routes.put("dongtai/unlockpicture", r -> {
            JSONObject p = st.pictures.get(r.i("id"));
            if (p == null) {
                return err(1, "图片不存在");
            }
            if (!p.getJSONArray("unlocked").contains(r.i("uid"))) {
                JSONObject paid = transfer(s, r.i("uid"), p.getIntValue("uid"), p.getIntValue("cost"));
                if (paid != null) {
                    return paid;
                }
                p.getJSONArray("unlocked").add(r.i("uid"));
                // The owner's chat is told of the unlock (AgoraRTMService): chat type 700, mtype 2.
                JSONObject msg = pictureMessage(r.i("uid"), p, 2);
                msg.put("cost", p.getIntValue("cost"));
                msg.put("fileType", p.getIntValue("type"));
                relay(p.getString("uid"), r.s("uid"), 1, msg.toJSONString(), System.currentTimeMillis());
            }
            JSONObject d = new JSONObject();
            d.put("url", p.getString("url"));
            d.put("cover_url", p.getString("cover_url"));
            d.put("coin", acc.user(r.i("uid")).getIntValue("coin"));
            return ok(d);
        });
        // A photo of oid's private album (AlbumPrivateFragment → MessageUnlockUtils): its beaut_cost is paid once.
        s.routes.put("dongtai/unlockbeaut", r -> {
            for (JSONObject p : st.privateAlbum.getOrDefault(r.i("oid"), new ArrayList<>())) {
                if (p.getIntValue("id") == r.i("id")) {
                    if (!p.getJSONArray("unlocked").contains(r.i("uid"))) {
                        JSONObject paid = transfer(s, r.i("uid"), r.i("oid"), p.getIntValue("beaut_cost"));
                        if (paid != null) {
                            return paid;
                        }
                        p.getJSONArray("unlocked").add(r.i("uid"));
                    }
                    JSONObject d = new JSONObject();
                    d.put("photo_addr", p.getString("photo_addr"));
                    d.put("coin", acc.user(r.i("uid")).getIntValue("coin"));
                    return ok(d);
                }
            }
            return err(1, "照片不存在");
        });
        new Calls(s, this).register();
        // orders and payouts
        s.routes.put("dingdan/addordercoin", r -> order(r, false));
        s.routes.put("dingdan/addordercoinn", r -> order(r, false));
        s.routes.put("dingdan/addordervip", r -> order(r, true));
        s.routes.put("dingdan/inviterechargevip", r -> {
            JSONObject reply = order(r, true);
            if (reply.getIntValue("IsError") == 0) {
                JSONObject o = st.orders.get(reply.getJSONObject("Data").getString("orderid"));
                o.put("uid", r.i("oid"));
                o.put("payer", r.i("uid"));
                reply.put("Additional", o.toJSONString());
            }
            return reply;
        });
        s.routes.put("order/wxpay", this::payPage);
        s.routes.put("order/priceproduct4", this::payPage);
        s.routes.put("dingdan/getcoinpricelist", r -> ok(s.data.getJSONArray("coins")));
        s.routes.put("dingdan/getvippricelist", r -> {
            List<Object> out = new ArrayList<>();
            for (Object v : s.data.getJSONArray("vips")) {
                if (r.i("type") == 0 || r.s("type").equals(((JSONObject) v).getString("type"))) {
                    out.add(v);
                }
            }
            return ok(new JSONArray(out));
        });
        s.routes.put("yonghu/getwechatgzh", r -> {
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            JSONObject o = new JSONObject();
            o.put("code", u.getString("sharecode"));
            o.put("qrcode", "");
            return ok(o);
        });
        s.routes.put("dingdan/adddrawbind", r -> {
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            // A code, when sent, is the one issued to that phone (a bank card is bound with none).
            if (r.has("code") && !r.s("code").equals(st.smsCodes.get(r.s("cell")))) {
                return err(1, "验证码错误或已过期");
            } else if (r.has("code")) {
                st.smsCodes.remove(r.s("cell"));
            }
            JSONObject b = new JSONObject(true);
            b.put("drawingid", st.id());
            b.put("paytype", r.i("paytype", 1));
            for (String k : new String[]{"bankname", "realname", "alipayno", "identno", "paypicture"}) {
                b.put(k, r.s(k));
            }
            st.drawBinds.computeIfAbsent(u.getIntValue("uid"), k -> new ArrayList<>()).add(b);
            return ok(b, "绑定成功");
        });
        s.routes.put("dingdan/getdrawbindlist", r -> array(st.drawBinds.computeIfAbsent(r.i("uid"), k -> new ArrayList<>())));
        s.routes.put("dingdan/getdrawbind", r -> {
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            JSONObject o = new JSONObject(st.drawSign.getOrDefault(u.getIntValue("uid"), new JSONObject()));
            o.put("uid", u.getIntValue("uid"));
            o.put("is_sign", st.drawSign.containsKey(u.getIntValue("uid")) ? 1 : 0);
            o.put("drawlist", st.drawBinds.computeIfAbsent(u.getIntValue("uid"), k -> new ArrayList<>()));
            return ok(o);
        });
        s.routes.put("dingdan/setdrawsign", r -> {
            JSONObject o = new JSONObject();
            for (String k : new String[]{"realname", "cell", "identno"}) {
                o.put(k, r.s(k));
            }
            o.put("alipay_no", r.s("alipayno"));
            st.drawSign.put(r.i("uid"), o);
            return ok(o);
        });
        s.routes.put("dingdan/deldrawbind", r -> {
            boolean gone = st.drawBinds.computeIfAbsent(r.i("uid"), k -> new ArrayList<>())
                    .removeIf(b -> b.getIntValue("drawingid") == r.i("did"));
            return gone ? ok("", "删除成功") : err(1, "账户不存在");
        });
        // the bill list: type 0 income (coins received), 1 spending (coins paid), 3 withdrawals; newest first
        s.routes.put("dingdan/getprofitlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            int type = r.i("type");
            for (JSONObject l : type == 3 ? st.drawOrders : st.ledger) {
                if (l.getIntValue(type == 0 ? "oid" : "uid") == r.i("uid")) {
                    JSONObject b = new JSONObject(true);
                    b.put("cost", type == 3 ? l.getString("drawing_money") : (type == 0 ? "+" : "-") + l.getIntValue("coin"));
                    b.put("unit", type == 3 ? "元" : type == 0 ? "钻石" : "金币");
                    b.put("bill_type", type == 3 ? "提现" : type == 0 ? "收入" : "支出");
                    b.put("cdt", type == 3 ? l.getString("drawing_time") : f.format(new java.util.Date(l.getLongValue("time"))));
                    out.add(0, b);
                }
            }
            return page(r, out);
        });
        s.routes.put("dingdan/getdrawamountrange", r -> ok(s.data.getJSONObject("withdraw")));
        s.routes.put("dingdan/adddraworder", this::withdraw);
        s.routes.put("dingdan/addgolddraworder", this::withdraw);
        s.routes.put("yonghu/getinvite", r -> {
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            int count = 0;
            int countToday = 0;
            for (JSONObject o : st.users.values()) {
                if (u.getString("sharecode").equals(o.getString("spreaduid"))) {
                    count++;
                    countToday += o.getString("regtime").startsWith(ApiStub.now().substring(0, 10)) ? 1 : 0;
                }
            }
            JSONObject o = new JSONObject();
            o.put("share_code", u.getString("sharecode"));
            o.put("canbind", u.getString("spreaduid").isEmpty() ? 1 : 0);
            o.put("countid", count);
            o.put("countid_d", countToday);
            int all = 0;
            int today = 0;
            for (JSONObject b : inviteBills(u, 0)) {
                all += b.getIntValue("shareCoin");
                today += b.getString("createTime").startsWith(ApiStub.now().substring(0, 10)) ? b.getIntValue("shareCoin") : 0;
            }
            o.put("share_coin", all);
            o.put("share_coin_d", today);
            return ok(o);
        });
        // The invite link's page (/share?uid=): the inviter's code, which a new user enters at sign-up.
        s.routes.put("share", r -> {
            JSONObject u = acc.user(r.i("uid"));
            return u == null ? err(101, "用户不存在")
                    : ok("<html><body>来守护生活，认识新朋友<br>邀请码 " + u.getString("sharecode") + "</body></html>");
        });
        s.routes.put("yonghu/getinvitebilllist", r -> {
            JSONObject u = acc.user(r.i("uid"));
            return u == null ? err(101, "用户不存在") : page(r, inviteBills(u, r.i("spreaduid")));
        });
        s.routes.put("yonghu/getinviteranklist", r -> {
            java.util.Map<Integer, Integer> by = new java.util.HashMap<>();
            for (JSONObject o : st.users.values()) {
                for (JSONObject inviter : st.users.values()) {
                    if (!o.getString("spreaduid").isEmpty() && o.getString("spreaduid").equals(inviter.getString("sharecode"))) {
                        by.merge(inviter.getIntValue("uid"), 1, Integer::sum);
                    }
                }
            }
            return array(ranked(by, "countnum"));
        });
        s.routes.put("yonghu/getinviteuserlist", r -> {
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : st.users.values()) {
                if (u.getString("sharecode").equals(o.getString("spreaduid"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("spreaduid", o.getIntValue("uid"));
                    row.put("head", o.getString("head"));
                    row.put("nick", o.getString("nick"));
                    int share = 0;
                    for (JSONObject b : inviteBills(u, o.getIntValue("uid"))) {
                        share += b.getIntValue("shareCoin");
                    }
                    row.put("share_coin", String.valueOf(share));
                    row.put("invite_time", o.getString("regtime"));
                    out.add(row);
                }
            }
            return page(r, out);
        });
        // guild head's view of the members' income (members name this uid as olabourcode)
        s.routes.put("dingdan/getlabourprofitlist", r -> {
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            int type = r.i("type", 1);
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.set(java.util.Calendar.HOUR_OF_DAY, 0);
            c.set(java.util.Calendar.MINUTE, 0);
            c.set(java.util.Calendar.SECOND, 0);
            c.set(java.util.Calendar.MILLISECOND, 0);
            if (type == 2) {
                c.set(java.util.Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
            }
            long from = type == 3 ? 0 : c.getTimeInMillis();
            List<JSONObject> out = new ArrayList<>();
            int income = 0;
            for (JSONObject m : st.users.values()) {
                if (m.getIntValue("olabourcode") != u.getIntValue("uid") || m.getIntValue("uid") == u.getIntValue("uid")) {
                    continue;
                }
                int all = 0;
                int sum = 0;
                int call = 0;
                int gift = 0;
                for (JSONObject k : st.calls.values()) {
                    if (k.getIntValue("payer") != m.getIntValue("uid") && at(k.getString("stime")) >= from
                            && (k.getIntValue("uid") == m.getIntValue("uid") || k.getIntValue("oid") == m.getIntValue("uid"))) {
                        call += k.getIntValue("cost");
                    }
                }
                for (JSONObject g : st.giftLog) {
                    if (g.getIntValue("oid") == m.getIntValue("uid") && at(g.getString("cdt")) >= from) {
                        gift += g.getIntValue("cost");
                    }
                }
                for (JSONObject log : st.ledger) {
                    if (log.getIntValue("oid") == m.getIntValue("uid")) {
                        all += log.getIntValue("coin");
                        if (log.getLongValue("time") >= from) {
                            sum += log.getIntValue("coin");
                        }
                    }
                }
                income += all;
                JSONObject row = new JSONObject(true);
                row.put("head", m.getString("head"));
                row.put("nick", m.getString("nick"));
                row.put("total_income", String.valueOf(sum));
                row.put("call_income", String.valueOf(call));
                row.put("gift_income", String.valueOf(gift));
                row.put("other_income", String.valueOf(sum - call - gift));
                row.put("cdt", ApiStub.now().substring(0, 10));
                out.add(row);
            }
            JSONObject totals = new JSONObject(true);
            totals.put("income", income);
            totals.put("draw_money", u.getIntValue("labourdrawn"));
            totals.put("can_draw", Math.max(0, income - u.getIntValue("labourdrawn")));
            JSONObject reply = page(r, out);
            reply.put("Additional", totals.toJSONString());
            return reply;
        });
        s.routes.put("dingdan/addlabourdrawingorder", r -> {
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            int income = 0;
            for (JSONObject m : st.users.values()) {
                if (m.getIntValue("olabourcode") == u.getIntValue("uid") && m.getIntValue("uid") != u.getIntValue("uid")) {
                    for (JSONObject log : st.ledger) {
                        if (log.getIntValue("oid") == m.getIntValue("uid")) {
                            income += log.getIntValue("coin");
                        }
                    }
                }
            }
            int money = r.i("money");
            if (money <= 0 || money > income - u.getIntValue("labourdrawn")) {
                return err(1, "可提现收益不足");
            }
            u.put("labourdrawn", u.getIntValue("labourdrawn") + money);
            return ok(drawOrder(u, money, 0, 0), "提现申请已提交");
        });
        s.routes.put("dingdan/addwxdraworder", r -> {
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            JSONObject range = s.data.getJSONObject("withdraw");
            int money = r.i("money");
            int rate = range.getIntValue("rate");
            if (money < range.getIntValue("boundary")) {
                return err(1, "最低提现" + range.getIntValue("boundary") + "元");
            }
            if (money * rate > u.getIntValue("money")) {
                return err(1, "可提现金额不足");
            }
            u.put("money", u.getIntValue("money") - money * rate);
            return ok(drawOrder(u, money, money * rate, 2), "提现申请已提交");
        });
        s.routes.put("dingdan/getdraworderlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : st.drawOrders) {
                if (o.getIntValue("uid") == r.i("uid")) {
                    out.add(0, o);
                }
            }
            return page(r, out);
        });
        s.routes.put("yonghu/addlabourmember", r -> {
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            if (!r.has("labourcoce")) {
                return err(1, "请输入公会编号");
            }
            // the code names the guild's head, whose share page then shows the guild's statistics
            JSONObject head = acc.user(r.i("labourcoce"));
            if (head == null) {
                return err(1, "公会不存在");
            }
            u.put("olabourcode", r.i("labourcoce"));
            head.put("islabour", 1);
            return ok("", "申请已提交");
        });
    }

    private JSONObject transferHeld(int uid, int coin) {
        JSONObject u = acc.user(uid);
        if (u == null) {
            return err(101, "用户不存在");
        }
        if (u.getIntValue("coin") < coin) {
            return err(-301, "余额不足，请充值");
        }
        u.put("coin", u.getIntValue("coin") - coin);
        return null;
    }

    JSONObject catalogueGift(int gid) {
        for (Object g : s.data.getJSONArray("gifts")) {
            if (((JSONObject) g).getIntValue("gid") == gid) {
                return (JSONObject) g;
            }
        }
        return null;
    }

    private JSONObject wallet(ApiStub.Req r) {
        JSONObject u = acc.user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        long now = System.currentTimeMillis();
        int day = 0;
        int month = 0;
        for (JSONObject l : st.ledger) {
            if (l.getIntValue("oid") == u.getIntValue("uid")) {
                long t = l.getLongValue("time");
                day += now - t < 86_400_000L ? l.getIntValue("coin") : 0;
                month += now - t < 30 * 86_400_000L ? l.getIntValue("coin") : 0;
            }
        }
        int rate = s.data.getJSONObject("withdraw").getIntValue("rate");
        JSONObject o = new JSONObject(true);
        o.put("all", u.getIntValue("coin"));
        o.put("coin", u.getIntValue("coin"));
        o.put("day", day);
        o.put("month", month);
        o.put("money", u.getIntValue("money") / rate);
        o.put("gold_all", u.getIntValue("money"));
        o.put("gold_day", day);
        o.put("gold_month", month);
        o.put("gold_money", u.getIntValue("money") / rate);
        o.put("is_sign", st.drawSign.containsKey(u.getIntValue("uid")) ? 1 : 0);
        o.put("drawlist", st.drawBinds.computeIfAbsent(u.getIntValue("uid"), k -> new ArrayList<>()));
        return ok(o);
    }

    private JSONObject gift(ApiStub.Req r) {
        JSONObject g = catalogueGift(r.i("gid"));
        if (g == null) {
            return err(1, "礼物不存在");
        }
        int num = Math.max(1, r.i("num", 1));
        int to = r.has("to") ? r.i("to") : r.i("oid");
        if (to == 0 && r.has("key")) {
            JSONObject room = st.rooms.get(r.s("key"));
            to = room == null ? 0 : room.getIntValue("uid");
        }
        int cost = g.getIntValue("cost") * num;
        JSONObject paid = transfer(s, r.i("uid"), to, cost);
        if (paid != null) {
            return paid;
        }
        JSONObject log = new JSONObject(true);
        log.put("id", st.id());
        log.put("uid", r.i("uid"));
        log.put("oid", to);
        log.put("gid", g.getIntValue("gid"));
        log.put("num", num);
        log.put("cost", cost);
        log.put("key", r.s("key"));
        log.put("cdt", ApiStub.now());
        st.giftLog.add(log);
        Live.onGift(s, r.s("key"), r.i("uid"), to, cost);
        if (r.has("key")) {
            Live.giftEvent(r.s("key"), acc.user(r.i("uid")), acc.user(to), g.getIntValue("gid"), num);
        }
        JSONObject d = new JSONObject();
        d.put("coin", acc.user(r.i("uid")).getIntValue("coin"));
        d.put("gid", g.getIntValue("gid"));
        d.put("num", num);
        return ok(d, String.valueOf(acc.user(r.i("uid")).getIntValue("coin")));
    }

    private JSONObject giftDetails(ApiStub.Req r, boolean received) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = st.giftLog.size() - 1; i >= 0; i--) {
            JSONObject g = st.giftLog.get(i);
            if ((received ? g.getIntValue("oid") : g.getIntValue("uid")) != r.i("uid")
                    || (r.i("id") > 0 && g.getIntValue("id") >= r.i("id"))) {
                continue;
            }
            JSONObject other = acc.user(received ? g.getIntValue("uid") : g.getIntValue("oid"));
            JSONObject o = new JSONObject(g);
            o.put("nick", other.getString("nick"));
            o.put("head", other.getString("head"));
            o.put("sex", other.getString("sex"));
            o.put("age", Accounts.age(other.getString("bday")));
            o.put("city", other.getString("cityname"));
            out.add(o);
        }
        return page(r, out);
    }

    List<JSONObject> ranked(java.util.Map<Integer, Integer> by, String field) {
        List<JSONObject> out = new ArrayList<>();
        for (java.util.Map.Entry<Integer, Integer> e : by.entrySet()) {
            JSONObject u = acc.view(acc.user(e.getKey()));
            u.put(field, e.getValue());
            u.put("share_coin", e.getValue());
            u.put("unit", "");
            out.add(u);
        }
        out.sort((a, b) -> b.getIntValue(field) - a.getIntValue(field));
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put("rk", i + 1);
        }
        return out;
    }

    private List<JSONObject> guards(int uid, boolean mine) {
        // A guard is whoever gave this user the most coins in the last 30 days.
        java.util.Map<Integer, java.util.Map<Integer, Integer>> byTarget = new java.util.HashMap<>();
        long since = System.currentTimeMillis() - 30 * 86_400_000L;
        for (JSONObject l : st.ledger) {
            if (l.getLongValue("time") >= since) {
                byTarget.computeIfAbsent(l.getIntValue("oid"), k -> new java.util.HashMap<>())
                        .merge(l.getIntValue("uid"), l.getIntValue("coin"), Integer::sum);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (java.util.Map.Entry<Integer, java.util.Map<Integer, Integer>> e : byTarget.entrySet()) {
            int top = e.getValue().entrySet().stream().max(java.util.Map.Entry.comparingByValue()).get().getKey();
            if (mine ? top == uid : e.getKey() == uid) {
                JSONObject other = acc.view(acc.user(mine ? e.getKey() : top));
                other.put("oid", other.getIntValue("uid"));
                other.put("remain_days", 30);
                other.put("cost", e.getValue().get(top));
                out.add(other);
            }
        }
        return out;
    }

    private JSONObject signIn(ApiStub.Req r) {
        JSONObject u = acc.user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        boolean first = !today.equals(st.signedIn.put(u.getIntValue("uid"), today));
        int reward = first ? s.data.getJSONObject("task").getIntValue("signin_coin") : 0;
        u.put("coin", u.getIntValue("coin") + reward);
        boolean recharged = false;
        for (JSONObject o : st.orders.values()) {
            recharged |= o.getIntValue("uid") == u.getIntValue("uid") && o.getIntValue("status") == 1;
        }
        JSONObject d = new JSONObject();
        d.put("first_recharge", recharged ? 1 : 0);
        d.put("coin", u.getIntValue("coin"));
        return ok(d, String.valueOf(reward));
    }

    /** num draws (the request's, 1 if none) at cost each; the prizes won as LuckyInActive reads them (activegift). */
    private JSONObject draw(ApiStub.Req r, JSONArray prizes, int cost) {
        JSONObject u = acc.user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        int num = Math.max(1, r.i("num", 1));
        if (u.getIntValue("coin") < cost * num) {
            return err(-301, "余额不足，请充值");
        }
        u.put("coin", u.getIntValue("coin") - cost * num);
        // Weighted by each prize's "percent".
        double total = 0;
        for (Object p : prizes) {
            total += ((JSONObject) p).getDoubleValue("percent");
        }
        JSONArray all = new JSONArray();
        for (int i = 0; i < num; i++) {
            double pick = rnd.nextDouble() * total;
            JSONObject won = (JSONObject) prizes.get(prizes.size() - 1);
            for (Object p : prizes) {
                pick -= ((JSONObject) p).getDoubleValue("percent");
                if (pick <= 0) {
                    won = (JSONObject) p;
                    break;
                }
            }
            u.put("coin", u.getIntValue("coin") + won.getIntValue("rewardcoin"));
            all.add(won);
        }
        JSONObject d = all.getJSONObject(0).clone();
        d.put("activegift", all);
        d.put("coin", u.getIntValue("coin"));
        d.put("index", r.i("index"));
        return ok(d);
    }

    /** This user's mining board (25 slots) of one kind: {game_id, list of the slots opened}. */
    private JSONObject board(ApiStub.Req r, boolean full) {
        return st.mining.computeIfAbsent(r.i("uid") + (full ? "/full/" : "/") + r.i("reward_type"), k -> {
            JSONObject b = new JSONObject(true);
            b.put("game_id", st.id());
            b.put("list", new JSONArray());
            return b;
        });
    }

    /** The board as the game popups read it: kg 0 while a slot is left to open, the rule from the catalogue. */
    private JSONObject mining(ApiStub.Req r, boolean full) {
        JSONObject m = s.data.getJSONObject("mining");
        JSONObject b = board(r, full);
        int cost = m.getIntValue("cost") * (full ? 10 : 1);
        StringBuilder rule = new StringBuilder("每次挖矿消耗" + cost + "钻石，可挖到：");
        for (Object p : m.getJSONArray("list")) {
            JSONObject prize = (JSONObject) p;
            rule.append(prize.getString("rewardname")).append("（").append(prize.getIntValue("rewardcoin"))
                    .append("钻石，").append(prize.getIntValue("percent")).append("%） ");
        }
        JSONObject o = new JSONObject(true);
        o.put("kg", b.getJSONArray("list").size() >= 25 ? 1 : 0);
        o.put("game_id", b.getIntValue("game_id"));
        o.put("room_key", full ? "miningfull" : r.s("key"));
        o.put("cost", cost);
        o.put("rule", rule.toString().trim());
        o.put("list", b.getJSONArray("list"));
        return ok(o);
    }

    /**
     * A slot opened by a draw that went through joins the user's board, and the board's channel
     * (the room, or the full game's) gets event 228 with it, as the mining popups' setDataPush read it.
     */
    private JSONObject mined(ApiStub.Req r, boolean full, JSONObject drawn) {
        if (drawn.getIntValue("IsError") == 0) {
            JSONObject slot = drawn.getJSONObject("Data").clone();
            slot.remove("activegift");
            slot.remove("coin");
            JSONObject board = board(r, full);
            board.getJSONArray("list").add(slot);
            JSONObject e = new JSONObject(true);
            e.put("type", 228);
            e.put("reward_type", r.s("reward_type"));
            e.put("game_id", board.getIntValue("game_id"));
            e.put("list", new JSONArray(java.util.Collections.singletonList(slot)));
            Live.roomEvent(full ? "miningfull" : r.s("key"), e);
        }
        return drawn;
    }

    private JSONObject push(ApiStub.Req r) {
        JSONObject m = new JSONObject(true);
        m.putAll(r.p);
        String from = r.s("from").isEmpty() ? r.s("fromuid") : r.s("from");
        String to = r.s("to");
        if (!to.isEmpty()) {
            try {
                int t = Integer.parseInt(to);
                if (acc.user(t) == null || acc.user(t).getIntValue("closed") == 1) {
                    return err(101, "该用户已不存在");
                }
                if (State.of(st.blacks, t).contains(Integer.parseInt(from))) {
                    return err(1, "对方已将你拉黑");
                }
            } catch (NumberFormatException ignored) {
                // a channel name, not a user
            }
        }
        m.put("from", from);
        m.put("to", to);
        m.put("score", System.currentTimeMillis());
        st.messages.add(m);
        relay(to, from, r.i("type"), r.s("data"), m.getLongValue("score"));
        return ok("");
    }

    /**
     * The server's push over RTM to the recipient, if online: {type, from, data, id, st}, the shape
     * AgoraRTMService.onMessage and the call screen read.
     */
    void relay(String to, String from, int type, String data, long time) {
        JSONObject push = new JSONObject(true);
        push.put("type", type);
        push.put("from", from);
        push.put("data", data);
        push.put("id", String.valueOf(st.id()));
        push.put("st", time);
        io.agora.rtm.RtmClient.deliverToPeer(to, from, push.toJSONString());
    }

    /** A private picture's chat message from the user: chat type 700, its id (mid) and mtype. */
    private JSONObject pictureMessage(int uid, JSONObject p, int mtype) {
        JSONObject u = acc.user(uid);
        JSONObject msg = new JSONObject(true);
        msg.put("uid", uid);
        msg.put("nick", u.getString("nick"));
        msg.put("head", u.getString("head"));
        msg.put("chatType", 700);
        msg.put("messageID", System.currentTimeMillis());
        msg.put("mid", p.getIntValue("id"));
        msg.put("mtype", mtype);
        return msg;
    }

    private JSONObject order(ApiStub.Req r, boolean vip) {
        JSONObject u = acc.user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        int product = r.has("exid") ? r.i("exid") : r.i("pid");
        JSONObject item = null;
        for (Object o : s.data.getJSONArray(vip ? "vips" : "coins")) {
            JSONObject j = (JSONObject) o;
            if (j.getIntValue(vip ? "pid" : "id") == product) {
                item = j;
            }
        }
        if (item == null) {
            return err(1, "商品不存在");
        }
        int num = Math.max(1, r.i("num", 1));
        JSONObject o = new JSONObject(true);
        String id = "SH" + System.currentTimeMillis() + st.id();
        o.put("orderid", id);
        o.put("uid", u.getIntValue("uid"));
        o.put("paytype", r.i("paytype"));
        o.put("goodsname", item.getString("goodsname"));
        o.put("money", item.getDoubleValue("money") * num);
        if (vip) {
            o.put("days", item.getIntValue("days") * num);
            o.put("viptype", item.getIntValue("type"));
        } else {
            o.put("coin", item.getIntValue("coin") * num);
        }
        o.put("status", 0);
        o.put("cdt", ApiStub.now());
        st.orders.put(id, o);
        // The pay string the payment SDK is handed; nothing here ever pays it.
        String pay = "out_trade_no=" + id + "&subject=" + item.getString("goodsname") + "&total_amount=" + o.getString("money");
        return ok(o, pay);
    }

    /**
     * A pay page: without a product, the coin packs, each linking to its order; with exid (coins)
     * or pid (VIP), an unpaid order and its page. Nothing here pays it.
     */
    private JSONObject payPage(ApiStub.Req r) {
        if (!r.has("exid") && !r.has("pid")) {
            StringBuilder h = new StringBuilder("<html><body><h3>充值</h3>");
            for (Object o : s.data.getJSONArray("coins")) {
                JSONObject c = (JSONObject) o;
                h.append("<p><a href=\"?uid=").append(r.i("uid")).append("&paytype=").append(r.i("paytype"))
                        .append("&exid=").append(c.getIntValue("id")).append("\">").append(c.getString("goodsname"))
                        .append(" ￥").append(c.getString("money")).append("</a></p>");
            }
            return ok(h.append("</body></html>").toString());
        }
        JSONObject reply = order(r, r.has("pid"));
        if (reply.getIntValue("IsError") != 0) {
            return reply;
        }
        JSONObject o = reply.getJSONObject("Data");
        return ok("<html><body><h3>" + o.getString("goodsname") + " ￥" + o.getString("money") + "</h3><p>订单 "
                + o.getString("orderid") + " 待支付</p></body></html>");
    }

    private static long at(String cdt) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(cdt).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The inviter's share (resource 153, a fraction) of what the accounts it invited (one, when
     * spreaduid is given) paid in (type 2, coins) and drew out (type 1, jewels); newest first.
     */
    private List<JSONObject> inviteBills(JSONObject inviter, int spreaduid) {
        double rate = Double.parseDouble(s.data.getJSONObject("resources").getJSONObject("153").getString("val"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : st.users.values()) {
            if (!inviter.getString("sharecode").equals(m.getString("spreaduid"))
                    || (spreaduid != 0 && spreaduid != m.getIntValue("uid"))) {
                continue;
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : st.orders.values()) {
                if (o.getIntValue("uid") == m.getIntValue("uid") && o.getIntValue("status") == 1 && o.containsKey("coin")) {
                    rows.add(new JSONObject(true).fluentPut("type", 2).fluentPut("rdCoin", o.getIntValue("coin"))
                            .fluentPut("createTime", o.getString("cdt")));
                }
            }
            for (JSONObject d : st.drawOrders) {
                if (d.getIntValue("uid") == m.getIntValue("uid")) {
                    rows.add(new JSONObject(true).fluentPut("type", 1).fluentPut("rdCoin", d.getIntValue("drawing_coin"))
                            .fluentPut("createTime", d.getString("drawing_time")));
                }
            }
            for (JSONObject b : rows) {
                b.put("head", m.getString("head"));
                b.put("nick", m.getString("nick"));
                b.put("spreaduid", m.getIntValue("uid"));
                b.put("sex", m.getString("sex"));
                b.put("shareCoin", String.valueOf((int) (b.getIntValue("rdCoin") * rate)));
                b.put("rdCoin", String.valueOf(b.getIntValue("rdCoin")));
                out.add(b);
            }
        }
        out.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return out;
    }

    private JSONObject withdraw(ApiStub.Req r) {
        JSONObject u = acc.user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        JSONObject range = s.data.getJSONObject("withdraw");
        int money = r.i("money");
        int rate = range.getIntValue("rate");
        boolean bound = st.drawBinds.computeIfAbsent(u.getIntValue("uid"), k -> new ArrayList<>()).stream()
                .anyMatch(b -> b.getIntValue("drawingid") == r.i("drawingid"));
        if (!bound) {
            return err(1, "请先绑定提现账户");
        }
        if (money < range.getIntValue("boundary")) {
            return err(1, "最低提现" + range.getIntValue("boundary") + "元");
        }
        if (money * rate > u.getIntValue("money")) {
            return err(1, "可提现金额不足");
        }
        u.put("money", u.getIntValue("money") - money * rate);
        JSONObject o = new JSONObject(true);
        o.put("id", st.id());
        o.put("uid", u.getIntValue("uid"));
        o.put("money", money);
        o.put("drawingid", r.i("drawingid"));
        o.put("status", 0);
        o.put("pay_type", 1);
        o.put("drawing_money", money);
        o.put("drawing_coin", money * rate);
        o.put("drawing_time", ApiStub.now());
        o.put("issuccess", "1");
        st.drawOrders.add(o);
        return ok(o, "提现申请已提交");
    }

    /** Records a withdrawal order in the shape the record list reads. */
    private JSONObject drawOrder(JSONObject u, int money, int coin, int payType) {
        JSONObject o = new JSONObject(true);
        o.put("id", st.id());
        o.put("uid", u.getIntValue("uid"));
        o.put("money", money);
        o.put("status", 0);
        o.put("pay_type", payType);
        o.put("drawing_money", money);
        o.put("drawing_coin", coin);
        o.put("drawing_time", ApiStub.now());
        o.put("issuccess", "1");
        st.drawOrders.add(o);
        return o;
    }
}
