/*
 * Extends the quick-adapter library's view holder with its own cache of child views keyed by id,
 * filled lazily by view(). Every setter finds its target through view() and returns this so calls
 * chain, and the holder stores itself as the item view's tag.
 */
package com.pribero.shouhulife.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.shouhulife.util.ImageUtils;

import java.util.HashMap;
import java.util.Map;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    /**
     * Id-to-view cache; each id is searched with findViewById once per holder and then served from
     * here.
     */
    Map<Integer, View> views = new HashMap<>();
    View rootView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        itemView.setTag(this);
    }

    /**
     * The type parameter named View hides android.view.View inside this method, hence the
     * qualified name and the unchecked cast to whatever type the caller assigns; a mismatched type
     * fails with ClassCastException at the call site.
     */
    @SuppressWarnings({"hiding", "unchecked"})
    public <View extends android.view.View> View view(int resId) {
        android.view.View view = views.get(resId);
        if (view != null) {
            return (View) view;
        }
        view = rootView.findViewById(resId);
        // An id missing from the layout throws at once, so callers of view() never receive null.
        if (view == null)
            throw new NullPointerException("view not find");
        views.put(resId, view);
        return (View) view;
    }

    public TextView getTextView(int resId) {
        return this.view(resId);
    }

    public ImageView getImageView(int resId) {
        return this.view(resId);
    }

    public BaseViewHolder setText(int resId, String text) {
        TextView textView = this.view(resId);
        textView.setText(text);
        return this;
    }

    @Override
    public BaseViewHolder setText(int resId, int tesId) {
        TextView textView = this.view(resId);
        textView.setText(tesId);
        return this;
    }

    public BaseViewHolder setImage(int resId, int imageResId) {
        ImageView imageView = this.view(resId);
        imageView.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImage(int resId, Bitmap bitmap) {
        ImageView imageView = this.view(resId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int resId, int backImageId) {
        android.view.View view = this.view(resId);
        if (view != null)
            view.setBackgroundResource(backImageId);
        return this;
    }

    public BaseViewHolder setImage(int resId, String url) {
        ImageView imageView = this.view(resId);
        ImageUtils.loadImage(url, imageView);
        return this;
    }

    public BaseViewHolder setHeadImage(int resId, String url) {
        ImageView imageView = this.view(resId);
        // The url is kept in the view's tag, so rebinding the same url skips the reload; only a
        // first bind or a different url calls loadHead.
        if (imageView.getTag() == null || !imageView.getTag().equals(url)) {
            ImageUtils.loadHead(url, imageView);
            imageView.setTag(url);
        }
        return this;
    }

    public BaseViewHolder setVisibility(int resId, int visibility) {
        android.view.View view = this.view(resId);
        view.setVisibility(visibility);
        return this;
    }

    @Override
    public BaseViewHolder setOnClickListener(int resId, android.view.View.OnClickListener clickListener) {
        android.view.View view = this.view(resId);
        view.setOnClickListener(clickListener);
        return this;
    }

    @Override
    public BaseViewHolder setOnLongClickListener(int resId, android.view.View.OnLongClickListener longClickListener) {
        android.view.View view = this.view(resId);
        view.setOnLongClickListener(longClickListener);
        return this;
    }
}
