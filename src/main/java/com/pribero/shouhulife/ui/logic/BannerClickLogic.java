/*
 * Turns a tapped banner into navigation, based only on the banner's link string. The codes "1",
 * "2", "3" and "7" each open a fixed screen through the private startActivity helper. The code "4"
 * shows a dialog that copies a name to the clipboard and opens WeChat, and "5" and "6" do nothing.
 * Any other link longer than two characters is treated as a URL and opened either in the in-app
 * WebActivity or in an outside browser, depending on the banner's target.
 */
package com.pribero.shouhulife.ui.logic;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.TextUtils;

import com.pribero.shouhulife.entity.BannerBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.AnthenticationActivity;
import com.pribero.shouhulife.ui.activity.PhoneGuideActivity;
import com.pribero.shouhulife.ui.activity.RankingActivity;
import com.pribero.shouhulife.ui.activity.ShareActivity;
import com.pribero.shouhulife.ui.activity.WebActivity;
import com.pribero.shouhulife.widget.YDDialog;

/**
 * 点击轮播图跳转。
 */
public class BannerClickLogic
{

    /**
     * getLinks() must not be null, because equals is called on it before the emptiness check
     * further down.
     */
    public static void click(Activity context, BannerBean item)
    {
        if (item.getLinks().equals("1"))
        {
            startActivity(AnthenticationActivity.class, context);
        }
        else if (item.getLinks().equals("2"))
        {
            startActivity(PhoneGuideActivity.class, context);

        }
        else if (item.getLinks().equals("3"))
        { // 分享
            startActivity(ShareActivity.class, context);
        }
        else if (item.getLinks().equals("4"))
        { // 关注公众号
            // The clipboard text is set only when the positive button is pressed, so cancelling
            // leaves the clipboard untouched.
            new YDDialog.Builder(context).setTitle("关注“示例”公众号").setMessage("1.“示例”已复制\n2.前往微信->添加朋友->公众号\n3.粘贴-关注示例公众号")
            .setPositiveButton("去微信",new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    manager.setText("示例");
                    Intent intent = new Intent();
                    // The explicit component targets WeChat's launcher activity with MAIN and
                    // LAUNCHER, which opens the app as if it were started from the home screen.
                    ComponentName cmp = new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.LauncherUI");
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    // NEW_TASK puts WeChat in its own task rather than on top of this app's back
                    // stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    context.startActivity(intent);
                }
            }).setNegativeButton("取消", null).show();
        }
        else if (item.getLinks().equals("5"))
        {// 不处理

        }
        else if (item.getLinks().equals("6"))
        {// 不处理

        }
        else if (item.getLinks().equals("7"))
        { // 排行榜
            startActivity(RankingActivity.class, context);

        }
        else
        {
            // Unknown codes of two characters or fewer, such as "8" or "10", and empty links fall
            // through without any action.
            if (!TextUtils.isEmpty(item.getLinks()) && item.getLinks().length() > 2)
            {

                // A target of 0 opens the link inside the app, using the banner title as the page
                // title; any other value hands the link to the system browser.
                if (item.getTarget() == 0)
                {
                    Intent i = new Intent(context, WebActivity.class);
                    i.putExtra("url", item.getLinks());
                    i.putExtra("title", item.getTitle());
                    context.startActivity(i);
                }
                else
                {
                    // 外部浏览器
                    try
                    {

                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // The current uid is appended as a query, so link L becomes L?uid=<my
                        // uid>.
                        intent.setData(Uri.parse(item.getLinks() + "?uid=" + UserModel.getMyUid(context)));
                        context.startActivity(intent);

                    }
                    catch (Exception e)
                    {
                        // A failure to launch, for example when no app handles the VIEW intent, is
                        // only printed and the tap is ignored.
                        e.printStackTrace();
                    }


                }

            }
        }
    }

    /**
     * 跳转到新的页面。
     * @param cls 要跳转的类。
     * @param context 当前页面。
     */
    private static void startActivity(Class<?> cls, Activity context)
    {
        // Plain explicit intent with no extras, started from the current activity.
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

}
