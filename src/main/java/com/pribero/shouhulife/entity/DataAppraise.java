/*
 * One page of reviews: Page, Size and Total describe the paging, Entity holds the AppraiseBean
 * rows of this page, and anonymous is a page-level flag. Field names start with a capital letter,
 * so setters assign them without this.
 */
package com.pribero.shouhulife.entity;

import java.util.List;

//评论数据返回对象
public class DataAppraise extends Basebean {
    int Page;
    int Size;
    int Total;
    int anonymous;
    /**
     * Stored as given; a null or empty list is not replaced.
     */
    List<AppraiseBean> Entity;

    public void setPage(int page) {
        Page = page;
    }

    public void setSize(int size) {
        Size = size;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public void setEntity(List<AppraiseBean> entity) {
        Entity = entity;
    }

    public int getPage() {
        return Page;
    }

    public int getSize() {
        return Size;
    }

    public int getTotal() {
        return Total;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }


    public List<AppraiseBean> getEntity() {
        return Entity;
    }


}
