/*
 * Public-field container that groups two LuckyActiveGift lists and a LuckyExchange list with
 * scalar settings such as rule text and cost.
 */
package com.pribero.shouhulife.entity.huidan;

import java.util.List;

public class LuckyActiveModel {
    public List<LuckyActiveGift> giftlist;
    public List<LuckyActiveGift> squarelist;
    public List<LuckyExchange> exchangelist;
    public int kg;       //开关
    public int num;      //次数
    public String num_bz; //次数备注
    public String rule;
    public int cost;

}
