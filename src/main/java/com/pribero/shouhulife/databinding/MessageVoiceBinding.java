/*
 * Gives code typed access to the views of the message_voice layout: a RelativeLayout root, a
 * LinearLayout, an ImageView and two TextViews. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind, and both paths end in bind,
 * which looks up each child by its ID and builds the holder. The fields are final and set once in
 * the private constructor, so a binding instance always points at the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class MessageVoiceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout voiceMessage;

  @NonNull
  public final ImageView voiceMessageIvMsgimage;

  @NonNull
  public final TextView voiceMessageIvRighttimeTv;

  @NonNull
  public final TextView voiceMessageIvTimeTv;

  private MessageVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout voiceMessage, @NonNull ImageView voiceMessageIvMsgimage,
      @NonNull TextView voiceMessageIvRighttimeTv, @NonNull TextView voiceMessageIvTimeTv) {
    this.rootView = rootView;
    this.voiceMessage = voiceMessage;
    this.voiceMessageIvMsgimage = voiceMessageIvMsgimage;
    this.voiceMessageIvRighttimeTv = voiceMessageIvRighttimeTv;
    this.voiceMessageIvTimeTv = voiceMessageIvTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching is left to
    // the step below so that it happens exactly once.
    View root = inflater.inflate(R.layout.message_voice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a view is absent the break leaves id holding
    // the first missing ID; views are checked in the order voice_message,
    // voice_message_iv_msgimage, voice_message_iv_righttimeTv, voice_message_iv_timeTv.
    missingId: {
      id = R.id.voice_message;
      LinearLayout voiceMessage = rootView.findViewById(id);
      if (voiceMessage == null) {
        break missingId;
      }

      id = R.id.voice_message_iv_msgimage;
      ImageView voiceMessageIvMsgimage = rootView.findViewById(id);
      if (voiceMessageIvMsgimage == null) {
        break missingId;
      }

      id = R.id.voice_message_iv_righttimeTv;
      TextView voiceMessageIvRighttimeTv = rootView.findViewById(id);
      if (voiceMessageIvRighttimeTv == null) {
        break missingId;
      }

      id = R.id.voice_message_iv_timeTv;
      TextView voiceMessageIvTimeTv = rootView.findViewById(id);
      if (voiceMessageIvTimeTv == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new MessageVoiceBinding((RelativeLayout) rootView, voiceMessage, voiceMessageIvMsgimage,
          voiceMessageIvRighttimeTv, voiceMessageIvTimeTv);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception names the
    // missing view, for example one ending in id/voice_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
