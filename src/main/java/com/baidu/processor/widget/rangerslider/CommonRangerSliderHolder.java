/*
 * Holds one thumbnail cell of the range slider, caching the root view and the image child it finds
 * once at construction.
 */
package com.baidu.processor.widget.rangerslider;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.processor.R;

public class CommonRangerSliderHolder extends RecyclerView.ViewHolder {
    public ImageView mItemView;

    private final View mView;

    public CommonRangerSliderHolder(View itemView) {
        super(itemView);
        mView = itemView;
        mItemView = itemView.findViewById(R.id.video_range_slider_image);
    }

    public void bind(Bitmap bitmap) {
        // A null or recycled bitmap is ignored, so the cell keeps whatever image it showed before.
        if (bitmap != null && !bitmap.isRecycled()) {
            mItemView.setImageBitmap(bitmap);
        }
    }

    public View getView() {
        return mView;
    }
}
