/*
 * Binds the chat screen's views to fields of a ChatActivity and routes clicks on eight of them to
 * its handler methods, using ButterKnife's lookup helpers. Construction looks up each view under
 * the given root, casts it to the field's type, and installs a debouncing click listener wherever
 * a handler is named. unbind is meant to run once: afterwards the activity's view fields are null
 * and every stored view has no click listener, and a second call throws.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.EmoticonsEditText;
import com.pribero.shouhulife.widget.pulltorefresh.PullToRefreshListView;
import com.opensource.svgaplayer.SVGAImageView;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, which is how a repeated
   * call is detected.
   */
  private ChatActivity target;

  /**
   * Each of these keeps a view that received a listener so unbind can detach it, including views
   * such as the back button whose handler has no matching field on the activity.
   */
  private View sendBtnView;
  private View ivOtherView;
  private View changeVoiceImgView;
  private View msgEditTextView;
  private View ivCallView;
  private View backBtnView;
  private View diandianView;
  private View emotionBtnView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity when this runs.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.chat_activity_listview, "field 'mPullRefreshListView'", PullToRefreshListView.class);
    target.recordBtn = Utils.findRequiredViewAsType(source, R.id.record_vioces_btn, "field 'recordBtn'", Button.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast separately, so one lookup serves both uses.
    view = Utils.findRequiredView(source, com.kill.huidan.R.id.send_btn, "field 'sendBtn' and method 'sendClick'");
    target.sendBtn = Utils.castView(view, com.kill.huidan.R.id.send_btn, "field 'sendBtn'", TextView.class);
    sendBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a double tap does not run sendClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chat_other, "field 'ivOther' and method 'bottomMenuClick'");
    target.ivOther = Utils.castView(view, R.id.chat_other, "field 'ivOther'", ImageView.class);
    ivOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_voice_img, "field 'change_voice_img' and method 'voiceClick'");
    target.change_voice_img = Utils.castView(view, R.id.change_voice_img, "field 'change_voice_img'", ImageView.class);
    changeVoiceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_text_editor, "field 'msgEditText' and method 'editClick'");
    target.msgEditText = Utils.castView(view, R.id.msg_text_editor, "field 'msgEditText'", EmoticonsEditText.class);
    msgEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, com.kill.huidan.R.id.yudao_chat_title_text, "field 'titleTv'", TextView.class);
    // mInputView is kept as a plain View, so no cast or type check is done for it.
    target.mInputView = Utils.findRequiredView(source, com.kill.huidan.R.id.chat_eiv_inputview, "field 'mInputView'");
    target.typeImg = Utils.findRequiredViewAsType(source, com.kill.huidan.R.id.type_iv_image, "field 'typeImg'", LinearLayout.class);
    target.noReadMsgTag = Utils.findRequiredViewAsType(source, R.id.msg_tag, "field 'noReadMsgTag'", TextView.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mSVGAImageView'", SVGAImageView.class);
    target.flTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'flTips'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video_, "field 'ivCall' and method 'videoClick1'");
    target.ivCall = Utils.castView(view, R.id.iv_video_, "field 'ivCall'", TextView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoClick1();
      }
    });
    target.chatGrid = Utils.findRequiredViewAsType(source, com.kill.huidan.R.id.chat_grid, "field 'chatGrid'", RecyclerView.class);
    target.contentiv = Utils.findRequiredViewAsType(source, R.id.contentiv, "field 'contentiv'", ImageView.class);
    // No field is set for this view; only its click handler is wired, and backBtnView is the sole
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.chat_activity_backBtn, "method 'backClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_activity_diandian, "method 'topMenuClick'");
    diandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topMenuClick();
      }
    });
    view = Utils.findRequiredView(source, com.kill.huidan.R.id.record_emotion_btn, "method 'emotionClick'");
    emotionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emotionClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Setting target to null right after this check makes a second call fail fast instead of
    // nulling fields of an activity that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshListView = null;
    target.recordBtn = null;
    target.sendBtn = null;
    target.llOther = null;
    target.ivOther = null;
    target.change_voice_img = null;
    target.msgEditText = null;
    target.titleTv = null;
    target.mInputView = null;
    target.typeImg = null;
    target.noReadMsgTag = null;
    target.mSVGAImageView = null;
    target.flTips = null;
    target.ivCall = null;
    target.chatGrid = null;
    target.contentiv = null;


    // Removing the listeners means the anonymous listeners, each of which captures the activity,
    // are no longer reachable from the views.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    ivOtherView.setOnClickListener(null);
    ivOtherView = null;
    changeVoiceImgView.setOnClickListener(null);
    changeVoiceImgView = null;
    msgEditTextView.setOnClickListener(null);
    msgEditTextView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    diandianView.setOnClickListener(null);
    diandianView = null;
    emotionBtnView.setOnClickListener(null);
    emotionBtnView = null;
  }
}
