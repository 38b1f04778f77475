// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): an item whose sub-items the
// adapter can insert below it (expand) and take out again (collapse).
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
