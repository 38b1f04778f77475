/*
 * Holds one user's call and message settings: the do-not-disturb window as start and end strings
 * with timeType, and call minutes. It also holds on/off switches for messages, voice, picture and
 * video, along with costs for calls, video and beaut. Refund switches, friend and non-friend
 * charge switches, and identification fields complete it. It implements Serializable with a fixed
 * serialVersionUID, so instances can go through Java serialization. Switches are ints, with 1 as
 * on and 0 as off per the comments, but nothing here checks the range, so any int is stored.
 * Unlike most beans in this package, it does not extend Basebean.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class SettingBean implements Serializable {
	/**
	 * Changing this id makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -5895821451756629089L;
	/**
	 * 结束时间
	 */
	private String endTime;

	/**
	 * Start and end times are strings whose format is neither checked nor parsed in this class.
	 */
	private String startTime;// 开始时间

	/**
	 * Reads 0 both when no minutes are allowed and when the value was never set.
	 */
	private int callMins;// 可通话时长

	private int messOpen;// 短信
	private int infoOpen;// 私信
	/**
	 * callCost and vedioCost sit beside their switches, but nothing here ties a cost to its switch
	 * being on.
	 */
	private int callCost;
	private int callOpen;// 语音开关
	private int postOpen;// 图片开关
	private int vedioOpen;// 视频开关
	private int vedioCost;
	/**
	 * 收钱退回 0=关 ，1=开
	 */
	private int backOpen;
	/**
	 * 好友收费 1=开 0=关
	 */
	private int friendOpen;
	/**
	 * 非好友收费 1=开 0=关
	 */
	private int nofriendopen;
	/**
	 * 身份认证 1=认证 0=未认证
	 */
	private int identification;
	/**
	 * 头像认证
	 */
	private String headidentification;
	/**
	 * 视频认证
	 */
	private String vedioidentification;
	/**
	 * 收钱免费退回 1=开 0=关
	 */
	private int freeBackOpen;
	/**
	 * 免打扰时段类型：1-无免打扰 2-28免打扰 3-自定义
	 */
	private int timeType;

	public int getBeautCost() {
		return beautCost;
	}

	public void setBeautCost(int beautCost) {
		this.beautCost = beautCost;
	}

	private int beautCost;

	/**
	 * Head and video identification are strings, while identification is an int flag, so the
	 * checks on them differ.
	 */
	public String getHeadidentification() {
		return headidentification;
	}

	public void setHeadidentification(String headidentification) {
		this.headidentification = headidentification;
	}

	public String getVedioidentification() {
		return vedioidentification;
	}

	public void setVedioidentification(String vedioidentification) {
		this.vedioidentification = vedioidentification;
	}

	public int getNofriendopen() {
		return nofriendopen;
	}

	public void setNofriendopen(int nofriendopen) {
		this.nofriendopen = nofriendopen;
	}

	public int getFriendOpen() {
		return friendOpen;
	}

	public void setFriendOpen(int friendOpen) {
		this.friendOpen = friendOpen;
	}

	public int getFreeBackOpen() {
		return freeBackOpen;
	}

	public void setFreeBackOpen(int freeBackOpen) {
		this.freeBackOpen = freeBackOpen;
	}

	public int getTimeType() {
		return timeType;
	}

	public void setTimeType(int timeType) {
		this.timeType = timeType;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public int getCallMins() {
		return callMins;
	}

	public void setCallMins(int callMins) {
		this.callMins = callMins;
	}

	public int getMessOpen() {
		return messOpen;
	}

	public void setMessOpen(int messOpen) {
		this.messOpen = messOpen;
	}

	public int getInfoOpen() {
		return infoOpen;
	}

	public void setInfoOpen(int infoOpen) {
		this.infoOpen = infoOpen;
	}

	public int getCallCost() {
		return callCost;
	}

	public void setCallCost(int callCost) {
		this.callCost = callCost;
	}

	public int getCallOpen() {
		return callOpen;
	}

	public void setCallOpen(int callOpen) {
		this.callOpen = callOpen;
	}

	public int getPostOpen() {
		return postOpen;
	}

	public void setPostOpen(int postOpen) {
		this.postOpen = postOpen;
	}

	public int getVedioOpen() {
		return vedioOpen;
	}

	public void setVedioOpen(int vedioOpen) {
		this.vedioOpen = vedioOpen;
	}

	public int getVedioCost() {
		return vedioCost;
	}

	public void setVedioCost(int vedioCost) {
		this.vedioCost = vedioCost;
	}

	public int getBackOpen() {
		return backOpen;
	}

	public void setBackOpen(int backOpen) {
		this.backOpen = backOpen;
	}

	public int getIdentification() {
		return identification;
	}

	public void setIdentification(int identification) {
		this.identification = identification;
	}

	@Override
	public String toString() {
		// Prints every instance field except beautCost.
		return "SettingBean{" +
				"endTime='" + endTime + '\'' +
				", startTime='" + startTime + '\'' +
				", callMins=" + callMins +
				", messOpen=" + messOpen +
				", infoOpen=" + infoOpen +
				", callCost=" + callCost +
				", callOpen=" + callOpen +
				", postOpen=" + postOpen +
				", vedioOpen=" + vedioOpen +
				", vedioCost=" + vedioCost +
				", backOpen=" + backOpen +
				", friendOpen=" + friendOpen +
				", nofriendopen=" + nofriendopen +
				", identification=" + identification +
				", headidentification='" + headidentification + '\'' +
				", vedioidentification='" + vedioidentification + '\'' +
				", freeBackOpen=" + freeBackOpen +
				", timeType=" + timeType +
				'}';
	}
}
