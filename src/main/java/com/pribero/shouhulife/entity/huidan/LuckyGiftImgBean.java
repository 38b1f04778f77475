/*
 * Wraps a single picture address; the no-argument constructor leaves img null until setImg is
 * called.
 */
package com.pribero.shouhulife.entity.huidan;

public class LuckyGiftImgBean {
    private String img;

    public LuckyGiftImgBean() {
    }

    public LuckyGiftImgBean(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
