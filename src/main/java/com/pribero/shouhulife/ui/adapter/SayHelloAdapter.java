/*
 * Binds each SayHelloBean to an item_sayhello row, showing the sender's head image, nick, extra
 * text and cdt rendered by RelativeDateFormat, while hiding the unread marker and the item_near
 * view.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.SayHelloBean;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.RelativeDateFormat;

public class SayHelloAdapter extends BaseQuickAdapter<SayHelloBean, BaseViewHolder> {

    public SayHelloAdapter() {
        super(R.layout.item_sayhello);
    }

    @Override
    protected void convert(BaseViewHolder helper, SayHelloBean sayHelloBean) {
        String url = sayHelloBean.getUhead();
        ImageView imageView = helper.getView(R.id.record_headimg);
        ImageUtils.loadHead(url, imageView);
        // setGone(id, false) sets the view to GONE. It runs on every bind, so no row ever shows
        // the unread marker.
        helper.setGone(R.id.no_read_img, false);
        helper.setText(R.id.record_nick_tv, sayHelloBean.getUnick());
        helper.setText(R.id.record_time_tv, RelativeDateFormat.getStrDate(sayHelloBean.getCdt()));
        helper.setText(R.id.record_message_tv, sayHelloBean.getExtra());
        helper.setGone(R.id.item_near, false);
    }
}
