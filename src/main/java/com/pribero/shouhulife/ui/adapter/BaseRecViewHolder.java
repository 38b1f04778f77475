/*
 * A plain RecyclerView.ViewHolder that only wraps the given item view.
 */
package com.pribero.shouhulife.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {
    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
