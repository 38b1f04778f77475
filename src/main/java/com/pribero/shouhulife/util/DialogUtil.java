/*
 * Builds the app's progress dialog and a set of menu PopupWindows, each inflated from its own
 * layout. Only the progress dialog can show itself; every popup is returned unshown. Menu items
 * pass their clicks to listeners the caller supplies, so the caller tells items apart by view id.
 * Where a cancel item is wired, it only dismisses its own popup. Every popup built from an
 * Activity calls Tools.backgroundAlpha(activity, 1.0f) when dismissed. Only showComment also calls
 * it with 0.5f, and it does so while building, before the caller shows the window.
 */
package com.pribero.shouhulife.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;

/**
 * Holds only static helpers with no fields, so nothing carries over between calls.
 */
public class DialogUtil {
    /**
     * Shorthand for the three-argument form with show set to true, so the dialog appears at once.
     */
    public static Dialog showProgressDialog(Context ctx, String msg) {
        return showProgressDialog(ctx, msg, true);
    }

    /**
     * Sets the window to a square whose side is 40% of the screen width. Pass show as false to
     * change the dialog or show it later. Either way, closing it is left to the caller.
     */
    public static Dialog showProgressDialog(Context ctx, String msg,
                                            boolean show) {
        Dialog dialog = new Dialog(ctx, R.style.progress_requst_dialog);
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.dialog_just2, null);
        TextView msg_tv = (TextView) inflate.findViewById(R.id.msg_tv);
        // TextUtils.isEmpty is true for both null and "", so in those cases the layout's own text
        // stays.
        if (!TextUtils.isEmpty(msg)) {
            msg_tv.setText(msg);
        }
        dialog.setContentView(inflate);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // If getScreenWidth returns 1080, the width is (int)(432.0) = 432. The next line copies
        // it, so the height is also 432.
        lp.width = (int) (DeviceUtils.getScreenWidth(ctx) * 0.4);
        lp.height = lp.width;
        // Because the dialog is not cancelable, neither the back key nor an outside tap closes it.
        // Every caller must call dismiss() itself, on error paths too.
        dialog.setCancelable(false);
        if (show) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Builds a full-screen menu. One listener receives the share, report, lahei, lock, offline,
     * renzhen and modify items. laheiType 1 labels pop_lahei 取消拉黑 and any other value labels it
     * 拉黑. pop_lahei keeps the same id in both cases, so the listener learns the current state only
     * from the caller.
     */
    public static PopupWindow creatLaheiAndLockPop(Context context, View.OnClickListener click, String jubao, int laheiType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_lock, null);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.findViewById(R.id.pop_share).setOnClickListener(click);
        inflate.findViewById(R.id.pop_jubao).setOnClickListener(click);
        inflate.findViewById(R.id.pop_lahei).setOnClickListener(click);
        inflate.findViewById(R.id.pop_refuse).setOnClickListener(click);
        // pop_refuse is hidden here whatever the arguments are. The listener above and the jubao
        // text set below only matter if a caller makes it visible later.
        inflate.findViewById(R.id.pop_refuse).setVisibility(View.GONE);
        inflate.findViewById(R.id.pop_lock).setOnClickListener(click);
        inflate.findViewById(R.id.pop_offline).setOnClickListener(click);
        inflate.findViewById(R.id.pop_renzhen).setOnClickListener(click);
        inflate.findViewById(R.id.pop_modify).setOnClickListener(click);
        //取消
        inflate.findViewById(R.id.pop_cancel).setOnClickListener((view) -> {
            popupWindow.dismiss();
        });
        TextView pop_refuse = (TextView) inflate.findViewById(R.id.pop_refuse);

        TextView pop_lahei = (TextView) inflate.findViewById(R.id.pop_lahei);
        if (laheiType == 1) {
            pop_lahei.setText("取消拉黑");
        } else {
            pop_lahei.setText("拉黑");
        }

