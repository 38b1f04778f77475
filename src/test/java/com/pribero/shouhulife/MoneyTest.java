/*
 * Drives the app's money flows through its real screens under Robolectric, with every request
 * answered by the stub server that StubTest provides. Each test starts from a fresh account whose
 * uid and sex are saved in the default preferences, so the screens act as that user. The helpers
 * open the next started screen, lay out a list so its rows are bound, wait for the wallet's
 * balance, and pay for a coin pack directly through the API. The tests cover a top-up that stays
 * unpaid until markPaid, a ten-at-a-time gift, a VIP purchase, and binding a payout account
 * followed by a withdrawal and the bill list.
 */
package com.pribero.shouhulife;

import static com.pribero.shouhulife.SocialJobsTest.tap;
import static com.pribero.shouhulife.TestScreens.account;
import static com.pribero.shouhulife.TestScreens.api;
import static com.pribero.shouhulife.TestScreens.field;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static com.pribero.shouhulife.TestScreens.toastSays;
import static com.pribero.shouhulife.TestScreens.viewHasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.ui.activity.AlipayActivity;
import com.pribero.shouhulife.ui.activity.BillListActivity;
import com.pribero.shouhulife.ui.activity.FootPrintNew;
import com.pribero.shouhulife.ui.activity.PayTypeActivity;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.activity.TopUpActivity;
import com.pribero.shouhulife.ui.activity.VipActivity;
import com.pribero.shouhulife.ui.activity.WebRechargeActivity;
import com.pribero.shouhulife.ui.activity.WithdrawalActivity;
import com.pribero.shouhulife.ui.activity.YaMiWalletActivity;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Money through the app's screens against the API stand-in: top-up (unpaid until the test's own
 * markPaid), the bill list, a VIP plan bought on the stand-in's pay page, the payout account's SMS
 * code and a withdrawal, and a gift sent ten at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest extends StubTest {
    private int me;

    @Before
    public void loggedIn() throws Exception {
        // account creates a new user on the stub and returns its uid. commit writes synchronously,
        // so the preferences are in place before any activity reads them.
        me = account(stub);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(Constants.USER_UID, me).putString(Constants.USER_SEX, "m").commit();
    }

    /**
     * Waits until `from` has queued a started intent, checks that it targets `screen`, and builds
     * that activity from the same intent so its extras arrive. setup runs it through create, start
     * and resume.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * RecyclerView binds rows only during layout, so viewHasText would find no row text without a
     * fixed 1080x1920 layout. Call it again after the data changes.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Opens a fresh wallet and waits for tvDiamonds to show `coins`. The assert fails the test if
     * the wait ended without that text.
     */
    private YaMiWalletActivity wallet(String coins) throws Exception {
        YaMiWalletActivity w = Robolectric.buildActivity(YaMiWalletActivity.class).setup().get();
        TextView shown = w.findViewById(R.id.tvDiamonds);
        idleUntil(() -> coins.equals(shown.getText().toString()));
        assertEquals(coins, shown.getText().toString());
        return w;
    }

    /**
     * Creates a coin order for pack `pid` with paytype 1 and marks it paid by the orderid that
     * comes back. markPaid must return true.
     */
    private void paidCoins(String pid) throws Exception {
        assertTrue(stub.markPaid(api(stub, "dingdan/addordercoin", "uid", String.valueOf(me), "exid", pid, "paytype", "1")
                .getJSONObject("Data").getString("orderid")));
    }

    @Test
    public void topUpListsPacksAndAnAlipayOrderStaysUnpaidUntilMarkedPaid() throws Exception {
        YaMiWalletActivity w = wallet("0");
        w.findViewById(R.id.tvContent1).performClick();
        TopUpActivity topUp = open(w, TopUpActivity.class);
        RecyclerView packs = topUp.findViewById(R.id.topup_list);
        idleUntil(() -> packs.getAdapter().getItemCount() == 3);
        assertEquals(3, packs.getAdapter().getItemCount());
        topUp.findViewById(R.id.tv_go_pay).performClick();
        PayTypeActivity pay = open(topUp, PayTypeActivity.class);
        RecyclerView types = pay.findViewById(R.id.recyclerView);
        idleUntil(() -> types.getAdapter().getItemCount() > 0);
        tap(pay.findViewById(R.id.button));
        idleUntil(() -> toastSays("取消支付"));
        assertTrue("the Alipay stand-in pays nothing", toastSays("取消支付"));
        // The failed payment must leave the balance at 0. markPaid on the latest order then
        // returns true only if that order was still unpaid, and the wallet afterwards shows 60.
        assertEquals(0, api(stub, "dingdan/getaccount", "uid", String.valueOf(me)).getJSONObject("Data").getIntValue("all"));
        assertTrue("the order was unpaid", stub.markPaid(stub.lastOrder(me)));
        wallet("60");
    }

    @Test
    public void aGiftSentTenAtATimeChargesTen() throws Exception {
        // `other` is the recipient. paidCoins("2") gives the sender the 300 coins that the polling
        // loop below compares against.
        int other = account(stub);
        paidCoins("2");
        YudaoDetailsActivity profile = Robolectric.buildActivity(YudaoDetailsActivity.class,
                new Intent().putExtra("user", new UserData(other, "用户" + other, ""))).setup().get();
        profile.findViewById(R.id.detail_gift).performClick();
        // The gift dialog is a PopupWindow, so it is looked up through the application shadow and
        // not in the profile's views.
        PopupWindow gifts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View count10 = gifts.getContentView().findViewById(R.id.tv_num2);
        assertEquals("10", ((TextView) count10).getText().toString());
        count10.performClick();
        // Steps the main looper one task at a time, 50 times with 10 ms pauses, so the choice of
        // ten is handled before the confirm button is pressed.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(10);
        }
        gifts.getContentView().findViewById(R.id.songli_yes).performClick();
        int coin = 0;
        // Polls the sender's balance while it still reads 300, for at most 300 rounds, stepping
        // the looper between reads. `coin` keeps the last value read.
        for (int i = 0; i < 300 && (coin = api(stub, "dingdan/getaccount", "uid", String.valueOf(me))
                .getJSONObject("Data").getIntValue("all")) == 300; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(10);
        }
        // the first gift of the dialog (幸运星, 20 coins), ten of it; the dialog's animation is left running
        assertEquals(300 - 10 * 20, coin);
    }

    @Test
    public void aVipPlanPaidOnTheStandInsPayPageOpensTheVisitorsGate() throws Exception {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // field reads the activity's private `adapter` member. The three plans must be loaded
        // before the first one is clicked through its listener with a null view.
        BaseQuickAdapter<?, ?> grid = field(vip, "adapter");
        idleUntil(() -> grid.getItemCount() == 3);
        assertEquals("all plans (type 0)", 3, grid.getItemCount());
        grid.getOnItemClickListener().onItemClick(grid, null, 0);
        PopupWindow payPop = field(vip, "pop");
        assertTrue("the pay choice is shown", payPop.isShowing());
        View pop = payPop.getContentView();
        RecyclerView types = pop.findViewById(R.id.recyclerView);
        // The pay popup lists two ways, and index 1 is selected before tv_pay is pressed.
        idleUntil(() -> types.getAdapter().getItemCount() == 2);
        BaseQuickAdapter<?, ?> ways = (BaseQuickAdapter<?, ?>) types.getAdapter();
        ways.getOnItemClickListener().onItemClick(ways, null, 1); // 微信
        pop.findViewById(R.id.tv_pay).performClick();
        WebRechargeActivity page = open(vip, WebRechargeActivity.class);
        String url = page.getIntent().getStringExtra("url");
        // Fetches the pay page at the URL passed to WebRechargeActivity. The \A delimiter makes
        // Scanner return the whole body as one token.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            assertTrue("the pay page shows an unpaid order", s.next().contains("待支付"));
        }
        // The plan must not be active before payment, so vipdays is 0 until markPaid settles the
        // latest order.
        assertEquals(0, api(stub, "yonghu/getuserbasic", "uid", String.valueOf(me)).getJSONObject("Data").getIntValue("vipdays"));
        assertTrue(stub.markPaid(stub.lastOrder(me)));

        // Opening the mine tab makes home refresh the user. The wait ends once a positive USER_VIP
        // has been saved to preferences, and only then is the visitors entry tapped.
        SlidMenuActivity home = Robolectric.buildActivity(SlidMenuActivity.class, new Intent().putExtra("form", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tab_mine).performClick();
        idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(home).getInt(Constants.USER_VIP, 0) > 0);
        tap(home.findViewById(R.id.mine_fangke));
        FootPrintNew visitors = open(home, FootPrintNew.class);
        assertEquals("the gate is open", View.GONE, visitors.findViewById(R.id.ll_no_vip).getVisibility());
    }

    @Test
    public void aPayoutAccountNeedsItsSmsCodeAndAWithdrawalIsKeptWithinTheLimitsAndBilled() throws Exception {
        // Builds an 11-digit number from the uid: for me = 5, 10000000 + 5 gives "13510000005".
        // The number is saved as USER_CELL so the SMS code is sent to it.
        String cell = "135" + (10000000 + me);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Constants.USER_CELL, cell).commit();
        // `fan` buys packs 2 and 3 to have coins for the 98 gifts of gift 1 that it sends to `me`.
        int fan = account(stub);
        for (String pack : new String[]{"2", "3"}) {
            assertTrue(stub.markPaid(api(stub, "dingdan/addordercoin", "uid", String.valueOf(fan), "exid", pack, "paytype", "1")
                    .getJSONObject("Data").getString("orderid")));
        }
        api(stub, "dongtai/addgift", "uid", String.valueOf(fan), "oid", String.valueOf(me), "gid", "1", "num", "98");

        // The wallet still shows 0 because received gifts do not change the coin balance.
        YaMiWalletActivity w = wallet("0");
        w.findViewById(R.id.tvContent2).performClick();
        WithdrawalActivity draw = open(w, WithdrawalActivity.class);
        tap(draw.findViewById(R.id.bt_getbind));
        AlipayActivity bind = open(draw, AlipayActivity.class);
        bind.findViewById(R.id.alipay_getcode).performClick();
        // Waits until the stub has issued a code for `cell`. The next lines type whichever of two
        // six-digit codes differs from the issued one, so the first submit is always wrong.
        idleUntil(() -> stub.smsCode(cell) != null);
        ((EditText) bind.findViewById(R.id.alipay_homeName)).setText("张三");
        ((EditText) bind.findViewById(R.id.alipay_card)).setText("zhangsan@example.com");
        ((EditText) bind.findViewById(R.id.alipay_authcode)).setText(stub.smsCode(cell).equals("000000") ? "111111" : "000000");
        // The first submit must be refused. The issued code is then entered and the screen has to
        // finish with a success toast.
        bind.findViewById(R.id.update_compelet_tv).performClick();
        idleUntil(() -> toastSays("验证码错误或已过期"));
        assertTrue("a wrong code is refused", toastSays("验证码错误或已过期"));
        ((EditText) bind.findViewById(R.id.alipay_authcode)).setText(stub.smsCode(cell));
        bind.findViewById(R.id.update_compelet_tv).performClick();
        idleUntil(bind::isFinishing);
        assertTrue("bound with the issued code", toastSays("添加成功"));

        // 980 jewels received are 98 yuan, below the 100 yuan minimum; 20 more make 100.
        w = wallet("0");
        w.findViewById(R.id.tvContent2).performClick();
        draw = open(w, WithdrawalActivity.class);
        EditText amount = draw.findViewById(R.id.et_zfb_money);
        // `draw` is reassigned later, so this effectively final copy is what the lambda captures.
        // The wait makes sure the screen's withdrawBean has loaded before an amount is typed.
        WithdrawalActivity first = draw;
        idleUntil(() -> field(first, "withdrawBean") != null);
        // Typing 98 and tapping tx_view must be refused by the 100-yuan minimum.
        amount.setText("98");
        tap(draw.findViewById(R.id.tx_view));
        assertTrue(toastSays("最少提现100元"));
        // Gift 4 is the extra 20 from the note above. A fresh withdrawal screen then fills in 100
        // by itself before tx_view is tapped.
        api(stub, "dongtai/addgift", "uid", String.valueOf(fan), "oid", String.valueOf(me), "gid", "4", "num", "1");
        w = wallet("0");
        w.findViewById(R.id.tvContent2).performClick();
        WithdrawalActivity again = open(w, WithdrawalActivity.class);
        EditText full = again.findViewById(R.id.et_zfb_money);
        idleUntil(() -> "100".equals(full.getText().toString()));
        tap(again.findViewById(R.id.tx_view));
        idleUntil(again::isFinishing);
        assertTrue(toastSays("提交成功"));
        // Withdrawing the full 100 must leave gold_all at 0, and the withdrawal list must now
        // contain an entry.
        assertEquals(0, api(stub, "dingdan/getaccount", "uid", String.valueOf(me)).getJSONObject("Data").getIntValue("gold_all"));
        assertFalse("the withdrawal is kept", api(stub, "dingdan/getdraworderlist", "uid", String.valueOf(me))
                .getString("Data").isEmpty());

        // The bill list's first tab must hold exactly the two gift receipts. The && calls laidOut
        // before either text check runs.
        w = wallet("0");
        w.findViewById(R.id.tvBill).performClick();
        BillListActivity bills = open(w, BillListActivity.class);
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        assertTrue("income: the gifts received", viewHasText(laidOut(list), "+980钻石") && viewHasText(list, "+20钻石"));
        ((com.androidkun.xtablayout.XTabLayout) bills.findViewById(R.id.tab_layout)).getTabAt(2).select();
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertTrue("withdrawals: the one made", viewHasText(laidOut(list), "100元"));
    }
}
