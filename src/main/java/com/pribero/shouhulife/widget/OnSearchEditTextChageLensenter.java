/*
 * SearchView calls this with the current text when the box is non-empty, or calls OnNullText when
 * it is empty.
 */
package com.pribero.shouhulife.widget;

public interface OnSearchEditTextChageLensenter {
    void OnTextChaged(String string);
    void OnNullText();
}
