/*
 * Bottom dialog offering exit, change and clip music actions, plus cancel. onCreate pins the
 * window to the bottom at full width with its own animation, then initView wires the four options.
 * Each action calls the matching ImusicEventListener method when a listener is set, then
 * dismisses; cancel only dismisses.
 */
package com.baidu.bdmusic.music;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.bdmusic.R;

public class MusicBottomDialog extends Dialog implements View.OnClickListener {

  private View mExitMusicView;
  private View mChangeMusicView, mClipView;
  private View mCancelView;
  private ImusicEventListener mListener;
  private boolean isHideClipMusicItem;
  private boolean isHideExitMusicItem;

  public MusicBottomDialog(Context context) {
    super(context, R.style.ugc_capture_bottom_dialog);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ugc_capture_music_bottom_layout);
    setCanceledOnTouchOutside(true);
    Window window = getWindow();
    window.setWindowAnimations(R.style.ugc_capture_dialog_animation);
    WindowManager.LayoutParams params = window.getAttributes();
    // Anchored to the bottom edge at full screen width; the height follows the content.
    params.gravity = Gravity.BOTTOM;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(params);
    initView();
  }

  private void initView() {
    mExitMusicView = findViewById(R.id.ugc_capture_exit_music);
    mChangeMusicView = findViewById(R.id.ugc_capture_change_music);
    mCancelView = findViewById(R.id.ugc_capture_cancel);
    mClipView = findViewById(R.id.ugc_capture_clip_music);

    // The hide flags are read only here, during onCreate, which runs the first time the dialog is
    // shown or created. hideClipMusicItem and hideExitMusicItem must be called before that to take
    // effect.
    if (isHideClipMusicItem) {
      mClipView.setVisibility(View.GONE);
    }
    if (isHideExitMusicItem) {
      mExitMusicView.setVisibility(View.GONE);
    }

    mExitMusicView.setOnClickListener(this);
    mChangeMusicView.setOnClickListener(this);
    mCancelView.setOnClickListener(this);
    mClipView.setOnClickListener(this);
  }

  /**
   * The listener is called before dismiss, and the dialog still dismisses when no listener is set.
   */
  @Override public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.ugc_capture_exit_music) {
      if (mListener != null) {
        mListener.exitMusic();
      }
      dismiss();
    } else if (id == R.id.ugc_capture_change_music) {
      if (mListener != null) {
        mListener.changeMusic();
      }
      dismiss();
    } else if (id == R.id.ugc_capture_clip_music) {
      if (mListener != null) {
        mListener.clipMusic();
      }
      dismiss();
    } else if (id == R.id.ugc_capture_cancel) {
      dismiss();
    }
  }

  public interface ImusicEventListener {
    void exitMusic();

    void changeMusic();

    void clipMusic();
  }

  public void hideClipMusicItem() {
    isHideClipMusicItem = true;
  }

  public void hideExitMusicItem() {
    isHideExitMusicItem = true;
  }

  public void setChangeMusicListener(ImusicEventListener listener) {
    mListener = listener;
  }
}
