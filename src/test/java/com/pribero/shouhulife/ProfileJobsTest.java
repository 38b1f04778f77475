/*
 * Robolectric tests of jobs reached from the home screen. They cover birthday and city pickers in
 * the profile editor, the nearby list's order and sex filter, the matching screen, the grab-chat
 * list shown to a verified woman, and another user's profile photos and recreation. Each test
 * makes accounts with person and api on the shared stub, writes the logged-in uid and sex to
 * default preferences, and only then builds SlidMenuActivity. Every started screen is built from
 * the intent popped by started.
 */
package com.pribero.shouhulife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.pribero.shouhulife.TestScreens.account;
import static com.pribero.shouhulife.TestScreens.api;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static com.pribero.shouhulife.TestScreens.openClickGuard;
import static com.pribero.shouhulife.TestScreens.settled;
import static com.pribero.shouhulife.TestScreens.toastSays;
import static com.pribero.shouhulife.TestScreens.viewHasText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pribero.mylibrary.widget.wheel.WheelView;
import com.pribero.shouhulife.entity.MateBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.MateActivity;
import com.pribero.shouhulife.ui.activity.MyDetailActivity;
import com.pribero.shouhulife.ui.activity.Near2Activity;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.ui.fragments.MateFragment;
import com.pribero.shouhulife.ui.fragments.MoDuiFragment;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.StringUtills;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Jobs from the home screen of a logged-in man against the API stand-in: the birthday and city set in the
 * profile editor, the nearby list, matching, and another user's profile with album photos, whose info and
 * posts a rotation keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends StubTest {
    /**
     * The man logged in before each test, at 39.915, 116.404. The nearby order is judged against
     * this point.
     */
    private int me;

    /** An account with a profile of that sex, at that place. */
    private static int person(String sex, String lat, String lng) throws Exception {
        int uid = account(stub);
        api(stub, "yonghu/setuserinfo", "uid", "" + uid, "sex", sex, "head", "head/" + uid + ".jpg");
        api(stub, "yonghu/updateuserinfo", "uid", "" + uid, "lat", lat, "lng", lng);
        return uid;
    }

    @Before
    public void loggedIn() throws Exception {
        // me is made with person, so he has a sex and a location, unlike a bare account.
        me = person("m", "39.915", "116.404");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(Constants.USER_UID, me).putString(Constants.USER_SEX, "m").commit();
    }

    private static SlidMenuActivity home() throws InterruptedException {
        SlidMenuActivity home = Robolectric.buildActivity(SlidMenuActivity.class, new Intent().putExtra("form", 1)).setup().get();
        idleUntil(() -> false);
        return home;
    }

    private static Intent started(Activity a) throws InterruptedException {
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so repeated calls yield screens in
        // the order they were started.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void birthdaySetInTheProfileEditorIsKept() throws Exception {
        SlidMenuActivity home = home();
        home.findViewById(R.id.tab_mine).performClick();
        idleUntil(() -> false);
        home.findViewById(R.id.mine_info).performClick();
        Intent edit = started(home);
        assertEquals(MyDetailActivity.class.getName(), edit.getComponent().getClassName());
        MyDetailActivity detail = Robolectric.buildActivity(MyDetailActivity.class, edit).setup().get();
        idleUntil(() -> false);
        openClickGuard();
        // Before any birthday is set the row's text is empty, so its hint shows.
        assertEquals("no birthday yet: the row shows its word", "生日", String.valueOf(((TextView) detail.findViewById(R.id.tv_birthday)).getHint()));
        detail.findViewById(R.id.tv_birthday).performClick(); // the birthday row's tap, as its _ViewBinding wires it
        // The picker is the latest popup window. Its ll_content's first child holds three wheels,
        // in the order year, month, day.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup picker = (ViewGroup) ((ViewGroup) pop.findViewById(R.id.ll_content)).getChildAt(0);
        WheelView years = (WheelView) picker.getChildAt(0), months = (WheelView) picker.getChildAt(1), days = (WheelView) picker.getChildAt(2);
        // Index 30 gives 1990.
        years.setCurrentItem(1990 - 1960); // the year wheel starts at 1960
        // Trace: day index 30 is the 31st in January. Moving to February of 1990, which is not a
        // leap year, must clamp the private day field to 28.
        months.setCurrentItem(0); // 31 January, then February: the day becomes February's last
        days.setCurrentItem(30);
        months.setCurrentItem(1);
        assertEquals("the day picked in February 1990", 28, (int) TestScreens.<Integer>field(detail, "day"));
        // 1992 is a leap year, so day index 28, the 29th, is valid there. Returning to 1990 must
        // clamp it to 28 again, and that is the date 确定 saves.
        years.setCurrentItem(1992 - 1960); // 29 February 1992, then 1990
        days.setCurrentItem(28);
        years.setCurrentItem(1990 - 1960);
        pop.findViewById(R.id.select_gender_ok).performClick();
        idleUntil(() -> toastSays("修改成功"));
        // The saved birthday is read from the server with getuserbasic, not from the screen.
        String bday = api(stub, "yonghu/getuserbasic", "uid", "" + me).getJSONObject("Data").getString("bday");
        assertTrue(bday, bday.startsWith("1990-"));
        assertEquals("1990-02-28", bday);
        openClickGuard();
        detail.findViewById(R.id.tv_city).performClick(); // the city row: the picker, then its 确定
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // 确定 is tapped without turning the city wheels, so the picker's default city is taken. The
        // row's text after the tap is recorded as the expected city.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_sureTv).performClick();
        String city = ((TextView) detail.findViewById(R.id.tv_city)).getText().toString();
        // The city is known to be saved once it reaches USER_CITYNAME. Only then is a new home
        // built.
        idleUntil(() -> !PreferenceManager.getDefaultSharedPreferences(detail).getString(Constants.USER_CITYNAME, "").isEmpty());
        SlidMenuActivity again = home(); // a new home screen: its Mine tab refreshes the profile from the server
        again.findViewById(R.id.tab_mine).performClick();
        idleUntil(() -> false);
        openClickGuard();
        again.findViewById(R.id.mine_info).performClick();
        // The profile editor is built from the intent the new Mine tab started.
        MyDetailActivity reopened = Robolectric.buildActivity(MyDetailActivity.class, started(again)).setup().get();
        assertEquals("the picked city after a new Mine refresh", city, ((TextView) reopened.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void nearbyListsTheNearUserFirst() throws Exception {
        // A woman far from me, another woman 0.001 degrees from me in latitude and longitude, and
        // a man 0.002 degrees away in each.
        person("f", "31.23", "121.47");
        int near = person("f", "39.916", "116.405");
        person("m", "39.917", "116.406");
        SlidMenuActivity home = home();
        MoDuiFragment first = null;
        // The last MoDuiFragment attached is kept. It is the first tab's fragment.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MoDuiFragment) first = (MoDuiFragment) f;
        RecyclerView list = first.getView().findViewById(R.id.recyclerView); // its own grid, in refreshLayout before the live list's ff_root
        // The grid is laid out, so that item 0 has a view holder to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_near).performClick();
        Intent nearby = started(home);
        assertEquals(Near2Activity.class.getName(), nearby.getComponent().getClassName());
        Near2Activity n = Robolectric.buildActivity(Near2Activity.class, nearby).setup().get();
        RecyclerView users = n.findViewById(R.id.recyclerView);
        // The wait holds until more than one user is listed.
        idleUntil(() -> users.getAdapter().getItemCount() > 1);
        java.util.List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) users.getAdapter()).getData();
        // The woman 0.001 degrees away must come before the farther woman.
        assertEquals(near, ((UserData) shown.get(0)).getUid());
        // The man made in this test, and any other man, must be absent from the default list.
        assertTrue("a man's default list holds women only", shown.stream().noneMatch(u -> "m".equals(((UserData) u).getSex())));
        // 附近 loads page 1 for each location fix and for its tab, then the pages after: 全部 is tapped once no
        // request is under way, as a late women's page, or a late empty page (Near2Activity:361-364), would
        // replace the list 全部 loads, and autoRefresh is refused while a refresh runs
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = n.findViewById(R.id.refreshLayout);
        idleUntil(() -> settled(refresh));
        n.findViewById(R.id.tv_qb).performClick(); // 全部: both sexes
        idleUntil(() -> settled(refresh));
        // page 1 holds the 20 nearest of everyone the suite made so far, so it is checked for men, not for one of them
        java.util.List<?> all = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) users.getAdapter()).getData();
        assertTrue("全部 lists men too", all.stream().anyMatch(u -> "m".equals(((UserData) u).getSex())));
    }

    @Test
    public void matchingOpensMateWithNames() throws Exception {
        person("f", "39.92", "116.41");
        SlidMenuActivity home = home();
        // The match button must be visible to the logged-in man.
        View match = home.findViewById(R.id.iv_pipei);
        assertEquals(View.VISIBLE, match.getVisibility());
        match.performClick();
        Intent mate = started(home);
        assertEquals(MateActivity.class.getName(), mate.getComponent().getClassName());
        MateActivity m = Robolectric.buildActivity(MateActivity.class, mate).setup().get();
        ViewFlipper names = m.findViewById(R.id.viewfli);
        idleUntil(() -> names.getChildCount() > 0);
        // each page pairs a man's and a woman's nick from the stored accounts
        assertEquals(20, names.getChildCount());
        assertTrue(((TextView) names.getChildAt(0).findViewById(R.id.tv_user1)).getText().toString().startsWith("用户"));
        assertTrue(((TextView) names.getChildAt(0).findViewById(R.id.tv_user2)).getText().toString().startsWith("用户"));
    }

    @Test
    public void grabChatListsAWaitingManToAWoman() throws Exception {
        int waiting = person("m", "39.92", "116.41");
        // The man is placed in the grab-chat pool before the login switches to her.
        api(stub, "tonghua/joingrabchat", "uid", "" + waiting); // as MateActivity does while he waits
        int her = person("f", "31.23", "121.47");
        // The preferences now make her the logged-in user, a woman with identification 2. The home
        // built next reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(Constants.USER_UID, her).putString(Constants.USER_SEX, "f")
                .putInt(Constants.USER_IDENTIFICATION, 2).commit();
        SlidMenuActivity home = home();
        View mate = home.findViewById(R.id.tv_mate);
        assertEquals("抢聊 shows for a verified woman", View.VISIBLE, mate.getVisibility());
        openClickGuard();
        mate.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MateFragment grab = null;
        // After the tab tap, the last MateFragment attached is the grab-chat list.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MateFragment) grab = (MateFragment) f;
        RecyclerView list = grab.getView().findViewById(R.id.recyclerView);
        idleUntil(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        java.util.List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Entries are matched by yuid, which holds the uid as a string.
        MateBean him = (MateBean) shown.stream().filter(b -> ("" + waiting).equals(((MateBean) b).getYuid())).findFirst().orElse(null);
        assertTrue("the waiting man is listed", him != null);
        assertEquals("用户" + waiting, him.getNick());
        assertTrue("she is not listed to herself", shown.stream().noneMatch(b -> ("" + her).equals(((MateBean) b).getYuid())));
    }

    @Test
    public void aProfileShowsAlbumPhotos() throws Exception {
        int her = person("f", "39.92", "116.41");
        // Two album photos plus the head make the three pager pages expected below.
        api(stub, "dongtai/uploadalbum", "uid", "" + her, "url", "album/a.jpg");
        api(stub, "dongtai/uploadalbum", "uid", "" + her, "url", "album/b.jpg");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // With false, the call starts a profile screen for her from a bare activity. started pops
        // that intent.
        UserModel.goUserDetailsOrMyDetails(from, new UserData(her, "用户" + her, "head/" + her + ".jpg"), false);
        YudaoDetailsActivity p = Robolectric.buildActivity(YudaoDetailsActivity.class, started(from)).setup().get();
        ViewGroup photos = p.findViewById(R.id.yudao_photo);
        ViewPager pages = null;
        // The ViewPager is looked for among yudao_photo's direct children, and the last one found
        // is kept.
        for (int i = 0; i < photos.getChildCount(); i++) if (photos.getChildAt(i) instanceof ViewPager) pages = (ViewPager) photos.getChildAt(i);
        // A final copy, because the lambda below cannot capture `pages`, which is assigned more
        // than once.
        ViewPager pager = pages;
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        assertEquals("the head and two album photos", 3, pager.getAdapter().getCount());
    }

    @Test
    public void aRecreatedProfileStillShowsHerInfoAndPosts() throws Exception {
        int her = person("f", "39.92", "116.41");
        // The post's content is sent through stringToBase64_2. The screen must show the original
        // text "海边的早晨".
        api(stub, "dongtai/addmessage", "uid", "" + her, "content", StringUtills.stringToBase64_2("海边的早晨"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserModel.goUserDetailsOrMyDetails(from, new UserData(her, "用户" + her, "head/" + her + ".jpg"), false);
        ActivityController<YudaoDetailsActivity> profile = Robolectric.buildActivity(YudaoDetailsActivity.class, started(from)).setup();
        // The wait holds until the 资料 page's call-price view exists. Its text is recorded before
        // recreation.
        idleUntil(() -> SocialJobsTest.find(profile.get().findViewById(R.id.viewpager), v -> v.getId() == R.id.yudao_call_much) != null);
        String price = ((TextView) SocialJobsTest.find(profile.get().findViewById(R.id.viewpager), v -> v.getId() == R.id.yudao_call_much)).getText().toString();
        // recreate replaces the activity; profile.get() then returns the new instance, so the
        // views are looked up again from it.
        profile.recreate(); // as after a rotation
        ViewGroup pages = profile.get().findViewById(R.id.viewpager);
        // The post shows only after the rebuilt screen reloads, so the price check comes after
        // this wait.
        idleUntil(() -> SocialJobsTest.find(pages, v -> viewHasText(v, "海边的早晨")) != null);
        assertTrue("资料 shows her call price", SocialJobsTest.find(pages, v -> viewHasText(v, price)) != null);
        assertTrue("动态 lists her post", SocialJobsTest.find(pages, v -> viewHasText(v, "海边的早晨")) != null);
    }
}
