/*
 * Opens the live room screen for a given uid, refusing while the static isLiveRoom flag says a
 * room is already open. Opening one's own uid marks the screen as the anchor, and any other uid is
 * passed as oid. A live activity still held by the application is finished before the new one
 * starts.
 */
package com.pribero.shouhulife.ui.logic;

import android.app.Activity;
import android.content.Intent;

import com.pribero.mylibrary.widget.ToastUtils;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.util.LogUtil;

public  class GoLiveLogic
{
    /**
     * 跳转到直播。
     * @param activity 被点击的Activity。
     * @param uid 直播者的uid。
     */
    public static void goLiveActivity(Activity activity, int uid)
    {
        BaseApplicasion app = (BaseApplicasion) activity.getApplication();
        // While this flag is set, only a toast is shown and nothing is launched.
        if (BaseApplicasion.isLiveRoom)
        {
            ToastUtils.showToast2(activity, "请退出当前直播间", 2);
        }
        else
        {
            LogUtil.e("======------ " + BaseApplicasion.isLiveRoom);
            Intent intent = new Intent(activity, OneLiveActivity.class);
            // Example: with my uid 100, goLiveActivity(a, 100) sends isanchor=true, while
            // goLiveActivity(a, 200) sends oid=200.
            if (UserModel.getMyUid(activity) == uid)
            {
                intent.putExtra("isanchor", true);
            }
            else
            {
                intent.putExtra("oid", uid);
            }
            // Finishing the held live activity first keeps the old live screen from remaining
            // under the new one.
            if (BaseApplicasion.liveActivity != null)
            {
                BaseApplicasion.liveActivity.finish();
            }
            activity.startActivity(intent);
        }

    }

}
