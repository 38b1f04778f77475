package com.pribero.apistub;

import static com.pribero.apistub.ApiStub.array;
import static com.pribero.apistub.ApiStub.err;
import static com.pribero.apistub.ApiStub.ok;
import static com.pribero.apistub.ApiStub.page;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in endpoints: discovery, follows, blacklist, do-not-disturb, visitors, greetings, album. */
class Social {
    private final ApiStub s;
    private final State st;
    private final Accounts acc;

    Social(ApiStub s) {
        this.s = s;
        this.st = s.st;
        this.acc = new Accounts(s);
    }

    void register() {
        s.routes.put("yonghu/getuserlist", r -> page(r, discover(r, false)));
        s.routes.put("yonghu/getnearlist", r -> page(r, discover(r, true)));
        s.routes.put("yonghu/getmycarelist", r -> countedUsers(r, State.of(st.cares, r.i("uid"))));
        s.routes.put("yonghu/getcaremelist", r -> countedUsers(r, fans(r.i("uid"))));
        s.routes.put("yonghu/addcare", r -> relate(r, st.cares, true, "关注成功"));
        s.routes.put("yonghu/cancelcare", r -> relate(r, st.cares, false, "已取消关注"));
        s.routes.put("yonghu/getblacklist", r -> array(users(State.of(st.blacks, r.i("uid")), r.i("uid"))));
        s.routes.put("yonghu/addblack", r -> {
            JSONObject reply = relate(r, st.blacks, true, "已拉黑");
            if (reply.getIntValue("IsError") == 0) {
                State.of(st.cares, r.i("uid")).remove(r.i("oid"));
            }
            return reply;
        });
        s.routes.put("yonghu/cancelblack", r -> relate(r, st.blacks, false, "已移出黑名单"));
        s.routes.put("tonghua/getdisturbinglist", r -> array(users(State.of(st.disturbing, r.i("uid")), r.i("uid"))));
        s.routes.put("tonghua/adddisturbing", r -> relate(r, st.disturbing, true, "已加入拒接名单"));
        s.routes.put("tonghua/canceldisturbing", r -> relate(r, st.disturbing, false, "已取消"));
        s.routes.put("yonghu/getviewmelist", r -> footprints(r, true));
        s.routes.put("yonghu/getmyviewlist", r -> footprints(r, false));
        s.routes.put("yonghu/getuserdetail", this::detail);
        s.routes.put("tonghua/getgreetsblist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : st.greets) {
                if (g.getIntValue("oid") == r.i("uid") && g.getIntValue("status") == 0) {
                    out.add(g);
                }
            }
            return page(r, out);
        });
        s.routes.put("tonghua/cancelgreetsb", r -> {
            for (JSONObject g : st.greets) {
                if (g.getIntValue("id") == r.i("id")) {
                    g.put("status", 1);
                    return ok(g);
                }
            }
            return err(1, "招呼不存在");
        });
        s.routes.put("dongtai/addreport", r -> {
            if (acc.user(r.i("uid")) == null) {
                return err(101, "用户不存在");
            }
            st.reports.add(new JSONObject(new java.util.HashMap<>(r.p)));
            return ok("", "举报成功");
        });
        // album
        s.routes.put("dongtai/getphotolist", r -> array(photos(st.album, r.i("uid"))));
        s.routes.put("dongtai/getbeautlist", r -> r.p.containsKey("audit")
                ? array(photos(st.privateAlbum, r.i("uid")))
                : page(r, privatePhotos(r.i("uid"), r.i("oid"))));
        s.routes.put("dongtai/uploadalbum", r -> addPhoto(r, st.album));
        s.routes.put("dongtai/uploadbeaut", r -> addPhoto(r, st.privateAlbum));
        s.routes.put("dongtai/uploadhead", r -> {
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            if (!r.has("url")) {
                return err(1, "请上传头像");
            }
            u.put("head", r.s("url"));
            return ok(acc.view(u));
        });
        s.routes.put("dongtai/setphotocover", r -> {
            JSONObject u = acc.user(r.i("uid"));
            for (JSONObject p : photos(st.album, r.i("uid"))) {
                if (p.getIntValue("id") == r.i("photoid")) {
                    u.put("head", p.getString("photo_addr"));
                    return ok("");
                }
            }
            return err(1, "照片不存在");
        });
        s.routes.put("dongtai/delphoto", r -> delPhoto(st.album, r.i("uid"), r.i("pid")));
        s.routes.put("dongtai/delphoton", r -> delPhoto(st.album, r.i("uid"), r.i("pid")));
        s.routes.put("dongtai/deletebeaut", r -> delPhoto(st.privateAlbum, r.i("uid"), r.i("beautid")));
    }

    List<JSONObject> users(Set<Integer> ids, int viewer) {
        List<JSONObject> out = new ArrayList<>();
        for (int id : ids) {
            JSONObject u = acc.user(id);
            if (u != null) {
                out.add(asSeenBy(u, viewer));
            }
        }
        return out;
    }

    JSONObject asSeenBy(JSONObject u, int viewer) {
        JSONObject o = acc.view(u);
        int uid = u.getIntValue("uid");
        o.put("oid", uid);
        o.put("iscare", State.of(st.cares, viewer).contains(uid) ? 1 : 0);
        o.put("isblack", State.of(st.blacks, viewer).contains(uid) ? 1 : 0);
        boolean greeted = false;
        for (JSONObject g : st.greets) {
            greeted |= g.getIntValue("uid") == viewer && g.getIntValue("oid") == uid;
        }
        o.put("isgreet", greeted ? 1 : 0);
        return o;
    }

    private Set<Integer> fans(int uid) {
        Set<Integer> out = new java.util.LinkedHashSet<>();
        for (Map.Entry<Integer, Set<Integer>> e : st.cares.entrySet()) {
            if (e.getValue().contains(uid)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    private JSONObject countedUsers(ApiStub.Req r, Set<Integer> ids) {
        List<JSONObject> all = users(ids, r.i("uid"));
        int size = Math.max(1, r.i("size", 20));
        int from = Math.min(all.size(), (Math.max(1, r.i("page", 1)) - 1) * size);
        List<JSONObject> part = all.subList(from, Math.min(all.size(), from + size));
        return part.isEmpty() ? err(-995, "暂无数据") : ok(part, String.valueOf(all.size()));
    }

    private JSONObject relate(ApiStub.Req r, Map<Integer, Set<Integer>> rel, boolean add, String msg) {
        int uid = r.i("uid");
        int oid = r.i("oid");
        if (acc.user(uid) == null || acc.user(oid) == null) {
            return err(101, "用户不存在");
        }
        if (uid == oid) {
            return err(1, "不能对自己操作");
        }
        if (add && rel == st.cares && State.of(st.blacks, oid).contains(uid)) {
            return err(1, "对方已将你拉黑");
        }
        boolean changed = add ? State.of(rel, uid).add(oid) : State.of(rel, uid).remove(oid);
        JSONObject reply = ok("", String.valueOf(State.of(rel, uid).size()));
        reply.put("ErrorMessage", changed ? msg : "无需重复操作");
        return reply;
    }

    private List<JSONObject> discover(ApiStub.Req r, boolean near) {
        int me = r.i("uid");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : st.users.values()) {
            int uid = u.getIntValue("uid");
            if (uid == me || u.getIntValue("closed") == 1 || u.getString("sex").isEmpty()
                    || State.of(st.blacks, uid).contains(me) || State.of(st.blacks, me).contains(uid)) {
                continue;
            }
            // sex "0" or "-1" (附近's 全部, Near2Activity) is any sex.
            if (r.has("sex") && !"0".equals(r.s("sex")) && !"-1".equals(r.s("sex"))
                    && !r.s("sex").equals(u.getString("sex"))) {
                continue;
            }
            if (r.i("labelid", -1) > 0 && !State.of(st.labels, uid).contains(r.i("labelid"))) {
                continue;
            }
            if (near && u.getIntValue("locationopen") != 0) {
                continue;
            }
            JSONObject o = asSeenBy(u, me);
            if (near) {
                o.put("distance", km(r.s("lat"), r.s("lng"), u.getString("lat"), u.getString("lng")));
            }
            out.add(o);
        }
        if (near) {
            out.sort(Comparator.comparingDouble(o -> o.getDoubleValue("distance")));
        } else {
            out.sort(Comparator.comparingLong((JSONObject o) -> -o.getLongValue("toptime")));
        }
        return out;
    }

    static double km(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1));
            double a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double d = Math.acos(Math.min(1, Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dl)));
            return Math.round(d * 6371.0 * 100) / 100.0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private JSONObject footprints(ApiStub.Req r, boolean toMe) {
        int me = r.i("uid");
        long dayStart = System.currentTimeMillis() - System.currentTimeMillis() % 86_400_000L;
        List<JSONObject> all = new ArrayList<>();
        List<JSONObject> today = new ArrayList<>();
        List<JSONObject> yesterday = new ArrayList<>();
        for (int i = st.views.size() - 1; i >= 0; i--) {
            long[] v = st.views.get(i);
            if ((toMe ? v[1] : v[0]) != me) {
                continue;
            }
            JSONObject u = acc.user((int) (toMe ? v[0] : v[1]));
            JSONObject o = asSeenBy(u, me);
            o.put("cdt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(v[2])));
            o.put("type", toMe ? 1 : 2);
            o.put("isanchor", u.getIntValue("anchorlevel") > 0 ? 1 : 0);
            all.add(o);
            if (v[2] >= dayStart) {
                today.add(o);
            } else if (v[2] >= dayStart - 86_400_000L) {
                yesterday.add(o);
            }
        }
        JSONObject reply = page(r, all);
        // The paged list and the by-day summary of the older visitor screen, in one object; with no
        // visitors the no-data answer still carries the summary, with zero counts.
        JSONObject d = reply.getIntValue("IsError") == 0 ? reply.getJSONObject("Data") : new JSONObject();
        d.put("todayList", today);
        d.put("todayNum", today.size());
        d.put("yesterdayList", yesterday);
        reply.put("Data", d);
        return reply;
    }

    private JSONObject detail(ApiStub.Req r) {
        int me = r.i("uid");
        int oid = r.i("oid");
        JSONObject u = acc.user(oid);
        if (u == null || u.getIntValue("closed") == 1) {
            return err(101, "该用户已不存在");
        }
        if (me != oid) {
            st.views.add(new long[]{me, oid, System.currentTimeMillis()});
        }
        JSONObject o = asSeenBy(u, me);
        o.put("uid", me);
        o.put("oid", oid);
        o.put("isfriend", State.of(st.cares, me).contains(oid) && State.of(st.cares, oid).contains(me) ? 1 : 0);
        o.put("pics", photos(st.album, oid).size());
        o.put("uidisdisturbing", State.of(st.disturbing, me).contains(oid) ? 1 : 0);
        o.put("oidisdisturbing", State.of(st.disturbing, oid).contains(me) ? 1 : 0);
        JSONObject cfg = s.callCfg(oid);
        for (String k : cfg.keySet()) {
            o.put(k.toLowerCase(), cfg.get(k));
        }
        int got = 0;
        Map<Integer, Integer> gifts = new java.util.TreeMap<>();
        for (JSONObject g : st.giftLog) {
            if (g.getIntValue("oid") == oid) {
                got += g.getIntValue("num");
                gifts.merge(g.getIntValue("gid"), g.getIntValue("num"), Integer::sum);
            }
        }
        o.put("getgifts", String.valueOf(got));
        List<JSONObject> usergift = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : gifts.entrySet()) {
            JSONObject g = new JSONObject();
            g.put("gid", e.getKey());
            g.put("num", e.getValue());
            usergift.add(g);
        }
        o.put("usergift", usergift);
        List<JSONObject> labels = new ArrayList<>();
        for (Object l : s.data.getJSONArray("labels")) {
            if (State.of(st.labels, oid).contains(((JSONObject) l).getIntValue("id"))) {
                labels.add((JSONObject) l);
            }
        }
        o.put("labels", labels);
        return ok(o);
    }

    private List<JSONObject> photos(Map<Integer, List<JSONObject>> m, int uid) {
        return m.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private List<JSONObject> privatePhotos(int viewer, int owner) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : photos(st.privateAlbum, owner == 0 ? viewer : owner)) {
            // a copy: the remove below would otherwise drop the stored unlock list
            JSONObject o = ApiStub.copy(p);
            o.put("is_unlock", viewer == owner || owner == 0 || p.getJSONArray("unlocked").contains(viewer) ? 1 : 0);
            o.remove("unlocked");
            out.add(o);
        }
        return out;
    }

    private JSONObject addPhoto(ApiStub.Req r, Map<Integer, List<JSONObject>> m) {
        JSONObject u = acc.user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        if (!r.has("url")) {
            return err(1, "请选择照片");
        }
        JSONObject p = new JSONObject(true);
        p.put("id", st.id());
        p.put("photo_addr", r.s("url"));
        p.put("status", 1);
        p.put("audit_status", 1);
        p.put("isface", 0);
        p.put("is_certification", 0);
        p.put("cdt", ApiStub.now());
        if (m == st.privateAlbum) {
            JSONObject cfg = s.callCfg(u.getIntValue("uid"));
            p.put("beaut_cost", cfg.getIntValue("beautCost"));
            p.put("unlocked", new com.alibaba.fastjson.JSONArray());
        }
        photos(m, u.getIntValue("uid")).add(p);
        return ok(p);
    }

    private JSONObject delPhoto(Map<Integer, List<JSONObject>> m, int uid, int pid) {
        for (Iterator<JSONObject> it = photos(m, uid).iterator(); it.hasNext(); ) {
            if (it.next().getIntValue("id") == pid) {
                it.remove();
                return ok("", "删除成功");
            }
        }
        return err(1, "照片不存在");
    }
}
