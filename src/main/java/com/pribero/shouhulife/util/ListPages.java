package com.pribero.shouhulife.util;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Shows one page of a paged list: page 1 replaces the adapter's data and later pages add to it.
 * Load-more goes on while a page brings at least fullPage items, and ends otherwise.
 */
public final class ListPages {
    private ListPages() {
    }

    public static <T> void show(BaseQuickAdapter<T, ?> adapter, List<T> list, int page, int fullPage) {
        // On page 1 even a null list goes to setNewData, so the adapter's old data is replaced.
        if (page == 1) adapter.setNewData(list);
        else if (list != null) adapter.addData(list);
        // A null or short page ends load-more. For example, with fullPage 20, a page of 20 items
        // keeps it open and a page of 19 ends it.
        if (list != null && list.size() >= fullPage) adapter.loadMoreComplete();
        else adapter.loadMoreEnd();
    }
}
