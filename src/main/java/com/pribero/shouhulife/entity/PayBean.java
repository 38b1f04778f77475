/*
 * Carries one purchasable item: coin amount, exchange rate, item name, id, price text, display and
 * hidden strings, and two coin_give amounts for vip and svip. Every accessor stores or returns the
 * value unchanged, with no checks. exrate and money are strings, so any arithmetic on them needs
 * parsing elsewhere.
 */
package com.pribero.shouhulife.entity;

public class PayBean extends Basebean {
	/**
	 * 参数名	必选	备注
	 coin	是	coin值
	 exrate	是	汇率
	 goodsname	是	商品名称
	 id	是	商品id
	 money	是	商品金额
	 display	是	展示给用户
	 */
	private int coin;
	private String exrate;
	private String goodsname;
	private int id;
	private String money;
	/**
	 * Unset int fields stay 0, so a 0 here can't be told apart from a value that never arrived.
	 */
	private int coin_give_vip;
	private int coin_give_svip;

	public int getCoin_give_vip() {
		return coin_give_vip;
	}

	public void setCoin_give_vip(int coin_give_vip) {
		this.coin_give_vip = coin_give_vip;
	}

	public int getCoin_give_svip() {
		return coin_give_svip;
	}

	public void setCoin_give_svip(int coin_give_svip) {
		this.coin_give_svip = coin_give_svip;
	}

	public String getHidden() {
		return hidden;
	}

	public void setHidden(String hidden) {
		this.hidden = hidden;
	}

	/**
	 * hidden has package access, unlike the private fields, so classes in this package can read it
	 * without getHidden.
	 */
	String hidden;

	private String display;

	public int getCoin() {
		return coin;
	}

	public void setCoin(int coin) {
		this.coin = coin;
	}

	public String getExrate() {
		return exrate;
	}

	public void setExrate(String exrate) {
		this.exrate = exrate;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	@Override
	public String toString() {
		// Leaves out coin_give_vip and coin_give_svip, so a logged PayBean does not show those
		// amounts.
		return "PayBean{" +
				"coin=" + coin +
				", exrate='" + exrate + '\'' +
				", goodsname='" + goodsname + '\'' +
				", id=" + id +
				", money='" + money + '\'' +
				", display='" + display + '\'' +
				", hidden='" + hidden + '\'' +
				'}';
	}
}
