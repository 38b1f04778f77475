/*
 * Gives typed access to the views of an inflated communication screen rooted at a LinearLayout,
 * through thirteen public final fields, including a Doodle view and the root itself under a second
 * name. Each inflate overload inflates the layout, optionally adds it to a parent, and then calls
 * bind. bind resolves twelve ids in a fixed order, stops at the first one that is absent, and
 * throws with that id's resource name. Otherwise it passes every reference to the private
 * constructor.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.doodle.Doodle;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class LayoutCommunicateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFriend;

  @NonNull
  public final TextView callingTime;

  @NonNull
  public final LinearLayout commBottom;

  @NonNull
  public final LinearLayout commHead;

  @NonNull
  public final ImageView doodleLayout;

  /**
   * The assignment from findViewById casts to Doodle, so a view with this id of another type fails
   * with ClassCastException rather than a null result.
   */
  @NonNull
  public final Doodle doodleSurfaceview;

  /**
   * Holds the same object as rootView. bind fills it from the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llCommunicate;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final TextView songliBtn;

  @NonNull
  public final ImageView videoActivityChangeAudioModleBtn;

  @NonNull
  public final ImageView videoActivityChangeMaikefengBtn;

  @NonNull
  public final TextView videoActivityChronometer;

  @NonNull
  public final ImageView videoActivityDoodleBtn;

  /**
   * Only bind calls this, after every lookup has come back non-null, so no field can be null.
   */
  private LayoutCommunicateBinding(@NonNull LinearLayout rootView, @NonNull TextView addFriend,
      @NonNull TextView callingTime, @NonNull LinearLayout commBottom,
      @NonNull LinearLayout commHead, @NonNull ImageView doodleLayout,
      @NonNull Doodle doodleSurfaceview, @NonNull LinearLayout llCommunicate,
      @NonNull RoundedImageView profileImage, @NonNull TextView songliBtn,
      @NonNull ImageView videoActivityChangeAudioModleBtn,
      @NonNull ImageView videoActivityChangeMaikefengBtn,
      @NonNull TextView videoActivityChronometer, @NonNull ImageView videoActivityDoodleBtn) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.callingTime = callingTime;
    this.commBottom = commBottom;
    this.commHead = commHead;
    this.doodleLayout = doodleLayout;
    this.doodleSurfaceview = doodleSurfaceview;
    this.llCommunicate = llCommunicate;
    this.profileImage = profileImage;
    this.songliBtn = songliBtn;
    this.videoActivityChangeAudioModleBtn = videoActivityChangeAudioModleBtn;
    this.videoActivityChangeMaikefengBtn = videoActivityChangeMaikefengBtn;
    this.videoActivityChronometer = videoActivityChronometer;
    this.videoActivityDoodleBtn = videoActivityDoodleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root, which is also exposed as llCommunicate.
    return rootView;
  }

  @NonNull
  public static LayoutCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its XML layout_ attributes are dropped until the
    // caller attaches it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the right LayoutParams type for the root
    // without adding it. The next step decides whether to add it.
    View root = inflater.inflate(R.layout.layout_communicate, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw after the root may already be in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCommunicateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the failed id. Control then
    // falls to the code that builds the error message.
    missingId: {
      id = R.id.add_friend;
      TextView addFriend = rootView.findViewById(id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.calling_time;
      TextView callingTime = rootView.findViewById(id);
      if (callingTime == null) {
        break missingId;
      }

      id = R.id.comm_bottom;
      LinearLayout commBottom = rootView.findViewById(id);
      if (commBottom == null) {
        break missingId;
      }

      id = R.id.comm_head;
      LinearLayout commHead = rootView.findViewById(id);
      if (commHead == null) {
        break missingId;
      }

      id = R.id.doodle_layout;
      ImageView doodleLayout = rootView.findViewById(id);
      if (doodleLayout == null) {
        break missingId;
      }

      id = R.id.doodle_surfaceview;
      Doodle doodleSurfaceview = rootView.findViewById(id);
      if (doodleSurfaceview == null) {
        break missingId;
      }

      // The root is cast here, between lookups. If the first six ids are all found but the root is
      // not a LinearLayout, a ClassCastException is thrown before profile_image is even checked.
      LinearLayout llCommunicate = (LinearLayout) rootView;

      id = R.id.profile_image;
      RoundedImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.songli_btn;
      TextView songliBtn = rootView.findViewById(id);
      if (songliBtn == null) {
        break missingId;
      }

      id = R.id.video_activity_change_audio_modle_btn;
      ImageView videoActivityChangeAudioModleBtn = rootView.findViewById(id);
      if (videoActivityChangeAudioModleBtn == null) {
        break missingId;
      }

      id = R.id.video_activity_change_maikefeng_btn;
      ImageView videoActivityChangeMaikefengBtn = rootView.findViewById(id);
      if (videoActivityChangeMaikefengBtn == null) {
        break missingId;
      }

      id = R.id.video_activity_chronometer;
      TextView videoActivityChronometer = rootView.findViewById(id);
      if (videoActivityChronometer == null) {
        break missingId;
      }

      id = R.id.video_activity_doodle_btn;
      ImageView videoActivityDoodleBtn = rootView.findViewById(id);
      if (videoActivityDoodleBtn == null) {
        break missingId;
      }

      // The root is cast once more, for the private rootView field, and passed alongside the same
      // object as llCommunicate.
      return new LayoutCommunicateBinding((LinearLayout) rootView, addFriend, callingTime,
          commBottom, commHead, doodleLayout, doodleSurfaceview, llCommunicate, profileImage,
          songliBtn, videoActivityChangeAudioModleBtn, videoActivityChangeMaikefengBtn,
          videoActivityChronometer, videoActivityDoodleBtn);
    }
    // Resolves the stored id to its resource name, so the message reads as a view name and not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with comm_head missing, the first three lookups succeed and the message ends
    // with the resource name of comm_head.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
