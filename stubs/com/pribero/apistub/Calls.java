package com.pribero.apistub;

import static com.pribero.apistub.ApiStub.array;
import static com.pribero.apistub.ApiStub.err;
import static com.pribero.apistub.ApiStub.ok;
import static com.pribero.apistub.ApiStub.page;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in endpoints of 1v1 paid calls: prices, dialling, per-minute charging, hang-up, reviews. */
class Calls {
    private final ApiStub s;
    private final State st;
    private final Accounts acc;

    Calls(ApiStub s, Trade trade) {
        this.s = s;
        this.st = s.st;
        this.acc = new Accounts(s);
    }

    void register() {
        s.routes.put("tonghua/getcallcfg", r -> {
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            // a copy: the user's own verification goes on the answer, not on her stored prices
            JSONObject c = ApiStub.copy(s.callCfg(r.i("uid")));
            c.put("identification", u.getIntValue("isidentification"));
            return ok(new JSONArray(java.util.Collections.singletonList(c)));
        });
        s.routes.put("tonghua/addcallcfgn", r -> {
            if (acc.user(r.i("uid")) == null) {
                return err(101, "用户不存在");
            }
            JSONObject c = s.callCfg(r.i("uid"));
            for (String k : r.p.keySet()) {
                if (!k.equals("uid") && c.containsKey(k)) {
                    c.put(k, r.i(k));
                } else if (k.equals("nofriendOpen")) {
                    c.put("nofriendopen", r.i(k));
                }
            }
            acc.user(r.i("uid")).put("callopen", c.getIntValue("callOpen"));
            return ok(c, "设置成功");
        });
        s.routes.put("tonghua/getcall", this::dial);
        s.routes.put("tonghua/chargingcall", this::charge);
        s.routes.put("tonghua/checkcall", r -> {
            JSONObject c = st.calls.get(r.s("key"));
            return c == null || c.getIntValue("ended") == 1 ? err(1, "通话已结束") : ok(c);
        });
        s.routes.put("tonghua/hangupcall", r -> {
            JSONObject c = st.calls.get(r.s("key"));
            if (c == null) {
                return err(1, "通话不存在");
            }
            c.put("ended", 1);
            c.put("etime", ApiStub.now());
            int callnum = 0;
            int replaynum = 0;
            for (JSONObject o : st.calls.values()) {
                callnum += o.getIntValue("oid") == c.getIntValue("oid") ? 1 : 0;
            }
            for (JSONObject o : st.callReviews) {
                replaynum += o.getIntValue("oid") == c.getIntValue("oid") ? 1 : 0;
            }
            JSONObject d = new JSONObject(c);
            d.put("callid", c.getString("id"));
            d.put("callnum", callnum);
            d.put("replaynum", replaynum);
            return ok(d);
        });
        s.routes.put("tonghua/addcalllog", r -> {
            JSONObject c = st.calls.get(r.s("key"));
            if (c == null) {
                c = newCall(r.s("key"), r.i("uid"), r.i("oid"), r.i("type"));
            }
            c.put("receive", r.i("receive"));
            c.put("success_flag", r.i("receive") == 1 ? 1 : 0);
            return ok("");
        });
        s.routes.put("tonghua/getcalllist", r -> {
            List<JSONObject> out = new ArrayList<>();
            List<JSONObject> all = new ArrayList<>(st.calls.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject c = all.get(i);
                // flag -1 (or none): every call; 0: the calls that never connected (the other tab).
                boolean flagged = r.i("flag", -1) < 0 || c.getIntValue("success_flag") == r.i("flag");
                if (flagged && (c.getIntValue("uid") == r.i("uid") || c.getIntValue("oid") == r.i("uid"))) {
                    JSONObject o = new JSONObject(c);
                    JSONObject u = acc.user(c.getIntValue("uid"));
                    JSONObject ou = acc.user(c.getIntValue("oid"));
                    o.put("unick", u.getString("nick"));
                    o.put("uhead", u.getString("head"));
                    o.put("onick", ou.getString("nick"));
                    o.put("ohead", ou.getString("head"));
                    out.add(o);
                }
            }
            return page(r, out);
        });
        s.routes.put("tonghua/joingrabchat", r -> {
            if (acc.user(r.i("uid")) == null) {
                return err(101, "用户不存在");
            }
            st.grabbing.add(r.i("uid"));
            return ok("", String.valueOf(st.grabbing.size()));
        });
        // 抢聊's list (MateFragment): the users waiting in grabbing, oldest first. PK waits are kept
        // there as negative ids (zhibo/matchpk) and are not listed.
        s.routes.put("tonghua/getgrabchatlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (int waiting : new ArrayList<>(st.grabbing)) {
                JSONObject u = waiting > 0 && waiting != r.i("uid") ? acc.user(waiting) : null;
                if (u == null) {
                    continue;
                }
                JSONObject o = new JSONObject(true);
                o.put("yuid", u.getString("yuid"));
                o.put("head", u.getString("head"));
                o.put("nick", u.getString("nick"));
                o.put("cityname", u.containsKey("cityname") ? u.getString("cityname") : "");
                out.add(o);
            }
            return page(r, out);
        });
        s.routes.put("tonghua/cancelgrabchat", r -> {
            st.grabbing.remove(r.i("uid"));
            return ok("");
        });
        s.routes.put("tonghua/porncalln", r -> {
            JSONObject c = st.calls.get(r.s("key"));
            if (c != null) {
                c.put("snapshot", r.s("url"));
            }
            return ok("");
        });
        s.routes.put("dongtai/getimpresslabellist", r -> ok(s.data.getJSONArray("impressLabels")));
        s.routes.put("tonghua/addreplaycall", r -> {
            JSONObject call = null;
            for (JSONObject c : st.calls.values()) {
                if (c.getString("id").equals(r.s("callid"))) {
                    call = c;
                }
            }
            if (call == null) {
                return err(1, "通话不存在");
            }
            JSONObject u = acc.user(r.i("uid"));
            JSONObject o = new JSONObject(true);
            o.put("callid", r.i("callid"));
            o.put("uid", r.i("uid"));
            o.put("oid", r.i("oid"));
            o.put("praise_rate", r.i("praise_rate"));
            o.put("replay_content", r.s("replay_content"));
            o.put("anonymous", r.i("anonymous"));
            o.put("nick", r.i("anonymous") == 1 ? "匿名用户" : u.getString("nick"));
            o.put("head", r.i("anonymous") == 1 ? "" : u.getString("head"));
            o.put("cdt", ApiStub.now());
            List<Object> labels = new ArrayList<>();
            for (String id : r.s("labelid").split(",")) {
                for (Object l : s.data.getJSONArray("impressLabels")) {
                    if (((JSONObject) l).getString("id").equals(id.trim())) {
                        labels.add(l);
                    }
                }
            }
            o.put("labels", labels);
            st.callReviews.add(o);
            return ok(o, "评价成功");
        });
        s.routes.put("tonghua/getreplaycalllist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : st.callReviews) {
                if (o.getIntValue("oid") == r.i("uid")) {
                    out.add(0, o);
                }
            }
            return page(r, out);
        });
        s.routes.put("tonghua/getreplaycall", r -> {
            int good = 0;
            int common = 0;
            int bad = 0;
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject o : st.callReviews) {
                if (o.getIntValue("oid") == r.i("uid")) {
                    mine.add(o);
                    int p = o.getIntValue("praise_rate");
                    good += p >= 4 ? 1 : 0;
                    common += p == 3 ? 1 : 0;
                    bad += p <= 2 ? 1 : 0;
                }
            }
            JSONObject d = new JSONObject();
            d.put("total_num", mine.size());
            d.put("good_num", good);
            d.put("common_num", common);
            d.put("bad_num", bad);
            d.put("call_rate", mine.isEmpty() ? 0 : good * 100 / mine.size());
            d.put("Entity", mine);
            return ok(d);
        });
    }

    private JSONObject newCall(String key, int uid, int oid, int type) {
        JSONObject c = new JSONObject(true);
        c.put("id", String.valueOf(st.id()));
        c.put("key", key);
        c.put("uid", uid);
        c.put("oid", oid);
        c.put("type", type);
        c.put("mins", 0);
        c.put("cost", 0);
        c.put("stime", ApiStub.now());
        c.put("success_flag", 0);
        st.calls.put(key, c);
        return c;
    }

    /** Price per minute of a call to oid: voice (type 1) or video. */
    private int price(int oid, int type) {
        JSONObject c = s.callCfg(oid);
        return type == 1 ? c.getIntValue("callCost") : c.getIntValue("vedioCost");
    }

    private JSONObject dial(ApiStub.Req r) {
        int uid = r.i("uid");
        int oid = r.i("oid");
        JSONObject u = acc.user(uid);
        JSONObject o = acc.user(oid);
        if (u == null || o == null || o.getIntValue("closed") == 1) {
            return err(101, "该用户已不存在");
        }
        JSONObject cd = new JSONObject(true);
        cd.put("caller", uid);
        cd.put("called", oid);
        cd.put("type", r.i("type"));
        cd.put("callernick", u.getString("nick"));
        cd.put("callerhead", u.getString("head"));
        cd.put("callednick", o.getString("nick"));
        cd.put("calledhead", o.getString("head"));
        cd.put("usertype", o.getIntValue("anchorlevel") > 0 ? 1 : 0);
        int cost = price(oid, r.i("type"));
        // ftm 1: the callee pays (a call back to someone who called first).
        boolean calleePays = r.i("ftm") == 1;
        int payer = calleePays ? oid : uid;
        int mins = cost == 0 || r.i("isfree") == 1 ? 999 : acc.user(payer).getIntValue("coin") / cost;
        cd.put("cost", cost);
        cd.put("mins", mins);
        cd.put("stringmins", mins + "分钟");
        String refuse = null;
        if (State.of(st.blacks, oid).contains(uid)) {
            refuse = "对方已将你拉黑";
        } else if (State.of(st.disturbing, oid).contains(uid)) {
            refuse = "对方设置了免打扰";
        } else if (o.getIntValue("callopen") == 0) {
            refuse = "对方已关闭通话";
        } else if (mins <= 0) {
            refuse = "余额不足，请充值";
        }
        cd.put("iscall", refuse == null ? 1 : 0);
        cd.put("code", refuse == null ? 0 : 1);
        cd.put("data", refuse == null ? "" : refuse);
        if (refuse == null && r.has("key")) {
            newCall(r.s("key"), uid, oid, r.i("type")).put("payer", payer);
        }
        JSONObject d = new JSONObject(true);
        d.put("callData", new JSONArray(java.util.Collections.singletonList(cd)));
        d.put("cancall", refuse == null ? 1 : 0);
        d.put("res", 1);
        d.put("ftm", calleePays ? 1 : 0);
        d.put("vediourl", "");
        return ok(d, "1");
    }

    private JSONObject charge(ApiStub.Req r) {
        JSONObject c = st.calls.get(r.s("key"));
        if (c == null) {
            c = newCall(r.s("key"), r.i("uid"), r.i("oid"), r.i("type"));
            c.put("payer", r.i("ftm") == 1 ? r.i("oid") : r.i("uid"));
        }
        if (c.getIntValue("ended") == 1) {
            return err(1, "通话已结束");
        }
        int cost = r.i("isfree") == 1 ? 0 : price(c.getIntValue("oid"), c.getIntValue("type"));
        int payer = c.getIntValue("payer");
        int payee = payer == c.getIntValue("uid") ? c.getIntValue("oid") : c.getIntValue("uid");
        // The screen asks at connect and then every 20 s of its clock: a minute begins on every third ask.
        int asks = c.getIntValue("asks");
        c.put("asks", asks + 1);
        if (asks % 3 == 0) {
            JSONObject paid = Trade.transfer(s, payer, payee, cost);
            if (paid != null) {
                c.put("ended", 1);
                return paid;
            }
            c.put("mins", c.getIntValue("mins") + 1);
            c.put("cost", c.getIntValue("cost") + cost);
        }
        c.put("success_flag", 1);
        int left = cost == 0 ? 999 : acc.user(payer).getIntValue("coin") / cost;
        // A warning the screen shows as a dialog when at most two minutes are left.
        return ok(c, left <= 2 && payer == r.i("uid") ? "余额仅够通话" + left + "分钟，请及时充值" : "");
    }
}
