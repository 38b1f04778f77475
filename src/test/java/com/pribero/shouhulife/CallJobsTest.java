/*
 * Starts the app's chat service for one fresh account and has a second account send to it through
 * the stub's push endpoints. It then checks what the service does with each push. A call offer
 * starts the call screen from the application, posts a notification and leaves a missed-call row
 * in the chat list. After answering, the callee's message popup reaches the caller, and the bar
 * comes back after the beauty panel closes. A chat text lands in the local message store and the
 * chat list and is notified. Static flags on BaseApplicasion set up before each test are reset
 * afterwards so they do not leak into the next one.
 */
package com.pribero.shouhulife;

import static com.pribero.shouhulife.SocialJobsTest.tap;
import static com.pribero.shouhulife.TestScreens.account;
import static com.pribero.shouhulife.TestScreens.api;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static com.pribero.shouhulife.TestScreens.kept;
import static com.pribero.shouhulife.TestScreens.paidCoins;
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
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.agora.AgoraRTMService;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.db.RecordDao;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.activity.VideoCallActivity;
import com.pribero.shouhulife.util.Constants;

import io.agora.rtc.RtcEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/**
 * What reaches this phone's chat service (AgoraRTMService) from another phone through the API
 * stand-in's push: a call offer opens the call screen, notifies and leaves a missed-call row, and
 * once answered the call keeps 挂断 and 礼物 after 美颜 and its 留言 reaches the caller; a chat text is kept
 * in the local chat store (MessageDao, RecordDao) and notified.
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest extends StubTest {
    /**
     * Application context; the service and the notifications live on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private int me;
    private int other;

    @Before
    public void serviceOnline() throws Exception {
        // Two fresh accounts: me is this phone's user, and other sends to it.
        me = account(stub);
        other = account(stub);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(Constants.USER_UID, me)
                .putString(Constants.USER_NICK, "用户" + me).commit();
        BaseApplicasion.isLogin = false;
        BaseApplicasion.setCurChatOid(-1); // no chat screen open on this phone
        // The service is created and started with the extra check set to true. The main looper is
        // idled so it is online before any push is sent.
        Robolectric.buildService(AgoraRTMService.class, new Intent().putExtra("check", true)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void noCall() {
        // These flags are static, so they are cleared here or the next test would start in a call
        // or in the background.
        BaseApplicasion.setCalling(false);
        BaseApplicasion.isRunInBackground = false;
    }

    /** The other phone sends through the stand-in, which pushes to this phone over RTM. */
    private void fromOther(String path, int type, JSONObject data) throws Exception {
        // Checking IsError here makes a rejected push fail at once, rather than as a later wait
        // that never ends.
        assertEquals(0, api(stub, path, "type", String.valueOf(type), "data", data.toJSONString(),
                "to", String.valueOf(me), "from", String.valueOf(other)).getIntValue("IsError"));
    }

    /**
     * Waits until a notification with this title has been posted, then returns the first such
     * notification.
     */
    private Notification notified(String title) throws InterruptedException {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> shadowOf(nm).getAllNotifications().stream().anyMatch(n -> title.equals(shadowOf(n).getContentTitle())));
        return shadowOf(nm).getAllNotifications().stream().filter(n -> title.equals(shadowOf(n).getContentTitle())).findFirst().orElse(null);
    }

    /**
     * The chat list row this user has with the other account, or null if there is none.
     */
    private Recordbean recordWithOther() {
        return RecordDao.getInstance().getAllMessageByUid(me).stream().filter(r -> r.getOid() == other).findFirst().orElse(null);
    }

    @Test
    public void anIncomingCallOfferOpensTheCallScreenNotifiesAndLeavesAMissedCallRow() throws Exception {
        // Marks the app as running in the background when the offer arrives.
        BaseApplicasion.isRunInBackground = true;
        Intent call = offered();
        assertNotNull("the call screen is started", call);
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        // The room id extra carries the caller's uid.
        assertEquals(other, call.getIntExtra("org.appspot.apprtc.ROOMID", 0));
        Notification n = notified("视频来电");
        assertNotNull("the incoming call is notified", n);
        assertEquals("来自 用户" + other + " 的视频通话", shadowOf(n).getContentText().toString());
        Recordbean missed = recordWithOther();
        assertNotNull("the chat list keeps the call", missed);
        assertEquals("未接来电 用户" + other + "发起的视频通话", missed.getNewmsg());

        VideoCallActivity screen = callScreen(call);
        assertEquals("the answer button is shown", View.VISIBLE, screen.findViewById(R.id.videocall_jieting).getVisibility());
    }

    /** The other phone rings this one, at home, for a video call; returns the call screen's intent that the chat service starts. */
    private Intent offered() throws Exception {
        // A fake task whose top screen is the home screen, so the offer arrives while the app is
        // at home.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, SlidMenuActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        return offer();
    }

    /** The other phone rings this one; returns the call screen's intent that the chat service starts. */
    private Intent offer() throws Exception {
        JSONObject offer = new JSONObject();
        offer.put("type", "offer");
        offer.put("uid", other);
        offer.put("nickname", "用户" + other);
        offer.put("avater", "");
        offer.put("sdp", "");
        offer.put("mediaType", "video");
        // The current time in milliseconds gives each offer its own identifier.
        offer.put("apsidentifier", String.valueOf(System.currentTimeMillis()));
        fromOther("xitong/agorartmcall", 3, offer);
        // The service starts the call screen through the application context, so the test watches
        // the application's queue of started screens.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void anOfferWhileTheAppHasNoTaskStillOpensTheCallScreen() throws Exception {
        Intent call = offer(); // only the chat service runs, so the app has no task
        assertNotNull("the call screen is started", call);
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
    }

    private VideoCallActivity callScreen(Intent call) {
        // Camera, audio and storage permissions are granted before the screen is built, so it
        // starts with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        VideoCallActivity screen = Robolectric.buildActivity(VideoCallActivity.class, call).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theCalleesMessageReachesTheCallerAndItCanHangUpAfterBeauty() throws Exception {
        paidCoins(stub, other);
        TestScreens.openClickGuard();
        VideoCallActivity screen = callScreen(offered());
        tap(screen.findViewById(R.id.videocall_jieting));
        // Has the caller join the channel on the engine so that the call counts as connected.
        RtcEngine.remoteUserJoined(other);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // past the bar's own hiding at second 5
        assertTrue("the call connects", screen.findViewById(R.id.videocall_communiting).isShown());
        showBar(screen);
        assertTrue("留言 is shown", screen.findViewById(R.id.videocall_message).isShown());
        tap(screen.findViewById(R.id.videocall_message));
        // The message button opens a popup window. The latest popup is that one, holding the text
        // field and the send button.
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.pop_edit)).setText("稍后再聊");
        tap(pop.findViewById(R.id.pop_send));
        // Waits until the text shows up among what the stub has kept for the caller.
        idleUntil(() -> kept(stub, other).contains("稍后再聊"));
        assertTrue("the caller gets the callee's 留言", kept(stub, other).contains("稍后再聊"));

        tap(screen.findViewById(R.id.videocall_meiyan));
        assertTrue("美颜 opens the capture panel", screen.findViewById(R.id.beauty_view).isShown());
        tap(screen.findViewById(R.id.view_view)); // its blank area, over the picture, closes it
        tap(screen.findViewById(R.id.fl_rootview)); // one tap on the picture brings the menu back
        assertTrue("挂断 is shown again", screen.findViewById(R.id.videocall_guaduan).isShown());
        assertTrue("礼物 is shown again", screen.findViewById(R.id.videocall_gift).isShown());
    }

    /** Taps the picture until the call's bar shows: a tap swaps the two pictures, or shows or hides the bar (hideOther). */
    private static void showBar(VideoCallActivity screen) throws Exception {
        // At most three taps, and it stops as soon as the bar shows. For example, if the first tap
        // swaps the pictures and the second shows the bar, only two taps are made.
        for (int i = 0; i < 3 && !screen.findViewById(R.id.videocall_menu_bar).isShown(); i++) {
            tap(screen.findViewById(R.id.fl_rootview));
        }
    }

    @Test
    public void aChatTextIsKeptInTheLocalStoreAndNotified() throws Exception {
        JSONObject text = new JSONObject();
        text.put("uid", other);
        text.put("nick", "用户" + other);
        text.put("head", "");
        text.put("content", "晚上好");
        text.put("chatType", 100);
        // The current time in milliseconds gives the message its own id.
        text.put("messageID", System.currentTimeMillis());
        fromOther("xitong/agorartm", 1, text);
        // Messages from other to me in the local store; the wait ends once the push has been
        // stored.
        idleUntil(() -> !MessageDao.getInstance().getMessageList(other, me, true).isEmpty());
        assertEquals("晚上好", MessageDao.getInstance().getMessageList(other, me, true).get(0).getBody());
        assertEquals("晚上好", recordWithOther().getNewmsg());
        Notification n = notified("用户" + other);
        assertNotNull("the text is notified", n);
        assertEquals("晚上好", shadowOf(n).getContentText().toString());
    }
}
