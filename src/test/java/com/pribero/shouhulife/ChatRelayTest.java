/*
 * Exercises the app's chat, private-media, emote panel, price entry and video call screens under
 * Robolectric, while a second RTM client in the same JVM plays the other account. twoPhones
 * creates two accounts on the stub, saves the first as the signed-in user and logs the app into
 * RTM, then logs a plain RtmClient in as the second account and collects the text of every message
 * it receives. Tests reach a screen from the other account's profile through otherProfile. They
 * then check what the other side got through pushWith, or ask the stub directly through api, kept
 * and coins. Each test needs that setup to have run first, since me, other and both RTM logins are
 * made there.
 */
package com.pribero.shouhulife;

import static com.pribero.shouhulife.TestScreens.account;
import static com.pribero.shouhulife.TestScreens.api;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static com.pribero.shouhulife.TestScreens.kept;
import static com.pribero.shouhulife.TestScreens.paidCoins;
import static com.pribero.shouhulife.TestScreens.viewHasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.agora.AgoraRTMService;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.entity.DirBean;
import com.pribero.shouhulife.entity.MediaBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.PhotoItemPrivateActivity;
import com.pribero.shouhulife.ui.activity.VideoCallActivity;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.widget.pulltorefresh.PullToRefreshListView;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Two accounts in one process: this phone runs the app's screens (profile, chat, call), the other
 * phone is a second RTM client logged in here. What one side sends to the API stand-in reaches the
 * other over RTM, as the real server pushes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRelayTest extends StubTest {
    /**
     * me is the uid the app's preferences name as signed in, and other is the uid the second RTM
     * client logs in with; both are fresh from account(stub) for every test.
     */
    private int me;
    private int other;
    /** The texts the other phone's RTM client received. */
    private final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void twoPhones() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        me = account(stub);
        other = account(stub);
        // commit() rather than apply() stores the uid and nick synchronously, so they are already
        // saved when agoraLogin is called on the next line.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(Constants.USER_UID, me)
                .putString(Constants.USER_NICK, "用户" + me).commit();
        ((BaseApplicasion) app).agoraLogin();
        // The listener is a dynamic Proxy over RtmClientListener: every callback returns null, and
        // only onMessageReceived does anything, appending the message's text to received.
        RtmClient phone = RtmClient.createInstance(app, "", (RtmClientListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{RtmClientListener.class}, (p, m, a) -> {
                    if (m.getName().equals("onMessageReceived")) received.add(((RtmMessage) a[0]).getText());
                    return null;
                }));
        // The client logs in with other's uid as its user id, so RTM messages addressed to that
        // uid arrive at this proxy.
        phone.login(null, String.valueOf(other), null);
        // Runs the main-looper tasks queued so far, so callbacks posted by both logins are handled
        // before a test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reaches the profile the way the app does: a bare Activity calls
     * UserModel.goUserDetailsOrMyDetails with other's UserData, and the intent it starts is used
     * to build and set up YudaoDetailsActivity.
     */
    private YudaoDetailsActivity otherProfile() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserModel.goUserDetailsOrMyDetails(from, new UserData(other, "用户" + other, ""), false);
        return Robolectric.buildActivity(YudaoDetailsActivity.class, started(from)).setup().get();
    }

    /**
     * Waits until the activity has queued a start, then takes it. peekNextStartedActivity leaves
     * the intent in place and getNextStartedActivity removes it, so each call consumes one started
     * screen. If none was queued, assertNotNull fails with a readable message.
     */
    private static Intent started(Activity a) throws InterruptedException {
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        return next;
    }

    /** The last push the other phone got whose data holds the text. */
    private JSONObject pushWith(String text) throws InterruptedException {
        // Matching is by substring on the raw JSON text, so the argument can be any fragment, such
        // as the chat text itself or an escaped key with its value.
        idleUntil(() -> received.stream().anyMatch(t -> t.contains(text)));
        // reduce((a, b) -> b) keeps the last matching text, so a later push with the same fragment
        // wins over an earlier one. orElse(null) is reached only when the wait ended without a
        // match, which callers catch with assertNotNull.
        return received.stream().filter(t -> t.contains(text)).reduce((a, b) -> b).map(JSON::parseObject).orElse(null);
    }

    @Test
    public void aChatTextReachesTheOtherPhoneIsKeptForItAndShowsInTheChatList() throws Exception {
        YudaoDetailsActivity profile = otherProfile();
        profile.findViewById(R.id.detail_message).performClick();
        // The profile's message button queues the chat start, and that intent builds the
        // ChatActivity.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started(profile)).setup().get();
        ((EditText) chat.findViewById(R.id.msg_text_editor)).setText("你好，在吗");
        chat.findViewById(R.id.send_btn).performClick();
        // chat_other being shown again is what marks the sent text as gone from the box, so the
        // send is awaited before the push is looked for.
        idleUntil(() -> chat.findViewById(R.id.chat_other).isShown());
        assertTrue("the + shows again once the sent text leaves the box", chat.findViewById(R.id.chat_other).isShown());
        // The push is a JSON object with type 1 and from set to this phone's uid as a string; its
        // data field is itself a JSON string holding content, hence the second parseObject below.
        JSONObject push = pushWith("你好，在吗");
        assertNotNull("the other phone got the text", push);
        assertEquals(1, push.getIntValue("type"));
        assertEquals(String.valueOf(me), push.getString("from"));
        assertEquals("你好，在吗", JSON.parseObject(push.getString("data")).getString("content"));
        // the push's reply is handled in this test (arriving late, it threw in the next test's start)
        idleUntil(() -> MessageDao.getInstance().getMessageList(other, me, true).get(0).getIssendSucess() == Constants.MSG_SUCCESS);
        // kept(stub, other) reads what the stub stored for the other account, so the text must
        // have reached both the RTM push and that store.
        assertTrue("the stand-in keeps it for the other user", kept(stub, other).contains("你好，在吗"));
        // PullToRefreshListView wraps the ListView that holds the rows; getRefreshableView returns
        // it.
        ListView list = ((PullToRefreshListView) chat.findViewById(R.id.chat_activity_listview)).getRefreshableView();
        boolean shown = false;
        // Each row is bound afresh with getView(i, null, list) instead of being read from the
        // screen, so rows count even before the list lays them out. shown ORs the result over
        // every row.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown |= viewHasText(list.getAdapter().getView(i, null, list), "你好，在吗");
        }
        assertTrue("the chat list shows the sent text", shown);
    }

    @Test
    public void anEmoteGoesInBeforeTheTextAndDeleteTakesALoneClosingBracket() throws Exception {
        YudaoDetailsActivity profile = otherProfile();
        profile.findViewById(R.id.detail_message).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started(profile)).setup().get();
        EditText box = chat.findViewById(R.id.msg_text_editor);
        // record_emotion_btn and emotion_contains_vp come from the com.kill.huidan R class, not
        // this package's R.
        chat.findViewById(com.kill.huidan.R.id.record_emotion_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The grid is found by its id, searching the whole window from the decor view.
        GridView emotes = (GridView) SocialJobsTest.find(chat.getWindow().getDecorView(), v -> v.getId() == R.id.emotionbar_gv_display);
        box.setText("在吗");
        // With the cursor at 0, the first emote must go in before 在吗, giving mEmoticons_Zem.get(0)
        // followed by 在吗; performItemClick is given a null view, position 0 and id 0.
        box.setSelection(0);
        emotes.performItemClick(null, 0, 0);
        assertEquals(BaseApplicasion.mEmoticons_Zem.get(0) + "在吗", box.getText().toString());
        // The box holds 好] with the cursor after the bracket. The item at the index of 删除 in
        // mEmoticons_Zem acts as delete and must remove the lone ], leaving 好.
        box.setText("好]");
        box.setSelection(2);
        emotes.performItemClick(null, BaseApplicasion.mEmoticons_Zem.indexOf("删除"), 0);
        assertEquals("好", box.getText().toString());
    }

    @Test
    public void theSecondEmoteSetStillWritesIntoTheBoxAfterARotation() throws Exception {
        YudaoDetailsActivity profile = otherProfile();
        profile.findViewById(R.id.detail_message).performClick();
        // The controller is kept so that recreate() can be called on it; after recreate, get()
        // returns the new activity, which is why chat and box are read only afterwards.
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, started(profile)).setup();
        screen.get().findViewById(com.kill.huidan.R.id.record_emotion_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate(); // the panel's pages are kept and made again, as after a rotation
        ChatActivity chat = screen.get();
        EditText box = chat.findViewById(R.id.msg_text_editor);
        chat.findViewById(com.kill.huidan.R.id.record_emotion_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the emote panel's second page, as its pager names it
        View second = chat.getSupportFragmentManager().findFragmentByTag("android:switcher:" + com.kill.huidan.R.id.emotion_contains_vp + ":1").getView();
        GridView emotes = (GridView) SocialJobsTest.find(second, v -> v.getId() == R.id.emotionbar_gv_display);
        box.setText("在吗");
        box.setSelection(0);
        emotes.performItemClick(null, 0, 0);
        // The second set's first emote, mEmoticons_Zem_d.get(0), must land before 在吗 in the
        // recreated activity's box, not in the box of the activity that was replaced.
        assertEquals(BaseApplicasion.mEmoticons_Zem_d.get(0) + "在吗", box.getText().toString());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp") // the start's screen
    public void aPrivatePhotoAndVideoFromTheOtherPhoneShowHereAndTheirUnlockReachesTheOtherPhone() throws Exception {
        // Gives this account coins on the stub so that the 20-coin unlocks below can be paid.
        paidCoins(stub, me);
        // Starts AgoraRTMService with the check extra and a single startCommand, the same way
        // LiveRoomTest's setup starts it.
        Robolectric.buildService(AgoraRTMService.class, new Intent().putExtra("check", true)).create().startCommand(0, 1);
        YudaoDetailsActivity profile = otherProfile();
        profile.findViewById(R.id.detail_message).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started(profile)).setup().get();
        ListView list = ((PullToRefreshListView) chat.findViewById(R.id.chat_activity_listview)).getRefreshableView();
        for (int type = 1; type <= 2; type++) { // the other phone's chat sends a private photo, then a private video
            // The stub's dongtai/addpicture call posts a paid item from other to me with type 1
            // (photo) or 2 (video) and cost 20. Its returned Data.id is the message id the unlock
            // push must carry.
            int id = api(stub, "dongtai/addpicture", "uid", String.valueOf(other), "oid", String.valueOf(me), "url", "chat/" + type,
                    "cover_url", "chat/cover", "type", String.valueOf(type), "cost", "20").getJSONObject("Data").getIntValue("id");
            idleUntil(() -> lockedRows(list).size() == 1); // binding the row threw while its template lacked a view
            assertTrue("the chat's list has room for its rows", list.getHeight() > 0);
            // Tapping the locked row's image asks to unlock it, and the dialog's positive button
            // confirms.
            lockedRows(list).get(0).findViewById(R.id.message_iv_msgimage).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
            // The Java literal mid\\\": is the text mid\": as the key appears escaped inside the
            // push's data string. The trailing comma makes the id match exactly: for id 42 the
            // pattern is mid\":42, so a push for 420 does not match.
            JSONObject push = pushWith("mid\\\":" + id + ",");
            assertNotNull("the other phone is told of the unlock", push);
            JSONObject unlock = JSON.parseObject(push.getString("data"));
            assertEquals(700, unlock.getIntValue("chatType"));
            assertEquals(2, unlock.getIntValue("mtype"));
            assertEquals(20, unlock.getIntValue("cost"));
            assertEquals(type, unlock.getIntValue("fileType"));
            // The row's 待查阅 label going away shows that the unlock was applied. With no locked row
            // left, the next pass again waits for exactly one.
            idleUntil(() -> lockedRows(list).isEmpty());
            assertTrue("the row shows unlocked", lockedRows(list).isEmpty());
        }
    }

    @Test
    public void aPrivatePicturesPriceOfFiftyIsTypedDigitByDigit() throws Exception {
        // dirBean is set to a folder holding one MediaBean for IMG_0.jpg, so the picker lists
        // exactly that entry; the image file itself is never written.
        BaseApplicasion app = (BaseApplicasion) RuntimeEnvironment.getApplication();
        String picture = new File(app.getFilesDir(), "IMG_0.jpg").getPath();
        app.dirBean = new DirBean(app.getFilesDir().getPath(), new ArrayList<>(Collections.singletonList(new MediaBean(1, picture, 1, "IMG_0.jpg"))));
        // as the chat's 私密照片 opens it through the folder list (PhotoListActivity)
        PhotoItemPrivateActivity pictures = Robolectric.buildActivity(PhotoItemPrivateActivity.class,
                new Intent().putExtra("images", new ArrayList<String>()).putExtra("max", 1)).setup().get();
        // The price is cleared, then typed with two append calls so the field sees 5 and then 0 as
        // separate edits, and it must end as 50.
        EditText price = pictures.findViewById(R.id.tv_private_photo_coin);
        price.setText("");
        price.append("5");
        price.append("0");
        assertEquals("50", price.getText().toString());
        RecyclerView cells = pictures.findViewById(R.id.recyclerView);
        // Selects the only picture cell and sends. The activity's result intent must carry the
        // typed price under coin as the string 50.
        SocialJobsTest.tap(SocialJobsTest.find(cells, v -> v.getId() == R.id.id_item_select));
        SocialJobsTest.tap(pictures.findViewById(R.id.btn_private_photo_send));
        assertEquals("50", shadowOf(pictures).getResultIntent().getStringExtra("coin"));
    }

    @Test
    public void theCallButtonTappedBeforeThePeersCountersArriveLeavesTheChatOpen() throws Exception {
        // resumed, its main looper not yet run: the reply with the peer's counters (userNum) is not read yet
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("user", new UserData(other, "用户" + other, "")))
                .create().start().postCreate(null).resume().get();
        TestScreens.openClickGuard();
        // The video button is tapped while the looper has not yet run, so userNum is still unset.
        chat.findViewById(R.id.iv_video_).performClick();
        // TestScreens.field reads userNum by name: it must still be null at the tap, and the tap
        // must not have finished the chat.
        assertTrue(TestScreens.field(chat, "userNum") == null && !chat.isFinishing());
        idleUntil(() -> TestScreens.field(chat, "userNum") != null); // the reply is read in this test
    }

    /** The chat's rows still waiting to be unlocked. */
    private static List<View> lockedRows(ListView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is bound afresh with a null convertView; a row counts as locked when any of
            // its views shows 待查阅.
            View row = list.getAdapter().getView(i, null, list);
            if (viewHasText(row, "待查阅")) rows.add(row);
        }
        return rows;
    }

    @Test
    public void anOutgoingCallAnsweredByTheOtherPhoneConnectsAndIsChargedPerMinute() throws Exception {
        paidCoins(stub, me);
        // Storage, camera and microphone permissions are granted before the profile's video button
        // is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        YudaoDetailsActivity profile = otherProfile();
        // The profile's video button must start VideoCallActivity, and the same intent then builds
        // the call screen.
        profile.findViewById(R.id.detail_shipin).performClick();
        Intent dial = started(profile);
        assertEquals(VideoCallActivity.class.getName(), dial.getComponent().getClassName());
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, dial).setup().get();
        // The ring is found by the substring offer in the push's raw text; its data then carries
        // type offer.
        JSONObject rung = pushWith("offer");
        assertNotNull("the other phone is rung", rung);
        JSONObject offer = JSON.parseObject(rung.getString("data"));
        assertEquals("offer", offer.getString("type"));
        // The other phone answers as the call screen does (sendOfferSdp "answer"), through the server.
        JSONObject answer = new JSONObject();
        answer.put("type", "answer");
        answer.put("uid", other);
        answer.put("sdp", "");
        answer.put("mediaType", "video");
        answer.put("apsidentifier", offer.getString("apsidentifier"));
        api(stub, "xitong/agorartmcall", "type", "3", "data", answer.toJSONString(),
                "to", String.valueOf(me), "from", String.valueOf(other));
        // Three seconds of main-looper time let the call screen handle the relayed answer and show
        // its connected view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("the call screen connects", View.VISIBLE, call.findViewById(R.id.videocall_communiting).getVisibility());
        // Starting from 900 coins, connecting charges the first minute of 60, which leaves 840.
        idleUntil(() -> coins() == 900 - 60);
        assertEquals("the first minute is charged", 900 - 60, coins());
        // The screen asks again at 20 and 40 s of its clock, still within the first minute.
        while (TestScreens.<Integer>field(call, "callingTime") < 40) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waiting for no outstanding requests lets the 20 s and 40 s requests finish first, so a
        // charge from either would show in the next balance.
        idleUntil(TestScreens::noRequests);
        assertEquals("no more is charged within the first minute", 900 - 60, coins());
        while (TestScreens.<Integer>field(call, "callingTime") < 60) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> coins() == 900 - 120);
        assertEquals("the 60th second takes the second minute", 900 - 120, coins());
    }

    /**
     * Reads me's coin balance from dingdan/getaccount. Checked exceptions are rethrown as
     * AssertionError, so the method can be used inside the wait lambdas.
     */
    private int coins() {
        try {
            return api(stub, "dingdan/getaccount", "uid", String.valueOf(me)).getJSONObject("Data").getIntValue("coin");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
