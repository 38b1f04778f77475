/*
 * Plain record for one private album photo with an id, photo address, audit status, unlock flag, a
 * cdt string and a beaut_cost amount. Each getter and setter stores or returns the value
 * unchanged. Unlike PhotoAlbum, it defines no toString of its own.
 */
package com.pribero.shouhulife.entity;

public class PhotoAlbumPrivate extends Basebean {
    int id;
    String photo_addr;
    int audit_status;
    int is_unlock;
    String cdt;
    /**
     * An int cost that reads 0 until set, the same as a free photo would.
     */
    int beaut_cost;

    public int getBeaut_cost() {
        return beaut_cost;
    }

    public void setBeaut_cost(int beaut_cost) {
        this.beaut_cost = beaut_cost;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhoto_addr() {
        return photo_addr;
    }

    public void setPhoto_addr(String photo_addr) {
        this.photo_addr = photo_addr;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public int getIs_unlock() {
        return is_unlock;
    }

    public void setIs_unlock(int is_unlock) {
        this.is_unlock = is_unlock;
    }

    public String getCdt() {
        return cdt;
    }

    public void setCdt(String cdt) {
        this.cdt = cdt;
    }
}
