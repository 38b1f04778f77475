/*
 * Supplies the cells of one emoticon page. Each cell is a 32dp square image. type selects which
 * global name list and name-to-resource map in BaseApplicasion to read. The page number comes from
 * the bean's tag, which starts at 1, so a cell's global index is (tag - 1) * 32 + position.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.Emotionbean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.util.DensityUtil;

import java.util.List;

public class EmoteAdapter extends BaseArrayListAdapter {
    private int baseSize;
    private int type;
    private Emotionbean bean;

    /**
     * This constructor leaves bean null, so it cannot serve types 1001 or 1002, which read
     * bean.getTag().
     */
    public EmoteAdapter(Context context, List<String> list, int type) {
        super(context,type, list);
        baseSize = DensityUtil.dip2px(context, 32);
        this.type = type;
    }

    public EmoteAdapter(Context context, Emotionbean bean, int type) {
        super(context,type, bean);
        this.bean = bean;
        baseSize = DensityUtil.dip2px(context, 32);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is stored as the view's tag so recycled cells skip findViewById.
        final ViewHolder holder;
        if (convertView == null) {
            // 根据自定义的Item布局加载布局
            convertView = mInflater.inflate(R.layout.item_emote, null);
            holder = new ViewHolder();

            holder.mIvImage = (ImageView) convertView
                    .findViewById(R.id.emote_item_iv_image);

            // 将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The layout params are edited in place to force the square size each time a cell is
        // bound.
        ViewGroup.LayoutParams layoutParams = holder.mIvImage.getLayoutParams();

        layoutParams.width = baseSize;
        layoutParams.height = baseSize;

        // 32 emoticons per page, pages are numbered from 1
        if (type == 1001) {
            // For example, page tag 2 at position 5 reads index 37. The name must be present in
            // the map, because the Integer is unboxed by setImageResource.
            String str = BaseApplicasion.mEmoticons_Zem.get((bean.getTag() - 1)*32+position);
            Integer resourceId = BaseApplicasion.mEmoticonsId.get(str);
            holder.mIvImage.setImageResource(resourceId);
        } else if (type == 1002) {
            String str = BaseApplicasion.mEmoticons_Zem_d.get((bean.getTag() - 1)*32+position);
            Integer resourceId_d = BaseApplicasion.mEmoticonsId_d.get(str);
            holder.mIvImage.setImageResource(resourceId_d);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView mIvImage;
    }
}
