/*
 * Runs the home screen's paths end to end against the local ApiStub server, with Robolectric
 * driving real activities and fragments. Each test starts from an account that loggedIn creates
 * through the SMS-code API and writes into the default shared preferences, so the screens load as
 * a signed-in user. The tests click the list item or button that opens a screen, then read the
 * recorded start intent through started. Some also query the server afterwards through call, to
 * check that a post or a follow reached the server.
 */
package com.pribero.shouhulife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static com.pribero.shouhulife.TestScreens.toastSays;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.ui.activity.CallsettingsActivity;
import com.pribero.shouhulife.ui.activity.DeliverActivity;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.activity.SuggestActivity;
import com.pribero.shouhulife.ui.activity.YaMiLevelActivity;
import com.pribero.shouhulife.ui.activity.YaMiWalletActivity;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.fragments.LiveListFragment;
import com.pribero.shouhulife.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * The screens the home screen (SlidMenuActivity) opens, each through the list or button that
 * starts it, against the API stand-in: the live list of the home tab, the Mine tab's links, a
 * post from the 动态 tab, feedback, and a profile with follow. A logged-in account is made on the
 * stand-in first (SMS code login) and kept in the prefs the app reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensFromHomeTest extends StubTest {
    /**
     * Uid of the account loggedIn creates before each test; the feed and follow checks query the
     * server as this user.
     */
    private int me;

    private static String base() {
        return "http://127.0.0.1:" + stub.getPort() + "/api/";
    }

    /** A request to the stand-in outside the app; returns the envelope's Data. */
    private static String call(String path, String... kv) throws Exception {
        // kv holds name, value pairs in turn: ("uid", "7", "type", "1") builds "?uid=7&type=1",
        // with each value URL-encoded as UTF-8; an odd count runs past the end of the array.
        StringBuilder q = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base() + path + q).openConnection();
        // The "\\A" delimiter makes next() return the whole body at once; an empty body is read as
        // "{}", so its IsError is 0 and its Data is null.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JSONObject env = JSON.parseObject(s.hasNext() ? s.next() : "{}");
            // Any reply whose IsError is not 0 fails the test, with the path and the server's
            // ErrorMessage in the message.
            assertEquals(path + ": " + env.getString("ErrorMessage"), 0, env.getIntValue("IsError"));
            return env.getString("Data");
        }
    }

    /**
     * Asks for a login SMS, then logs in with the code ApiStub recorded for that number; the uid
     * comes from the login's Data.
     */
    private static int account(String cell) throws Exception {
        call("yonghu/getloginsms", "cell", cell);
        JSONObject login = JSON.parseObject(call("yonghu/celllogin", "cell", cell, "code", stub.smsCode(cell)));
        return login.getIntValue("uid");
    }

    /**
     * peekNextStartedActivity leaves the intent in place while waiting, and getNextStartedActivity
     * then removes it, so a second call sees the start after this one.
     */
    private static Intent started(Activity a) throws InterruptedException {
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        return next;
    }

    @Before
    public void loggedIn() throws Exception {
        // A new number for each test: 1000 plus up to 8998 gives four digits, e.g. 1000 + 4499 =
        // 5499 makes "13900005499".
        me = account("1390000" + (1000 + (int) (Math.random() * 8999)));
        // commit writes before returning, so the activities built next already read this uid and
        // sex.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(Constants.USER_UID, me).putString(Constants.USER_SEX, "m").commit();
    }

    private SlidMenuActivity home() throws InterruptedException {
        // The "form" extra of 1 is the value this home screen is opened with here.
        SlidMenuActivity home = Robolectric.buildActivity(SlidMenuActivity.class,
                new Intent().putExtra("form", 1)).setup().get();
        // The condition never holds, so idleUntil runs its whole bound (500 rounds of looper
        // idling and 10 ms sleeps) to let the tabs' first requests come back.
        idleUntil(() -> false);
        return home;
    }

    /**
     * Looks at each top-level fragment, then its child fragments, then the fragments of the
     * manager that holds it, and returns the first one of the given type; null if none matches.
     */
    private static Fragment tab(SlidMenuActivity home, Class<?> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return c;
            if (f.getFragmentManager() != null)
                for (Fragment c : f.getFragmentManager().getFragments()) if (type.isInstance(c)) return c;
        }
        return null;
    }

    @Test
    public void homeTabListsLiveRoomsAndARoomOpensItAsViewer() throws Exception {
        int anchor = account("13911112222");
        // Gives the anchor account a live room, so the list has an entry to tap.
        call("zhibo/createchatroom", "uid", String.valueOf(anchor), "title", "room", "room_type", "1", "label_id", "1");
        SlidMenuActivity home = home();
        Fragment live = tab(home, LiveListFragment.class);
        assertNotNull("the home tab shows the live list", live);
        RecyclerView list = live.getView().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The RecyclerView makes no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent room = started(home);
        assertEquals(OneLiveActivity.class.getName(), room.getComponent().getClassName());
        // The room screen must be opened for the anchor whose room was listed, not for the
        // signed-in user.
        assertEquals(anchor, room.getIntExtra("oid", 0));
    }

    @Test
    public void mineTabLinksOpenLevelWalletCallSettingsAndFeedback() throws Exception {
        SlidMenuActivity home = home();
        home.findViewById(R.id.tab_mine).performClick();
        // Gives the Mine tab time to load before its links are tapped.
        idleUntil(() -> false);
        int[] ids = {R.id.tv_level1, R.id.tv_wallet, R.id.mine_video_setting, R.id.mine_yijian};
        Class<?>[] screens = {YaMiLevelActivity.class, YaMiWalletActivity.class, CallsettingsActivity.class, SuggestActivity.class};
        // The ids and the screen classes are matched by index; started removes each intent, so
        // every tap is checked against its own start.
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), started(home).getComponent().getClassName());
        }
    }

    @Test
    public void feedbackIsSentAndAcknowledged() throws Exception {
        // Built directly, not through the Mine tab, with the logged-in prefs from loggedIn.
        SuggestActivity s = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        ((EditText) s.findViewById(R.id.edittext)).setText("通话时没有声音");
        s.findViewById(R.id.tv_submit).performClick();
        idleUntil(() -> toastSays("举报成功"));
        assertTrue("the toast says 举报成功", toastSays("举报成功"));
        // After the acknowledgement the screen closes itself.
        assertTrue(s.isFinishing());
    }

    @Test
    public void aTextPostFromTheDynamicTabIsPublishedAndInTheFeed() throws Exception {
        SlidMenuActivity home = home();
        home.findViewById(R.id.tab_yudao_home).performClick();
        idleUntil(() -> false);
        home.findViewById(R.id.iv_dynamic_fabu).performClick();
        Intent deliver = started(home);
        assertEquals(DeliverActivity.class.getName(), deliver.getComponent().getClassName());
        // Built from the recorded intent, so it gets the same extras the home screen passed.
        DeliverActivity d = Robolectric.buildActivity(DeliverActivity.class, deliver).setup().get();
        ((EditText) d.findViewById(R.id.deliver_activity_edit_text)).setText("今天天气很好");
        d.findViewById(R.id.deliver_send).performClick();
        idleUntil(d::isFinishing);
        // The screen reports RESULT_OK before it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        // Checks the server, not the screen: the signed-in user's feed is fetched after the post.
        String feed = call("dongtai/getmessagelist", "uid", String.valueOf(me), "type", "1", "id", "0");
        String encoded = android.util.Base64.encodeToString("今天天气很好".getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
        // The feed may hold the text as NO_WRAP Base64 of its UTF-8 bytes or as plain text, so
        // either form passes.
        assertTrue("the post is in the feed", feed.contains(encoded) || feed.contains("今天天气很好"));
    }

    @Test
    public void aProfileShowsTheUserAndFollowIsKeptByTheServer() throws Exception {
        int other = account("13922223333");
        com.pribero.shouhulife.entity.UserData user = new com.pribero.shouhulife.entity.UserData(other, "用户" + other, "");
        // A bare Activity is enough to start from, since only the intent it starts is checked.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.pribero.shouhulife.helper.UserModel.goUserDetailsOrMyDetails(from, user, false);
        Intent profile = started(from);
        assertEquals(YudaoDetailsActivity.class.getName(), profile.getComponent().getClassName());
        YudaoDetailsActivity p = Robolectric.buildActivity(YudaoDetailsActivity.class, profile).setup().get();
        android.widget.TextView id = p.findViewById(R.id.user_id);
        // Waits until the profile has loaded from the server and shows its "ID:" line.
        idleUntil(() -> id.getText().toString().startsWith("ID:"));
        assertEquals("ID:" + other, id.getText().toString());
        p.findViewById(R.id.yudao_care).performClick();
        idleUntil(() -> toastSays("关注成功"));
        // The follow is checked on the server: the detail of other, as seen by me, must report
        // iscare 1.
        JSONObject detail = JSON.parseObject(call("yonghu/getuserdetail", "uid", String.valueOf(me), "oid", String.valueOf(other)));
        assertEquals(1, detail.getIntValue("iscare"));
    }
}
