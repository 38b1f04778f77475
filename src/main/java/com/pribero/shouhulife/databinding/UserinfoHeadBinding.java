/*
 * Holds typed references to the root LinearLayout of the userinfo_head layout and to each view
 * inside it that carries a fixed ID, so callers reach those views through fields instead of
 * repeated lookups. Both inflate overloads end in bind, which looks up each required ID under the
 * given root in a fixed order. It then either builds the object through the private constructor or
 * throws, naming the first ID it could not find. Once built, every field is final and non-null and
 * no other state is kept, so a binding stays tied to the one view tree it was made from.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class UserinfoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsChat;

  /**
   * The three guardlist heads use RoundedImageView from the shapeimageview library, so the layout
   * must declare that class at these IDs or the lookup cast in bind fails.
   */
  @NonNull
  public final RoundedImageView guardlistHead1;

  @NonNull
  public final RoundedImageView guardlistHead2;

  @NonNull
  public final RoundedImageView guardlistHead3;

  @NonNull
  public final LinearLayout llGuardlist;

  @NonNull
  public final LinearLayout llphoto1;

  @NonNull
  public final LinearLayout llphoto2;

  @NonNull
  public final LinearLayout moduidetailsLlCharacters;

  @NonNull
  public final LinearLayout moduidetailsLlFigure;

  @NonNull
  public final LinearLayout moduidetailsLlHeight;

  @NonNull
  public final LinearLayout moduidetailsLlIntention;

  @NonNull
  public final LinearLayout moduidetailsLlProfession;

  @NonNull
  public final TextView moduidetailsTvAge;

  @NonNull
  public final TextView moduidetailsTvCharacters;

  @NonNull
  public final TextView moduidetailsTvFigure;

  @NonNull
  public final TextView moduidetailsTvHeight;

  @NonNull
  public final TextView moduidetailsTvIntention;

  @NonNull
  public final TextView moduidetailsTvProfession;

  @NonNull
  public final TextView moduidetailsTvZsign;

  /**
   * The binding only holds this RecyclerView; the caller still has to give it a layout manager and
   * adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView rlvPrivatePhoto;

  @NonNull
  public final RecyclerView rlvPrivateVideo;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvPrivatePhoto;

  @NonNull
  public final TextView yudaoCallMuch;

  @NonNull
  public final LinearLayout yudaoCallcomment;

  @NonNull
  public final TextView yudaoDetailsGiftsnum;

  @NonNull
  public final TextView yudaoPraiserate;

  /**
   * Typed as RatingBar, so callers can set the rating directly without casting.
   */
  @NonNull
  public final RatingBar yudaoRating;

  @NonNull
  public final TextView yudaoTotaltime;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check. Many parameters share a type, for example the long run of TextViews, so swapping
   * two arguments in the call in bind would still compile but wire the wrong views to the fields.
   */
  private UserinfoHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailsChat,
      @NonNull RoundedImageView guardlistHead1, @NonNull RoundedImageView guardlistHead2,
      @NonNull RoundedImageView guardlistHead3, @NonNull LinearLayout llGuardlist,
      @NonNull LinearLayout llphoto1, @NonNull LinearLayout llphoto2,
      @NonNull LinearLayout moduidetailsLlCharacters, @NonNull LinearLayout moduidetailsLlFigure,
      @NonNull LinearLayout moduidetailsLlHeight, @NonNull LinearLayout moduidetailsLlIntention,
      @NonNull LinearLayout moduidetailsLlProfession, @NonNull TextView moduidetailsTvAge,
      @NonNull TextView moduidetailsTvCharacters, @NonNull TextView moduidetailsTvFigure,
      @NonNull TextView moduidetailsTvHeight, @NonNull TextView moduidetailsTvIntention,
      @NonNull TextView moduidetailsTvProfession, @NonNull TextView moduidetailsTvZsign,
      @NonNull RecyclerView rlvPrivatePhoto, @NonNull RecyclerView rlvPrivateVideo,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvPrivatePhoto, @NonNull TextView yudaoCallMuch,
      @NonNull LinearLayout yudaoCallcomment, @NonNull TextView yudaoDetailsGiftsnum,
      @NonNull TextView yudaoPraiserate, @NonNull RatingBar yudaoRating,
      @NonNull TextView yudaoTotaltime) {
    // Each field takes the reference passed in; the views stay owned by their view tree and are
    // not copied.
    this.rootView = rootView;
    this.detailsChat = detailsChat;
    this.guardlistHead1 = guardlistHead1;
    this.guardlistHead2 = guardlistHead2;
    this.guardlistHead3 = guardlistHead3;
    this.llGuardlist = llGuardlist;
    this.llphoto1 = llphoto1;
    this.llphoto2 = llphoto2;
    this.moduidetailsLlCharacters = moduidetailsLlCharacters;
    this.moduidetailsLlFigure = moduidetailsLlFigure;
    this.moduidetailsLlHeight = moduidetailsLlHeight;
    this.moduidetailsLlIntention = moduidetailsLlIntention;
    this.moduidetailsLlProfession = moduidetailsLlProfession;
    this.moduidetailsTvAge = moduidetailsTvAge;
    this.moduidetailsTvCharacters = moduidetailsTvCharacters;
    this.moduidetailsTvFigure = moduidetailsTvFigure;
    this.moduidetailsTvHeight = moduidetailsTvHeight;
    this.moduidetailsTvIntention = moduidetailsTvIntention;
    this.moduidetailsTvProfession = moduidetailsTvProfession;
    this.moduidetailsTvZsign = moduidetailsTvZsign;
    this.rlvPrivatePhoto = rlvPrivatePhoto;
    this.rlvPrivateVideo = rlvPrivateVideo;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvPrivatePhoto = tvPrivatePhoto;
    this.yudaoCallMuch = yudaoCallMuch;
    this.yudaoCallcomment = yudaoCallcomment;
    this.yudaoDetailsGiftsnum = yudaoDetailsGiftsnum;
    this.yudaoPraiserate = yudaoPraiserate;
    this.yudaoRating = yudaoRating;
    this.yudaoTotaltime = yudaoTotaltime;
  }

  /**
   * Overrides the ViewBinding contract with a narrower LinearLayout return type, so callers need
   * no cast to use the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot turn the layout_* attributes on the XML root into
   * LayoutParams, so the root gets whatever defaults the container supplies when it is added
   * later.
   */
  @NonNull
  public static UserinfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams from the root's layout_*
    // attributes. Attaching is always false here because inflate with attach true returns the
    // parent instead of the new root, which bind needs.
    View root = inflater.inflate(R.layout.userinfo_head, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, such as one inflated elsewhere, but the root
   * itself must be a LinearLayout or the cast in the return fails.
   */
  @NonNull
  public static UserinfoHeadBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break and holds the ID of
    // the lookup that failed.
    int id;
    // Each lookup either falls through to the next or breaks out to the error path below; reaching
    // the return means every required view was found.
    missingId: {
      id = R.id.details_chat;
      // findViewById checks rootView and its descendants. Its result is cast to the declared type
      // at assignment, so a view of another class under this ID throws ClassCastException here
      // instead of reaching the null check.
      LinearLayout detailsChat = rootView.findViewById(id);
      if (detailsChat == null) {
        break missingId;
      }

      id = R.id.guardlist_head1;
      RoundedImageView guardlistHead1 = rootView.findViewById(id);
      if (guardlistHead1 == null) {
        break missingId;
      }

      // Example: if the layout lacks guardlist_head2, the first two lookups succeed, id becomes
      // R.id.guardlist_head2, this check breaks, and the thrown message ends in
      // id/guardlist_head2. Later IDs are never tried, so only the first missing one in this order
      // is reported.
      id = R.id.guardlist_head2;
      RoundedImageView guardlistHead2 = rootView.findViewById(id);
      if (guardlistHead2 == null) {
        break missingId;
      }

      id = R.id.guardlist_head3;
      RoundedImageView guardlistHead3 = rootView.findViewById(id);
      if (guardlistHead3 == null) {
        break missingId;
      }

      id = R.id.ll_guardlist;
      LinearLayout llGuardlist = rootView.findViewById(id);
      if (llGuardlist == null) {
        break missingId;
      }

      id = R.id.llphoto1;
      LinearLayout llphoto1 = rootView.findViewById(id);
      if (llphoto1 == null) {
        break missingId;
      }

      id = R.id.llphoto2;
      LinearLayout llphoto2 = rootView.findViewById(id);
      if (llphoto2 == null) {
        break missingId;
      }

      id = R.id.moduidetails_ll_characters;
      LinearLayout moduidetailsLlCharacters = rootView.findViewById(id);
      if (moduidetailsLlCharacters == null) {
        break missingId;
      }

      id = R.id.moduidetails_ll_figure;
      LinearLayout moduidetailsLlFigure = rootView.findViewById(id);
      if (moduidetailsLlFigure == null) {
        break missingId;
      }

      id = R.id.moduidetails_ll_height;
      LinearLayout moduidetailsLlHeight = rootView.findViewById(id);
      if (moduidetailsLlHeight == null) {
        break missingId;
      }

      id = R.id.moduidetails_ll_intention;
      LinearLayout moduidetailsLlIntention = rootView.findViewById(id);
      if (moduidetailsLlIntention == null) {
        break missingId;
      }

      id = R.id.moduidetails_ll_profession;
      LinearLayout moduidetailsLlProfession = rootView.findViewById(id);
      if (moduidetailsLlProfession == null) {
        break missingId;
      }

      id = R.id.moduidetails_tv_age;
      TextView moduidetailsTvAge = rootView.findViewById(id);
      if (moduidetailsTvAge == null) {
        break missingId;
      }

      id = R.id.moduidetails_tv_characters;
      TextView moduidetailsTvCharacters = rootView.findViewById(id);
      if (moduidetailsTvCharacters == null) {
        break missingId;
      }

      id = R.id.moduidetails_tv_figure;
      TextView moduidetailsTvFigure = rootView.findViewById(id);
      if (moduidetailsTvFigure == null) {
        break missingId;
      }

      id = R.id.moduidetails_tv_height;
      TextView moduidetailsTvHeight = rootView.findViewById(id);
      if (moduidetailsTvHeight == null) {
        break missingId;
      }

      id = R.id.moduidetails_tv_intention;
      TextView moduidetailsTvIntention = rootView.findViewById(id);
      if (moduidetailsTvIntention == null) {
        break missingId;
      }

      id = R.id.moduidetails_tv_profession;
      TextView moduidetailsTvProfession = rootView.findViewById(id);
      if (moduidetailsTvProfession == null) {
        break missingId;
      }

      id = R.id.moduidetails_tv_zsign;
      TextView moduidetailsTvZsign = rootView.findViewById(id);
      if (moduidetailsTvZsign == null) {
        break missingId;
      }

      // Both RecyclerViews must be present; a layout variant without the video list fails to bind
      // even if the photo list is there.
      id = R.id.rlv_private_photo;
      RecyclerView rlvPrivatePhoto = rootView.findViewById(id);
      if (rlvPrivatePhoto == null) {
        break missingId;
      }

      id = R.id.rlv_private_video;
      RecyclerView rlvPrivateVideo = rootView.findViewById(id);
      if (rlvPrivateVideo == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_private_photo;
      TextView tvPrivatePhoto = rootView.findViewById(id);
      if (tvPrivatePhoto == null) {
        break missingId;
      }

      id = R.id.yudao_call_much;
      TextView yudaoCallMuch = rootView.findViewById(id);
      if (yudaoCallMuch == null) {
        break missingId;
      }

      id = R.id.yudao_callcomment;
      LinearLayout yudaoCallcomment = rootView.findViewById(id);
      if (yudaoCallcomment == null) {
        break missingId;
      }

      id = R.id.yudao_details_giftsnum;
      TextView yudaoDetailsGiftsnum = rootView.findViewById(id);
      if (yudaoDetailsGiftsnum == null) {
        break missingId;
      }

      id = R.id.yudao_praiserate;
      TextView yudaoPraiserate = rootView.findViewById(id);
      if (yudaoPraiserate == null) {
        break missingId;
      }

      // The cast to RatingBar happens on assignment, so a plain View with this ID fails with
      // ClassCastException rather than with the missing-ID message.
      id = R.id.yudao_rating;
      RatingBar yudaoRating = rootView.findViewById(id);
      if (yudaoRating == null) {
        break missingId;
      }

      id = R.id.yudao_totaltime;
      TextView yudaoTotaltime = rootView.findViewById(id);
      if (yudaoTotaltime == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter order exactly. The root cast can still
      // throw ClassCastException at this point, after every child lookup has succeeded.
      return new UserinfoHeadBinding((LinearLayout) rootView, detailsChat, guardlistHead1,
          guardlistHead2, guardlistHead3, llGuardlist, llphoto1, llphoto2, moduidetailsLlCharacters,
          moduidetailsLlFigure, moduidetailsLlHeight, moduidetailsLlIntention,
          moduidetailsLlProfession, moduidetailsTvAge, moduidetailsTvCharacters,
          moduidetailsTvFigure, moduidetailsTvHeight, moduidetailsTvIntention,
          moduidetailsTvProfession, moduidetailsTvZsign, rlvPrivatePhoto, rlvPrivateVideo,
          tvLabel1, tvLabel2, tvLabel3, tvPrivatePhoto, yudaoCallMuch, yudaoCallcomment,
          yudaoDetailsGiftsnum, yudaoPraiserate, yudaoRating, yudaoTotaltime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so no binding
    // with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
