/*
 * Holds one review entry: who wrote it (head, nick, uid), the call it belongs to (callid), the
 * reply text, a praise rate, the time string cdt, an anonymous flag and the attached Impress
 * labels. The class adds no logic beyond getters and setters and is Serializable through Basebean.
 */
package com.pribero.shouhulife.entity;

import java.util.List;

//评论基础类
public class AppraiseBean extends Basebean {

	/**
	 * Fields are package-private, so code in this package can read them directly as well as
	 * through the accessors.
	 */
	String head;
	String nick;
	int uid;
	int callid;
	String replay_content;
	int praise_rate;
	String cdt;
	int anonymous;
	List<Impress> labels;

	public void setHead(String head) {
		this.head = head;
	}

	public String getHead() {
		return head;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setCallid(int callid) {
		this.callid = callid;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public void setReplay_content(String replay_content) {
		this.replay_content = replay_content;
	}

	public void setPraise_rate(int praise_rate) {
		this.praise_rate = praise_rate;
	}

	public void setCdt(String cdt) {
		this.cdt = cdt;
	}

	public void setLabels(List<Impress> labels) {
		// The list is kept by reference as passed, not copied.
		this.labels = labels;
	}

	public int getUid() {
		return uid;
	}

	public int getCallid() {
		return callid;
	}

	public String getNick() {
		return nick;
	}

	public String getReplay_content() {
		return replay_content;
	}

	public int getPraise_rate() {
		return praise_rate;
	}

	public String getCdt() {
		return cdt;
	}

	public List<Impress> getLabels() {
		return labels;
	}

	public int getAnonymous() {
		return anonymous;
	}

	public void setAnonymous(int anonymous) {
		this.anonymous = anonymous;
	}

}
