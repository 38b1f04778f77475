/*
 * Carries a list of CallData entries alongside three int fields and the vediourl string, all
 * exposed through plain getters and setters.
 */
package com.pribero.shouhulife.entity;

import java.util.List;

public class Expensesbean extends Basebean {

	private List<CallData> callData;
	private int cancall;
	int res;
	private int ftm;
	private String vediourl;

	public int getFtm() {
		return ftm;
	}

	public void setFtm(int ftm) {
		this.ftm = ftm;
	}

	public String getVediourl() {
		return vediourl;
	}

	public void setVediourl(String vediourl) {
		this.vediourl = vediourl;
	}

	public int getRes() {
		return res;
	}

	public void setRes(int res) {
		this.res = res;
	}

	public void setCancall(int cancall)
	{
		this.cancall=cancall;
	}
	public int getCancall() {
		return cancall;
	}
	

	public List<CallData> getCallData() {
		return callData;
	}

	public void setCallData(List<CallData> callData) {
		this.callData = callData;
	}

	@Override
	public String toString() {
		// Prints cancall under the label onLine and leaves out res, ftm and vediourl, so logs of
		// this object show only cancall and callData.
		return "Expensesbean [onLine=" + cancall + ", callData=" + callData + "]";
	}

	
	

}
