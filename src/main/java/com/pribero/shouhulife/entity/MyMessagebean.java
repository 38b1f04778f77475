/*
 * Stores one chat message as a row of the ORMLite table named message, keyed by messageID. ORMLite
 * creates row objects through the no-argument constructor and fills each annotated field by
 * reflection. The long constructor fills the core fields of a new message, and setters change the
 * rest later, such as read state, send result or red packet status. Apart from the two
 * constructors and toString, each member is a plain accessor.
 */
package com.pribero.shouhulife.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "message")//定义表名
public class MyMessagebean extends Basebean {


    @DatabaseField
    int MsgCoinNum = 0;
    @DatabaseField
    private int redpacketId;//领取红包记录id
    /**
     * Starts at 1 for objects made with the no-argument constructor; the long constructor
     * overwrites it with its issendSucess argument.
     */
    @DatabaseField
    private int issendSucess = 1;
    @DatabaseField
    private String videoImgPath;
    @DatabaseField
    private String videoLocalPath;//视频文件的本地地址
    @DatabaseField
    int privateStatus;
    /**
     * id = true makes messageID the primary key, so two messages with the same messageID cannot be
     * kept as separate rows.
     */
    @DatabaseField(id = true)
    private long messageID;//消息id
    @DatabaseField
    private int redpacketStatus;
    @DatabaseField
    private int redpacketCost;
    @DatabaseField
    private int uid;
    @DatabaseField
    int form;
    @DatabaseField
    private String head;
    @DatabaseField
    private int type;
    @DatabaseField
    private String body;
    @DatabaseField
    private int chatType;
    @DatabaseField
    private int oid;
    @DatabaseField
    private int voiceDuration;
    @DatabaseField
    private String nick;
    /**
     * Starts false and is not set by the long constructor, so a newly built message is unread
     * until setRead(true) is called.
     */
    @DatabaseField
    private boolean isRead;//是否已读
    @DatabaseField
    private String msgtime;//消息时间
    @DatabaseField
    private String filePath;


    /**
     * ORMLite needs this no-argument constructor to create objects when it reads rows back.
     */
    public MyMessagebean() {
        super();
    }

    /**
     * Fills only the core message fields. MsgCoinNum, privateStatus, isRead and the red packet and
     * video fields keep their defaults of 0, false or null, so callers must set them afterwards
     * through the setters when needed.
     */
    public MyMessagebean(int uid, int form, String head, int type, String body, int chatType, long messageID, int voiceDuration, String nick, int issendSucess, String msgtime, String filePath, int oid) {
        this.uid = uid;
        this.form = form;
        this.type = type;
        this.body = body;
        this.chatType = chatType;
        this.messageID = messageID;
        this.voiceDuration = voiceDuration;
        this.head = head;
        this.nick = nick;
        this.issendSucess = issendSucess;
        this.msgtime = msgtime;
        this.filePath = filePath;
        this.oid = oid;
    }

    public int getMsgCoinNum() {
        return MsgCoinNum;
    }

    public void setMsgCoinNum(int msgCoinNum) {
        MsgCoinNum = msgCoinNum;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }


    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsgtime() {
        return msgtime;
    }

    public void setMsgtime(String msgtime) {
        this.msgtime = msgtime;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public long getMessageID() {
        return messageID;
    }

    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getIssendSucess() {
        return issendSucess;
    }

    public void setIssendSucess(int issendSucess) {
        this.issendSucess = issendSucess;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getVideoImgPath() {
        return videoImgPath;
    }

    public void setVideoImgPath(String videoImgPath) {
        this.videoImgPath = videoImgPath;
    }

    public int getPrivateStatus() {
        return privateStatus;
    }

    public void setPrivateStatus(int privateStatus) {
        this.privateStatus = privateStatus;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public int getRedpacketId() {
        return redpacketId;
    }

    public void setRedpacketId(int redpacketId) {
        this.redpacketId = redpacketId;
    }

    public int getRedpacketStatus() {
        return redpacketStatus;
    }

    public void setRedpacketStatus(int redpacketStatus) {
        this.redpacketStatus = redpacketStatus;
    }

    public int getRedpacketCost() {
        return redpacketCost;
    }

    public void setRedpacketCost(int redpacketCost) {
        this.redpacketCost = redpacketCost;
    }

    @Override
    public String toString() {
        // Prints only part of the row: MsgCoinNum, form, privateStatus, isRead and the red packet
        // and video fields are left out.
        return "MyMessagebeanq [oid=" + oid + ", type=" + type + ", chatType=" + chatType + ", messageID=" + messageID
                + ", voiceDuration=" + voiceDuration + ", body=" + body + ", msgtime=" + msgtime + ", nick=" + nick
                + ", uid=" + uid + ", head=" + head + ", issendSucess=" + issendSucess + ", filePath=" + filePath + "]";
    }


}
