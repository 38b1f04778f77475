/*
 * Has the same shape as TuyaBean but holds back as an int instead of a color string.
 */
package com.pribero.shouhulife.entity;

public class TuyaBean2 {
    private int back;
    private boolean checked;

    /**
     * Leaves back at 0 and checked false, so a back of 0 cannot be told apart from an unset one.
     */
    public TuyaBean2() {
    }

    public TuyaBean2(int back, boolean checked) {
        this.back = back;
        this.checked = checked;
    }

    public int getBack() {
        return back;
    }

    public void setBack(int back) {
        this.back = back;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
