/*
 * Shows message strings newest first, coloring a leading "name:" prefix.
 */
package com.pribero.shouhulife.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;

import java.util.ArrayList;
import java.util.List;

public class CallMessageAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {
    public CallMessageAdapter() {
        super(R.layout.item_call_message);
        // The displayed list and datas are the same object, so inserting into datas in addMessage
        // changes what is shown.
        setNewData(datas = new ArrayList<>());
    }

    List<String> datas;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
        String[] strs = item.split(":");
        // Colors the text before the first colon plus the colon, only if that prefix is at least
        // two characters and text follows it. Example: "host: hi" colors indices 0 to 5, "host:".
        if (strs[0].length() > 1 && strs[0].length() < item.length()) {
            SpannableString spStr = new SpannableString(item);
            spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#2EC5F7")), 0, strs[0].length() + 1, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.item_text, spStr);

        } else {
            helper.setText(R.id.item_text, item);
        }
    }
    public void addMessage(String message){
        datas.add(0,message);
        notifyDataSetChanged();
    }
}
