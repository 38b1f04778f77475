/*
 * Binds `RedPacketInfo`'s view fields by id and wires the back button to `backClick`, and reverses
 * this once in `unbind`. Every lookup uses a required-view call, which fails if the id is absent
 * or has the wrong type. Only `bt_back` gets a click listener; the other views are bound purely as
 * typed fields. That single clickable view is also kept here so its listener can be detached.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class RedPacketInfo_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and `unbind`; null means the bindings were cleared.
     */
    private RedPacketInfo target;

    /**
     * Kept so `unbind` can remove the back button's listener after the target's `btBack` field is
     * nulled.
     */
    private View backClickView;

    public RedPacketInfo_ViewBinding(RedPacketInfo target) {
        // Searches from the window's decor view, so ids anywhere in the activity window resolve.
        this(target, target.getWindow().getDecorView());
    }

    public RedPacketInfo_ViewBinding(final RedPacketInfo target, View source) {
        this.target = target;
        View view;
        // The back button is both stored as a field and given a debounced listener that calls
        // `backClick`, which finishes the activity.
        view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'backClick'");
        target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backClick();
            }
        });
        // Plain typed lookups with no listeners. `getDataHttp` writes into these views after the
        // response arrives, so they must exist in the layout.
        target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircularImageView.class);
        target.tvtotal = Utils.findRequiredViewAsType(source, R.id.tvtotal, "field 'tvtotal'", TextView.class);
        target.pullHead = Utils.findRequiredViewAsType(source, R.id.pull_head, "field 'pullHead'", PorterShapeImageView.class);
        target.pullNick = Utils.findRequiredViewAsType(source, R.id.pull_nick, "field 'pullNick'", TextView.class);
        target.pullDate = Utils.findRequiredViewAsType(source, R.id.pull_date, "field 'pullDate'", TextView.class);
        target.pullTotalCoin = Utils.findRequiredViewAsType(source, R.id.pull_total_coin, "field 'pullTotalCoin'", TextView.class);
        target.pullInfo = Utils.findRequiredViewAsType(source, R.id.pull_info, "field 'pullInfo'", TextView.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
        target.unTvtotal1 = Utils.findRequiredViewAsType(source, R.id.un_tvtotal1, "field 'unTvtotal1'", TextView.class);
        target.unIvRedpacket = Utils.findRequiredViewAsType(source, R.id.un_iv_redpacket, "field 'unIvRedpacket'", ImageView.class);
        target.unTv1 = Utils.findRequiredViewAsType(source, R.id.un_tv_1, "field 'unTv1'", TextView.class);
        target.unTv2 = Utils.findRequiredViewAsType(source, R.id.un_tv_2, "field 'unTv2'", TextView.class);
        target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvtitle'", TextView.class);
        target.tvremark = Utils.findRequiredViewAsType(source, R.id.tvremark, "field 'tvremark'", TextView.class);
        target.unittv = Utils.findRequiredViewAsType(source, R.id.unittv, "field 'unittv'", TextView.class);
    }

    @Override
    public void unbind() {
        RedPacketInfo target = this.target;
        // A second call throws instead of silently doing nothing, because the first call nulled
        // `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views from the activity.
        target.btBack = null;
        target.coin = null;
        target.head = null;
        target.tvtotal = null;
        target.pullHead = null;
        target.pullNick = null;
        target.pullDate = null;
        target.pullTotalCoin = null;
        target.pullInfo = null;
        target.group = null;
        target.unTvtotal1 = null;
        target.unIvRedpacket = null;
        target.unTv1 = null;
        target.unTv2 = null;
        target.group1 = null;
        target.tvtitle = null;
        target.tvremark = null;
        target.unittv = null;

        // Removing the listener stops the back button from calling into the released activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
