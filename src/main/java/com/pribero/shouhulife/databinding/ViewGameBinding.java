/*
 * Binds the view_game layout: a LinearLayout root plus 26 children found by id, namely 11
 * TextViews, 8 ImageViews, 6 RelativeLayouts and 1 RoundedImageView. inflate builds the view tree
 * from resources and passes its root to bind. bind resolves every child in a fixed order and
 * either returns a fully populated binding or throws naming the first id it could not find. The
 * fields are set once in the private constructor and hold no other state.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ViewGameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameComfirm;

  @NonNull
  public final TextView gameContinue;

  @NonNull
  public final ImageView gameDismiss;

  @NonNull
  public final ImageView gameDmx;

  @NonNull
  public final TextView gameEnd;

  @NonNull
  public final RelativeLayout gameEndLl;

  @NonNull
  public final TextView gameFinish;

  @NonNull
  public final RelativeLayout gameFinishLl;

  /**
   * The only field typed as the shapeimageview library's RoundedImageView rather than a platform
   * widget, so the view under game_head must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView gameHead;

  @NonNull
  public final TextView gameInfoCenter;

  @NonNull
  public final RelativeLayout gameInvate;

  @NonNull
  public final TextView gameQuestion;

  @NonNull
  public final TextView gameQuestionTitle;

  @NonNull
  public final TextView gameReceive;

  @NonNull
  public final TextView gameRefuse;

  @NonNull
  public final TextView gameResultInfo;

  @NonNull
  public final RelativeLayout gameResultLl;

  @NonNull
  public final ImageView gameSz;

  @NonNull
  public final ImageView gameSzLeft;

  @NonNull
  public final ImageView gameSzLeftFace;

  @NonNull
  public final RelativeLayout gameSzLl;

  @NonNull
  public final ImageView gameSzRight;

  @NonNull
  public final ImageView gameSzRightFace;

  @NonNull
  public final TextView gameWaitFinish;

  @NonNull
  public final RelativeLayout gameWinLl;

  @NonNull
  public final ImageView gameZxh;

  /**
   * Private so that instances come only from bind, after every lookup has produced a non-null
   * view. The constructor itself checks nothing and only stores the references.
   */
  private ViewGameBinding(@NonNull LinearLayout rootView, @NonNull TextView gameComfirm,
      @NonNull TextView gameContinue, @NonNull ImageView gameDismiss, @NonNull ImageView gameDmx,
      @NonNull TextView gameEnd, @NonNull RelativeLayout gameEndLl, @NonNull TextView gameFinish,
      @NonNull RelativeLayout gameFinishLl, @NonNull RoundedImageView gameHead,
      @NonNull TextView gameInfoCenter, @NonNull RelativeLayout gameInvate,
      @NonNull TextView gameQuestion, @NonNull TextView gameQuestionTitle,
      @NonNull TextView gameReceive, @NonNull TextView gameRefuse, @NonNull TextView gameResultInfo,
      @NonNull RelativeLayout gameResultLl, @NonNull ImageView gameSz,
      @NonNull ImageView gameSzLeft, @NonNull ImageView gameSzLeftFace,
      @NonNull RelativeLayout gameSzLl, @NonNull ImageView gameSzRight,
      @NonNull ImageView gameSzRightFace, @NonNull TextView gameWaitFinish,
      @NonNull RelativeLayout gameWinLl, @NonNull ImageView gameZxh) {
    this.rootView = rootView;
    this.gameComfirm = gameComfirm;
    this.gameContinue = gameContinue;
    this.gameDismiss = gameDismiss;
    this.gameDmx = gameDmx;
    this.gameEnd = gameEnd;
    this.gameEndLl = gameEndLl;
    this.gameFinish = gameFinish;
    this.gameFinishLl = gameFinishLl;
    this.gameHead = gameHead;
    this.gameInfoCenter = gameInfoCenter;
    this.gameInvate = gameInvate;
    this.gameQuestion = gameQuestion;
    this.gameQuestionTitle = gameQuestionTitle;
    this.gameReceive = gameReceive;
    this.gameRefuse = gameRefuse;
    this.gameResultInfo = gameResultInfo;
    this.gameResultLl = gameResultLl;
    this.gameSz = gameSz;
    this.gameSzLeft = gameSzLeft;
    this.gameSzLeftFace = gameSzLeftFace;
    this.gameSzLl = gameSzLl;
    this.gameSzRight = gameSzRight;
    this.gameSzRightFace = gameSzRightFace;
    this.gameWaitFinish = gameWaitFinish;
    this.gameWinLl = gameWinLl;
    this.gameZxh = gameZxh;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment. The root then has no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView afterwards keeps the inflated root, not the parent,
    // as the value given to bind. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. Each step writes the id it
    // is about to look up, so after a break it holds exactly the id that failed.
    int id;
    // Any break jumps past the return at the end of this block to the error path below. The only
    // way out of the block without a break is that return.
    missingId: {
      // Lookups run in this fixed order, and only the first absent id is reported. For example, if
      // game_end and game_zxh are both missing, the lookup of game_end comes earlier and breaks,
      // so the message names game_end alone.
      id = R.id.game_comfirm;
      // findViewById is generic, so its result is cast to TextView at this assignment. A view that
      // exists under this id but has another class throws ClassCastException here, not the
      // missing-view error.
      TextView gameComfirm = rootView.findViewById(id);
      if (gameComfirm == null) {
        break missingId;
      }

      id = R.id.game_continue;
      TextView gameContinue = rootView.findViewById(id);
      if (gameContinue == null) {
        break missingId;
      }

      id = R.id.game_dismiss;
      ImageView gameDismiss = rootView.findViewById(id);
      if (gameDismiss == null) {
        break missingId;
      }

      id = R.id.game_dmx;
      ImageView gameDmx = rootView.findViewById(id);
      if (gameDmx == null) {
        break missingId;
      }

      id = R.id.game_end;
      TextView gameEnd = rootView.findViewById(id);
      if (gameEnd == null) {
        break missingId;
      }

      id = R.id.game_end_ll;
      // The RelativeLayout containers are required like every other child. A missing container
      // fails the whole bind even if the views inside it exist elsewhere.
      RelativeLayout gameEndLl = rootView.findViewById(id);
      if (gameEndLl == null) {
        break missingId;
      }

      id = R.id.game_finish;
      TextView gameFinish = rootView.findViewById(id);
      if (gameFinish == null) {
        break missingId;
      }

      id = R.id.game_finish_ll;
      RelativeLayout gameFinishLl = rootView.findViewById(id);
      if (gameFinishLl == null) {
        break missingId;
      }

      id = R.id.game_head;
      RoundedImageView gameHead = rootView.findViewById(id);
      if (gameHead == null) {
        break missingId;
      }

      id = R.id.game_info_center;
      TextView gameInfoCenter = rootView.findViewById(id);
      if (gameInfoCenter == null) {
        break missingId;
      }

      id = R.id.game_invate;
      RelativeLayout gameInvate = rootView.findViewById(id);
      if (gameInvate == null) {
        break missingId;
      }

      id = R.id.game_question;
      TextView gameQuestion = rootView.findViewById(id);
      if (gameQuestion == null) {
        break missingId;
      }

      id = R.id.game_question_title;
      TextView gameQuestionTitle = rootView.findViewById(id);
      if (gameQuestionTitle == null) {
        break missingId;
      }

      id = R.id.game_receive;
      TextView gameReceive = rootView.findViewById(id);
      if (gameReceive == null) {
        break missingId;
      }

      id = R.id.game_refuse;
      TextView gameRefuse = rootView.findViewById(id);
      if (gameRefuse == null) {
        break missingId;
      }

      id = R.id.game_result_info;
      TextView gameResultInfo = rootView.findViewById(id);
      if (gameResultInfo == null) {
        break missingId;
      }

      id = R.id.game_result_ll;
      RelativeLayout gameResultLl = rootView.findViewById(id);
      if (gameResultLl == null) {
        break missingId;
      }

      id = R.id.game_sz;
      ImageView gameSz = rootView.findViewById(id);
      if (gameSz == null) {
        break missingId;
      }

      id = R.id.game_sz_left;
      ImageView gameSzLeft = rootView.findViewById(id);
      if (gameSzLeft == null) {
        break missingId;
      }

      id = R.id.game_sz_left_face;
      ImageView gameSzLeftFace = rootView.findViewById(id);
      if (gameSzLeftFace == null) {
        break missingId;
      }

      id = R.id.game_sz_ll;
      RelativeLayout gameSzLl = rootView.findViewById(id);
      if (gameSzLl == null) {
        break missingId;
      }

      id = R.id.game_sz_right;
      ImageView gameSzRight = rootView.findViewById(id);
      if (gameSzRight == null) {
        break missingId;
      }

      id = R.id.game_sz_right_face;
      ImageView gameSzRightFace = rootView.findViewById(id);
      if (gameSzRightFace == null) {
        break missingId;
      }

      id = R.id.game_wait_finish;
      TextView gameWaitFinish = rootView.findViewById(id);
      if (gameWaitFinish == null) {
        break missingId;
      }

      id = R.id.game_win_ll;
      RelativeLayout gameWinLl = rootView.findViewById(id);
      if (gameWinLl == null) {
        break missingId;
      }

      id = R.id.game_zxh;
      ImageView gameZxh = rootView.findViewById(id);
      if (gameZxh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all 26 lookups pass. A root of another
      // type therefore survives every lookup and then throws ClassCastException. The argument
      // order must match the constructor's parameter order, since many neighbouring parameters
      // share a type and a swap would still compile.
      return new ViewGameBinding((LinearLayout) rootView, gameComfirm, gameContinue, gameDismiss,
          gameDmx, gameEnd, gameEndLl, gameFinish, gameFinishLl, gameHead, gameInfoCenter,
          gameInvate, gameQuestion, gameQuestionTitle, gameReceive, gameRefuse, gameResultInfo,
          gameResultLl, gameSz, gameSzLeft, gameSzLeftFace, gameSzLl, gameSzRight, gameSzRightFace,
          gameWaitFinish, gameWinLl, gameZxh);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the id as written in resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
