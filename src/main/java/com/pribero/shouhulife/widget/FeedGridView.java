package com.pribero.shouhulife.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.helper.FeedPhotoModel;
import com.pribero.shouhulife.ui.adapter.FeedPhotoAdapter;

import java.util.List;

/**
 * Photo grid of a feed post, shown in full inside a scrolling list. The column count follows the
 * photo count: 1 photo in one column, 2 or 4 photos in two, anything else in three.
 */
public class FeedGridView extends BaseGridView {
    private OnItemClickLishener onItemClickLishener;

    public FeedGridView(Context context) {
        super(context);
    }

    public FeedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param width the width in px the grid may take; the column width is split from it
     */
    public void setPhotoAdapter(List<FeedPhotoModel> list, int width, DynamicBean dynamicBean) {
        // Throws when list is null; an empty list gets three columns.
        int columns = columnsFor(list.size());
        int spacing = Utils.dp2px(getContext(), 4);
        // Spacing goes only between columns; e.g. width 1080, spacing 12 px, 3 columns: (1080 -
        // 24) / 3 = 352, with the remainder dropped.
        int columnWidth = (width - spacing * (columns - 1)) / columns;
        if (columns == 1) {
            // A single photo is shown at two thirds of the width rather than full width.
            columnWidth = width * 2 / 3;
        }
        setNumColumns(columns);
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
        setColumnWidth(columnWidth);
        // The view must sit in an Activity context or this cast throws; the adapter sizes its
        // cells from the same columnWidth.
        setAdapter(new FeedPhotoAdapter((Activity) getContext(), list, columnWidth, dynamicBean));
        setOnItemClickListener((parent, view, position, id) -> {
            // The listener is read at click time, so it may be set before or after the adapter.
            if (onItemClickLishener != null) {
                onItemClickLishener.onItemClick(parent, view, position, id);
            }
        });
    }

    /**
     * 0, 3 and 5 or more photos all fall through to three columns.
     */
    static int columnsFor(int count) {
        if (count == 1) return 1;
        if (count == 2 || count == 4) return 2;
        return 3;
    }

    public void setOnItemClickLishener(OnItemClickLishener onItemClickLishener) {
        this.onItemClickLishener = onItemClickLishener;
    }

    public interface OnItemClickLishener {
        void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
    }
}
