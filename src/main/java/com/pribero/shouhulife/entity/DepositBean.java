/*
 * Serializable wallet summary of nine ints, each with a plain getter and setter. Nothing here adds
 * the day and month figures into all, or checks that type is 0 or 1.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * Wallet totals: coins (all, money that can be withdrawn, day, month) and jewels (gold_*); type 0 withdraws money, 1 jewels.
 */
public class DepositBean implements Serializable {
    /**
     * Ints only, so amounts carry no fractional part here.
     */
    private int all;
    private int money;
    private int day;
    private int month;
    private int gold_all;
    private int gold_day;
    private int gold_month;
    /**
     * The jewel side's counterpart of money.
     */
    private int gold_money;
    /**
     * Defaults to 0, the money case, until set.
     */
    private int type;

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getGold_all() {
        return gold_all;
    }

    public void setGold_all(int gold_all) {
        this.gold_all = gold_all;
    }

    public int getGold_day() {
        return gold_day;
    }

    public void setGold_day(int gold_day) {
        this.gold_day = gold_day;
    }

    public int getGold_month() {
        return gold_month;
    }

    public void setGold_month(int gold_month) {
        this.gold_month = gold_month;
    }

    public int getGold_money() {
        return gold_money;
    }

    public void setGold_money(int gold_money) {
        this.gold_money = gold_money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
