/*
 * Typed access to the views of the activity_redpacketinfo layout, whose root is a ConstraintLayout
 * rather than a LinearLayout. It holds twenty-two references, among them two constraint Groups,
 * two plain Views, a CircularImageView and a PorterShapeImageView from a shape-image library, and
 * several TextViews and image views. inflate builds the tree and delegates to bind, which checks
 * every id in a fixed order and only then calls the private constructor. After that the references
 * never change.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class ActivityRedpacketinfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, so getRoot can return it without a
   * further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView coin;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Setting its visibility applies
   * to the views it references, so these two fields are handles for showing or hiding sets of
   * views together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group group1;

  @NonNull
  public final CircularImageView head;

  /**
   * Declared as plain View, like line1 below, so bind accepts any view type under this id and
   * callers get only View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView pullDate;

  @NonNull
  public final PorterShapeImageView pullHead;

  @NonNull
  public final TextView pullInfo;

  @NonNull
  public final TextView pullNick;

  @NonNull
  public final TextView pullTotalCoin;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final ImageView topiv;

  @NonNull
  public final TextView tvremark;

  @NonNull
  public final TextView tvtotal;

  @NonNull
  public final ImageView unIvRedpacket;

  @NonNull
  public final TextView unTv1;

  @NonNull
  public final TextView unTv2;

  @NonNull
  public final TextView unTvtotal1;

  @NonNull
  public final TextView unittv;

  /**
   * Only bind calls this, passing twenty-two views that have each been checked for null.
   */
  private ActivityRedpacketinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btBack, @NonNull TextView coin, @NonNull Group group,
      @NonNull Group group1, @NonNull CircularImageView head, @NonNull View line,
      @NonNull View line1, @NonNull TextView pullDate, @NonNull PorterShapeImageView pullHead,
      @NonNull TextView pullInfo, @NonNull TextView pullNick, @NonNull TextView pullTotalCoin,
      @NonNull TextView title, @NonNull RelativeLayout titlebar, @NonNull ImageView topiv,
      @NonNull TextView tvremark, @NonNull TextView tvtotal, @NonNull ImageView unIvRedpacket,
      @NonNull TextView unTv1, @NonNull TextView unTv2, @NonNull TextView unTvtotal1,
      @NonNull TextView unittv) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.coin = coin;
    this.group = group;
    this.group1 = group1;
    this.head = head;
    this.line = line;
    this.line1 = line1;
    this.pullDate = pullDate;
    this.pullHead = pullHead;
    this.pullInfo = pullInfo;
    this.pullNick = pullNick;
    this.pullTotalCoin = pullTotalCoin;
    this.title = title;
    this.titlebar = titlebar;
    this.topiv = topiv;
    this.tvremark = tvremark;
    this.tvtotal = tvtotal;
    this.unIvRedpacket = unIvRedpacket;
    this.unTv1 = unTv1;
    this.unTv2 = unTv2;
    this.unTvtotal1 = unTvtotal1;
    this.unittv = unittv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because inflating with attach true returns the parent, not the new
    // root, and bind needs the root. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_redpacketinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketinfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // With twenty-two lookups, order matters for diagnosis. If pull_head and unittv were both
    // missing, the eight lookups from bt_back to pull_date pass, id is R.id.pull_head at the
    // break, and unittv is not reported until pull_head is present.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.head;
      // A CircularImageView is required here. A plain ImageView under the head id fails the
      // assignment with ClassCastException instead of reaching the null check.
      CircularImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.pull_date;
      TextView pullDate = rootView.findViewById(id);
      if (pullDate == null) {
        break missingId;
      }

      id = R.id.pull_head;
      PorterShapeImageView pullHead = rootView.findViewById(id);
      if (pullHead == null) {
        break missingId;
      }

      id = R.id.pull_info;
      TextView pullInfo = rootView.findViewById(id);
      if (pullInfo == null) {
        break missingId;
      }

      id = R.id.pull_nick;
      TextView pullNick = rootView.findViewById(id);
      if (pullNick == null) {
        break missingId;
      }

      id = R.id.pull_total_coin;
      TextView pullTotalCoin = rootView.findViewById(id);
      if (pullTotalCoin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.topiv;
      ImageView topiv = rootView.findViewById(id);
      if (topiv == null) {
        break missingId;
      }

      id = R.id.tvremark;
      TextView tvremark = rootView.findViewById(id);
      if (tvremark == null) {
        break missingId;
      }

      id = R.id.tvtotal;
      TextView tvtotal = rootView.findViewById(id);
      if (tvtotal == null) {
        break missingId;
      }

      id = R.id.un_iv_redpacket;
      ImageView unIvRedpacket = rootView.findViewById(id);
      if (unIvRedpacket == null) {
        break missingId;
      }

      id = R.id.un_tv_1;
      TextView unTv1 = rootView.findViewById(id);
      if (unTv1 == null) {
        break missingId;
      }

      id = R.id.un_tv_2;
      TextView unTv2 = rootView.findViewById(id);
      if (unTv2 == null) {
        break missingId;
      }

      id = R.id.un_tvtotal1;
      TextView unTvtotal1 = rootView.findViewById(id);
      if (unTvtotal1 == null) {
        break missingId;
      }

      id = R.id.unittv;
      TextView unittv = rootView.findViewById(id);
      if (unittv == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here, after all twenty-two
      // lookups have already succeeded.
      return new ActivityRedpacketinfoBinding((ConstraintLayout) rootView, btBack, coin, group,
          group1, head, line, line1, pullDate, pullHead, pullInfo, pullNick, pullTotalCoin, title,
          titlebar, topiv, tvremark, tvtotal, unIvRedpacket, unTv1, unTv2, unTvtotal1, unittv);
    }
    // Runs only after a break. The message gets the id's resource name from the root's Resources,
    // which throw Resources.NotFoundException if the id is not among them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
