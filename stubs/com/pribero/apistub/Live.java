package com.pribero.apistub;

import static com.pribero.apistub.ApiStub.err;
import static com.pribero.apistub.ApiStub.ok;
import static com.pribero.apistub.ApiStub.page;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in endpoints of live rooms: rooms, audience, roles, mic seats (lian-mai), PK, ranks. What
 * the server pushes to a room (chat lines, gifts, seats, PK) reaches the room's RTM channel.
 */
class Live {
    private final ApiStub s;
    private final State st;
    private final Accounts acc;

    Live(ApiStub s) {
        this.s = s;
        this.st = s.st;
        this.acc = new Accounts(s);
    }

    /**
     * Books a gift sent in a room to the room's income (pushed to the room as event 208, its total_income) and, in a
     * PK, to the anchor's PK score.
     */
    static void onGift(ApiStub s, String key, int from, int to, int cost) {
        JSONObject room = s.st.rooms.get(key);
        if (room == null) {
            return;
        }
        room.put("gift_income", room.getIntValue("gift_income") + cost);
        room.put("gift_num", room.getIntValue("gift_num") + 1);
        room.put("total_income", room.getIntValue("total_income") + cost);
        JSONObject income = new JSONObject(true);
        income.put("type", 208);
        income.put("total_income", room.getIntValue("total_income"));
        roomEvent(key, income);
        JSONObject viewer = room.getJSONObject("audience").getJSONObject(String.valueOf(from));
        if (viewer != null) {
            viewer.put("gift_cost", viewer.getIntValue("gift_cost") + cost);
            viewer.put("total_cost", viewer.getIntValue("total_cost") + cost);
        }
        JSONObject pk = s.st.pks.get(room.getIntValue("pkid"));
        if (pk != null && pk.getIntValue("status") == 1) {
            String side = pk.getIntValue("uid_one") == to ? "one" : "two";
            pk.put("pkz_" + side, pk.getIntValue("pkz_" + side) + cost);
            pk.put("total_pkz", pk.getIntValue("pkz_one") + pk.getIntValue("pkz_two"));
            JSONArray givers = pk.getJSONArray("pkuser_" + side);
            JSONObject giver = null;
            for (Object o : givers) {
                giver = ((JSONObject) o).getIntValue("uid") == from ? (JSONObject) o : giver;
            }
            if (giver == null) {
                giver = new JSONObject(true);
                for (String k : new String[]{"uid", "nick", "head", "sex", "userlevel", "anchorlevel"}) {
                    giver.put(k, s.st.users.get(from).get(k));
                }
                givers.add(giver);
            }
            giver.put("pkz", giver.getIntValue("pkz") + cost);
            givers.sort((a, b) -> ((JSONObject) b).getIntValue("pkz") - ((JSONObject) a).getIntValue("pkz"));
            pkEvent(pk, 215, (mine, other, e) -> {
                e.put("room_key", pk.getString("room_key_" + mine));
                e.put("upkz", pk.getIntValue("pkz_" + mine));
                e.put("opkz", pk.getIntValue("pkz_" + other));
                e.put("upklist", pk.getJSONArray("pkuser_" + mine));
                e.put("opklist", pk.getJSONArray("pkuser_" + other));
            });
        }
    }

    /** How one room's copy of a PK event is filled: its own side ("one" or "two") against the other. */
    interface PkFill {
        void fill(String mine, String other, JSONObject e);
    }

    /** A PK event (with its pkid) to both rooms of the PK, each filled for its own side, as OneLiveActivity reads them. */
    private static void pkEvent(JSONObject pk, int type, PkFill fill) {
        for (String side : new String[]{"one", "two"}) {
            JSONObject e = new JSONObject(true);
            e.put("type", type);
            e.put("pkid", pk.getIntValue("id"));
            fill.fill(side, side.equals("one") ? "two" : "one", e);
            roomEvent(pk.getString("room_key_" + side), e);
        }
    }

