/*
 * Lists City entries and colors the first match of the current search key in each name. setDatas
 * stores the key and then replaces the list, so every row bound after that call uses the new key.
 * An empty or null key shows plain names.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.City;

import java.util.List;

public class SearchCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {
    Context context;

    public SearchCityAdapter(Context context) {
        super(R.layout.item_searchcity);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, City city) {
        if (!TextUtils.isEmpty(key)) {
            SpannableString spannableString = new SpannableString(city.getName());
            // indexOf is case-sensitive and finds only the first match. For example, name
            // "Shanghai" with key "hai" gives start 5, and the span covers characters 5 to 8.
            int start = city.getName().indexOf(key);
            // A name that does not contain the key is still shown, just without highlighting.
            if (start == -1) {
                helper.setText(R.id.item_text, spannableString);
                return;
            }
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2EC5F7")), start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.item_text, spannableString);
        }else {
            helper.setText(R.id.item_text, city.getName());
        }

    }

    String key;
    public void setDatas(List<City> list, String key) {
        // The key is set before setNewData so the rebind it triggers already sees the new key.
        this.key = key;
        setNewData(list);
    }
}
