/*
 * Stores one conversation-list entry as an OrmLite row in the record table: owner uid, other party
 * oid, latest message and its time, type, nick, head, near and remark. Static factories build the
 * two fixed entries: the system entry with oid 10000 and the customer-service entry with oid
 * Constants.KEFU. compareTo orders entries for the list. notReadMsg has no DatabaseField, so the
 * unread count is not stored with the row.
 */
package com.pribero.shouhulife.entity;

import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.Tools;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "record")
public class Recordbean extends Basebean implements Comparable<Recordbean>{
    public static final long serialVersionUID = 5229224497507843973L;
    /**
     * The database assigns this id on insert and OrmLite writes it back into the field.
     */
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField
    String newmsg;
    @DatabaseField
    String callTime;
    @DatabaseField
    int oid;
    @DatabaseField
    int uid;
    @DatabaseField
    int recordType;
    @DatabaseField
    String nick;
    @DatabaseField
    String head;
    @DatabaseField
    int near;
    @DatabaseField
    String remark;


    public int getNear() {
        return near;
    }

    public void setNear(int near) {
        this.near = near;
    }

    private int notReadMsg;

    /**
     * OrmLite builds objects through a no-argument constructor when reading rows, so this must
     * stay.
     */
    public Recordbean(){

    }
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Leaves near at 0 and id unassigned until the row is inserted.
     */
    public Recordbean(int recordType,int uid,int oid,String callTime,String newmsg,String nick,String head){
        this.uid = uid;
        this.oid = oid;
        this.newmsg = newmsg;
        this.callTime = callTime;
        this.recordType=recordType;
        this.nick=nick;
        this.head=head;
    }

    public Recordbean(int recordType,int uid,int oid,String callTime,String newmsg,String nick,String head,int near){
        this.uid = uid;
        this.oid = oid;
        this.newmsg = newmsg;
        this.callTime = callTime;
        this.recordType=recordType;
        this.nick=nick;
        this.head=head;
        this.near = near;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getNick() {
        return nick;
    }

    public String getHead() {
        return head;
    }

    public static Recordbean getSystemRecord(int uid) {
        // The empty callTime does not affect placement, because compareTo settles oid 10000 before
        // it ever compares times.
        return new Recordbean(Constants.XTXX_TYPE,uid, 10000, "", Constants.SYSXX_MSG, "系统消息", Constants.SYSXX_HEAD);
    }

    public static Recordbean getSystemRecord(int uid,String callTime,String newmsg) {
        return new Recordbean(Constants.XTXX_TYPE,uid, 10000, callTime, newmsg, "系统消息", Constants.SYSXX_HEAD);
    }

    public static Recordbean getServiceRecord(int uid) {
        return new Recordbean(Constants.KEFU_TYPE,uid, Constants.KEFU, "", Constants.KEFU_MSG, "\u5416\u54aa\u5ba2\u670d", Constants.KFXX_HEAD);
    }

    public static Recordbean getServiceRecord(int uid,String callTime,String newmsg) {
        return new Recordbean(Constants.KEFU_TYPE,uid, Constants.KEFU, callTime, newmsg, "\u5416\u54aa\u5ba2\u670d", Constants.KFXX_HEAD);
    }


    public int getNotReadMsg() {
        return notReadMsg;
    }

    public void setNotReadMsg(int notReadMsg) {
        this.notReadMsg = notReadMsg;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNewmsg() {
        return newmsg;
    }

    public void setNewmsg(String newmsg) {
        this.newmsg = newmsg;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Returns a new UserData on each call, built from the other party's oid, nick and head, not
     * from the owner uid.
     */
    public UserData getUser() {
        return new UserData(oid, nick, head);

    }

    @Override
    public String toString() {
        // Leaves out uid, nick, head, near and remark.
        return "Recordbean [id=" + id + ", newmsg=" + newmsg
                + ", callTime=" + callTime + ", oid=" + oid + ", recordType="
                + recordType + ", notReadMsg=" + notReadMsg + "]";
    }


    // Customer service first, then system messages, then by unread count, then newest first
    @Override
    public int compareTo(Recordbean another) {
        // A null argument sorts after this entry.
        if(another == null)return -1;
        // Equal oid returns 0 before anything else, so two entries for the same party compare
        // equal even when unread counts or times differ.
        if(this.oid==another.oid){
            return 0;
        }else if(this.oid==Constants.KEFU){
            return -1;
        }else if(another.oid==Constants.KEFU){
            return 1;
        }
        if(this.oid==another.oid){
            return 0;
        }else if(this.oid==10000){
            return -1;
        }else if(another.oid==10000){
            return 1;
        }


        // Negating the difference puts more unread first. For example, 5 against 2 gives 3,
        // returned as -3, so this entry sorts first.
        int readCount = this.notReadMsg - another.getNotReadMsg();
        if(readCount == 0){
            // Both times are parsed with the same pattern. A result of 0 is treated as having no
            // usable time.
            long time1 = Tools.getDateFromString(callTime, "yyyy-MM-dd HH:mm:ss");
            long time2 = Tools.getDateFromString(another.getCallTime(), "yyyy-MM-dd HH:mm:ss");
            if(time1 == 0 && time2 == 0){
                return 0;
            }else if(time1 == 0 ){
                return 1;
            }else if(time2 == 0){
                return -1;
            }else{
                // A later time sorts first, so a 12:00 message comes before an 11:00 one.
                if(time1 > time2){
                    return -1;
                }else if(time1 == time2){
                    return 0;
                }else
                    return 1;
            }
        }
        return -readCount;
    }
}
