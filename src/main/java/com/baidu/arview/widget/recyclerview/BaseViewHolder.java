/*
 * Base holder that keeps its item and position and stores itself in its view's tag, which lets
 * click handlers get from a view back to its holder. bind releases a different previous item
 * through onUnbind before it records the new one and calls onBind.
 */
package com.baidu.arview.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 视图元素缓存器
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Hook the adapter calls with the selected position on every bind; the default does nothing
     * and returns false.
     */
    public boolean setCurrentPosition(int position) {
        return false;
    }

    protected OnViewHolderClickListener onViewHolderClickListener;

    /**
     * 当前View对应的位置
     */
    public int position;

    public T item;

    /**
     * The cast is unchecked, so a wrong view type for the id fails where the caller assigns the
     * result.
     */
    protected <T extends View> T findView(int id) {
        return (T) itemView.findViewById(id);
    }

    public BaseViewHolder(View itemView) {
        this(itemView, (OnViewHolderClickListener) null);
    }

    public BaseViewHolder(View itemView,
                          OnViewHolderClickListener onViewHolderClickListener) {
        super(itemView);

        // 建立相互引用
        itemView.setTag(this);
        this.onViewHolderClickListener = onViewHolderClickListener;

    }

    /**
     * 绑定数据
     *
     * @param position
     * @param aItem
     */
    public void bind(int position, T aItem) {
        // onUnbind runs with the old position and old item, and only when a non-null item is
        // replaced by a different object; binding the same object again only calls onBind.
        if (item != aItem) {
            if (item != null) {
                onUnbind(this.position, item);
            }
        }
        this.position = position;
        item = aItem;
        onBind(position, item);
    }

    /**
     * 释放数据
     *
     * @param position
     * @param item
     */
    public void onUnbind(int position, T item) {

    }

    /**
     * 绘制数据
     *
     * @param position
     * @param item
     */
    public abstract void onBind(int position, T item);

    public boolean mSeleced = false;
    public boolean mEnable = false;

    /**
     * 视图元素单击事件监听器
     *
     */
    public static interface OnViewHolderClickListener {
        public void onClick(RecyclerView.ViewHolder viewHolder);
    }


}
