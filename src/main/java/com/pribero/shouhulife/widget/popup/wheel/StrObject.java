/*
 * Holds a wheel item's display text, optionally paired with an int.
 */
package com.pribero.shouhulife.widget.popup.wheel;

public class StrObject {
    private int ObjInt;
    private String listItem;

    public StrObject(int listString) {
        this.ObjInt = listString;
        // Concatenation turns the int into text, e.g. 5 gives "5"; in the other constructors it
        // turns a null string into "null".
        this.listItem = ""+listString;
    }

    /**
     * ObjInt stays 0 here.
     */
    public StrObject(String listString) {
        this.listItem = ""+listString;
    }

    public StrObject(int listString,String listItem) {
        this.ObjInt = listString;
        this.listItem = ""+listItem;
    }

    public int getObjInt() {
        return ObjInt;
    }

    public void setObjInt(int objInt) {
        ObjInt = objInt;
    }


    public String getListItem() {
        return listItem;
    }

    public void setListItem(String listItem) {
        this.listItem = listItem;
    }
}
