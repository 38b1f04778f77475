/*
 * Carries four strings of a login exchange (uid, cell, password and token) through plain getters
 * and setters that do no checks, so each stays null until it is set.
 */
package com.pribero.shouhulife.entity.huidan;

import java.io.Serializable;

/**
 * The login reply: the account, its password and token.
 */
public class LoginRequestBean implements Serializable {
    private String uid;
    private String cell;
    /**
     * Held exactly as given; nothing in this class hashes or masks it.
     */
    private String password;
    private String token;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
