/*
 * Drives a row of text tabs with one highlighted. The adapter owns its list: the constructor
 * installs an empty list, addTab appends to it and changeSelect moves the highlight. Both call
 * notifyDataSetChanged, so convert redraws every tab from its isSelect flag. A default
 * SharedPreferences handle is also obtained in the constructor.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends BaseQuickAdapter<TabAdapter.TabBean, BaseViewHolder> {

    /**
     * This is the same list instance given to setNewData, so adding to or changing it changes the
     * adapter's data directly.
     */
    List<TabBean> datas;

    private final SharedPreferences sp;

    public TabAdapter(Context context) {
        super(R.layout.item_tab);
        datas = new ArrayList<>();
        setNewData(datas);

        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabBean item) {
        TextView item_tab = helper.getView(R.id.item_tab);
        View view_xhx = helper.getView(R.id.view_xhx);

        item_tab.setText(item.name);

        // A selected tab gets 28sp bold text with its underline shown; an unselected one gets 16sp
        // plain text with the underline INVISIBLE, which keeps its space so the row height does
        // not jump when the selection moves.
        if (item.isSelect) {
            item_tab.setTextSize(28);
            item_tab.setTextColor(Color.parseColor("#333333"));
            view_xhx.setVisibility(View.VISIBLE);
            item_tab.getPaint().setFakeBoldText(true);
        } else {
            item_tab.setTextSize(16);
            item_tab.setTextColor(Color.parseColor("#333333"));
            view_xhx.setVisibility(View.INVISIBLE);
            item_tab.getPaint().setFakeBoldText(false);
        }

    }


    /**
     * TabBean is an inner class, so each instance is tied to an adapter instance; addTab creates
     * them for callers.
     */
    public class TabBean {

        String name;
        boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public TabBean(String name, boolean isSelect) {
            this.name = name;
            this.isSelect = isSelect;
        }
    }


    /**
     * Appends a tab and redraws. Passing true for several tabs leaves all of them highlighted
     * until changeSelect runs.
     */
    public void addTab(String tabName, boolean isSelect) {
        datas.add(new TabBean(tabName, isSelect));
        notifyDataSetChanged();
    }

    /**
     * Clears every flag and then sets one, so exactly one tab is selected afterwards; position
     * must be a valid index or get throws IndexOutOfBoundsException.
     */
    public void changeSelect(int position) {
        for (TabBean data : datas) {
            data.setSelect(false);
        }
        datas.get(position).setSelect(true);
        notifyDataSetChanged();
    }

}
