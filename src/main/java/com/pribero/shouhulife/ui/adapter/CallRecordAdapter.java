/*
 * Binds CallRecordBean records to rows of a caller-given layout: the other party's avatar and
 * nickname, a call status with icon, and the start time. A record whose uid matches the signed-in
 * user is treated as outgoing and shows the o-prefixed fields; otherwise the u-prefixed fields are
 * shown.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.CallRecordBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.Tools;

public class CallRecordAdapter extends BaseQuickAdapter<CallRecordBean, com.chad.library.adapter.base.BaseViewHolder> {
    Context context;

    public CallRecordAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CallRecordBean item) {
        TextView tvInfo = helper.getView(R.id.item_info);
        // Reset to c_999 on each bind, because only a missed incoming call turns it to c_ff6767
        // and a recycled row would keep that color.
        tvInfo.setTextColor(mContext.getResources().getColor(R.color.c_999));
        if (item.getUid() == UserModel.getMyUid(context)) {
            ImageUtils.loadHead(item.getOhead(), (ImageView) helper.getView(R.id.item_head));
            helper.setText(R.id.item_nick, item.getOnick());
            // A success_flag of 0 means not connected; any other value shows the minutes from
            // getMins.
            if (item.getSuccess_flag() == 0) {
                helper.setText(R.id.item_info, "呼出未接通");
                helper.setImageResource(R.id.iv_tag, R.mipmap.icon_callrecord_weijietong);
            } else {
                helper.setText(R.id.item_info, "通话" + item.getMins() + "分钟");
                helper.setImageResource(R.id.iv_tag, R.mipmap.icon_callrecord_yijie);
            }
        } else {
            ImageUtils.loadHead(item.getUhead(), (ImageView) helper.getView(R.id.item_head));
            helper.setText(R.id.item_nick, item.getUnick());
            if (item.getSuccess_flag() == 0) {
                helper.setText(R.id.item_info, "未接来电");
                tvInfo.setTextColor(mContext.getResources().getColor(R.color.c_ff6767));
                helper.setImageResource(R.id.iv_tag, R.mipmap.icon_callrecord_weijie);
            } else {
                helper.setText(R.id.item_info, "通话" + item.getMins() + "分钟");
                helper.setImageResource(R.id.iv_tag, R.mipmap.icon_callrecord_yijie);
            }
        }
        // The "T" in stime is replaced by a space so the string matches the yyyy-MM-dd HH:mm:ss
        // pattern that Tools parses.
        helper.setText(R.id.item_time, Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", item.getStime().replace("T",
                " ")));
        helper.addOnClickListener(R.id.item_head);
    }
}
