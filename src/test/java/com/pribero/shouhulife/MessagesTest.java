/*
 * Robolectric tests that log a new man in through the default shared preferences, build the home
 * activity, tap a tab and follow each screen it starts. Server state is seeded first with api
 * calls on stub, and only then are the screens built that load it. The home helper builds
 * SlidMenuActivity and taps a tab. messageList finds the 消息 list and lays it out. chatFrom taps a
 * matching row, and open builds whatever screen that tap started from the captured intent. row
 * renders the chat's rows to look for a text.
 */
package com.pribero.shouhulife;

import static com.pribero.shouhulife.TestScreens.account;
import static com.pribero.shouhulife.TestScreens.api;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static com.pribero.shouhulife.TestScreens.toastSays;
import static com.pribero.shouhulife.TestScreens.viewHasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.agora.AgoraRTMService;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.ui.activity.CallRecordActivity;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.FootPrint;
import com.pribero.shouhulife.ui.activity.FootPrintNew;
import com.pribero.shouhulife.ui.activity.PresentActivity;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.adapter.RecordAdapter;
import com.pribero.shouhulife.ui.fragments.ContactFragment;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.widget.pulltorefresh.PullToRefreshListView;

import io.agora.rtm.RtmClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The 消息 tab and the Mine tab's lists against the API stand-in: a system message opens from the
 * message list, the visitor screens' VIP gate, the gifts-sent tab and the two call history tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends StubTest {
    /**
     * The logged-in uid; a new account is made before every test.
     */
    private int me;
    /**
     * A second account: the peer who shares a room, visits, receives the gifts and places the
     * calls.
     */
    private int other;

    @Before
    public void loggedIn() throws Exception {
        // The uid and sex are written with commit, which writes synchronously, so screens built
        // afterwards read them at creation.
        me = account(stub);
        other = account(stub);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(Constants.USER_UID, me).putString(Constants.USER_SEX, "m").commit();
    }

    private SlidMenuActivity home(int tab) throws InterruptedException {
        SlidMenuActivity home = Robolectric.buildActivity(SlidMenuActivity.class,
                new Intent().putExtra("form", 1)).setup().get();
        // Idling before the tap lets startup work posted to the main looper run, so the tab view
        // is ready when it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(tab).performClick();
        // A second idle attaches the tab's fragment and runs its first load before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The 消息 tab's conversation list. */
    private static RecyclerView messageList(SlidMenuActivity home) {
        // Only a ContactFragment counts; if none is attached, the AssertionError message states
        // what was expected.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactFragment) {
                // A RecyclerView creates no row views until it is measured and laid out, so the
                // list is laid out before it is returned.
                return laidOut(f.getView().findViewById(R.id.recyclerView));
            }
        }
        throw new AssertionError("the 消息 tab is shown");
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so each call to open takes the
        // next screen started from `from`, in order.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the very intent that was started, so its extras reach it.
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A measure spec of 0 means UNSPECIFIED mode with size 0.
        list.measure(0, 0);
        // Only rows that fit in this 1920-pixel-high box get views, so text is found only in rows
        // near the top of the list.
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aSystemMessageAndASharedRoomFromTheServerOpenFromTheMessageList() throws Exception {
        BaseApplicasion.isLogin = false;
        // The service gets onStartCommand with flags 0 and startId 1, and the idle runs what that
        // start posts before the peer message is sent.
        Robolectric.buildService(AgoraRTMService.class, new Intent().putExtra("check", true)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The inner payload is a type 1 notice from uid 10000 with an empty head; its messageid
        // comes from the clock.
        JSONObject notice = new JSONObject();
        notice.put("type", 1);
        notice.put("uid", 10000);
        notice.put("nick", "系统消息");
        notice.put("head", "");
        notice.put("content", "欢迎来到守护");
        notice.put("messageid", System.currentTimeMillis());
        // The envelope carries the notice as a JSON string under "data", not as a nested object.
        JSONObject push = new JSONObject();
        push.put("type", 1);
        push.put("from", "10000");
        push.put("data", notice.toJSONString());
        push.put("st", System.currentTimeMillis());
        assertTrue("this phone is online", RtmClient.deliverToPeer(String.valueOf(me), "10000", push.toJSONString()));
        // The notice's text must show both as the conversation row in the 消息 tab and as a row
        // inside the chat it opens.
        assertNotNull("the chat shows the notice", row(chatFrom(home(R.id.tab_message), "欢迎来到守护"), "欢迎来到守护"));

        // An anchor shares its room to this phone (LiveSharePop): the chat with the anchor shows the share row.
        String key = api(stub, "zhibo/createchatroom", "uid", String.valueOf(other), "room_type", "1", "labelid", "1")
                .getJSONObject("Data").getString("room_key");
        // IsError 0 means the server accepted the share from other to me.
        assertEquals(0, api(stub, "zhibo/addshareroom", "uid", String.valueOf(other), "oid", String.valueOf(me), "key", key).getIntValue("IsError"));
        // The expected text uses the default nick, 用户 followed by the uid.
        String shared = "用户" + other + "分享了直播间，快来看看吧";
        // A new home activity is built, so the message list loads again and includes the share.
        ChatActivity chat = chatFrom(home(R.id.tab_message), shared);
        row(chat, shared).findViewById(R.id.tv_contentshare).performClick();
        // Only the started intent is read; the room screen is not built.
        assertEquals("the share row opens the room", key, shadowOf(chat).getNextStartedActivity().getStringExtra("key"));
    }

    /** The conversation whose row in the 消息 tab shows the text, opened by a tap on that row. */
    private static ChatActivity chatFrom(SlidMenuActivity home, String text) throws InterruptedException {
        RecyclerView list = messageList(home);
        View row = null;
        // Every attached row is checked and the last match is kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            row = viewHasText(list.getChildAt(i), text) ? list.getChildAt(i) : row;
        }
        assertNotNull("the message list shows it", row);
        // The tap goes to item_root inside the row, not to the row view itself.
        row.findViewById(R.id.item_root).performClick();
        return open(home, ChatActivity.class);
    }

    /** The chat's row showing the text, or null. */
    private static View row(ChatActivity chat, String text) {
        // getRefreshableView gives the ListView inside the pull-to-refresh wrapper.
        ListView messages = ((PullToRefreshListView) chat.findViewById(R.id.chat_activity_listview)).getRefreshableView();
        for (int i = 0; i < messages.getAdapter().getCount(); i++) {
            // Each row is built straight from the adapter with no convertView, so rows are found
            // whether or not they are on screen.
            View v = messages.getAdapter().getView(i, null, messages);
            if (viewHasText(v, text)) return v;
        }
        return null;
    }

    @Test
    public void theRecordListShowsItsRecordWithNoHeaderAndFooterAndWithBoth() throws Exception {
        // A bare activity is used only as the context for a detached RecyclerView.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // The one record, from getSystemRecord(me), is a system record whose row shows 系统消息.
        RecordAdapter rows = new RecordAdapter(screen, new ArrayList<>(Collections.singletonList(Recordbean.getSystemRecord(me))));
        list.setAdapter(rows); // as RecordFragment lists them, with no header or footer
        assertTrue("the record alone", viewHasText(laidOut(list), "系统消息"));
        // The header and footer are added after the adapter is set, and the next layout must show
        // both.
        rows.setHeaderView(new TextView(screen));
        rows.setFooterView(new TextView(screen));
        // Exactly three children are expected: the header, the one record and the footer.
        assertEquals("header, record and footer", 3, laidOut(list).getChildCount());
        assertTrue("the record between them", viewHasText(list, "系统消息"));
    }

    @Test
    public void visitorsStayClosedForANonVipAndAreListedForAVip() throws Exception {
        SlidMenuActivity home = home(R.id.tab_mine);
        // With USER_VIP unset, the visitor entry opens FootPrintNew.
        home.findViewById(R.id.mine_fangke).performClick();
        FootPrintNew none = open(home, FootPrintNew.class);
        // The 暂无数据 toast marks the end of the load, so visibility is checked only after it.
        idleUntil(() -> toastSays("暂无数据"));
        assertEquals("the gate is shown", View.VISIBLE, none.findViewById(R.id.ll_no_vip).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.recyclerView).getVisibility());

        // other looks up my detail. That lookup is what the later assertion expects to put other
        // into my visitor list.
        api(stub, "yonghu/getuserdetail", "uid", String.valueOf(other), "oid", String.valueOf(me));
        // The VIP flag is committed to the same preferences. The footprint entry then opens
        // FootPrint rather than FootPrintNew.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putInt(Constants.USER_VIP, 1).commit();
        home.findViewById(R.id.ll_footprint).performClick();
        FootPrint visitors = open(home, FootPrint.class);
        assertEquals("no gate for a VIP", View.GONE, visitors.findViewById(R.id.ll_go_vip).getVisibility());
        RecyclerView list = visitors.findViewById(R.id.recyclerView);
        // The list is laid out again on every poll, because rows appear only after layout.
        idleUntil(() -> viewHasText(laidOut(list), "用户" + other));
        assertTrue("the visitor is listed", viewHasText(list, "用户" + other));
    }

    @Test
    public void theSentTabListsSentGifts() throws Exception {
        // A coin order marked paid gives me coins, so that sending two of gift 1 to other succeeds
        // with IsError 0.
        JSONObject order = api(stub, "dingdan/addordercoin", "uid", String.valueOf(me), "pid", "1", "paytype", "1");
        assertTrue(stub.markPaid(order.getJSONObject("Data").getString("orderid")));
        assertEquals(0, api(stub, "dongtai/addgift", "uid", String.valueOf(me), "oid", String.valueOf(other),
                "gid", "1", "num", "2").getIntValue("IsError"));
        SlidMenuActivity home = home(R.id.tab_mine);
        home.findViewById(R.id.ll_send).performClick();
        PresentActivity gifts = open(home, PresentActivity.class);
        TextView total = gifts.findViewById(R.id.present_from);
        // The received tab shows first, and me has received nothing.
        assertEquals("共收到0件礼物", total.getText().toString());
        // the received tab's answer first, so it can't land on the sent tab after its own
        java.lang.reflect.Field received = PresentActivity.class.getDeclaredField("receive");
        // The private field is made readable by reflection; the wait below ends once it is
        // non-null.
        received.setAccessible(true);
        idleUntil(() -> { try { return received.get(gifts) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        // The right title button switches to the sent tab.
        gifts.findViewById(R.id.present_title_rightbtn).performClick();
        GridView grid = gifts.findViewById(R.id.present_grid);
        // The total text and the grid can update at different times, so the wait holds until both
        // match.
        idleUntil(() -> total.getText().toString().equals("共送出2件礼物") && grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        assertEquals("共送出2件礼物", total.getText().toString());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void theCallHistoryTabsDifferByFlag() throws Exception {
        // Two calls from other to me with the same type, differing in their key and their receive
        // value. The right-title filter must keep only the one shown as 未接来电.
        api(stub, "tonghua/addcalllog", "key", "1-" + other, "uid", String.valueOf(other), "oid", String.valueOf(me),
                "type", "2", "receive", "1");
        api(stub, "tonghua/addcalllog", "key", "2-" + other, "uid", String.valueOf(other), "oid", String.valueOf(me),
                "type", "2", "receive", "2");
        SlidMenuActivity home = home(R.id.tab_message);
        // Row 0 of the message list holds the call-history entry; messageList has already laid it
        // out, so its view holder exists.
        messageList(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_thjl).performClick();
        CallRecordActivity calls = open(home, CallRecordActivity.class);
        RecyclerView list = calls.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The check reads the adapter's data, not its views, so no layout is needed until the
        // final text check.
        idleUntil(() -> rows.getData().size() == 2);
        assertEquals("all calls", 2, rows.getData().size());
        // The right title button applies the filter.
        calls.findViewById(R.id.tv_righttitle).performClick();
        idleUntil(() -> rows.getData().size() == 1);
        assertEquals("only the missed call", 1, rows.getData().size());
        assertTrue(viewHasText(laidOut(list), "未接来电"));
    }
}
