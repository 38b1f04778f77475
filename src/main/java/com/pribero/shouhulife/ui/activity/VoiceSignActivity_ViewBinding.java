/*
 * Connects VoiceSignActivity to its layout. The constructor looks up each required view under the
 * given root, stores it in the activity's fields, and attaches debounced click listeners that call
 * commitClick and backClick; unbind clears all of these again.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class VoiceSignActivity_ViewBinding implements Unbinder {
    private VoiceSignActivity target;

    /**
     * The two click targets are kept here so unbind can detach their listeners after the
     * activity's fields are cleared.
     */
    private View view2131298460;

    private View view2131296347;

    public VoiceSignActivity_ViewBinding(VoiceSignActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public VoiceSignActivity_ViewBinding(final VoiceSignActivity target, View source) {
        this.target = target;

        View view;
        // voicesign_record is both stored as tvRecord and wired to commitClick from this one
        // lookup. findRequiredView throws if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.voicesign_record, "field 'tvRecord' and method 'commitClick'");
        target.tvRecord = Utils.castView(view, R.id.voicesign_record, "field 'tvRecord'", ImageView.class);
        view2131298460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitClick();
            }
        });
        // tvVoice gets no click listener here; its record gestures come from the touch listener
        // set in onCreate.
        target.tvVoice = Utils.findRequiredViewAsType(source, R.id.voicesign_commit, "field 'tvVoice'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.voicesign_progress, "field 'progressBar'", ProgressBar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.voice_timetext, "field 'tvTime'", TextView.class);
        target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
        target.ivRecord = Utils.findRequiredViewAsType(source, R.id.record_dialog_img, "field 'ivRecord'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
        view2131296347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        VoiceSignActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecord = null;
        target.tvVoice = null;
        target.progressBar = null;
        target.tvTime = null;
        target.llRecord = null;
        target.ivRecord = null;

        view2131298460.setOnClickListener(null);
        view2131298460 = null;
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
    }
}
