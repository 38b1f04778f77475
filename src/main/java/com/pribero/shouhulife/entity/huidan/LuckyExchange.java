/*
 * Pairs a num with a cost; LuckyActiveModel holds a list of these.
 */
package com.pribero.shouhulife.entity.huidan;

public class LuckyExchange {
    public int num;
    public int cost;
}
