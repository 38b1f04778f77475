/*
 * Wraps a bare view so the adapter can use it as a transparent header or footer spacer.
 */
package com.baidu.processor.widget.rangerslider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TransparentRangerSliderHolder extends RecyclerView.ViewHolder {
    public TransparentRangerSliderHolder(View itemView) {
        super(itemView);
    }
}
