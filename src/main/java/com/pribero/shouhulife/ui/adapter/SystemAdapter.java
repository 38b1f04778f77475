/*
 * Shows system-message rows whose real content is a JSON body. Each MyMessagebean body is parsed
 * into a SystemMsgbean on every bind, and the avatar, text and click target come from that parsed
 * object. When parsing fails the row's views are not touched.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.MyMessagebean;
import com.pribero.shouhulife.entity.SystemMsgbean;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.StringUtills;

import java.util.List;

/**
 * 系统消息的适配器
 */
public class SystemAdapter extends BaseQuickAdapter<MyMessagebean, BaseViewHolder> {
    Context context;

    /**
     * The layout passed in must contain system_msg_headimg and system_msg_content; the message
     * list is installed at once.
     */
    public SystemAdapter(Context context, List<MyMessagebean> data, int layoutResId) {
        super(layoutResId);
        this.context = context;
        this.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessagebean item) {

        SystemMsgbean systemMsgbean = null;
        // A malformed body is caught and printed, leaving systemMsgbean null so the binding below
        // is skipped for this row.
        try {
            systemMsgbean = JSONObject.parseObject(item.getBody(), SystemMsgbean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (systemMsgbean != null) {

            // When the parsed head URL is empty, the bundled icon_systeam image is shown instead
            // of a loaded avatar.
            if (StringUtills.isNotEmpty(systemMsgbean.getHead())) {
                ImageUtils.loadHead(systemMsgbean.getHead(), (ImageView) helper.getView(R.id.system_msg_headimg));
            } else {
                helper.setImageResource(R.id.system_msg_headimg, R.mipmap.icon_systeam);
            }

            helper.setText(R.id.system_msg_content, systemMsgbean.getContent());

            // A uid of 0 or 10000 leaves the avatar without a child click listener; any other uid
            // makes it clickable.
            if (systemMsgbean.getUid() != 0 && systemMsgbean.getUid() != 10000) {
                helper.addOnClickListener(R.id.system_msg_headimg);
            }
        }
    }
}
