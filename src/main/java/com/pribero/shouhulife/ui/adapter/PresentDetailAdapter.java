/*
 * Shows a list of gift records, either gifts sent or gifts received, depending on the type fixed
 * at construction. convert fills in the place, nick, time, sex icon, age and avatar, and getVlue
 * builds the one-line gift summary. The summary is a single SpannableString whose colour spans are
 * placed by adding up the lengths of its pieces, so the text and the offsets must change together.
 */
package com.pribero.shouhulife.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PresentDetailsInfo;
import com.pribero.shouhulife.util.GiftToolKt;
import com.pribero.shouhulife.util.ImageUtils;

public class PresentDetailAdapter extends BaseQuickAdapter<PresentDetailsInfo, BaseViewHolder> {

    /*
    0:送出礼物
    1:接收到礼物
     */
    int type;

    /**
     * Any type other than 0 takes the else-branch wording in getVlue.
     */
    public PresentDetailAdapter(int type) {
        super(R.layout.present_details_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PresentDetailsInfo item) {

        helper.setText(R.id.present_details_place, item.getCity());
        helper.setText(R.id.present_details_name, item.getNick());
        helper.setText(R.id.present_details_time, item.getCdt().replace("T", "\b\b"));
        helper.setText(R.id.present_details_present, getVlue(item.getGid(), item.getNum()));
        // Comparing from the literal means a null sex falls to the female icon instead of
        // throwing.
        if ("m".equals(item.getSex())) {
            helper.setImageResource(R.id.present_details_sex, R.drawable.present_man);
        } else {
            helper.setImageResource(R.id.present_details_sex, R.drawable.present_woman);
        }
        helper.setText(R.id.present_details_age, item.getAge() + "岁");
        ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.present_details_head));
    }

    /**
     * The total coin value is num times the per-gift count from GiftToolKt, so 3 gifts counted at
     * 10 each give 30. The text is built from these pieces in order: the two-character prefix, the
     * value, the coin name with its verb, num, a one-character unit and the quoted gift name.
     */
    private SpannableString getVlue(int id, int num) {
        SpannableString spannableString;
        int value = num * GiftToolKt.getGiftCountKt(id);
        String giftNameKt = "“" + GiftToolKt.getGiftNameKt(id) + "”";
        // The two branches differ only in the text appended after the coin name; the span
        // arithmetic is identical in both.
        if (type == 0) {
            String valueS = "" + value;
            String valueC = mContext.getResources().getString(com.pribero.shouhulife.R.string.coin) + "赠送";
            String meun = "" + num;
            spannableString = new SpannableString("消费" + valueS + valueC + meun + "个" + giftNameKt);
            // With value 30 and num 3, valueS and meun have lengths 2 and 1. Taking c as
            // valueC.length(), the spans then cover [0,2) for the prefix, [2,4) for the value,
            // [4,4+c) for the coin text, [4+c,5+c) for the count and [5+c,6+c) for the unit, and
            // the rest is the name.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.rank_text)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color)), 2, 2 + valueS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.rank_text)), 2 + valueS.length(), 2 + valueS.length() + valueC.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color)), 2 + valueS.length() + valueC.length(), 2 + valueS.length() + valueC.length() + meun.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.rank_text)), 2 + valueS.length() + valueC.length() + meun.length(), 2 + valueS.length() + valueC.length() + meun.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // giftNameKt includes its two quote marks, so this last span ends exactly at the end
            // of the string.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_chat_record)), 2 + valueS.length() + valueC.length() + meun.length() + 1, 2 + valueS.length() + valueC.length() + meun.length() + 1 + giftNameKt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String valueS = "" + value;
            String valueC = mContext.getResources().getString(com.pribero.shouhulife.R.string.coin) + "赠送给你";
            String meun = "" + num;
            spannableString = new SpannableString("消费" + valueS + valueC + meun + "个" + giftNameKt);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.rank_text)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color)), 2, 2 + valueS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.rank_text)), 2 + valueS.length(), 2 + valueS.length() + valueC.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color)), 2 + valueS.length() + valueC.length(), 2 + valueS.length() + valueC.length() + meun.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.rank_text)), 2 + valueS.length() + valueC.length() + meun.length(), 2 + valueS.length() + valueC.length() + meun.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_chat_record)), 2 + valueS.length() + valueC.length() + meun.length() + 1, 2 + valueS.length() + valueC.length() + meun.length() + 1 + giftNameKt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

}
