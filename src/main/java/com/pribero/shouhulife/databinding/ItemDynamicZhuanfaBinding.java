/*
 * Binds the item_dynamic_zhuanfa layout, rooted at a RelativeLayout, to seventeen typed view
 * fields. The inflate overloads create the tree and delegate to bind. bind finds each field's view
 * by id and stops at the first one that is absent. Only after every lookup succeeds does it build
 * the binding through the private constructor. itemDynamicRoot is a descendant found by id, not
 * the root itself.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.EmoticonsTextView;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemDynamicZhuanfaBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts the incoming view to RelativeLayout only after all
   * seventeen lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemComment;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final LinearLayout itemDianzan;

  @NonNull
  public final TextView itemDynamicAddr;

  @NonNull
  public final RoundedImageView itemDynamicAvater;

  @NonNull
  public final LinearLayout itemDynamicContent;

  @NonNull
  public final TextView itemDynamicId;

  @NonNull
  public final TextView itemDynamicNick;

  @NonNull
  public final ImageView itemDynamicRenzheng;

  /**
   * Found by id as a LinearLayout inside the tree, so on success it is a separate view from the
   * RelativeLayout root.
   */
  @NonNull
  public final LinearLayout itemDynamicRoot;

  @NonNull
  public final EmoticonsTextView itemDynamicText;

  @NonNull
  public final TextView itemDynamicTime;

  @NonNull
  public final FrameLayout itemDynamicZhuanfall;

  @NonNull
  public final ImageView itemIvDianzan;

  @NonNull
  public final LinearLayout itemShare;

  @NonNull
  public final TextView itemTvComment;

  @NonNull
  public final TextView itemTvDianzan;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private ItemDynamicZhuanfaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemComment, @NonNull ImageView itemDelete,
      @NonNull LinearLayout itemDianzan, @NonNull TextView itemDynamicAddr,
      @NonNull RoundedImageView itemDynamicAvater, @NonNull LinearLayout itemDynamicContent,
      @NonNull TextView itemDynamicId, @NonNull TextView itemDynamicNick,
      @NonNull ImageView itemDynamicRenzheng, @NonNull LinearLayout itemDynamicRoot,
      @NonNull EmoticonsTextView itemDynamicText, @NonNull TextView itemDynamicTime,
      @NonNull FrameLayout itemDynamicZhuanfall, @NonNull ImageView itemIvDianzan,
      @NonNull LinearLayout itemShare, @NonNull TextView itemTvComment,
      @NonNull TextView itemTvDianzan) {
    this.rootView = rootView;
    this.itemComment = itemComment;
    this.itemDelete = itemDelete;
    this.itemDianzan = itemDianzan;
    this.itemDynamicAddr = itemDynamicAddr;
    this.itemDynamicAvater = itemDynamicAvater;
    this.itemDynamicContent = itemDynamicContent;
    this.itemDynamicId = itemDynamicId;
    this.itemDynamicNick = itemDynamicNick;
    this.itemDynamicRenzheng = itemDynamicRenzheng;
    this.itemDynamicRoot = itemDynamicRoot;
    this.itemDynamicText = itemDynamicText;
    this.itemDynamicTime = itemDynamicTime;
    this.itemDynamicZhuanfall = itemDynamicZhuanfall;
    this.itemIvDianzan = itemIvDianzan;
    this.itemShare = itemShare;
    this.itemTvComment = itemTvComment;
    this.itemTvDianzan = itemTvDianzan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived LayoutParams; the caller adds getRoot() to
   * a hierarchy.
   */
  @NonNull
  public static ItemDynamicZhuanfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicZhuanfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the item itself; attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_dynamic_zhuanfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicZhuanfaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in 'id'.
    int id;
    // item_comment is checked first, so a layout without it fails at once and names item_comment,
    // even if later ids are also absent.
    missingId: {
      id = R.id.item_comment;
      LinearLayout itemComment = rootView.findViewById(id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_dianzan;
      LinearLayout itemDianzan = rootView.findViewById(id);
      if (itemDianzan == null) {
        break missingId;
      }

      id = R.id.item_dynamic_addr;
      TextView itemDynamicAddr = rootView.findViewById(id);
      if (itemDynamicAddr == null) {
        break missingId;
      }

      id = R.id.item_dynamic_avater;
      RoundedImageView itemDynamicAvater = rootView.findViewById(id);
      if (itemDynamicAvater == null) {
        break missingId;
      }

      id = R.id.item_dynamic_content;
      LinearLayout itemDynamicContent = rootView.findViewById(id);
      if (itemDynamicContent == null) {
        break missingId;
      }

      id = R.id.item_dynamic_id;
      TextView itemDynamicId = rootView.findViewById(id);
      if (itemDynamicId == null) {
        break missingId;
      }

      id = R.id.item_dynamic_nick;
      TextView itemDynamicNick = rootView.findViewById(id);
      if (itemDynamicNick == null) {
        break missingId;
      }

      id = R.id.item_dynamic_renzheng;
      ImageView itemDynamicRenzheng = rootView.findViewById(id);
      if (itemDynamicRenzheng == null) {
        break missingId;
      }

      id = R.id.item_dynamic_root;
      // The typed assignment also casts: a view that carries this id but is not a LinearLayout
      // raises ClassCastException rather than the missing-view exception.
      LinearLayout itemDynamicRoot = rootView.findViewById(id);
      if (itemDynamicRoot == null) {
        break missingId;
      }

      id = R.id.item_dynamic_text;
      EmoticonsTextView itemDynamicText = rootView.findViewById(id);
      if (itemDynamicText == null) {
        break missingId;
      }

      id = R.id.item_dynamic_time;
      TextView itemDynamicTime = rootView.findViewById(id);
      if (itemDynamicTime == null) {
        break missingId;
      }

      id = R.id.item_dynamic_zhuanfall;
      // Same typed-cast rule: the view with item_dynamic_zhuanfall must be a FrameLayout or the
      // assignment throws.
      FrameLayout itemDynamicZhuanfall = rootView.findViewById(id);
      if (itemDynamicZhuanfall == null) {
        break missingId;
      }

      id = R.id.item_iv_dianzan;
      ImageView itemIvDianzan = rootView.findViewById(id);
      if (itemIvDianzan == null) {
        break missingId;
      }

      id = R.id.item_share;
      LinearLayout itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_tv_comment;
      TextView itemTvComment = rootView.findViewById(id);
      if (itemTvComment == null) {
        break missingId;
      }

      id = R.id.item_tv_dianzan;
      TextView itemTvDianzan = rootView.findViewById(id);
      if (itemTvDianzan == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout but contains every id
      // still fails here, with ClassCastException.
      return new ItemDynamicZhuanfaBinding((RelativeLayout) rootView, itemComment, itemDelete,
          itemDianzan, itemDynamicAddr, itemDynamicAvater, itemDynamicContent, itemDynamicId,
          itemDynamicNick, itemDynamicRenzheng, itemDynamicRoot, itemDynamicText, itemDynamicTime,
          itemDynamicZhuanfall, itemIvDianzan, itemShare, itemTvComment, itemTvDianzan);
    }
    // The message carries the full resource name, for example ending in "id/item_share" when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
