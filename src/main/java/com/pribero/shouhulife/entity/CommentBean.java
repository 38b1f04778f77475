/*
 * Holds one reply shown in a list of the user's posts: the reply's author and target nicks, the
 * post it belongs to, reply text, time, reply count and a follow marker. It implements
 * Serializable directly instead of extending Basebean.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

//“我的帖子”列表类对象
public class CommentBean implements Serializable {

    /**
     * Keeps serialized instances readable after compatible edits to the class; change it only when
     * older serialized forms must be rejected.
     */
    private static final long serialVersionUID = 1L;

    private int oid;//被回复贴子的id
    private int uid;//匿名(0:表示匿名 非0表示该用户信息)
    private String unick;//回复人的昵称
    private String onick;//回复的评论人的昵称
    private String head;

    private String cdt;//创建时间

    private int replay_num;
    private int user_replay_id;//0:针对于贴子评论 非0:评论的是贴下面的评论
    private String replay_content;//回复内容
    /**
     * A String, not a boolean, so checks on it compare text.
     */
    private String care_id;//是否关注了评论人

    /**
     * Package-private, unlike the private fields around it, but it also has public accessors.
     */
    int id;
    /**
     * Separate from oid: this one is used when building follow-up replies, while oid names the
     * post being replied to.
     */
    private int parent_id;//用户/话题贴子id（跟贴主要用）

    public int getReplay_num() {
        return replay_num;
    }

    public void setReplay_num(int replay_num) {
        this.replay_num = replay_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    @Override
    public String toString() {
        return "CommentBean [uid=" + uid + ", oid=" + oid + ", unick=" + unick
                + ", onick=" + onick + ", head=" + head + ", cdt=" + cdt
                + ", user_replay_id=" + user_replay_id + ", replay_content="
                + replay_content + ", care_id=" + care_id + "]";
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCdt() {
        return cdt;
    }

    public void setCdt(String cdt) {
        this.cdt = cdt;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getUnick() {
        return unick;
    }

    public void setUnick(String unick) {
        this.unick = unick;
    }

    public String getOnick() {
        return onick;
    }

    public void setOnick(String onick) {
        this.onick = onick;
    }

    public int getUser_replay_id() {
        return user_replay_id;
    }

    public void setUser_replay_id(int user_replay_id) {
        this.user_replay_id = user_replay_id;
    }

    public String getReplay_content() {
        return replay_content;
    }

    public void setReplay_content(String replay_content) {
        this.replay_content = replay_content;
    }

    public String getCare_id() {
        return care_id;
    }

    public void setCare_id(String care_id) {
        this.care_id = care_id;
    }

}
