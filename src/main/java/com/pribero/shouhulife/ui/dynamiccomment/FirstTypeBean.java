/*
 * Holds one top-level comment of a post for the expandable comment list, with its replies kept as
 * SecondTypeBean children through AbstractExpandableItem. MyExpandRecaclerAdapter binds it with
 * item type 0 and level 0, passes its id on to ask for replies, and compares uid with oid to
 * decide whether to prefix the reply target's nickname.
 */
package com.pribero.shouhulife.ui.dynamiccomment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FirstTypeBean extends AbstractExpandableItem<SecondTypeBean> implements MultiItemEntity {

    /**
     * Compared with oid in the adapter: when parent_id is not 0 and the two differ, the content is
     * shown as a reply to onick.
     */
    private int uid;
    private int oid;
    private String unick;
    private String onick;
    private String head;
    /**
     * Passed to RelativeDateFormat.getStrDate for the displayed time.
     */
    private String cdt;
    private int user_replay_id;
    /**
     * Stored encoded; the adapter decodes it with StringUtills.getFromBase64_2 before showing it.
     */
    private String replay_content;
    private String care_id;
    private int parent_id;
    int id=0;//一级id
    private int replay_num;

    /**
     * Arguments are assigned in order; id is the eleventh, the same position as in the
     * SecondTypeBean constructor.
     */
    public FirstTypeBean(int uid, int oid, String unick, String onick, String head, String cdt, int user_replay_id,
                         String replay_content, String care_id, int parent_id, int id, int replay_num) {
        this.uid = uid;
        this.oid = oid;
        this.unick = unick;
        this.onick = onick;
        this.head = head;
        this.cdt = cdt;
        this.user_replay_id = user_replay_id;
        this.replay_content = replay_content;
        this.care_id = care_id;
        this.parent_id = parent_id;
        this.id = id;
        this.replay_num = replay_num;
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

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReplay_num() {
        return replay_num;
    }

    public void setReplay_num(int replay_num) {
        this.replay_num = replay_num;
    }

    /**
     * Must stay 0 to match ITEM_TYPE0 and case 0 in the adapter, which casts to this class and
     * uses the item_dymanic_comment layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 places it at the top of the expandable hierarchy, above its SecondTypeBean children.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
