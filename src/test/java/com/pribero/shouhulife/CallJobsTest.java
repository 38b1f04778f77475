package com.pribero.shouhulife;

import static com.pribero.shouhulife.TestScreens.account;
import static com.pribero.shouhulife.TestScreens.api;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.agora.AgoraRTMService;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.db.RecordDao;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.activity.VideoCallActivity;
import com.pribero.shouhulife.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * What reaches this phone's chat service (AgoraRTMService) from another phone through the API
 * stand-in's push: a call offer opens the call screen, notifies and leaves a missed-call row; a
 * chat text is kept in the local chat store (MessageDao, RecordDao) and notified.
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest extends StubTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private int me;
    private int other;

    @Before
    public void serviceOnline() throws Exception {
        me = account(stub);
        other = account(stub);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(Constants.USER_UID, me)
                .putString(Constants.USER_NICK, "用户" + me).commit();
        BaseApplicasion.isLogin = false;
        BaseApplicasion.setCurChatOid(-1); // no chat screen open on this phone
        Robolectric.buildService(AgoraRTMService.class, new Intent().putExtra("check", true)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void noCall() {
        BaseApplicasion.setCalling(false);
        BaseApplicasion.isRunInBackground = false;
    }

    /** The other phone sends through the stand-in, which pushes to this phone over RTM. */
    private void fromOther(String path, int type, JSONObject data) throws Exception {
        assertEquals(0, api(stub, path, "type", String.valueOf(type), "data", data.toJSONString(),
                "to", String.valueOf(me), "from", String.valueOf(other)).getIntValue("IsError"));
    }

    private Notification notified(String title) throws InterruptedException {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> shadowOf(nm).getAllNotifications().stream().anyMatch(n -> title.equals(shadowOf(n).getContentTitle())));
        return shadowOf(nm).getAllNotifications().stream().filter(n -> title.equals(shadowOf(n).getContentTitle())).findFirst().orElse(null);
    }

    private Recordbean recordWithOther() {
        return RecordDao.getInstance().getAllMessageByUid(me).stream().filter(r -> r.getOid() == other).findFirst().orElse(null);
    }

    @Test
    public void anIncomingCallOfferOpensTheCallScreenNotifiesAndLeavesAMissedCallRow() throws Exception {
        BaseApplicasion.isRunInBackground = true;
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, SlidMenuActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        JSONObject offer = new JSONObject();
        offer.put("type", "offer");
        offer.put("uid", other);
        offer.put("nickname", "用户" + other);
        offer.put("avater", "");
        offer.put("sdp", "");
        offer.put("mediaType", "video");
        offer.put("apsidentifier", String.valueOf(System.currentTimeMillis()));
        fromOther("xitong/agorartmcall", 3, offer);
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertNotNull("the call screen is started", call);
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(other, call.getIntExtra("org.appspot.apprtc.ROOMID", 0));
        Notification n = notified("视频来电");
        assertNotNull("the incoming call is notified", n);
        assertEquals("来自 用户" + other + " 的视频通话", shadowOf(n).getContentText().toString());
        Recordbean missed = recordWithOther();
        assertNotNull("the chat list keeps the call", missed);
        assertEquals("未接来电 用户" + other + "发起的视频通话", missed.getNewmsg());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        VideoCallActivity screen = Robolectric.buildActivity(VideoCallActivity.class, call).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the answer button is shown", View.VISIBLE, screen.findViewById(R.id.videocall_jieting).getVisibility());
    }

    @Test
    public void aChatTextIsKeptInTheLocalStoreAndNotified() throws Exception {
        JSONObject text = new JSONObject();
        text.put("uid", other);
        text.put("nick", "用户" + other);
        text.put("head", "");
        text.put("content", "晚上好");
        text.put("chatType", 100);
        text.put("messageID", System.currentTimeMillis());
        fromOther("xitong/agorartm", 1, text);
        idleUntil(() -> !MessageDao.getInstance().getMessageList(other, me, true).isEmpty());
        assertEquals("晚上好", MessageDao.getInstance().getMessageList(other, me, true).get(0).getBody());
        assertEquals("晚上好", recordWithOther().getNewmsg());
        Notification n = notified("用户" + other);
        assertNotNull("the text is notified", n);
        assertEquals("晚上好", shadowOf(n).getContentText().toString());
    }
}
