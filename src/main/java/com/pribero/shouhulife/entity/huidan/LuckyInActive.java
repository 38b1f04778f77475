/*
 * Pairs a coin amount with a list of LuckyActiveGift entries; the list is stored and returned as
 * given, so it is null until set and is shared with the caller.
 */
package com.pribero.shouhulife.entity.huidan;

import java.io.Serializable;
import java.util.List;

public class LuckyInActive implements Serializable {
    private int coin;
    private List<LuckyActiveGift> activegift;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public List<LuckyActiveGift> getActivegift() {
        return activegift;
    }

    public void setActivegift(List<LuckyActiveGift> activegift) {
        this.activegift = activegift;
    }
}
