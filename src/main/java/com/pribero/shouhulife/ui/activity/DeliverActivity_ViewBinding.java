/*
 * Attaches DeliverActivity's fifteen view fields and eight click handlers to its layout, and
 * releases them in unbind. Each view is resolved from source by id. Five views serve both as a
 * field and as a click source, while iv_add, iv_sub and deliver_bakc exist only for their clicks.
 * Every handler sits behind a debouncing listener, and its view is kept in a private field so
 * unbind can detach it. unbind nulls all fields on the target, clears the eight listeners and
 * throws on a second call.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.EmoticonsEditText;

public class DeliverActivity_ViewBinding implements Unbinder {
  private DeliverActivity target;

  /**
   * The stored views exist only so unbind can remove their listeners. Their names do not always
   * match the handlers; for example, sendClickView carries commitClick and powerValueClickView
   * carries publicClick.
   */
  private View sendClickView;

  private View placeClickView;

  private View powerValueClickView;

  private View douyinClickView;

  private View privateClickView;

  private View addClickView;

  private View subClickView;

  private View backClickView;

  @UiThread
  public DeliverActivity_ViewBinding(DeliverActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverActivity_ViewBinding(final DeliverActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type. They run in
    // this order, so the first failure stops the binding of everything after it.
    target.videoImageView = Utils.findRequiredViewAsType(source, R.id.deliver_videa_image, "field 'videoImageView'", ImageView.class);
    target.videoImageViewLayout = Utils.findRequiredViewAsType(source, R.id.deliver_videa_image_layout, "field 'videoImageViewLayout'", FrameLayout.class);
    target.textnum = Utils.findRequiredViewAsType(source, R.id.deliver_text_num, "field 'textnum'", TextView.class);
    // The layout must hold an EmoticonsEditText here, not a plain EditText, or the type check
    // fails.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.deliver_activity_edit_text, "field 'contentEdit'", EmoticonsEditText.class);
    // deliver_send is found once and serves as both send_but and the source for commitClick; the
    // quoted text names both for the error message.
    view = Utils.findRequiredView(source, R.id.deliver_send, "field 'send_but' and method 'commitClick'");
    target.send_but = Utils.castView(view, R.id.deliver_send, "field 'send_but'", TextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
    // deliver_place_tv both shows the place and triggers locationClick.
    view = Utils.findRequiredView(source, R.id.deliver_place_tv, "field 'placeTv' and method 'locationClick'");
    target.placeTv = Utils.castView(view, R.id.deliver_place_tv, "field 'placeTv'", TextView.class);
    placeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    // deliver_power_value_text is both the power_value_text field and the source for publicClick.
    view = Utils.findRequiredView(source, R.id.deliver_power_value_text, "field 'power_value_text' and method 'publicClick'");
    target.power_value_text = Utils.castView(view, R.id.deliver_power_value_text, "field 'power_value_text'", TextView.class);
    powerValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.deliver_recycler, "field 'recyclerView'", RecyclerView.class);
    // tv_douyin and tv_private below follow the same pattern: one lookup, one cast to TextView,
    // and one debounced handler.
    view = Utils.findRequiredView(source, R.id.tv_douyin, "field 'tvDouyin' and method 'douyinClick'");
    target.tvDouyin = Utils.castView(view, R.id.tv_douyin, "field 'tvDouyin'", TextView.class);
    douyinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.douyinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'privateClick'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    privateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privateClick();
      }
    });
    target.llPrivate = Utils.findRequiredViewAsType(source, R.id.ll_private, "field 'llPrivate'", LinearLayout.class);
    target.llNormol = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormol'", LinearLayout.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.et_coin, "field 'etCost'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llC = Utils.findRequiredViewAsType(source, R.id.ll_c, "field 'llC'", LinearLayout.class);
    // iv_add, iv_sub and deliver_bakc have no field on the activity; only their listeners are
    // bound, and the views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'addClick'");
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sub, "method 'subClick'");
    subClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deliver_bakc, "method 'backClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeliverActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImageView = null;
    target.videoImageViewLayout = null;
    target.textnum = null;
    target.contentEdit = null;
    target.send_but = null;
    target.placeTv = null;
    target.power_value_text = null;
    target.recyclerView = null;
    target.tvDouyin = null;
    target.tvPrivate = null;
    target.llPrivate = null;
    target.llNormol = null;
    target.etCost = null;
    target.tvTitle = null;
    target.llC = null;

    // Clearing each listener drops the reference that each view holds to target through its
    // anonymous listener.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    placeClickView.setOnClickListener(null);
    placeClickView = null;
    powerValueClickView.setOnClickListener(null);
    powerValueClickView = null;
    douyinClickView.setOnClickListener(null);
    douyinClickView = null;
    privateClickView.setOnClickListener(null);
    privateClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    subClickView.setOnClickListener(null);
    subClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
