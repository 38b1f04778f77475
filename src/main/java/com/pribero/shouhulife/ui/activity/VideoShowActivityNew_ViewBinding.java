/*
 * Wires a VideoShowActivityNew's views to its fields and click handlers in the ButterKnife binding
 * style. The two-argument constructor looks up each required view under the given root and assigns
 * it to the activity field. For the three clickable icons it also installs a debouncing listener
 * that forwards to the matching activity method. The one-argument constructor uses the window's
 * decor view as the root. unbind() reverses all of this once, and a second call throws.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class VideoShowActivityNew_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a repeated unbind is detected.
     */
    private VideoShowActivityNew target;

    /**
     * These three views are kept only so unbind() can remove their click listeners; each is the
     * same view object that was assigned to the matching activity field.
     */
    private View ivDianzhanView;
    private View ivLiwuView;//打赏
    private View videoCallView;//视频聊天

    public VideoShowActivityNew_ViewBinding(VideoShowActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoShowActivityNew_ViewBinding(final VideoShowActivityNew target, View source) {
        this.target = target;

        target.rvPage2 = Utils.findRequiredViewAsType(source, R.id.rv_page2, "field 'rvPage2'", RecyclerView.class);

        // One lookup serves both the field and the listener; the description string names both, so
        // a missing id reports the field and the method together.
        View view = Utils.findRequiredView(source, R.id.iv_dianzhan, "field 'iv_dianzhan' and method 'dianzhanClick'");
        target.iv_dianzhan = Utils.castView(view, R.id.iv_dianzhan, "field 'iv_dianzhan'", ImageView.class);
        ivDianzhanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dianzhanClick();
            }
        });
        target.tv_dianzhan = Utils.findRequiredViewAsType(source, R.id.tv_dianzhan, "field 'tv_dianzhan'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_liwu, "field 'iv_liwu' and method 'liwuClick'");
        target.iv_liwu = Utils.castView(view, R.id.iv_liwu, "field 'iv_liwu'", ImageView.class);
        ivLiwuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.liwuClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.video_call, "field 'ivCall' and method 'callClick'");
        target.ivCall = Utils.castView(view, R.id.video_call, "field 'ivCall'", ImageView.class);
        videoCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callClick();
            }
        });
    }

    @Override
    public void unbind() {
        VideoShowActivityNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPage2 = null;
        target.iv_dianzhan = null;
        target.tv_dianzhan = null;
        target.iv_liwu = null;
        target.ivCall = null;

        // Listeners are cleared before the references are dropped, because after that these views
        // can no longer be reached from this object.
        ivDianzhanView.setOnClickListener(null);
        ivDianzhanView = null;
        ivLiwuView.setOnClickListener(null);
        ivLiwuView = null;
        videoCallView.setOnClickListener(null);
        videoCallView = null;
    }
}
