/*
 * Binds each dynamic-post comment to a row through BaseQuickAdapter's convert callback. It sets
 * the reply text, the commenter's head image, nickname and time. A comment that replies to someone
 * else's comment gets a coloured "@nickname" prefix.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.CommentBean;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    Context context;

    public CommentAdapter(Context context) {
        super(R.layout.item_dymanic_comment);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // A top-level comment (parent_id 0), or one whose oid equals its uid, shows only its
        // content.
        if (item.getParent_id() == 0 || item.getOid() == item.getUid()) {
            helper.setText(R.id.dynamic_comment_item_content, StringUtills.getFromBase64_2(item.getReplay_content()));

        } else {

            String content = "回复@" + item.getOnick() + ":" + StringUtills.getFromBase64_2(item.getReplay_content());
            SpannableString spanString = new SpannableString(content);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#1595EB"));
            // The span starts at index 2, the "@", and ends after the nickname. For onick "Tom",
            // the text "回复@Tom:..." colours characters 2 to 5, "@Tom".
            spanString.setSpan(span, 2, ("回复@" + item.getOnick()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.dynamic_comment_item_content, spanString);
        }

        ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.dynamic_item_head));
        // Registers the head image as a child-click view, so the host receives head taps through
        // BaseQuickAdapter's child-click listener, not the row click.
        helper.addOnClickListener(R.id.dynamic_item_head);
        helper.setText(R.id.dynamic_comment_item_nickname, item.getUnick());
        // Turns a "T" date-time separator into a space before formatting. getCdt must not be null.
        helper.setText(R.id.dynamic_item_time, Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", item.getCdt().replace("T", " ")));

    }
}
