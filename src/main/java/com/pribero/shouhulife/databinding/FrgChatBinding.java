/*
 * Turns the frg_chat layout into one object that holds typed references to its root LinearLayout
 * and eighteen child views, so callers reach them as fields instead of through repeated lookups.
 * Both inflate overloads build the view tree and hand it to bind, and a caller that already holds
 * an inflated tree can call bind directly. bind looks up each required id in a fixed order and
 * constructs the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id, so no field of a returned binding is ever null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.EmoticonsEditText;
import com.pribero.shouhulife.widget.pulltorefresh.PullToRefreshListView;

public final class FrgChatBinding implements ViewBinding {
  /**
   * The top of the tree, taken from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatActivityBackBtn;

  @NonNull
  public final ImageView chatActivityDiandian;

  @NonNull
  public final LinearLayout chatEdiorTopLayout;

  @NonNull
  public final RelativeLayout chatEivInputview;

  @NonNull
  public final RecyclerView chatGrid;

  @NonNull
  public final LinearLayout chatLayoutBottomLayout;

  @NonNull
  public final ImageView contentiv;

  @NonNull
  public final ViewPager emotionContainsVp;

  @NonNull
  public final PullToRefreshListView mPullRefreshListView;

  @NonNull
  public final EmoticonsEditText msgEditText;

  @NonNull
  public final LinearLayout msgInputLl;

  @NonNull
  public final TextView msgTag;

  @NonNull
  public final ImageView recordEmotionBtn;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final LinearLayout typeIvImage;

  @NonNull
  public final TextView yudaoChatTitleText;

  @NonNull
  public final RelativeLayout yudaoTopLayout;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * constructor only stores the references.
   */
  private FrgChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatActivityBackBtn, @NonNull ImageView chatActivityDiandian,
      @NonNull LinearLayout chatEdiorTopLayout, @NonNull RelativeLayout chatEivInputview,
      @NonNull RecyclerView chatGrid, @NonNull LinearLayout chatLayoutBottomLayout,
      @NonNull ImageView contentiv, @NonNull ViewPager emotionContainsVp,
      @NonNull PullToRefreshListView mPullRefreshListView, @NonNull EmoticonsEditText msgEditText,
      @NonNull LinearLayout msgInputLl, @NonNull TextView msgTag, @NonNull ImageView recordEmotionBtn,
      @NonNull TextView sendBtn, @NonNull TextView tvInfo, @NonNull LinearLayout typeIvImage,
      @NonNull TextView yudaoChatTitleText, @NonNull RelativeLayout yudaoTopLayout) {
    this.rootView = rootView;
    this.chatActivityBackBtn = chatActivityBackBtn;
    this.chatActivityDiandian = chatActivityDiandian;
    this.chatEdiorTopLayout = chatEdiorTopLayout;
    this.chatEivInputview = chatEivInputview;
    this.chatGrid = chatGrid;
    this.chatLayoutBottomLayout = chatLayoutBottomLayout;
    this.contentiv = contentiv;
    this.emotionContainsVp = emotionContainsVp;
    this.mPullRefreshListView = mPullRefreshListView;
    this.msgEditText = msgEditText;
    this.msgInputLl = msgInputLl;
    this.msgTag = msgTag;
    this.recordEmotionBtn = recordEmotionBtn;
    this.sendBtn = sendBtn;
    this.tvInfo = tvInfo;
    this.typeIvImage = typeIvImage;
    this.yudaoChatTitleText = yudaoChatTitleText;
    this.yudaoTopLayout = yudaoTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.frg_chat, parent, false);
    // Attaching is done by hand afterwards. With attachToParent true the parent must be non-null,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the id that failed.
      // If the back button is found but chat_activity_diandian is not, the message names
      // chat_activity_diandian.
      id = R.id.chat_activity_backBtn;
      // findViewById checks rootView and its descendants and returns null when none has the id. A
      // match of another class fails the implicit cast on assignment with ClassCastException and
      // never reaches the null check.
      LinearLayout chatActivityBackBtn = rootView.findViewById(id);
      if (chatActivityBackBtn == null) {
        break missingId;
      }

      id = R.id.chat_activity_diandian;
      ImageView chatActivityDiandian = rootView.findViewById(id);
      if (chatActivityDiandian == null) {
        break missingId;
      }

      id = R.id.chat_edior_top_layout;
      LinearLayout chatEdiorTopLayout = rootView.findViewById(id);
      if (chatEdiorTopLayout == null) {
        break missingId;
      }

      // This id, like several below, is read from another package's R class instead of the one
      // that names the layout, so the lookup matches only if the inflated layout carries the same
      // integer id.
      id = com.kill.huidan.R.id.chat_eiv_inputview;
      RelativeLayout chatEivInputview = rootView.findViewById(id);
      if (chatEivInputview == null) {
        break missingId;
      }

      id = com.kill.huidan.R.id.chat_grid;
      RecyclerView chatGrid = rootView.findViewById(id);
      if (chatGrid == null) {
        break missingId;
      }

      id = R.id.chat_layout_bottom_layout;
      LinearLayout chatLayoutBottomLayout = rootView.findViewById(id);
      if (chatLayoutBottomLayout == null) {
        break missingId;
      }

      id = R.id.contentiv;
      ImageView contentiv = rootView.findViewById(id);
      if (contentiv == null) {
        break missingId;
      }

      id = com.kill.huidan.R.id.emotion_contains_vp;
      ViewPager emotionContainsVp = rootView.findViewById(id);
      if (emotionContainsVp == null) {
        break missingId;
      }

      id = com.kill.huidan.R.id.mPullRefreshListView;
      PullToRefreshListView mPullRefreshListView = rootView.findViewById(id);
      if (mPullRefreshListView == null) {
        break missingId;
      }

      id = com.kill.huidan.R.id.msgEditText;
      EmoticonsEditText msgEditText = rootView.findViewById(id);
      if (msgEditText == null) {
        break missingId;
      }

      id = R.id.msg_input_ll;
      LinearLayout msgInputLl = rootView.findViewById(id);
      if (msgInputLl == null) {
        break missingId;
      }

      id = R.id.msg_tag;
      TextView msgTag = rootView.findViewById(id);
      if (msgTag == null) {
        break missingId;
      }

      id = com.kill.huidan.R.id.record_emotion_btn;
      ImageView recordEmotionBtn = rootView.findViewById(id);
      if (recordEmotionBtn == null) {
        break missingId;
      }

      id = com.kill.huidan.R.id.send_btn;
      TextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.kill.huidan.R.id.type_iv_image;
      LinearLayout typeIvImage = rootView.findViewById(id);
      if (typeIvImage == null) {
        break missingId;
      }

      id = com.kill.huidan.R.id.yudao_chat_title_text;
      TextView yudaoChatTitleText = rootView.findViewById(id);
      if (yudaoChatTitleText == null) {
        break missingId;
      }

      id = com.kill.huidan.R.id.yudao_top_layout;
      RelativeLayout yudaoTopLayout = rootView.findViewById(id);
      if (yudaoTopLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups return views. The root is cast to LinearLayout
      // here, after the lookups, so a missing child is reported before a wrong root type, which
      // throws ClassCastException.
      return new FrgChatBinding((LinearLayout) rootView, chatActivityBackBtn, chatActivityDiandian,
          chatEdiorTopLayout, chatEivInputview, chatGrid, chatLayoutBottomLayout, contentiv,
          emotionContainsVp, mPullRefreshListView, msgEditText, msgInputLl, msgTag, recordEmotionBtn,
          sendBtn, tvInfo, typeIvImage, yudaoChatTitleText, yudaoTopLayout);
    }
    // Maps the failing id back to its package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
