package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * The reply to a sent red packet: its id.
 */
public class ResponseBean implements Serializable {
    /**
     * rid stays 0 if the reply carried none, so a missing id can't be told from an id of 0.
     */
    private int rid;

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }
}
