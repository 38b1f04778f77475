/*
 * Builds a typed holder for the views of the activity_changedata layout so callers can reach each
 * view without doing their own lookups. Control runs from inflate, which builds the view tree, to
 * bind, which finds every required child by id, and then to the private constructor, which stores
 * the results in final fields. bind either returns a binding with all forty child views set or
 * throws, naming the first required id it could not find. getRoot hands back the RelativeLayout at
 * the top of the tree.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityChangedataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is set once by the constructor and never reassigned,
   * so it keeps pointing at the view found when bind ran.
   */
  @NonNull
  public final ImageView btBack;

  /**
   * A ScrollView child found by id under the root. Because the root is a RelativeLayout, this is a
   * separate view and not the root itself.
   */
  @NonNull
  public final ScrollView changeDateRoot;

  @NonNull
  public final ImageView changedataFirst;

  @NonNull
  public final LinearLayout changedataLlAge;

  @NonNull
  public final LinearLayout changedataLlBirth;

  @NonNull
  public final LinearLayout changedataLlCharacters;

  @NonNull
  public final LinearLayout changedataLlCity;

  @NonNull
  public final LinearLayout changedataLlDynamic;

  @NonNull
  public final LinearLayout changedataLlDynamicVideo;

  @NonNull
  public final LinearLayout changedataLlFigure;

  @NonNull
  public final LinearLayout changedataLlHeight;

  @NonNull
  public final LinearLayout changedataLlIntention;

  @NonNull
  public final LinearLayout changedataLlLabel;

  @NonNull
  public final LinearLayout changedataLlNick;

  @NonNull
  public final LinearLayout changedataLlProfession;

  @NonNull
  public final LinearLayout changedataLlSex;

  @NonNull
  public final LinearLayout changedataLlSign;

  @NonNull
  public final LinearLayout changedataLlVoicesign;

  @NonNull
  public final LinearLayout changedataLlZsign;

  @NonNull
  public final TextView changedataTvAge;

  @NonNull
  public final TextView changedataTvBirth;

  @NonNull
  public final TextView changedataTvCharacters;

  @NonNull
  public final TextView changedataTvCity;

  @NonNull
  public final TextView changedataTvFigure;

  @NonNull
  public final TextView changedataTvHeight;

  @NonNull
  public final TextView changedataTvIntention;

  /**
   * Typed as LinearLayout, not TextView, because bind looks up changedata_tv_label as a
   * LinearLayout, so text methods are not available on it here.
   */
  @NonNull
  public final LinearLayout changedataTvLabel;

  @NonNull
  public final TextView changedataTvNick;

  @NonNull
  public final TextView changedataTvProfession;

  @NonNull
  public final TextView changedataTvSex;

  @NonNull
  public final TextView changedataTvSign;

  @NonNull
  public final TextView changedataTvVoicesign;

  @NonNull
  public final TextView changedataTvZsign;

  /**
   * The binding only locates this RecyclerView; nothing shown here gives it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView deliverActivityGallery;

  @NonNull
  public final RecyclerView deliverActivityPrivatephoto;

  @NonNull
  public final LinearLayout mineLlPrivatePhont;

  @NonNull
  public final LinearLayout mineLlVideo;

  @NonNull
  public final TextView mineTPrivatePhotoRice;

  @NonNull
  public final TextView mineTVideorice;

  /**
   * Filled by the last lookup in bind, so it is only checked once all other required views have
   * been found.
   */
  @NonNull
  public final RelativeLayout titlebar;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has
   * already passed a null check. Many parameters share a type, so if two LinearLayout or TextView
   * arguments are swapped here or at the call in bind, the code still compiles but the fields
   * point at the wrong views.
   */
  private ActivityChangedataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull ScrollView changeDateRoot, @NonNull ImageView changedataFirst,
      @NonNull LinearLayout changedataLlAge, @NonNull LinearLayout changedataLlBirth,
      @NonNull LinearLayout changedataLlCharacters, @NonNull LinearLayout changedataLlCity,
      @NonNull LinearLayout changedataLlDynamic, @NonNull LinearLayout changedataLlDynamicVideo,
      @NonNull LinearLayout changedataLlFigure, @NonNull LinearLayout changedataLlHeight,
      @NonNull LinearLayout changedataLlIntention, @NonNull LinearLayout changedataLlLabel,
      @NonNull LinearLayout changedataLlNick, @NonNull LinearLayout changedataLlProfession,
      @NonNull LinearLayout changedataLlSex, @NonNull LinearLayout changedataLlSign,
      @NonNull LinearLayout changedataLlVoicesign, @NonNull LinearLayout changedataLlZsign,
      @NonNull TextView changedataTvAge, @NonNull TextView changedataTvBirth,
      @NonNull TextView changedataTvCharacters, @NonNull TextView changedataTvCity,
      @NonNull TextView changedataTvFigure, @NonNull TextView changedataTvHeight,
      @NonNull TextView changedataTvIntention, @NonNull LinearLayout changedataTvLabel,
      @NonNull TextView changedataTvNick, @NonNull TextView changedataTvProfession,
      @NonNull TextView changedataTvSex, @NonNull TextView changedataTvSign,
      @NonNull TextView changedataTvVoicesign, @NonNull TextView changedataTvZsign,
      @NonNull RecyclerView deliverActivityGallery, @NonNull RecyclerView deliverActivityPrivatephoto,
      @NonNull LinearLayout mineLlPrivatePhont, @NonNull LinearLayout mineLlVideo,
      @NonNull TextView mineTPrivatePhotoRice, @NonNull TextView mineTVideorice,
      @NonNull RelativeLayout titlebar) {
    // Each assignment only stores the reference it receives; no view is looked up, copied or
    // changed here.
    this.rootView = rootView;
    this.btBack = btBack;
    this.changeDateRoot = changeDateRoot;
    this.changedataFirst = changedataFirst;
    this.changedataLlAge = changedataLlAge;
    this.changedataLlBirth = changedataLlBirth;
    this.changedataLlCharacters = changedataLlCharacters;
    this.changedataLlCity = changedataLlCity;
    this.changedataLlDynamic = changedataLlDynamic;
    this.changedataLlDynamicVideo = changedataLlDynamicVideo;
    this.changedataLlFigure = changedataLlFigure;
    this.changedataLlHeight = changedataLlHeight;
    this.changedataLlIntention = changedataLlIntention;
    this.changedataLlLabel = changedataLlLabel;
    this.changedataLlNick = changedataLlNick;
    this.changedataLlProfession = changedataLlProfession;
    this.changedataLlSex = changedataLlSex;
    this.changedataLlSign = changedataLlSign;
    this.changedataLlVoicesign = changedataLlVoicesign;
    this.changedataLlZsign = changedataLlZsign;
    this.changedataTvAge = changedataTvAge;
    this.changedataTvBirth = changedataTvBirth;
    this.changedataTvCharacters = changedataTvCharacters;
    this.changedataTvCity = changedataTvCity;
    this.changedataTvFigure = changedataTvFigure;
    this.changedataTvHeight = changedataTvHeight;
    this.changedataTvIntention = changedataTvIntention;
    this.changedataTvLabel = changedataTvLabel;
    this.changedataTvNick = changedataTvNick;
    this.changedataTvProfession = changedataTvProfession;
    this.changedataTvSex = changedataTvSex;
    this.changedataTvSign = changedataTvSign;
    this.changedataTvVoicesign = changedataTvVoicesign;
    this.changedataTvZsign = changedataTvZsign;
    this.deliverActivityGallery = deliverActivityGallery;
    this.deliverActivityPrivatephoto = deliverActivityPrivatephoto;
    this.mineLlPrivatePhont = mineLlPrivatePhont;
    this.mineLlVideo = mineLlVideo;
    this.mineTPrivatePhotoRice = mineTPrivatePhotoRice;
    this.mineTVideorice = mineTVideorice;
    this.titlebar = titlebar;
  }

  /**
   * Returns the stored RelativeLayout, typed more narrowly than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the tree is built detached and the
   * layout params of the root XML element are not generated from any parent.
   */
  @NonNull
  public static ActivityChangedataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. With true,
    // LayoutInflater returns the parent instead of the new root, and bind would then search and
    // cast the wrong view. Passing parent still lets the inflater build layout params for the root
    // that suit that parent.
    View root = inflater.inflate(R.layout.activity_changedata, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Attaching by hand after inflating keeps root as the inflated layout root, which is what
      // bind needs.
      parent.addView(root);
    }
    // All checks for missing or mistyped views happen in bind, so an inflated tree that lacks a
    // required id fails here and not later.
    return bind(root);
  }

  /**
   * Works with any view whose subtree holds the required ids, not only a tree from inflate, but
   * rootView itself must be a RelativeLayout for the final cast. findViewById searches rootView
   * and all its descendants, and the first match for each id wins.
   */
  @NonNull
  public static ActivityChangedataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // The block ends in a return, so the only way to reach the code after it is a break. That
    // makes the lines after the block the failure path and nothing else.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // The checks run in a fixed order: if both bt_back and titlebar are missing, only bt_back is
      // reported, and fixing it moves the error on to titlebar.
      id = R.id.bt_back;
      // The generic findViewById infers ImageView from the assignment, so a view with this id that
      // is of another class fails here with ClassCastException, not with the missing-view error.
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      // The type in each lookup must match the element class in the layout. Changing a view's
      // class in the XML means changing this local, the field and the constructor parameter
      // together.
      id = R.id.change_date_root;
      ScrollView changeDateRoot = rootView.findViewById(id);
      if (changeDateRoot == null) {
        break missingId;
      }

      id = R.id.changedata_first;
      ImageView changedataFirst = rootView.findViewById(id);
      if (changedataFirst == null) {
        break missingId;
      }

      id = R.id.changedata_ll_age;
      LinearLayout changedataLlAge = rootView.findViewById(id);
      if (changedataLlAge == null) {
        break missingId;
      }

      id = R.id.changedata_ll_birth;
      LinearLayout changedataLlBirth = rootView.findViewById(id);
      if (changedataLlBirth == null) {
        break missingId;
      }

      id = R.id.changedata_ll_characters;
      LinearLayout changedataLlCharacters = rootView.findViewById(id);
      if (changedataLlCharacters == null) {
        break missingId;
      }

      id = R.id.changedata_ll_city;
      LinearLayout changedataLlCity = rootView.findViewById(id);
      if (changedataLlCity == null) {
        break missingId;
      }

      id = R.id.changedata_ll_dynamic;
      LinearLayout changedataLlDynamic = rootView.findViewById(id);
      if (changedataLlDynamic == null) {
        break missingId;
      }

      id = R.id.changedata_ll_dynamic_video;
      LinearLayout changedataLlDynamicVideo = rootView.findViewById(id);
      if (changedataLlDynamicVideo == null) {
        break missingId;
      }

      id = R.id.changedata_ll_figure;
      LinearLayout changedataLlFigure = rootView.findViewById(id);
      if (changedataLlFigure == null) {
        break missingId;
      }

      id = R.id.changedata_ll_height;
      LinearLayout changedataLlHeight = rootView.findViewById(id);
      if (changedataLlHeight == null) {
        break missingId;
      }

      id = R.id.changedata_ll_intention;
      LinearLayout changedataLlIntention = rootView.findViewById(id);
      if (changedataLlIntention == null) {
        break missingId;
      }

      id = R.id.changedata_ll_label;
      LinearLayout changedataLlLabel = rootView.findViewById(id);
      if (changedataLlLabel == null) {
        break missingId;
      }

      id = R.id.changedata_ll_nick;
      LinearLayout changedataLlNick = rootView.findViewById(id);
      if (changedataLlNick == null) {
        break missingId;
      }

      id = R.id.changedata_ll_profession;
      LinearLayout changedataLlProfession = rootView.findViewById(id);
      if (changedataLlProfession == null) {
        break missingId;
      }

      id = R.id.changedata_ll_sex;
      LinearLayout changedataLlSex = rootView.findViewById(id);
      if (changedataLlSex == null) {
        break missingId;
      }

      id = R.id.changedata_ll_sign;
      LinearLayout changedataLlSign = rootView.findViewById(id);
      if (changedataLlSign == null) {
        break missingId;
      }

      id = R.id.changedata_ll_voicesign;
      LinearLayout changedataLlVoicesign = rootView.findViewById(id);
      if (changedataLlVoicesign == null) {
        break missingId;
      }

      id = R.id.changedata_ll_zsign;
      LinearLayout changedataLlZsign = rootView.findViewById(id);
      if (changedataLlZsign == null) {
        break missingId;
      }

      id = R.id.changedata_tv_age;
      TextView changedataTvAge = rootView.findViewById(id);
      if (changedataTvAge == null) {
        break missingId;
      }

      id = R.id.changedata_tv_birth;
      TextView changedataTvBirth = rootView.findViewById(id);
      if (changedataTvBirth == null) {
        break missingId;
      }

      id = R.id.changedata_tv_characters;
      TextView changedataTvCharacters = rootView.findViewById(id);
      if (changedataTvCharacters == null) {
        break missingId;
      }

      id = R.id.changedata_tv_city;
      TextView changedataTvCity = rootView.findViewById(id);
      if (changedataTvCity == null) {
        break missingId;
      }

      id = R.id.changedata_tv_figure;
      TextView changedataTvFigure = rootView.findViewById(id);
      if (changedataTvFigure == null) {
        break missingId;
      }

      id = R.id.changedata_tv_height;
      TextView changedataTvHeight = rootView.findViewById(id);
      if (changedataTvHeight == null) {
        break missingId;
      }

      id = R.id.changedata_tv_intention;
      TextView changedataTvIntention = rootView.findViewById(id);
      if (changedataTvIntention == null) {
        break missingId;
      }

      // Looked up as a LinearLayout despite the tv part of its name, so the layout must declare a
      // LinearLayout, or a subclass of it, under this id.
      id = R.id.changedata_tv_label;
      LinearLayout changedataTvLabel = rootView.findViewById(id);
      if (changedataTvLabel == null) {
        break missingId;
      }

      id = R.id.changedata_tv_nick;
      TextView changedataTvNick = rootView.findViewById(id);
      if (changedataTvNick == null) {
        break missingId;
      }

      id = R.id.changedata_tv_profession;
      TextView changedataTvProfession = rootView.findViewById(id);
      if (changedataTvProfession == null) {
        break missingId;
      }

      id = R.id.changedata_tv_sex;
      TextView changedataTvSex = rootView.findViewById(id);
      if (changedataTvSex == null) {
        break missingId;
      }

      id = R.id.changedata_tv_sign;
      TextView changedataTvSign = rootView.findViewById(id);
      if (changedataTvSign == null) {
        break missingId;
      }

      id = R.id.changedata_tv_voicesign;
      TextView changedataTvVoicesign = rootView.findViewById(id);
      if (changedataTvVoicesign == null) {
        break missingId;
      }

      id = R.id.changedata_tv_zsign;
      TextView changedataTvZsign = rootView.findViewById(id);
      if (changedataTvZsign == null) {
        break missingId;
      }

      // The gallery and private-photo lists are required like every other view: if either id is
      // absent, bind fails as a whole.
      id = R.id.deliver_activity_gallery;
      RecyclerView deliverActivityGallery = rootView.findViewById(id);
      if (deliverActivityGallery == null) {
        break missingId;
      }

      id = R.id.deliver_activity_privatephoto;
      RecyclerView deliverActivityPrivatephoto = rootView.findViewById(id);
      if (deliverActivityPrivatephoto == null) {
        break missingId;
      }

      // Ids with the mine_ prefix are required in this layout too; every id listed in this block
      // must be present, whatever its prefix.
      id = R.id.mine_ll_private_phont;
      LinearLayout mineLlPrivatePhont = rootView.findViewById(id);
      if (mineLlPrivatePhont == null) {
        break missingId;
      }

      id = R.id.mine_ll_video;
      LinearLayout mineLlVideo = rootView.findViewById(id);
      if (mineLlVideo == null) {
        break missingId;
      }

      id = R.id.mine_t_private_photo_rice;
      TextView mineTPrivatePhotoRice = rootView.findViewById(id);
      if (mineTPrivatePhotoRice == null) {
        break missingId;
      }

      id = R.id.mine_t_videorice;
      TextView mineTVideorice = rootView.findViewById(id);
      if (mineTVideorice == null) {
        break missingId;
      }

      // Passing this check means all forty child lookups have succeeded and none of them returned
      // null.
      id = R.id.titlebar;
      RelativeLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException even when all child ids are present. The order of
      // the arguments must follow the constructor's parameter list exactly.
      return new ActivityChangedataBinding((RelativeLayout) rootView, btBack, changeDateRoot,
          changedataFirst, changedataLlAge, changedataLlBirth, changedataLlCharacters,
          changedataLlCity, changedataLlDynamic, changedataLlDynamicVideo, changedataLlFigure,
          changedataLlHeight, changedataLlIntention, changedataLlLabel, changedataLlNick,
          changedataLlProfession, changedataLlSex, changedataLlSign, changedataLlVoicesign,
          changedataLlZsign, changedataTvAge, changedataTvBirth, changedataTvCharacters,
          changedataTvCity, changedataTvFigure, changedataTvHeight, changedataTvIntention,
          changedataTvLabel, changedataTvNick, changedataTvProfession, changedataTvSex,
          changedataTvSign, changedataTvVoicesign, changedataTvZsign, deliverActivityGallery,
          deliverActivityPrivatephoto, mineLlPrivatePhont, mineLlVideo, mineTPrivatePhotoRice,
          mineTVideorice, titlebar);
    }
    // Turns the failing int id into its full resource name of the form package:type/entry, so the
    // message shows a readable name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a half-filled binding: a missing view always ends in this
    // NullPointerException, and its message names the first required id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
