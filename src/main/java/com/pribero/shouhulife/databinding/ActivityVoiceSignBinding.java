/*
 * Turns the voice-sign layout into a set of typed view references. inflate builds the tree from
 * R.layout.activity_voice_sign and passes its root to bind. bind finds eight required children by
 * ID and either returns a binding holding them all or throws. Callers read the views from the
 * public fields and install the layout through getRoot. The root is stored twice, as rootView and
 * as activityVoiceSign, so both names refer to one FrameLayout.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityVoiceSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is not looked up by ID: bind casts the root itself and passes it here as well as
   * for rootView.
   */
  @NonNull
  public final FrameLayout activityVoiceSign;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final ImageView recordDialogImg;

  @NonNull
  public final TextView recordDialogTxt;

  @NonNull
  public final TextView voiceTimetext;

  @NonNull
  public final TextView voicesignCommit;

  @NonNull
  public final ProgressBar voicesignProgress;

  @NonNull
  public final ImageView voicesignRecord;

  private ActivityVoiceSignBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityVoiceSign, @NonNull ImageView back,
      @NonNull LinearLayout llRecord, @NonNull ImageView recordDialogImg,
      @NonNull TextView recordDialogTxt, @NonNull TextView voiceTimetext,
      @NonNull TextView voicesignCommit, @NonNull ProgressBar voicesignProgress,
      @NonNull ImageView voicesignRecord) {
    this.rootView = rootView;
    this.activityVoiceSign = activityVoiceSign;
    this.back = back;
    this.llRecord = llRecord;
    this.recordDialogImg = recordDialogImg;
    this.recordDialogTxt = recordDialogTxt;
    this.voiceTimetext = voiceTimetext;
    this.voicesignCommit = voicesignCommit;
    this.voicesignProgress = voicesignProgress;
    this.voicesignRecord = voicesignRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root; a given parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_voice_sign, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSignBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The cast is unchecked: a root that is not a FrameLayout throws ClassCastException before
      // any lookup runs.
      FrameLayout activityVoiceSign = (FrameLayout) rootView;

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.record_dialog_img;
      ImageView recordDialogImg = rootView.findViewById(id);
      if (recordDialogImg == null) {
        break missingId;
      }

      id = R.id.record_dialog_txt;
      TextView recordDialogTxt = rootView.findViewById(id);
      if (recordDialogTxt == null) {
        break missingId;
      }

      id = R.id.voice_timetext;
      TextView voiceTimetext = rootView.findViewById(id);
      if (voiceTimetext == null) {
        break missingId;
      }

      id = R.id.voicesign_commit;
      TextView voicesignCommit = rootView.findViewById(id);
      if (voicesignCommit == null) {
        break missingId;
      }

      id = R.id.voicesign_progress;
      ProgressBar voicesignProgress = rootView.findViewById(id);
      if (voicesignProgress == null) {
        break missingId;
      }

      id = R.id.voicesign_record;
      ImageView voicesignRecord = rootView.findViewById(id);
      if (voicesignRecord == null) {
        break missingId;
      }

      return new ActivityVoiceSignBinding((FrameLayout) rootView, activityVoiceSign, back,
          llRecord, recordDialogImg, recordDialogTxt, voiceTimetext, voicesignCommit,
          voicesignProgress, voicesignRecord);
    }
    // Lookups run in field order, so only the first missing view is reported; with back and
    // voicesign_record both absent, the message names back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
