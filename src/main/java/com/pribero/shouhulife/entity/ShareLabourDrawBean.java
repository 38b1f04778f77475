/*
 * Holds three int amounts, income, draw_money and can_draw, with plain accessors and no checks.
 * Being whole ints, they cannot hold a fractional amount without scaling.
 */
package com.pribero.shouhulife.entity;

public class ShareLabourDrawBean extends Basebean {

    int income;
    int draw_money;
    int can_draw;

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getDraw_money() {
        return draw_money;
    }

    public void setDraw_money(int draw_money) {
        this.draw_money = draw_money;
    }

    public int getCan_draw() {
        return can_draw;
    }

    public void setCan_draw(int can_draw) {
        this.can_draw = can_draw;
    }
}
