/*
 * Holds three ints read from the Page, Size and Total keys and the Entity value kept as unparsed
 * text. An instance can be empty, built from explicit values, or parsed from a JSON object string.
 */
package com.pribero.shouhulife.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ListBean extends Basebean {
    int Page;
    int Size;
    int Total;
    String Entity;
    String obj;
    public ListBean() {
    }

    public ListBean(int page, int size, int total, String entity) {
        Page = page;
        Size = size;
        Total = total;
        Entity = entity;
    }

    /**
     * Missing or non-numeric Page, Size and Total become 0, and a missing Entity becomes an empty
     * string, through the opt readers. obj is not read here, so it stays null unless setObj is
     * called. If the text is not a JSON object, the stack trace is printed and every field keeps
     * its default of 0 or null.
     */
    public ListBean(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            jsonObject.optString("Data");
            this.Page = jsonObject.optInt("Page");
            this.Size = jsonObject.optInt("Size");
            this.Total = jsonObject.optInt("Total");
            this.Entity = jsonObject.optString("Entity");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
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

    /**
     * obj is left out of this output.
     */
    @Override
    public String toString() {
        return "ListBean{" +
                "Page=" + Page +
                ", Size=" + Size +
                ", Total=" + Total +
                ", Entity='" + Entity + '\'' +
                '}';
    }
}
