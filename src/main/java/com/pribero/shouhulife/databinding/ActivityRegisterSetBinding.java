/*
 * Binds the views of the activity_register_set layout into typed final fields, so callers reach
 * them without repeated lookups. Control runs from either inflate overload into bind, which
 * resolves every required id under the root and passes the results to the private constructor.
 * bind can also be called directly on a view inflated elsewhere. The first id that cannot be found
 * stops the lookup chain and is reported by resource name in a NullPointerException. getRoot
 * returns the LinearLayout at the top of the layout.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ActivityRegisterSetBinding implements ViewBinding {
  /**
   * Top of the inflated tree. The same object is also exposed as registerData, because bind casts
   * the root instead of looking that field up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout registerData;

  @NonNull
  public final TextView registerDataDo;

  @NonNull
  public final RoundedImageView registerDataHead;

  @NonNull
  public final TextView registerDataImgNan;

  @NonNull
  public final ImageView registerDataImgNanIv;

  @NonNull
  public final TextView registerDataImgNv;

  @NonNull
  public final ImageView registerDataImgNvIv;

  @NonNull
  public final EditText registerDataNickname;

  @NonNull
  public final TextView tvCity;

  /**
   * Its id comes from com.kill.huidan.R rather than this package's R, so that class must define
   * yudao_top_layout with the same value the inflated layout uses.
   */
  @NonNull
  public final RelativeLayout yudaoTopLayout;

  /**
   * Only bind calls this, after every lookup has returned non-null, so every field is non-null
   * once an instance exists.
   */
  private ActivityRegisterSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout registerData, @NonNull TextView registerDataDo,
      @NonNull RoundedImageView registerDataHead, @NonNull TextView registerDataImgNan,
      @NonNull ImageView registerDataImgNanIv, @NonNull TextView registerDataImgNv,
      @NonNull ImageView registerDataImgNvIv, @NonNull EditText registerDataNickname,
      @NonNull TextView tvCity, @NonNull RelativeLayout yudaoTopLayout) {
    this.rootView = rootView;
    this.back = back;
    this.registerData = registerData;
    this.registerDataDo = registerDataDo;
    this.registerDataHead = registerDataHead;
    this.registerDataImgNan = registerDataImgNan;
    this.registerDataImgNanIv = registerDataImgNanIv;
    this.registerDataImgNv = registerDataImgNv;
    this.registerDataImgNvIv = registerDataImgNvIv;
    this.registerDataNickname = registerDataNickname;
    this.tvCity = tvCity;
    this.yudaoTopLayout = yudaoTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching happens in the step below, while a
    // given parent still lets it build layout params for the root. A true attachToParent needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_register_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSetBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a break leaves the block it still holds the id that
    // failed, which the code after the block turns into a name.
    int id;
    // Each break jumps past the return to the exception, and lookups run in field order, so only
    // the first missing view is reported. For example, if register_data_do were absent, back is
    // found and the root is cast, then the break fires with id equal to R.id.register_data_do.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as registerData, and the cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout registerData = (LinearLayout) rootView;

      id = R.id.register_data_do;
      TextView registerDataDo = rootView.findViewById(id);
      if (registerDataDo == null) {
        break missingId;
      }

      id = R.id.register_data_head;
      RoundedImageView registerDataHead = rootView.findViewById(id);
      if (registerDataHead == null) {
        break missingId;
      }

      id = R.id.register_data_img_nan;
      TextView registerDataImgNan = rootView.findViewById(id);
      if (registerDataImgNan == null) {
        break missingId;
      }

      id = R.id.register_data_img_nan_iv;
      ImageView registerDataImgNanIv = rootView.findViewById(id);
      if (registerDataImgNanIv == null) {
        break missingId;
      }

      id = R.id.register_data_img_nv;
      TextView registerDataImgNv = rootView.findViewById(id);
      if (registerDataImgNv == null) {
        break missingId;
      }

      id = R.id.register_data_img_nv_iv;
      ImageView registerDataImgNvIv = rootView.findViewById(id);
      if (registerDataImgNvIv == null) {
        break missingId;
      }

      id = R.id.register_data_nickname;
      EditText registerDataNickname = rootView.findViewById(id);
      if (registerDataNickname == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.kill.huidan.R.id.yudao_top_layout;
      RelativeLayout yudaoTopLayout = rootView.findViewById(id);
      if (yudaoTopLayout == null) {
        break missingId;
      }

      return new ActivityRegisterSetBinding((LinearLayout) rootView, back, registerData,
          registerDataDo, registerDataHead, registerDataImgNan, registerDataImgNanIv,
          registerDataImgNv, registerDataImgNvIv, registerDataNickname, tvCity, yudaoTopLayout);
    }
    // getResourceName gives the package:type/entry form of the id, so the message points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
