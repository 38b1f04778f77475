/*
 * Binds MyDetailActivity's ten view fields and four click handlers to its layout. The nickname,
 * city and birthday views each act as both a field and a click target: each is looked up once,
 * then cast to TextView, so a wrong type fails with a message naming the field. The other seven
 * fields are plain lookups, and tv_change_head is a click target with no field. unbind clears the
 * fields, then the listeners, and a second call throws.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.TitleBar;

public class MyDetailActivity_ViewBinding implements Unbinder {
  private MyDetailActivity target;

  private View nickClickView;

  private View cityClickView;

  private View birthClickView;

  private View changeHeadClickView;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * content.
   */
  public MyDetailActivity_ViewBinding(MyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDetailActivity_ViewBinding(final MyDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing-view error reports this description string, so it names both the field and the
    // handler this view serves.
    view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tvNick' and method 'nickClick'");
    target.tvNick = Utils.castView(view, R.id.tv_nick, "field 'tvNick'", TextView.class);
    nickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'cityClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirth' and method 'birthClick'");
    target.tvBirth = Utils.castView(view, R.id.tv_birthday, "field 'tvBirth'", TextView.class);
    birthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthClick();
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.fancyCoverFlow = Utils.findRequiredViewAsType(source, R.id.deliver_activity_gallery, "field 'fancyCoverFlow'", RecyclerView.class);
    target.privatePhotoRlv = Utils.findRequiredViewAsType(source, R.id.deliver_activity_privatephoto, "field 'privatePhotoRlv'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.v_title, "field 'titleBar'", TitleBar.class);
    target.ivCityRight = Utils.findRequiredViewAsType(source, R.id.iv_city_right, "field 'ivCityRight'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.mine_i_head, "field 'ivHead'", ImageView.class);
    target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
    // tv_change_head is kept only as changeHeadClickView, which lets unbind remove its listener
    // later.
    view = Utils.findRequiredView(source, R.id.tv_change_head, "method 'changeHeadClick'");
    changeHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHeadClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNick = null;
    target.tvCity = null;
    target.tvBirth = null;
    target.tvSex = null;
    target.fancyCoverFlow = null;
    target.privatePhotoRlv = null;
    target.titleBar = null;
    target.ivCityRight = null;
    target.ivHead = null;
    target.etSign = null;

    // The four stored views exist only so their listeners can be removed here. The activity's own
    // fields were cleared above.
    nickClickView.setOnClickListener(null);
    nickClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    birthClickView.setOnClickListener(null);
    birthClickView = null;
    changeHeadClickView.setOnClickListener(null);
    changeHeadClickView = null;
  }
}
