/*
 * Wires CommentActivity's two view fields and its back and send handlers to the layout, each
 * handler behind a debouncing click listener. unbind clears the fields, detaches both listeners
 * and throws if called a second time.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View backClickView;

  private View sendClickView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type; the quoted
    // text names the field or method in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'editText'", EditText.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.comment_title_text, "field 'text'", TextView.class);
    // Click-only views have no field on the activity; each is kept here just so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.comment_left_slidmenu_img, "method 'backClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_title_send, "method 'sendClick'");
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.text = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
