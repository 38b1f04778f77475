/*
 * Logs the current account out by stopping the live and messaging services, deleting stored data,
 * clearing notifications and the login flag, and calling the application's own exitLogin. It then
 * starts MainActivity with flag 1 and asks the application to finish all activities, so the user
 * lands on a fresh main page.
 */
package com.pribero.shouhulife.ui.logic;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.services.AgoraLiveService;
import com.pribero.shouhulife.ui.activity.MainActivity;
import com.pribero.shouhulife.util.Tools;

public class LoginOutLogic
{
    /**
     * 退出当前登录的账号。
     */
    public void exitLogin(Activity activity)
    {
        // 关闭通讯服务
        activity.stopService(new Intent(activity, AgoraLiveService.class));
        // 删除所有数据
        Tools.deleteAll();
        // 关闭消息通讯
        StartAgoraTRMService.stop(activity);
        UserModel.setMyUid(activity);
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, such as leftover call or
        // message alerts.
        notificationManager.cancelAll();
        // 恢复未登录的状态
        BaseApplicasion.isLogin = false;

        // 退出账号
        BaseApplicasion myapplication = BaseApplicasion.getInstance();
        myapplication.exitLogin();

        // 直接重新打开一个主页，然后清空当前所有的Activity
        Intent mIntent = new Intent(activity, MainActivity.class);
        mIntent.putExtra("flag", 1);
        // startActivity only queues the launch, so MainActivity is requested before finishall
        // closes the other screens.
        activity.startActivity(mIntent);


        // 关闭所有的Activity。
        BaseApplicasion.finishall();
    }
}
