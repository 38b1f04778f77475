/*
 * Binds LiveLianMaiBean link-mic requests, showing the head and nick plus either agree and refuse
 * buttons or a result label, depending on status.
 */
package com.pribero.shouhulife.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.LiveLianMaiBean;
import com.pribero.shouhulife.util.ImageUtils;

public class LiveLianMaiAdapter extends BaseQuickAdapter<LiveLianMaiBean, BaseViewHolder> {

   public LiveLianMaiAdapter() {
      super(R.layout.item_live_lianmai);
   }

   @Override
   protected void convert(BaseViewHolder helper, LiveLianMaiBean item) {
      ImageView head = (ImageView) helper.getView(R.id.head_img);
      ImageUtils.loadHead(item.head, head);
      helper.setText(R.id.tv_nick, item.nick);
      // Both buttons are registered as child clicks so the host decides what agree and refuse do.
      helper.addOnClickListener(R.id.tv_agree);
      helper.addOnClickListener(R.id.tv_refuse);

      // Status 0 shows the buttons, 1 shows "已同意" and any other non-zero value shows "已拒绝". Each
      // branch sets all three visibilities so a recycled row cannot keep the previous row's state.
      if (item.status != 0) {
         helper.setText(R.id.tv_yjj, item.status == 1 ? "已同意" : "已拒绝");
         helper.setVisibility(R.id.tv_yjj, View.VISIBLE);
         helper.setVisibility(R.id.tv_agree, View.GONE);
         helper.setVisibility(R.id.tv_refuse, View.GONE);
      } else {
         helper.setVisibility(R.id.tv_yjj, View.GONE);
         helper.setVisibility(R.id.tv_agree, View.VISIBLE);
         helper.setVisibility(R.id.tv_refuse, View.VISIBLE);
      }
   }
}
