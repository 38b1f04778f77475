/*
 * Holds an operation's outcome as an int code and a message string, both plain serializable fields
 * with a getter and a setter.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * The outcome of an operation.
 */
public class ResultBean implements Serializable {
    /**
     * code is 0 until setCode is called.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
