/*
 * Holds one square of the mining game: the reward id, the gold flag and the picture address. The
 * three-argument constructor fills all three at once; the empty one leaves them at 0, false and
 * null.
 */
package com.pribero.shouhulife.entity.huidan;

/**
 * A mining-game square: its reward picture and whether it is gold.
 */
public class MiningBean {
    private int rewardid;
    private boolean glod;
    private String pic;

    public MiningBean() {
    }

    public MiningBean(int rewardid, boolean glod, String pic) {
        this.rewardid = rewardid;
        this.glod = glod;
        this.pic = pic;
    }

    public int getRewardid() {
        return rewardid;
    }

    public void setRewardid(int rewardid) {
        this.rewardid = rewardid;
    }

    public boolean isGlod() {
        return glod;
    }

    public void setGlod(boolean glod) {
        this.glod = glod;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
