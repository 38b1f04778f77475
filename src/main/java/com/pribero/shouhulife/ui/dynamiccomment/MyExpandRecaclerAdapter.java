/*
 * Shows a post's comments as an expandable two-level list: FirstTypeBean rows (type 0) with their
 * SecondTypeBean replies (type 1) below them. Tapping a top-level row collapses or expands it;
 * when no replies are loaded yet, the adapter hands the comment id and row position to the MyApi
 * set through setMyApi and does not expand. Avatar and reply-count taps are registered as child
 * clicks for the hosting screen.
 */
package com.pribero.shouhulife.ui.dynamiccomment;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.ui.adapter.BaseViewHolder;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.RelativeDateFormat;
import com.pribero.shouhulife.util.StringUtills;

import java.util.List;

public class MyExpandRecaclerAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * Type ids must match the values FirstTypeBean and SecondTypeBean return from getItemType and
     * the case labels in convert.
     */
    private int ITEM_TYPE0=0;
    private int ITEM_TYPE1=1;
    private MyApi api;
    public MyExpandRecaclerAdapter(List<MultiItemEntity> list) {
        super(list);
        addItemType(ITEM_TYPE0, R.layout.item_dymanic_comment);
        addItemType(ITEM_TYPE1,R.layout.item_dymanic_comment1);
    }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()){
            case 0:
                FirstTypeBean bean = (FirstTypeBean) item;
                helper.itemView.setOnClickListener((View view) -> {
                    // Read at click time, not bind time, because expanding or collapsing rows
                    // above shifts positions after binding.
                    int pos=helper.getAdapterPosition();
                    if (bean.isExpanded()) {
                        collapse(pos);
                    } else {
                        // A null sub-item list means replies were never loaded; an empty but
                        // non-null list expands to nothing.
                        if (bean.getSubItems()==null){
                            api.open(bean.getId(),pos);
                            return;
                        }
                        expand(pos);
                    }
                });
                ImageUtils.loadHead(bean.getHead(), (ImageView) helper.getView(R.id.dynamic_item_head));
                helper.setText(R.id.dynamic_comment_item_nickname,bean.getUnick());
                helper.setText(R.id.dynamic_item_time, RelativeDateFormat.getStrDate(bean.getCdt()));
                helper.setText(R.id.dynamic_replay_num,"回复("+bean.getReplay_num()+")");
                helper.addOnClickListener(R.id.dynamic_item_head);
                helper.addOnClickListener(R.id.dynamic_replay_num);
                //回复他人时，高亮显示被回复者昵称
                if (bean.getParent_id()!=0&&!(bean.getOid()==bean.getUid())){
                    String content="回复@"+bean.getOnick()+":"+ StringUtills.getFromBase64_2(bean.getReplay_content());
                    SpannableString spannableString = new SpannableString(content);
                    ForegroundColorSpan foregroundColorSpan =new ForegroundColorSpan(Color.parseColor("#1595EB"));
                    spannableString.setSpan(foregroundColorSpan,2,("回复@"+bean.getOnick()).length(),SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.dynamic_comment_item_content,spannableString);
                }else {
                    helper.setText(R.id.dynamic_comment_item_content, StringUtills.getFromBase64_2(bean.getReplay_content()));
                }
                break;
            case 1:
                SecondTypeBean bedan = (SecondTypeBean) item;
                ImageUtils.loadHead(bedan.getHead(), (ImageView) helper.getView(R.id.dynamic_item_head));
                helper.setText(R.id.dynamic_comment_item_nickname,bedan.getUnick());
                helper.setText(R.id.dynamic_item_time,RelativeDateFormat.getStrDate(bedan.getCdt()));
                helper.setText(R.id.dynamic_comment_item_content, StringUtills.getFromBase64_2(bedan.getReplay_content()));
                break;
        }
    }

    /**
     * Must be called before a top-level row without loaded replies is tapped, since that tap calls
     * api.open.
     */
    public void setMyApi(MyApi api){
        this.api=api;
    }
}