        // Both branches set all four items explicitly, so whether the admin-only items show
        // depends only on UserModel.isManagerUser and not on the layout's defaults.
        if (UserModel.isManagerUser(context)) {
            inflate.findViewById(R.id.pop_lock).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.pop_offline).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.pop_renzhen).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.pop_modify).setVisibility(View.VISIBLE);
        } else {
            inflate.findViewById(R.id.pop_lock).setVisibility(View.GONE);
            inflate.findViewById(R.id.pop_offline).setVisibility(View.GONE);
            inflate.findViewById(R.id.pop_renzhen).setVisibility(View.GONE);
            inflate.findViewById(R.id.pop_modify).setVisibility(View.GONE);
        }

        pop_refuse.setText(jubao);
        // Making the popup focusable and touchable outside lets it take key input and close on
        // outside taps. #00000000 has zero alpha, so the background draws nothing and all visuals
        // come from the layout.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        return popupWindow;
    }

    /**
     * A smaller menu in which only pop_lahei and pop_jubao reach click. Unlike
     * creatLaheiAndLockPop, the lahei label is not set here, so it shows the layout's text.
     */
    public static PopupWindow creatLaheiPop2(Context context, View.OnClickListener click) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_lahei2, null);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.findViewById(R.id.pop_lahei).setOnClickListener(click);
        inflate.findViewById(R.id.pop_jubao).setOnClickListener(click);

        //取消
        inflate.findViewById(R.id.pop_cancel).setOnClickListener((view) -> {
            popupWindow.dismiss();
        });

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        return popupWindow;
    }

    /**
     * Inflates R.layout.pop_album and sends pop_album and pop_camera to click. The configuration
     * matches the other full-screen menus.
     */
    public static PopupWindow creatChangeData(Context context, View.OnClickListener click) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_album, null);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.findViewById(R.id.pop_album).setOnClickListener(click);
        inflate.findViewById(R.id.pop_camera).setOnClickListener(click);
        //取消
        inflate.findViewById(R.id.pop_cancel).setOnClickListener((view)->{
            popupWindow.dismiss();
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        return popupWindow;
    }
    /**
     * pop_exit reads 关闭房间 when isFromSquare is true and 退出房间 otherwise. Both labels share one id,
     * so the listener must check isFromSquare itself if it needs the difference. The dismiss
     * listener resets alpha to 1.0f, but this method never lowers it.
     */
    public static PopupWindow creatChatMenu(Activity activity, boolean isFromSquare,View.OnClickListener click) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.pop_chat, null);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.findViewById(R.id.pop_share).setOnClickListener(click);
        inflate.findViewById(R.id.pop_jubao).setOnClickListener(click);
        inflate.findViewById(R.id.pop_exit).setOnClickListener(click);

        //取消
        inflate.findViewById(R.id.pop_cancel).setOnClickListener((view)->{
            popupWindow.dismiss();
        });

        TextView textView = inflate.findViewById(R.id.pop_exit);
        textView.setText(isFromSquare?"关闭房间":"退出房间");

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
               Tools.backgroundAlpha(activity,1.0f);
            }
        });
        return popupWindow;
    }
    /**
     * pop_first and pop_big are always shown. pop_delete is hidden when canDelete is false, so its
     * listener can then never fire.
     */
    public static PopupWindow creatAlbumPop(Context context, boolean canDelete,View.OnClickListener click) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_changedata_album, null);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.findViewById(R.id.pop_first).setOnClickListener(click);
        inflate.findViewById(R.id.pop_big).setOnClickListener(click);
        inflate.findViewById(R.id.pop_delete).setOnClickListener(click);

        inflate.findViewById(R.id.pop_cancel).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        if(!canDelete){
            inflate.findViewById(R.id.pop_delete).setVisibility(View.GONE);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        return popupWindow;
    }

    /**
     * pop_delete is shown only when isThisUser is true. Building this popup already calls
     * backgroundAlpha with 0.5f, and only dismissing resets it to 1.0f. So call this only when the
     * window will actually be shown and later dismissed.
     */
    public static PopupWindow showComment(final Activity activity,boolean isThisUser,View.OnClickListener click) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_comm, null);
        PopupWindow menuWindow = new PopupWindow(
                view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
                );

        view.findViewById(R.id.pop_copy).setOnClickListener(click);
        view.findViewById(R.id.pop_delete).setOnClickListener(click);
        //取消
        view.findViewById(R.id.pop_cancel).setOnClickListener((pop)->{
            menuWindow.dismiss();
        });
        if (!isThisUser){
            view.findViewById(R.id.pop_delete).setVisibility(View.GONE);
        }
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Tools.backgroundAlpha(activity, 1.0f);
            }
        });

        menuWindow.setOutsideTouchable(true);
        menuWindow.setFocusable(true);
        menuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        menuWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        menuWindow.setAnimationStyle(R.style.PopupAnimation2);
        // Runs during building, before the caller shows the window. Any delay between the two
        // calls is visible as the alpha change applied early.
        Tools.backgroundAlpha(activity, 0.5f);
        return menuWindow;
    }

    /**
     * Unlike the full-screen menus, the height is WRAP_CONTENT, so the popup takes only the space
     * of its five report entries. The caller tells these apart by the ids pop_jubao_1 to
     * pop_jubao_5.
     */
    public static PopupWindow creatReportPop(Context context, View.OnClickListener click) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_jubao, null);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.findViewById(R.id.pop_jubao_1).setOnClickListener(click);
        inflate.findViewById(R.id.pop_jubao_2).setOnClickListener(click);
        inflate.findViewById(R.id.pop_jubao_3).setOnClickListener(click);
        inflate.findViewById(R.id.pop_jubao_4).setOnClickListener(click);
        inflate.findViewById(R.id.pop_jubao_5).setOnClickListener(click);

        //取消
        inflate.findViewById(R.id.pop_cancel).setOnClickListener((view) -> {
            popupWindow.dismiss();
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        return popupWindow;
    }

    /**
     * click2 handles pop_change_chat_bg and click handles pop_clear, so swapping the arguments
     * swaps the actions.
     */
    public static PopupWindow deleteMsg(Activity activity,  View.OnClickListener click,View.OnClickListener click2) {
        View mMenuView = LayoutInflater.from(activity).inflate(R.layout.pop_delmsg, null);
        final PopupWindow popupWindow = new PopupWindow(mMenuView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMenuView.findViewById(R.id.pop_change_chat_bg).setOnClickListener(click2);
        mMenuView.findViewById(R.id.pop_clear).setOnClickListener(click);
        //取消
        mMenuView.findViewById(R.id.pop_cancel).setOnClickListener((pop) -> {
            popupWindow.dismiss();
        });

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        // Because the popup is not focusable, key events such as back go to the activity rather
        // than the popup. Closing comes from outside taps, cancel or the caller.
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(() -> Tools.backgroundAlpha(activity, 1.0f));
        return popupWindow;
    }

    /**
     * Copy and delete both go to the same click listener. Several methods here reuse this layout.
     */
    public static PopupWindow showCopyPop(Activity activity, View.OnClickListener click) {
        View mMenuView = LayoutInflater.from(activity).inflate(R.layout.chat_bottom_layout,
                null);

        final PopupWindow popupWindow = new PopupWindow(mMenuView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        mMenuView.findViewById(R.id.pop_copy).setOnClickListener(click);
        mMenuView.findViewById(R.id.pop_delete).setOnClickListener(click);
        //取消
        mMenuView.findViewById(R.id.pop_cancel).setOnClickListener((view)->{
            popupWindow.dismiss();
        });

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(() -> Tools.backgroundAlpha(activity, 1.0f));
        return popupWindow;
    }



    /**
     * Reuses the copy/delete layout with pop_copy hidden and given no listener, so only pop_delete
     * reaches click.
     */
    public static PopupWindow showDeletePop(Activity activity, View.OnClickListener click) {
        View mMenuView = LayoutInflater.from(activity).inflate(R.layout.chat_bottom_layout,
                null);

        final PopupWindow popupWindow = new PopupWindow(mMenuView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        mMenuView.findViewById(R.id.pop_copy).setVisibility(View.GONE);

        mMenuView.findViewById(R.id.pop_delete).setOnClickListener(click);
        //取消
        mMenuView.findViewById(R.id.pop_cancel).setOnClickListener((view)->{
            popupWindow.dismiss();
        });

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(() -> Tools.backgroundAlpha(activity, 1.0f));
        return popupWindow;
    }

    /**
     * No cancel handler is wired and nothing here dismisses on a selection. After pop_nan or
     * pop_nv, the window closes only on an outside tap or when the caller calls dismiss().
     */
    public static PopupWindow showSex(Activity activity, View.OnClickListener click) {
        View mMenuView = LayoutInflater.from(activity).inflate(R.layout.pop_sex_bottom_layout, null);

        final PopupWindow popupWindow = new PopupWindow(mMenuView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mMenuView.findViewById(R.id.pop_nan).setOnClickListener(click);
        mMenuView.findViewById(R.id.pop_nv).setOnClickListener(click);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(() -> Tools.backgroundAlpha(activity, 1.0f));
        return popupWindow;
    }


    /**
     * Sends pop_img and pop_video to click. Cancel dismisses locally, and dismissing resets the
     * activity alpha to 1.0f.
     */
    public static PopupWindow showSelectPictureOrVideoPop(Activity activity, View.OnClickListener click) {
        View mMenuView = LayoutInflater.from(activity).inflate(R.layout.chat_select_pictureor_video_layout,
                null);

        final PopupWindow popupWindow = new PopupWindow(mMenuView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        mMenuView.findViewById(R.id.pop_img).setOnClickListener(click);
        mMenuView.findViewById(R.id.pop_video).setOnClickListener(click);
        //取消
        mMenuView.findViewById(R.id.pop_cancel).setOnClickListener((view)->{
            popupWindow.dismiss();
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation2);
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(() -> Tools.backgroundAlpha(activity, 1.0f));
        return popupWindow;
    }
}
