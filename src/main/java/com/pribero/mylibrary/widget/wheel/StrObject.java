/*
 * Pairs an int value with the display string that a wheel item shows for it.
 */
package com.pribero.mylibrary.widget.wheel;

public class StrObject {
    private int ObjInt;
    private String listItem;

    public StrObject(int i) {
        ObjInt = i;
        listItem=""+ObjInt;
    }

    public StrObject(String str) {
        // Only the text is set here, so ObjInt stays 0, and a null str becomes the text "null".
        listItem=""+str;
    }

    public StrObject(int i, String vvv) {
        ObjInt = i;
        listItem=vvv;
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