    /**
     * The PK's time is up, unless it was closed before: it stops scoring (status 3, until closepkroom's 2) and each
     * room gets event 218, its result (1 won, -1 lost, 0 draw) and the penalty time.
     */
    private void pkTimeUp(int id) {
        synchronized (st) {
            JSONObject pk = st.pks.get(id);
            if (pk == null || pk.getIntValue("status") != 1) {
                return;
            }
            pk.put("status", 3);
            pkEvent(pk, 218, (mine, other, e) -> {
                e.put("pk_result", String.valueOf(Integer.signum(pk.getIntValue("pkz_" + mine) - pk.getIntValue("pkz_" + other))));
                e.put("duration", s.data.getJSONObject("pk").getIntValue("punish"));
            });
        }
    }

    /** The server's system push to a room's channel: {type 3, data: the event}, as OneLiveActivity reads it. */
    static void roomEvent(String key, JSONObject event) {
        JSONObject push = new JSONObject(true);
        push.put("type", 3);
        push.put("data", event.toJSONString());
        io.agora.rtm.RtmClient.deliverToChannel(key, "0", push.toJSONString());
    }

    /** Event 214 to the room: who sent which gift to whom, as OneLiveFragment.addGiftBeanList reads it. */
    static void giftEvent(String key, JSONObject from, JSONObject to, int gid, int num) {
        JSONObject e = new JSONObject(true);
        e.put("type", 214);
        e.put("giftid", gid);
        e.put("num", num);
        for (String k : new String[]{"uid", "nick", "head", "sex", "userlevel", "anchorlevel"}) {
            e.put(k, from.get(k));
        }
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"uid", "nick", "head"}) {
            o.put(k, to.get(k));
        }
        e.put("ouserlist", new JSONArray(java.util.Collections.singletonList(o)));
        e.put("luckr", 0);
        e.put("luckcost", 0);
        roomEvent(key, e);
    }

    /** Event 256 to the room: its taken or opened seats, as OneLiveFragment.updataLianMaiData reads them. */
    private static void seatEvent(JSONObject room) {
        JSONObject e = new JSONObject(true);
        e.put("type", 256);
        e.put("list", seats(room));
        roomEvent(room.getString("room_key"), e);
    }

    void register() {
        s.routes.put("zhibo/createchatroom", this::create);
        s.routes.put("zhibo/getchatroomlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject room : st.rooms.values()) {
                if (room.getIntValue("status") == 0) {
                    out.add(view(room, r.i("uid")));
                }
            }
            return page(r, out);
        });
        s.routes.put("zhibo/getlabelroomlist", r -> ok(s.data.getJSONArray("liveThemes")));
        s.routes.put("zhibo/joinchatroom", r -> {
            JSONObject room = r.has("key") ? st.rooms.get(r.s("key")) : liveRoomOf(r.i("oid"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            JSONObject u = acc.user(r.i("uid"));
            if (u == null) {
                return err(101, "用户不存在");
            }
            if (room.getJSONArray("kicked").contains(r.i("uid"))) {
                return err(1, "你已被踢出该直播间");
            }
            if (room.getIntValue("status") == 0 && !room.getJSONObject("audience").containsKey(r.s("uid"))) {
                JSONObject cu = chatUser(u, room);
                room.getJSONObject("audience").put(r.s("uid"), cu);
                room.put("user_total_num", room.getIntValue("user_total_num") + 1);
            }
            return ok(view(room, r.i("uid")));
        });
        s.routes.put("zhibo/leavechatroom", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            room.getJSONObject("audience").remove(r.s("uid"));
            return ok("");
        });
        s.routes.put("zhibo/endchatroom", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null || room.getIntValue("uid") != r.i("uid")) {
                return err(1, "直播间不存在");
            }
            room.put("status", 2);
            room.put("etime", ApiStub.now());
            room.put("mins", Math.round((System.currentTimeMillis() - room.getLongValue("start")) / 600.0) / 100.0);
            room.getJSONObject("audience").clear();
            return ok(view(room, r.i("uid")));
        });
        s.routes.put("zhibo/getchatuserlist", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            List<JSONObject> out = new ArrayList<>();
            for (Object o : room.getJSONObject("audience").values()) {
                JSONObject cu = new JSONObject((JSONObject) o);
                cu.put("iscare", State.of(st.cares, r.i("uid")).contains(cu.getIntValue("uid")) ? 1 : 0);
                out.add(cu);
            }
            out.sort((a, b) -> b.getIntValue("total_cost") - a.getIntValue("total_cost"));
            return page(r, out);
        });
        s.routes.put("zhibo/getchatuser", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            JSONObject cu = room == null ? null : room.getJSONObject("audience").getJSONObject(r.s("uid"));
            if (cu == null && room != null && room.getIntValue("uid") == r.i("uid")) {
                cu = chatUser(acc.user(r.i("uid")), room);
                cu.put("role", 3);
            }
            return cu == null ? err(1, "用户不在直播间") : ok(cu);
        });
        s.routes.put("zhibo/getroommycarelist", r -> page(r, sharable(r, State.of(st.cares, r.i("uid")))));
        s.routes.put("zhibo/getroomcaremelist", r -> {
            java.util.Set<Integer> fans = new java.util.LinkedHashSet<>();
            for (java.util.Map.Entry<Integer, java.util.Set<Integer>> e : st.cares.entrySet()) {
                if (e.getValue().contains(r.i("uid"))) {
                    fans.add(e.getKey());
                }
            }
            return page(r, sharable(r, fans));
        });
        s.routes.put("zhibo/addshareroom", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            JSONObject u = acc.user(r.i("uid"));
            if (room == null || u == null || acc.user(r.i("oid")) == null) {
                return err(1, "直播间不存在");
            }
            // The fan gets a system chat message of type 50 (AgoraRTMService: the sharer, content, room_key).
            JSONObject share = new JSONObject(true);
            share.put("type", 50);
            for (String k : new String[]{"uid", "nick", "head"}) {
                share.put(k, u.get(k));
            }
            share.put("content", u.getString("nick") + "分享了直播间，快来看看吧");
            share.put("room_key", r.s("key"));
            share.put("messageid", System.currentTimeMillis());
            JSONObject m = new JSONObject();
            m.put("type", 1);
            m.put("from", "10000");
            m.put("to", r.s("oid"));
            m.put("data", share.toJSONString());
            m.put("score", System.currentTimeMillis());
            st.messages.add(m);
            new Trade(s).relay(r.s("oid"), "10000", 1, share.toJSONString(), m.getLongValue("score"));
            return ok("", "分享成功");
        });
        s.routes.put("zhibo/getuserranklist", r -> page(r, rank(r.i("oid"), r.s("type"))));
        s.routes.put("zhibo/getuserrank", r -> {
            for (JSONObject o : rank(r.i("oid"), r.s("type"))) {
                if (o.getIntValue("uid") == r.i("uid")) {
                    return ok(o);
                }
            }
            JSONObject me = acc.view(acc.user(r.i("uid")));
            me.put("countnum", "0");
            me.put("unit", "");
            me.put("rk", 0);
            return ok(me);
        });
        s.routes.put("zhibo/kickoutchatroom", r -> admin(r, room -> {
            room.getJSONObject("audience").remove(r.s("oid"));
            room.getJSONArray("kicked").add(r.i("oid"));
            // Event 205: the member is told and leaves (OneLiveActivity).
            JSONObject e = new JSONObject(true);
            e.put("type", 205);
            e.put("uid", r.i("oid"));
            roomEvent(room.getString("room_key"), e);
        }));
        // audio 1 bans the member's lines (LiveAdmin shows 取消禁言 then), 0 lifts it; event 209 or 210 tells the room.
        s.routes.put("zhibo/setuseraudio", r -> admin(r, room -> {
            JSONObject cu = member(room, r.s("oid"));
            cu.put("audio_enable", r.i("audio"));
            JSONObject e = new JSONObject(true);
            e.put("type", r.i("audio") == 1 ? 209 : 210);
            for (String k : new String[]{"uid", "nick", "sex", "role", "userlevel", "anchorlevel"}) {
                e.put(k, cu.get(k));
            }
            e.put("content", r.i("audio") == 1 ? "已被禁言" : "已被解除禁言");
            roomEvent(room.getString("room_key"), e);
        }));
        s.routes.put("zhibo/setuserrole", r -> admin(r, room -> member(room, r.s("oid")).put("role", r.i("role"))));
        s.routes.put("zhibo/setroomtype", r -> {
            JSONObject room = liveRoomOf(r.i("uid"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            room.put("room_type", r.i("room_type"));
            JSONObject e = new JSONObject(true);
            e.put("type", 211);
            e.put("room_type", r.i("room_type"));
            roomEvent(room.getString("room_key"), e);
            return ok(view(room, r.i("uid")));
        });
        s.routes.put("zhibo/chargingroom", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null || room.getIntValue("status") != 0) {
                return err(1, "直播已结束");
            }
            if (room.getIntValue("cost") == 0 || room.getIntValue("uid") == r.i("uid")) {
                return ok("");
            }
            JSONObject paid = Trade.transfer(s, r.i("uid"), room.getIntValue("uid"), room.getIntValue("cost"));
            if (paid != null) {
                return paid;
            }
            room.put("chat_income", room.getIntValue("chat_income") + room.getIntValue("cost"));
            room.put("total_income", room.getIntValue("total_income") + room.getIntValue("cost"));
            JSONObject cu = member(room, r.s("uid"));
            cu.put("chat_cost", cu.getIntValue("chat_cost") + room.getIntValue("cost"));
            cu.put("total_cost", cu.getIntValue("total_cost") + room.getIntValue("cost"));
            return ok("");
        });
        s.routes.put("xitong/agorartmchannel", r -> {
            JSONObject data = com.alibaba.fastjson.JSON.parseObject(r.s("data"));
            String key = data == null ? null : data.getString("room_key");
            if (key == null || !st.rooms.containsKey(key)) {
                return err(1, "直播间不存在");
            }
            JSONObject cu = st.rooms.get(key).getJSONObject("audience").getJSONObject(data.getString("uid"));
            if (cu != null && cu.getIntValue("audio_enable") == 1) {
                return err(1, "你已被禁言");
            }
            JSONObject push = new JSONObject(true);
            push.put("type", 1);
            push.put("data", r.s("data"));
            io.agora.rtm.RtmClient.deliverToChannel(key, data.getString("uid"), push.toJSONString());
            return ok("");
        });
        // mic seats
        s.routes.put("zhibo/requestlianmai", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            if (room.getIntValue("lmopen") != 0) {
                return err(1, "主播未开启连麦");
            }
            JSONObject u = acc.user(r.i("uid"));
            JSONObject a = new JSONObject(true);
            a.put("id", st.id());
            a.put("room_key", r.s("key"));
            a.put("uid", r.i("uid"));
            a.put("status", 0);
            a.put("sort", ApiStub.now());
            for (String k : new String[]{"nick", "head", "sex", "userlevel", "anchorlevel"}) {
                a.put(k, u.get(k));
            }
            a.put("age", Accounts.age(u.getString("bday")));
            room.getJSONArray("applies").add(a);
            return ok(a, "已申请连麦");
        });
        s.routes.put("zhibo/getlianmaiapplylist", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            List<JSONObject> out = new ArrayList<>();
            if (room != null) {
                for (Object o : room.getJSONArray("applies")) {
                    if (((JSONObject) o).getIntValue("status") == 0) {
                        out.add((JSONObject) o);
                    }
                }
            }
            return page(r, out);
        });
        s.routes.put("zhibo/agreelianmai", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            for (Object o : room.getJSONArray("applies")) {
                JSONObject a = (JSONObject) o;
                if (a.getIntValue("id") == r.i("id")) {
                    a.put("status", r.i("status"));
                    if (r.i("status") == 1 && seat(room, a.getIntValue("uid"), -1) != null) {
                        JSONObject e = new JSONObject(true);
                        e.put("type", 251);
                        e.put("uid", a.getIntValue("uid"));
                        roomEvent(room.getString("room_key"), e);
                        seatEvent(room);
                    }
                    return ok(a);
                }
            }
            return err(1, "申请不存在");
        });
        s.routes.put("zhibo/cancelmatchpk", r -> {
            st.grabbing.remove(-r.i("uid"));
            return ok("");
        });
        s.routes.put("zhibo/endlianmai", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            leaveSeat(room, r.has("oid") ? r.i("oid") : r.i("uid"));
            return ok(view(room, r.i("uid")));
        });
        s.routes.put("zhibo/xiamai", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            leaveSeat(room, r.i("oid"));
            seatEvent(room);
            return ok(view(room, r.i("uid")));
        });
        s.routes.put("zhibo/shangmai", r -> {
            JSONObject room = r.has("key") ? st.rooms.get(r.s("key")) : liveRoomOf(r.i("oid"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            JSONObject seat = seat(room, r.i("uid"), r.i("index", -1));
            if (seat != null) {
                seatEvent(room);
            }
            return seat == null ? err(1, "麦位已满") : ok(seat);
        });
        s.routes.put("zhibo/setlianmaiindexstatus", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            JSONObject seat = room.getJSONArray("seatList").getJSONObject(Math.max(0, Math.min(7, r.i("index"))));
            seat.put("index_status", r.i("index_status"));
            seatEvent(room);
            return ok(seat);
        });
        s.routes.put("zhibo/invitelianmai", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null || acc.user(r.i("oid")) == null) {
                return err(1, "直播间不存在");
            }
            room.getJSONObject("invited").put(r.s("oid"), 1);
            return ok("", "已邀请");
        });
        s.routes.put("zhibo/tongyilianmai", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null || room.getJSONObject("invited").remove(r.s("uid")) == null) {
                return err(1, "邀请已失效");
            }
            if (r.i("status") != 1) {
                return ok("");
            }
            JSONObject seat = seat(room, r.i("uid"), -1);
            if (seat != null) {
                seatEvent(room);
            }
            return seat == null ? err(1, "麦位已满") : ok(seat);
        });
        // PK
        s.routes.put("zhibo/getfriendlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (int oid : State.of(st.cares, r.i("uid"))) {
                JSONObject room = liveRoomOf(oid);
                if (State.of(st.cares, oid).contains(r.i("uid")) && room != null) {
                    JSONObject f = acc.view(acc.user(oid));
                    f.put("duration", room.getJSONObject("pkInvites").containsKey(r.s("uid")) ? s.data.getJSONObject("pk").getIntValue("duration") : 0);
                    f.put("ispk", st.pks.containsKey(room.getIntValue("pkid")) ? 1 : 0);
                    out.add(f);
                }
            }
            return page(r, out);
        });
        s.routes.put("zhibo/applypk", r -> {
            JSONObject mine = liveRoomOf(r.i("uid"));
            JSONObject other = liveRoomOf(r.i("oid"));
            if (mine == null || other == null) {
                return err(1, "对方不在直播");
            }
            if (other.getIntValue("pkopen") == 0) {
                return err(1, "对方未开启PK");
            }
            other.getJSONObject("pkInvites").put(r.s("uid"), 1);
            JSONObject u = acc.user(r.i("uid"));
            JSONObject e = new JSONObject(true);
            e.put("type", 216);
            for (String k : new String[]{"uid", "head", "nick", "anchorlevel"}) {
                e.put(k, u.get(k));
            }
            e.put("room_key", mine.getString("room_key"));
            e.put("duration", s.data.getJSONObject("pk").getIntValue("duration"));
            roomEvent(other.getString("room_key"), e);
            JSONObject d = new JSONObject();
            d.put("oid", r.i("oid"));
            d.put("duration", s.data.getJSONObject("pk").getIntValue("duration"));
            return ok(d);
        });
        s.routes.put("zhibo/cancelpk", r -> {
            JSONObject other = liveRoomOf(r.i("oid"));
            if (other != null) {
                other.getJSONObject("pkInvites").remove(r.s("uid"));
            }
            return ok("");
        });
        s.routes.put("zhibo/agreepk", r -> {
            JSONObject mine = liveRoomOf(r.i("uid"));
            if (mine == null || mine.getJSONObject("pkInvites").remove(r.s("oid")) == null) {
                return err(1, "PK邀请已失效");
            }
            JSONObject inviter = liveRoomOf(r.i("oid"));
            if (inviter != null) {
                JSONObject e = new JSONObject(true);
                e.put("type", 217);
                e.put("status", String.valueOf(r.i("status")));
                e.put("uid", r.i("uid"));
                e.put("room_key", mine.getString("room_key"));
                roomEvent(inviter.getString("room_key"), e);
            }
            return ok("");
        });
        s.routes.put("zhibo/chatroompkopen", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            room.put("pkopen", r.i("pkopen"));
            return ok("");
        });
        // lmopen as LiveLianMaiPop sends it: 0 takes viewers' linked-mic requests, 1 refuses them.
        s.routes.put("zhibo/chatroomlmopen", r -> {
            JSONObject room = st.rooms.get(r.s("key"));
            if (room == null) {
                return err(1, "直播间不存在");
            }
            room.put("lmopen", r.i("lmopen"));
            return ok("");
        });
        s.routes.put("zhibo/matchpk", r -> {
            JSONObject mine = liveRoomOf(r.i("uid"));
            if (mine == null) {
                return err(1, "请先开播");
            }
            for (int waiting : new ArrayList<>(st.grabbing)) {
                if (waiting < 0 && -waiting != r.i("uid") && liveRoomOf(-waiting) != null) {
                    st.grabbing.remove(waiting);
                    // The matched anchor's agreepk then tells the waiting one (event 217), as to a friend's invite.
                    mine.getJSONObject("pkInvites").put(String.valueOf(-waiting), 1);
                    JSONObject d = new JSONObject();
                    d.put("oid", -waiting);
                    return ok(d);
                }
            }
            // Negative ids mark anchors waiting for a random PK.
            st.grabbing.add(-r.i("uid"));
            JSONObject d = new JSONObject();
            d.put("oid", 0);
            d.put("duration", s.data.getJSONObject("pk").getIntValue("duration"));
            return ok(d);
        });
        s.routes.put("zhibo/createpkroom", r -> {
            JSONObject one = liveRoomOf(r.i("uid"));
            JSONObject two = liveRoomOf(r.i("uid2"));
            if (one == null || two == null) {
                return err(1, "对方不在直播");
            }
            JSONObject pk = new JSONObject(true);
            pk.put("id", st.id());
            pk.put("room_id_one", one.getIntValue("id"));
            pk.put("room_key_one", one.getString("room_key"));
            pk.put("uid_one", r.i("uid"));
            pk.put("pkz_one", 0);
            pk.put("room_id_two", two.getIntValue("id"));
            pk.put("room_key_two", two.getString("room_key"));
            pk.put("uid_two", r.i("uid2"));
            pk.put("pkz_two", 0);
            pk.put("total_pkz", 0);
            pk.put("duration", s.data.getJSONObject("pk").getIntValue("duration"));
            pk.put("stime", ApiStub.now());
            pk.put("status", 1);
            pk.put("pkuser_one", new JSONArray());
            pk.put("pkuser_two", new JSONArray());
            st.pks.put(pk.getIntValue("id"), pk);
            one.put("pkid", pk.getIntValue("id"));
            two.put("pkid", pk.getIntValue("id"));
            one.put("room_type", 2);
            two.put("room_type", 2);
            pkEvent(pk, 219, (mine, other, e) -> {
                e.put("oid", pk.getIntValue("uid_" + other));
                e.put("duration", pk.getIntValue("duration"));
            });
            s.timers.schedule(() -> pkTimeUp(pk.getIntValue("id")), pk.getIntValue("duration"), java.util.concurrent.TimeUnit.SECONDS);
            return ok(pk);
        });
        s.routes.put("zhibo/closepkroom", r -> {
            JSONObject pk = st.pks.get(r.i("id"));
            if (pk == null) {
                return err(1, "PK不存在");
            }
            pk.put("status", 2);
            pk.put("etime", ApiStub.now());
            int a = pk.getIntValue("pkz_one");
            int b = pk.getIntValue("pkz_two");
            pk.put("result", a == b ? 0 : (a > b ? 1 : 2));
            for (String side : new String[]{"one", "two"}) {
                JSONObject room = st.rooms.get(pk.getString("room_key_" + side));
                if (room != null) {
                    room.put("pkid", 0);
                    room.put("room_type", 1);
                }
            }
            pkEvent(pk, 220, (mine, other, e) -> { });
            return ok(pk);
        });
    }

    private JSONObject create(ApiStub.Req r) {
        JSONObject u = acc.user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        JSONObject room = liveRoomOf(u.getIntValue("uid"));
        if (room == null) {
            room = new JSONObject(true);
            room.put("id", st.id());
            room.put("room_key", "room" + u.getIntValue("uid") + "_" + room.getIntValue("id"));
            room.put("uid", u.getIntValue("uid"));
            room.put("status", 0); // 0 live, 1 anchor away (OneLiveFragment shows 主播离开), 2 ended
            room.put("stime", ApiStub.now());
            room.put("start", System.currentTimeMillis());
            room.put("cost", s.data.getJSONObject("pk").getIntValue("roomCost"));
            room.put("pkopen", 1);
            room.put("lmopen", 0);
            room.put("audience", new JSONObject(true));
            room.put("kicked", new JSONArray());
            room.put("applies", new JSONArray());
            room.put("invited", new JSONObject());
            room.put("pkInvites", new JSONObject());
            JSONArray seats = new JSONArray();
            for (int i = 0; i < 8; i++) {
                JSONObject seat = new JSONObject(true);
                seat.put("index", i);
                seat.put("index_status", 0);
                seat.put("uid", 0);
                seats.add(seat);
            }
            room.put("seatList", seats);
            st.rooms.put(room.getString("room_key"), room);
        }
        room.put("room_type", r.i("room_type", 1));
        room.put("labelid", r.i("labelid"));
        for (Object t : s.data.getJSONArray("liveThemes")) {
            if (((JSONObject) t).getIntValue("id") == r.i("labelid")) {
                room.put("title", ((JSONObject) t).getString("label_name"));
            }
        }
        return ok(view(room, u.getIntValue("uid")));
    }

    private JSONObject liveRoomOf(int uid) {
        for (JSONObject room : st.rooms.values()) {
            if (room.getIntValue("uid") == uid && room.getIntValue("status") == 0) {
                return room;
            }
        }
        return null;
    }

    /** A room as ChatRoomBean reads it: the anchor's profile, counts, seats and any PK. */
    private JSONObject view(JSONObject room, int viewer) {
        JSONObject o = new JSONObject(true);
        for (String k : room.keySet()) {
            if (!k.equals("audience") && !k.equals("kicked") && !k.equals("applies") && !k.equals("invited") && !k.equals("pkInvites")) {
                o.put(k, room.get(k));
            }
        }
        o.put("seatList", seats(room));
        JSONObject u = acc.user(room.getIntValue("uid"));
        for (String k : new String[]{"nick", "head", "sex", "city", "cityname", "userlevel", "anchorlevel"}) {
            o.put(k, u.get(k));
        }
        o.put("cover", u.getString("head"));
        o.put("age", Accounts.age(u.getString("bday")));
        o.put("user_current_num", room.getJSONObject("audience").size());
        o.put("iscare", State.of(st.cares, viewer).contains(room.getIntValue("uid")) ? 1 : 0);
        JSONObject pk = st.pks.get(room.getIntValue("pkid"));
        if (pk != null && pk.getIntValue("status") == 1) {
            boolean first = pk.getIntValue("uid_one") == room.getIntValue("uid");
            o.put("pkroom", pk);
            o.put("oid", first ? pk.getIntValue("uid_two") : pk.getIntValue("uid_one"));
            o.put("o_room_key", first ? pk.getString("room_key_two") : pk.getString("room_key_one"));
            o.put("pkz", first ? pk.getIntValue("pkz_one") : pk.getIntValue("pkz_two"));
        }
        return o;
    }

    private JSONObject chatUser(JSONObject u, JSONObject room) {
        JSONObject cu = new JSONObject(true);
        cu.put("id", st.id());
        cu.put("uid", u.getIntValue("uid"));
        for (String k : new String[]{"head", "nick", "sex", "city", "cityname", "userlevel", "anchorlevel"}) {
            cu.put(k, u.get(k));
        }
        cu.put("age", Accounts.age(u.getString("bday")));
        cu.put("room_key", room.getString("room_key"));
        cu.put("stime", ApiStub.now());
        cu.put("role", 0);
        cu.put("audio_enable", 0);
        cu.put("total_cost", 0);
        cu.put("chat_cost", 0);
        cu.put("gift_cost", 0);
        return cu;
    }

    private JSONObject member(JSONObject room, String uid) {
        JSONObject cu = room.getJSONObject("audience").getJSONObject(uid);
        if (cu == null) {
            JSONObject u = acc.user(Integer.parseInt(uid));
            cu = chatUser(u, room);
            room.getJSONObject("audience").put(uid, cu);
        }
        return cu;
    }

    private JSONObject admin(ApiStub.Req r, java.util.function.Consumer<JSONObject> action) {
        JSONObject room = st.rooms.get(r.s("key"));
        if (room == null) {
            return err(1, "直播间不存在");
        }
        JSONObject me = room.getJSONObject("audience").getJSONObject(r.s("uid"));
        boolean allowed = room.getIntValue("uid") == r.i("uid") || (me != null && me.getIntValue("role") > 0);
        if (!allowed || acc.user(r.i("oid")) == null) {
            return err(1, "没有权限");
        }
        action.accept(room);
        return ok("", "操作成功");
    }

    private JSONObject seat(JSONObject room, int uid, int index) {
        JSONArray seats = room.getJSONArray("seatList");
        leaveSeat(room, uid);
        for (int i = 0; i < seats.size(); i++) {
            JSONObject seat = seats.getJSONObject(i);
            if ((index < 0 || index == i) && seat.getIntValue("uid") == 0 && seat.getIntValue("index_status") != 1) {
                JSONObject u = acc.user(uid);
                seat.put("uid", uid);
                seat.put("nick", u.getString("nick"));
                seat.put("head", u.getString("head"));
                return seat;
            }
        }
        return null;
    }

    /** The seats taken or opened (index_status not 0); a free seat is left out, as the app reads index_status 0 as taken. */
    private static JSONArray seats(JSONObject room) {
        JSONArray out = new JSONArray();
        for (Object o : room.getJSONArray("seatList")) {
            JSONObject seat = (JSONObject) o;
            if (seat.getIntValue("uid") != 0 || seat.getIntValue("index_status") != 0) {
                out.add(seat);
            }
        }
        return out;
    }

    private void leaveSeat(JSONObject room, int uid) {
        for (Object o : room.getJSONArray("seatList")) {
            JSONObject seat = (JSONObject) o;
            if (seat.getIntValue("uid") == uid) {
                seat.put("uid", 0);
                seat.remove("nick");
                seat.remove("head");
            }
        }
    }

    private List<JSONObject> sharable(ApiStub.Req r, java.util.Set<Integer> ids) {
        List<JSONObject> out = new ArrayList<>();
        for (int id : ids) {
            if (acc.user(id) != null) {
                out.add(acc.view(acc.user(id)));
            }
        }
        return out;
    }

    /** Gift givers to an anchor, by coins: LiveRankingPop's type "d" the last 24 hours, otherwise (its 总榜 "w") all time. */
    private List<JSONObject> rank(int anchor, String type) {
        long since = type.equals("d") ? System.currentTimeMillis() - 86_400_000L : 0;
        java.util.Map<Integer, Integer> by = new java.util.HashMap<>();
        for (JSONObject l : st.ledger) {
            if (l.getIntValue("oid") == anchor && l.getLongValue("time") >= since) {
                by.merge(l.getIntValue("uid"), l.getIntValue("coin"), Integer::sum);
            }
        }
        List<JSONObject> out = new Trade(s).ranked(by, "countnum");
        for (JSONObject o : out) {
            o.put("countnum", String.valueOf(o.getIntValue("countnum")));
        }
        return out;
    }
}
