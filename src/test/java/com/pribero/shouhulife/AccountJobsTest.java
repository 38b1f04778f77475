/*
 * Each test logs in with a fresh phone number through the stub's SMS-login endpoints and stores
 * the returned uid in the default shared preferences, which the screens read. Screens are then
 * built with Robolectric, and the main looper is drained after each one. Taps, typing and dialog
 * answers drive each screen, and two checks follow: started confirms which screen was launched,
 * and mine queries the same uid back from the stub. Screens that a flow opens are built from the
 * exact intent the previous screen started, so their extras carry over. Lists are measured and
 * laid out by hand before a row is tapped.
 */
package com.pribero.shouhulife;

import static com.pribero.shouhulife.SocialJobsTest.find;
import static com.pribero.shouhulife.SocialJobsTest.tap;
import static com.pribero.shouhulife.TestScreens.account;
import static com.pribero.shouhulife.TestScreens.api;
import static com.pribero.shouhulife.TestScreens.field;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static com.pribero.shouhulife.TestScreens.toastSays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;


import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.pribero.shouhulife.entity.City;



import com.pribero.shouhulife.ui.activity.BindPhoneActivity;
import com.pribero.shouhulife.ui.activity.BlackActivity;
import com.pribero.shouhulife.ui.activity.CallsettingsActivity;

import com.pribero.shouhulife.ui.activity.CityActivity;
import com.pribero.shouhulife.ui.activity.DestoryActivity;
import com.pribero.shouhulife.ui.activity.LocationActivity;
import com.pribero.shouhulife.ui.activity.MainActivity;
import com.pribero.shouhulife.ui.activity.MapActivity;
import com.pribero.shouhulife.ui.activity.MyDetailActivity;

import com.pribero.shouhulife.ui.activity.SettingActivity;
import com.pribero.shouhulife.ui.activity.SettingVideoPrice;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.activity.TeenagersCloseActivity;
import com.pribero.shouhulife.ui.activity.TeenagersPwdSettingActivity;
import com.pribero.shouhulife.ui.activity.TeenagersTipActivity;
import com.pribero.shouhulife.ui.fragments.MoDuiFragment;
import com.pribero.shouhulife.util.Constants;

import com.pribero.shouhulife.widget.SelectCityPopup;
import com.pribero.shouhulife.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import java.io.File;



import java.util.Collections;

