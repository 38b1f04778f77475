/*
 * Binds nearby users into item_near2 rows: avatar, name, age tinted by sex, greet button, status,
 * distance, badges and level icons. Each optional badge is toggled with setGone from a single
 * field, so every bind sets every badge and recycled rows keep no stale state. The greet button is
 * always a child click. The call button is registered only for users whose state and call flag are
 * both 1.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.ui.logic.SexUtil;
import com.pribero.shouhulife.ui.logic.UserStatusKt;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.Tools;

import java.text.DecimalFormat;

public class Near2Adapter extends BaseQuickAdapter<UserData, BaseViewHolder> {
    public Near2Adapter() {
        super(R.layout.item_near2);
    }

    /**
     * One formatter serves the whole adapter; "0.0" keeps exactly one decimal, so 3.456 km becomes
     * "3.5".
     */
    DecimalFormat df = new DecimalFormat("0.0");

    @Override
    protected void convert(BaseViewHolder helper, UserData data) {
        ImageUtils.loadHead(data.getHead(), (ImageView) helper.getView(R.id.item_avater));
        helper.setText(R.id.item_name, data.getNick());

        new SexUtil().setAgeText(mContext, data.getSex(), data.getAge() + "岁", (TextView) helper.getView(R.id.item_age));
        helper.setImageResource(R.id.iv_dazhaohu, data.getIsgreet() == 0 ? R.mipmap.icon_btn_dazhaohu_1 : R.mipmap.icon_btn_dazhaohu_2);
        helper.addOnClickListener(R.id.iv_dazhaohu);

        helper.setGone(R.id.iv_bg, data.getHeaddays() > 0);
        if (data.getIsidentification() == 2) {
            helper.setGone(R.id.iv_zhenren, true);
        } else {
            helper.setGone(R.id.iv_zhenren, false);
        }

        // under 1 km the distance is shown in metres
        if (data.getDistance() < 1) {
            // For example, a distance of 0.42 is multiplied to 420.0 and truncated by the int
            // cast, giving "420m" after the location time.
            helper.setText(R.id.item_time, Tools.getLocationTime(data.getLocationTime()) + " · " + (int) (data.getDistance() * 1000) + "m" + "   ");
        } else {
            helper.setText(R.id.item_time, Tools.getLocationTime(data.getLocationTime()) + " · " + df.format(data.getDistance()) + "km" + "   ");
        }

        helper.setText(R.id.item_online, UserStatusKt.getStatusString(data.getUserstate()));
        UserStatusKt.setStatusColor((TextView) helper.getView(R.id.item_online), data.getUserstate());

        if (data.getUserstate() == 1 && data.getCallopen() == 1 ) {
            helper.setGone(R.id.iv_go_call, false);
            helper.addOnClickListener(R.id.iv_go_call);
        } else {
            helper.setGone(R.id.iv_go_call, false);
        }

        if(data.getViptype() == 1) {
            helper.setGone(R.id.iv_vip, true);
        }else{
            helper.setGone(R.id.iv_vip, false);
        }

        // Both level icons are drawn, one with the fixed sex "m" and one with "f"; the lines below
        // then show each only when its own level is above zero.
        LevelToolKt.setLevelImg(data.getUserlevel(),data.getAnchorlevel(),"m",(ImageView) helper.getView(R.id.iv_leve_m));
        LevelToolKt.setLevelImg(data.getUserlevel(),data.getAnchorlevel(),"f",(ImageView) helper.getView(R.id.iv_leve_f));

        helper.setGone(R.id.iv_leve_m, data.getUserlevel()>0);
        helper.setGone(R.id.iv_leve_f, data.getAnchorlevel()>0);
        helper.setText(R.id.item_label, data.getSign());
    }
}
