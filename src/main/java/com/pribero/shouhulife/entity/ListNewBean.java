/*
 * Reads the same keys as ListBean, but only through its single string constructor, and it also
 * fills obj from the obj key. After a successful parse, Entity and obj are empty strings rather
 * than null when their keys are absent.
 */
package com.pribero.shouhulife.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ListNewBean extends Basebean {
    int Page;
    int Size;
    int Total;
    String Entity;
    String obj;

    public ListNewBean(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            jsonObject.optString("Data");
            this.Page = jsonObject.optInt("Page");
            this.Size = jsonObject.optInt("Size");
            this.Total = jsonObject.optInt("Total");
            this.Entity = jsonObject.optString("Entity");
            this.obj = jsonObject.optString("obj");
        } catch (JSONException e) {
            e.printStackTrace();
        }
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

    public String getEntity() {
        return Entity;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setSize(int size) {
        Size = size;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public void setEntity(String entity) {
        Entity = entity;
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        return "ListNewBean{" +
                "Page=" + Page +
                ", Size=" + Size +
                ", Total=" + Total +
                ", Entity='" + Entity + '\'' +
                ", obj='" + obj + '\'' +
                '}';
    }
}
