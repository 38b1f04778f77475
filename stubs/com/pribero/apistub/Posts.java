/*
 * Registers handlers for post routes in the shared route table; each reads request parameters and
 * reads or changes the in-memory posts, comments, likes and follow sets held in the shared state.
 * New posts and comments take their ids from st.id() and are appended, so the user post list, the
 * feed and the comment list each reverse that order to put the newest first. The feed skips
 * authors found in either user's blacks set. It then pages by page number for types 4 and 5, or
 * otherwise by a last-seen id cursor, and returns error -995 when nothing is left. Rewards go
 * through Trade.transfer, and any non-null result from it is returned unchanged.
 */
package com.pribero.apistub;

import static com.pribero.apistub.ApiStub.err;
import static com.pribero.apistub.ApiStub.ok;
import static com.pribero.apistub.ApiStub.page;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in endpoints: posts (dongtai), their views, likes, comments and rewards. */
class Posts {
    private static final int FEED_SIZE = 10;
    private final ApiStub s;
    private final State st;
    private final Accounts acc;

    Posts(ApiStub s) {
        this.s = s;
        this.st = s.st;
        this.acc = new Accounts(s);
    }

    void register() {
        s.routes.put("dongtai/addmessage", this::add);
        s.routes.put("dongtai/getmessagelist", this::feed);
        s.routes.put("dongtai/getmessageoneuserlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (int i = st.posts.size() - 1; i >= 0; i--) {
                // type 2: the user's videos (file_type 1) only; any other type: all the user's posts
                if (st.posts.get(i).getIntValue("uid") == r.i("oid")
                        && (r.i("type") != 2 || st.posts.get(i).getIntValue("file_type") == 1)) {
                    out.add(seen(st.posts.get(i), r.i("uid"), r));
                }
            }
            if (!r.has("page")) {
                r.p.put("page", String.valueOf(Math.max(1, r.i("id", 1))));
            }
            return page(r, out);
        });
        s.routes.put("dongtai/delmessagen", r -> {
            JSONObject p = post(r.i("mid"));
            if (p == null) {
                return err(1, "动态不存在");
            }
            if (p.getIntValue("uid") != r.i("uid") && p.getIntValue("uid") != r.i("oid")) {
                return err(1, "无权删除");
            }
            st.posts.remove(p);
            return ok("", "删除成功");
        });
        s.routes.put("dongtai/addmessageview", r -> {
            JSONObject p = post(r.i("messageId"));
            if (p == null) {
                return err(1, "动态不存在");
            }
            p.put("view_num", p.getIntValue("view_num") + 1);
            return ok("");
        });
        s.routes.put("dongtai/addpraise", r -> {
            JSONObject p = post(r.i("messageId"));
            if (p == null) {
                return err(1, "动态不存在");
            }
            if (!st.praises.add(r.i("uid") + ":" + p.getIntValue("id"))) {
                return err(105, "已经点过赞了");
            }
            p.put("agree_num", p.getIntValue("agree_num") + 1);
            return ok("", String.valueOf(p.getIntValue("agree_num")));
        });
        s.routes.put("dongtai/addcomment", this::comment);
        s.routes.put("dongtai/getcommentlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : st.comments) {
                if (c.getIntValue("oid") == r.i("mid") && (r.i("id") == 0 || c.getIntValue("id") < r.i("id"))) {
                    JSONObject o = new JSONObject(c);
                    o.put("care_id", State.of(st.cares, r.i("uid")).contains(c.getIntValue("uid")) ? "1" : "0");
                    out.add(0, o);
                }
            }
            return page(r, out);
        });
        s.routes.put("dongtai/delcomment", r -> {
            for (JSONObject c : st.comments) {
                if (c.getIntValue("id") == r.i("cid") && c.getIntValue("oid") == r.i("mid")) {
                    JSONObject p = post(r.i("mid"));
                    if (c.getIntValue("uid") != r.i("uid") && (p == null || p.getIntValue("uid") != r.i("uid"))) {
                        return err(1, "无权删除");
                    }
                    st.comments.remove(c);
                    if (p != null) {
                        p.put("replay_num", p.getIntValue("replay_num") - 1);
                    }
                    return ok("", "删除成功");
                }
            }
            return err(1, "评论不存在");
        });
        s.routes.put("dongtai/addreward", r -> {
            JSONObject p = post(r.i("messageId"));
            if (p == null) {
                return err(1, "动态不存在");
            }
            int cost = Math.max(1, p.getIntValue("message_cost"));
            JSONObject paid = Trade.transfer(s, r.i("uid"), p.getIntValue("uid"), cost);
            if (paid != null) {
                return paid;
            }
            p.put("extra_rewards", p.getIntValue("extra_rewards") + cost);
            return ok("", "打赏成功");
        });
    }

    JSONObject post(int id) {
        for (JSONObject p : st.posts) {
            if (p.getIntValue("id") == id) {
                return p;
            }
        }
        return null;
    }

    private JSONObject add(ApiStub.Req r) {
        JSONObject u = acc.user(r.i("uid"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        if (!r.has("content") && !r.has("file_path")) {
            return err(1, "动态内容不能为空");
        }
        JSONObject p = new JSONObject(true);
        int id = st.id();
        p.put("id", id);
        p.put("user_message_id", id);
        p.put("uid", u.getIntValue("uid"));
        p.put("content", r.s("content"));
        p.put("file_path", r.s("file_path"));
        p.put("file_image_path", r.s("file_image_path"));
        p.put("file_type", r.s("file_type"));
        p.put("vedio_size", r.s("vedio_size"));
        p.put("type", r.s("type"));
        p.put("address", r.s("address"));
        p.put("message_cost", r.i("message_cost"));
        p.put("lat", r.s("lat").isEmpty() ? u.getString("lat") : r.s("lat"));
        p.put("lng", r.s("lng").isEmpty() ? u.getString("lng") : r.s("lng"));
        p.put("city_code", r.s("city").isEmpty() ? u.getString("city") : r.s("city"));
        p.put("user_message_cdt", ApiStub.now());
        st.posts.add(p);
        return ok(p);
    }

    /** A post as a viewer sees it: with its author's profile and the viewer's like/follow state. */
    private JSONObject seen(JSONObject p, int viewer, ApiStub.Req r) {
        JSONObject o = new JSONObject(p);
        JSONObject u = acc.user(p.getIntValue("uid"));
        if (u != null) {
            for (String k : new String[]{"nick", "head", "sex", "state", "city", "viptype", "vipdays", "userstate",
                    "anchorlevel", "isidentification", "headdays"}) {
                o.put(k, u.get(k));
            }
            o.put("userLevel", u.getIntValue("userlevel"));
            o.put("age", Accounts.age(u.getString("bday")));
            o.put("isAnchor", u.getIntValue("anchorlevel") > 0 ? 1 : 0);
        }
        o.put("is_agree", st.praises.contains(viewer + ":" + p.getIntValue("id")) ? 1 : 0);
        o.put("is_care", State.of(st.cares, viewer).contains(p.getIntValue("uid")) ? 1 : 0);
        o.put("care_id", State.of(st.cares, viewer).contains(p.getIntValue("uid")) ? "1" : "0");
        o.put("distance", Social.km(r.s("lat"), r.s("lng"), p.getString("lat"), p.getString("lng")));
        return o;
    }

    private JSONObject feed(ApiStub.Req r) {
        int me = r.i("uid");
        int type = r.i("type");
        List<JSONObject> all = new ArrayList<>();
        for (int i = st.posts.size() - 1; i >= 0; i--) {
            JSONObject p = st.posts.get(i);
            int author = p.getIntValue("uid");
            if (State.of(st.blacks, me).contains(author) || State.of(st.blacks, author).contains(me)) {
                continue;
            }
            if (type == 2 && !State.of(st.cares, me).contains(author)) {
                continue;
            }
            if (type == 5 && !r.s("city").equals(p.getString("city_code"))) {
                continue;
            }
            all.add(seen(p, me, r));
        }
        if (type == 4) {
            all.sort(java.util.Comparator.comparingDouble(o -> o.getFloatValue("distance")));
        }
        List<JSONObject> out = new ArrayList<>();
        if (type == 4 || type == 5) {
            // The cursor is a page number for the nearby and same-city feeds.
            int page = Math.max(1, r.i("id", 1));
            for (int i = (page - 1) * FEED_SIZE; i < Math.min(all.size(), page * FEED_SIZE); i++) {
                out.add(all.get(i));
            }
        } else {
            // Otherwise the cursor is the last post id seen; 0 starts from the newest.
            for (JSONObject p : all) {
                if ((r.i("id") == 0 || p.getIntValue("id") < r.i("id")) && out.size() < FEED_SIZE) {
                    out.add(p);
                }
            }
        }
        return out.isEmpty() ? err(-995, "暂无数据") : ok(out);
    }

    private JSONObject comment(ApiStub.Req r) {
        JSONObject u = acc.user(r.i("uid"));
        JSONObject p = post(r.i("messagesId"));
        if (u == null) {
            return err(101, "用户不存在");
        }
        if (p == null) {
            return err(1, "动态不存在");
        }
        if (!r.has("replayContent")) {
            return err(1, "评论内容不能为空");
        }
        JSONObject c = new JSONObject(true);
        c.put("id", st.id());
        c.put("oid", p.getIntValue("id"));
        c.put("uid", u.getIntValue("uid"));
        c.put("unick", u.getString("nick"));
        c.put("head", u.getString("head"));
        c.put("parent_id", r.i("parent_id"));
        c.put("user_replay_id", r.i("parent_id"));
        JSONObject to = acc.user(r.i("oid"));
        c.put("onick", to == null || r.i("parent_id") == 0 ? "" : to.getString("nick"));
        c.put("replay_content", r.s("replayContent"));
        c.put("cdt", ApiStub.now());
        st.comments.add(c);
        p.put("replay_num", p.getIntValue("replay_num") + 1);
        return ok(c, "评论成功");
    }
}
