/*
 * Groups one set of emoticons: a map from name to resource id plus two string lists, labelled by
 * an int tag that is given at construction and can be changed later.
 */
package com.pribero.shouhulife.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Emotionbean extends Basebean {
	private Map<String, Integer> emoticonsId;// 表情 对应的ResourceId
	/**
	 * Both lists start empty while emoticonsId starts null, so callers can add to the lists at
	 * once but must call setEmoticonsId before using the map. The getters return the stored
	 * objects themselves, so changes made through them alter this bean.
	 */
	private List<String> emoticons = new ArrayList<String>();// 表情 标志符
	private List<String> emoticons_Zem = new ArrayList<String>();// 表情 字符表示
	private int tag;

	public Emotionbean(int tag) {
		this.tag = tag;
	}
	


	public int getTag() {
		return tag;
	}



	public void setTag(int tag) {
		this.tag = tag;
	}



	public Map<String, Integer> getEmoticonsId() {
		return emoticonsId;
	}

	public void setEmoticonsId(Map<String, Integer> emoticonsId) {
		this.emoticonsId = emoticonsId;
	}

	public List<String> getEmoticons() {
		return emoticons;
	}

	public void setEmoticons(List<String> emoticons) {
		this.emoticons = emoticons;
	}

	public List<String> getEmoticons_Zem() {
		return emoticons_Zem;
	}

	public void setEmoticons_Zem(List<String> emoticons_Zem) {
		this.emoticons_Zem = emoticons_Zem;
	}

	@Override
	public String toString() {
		return "Emotionbean [emoticonsId=" + emoticonsId + ", emoticons=" + emoticons + ", emoticons_Zem="
				+ emoticons_Zem + ", tag=" + tag + "]";
	}


}
