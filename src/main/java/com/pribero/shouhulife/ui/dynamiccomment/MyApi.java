package com.pribero.shouhulife.ui.dynamiccomment;

/**
 * Callback used by MyExpandRecaclerAdapter to fetch replies on demand.
 */
public interface MyApi {
    /**
     * Asks for the replies of the comment with the given id, shown at adapter position pos.
     */
    public void open(int id,int pos);
}
