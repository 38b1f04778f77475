/*
 * Drives OneLiveActivity as it is reached from the home screen's live list, with this phone as the
 * anchor or a viewer, while other accounts act by calling the stub, which relays events to the
 * room over RTM. loggedIn makes the account, saves uid, nick and sex, and starts AgoraRTMService.
 * roomLeft clears the static room fields after each test. room(owner) is the way in: it opens
 * SlidMenuActivity, finds the LiveListFragment, taps go-live or the owner's room, and builds the
 * room that is started. popup() lays out the latest popup so its children can be tapped, and
 * steps() advances the looper one task at a time while an animation keeps it busy.
 */
package com.pribero.shouhulife;

import static com.pribero.shouhulife.TestScreens.account;
import static com.pribero.shouhulife.TestScreens.api;
import static com.pribero.shouhulife.TestScreens.field;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static com.pribero.shouhulife.TestScreens.paidCoins;
import static com.pribero.shouhulife.TestScreens.toastSays;
import static com.pribero.shouhulife.TestScreens.viewHasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obroto.ui.fragment.ChatFragment;
import com.obroto.ui.adapter.LianMaiAdapter;
import com.pribero.shouhulife.agora.AgoraRTMService;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.huidan.ChatRoomBean;
import com.pribero.shouhulife.entity.huidan.LiveLianMaiVoiceBean;
import com.pribero.shouhulife.entity.huidan.LiveMessageBean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.GridViewAdapter;
import com.pribero.shouhulife.ui.adapter.MiningAdapter;
import com.pribero.shouhulife.ui.fragments.LiveListFragment;
import com.pribero.shouhulife.ui.fragments.OneLiveFragment;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.popup.PlaySvgaPop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * The live room as the home tab opens it: this phone is the anchor (go-live button) or a viewer
 * (a room of the live list); the other side acts through the API stand-in, whose pushes reach
 * the room over RTM.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends StubTest {
    /**
     * The uid of this test's account, saved as the signed-in user with nick 用户<uid> and sex m.
     */
    private int me;

    @Before
    public void loggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        me = account(stub);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(Constants.USER_UID, me)
                .putString(Constants.USER_NICK, "用户" + me).putString(Constants.USER_SEX, "m").commit();
        // The chat service signs in and downloads the gifts' animations, as at the app's start.
        BaseApplicasion.isLogin = false;
        // The service is started with the check extra and a single startCommand, and the looper is
        // then run so its queued main-thread work is done before a test begins.
        Robolectric.buildService(AgoraRTMService.class, new Intent().putExtra("check", true)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The open room (static, as on a device) would keep later tests' rooms from opening. */
    @After
    public void roomLeft() {
        BaseApplicasion.isLiveRoom = false;
        BaseApplicasion.liveActivity = null;
    }

    /** The home tab's live list, and the screen its click (a room, or go-live) starts. */
    private OneLiveActivity room(int owner) throws Exception {
        // owner equal to me means this phone goes live; any other uid means joining that account's
        // room from the list.
        boolean goLive = owner == me;
        // The form extra of 1 matches the one LauncherTest expects on the route into this screen.
        SlidMenuActivity home = Robolectric.buildActivity(SlidMenuActivity.class, new Intent().putExtra("form", 1)).setup().get();
        // A condition that is never true keeps the looper running for idleUntil's whole span, so
        // the home tabs' requests are answered before the list is searched.
        idleUntil(() -> false);
        Fragment live = null;
        // The LiveListFragment may sit among a top fragment's children or beside it, so both
        // managers are searched and the last match wins. If none is found, live stays null and the
        // line that reads its view throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof LiveListFragment) live = c;
            if (f.getFragmentManager() != null)
                for (Fragment c : f.getFragmentManager().getFragments()) if (c instanceof LiveListFragment) live = c;
        }
        RecyclerView list = live.getView().findViewById(R.id.recyclerView);
        if (goLive) {
            live.getView().findViewById(R.id.iv_go_live).performClick();
        } else {
            // Waits until the list's data holds a ChatRoomBean whose uid is owner, since the list
            // is filled from a server reply.
            idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream().anyMatch(r -> ((ChatRoomBean) r).uid == owner));
            List<?> rooms = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            // Measuring and laying out at 1080×1920 makes the RecyclerView create view holders, so
            // the matching position has an itemView to click.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // The room's position is the index of the first bean with uid owner.
            int at = rooms.indexOf(rooms.stream().filter(r -> ((ChatRoomBean) r).uid == owner).findFirst().get());
            list.findViewHolderForAdapterPosition(at).itemView.performClick();
        }
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OneLiveActivity.class.getName(), next.getComponent().getClassName());
        OneLiveActivity room = Robolectric.buildActivity(OneLiveActivity.class, next).setup().get();
        // Before going live the room screen is left to settle, then tv_begin_to_show starts the
        // broadcast.
        if (goLive) {
            idleUntil(() -> false);
            room.findViewById(R.id.tv_begin_to_show).performClick();
        }
        // A room counts as ready once its OneLiveFragment is attached and myChatUserBean has been
        // set.
        idleUntil(() -> frag(room) != null && room.myChatUserBean != null);
        return room;
    }

    /**
     * Returns the first OneLiveFragment among the room's fragments, or null if none is attached
     * yet.
     */
    private static OneLiveFragment frag(OneLiveActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) if (f instanceof OneLiveFragment) return (OneLiveFragment) f;
        return null;
    }

    private static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a popup opened", p);
        View v = p.getContentView();
        // Measures the content at exactly 1080 wide and at most 1920 tall, then lays it out at its
        // measured height so RecyclerViews inside create holders. Calling popup() again after data
        // arrives lays out the newly filled list.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return p;
    }

    @Test
    public void theAnchorOpensARoomAndItsMenuSwitchesItToVoice() throws Exception {
        OneLiveActivity room = room(me);
        assertEquals("the anchor's own role", 3, room.myChatUserBean.role);
        room.findViewById(R.id.iv_room_menu).performClick();
        // The menu's room-type item must turn the room into room_type 4, the voice room.
        popup().getContentView().findViewById(R.id.tv_live_meun_change_roomtype).performClick();
        idleUntil(() -> room.chatRoomBean.room_type == 4);
        assertEquals("the room is a voice room", 4, room.chatRoomBean.room_type);
    }

    @Test
    public void theAnchorsBackKeyAsksBeforeTheLiveEnds() throws Exception {
        OneLiveActivity room = room(me);
        // The wait on isBegin makes sure the live has started before back is pressed.
        idleUntil(() -> room.isBegin);
        // Back is delivered as a down and up pair through dispatchKeyEvent, as a hardware key
        // arrives.
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewHasText(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content), "是否结束当前直播"));
        assertFalse("the live goes on until the anchor confirms", room.isFinishing());
    }

    @Test
    public void aViewersSeatAndChatLineShowInTheAnchorsRoom() throws Exception {
        OneLiveActivity room = room(me);
        int viewer = account(stub);
        // The viewer joins through the stub using room.channel1, the room's key.
        api(stub, "zhibo/joinchatroom", "uid", String.valueOf(viewer), "key", room.channel1);
        // The viewer's seat button and chat pop send these (OneLiveFragment.shangmaiHttp, LiveChatRoomSendPop).
        assertEquals(0, api(stub, "zhibo/shangmai", "uid", String.valueOf(viewer), "oid", String.valueOf(me)).getIntValue("IsError"));
        // The line mirrors what the chat pop sends, with type as the string 1, role 0 and the room
        // key, and is relayed to the channel through xitong/agorartmchannel.
        JSONObject line = new JSONObject();
        line.put("type", "1");
        line.put("role", 0);
        line.put("sex", "m");
        line.put("room_key", room.channel1);
        line.put("uid", viewer);
        line.put("nick", "用户" + viewer);
        line.put("userlevel", 0);
        line.put("anchorlevel", 0);
        line.put("content", "主播好");
        assertEquals(0, api(stub, "xitong/agorartmchannel", "data", line.toJSONString()).getIntValue("IsError"));
        RecyclerView seats = room.findViewById(R.id.rl_lianmai);
        Supplier<List<LiveLianMaiVoiceBean>> seated = () -> ((LianMaiAdapter) seats.getAdapter()).getData();
        idleUntil(() -> seated.get().stream().anyMatch(b -> b.getUid() == viewer));
        assertTrue("the seat grid shows the viewer seated", seated.get().stream().anyMatch(b -> b.getUid() == viewer && b.isHavePerson()));
        // Exactly one seat may hold a person, the viewer; any other seat marked as taken would
        // raise the count above 1.
        assertEquals("no free seat reads as taken", 1, seated.get().stream().filter(LiveLianMaiVoiceBean::isHavePerson).count());
        BaseQuickAdapter<?, ?> lines = (BaseQuickAdapter<?, ?>) ((RecyclerView) room.findViewById(R.id.recyclerView_room_msg)).getAdapter();
        idleUntil(() -> lines.getData().stream().anyMatch(b -> "主播好".equals(((LiveMessageBean) b).getContent())));
        assertTrue("the chat line shows", lines.getData().stream().anyMatch(b -> "主播好".equals(((LiveMessageBean) b).getContent())));
    }

    @Test
    public void theAnchorsLinkedMicSwitchRefusesRequestsAndLeavesTheRandomPkWaiting() throws Exception {
        OneLiveActivity room = room(me);
        // the random-PK button sends this (LivePKPop); the anchor then waits for a match
        api(stub, "zhibo/matchpk", "uid", String.valueOf(me));
        // The linked-mic popup's switch must turn enableLianmai off for this room.
        room.findViewById(R.id.iv_lian_mai).performClick();
        popup().getContentView().findViewById(R.id.switch_buttom).performClick();
        idleUntil(() -> !room.enableLianmai);
        assertFalse("the switch turned linked mic off", room.enableLianmai);
        // With linked mic off, the stub refuses a new account's request with 主播未开启连麦.
        assertEquals("主播未开启连麦", api(stub, "zhibo/requestlianmai", "uid", String.valueOf(account(stub)), "key", room.channel1).getString("ErrorMessage"));
        int other = account(stub);
        // A second anchor opens a room and asks for a random PK.
        api(stub, "zhibo/createchatroom", "uid", String.valueOf(other), "room_type", "1", "labelid", "1");
        // me's earlier matchpk is still waiting, so the stub pairs the second anchor with me and
        // its oid must equal me.
        assertEquals("the anchor still waits for a random PK", me, api(stub, "zhibo/matchpk", "uid", String.valueOf(other)).getJSONObject("Data").getIntValue("oid"));
    }

    @Test
    public void aPkInviteReachesTheFriendsRoomAndTheMiningPopupShowsItsGrid() throws Exception {
        int friend = account(stub);
        String friendsRoom = api(stub, "zhibo/createchatroom", "uid", String.valueOf(friend), "room_type", "1", "labelid", "1")
                .getJSONObject("Data").getString("room_key");
        // addcare is called in both directions, so the friend shows in the friend-PK list.
        api(stub, "yonghu/addcare", "uid", String.valueOf(me), "oid", String.valueOf(friend));
        api(stub, "yonghu/addcare", "uid", String.valueOf(friend), "oid", String.valueOf(me));
        List<String> got = new CopyOnWriteArrayList<>();
        // A plain RTM client logs in as friend and joins the friend's room channel, and its proxy
        // listener appends the text of each channel message to got.
        RtmClient phone = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", null);
        phone.login(null, String.valueOf(friend), null);
        phone.createChannel(friendsRoom, (RtmChannelListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RtmChannelListener.class}, (p, m, a) -> {
                    if (m.getName().equals("onMessageReceived")) got.add(((RtmMessage) a[0]).getText());
                    return null;
                })).join(null);
        OneLiveActivity room = room(me);
        room.findViewById(R.id.iv_room_pk).performClick();
        popup().getContentView().findViewById(R.id.iv_friend_pk).performClick();
        RecyclerView friends = popup().getContentView().findViewById(R.id.recyclerView);
        idleUntil(() -> friends.getAdapter().getItemCount() > 0);
        popup();
        friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pk).performClick();
        // Each channel message is parsed twice, because the outer JSON's data field is itself
        // JSON, and its type picks the event. findFirst returns the earliest event of that type.
        IntFunction<JSONObject> friendsEvent = type -> got.stream().map(t -> JSON.parseObject(JSON.parseObject(t).getString("data")))
                .filter(d -> d.getIntValue("type") == type).findFirst().orElse(null);
        // Event type 216 is the invite, which must carry me's uid and this room's key.
        idleUntil(() -> friendsEvent.apply(216) != null);
        JSONObject invite = friendsEvent.apply(216);
        assertNotNull("the friend's room gets the invite", invite);
        assertEquals(me, invite.getIntValue("uid"));
        assertEquals(room.channel1, invite.getString("room_key"));
        // The friend accepts (LiveReceived.agreepk: startPK, then agreepk); a fan's gift scores for this room.
        int pkid = api(stub, "zhibo/createpkroom", "uid", String.valueOf(friend), "uid2", String.valueOf(me)).getJSONObject("Data").getIntValue("id");
        api(stub, "zhibo/agreepk", "uid", String.valueOf(friend), "oid", String.valueOf(me), "status", "0");
        // The room's fragment must take the new PK id from the relayed agreement before gifts can
        // score.
        idleUntil(() -> frag(room).pkid == pkid);
        int fan = account(stub);
        paidCoins(stub, fan);
        api(stub, "zhibo/addgiftroom", "uid", String.valueOf(fan), "oid", String.valueOf(me), "key", room.channel1, "gid", "1", "num", "1");
        TextView ours = room.findViewById(R.id.tv_left_value);
        // The label starts as 我方 0. After one unit of gift 1 it must read 我方 10, while the other
        // side stays at 0.
        idleUntil(() -> !ours.getText().toString().equals("我方 0"));
        assertEquals("this room's score", "我方 10", ours.getText().toString());
        assertEquals("0 对方", ((TextView) room.findViewById(R.id.tv_right_value)).getText().toString());
        TextView income = room.findViewById(R.id.tv_room_contribution);
        idleUntil(() -> income.getText().toString().equals("10"));
        assertEquals("the anchor's contribution counter counts the fan's gift", "10", income.getText().toString());
        // Event type 215 to the friend's room carries this side's score as opkz, which must be 10.
        idleUntil(() -> friendsEvent.apply(215) != null);
        assertEquals("the friend's room gets the other side's score", 10, friendsEvent.apply(215).getIntValue("opkz"));
        api(stub, "zhibo/closepkroom", "uid", String.valueOf(friend), "id", String.valueOf(pkid));
        // Closing the PK on the stub must hide cl_pk_content in this room.
        idleUntil(() -> room.findViewById(R.id.cl_pk_content).getVisibility() == View.GONE);
        assertEquals("the PK view closes", View.GONE, room.findViewById(R.id.cl_pk_content).getVisibility());

        room.findViewById(R.id.iv_game).performClick();
        popup().getContentView().findViewById(R.id.tv_live_game_mining).performClick();
        RecyclerView grid = popup().getContentView().findViewById(R.id.recyclerView);
        // The mining popup's grid fills to 25 cells once its reply arrives.
        idleUntil(() -> grid.getAdapter().getItemCount() == 25);
        assertEquals("the mining grid", 25, grid.getAdapter().getItemCount());

        // A second PK; a viewer who joins the friend's room during it gets the PK view, and loses it at the close (220).
        int pk2 = api(stub, "zhibo/createpkroom", "uid", String.valueOf(friend), "uid2", String.valueOf(me)).getJSONObject("Data").getIntValue("id");
        // The second PK is created only on the stub, and the room must pick up pk2 from the
        // relayed event.
        idleUntil(() -> frag(room).pkid == pk2);
        // the viewer stands for another phone: another account, no room open there
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt(Constants.USER_UID, account(stub)).commit();
        // Clears the static room fields in the middle of the test so that the late viewer's room
        // can open while the anchor's room is still alive.
        roomLeft();
        OneLiveActivity late = room(friend);
        // Each try also moves the looper clock by 100 ms, since delayed main-thread tasks run only
        // as that clock advances.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return late.findViewById(R.id.cl_pk_content).getVisibility() == View.VISIBLE && late.OneByOneOnline;
        });
        assertEquals("the late viewer sees the PK", View.VISIBLE, late.findViewById(R.id.cl_pk_content).getVisibility());
        api(stub, "zhibo/closepkroom", "uid", String.valueOf(friend), "id", String.valueOf(pk2));
        idleUntil(() -> late.findViewById(R.id.cl_pk_content).getVisibility() == View.GONE);
        assertEquals("the late viewer's PK view closes", View.GONE, late.findViewById(R.id.cl_pk_content).getVisibility());
    }

    @Test
    public void theWheelsTenDrawListsTenPrizesAndAMinedCellOpens() throws Exception {
        paidCoins(stub, me);
        OneLiveActivity room = room(me);
        room.findViewById(R.id.iv_game).performClick();
        popup().getContentView().findViewById(R.id.tv_live_game_luckypan).performClick();
        View wheel = popup().getContentView();
        // tv_btn2 starts the ten-draw spin.
        wheel.findViewById(R.id.tv_btn2).performClick();
        RecyclerView won = wheel.findViewById(R.id.rv_gift_img);
        // the prizes are listed once the wheel has spun (3.7 s)
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return won.getAdapter().getItemCount() == 10;
        });
        assertEquals("a prize for each of the ten draws", 10, won.getAdapter().getItemCount());

        room.findViewById(R.id.iv_game).performClick();
        popup().getContentView().findViewById(R.id.tv_live_game_mining).performClick();
        RecyclerView grid = popup().getContentView().findViewById(R.id.recyclerView);
        MiningAdapter cells = (MiningAdapter) grid.getAdapter();
        idleUntil(() -> cells.getItemCount() == 25);
        // Laying the popup out again after the grid fills creates the holder at position 7, which
        // is tapped next.
        popup();
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        // A mined cell's rewardid changes from 0 once the dig's reply is applied.
        idleUntil(() -> cells.getItem(7).getRewardid() != 0);
        assertTrue("the mined cell shows its prize", cells.getItem(7).getRewardid() != 0);
    }

    @Test
    public void aViewerJoinsFromTheListSendsAGiftAndIsRanked() throws Exception {
        int anchor = account(stub);
        // A voice room (room_type 4): the home tab's list holds it as any live room.
        api(stub, "zhibo/createchatroom", "uid", String.valueOf(anchor), "room_type", "4", "labelid", "1");
        paidCoins(stub, me);
        OneLiveActivity room = room(anchor);
        assertEquals(anchor, room.chatRoomBean.uid);
        room.findViewById(R.id.iv_room_gift).performClick();
        View gifts = popup().getContentView();
        ViewPager pager = gifts.findViewById(R.id.viewpager);
        // steps is used instead of idleUntil because the gift pop's animation never lets the
        // looper go idle.
        steps(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        popup();
        // The pager's first child is the first gift page, and its item 0 is selected with that
        // item's own id.
        GridView page = (GridView) pager.getChildAt(0);
        page.performItemClick(null, 0, page.getAdapter().getItemId(0));
        // the room plays a gift whose animation the chat service's start has downloaded whole
        String svga = ((GridViewAdapter) page.getAdapter()).getItem(0).getUrl_svg();
        // The gift's svga file sits under Constants.GIFT_PATH with the last path segment of its
        // URL as its name. The download is complete once its length equals the luck1.svga asset's.
        File file = new File(Constants.GIFT_PATH, svga.substring(svga.lastIndexOf('/') + 1));
        steps(() -> file.length() == new File("src/main/assets/luck1.svga").length());
        gifts.findViewById(R.id.btn_send).performClick();
        // The charge is measured from the 900 starting coins: for example, a balance of 880 makes
        // cost 20.
        steps(() -> wallet(me).getIntValue("coin") < 900);
        int cost = 900 - wallet(me).getIntValue("coin");
        assertTrue("the viewer is charged", cost > 0);
        // The anchor's gold_all must equal the viewer's cost exactly, so 20 spent means 20
        // credited.
        assertEquals("the anchor is credited", cost, wallet(anchor).getIntValue("gold_all"));
        steps(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof PlaySvgaPop);
        assertTrue("the room plays the gift's animation", popup() instanceof PlaySvgaPop);
        // the room's contribution counter takes the room's new total income (event 208)
        TextView income = room.findViewById(R.id.tv_room_contribution);
        steps(() -> income.getText().toString().equals(String.valueOf(cost)));
        assertEquals("the room's contribution counter counts the gift", String.valueOf(cost), income.getText().toString());
        room.findViewById(R.id.tv_room_contribution).performClick();
        View ranking = popup().getContentView();
        TextView spent = ranking.findViewById(R.id.tv_money);
        steps(() -> spent.getText().toString().startsWith(String.valueOf(cost)));
        assertTrue("the ranking shows the viewer's gift", spent.getText().toString().startsWith(String.valueOf(cost)));
        // ten days on: 日榜 leaves the gift out, 总榜 (all time) still counts it
        Object st = field(stub, "st");
        synchronized (st) {
            // Only the viewer's gifts to this anchor are moved back ten days, 10 × 86,400,000 ms =
            // 864,000,000 ms, which puts them outside 日榜 but inside 总榜.
            for (JSONObject gift : TestScreens.<List<JSONObject>>field(st, "ledger")) {
                if (gift.getIntValue("uid") == me && gift.getIntValue("oid") == anchor) gift.put("time", gift.getLongValue("time") - 10 * 86_400_000L);
            }
        }
        ranking.findViewById(R.id.tv_ranking_day).performClick();
        steps(() -> spent.getText().toString().equals("0"));
        assertEquals("日榜 leaves out the older gift", "0", spent.getText().toString());
        ranking.findViewById(R.id.tv_ranking_all).performClick();
        steps(() -> spent.getText().toString().startsWith(String.valueOf(cost)));
        assertTrue("总榜 counts the older gift", spent.getText().toString().startsWith(String.valueOf(cost)));
    }

    @Test
    public void anEmptyGiftTabSendsNoGiftFromTheTabBefore() throws Exception {
        int anchor = account(stub);
        api(stub, "zhibo/createchatroom", "uid", String.valueOf(anchor), "room_type", "4", "labelid", "1");
        paidCoins(stub, me);
        OneLiveActivity room = room(anchor);
        room.findViewById(R.id.iv_room_gift).performClick();
        View gifts = popup().getContentView();
        ViewPager pager = gifts.findViewById(R.id.viewpager);
        steps(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        gifts.findViewById(R.id.tv_gift2).performClick(); // the stand-in offers no gift on this tab
        gifts.findViewById(R.id.btn_send).performClick();
        assertTrue("a gift is asked for", toastSays("请选择礼物"));
    }

    @Test
    public void aBannedViewersLineIsRefusedAndAKickedViewerLeaves() throws Exception {
        int anchor = account(stub);
        api(stub, "zhibo/createchatroom", "uid", String.valueOf(anchor), "room_type", "1", "labelid", "1");
        OneLiveActivity room = room(anchor);
        // the anchor's 禁言 and 踢出 (LiveAdmin.banClick, kickOut)
        api(stub, "zhibo/setuseraudio", "uid", String.valueOf(anchor), "key", room.channel1, "oid", String.valueOf(me), "audio", "1");
        idleUntil(() -> toastSays("已被禁言"));
        assertTrue("the viewer is told of the ban", toastSays("已被禁言"));
        room.findViewById(R.id.iv_room_send_msg).performClick();
        View send = popup().getContentView();
        ((EditText) send.findViewById(R.id.et_msg)).setText("我被禁言了吗");
        send.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> toastSays("你已被禁言"));
        assertTrue("the server's refusal is toasted", toastSays("你已被禁言"));
        BaseQuickAdapter<?, ?> lines = (BaseQuickAdapter<?, ?>) ((RecyclerView) room.findViewById(R.id.recyclerView_room_msg)).getAdapter();
        assertFalse("the line is not relayed", lines.getData().stream().anyMatch(b -> "我被禁言了吗".equals(((LiveMessageBean) b).getContent())));
        api(stub, "zhibo/kickoutchatroom", "uid", String.valueOf(anchor), "key", room.channel1, "oid", String.valueOf(me));
        idleUntil(room::isFinishing);
        assertTrue("the kicked viewer is told", toastSays("你已经被移出房间"));
        assertTrue("the kicked viewer leaves", room.isFinishing());
    }

    @Test
    public void backingOutOfThePrivatePhotoPickerOfTheRoomsChatKeepsTheChat() throws Exception {
        OneLiveActivity room = room(me);
        room.showChatOnebyOne(new UserData(account(stub), "对方", "")); // a chat record's tap (ContactFragmentRoom)
        shadowOf(Looper.getMainLooper()).idle();
        // The ChatFragment opened by showChatOnebyOne is found among the room's fragments.
        Fragment chat = room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChatFragment).findFirst().get();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView tools = chat.getView().findViewById(R.id.chat_grid);
        // The tool grid is measured and laid out at 1080×400 so that holder 0 exists to be tapped.
        tools.measure(0, 0);
        tools.layout(0, 0, 1080, 400);
        tools.findViewHolderForAdapterPosition(0).itemView.performClick(); // 私密照片
        Intent picker = shadowOf(room).getNextStartedActivityForResult().intent;
        shadowOf(room).receiveResult(picker, Activity.RESULT_CANCELED, null); // the picker's back key
        shadowOf(Looper.getMainLooper()).idle();
        // After the cancelled result and a looper run, the chat fragment must still be resumed.
        assertTrue("the chat stays open", chat.isResumed());
    }

    /** Main-looper tasks one by one until done (with the gift pop's animation idle() never returns). */
    private static void steps(BooleanSupplier done) throws InterruptedException {
        // At most 3000 rounds, each running one pending task or, when the looper is idle, sleeping
        // 5 ms so background threads can post. It returns without failing when the limit is
        // reached, and the caller's assert then reports the failure.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
            else Thread.sleep(5);
        }
    }

    /**
     * Reads an account's Data from dingdan/getaccount, holding coin and gold_all. Checked
     * exceptions are rethrown as AssertionError, so it can be called inside the steps lambdas.
     */
    private static JSONObject wallet(int uid) {
        try {
            return api(stub, "dingdan/getaccount", "uid", String.valueOf(uid)).getJSONObject("Data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
