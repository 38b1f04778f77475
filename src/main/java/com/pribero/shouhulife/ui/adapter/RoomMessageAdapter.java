/*
 * Renders each live-room chat message as one HTML string in a single TextView. convert builds the
 * markup in order: a fixed image tag when the role is "2", a level image whose src is the drawable
 * id from LevelToolKt.getLevelRes, the escaped nickname, and then the content styled by message
 * type. Html.fromHtml then calls the ImageGetter for each img tag, which parses the src back into
 * a resource id and loads that drawable. Nicknames and most content pass through escape, so their
 * text cannot add tags to the markup.
 */
package com.pribero.shouhulife.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.LiveMessageBean;
import com.pribero.shouhulife.ui.logic.LevelToolKt;

public class RoomMessageAdapter extends BaseQuickAdapter<LiveMessageBean, BaseViewHolder> {

    public RoomMessageAdapter() {
        super(R.layout.item_room_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMessageBean liveMessageBean) {
        TextView tvName = helper.getView(R.id.tv_item);
        // The returned int goes into the markup as text, for example 123 becomes "<img
        // src='123'>", and the ImageGetter below parses it back to an int.
        int levelRes = LevelToolKt.getLevelRes(liveMessageBean.getUserlevel(), liveMessageBean.getAnchorlevel(), liveMessageBean.getSex());

        String nickName = liveMessageBean.getNick();
        String nickname = "";
        //角色为2时在昵称前加一个图标
        if ("2".equals(liveMessageBean.getRole())) {
            nickname = "<img src='2131624457'>";
        }
        nickname = nickname + "<img src='" + levelRes + "'>" + " <font color=\"#4FE0C8\">" + escape(nickName) + "：</font> ";

        // If getType() returns null, the equals call throws, and the catch leaves only the icon
        // and name prefix as the rendered text.
        try {
            if (liveMessageBean.getType().equals("221")) {
                //礼物
                nickname += "<font color=\"#4FE0C8\">" + escape(liveMessageBean.getContent()) + "</font> ";
            } else if (liveMessageBean.getType().equals("209") || liveMessageBean.getType().equals("210")) {
                //禁幅-消息

                nickname += "<font color=\"#F86060\">" + escape(liveMessageBean.getContent()) + "</font> ";

            } else if ("-1".equals(liveMessageBean.getType())) {
                //系统公告
                nickname = "<font color=\"#FFD160\">" + liveMessageBean.getContent() + "</font> ";
            } else {
                nickname += escape(liveMessageBean.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvName.setText(Html.fromHtml(nickname, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                try {
                    // A src that is not a number throws here and null is returned. setBounds gives
                    // the drawable its natural size, which fromHtml needs in order to lay it out.
                    int id = Integer.parseInt(source);
                    Drawable drawable = mContext.getResources().getDrawable(id);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                } catch (Exception e) {
                    return null;
                }
            }
        }, null));
    }

    /**
     * String.valueOf turns a null text into the literal "null" instead of throwing, and htmlEncode
     * then escapes characters such as < and &.
     */
    private static String escape(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

}