/**
 * The account's own screens against the API stand-in: settings (clear data, prices, blacklist,
 * location privacy, delete account, logout and the dropped-login dialog), the real-name form,
 * teen mode, the city picker of the home filter, the map of a post's place and the address
 * picker of the profile editor.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends StubTest {
    /**
     * Phone number for this test's account. It is made random so each test logs in as a user no
     * earlier test has touched.
     */
    private String cell;
    /**
     * Uid that the stub returned for the login in loggedIn.
     */
    private int me;
    /**
     * Default preferences, where the screens look up the logged-in uid and other flags.
     */
    private SharedPreferences sp;

    @Before
    public void loggedIn() throws Exception {
        // Math.random() times 89999999, cast to int, gives 0 to 89999998. Adding 10000000 always
        // gives eight digits (10000000 to 99999998), so the number is 137 plus eight digits:
        // eleven in all.
        cell = "137" + (10000000 + (int) (Math.random() * 89999999));
        me = login();
        sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit, not apply, writes synchronously, so the screens built right after this already
        // see the uid and sex.
        sp.edit().putInt(Constants.USER_UID, me).putString(Constants.USER_SEX, "m").commit();
    }

    /**
     * Asks the stub for a login code, reads that code back with smsCode, and logs in with it. The
     * uid comes from Data. It is called again after an account is deleted, to see which uid the
     * same number now gets.
     */
    private int login() throws Exception {
        api(stub, "yonghu/getloginsms", "cell", cell);
        return api(stub, "yonghu/celllogin", "cell", cell, "code", stub.smsCode(cell)).getJSONObject("Data").getIntValue("uid");
    }

    /**
     * Calls an endpoint with only this test's uid as parameter, for checking what the server kept.
     */
    private JSONObject mine(String path) throws Exception {
        return api(stub, path, "uid", String.valueOf(me));
    }

    /**
     * setup runs the create, start and resume steps. Idling the main looper then runs whatever the
     * screen posted while starting, before any assertion looks at it.
     */
    private static <T extends Activity> T screen(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static <T extends Activity> T screen(Class<T> type) {
        return screen(type, new Intent());
    }

    /**
     * setText fires the field's text watchers, so screens that react while text is typed (such as
     * the teen-mode close screen) act on it at once.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Waits until some screen has been started, then takes it off the queue with
     * getNextStartedActivity, so the next call sees the screen started after it. It fails if the
     * class differs.
     */
    private static Intent started(Activity a, Class<?> type) throws InterruptedException {
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the latest dialog's button (dialog_positive / dialog_nagetive). */
    private static void answer(int button) throws Exception {
        // The most recently shown dialog; older dialogs that are still open are not considered.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", d);
        tap(d.findViewById(button));
    }

    @Test
    public void settingsClearTheDataAfterConfirming() throws Exception {
        // Clearing data asks for confirmation first. The toast only appears once the positive
        // button is pressed.
        tap(screen(SettingActivity.class).findViewById(R.id.mine_ll_clearcache));
        answer(R.id.dialog_positive);
        assertTrue(toastSays("清除完毕"));
    }

    @Test
    public void callPricesAndThePhotoPriceAreKeptByTheServer() throws Exception {
        // The user is made verified on both sides before the price screens open: an identification
        // upload that the stub approves, plus the value 2 in preferences.
        api(stub, "yonghu/uploadidentification", "uid", String.valueOf(me), "head_identification", "head/" + me + ".jpg");
        stub.passReview(me);
        sp.edit().putInt(Constants.USER_IDENTIFICATION, 2).commit();
        CallsettingsActivity calls = screen(CallsettingsActivity.class);
        EditText voice = calls.findViewById(R.id.callsetting_yuyin_edit);
        // The price fields fill only after the server's configuration arrives, so the test waits
        // until the field has text.
        idleUntil(() -> voice.length() > 0);
        int before = Integer.parseInt(voice.getText().toString());
        tap(calls.findViewById(R.id.yuyin_jia));
        tap(calls.findViewById(R.id.title_right));
        idleUntil(calls::isFinishing);
        JSONObject cfg = mine("tonghua/getcallcfg").getJSONArray("Data").getJSONObject(0);
        // The expected value encodes the plus button's step: 5 when the price is already at least
        // 5, otherwise 1. For example, 10 becomes 15 and 3 becomes 4.
        assertEquals(before + (before >= 5 ? 5 : 1), cfg.getIntValue("callCost"));

        SettingVideoPrice prices = screen(SettingVideoPrice.class);
        EditText photo = prices.findViewById(R.id.et_photo_price);
        idleUntil(() -> photo.length() > 0);
        // Opening the price screen must leave the stored identification value at 2.
        assertEquals("价格设置 keeps her verified", 2, sp.getInt(Constants.USER_IDENTIFICATION, 0));
        String firstPhotoPrice = photo.getText().toString();
        type(prices, R.id.et_photo_price, "30");
        tap(prices.findViewById(R.id.title_right));
        idleUntil(prices::isFinishing);
        assertEquals(30, mine("tonghua/getcallcfg").getJSONArray("Data").getJSONObject(0).getIntValue("beautCost"));

        // a user made after that save sees the price every user starts with, not the first user's 30
        sp.edit().putInt(Constants.USER_UID, account(stub)).commit();
        // The uid in preferences now belongs to a freshly made account, so this screen loads that
        // account's prices.
        EditText theirPhoto = screen(SettingVideoPrice.class).findViewById(R.id.et_photo_price);
        idleUntil(() -> theirPhoto.length() > 0);
        assertEquals(firstPhotoPrice, theirPhoto.getText().toString());
    }

    @Test
    public void aBlacklistedUserIsTakenOffTheList() throws Exception {
        // A second account, put on this user's blacklist through the API before the screen opens.
        int other = TestScreens.account(stub);
        api(stub, "yonghu/addblack", "uid", String.valueOf(me), "oid", String.valueOf(other));
        BlackActivity black = screen(BlackActivity.class);
        RecyclerView list = black.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // The list is measured and laid out by hand so that findViewHolderForAdapterPosition has a
        // bound row to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_menu));
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(toastSays("已移出黑名单"));
        // The server's own blacklist query is checked too, through the ErrorCode it returns once
        // the list is emptied.
        assertEquals(-995, mine("yonghu/getblacklist").getIntValue("ErrorCode"));
    }

    @Test
    public void locationPrivacyIsSentAndKept() throws Exception {
        LocationActivity location = screen(LocationActivity.class);
        // Closing location sharing finishes the screen. It stores 2 both in preferences and as
        // locationopen on the server.
        tap(location.findViewById(R.id.item_close));
        idleUntil(location::isFinishing);
        assertEquals(2, sp.getInt(Constants.USER_LOCATION, 0));
        assertEquals(2, mine("yonghu/getuserbasic").getJSONObject("Data").getIntValue("locationopen"));
    }

    @Test
    public void aDeletedAccountLogsOutAndItsPhoneStartsAfresh() throws Exception {
        // Deleting needs a reason chosen from the list before submit. Submit then returns to
        // MainActivity with flag 1.
        DestoryActivity destroy = screen(DestoryActivity.class);
        RecyclerView reasons = destroy.findViewById(R.id.recyclerView);
        idleUntil(() -> reasons.getAdapter().getItemCount() > 0);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1920);
        tap(reasons.findViewHolderForAdapterPosition(0).itemView);
        tap(destroy.findViewById(R.id.tv_submit));
        assertEquals(1, started(destroy, MainActivity.class).getIntExtra("flag", 0));
        assertTrue(toastSays("注销成功"));
        // Logging in again with the same number must yield a different uid than the deleted one.
        assertTrue("the phone number makes a new account", login() != me);
    }

    @Test
    public void theRealNameFormIsSentAndRemembered() throws Exception {
        BindPhoneActivity form = screen(BindPhoneActivity.class);
        type(form, R.id.et_name, "张三");
        // The ID number is eighteen characters long, the length of the mainland ID card format.
        type(form, R.id.et_idcard, "110101199001011234");
        tap(form.findViewById(R.id.btn_commit));
        idleUntil(form::isFinishing);
        assertTrue(toastSays("绑定成功"));
        assertEquals(1, sp.getInt(Constants.USER_ISIDENTITY, 0));
        assertEquals(1, mine("yonghu/getuserbasic").getJSONObject("Data").getIntValue("isidentity"));
    }

    @Test
    public void teenModeTurnsOnWithAPasswordAndOffOnlyWithIt() throws Exception {
        // The home screen is opened with the extra form set to 1. The mine tab's protect entry
        // then starts the teen-mode tip screen.
        SlidMenuActivity home = screen(SlidMenuActivity.class, new Intent().putExtra("form", 1));
        tap(home.findViewById(R.id.tab_mine));
        tap(home.findViewById(R.id.mine_protect));
        // The tip screen is built from the exact intent home started, so whatever it carries
        // decides which way the flow goes.
        TeenagersTipActivity on = screen(TeenagersTipActivity.class, started(home, TeenagersTipActivity.class));
        tap(on.findViewById(R.id.tv_next));
        TeenagersPwdSettingActivity pwd = screen(TeenagersPwdSettingActivity.class, started(on, TeenagersPwdSettingActivity.class));
        type(pwd, R.id.et_pwd, "1234");
        type(pwd, R.id.et_pwd1, "1234");
        tap(pwd.findViewById(R.id.tv_next));
        // The mode is on once two matching passwords are entered and confirmed.
        assertTrue(sp.getBoolean(Constants.REENAGERSPWDOPEN, false));

        // With the mode on, the same entry leads through the tip screen to the close screen
        // instead of the password setup.
        tap(home.findViewById(R.id.mine_protect));
        TeenagersTipActivity off = screen(TeenagersTipActivity.class, started(home, TeenagersTipActivity.class));
        tap(off.findViewById(R.id.tv_next));
        TeenagersCloseActivity close = screen(TeenagersCloseActivity.class, started(off, TeenagersCloseActivity.class));
        // A wrong four-digit password shows the error toast and leaves the mode on. The right one
        // turns it off on typing alone, with no button tap.
        type(close, R.id.et_pwd, "4321");
        assertTrue(toastSays("密码输入错误!"));
        assertTrue(sp.getBoolean(Constants.REENAGERSPWDOPEN, false));
        type(close, R.id.et_pwd, "1234");
        assertFalse(sp.getBoolean(Constants.REENAGERSPWDOPEN, true));
    }

    @Test
    public void teenModeTurnsOffWithAShortOrLongPasswordTypedKeyByKey() throws Exception {
        // Passwords of three and six characters check that closing does not depend on the
        // four-digit length used above.
        for (String password : new String[]{"123", "123456"}) {
            TeenagersPwdSettingActivity pwd = screen(TeenagersPwdSettingActivity.class);
            type(pwd, R.id.et_pwd, password);
            type(pwd, R.id.et_pwd1, password);
            tap(pwd.findViewById(R.id.tv_next));
            assertTrue(sp.getBoolean(Constants.REENAGERSPWDOPEN, false));
            EditText field = screen(TeenagersCloseActivity.class).findViewById(R.id.et_pwd);
            // Appending one character at a time fires the field's listener after each key. The
            // mode must be off once the last key lands.
            for (char key : password.toCharArray()) field.append(String.valueOf(key));
            assertFalse("off with " + password, sp.getBoolean(Constants.REENAGERSPWDOPEN, true));
        }
    }

    @Test
    public void logoutFromSettingsReturnsToTheStartScreen() throws Exception {
        SettingActivity settings = screen(SettingActivity.class);
        tap(settings.findViewById(R.id.mine_ll_exit));
        answer(R.id.dialog_positive);
        assertEquals(1, started(settings, MainActivity.class).getIntExtra("flag", 0));
    }

    @Test
    public void aDroppedChatLoginAsksAndCancelLogsOut() throws Exception {
        SettingActivity settings = screen(SettingActivity.class);
        // A fake running task whose top screen is the settings screen, so that screen counts as in
        // front when the broadcast arrives.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(settings, SettingActivity.class);
        shadowOf((ActivityManager) settings.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        // The login-dropped broadcast makes the screen in front show the reconnect dialog. Its
        // negative button logs out to MainActivity with flag 1.
        settings.sendBroadcast(new Intent(Constants.RTMLOGIN));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestScreens.viewHasText(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content), "当前登录已经掉线，是否重新登录"));
        answer(R.id.dialog_nagetive);
        assertEquals(1, started(settings, MainActivity.class).getIntExtra("flag", 0));
    }

    @Test
    public void theHomeFilterTakesACityFromTheCityPicker() throws Exception {
        SlidMenuActivity home = screen(SlidMenuActivity.class, new Intent().putExtra("form", 1));
        MoDuiFragment find = null;
        // Walks every fragment and keeps the last MoDuiFragment it finds; it stays null if there
        // is none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) find = f instanceof MoDuiFragment ? (MoDuiFragment) f : find;
        assertNotNull("the home tab is shown", find);
        // The filter button opens a popup. tvPopCity is the popup's city label, and its root view
        // holds the city row that starts the picker.
        tap(find.getView().findViewById(R.id.iv_saixuan));
        TextView chosen = field(find, "tvPopCity");
        tap(chosen.getRootView().findViewById(R.id.ll_city));
        Intent pick = started(home, CityActivity.class);
        CityActivity cities = screen(CityActivity.class, pick);
        type(cities, R.id.edittext, "杭州");
        RecyclerView found = cities.findViewById(R.id.recyclerView_search);
        found.measure(0, 0);
        found.layout(0, 0, 1080, 1920);
        // Tapping the first search result finishes the picker with a City extra. The test then
        // passes that result back to home as if the system had delivered it.
        tap(found.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(cities.isFinishing());
        Intent result = shadowOf(cities).getResultIntent();
        assertEquals("杭州市", ((City) result.getSerializableExtra("city")).getName());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("杭州市", chosen.getText().toString());
    }

    @Test
    public void aPostsPlaceOpensTheMapThere() throws Exception {
        // The post carries an address and coordinates. Its place line in the feed must open the
        // map centred on those coordinates.
        api(stub, "dongtai/addmessage", "uid", String.valueOf(me), "content", "6KW/5rmW", "address", "杭州市",
                "lat", "30.25", "lng", "120.15");
        SlidMenuActivity home = screen(SlidMenuActivity.class, new Intent().putExtra("form", 1));
        tap(home.findViewById(R.id.tab_yudao_home));
        // A one-slot array lets the wait lambda store the view it found.
        View[] place = new View[1];
        // Searches the whole window for a visible place line with that address, since the feed
        // fills in asynchronously.
        idleUntil(() -> (place[0] = find(home.getWindow().getDecorView(), v -> v.getId() == R.id.item_dynamic_addr
                && v.isShown() && TestScreens.viewHasText(v, "杭州市"))) != null);
        assertNotNull("the feed shows the post's place", place[0]);
        tap(place[0]);
        MapActivity map = screen(MapActivity.class, started(home, MapActivity.class));
        // The map's status target is the point the map was centred on when it opened.
        LatLng at = ((com.baidu.mapapi.map.MapView) map.findViewById(R.id.chooseplace_bmapView)).getMap().getMapStatus().target;
        assertEquals(30.25, at.latitude, 1e-6);
        assertEquals(120.15, at.longitude, 1e-6);
    }

    @Test
    public void theProfileAddressPickerSendsTheChosenProvinceAndCity() throws Exception {
        MyDetailActivity detail = screen(MyDetailActivity.class);
        tap(detail.findViewById(R.id.tv_city));
        // Reads the screen's cityWindow field to reach the popup that the city row opened.
        SelectCityPopup popup = field(detail, "cityWindow");
        ((WheelView) popup.getContentView().findViewById(R.id.pro_wheel_view)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        tap(popup.getContentView().findViewById(R.id.dialog_sureTv));
        // Saving goes through the server, so the test waits for the success toast before checking
        // the label, the server and preferences.
        idleUntil(() -> toastSays("修改成功"));
        assertEquals("河北省•石家庄市", ((TextView) detail.findViewById(R.id.tv_city)).getText().toString());
        JSONObject u = mine("yonghu/getuserbasic").getJSONObject("Data");
        assertEquals("130000", u.getString("state"));
        assertEquals("130100", u.getString("city"));
        assertEquals("130100", sp.getString(Constants.USER_CITY, ""));
    }
}
