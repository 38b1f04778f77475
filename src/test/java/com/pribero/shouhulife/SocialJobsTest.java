/*
 * Robolectric tests that drive the social screens against the server held in the inherited stub
 * field, seeding data through api calls and then checking both the screens and the server's later
 * replies. Before any test runs, the server is restarted with its data file changed to carry one
 * banner. Before each test, two accounts are created and the first is stored in the default
 * preferences as the logged-in user. The helpers do the shared work. home builds the main screen
 * and taps a tab, open turns the next started intent into a live activity, and tap clicks, idles
 * and releases the click debounce. find walks a view tree and lays out lists on the way, row and
 * listItem wait for content to appear, and pick fills a media provider and walks the picker
 * screens.
 */
package com.pribero.shouhulife;

import static com.pribero.shouhulife.TestScreens.account;
import static com.pribero.shouhulife.TestScreens.api;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static com.pribero.shouhulife.TestScreens.openClickGuard;
import static com.pribero.shouhulife.TestScreens.paidCoins;
import static com.pribero.shouhulife.TestScreens.settled;
import static com.pribero.shouhulife.TestScreens.toastSays;
import static com.pribero.shouhulife.TestScreens.viewHasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.ui.activity.AlbumPrivatePhotoActivity;
import com.pribero.shouhulife.ui.activity.AppraiseActivity;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.DeliverActivity;
import com.pribero.shouhulife.ui.activity.FocusActivity;
import com.pribero.shouhulife.ui.activity.LevelActivity;
import com.pribero.shouhulife.ui.activity.MP4PlayerActivity;
import com.pribero.shouhulife.ui.activity.MyDetailActivity;
import com.pribero.shouhulife.ui.activity.PhotoItemActivity;
import com.pribero.shouhulife.ui.activity.PhotoListActivity;
import com.pribero.shouhulife.ui.activity.PictureViewActivity;
import com.pribero.shouhulife.ui.activity.ShareActivity;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.ui.activity.YudaoDynamic;
import com.pribero.shouhulife.ui.fragments.ContactFragment;
import com.pribero.shouhulife.ui.fragments.HomePageFragment;
import com.pribero.shouhulife.ui.fragments.MineFragment;
import com.pribero.shouhulife.ui.fragments.MoDuiFragment;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.widget.YDBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * The social screens against the API stand-in: the home tabs, the recommend grid, the 动态 feed
 * (like, comment, picture viewer, video player), follows and fans, call ratings, the charm level
 * and invites.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest extends StubTest {
    @BeforeClass
    public static void oneBanner() throws Exception {
        // The server's settings with one banner (links 3: the invite screen), so the strip has two pages.
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/com/pribero/apistub/apistub-data.json")), "UTF-8"));
        // fluentPut returns its object, so one expression builds the banner. The list replaces
        // whatever banners the data file had with exactly one entry.
        data.put("banners", Collections.singletonList(new JSONObject().fluentPut("links", "3").fluentPut("pics", "b.jpg")));
        // The temp file is removed when the JVM exits, so the shared data file is never modified.
        File withBanner = File.createTempFile("apistub-data", ".json");
        withBanner.deleteOnExit();
        Files.write(withBanner.toPath(), data.toJSONString().getBytes("UTF-8"));
        // The order matters: the server is stopped first, the property points at the new file only
        // while startStub runs, and it is cleared right after so it does not stay set for the rest
        // of the JVM.
        stub.stop();
        System.setProperty("apistub.data", withBanner.getPath());
        startStub();
        System.clearProperty("apistub.data");
    }

    /**
     * Set anew before every test. me is the logged-in user and other is the counterpart whose
     * posts, profile and album are viewed.
     */
    private int me;
    private int other;

    @Before
    public void loggedIn() throws Exception {
        me = account(stub);
        other = account(stub);
        // commit() writes synchronously, so the uid, sex "m" and nick "用户<uid>" are stored before
        // any activity is built and reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(Constants.USER_UID, me).putString(Constants.USER_SEX, "m").putString(Constants.USER_NICK, "用户" + me).commit();
        // Granted to the application as a whole, so any permission check made by a screen during a
        // test finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The api helper takes all parameters as strings, so each uid is passed in its decimal form.
     */
    private static String id(int uid) {
        return String.valueOf(uid);
    }

    private static SlidMenuActivity home(int tab) throws Exception {
        // The main activity gets the "form" extra 1, and the looper is idled so its first loads
        // are posted and run before the tab is tapped.
        SlidMenuActivity home = Robolectric.buildActivity(SlidMenuActivity.class, new Intent().putExtra("form", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(home.findViewById(tab));
        return home;
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        // peekNextStartedActivity only looks, so the wait does not consume the intent that the
        // next line takes.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The activity is built from the started intent itself, so every extra the caller set
        // carries over into the new screen.
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    /** A tap as a user makes it; ButterKnife's debounce is let go after it, as time would. */
    static void tap(View v) throws Exception {
        v.performClick();
        // Idling lets the click's posted work run before the debounce is released, so the next tap
        // is not swallowed as a double click.
        shadowOf(Looper.getMainLooper()).idle();
        openClickGuard();
    }

    private static PopupWindow popup() {
        // This is the latest popup shown anywhere in the application, or null if none has been
        // shown yet; callers read it right after the tap that opens one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The first view under root that matches, with the lists on the way laid out as on a screen. */
    static View find(View v, Predicate<View> match) {
        // The search is depth first, with the root tested before its children, and it returns null
        // when nothing matches.
        if (match.test(v)) return v;
        if (v instanceof RecyclerView) {
            // A RecyclerView has no children until it is laid out, so it is measured with zero
            // specs (unspecified) and given 1080x1920 before its rows are searched; this relayout
            // happens again on every call that passes through it.
            v.measure(0, 0);
            v.layout(0, 0, 1080, 1920);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list on the screen that shows the text. */
    private static View row(Activity a, String text) throws InterruptedException {
        // A one-element array lets the lambda hand the found view back out, since a local variable
        // captured by a lambda must be effectively final.
        View[] row = new View[1];
        // The assignment sits inside the polled condition, so each poll searches again and keeps
        // its newest result. A match must be a direct child of a list, be shown, and hold the
        // text.
        idleUntil(() -> (row[0] = find(a.getWindow().getDecorView(), v -> v.getParent() instanceof RecyclerView
                && v.isShown() && viewHasText(v, text))) != null);
        assertNotNull("a row shows " + text, row[0]);
        return row[0];
    }

    private void post(String text, String... kv) throws Exception {
        // Builds uid, other, content and the Base64 text, followed by the caller's pairs. For
        // example, post("a", "file_type", "0") sends six strings, and every post is made as other.
        String[] all = new String[kv.length + 4];
        System.arraycopy(new String[]{"uid", id(other), "content", StringUtills.stringToBase64_2(text)}, 0, all, 0, 4);
        System.arraycopy(kv, 0, all, 4, kv.length);
        api(stub, "dongtai/addmessage", all);
    }

    private static <T> T listItem(RecyclerView list, Class<T> type, Predicate<T> match) throws InterruptedException {
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits until the adapter's data holds a match, then returns the first match, or null if
        // none is left by the time it reads.
        idleUntil(() -> rows.getData().stream().anyMatch(o -> type.isInstance(o) && match.test(type.cast(o))));
        return rows.getData().stream().filter(o -> type.isInstance(o) && match.test(type.cast(o))).map(type::cast).findFirst().orElse(null);
    }

    /** The phone's media store: the pictures a test put on its storage, listed as a device lists them. */
    public static class Media extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates and the pick helper share the same
         * list; pick clears it on each call.
         */
        static final List<File> FILES = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets one row per file with its path, byte length and name, whatever uri,
            // projection, selection or order was asked for.
            MatrixCursor rows = new MatrixCursor(new String[]{"_data", "_size", "_display_name"});
            for (File f : FILES) rows.addRow(new Object[]{f.getPath(), f.length(), f.getName()});
            return rows;
        }

        /**
         * All the other operations do nothing, since only query is used by the picker.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Pictures taken on the phone and chosen in the app's media picker, which `from` opened; returns their paths. */
    static List<String> pick(Activity from, int count) throws Exception {
        Media.FILES.clear();
        // Writes count 64x64 JPEGs named IMG_0.jpg, IMG_1.jpg and so on into DCIM under the app's
        // files directory, and lists each one in the provider.
        File dir = new File(from.getFilesDir(), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            File f = new File(dir, "IMG_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Media.FILES.add(f);
        }
        // Registers Media under the authority "media", so queries made to that authority reach the
        // files listed above.
        Robolectric.setupContentProvider(Media.class, "media");
        // The first picker screen, the folder list, was started by `from` before pick was called;
        // its intent is consumed here.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent folders = shadowOf(from).getNextStartedActivity();
        PhotoListActivity list = Robolectric.buildActivity(PhotoListActivity.class, folders).setup().get();
        RecyclerView dirs = list.findViewById(R.id.recyclerView);
        idleUntil(() -> dirs.getAdapter().getItemCount() > 0);
        // Taps the first folder row once the adapter has at least one folder.
        tap(find(dirs, v -> v.getParent() == dirs));
        Intent grid = shadowOf(list).getNextStartedActivity();
        PhotoItemActivity pictures = Robolectric.buildActivity(PhotoItemActivity.class, grid).setup().get();
        RecyclerView cells = pictures.findViewById(R.id.recyclerView);
        for (int i = 0; i < count; i++) {
            // at is a copy of i because the lambda can only capture an effectively final value;
            // cells are tapped at adapter positions 0 through count-1.
            int at = i;
            tap(find(cells, v -> v.getParent() == cells && cells.getChildAdapterPosition(v) == at).findViewById(R.id.id_item_select));
        }
        tap(pictures.findViewById(R.id.tv_sure));
        // Results are handed back down the chain by hand, from the picture grid to the folder list
        // and from the folder list to `from`. The looper is then idled so the caller can react to
        // the result.
        shadowOf(list).receiveResult(grid, Activity.RESULT_OK, shadowOf(pictures).getResultIntent());
        shadowOf(from).receiveResult(folders, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The paths are read from the folder list's result under "images", the same extra that
        // `from` just received.
        @SuppressWarnings("unchecked") List<String> chosen = (List<String>) shadowOf(list).getResultIntent().getSerializableExtra("images");
        return chosen;
    }

    @Test
    public void aPostWithTwoPicturesFromThePickerIsPublished() throws Exception {
        SlidMenuActivity home = home(R.id.tab_yudao_home);
        tap(home.findViewById(R.id.iv_dynamic_fabu));
        DeliverActivity deliver = open(home, DeliverActivity.class);
        RecyclerView photos = deliver.findViewById(R.id.deliver_recycler);
        tap(find(photos, v -> v.getId() == R.id.deliver_activity_upload_img));
        assertEquals(2, pick(deliver, 2).size());
        // The adapter counts the picked pictures plus the trailing add cell, so two pictures make
        // three.
        assertEquals("two pictures and the add cell", 3, photos.getAdapter().getItemCount());
        ((EditText) deliver.findViewById(R.id.deliver_activity_edit_text)).setText("周末的海边");
        tap(deliver.findViewById(R.id.deliver_send));
        idleUntil(deliver::isFinishing);
        // The feed is read as me with type 1 from id 0, and the first post whose uid is me is
        // taken.
        JSONObject post = api(stub, "dongtai/getmessagelist", "uid", id(me), "type", "1", "id", "0").getJSONArray("Data")
                .toJavaList(JSONObject.class).stream().filter(p -> p.getIntValue("uid") == me).findFirst().orElse(null);
        assertNotNull("the post is in the feed", post);
        // The file paths are joined by '|', which is escaped because split takes a regex; two
        // pictures give two parts.
        assertEquals(2, post.getString("file_path").split("\\|").length);
    }

    @Test
    public void aPictureFromThePickerJoinsTheAlbumAndIsDeleted() throws Exception {
        MyDetailActivity detail = Robolectric.buildActivity(MyDetailActivity.class).setup().get();
        RecyclerView album = detail.findViewById(R.id.deliver_activity_gallery);
        // A condition that never holds keeps idling until idleUntil stops waiting, which gives the
        // profile's startup loads time to land before the upload cell is searched for.
        idleUntil(() -> false);
        tap(find(album, v -> v.getId() == R.id.deliver_activity_upload_img));
        // The upload cell opens a popup, and its album entry leads into the same picker that pick
        // drives.
        tap(popup().getContentView().findViewById(R.id.pop_album));
        pick(detail, 1);
        idleUntil(() -> toastSays("上传成功"));
        assertEquals(1, api(stub, "dongtai/getphotolist", "uid", id(me)).getJSONArray("Data").size());
        idleUntil(() -> find(album, v -> v.getId() == R.id.iv_del && v.getVisibility() == View.VISIBLE) != null);
        // Only a visible delete button is tapped, and the confirmation dialog that follows is
        // accepted.
        tap(find(album, v -> v.getId() == R.id.iv_del && v.getVisibility() == View.VISIBLE));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive));
        // A count of one means only the upload cell is left once the picture is gone.
        idleUntil(() -> album.getAdapter().getItemCount() == 1);
        assertEquals("the album is empty again", -995, api(stub, "dongtai/getphotolist", "uid", id(me)).getIntValue("ErrorCode"));
    }

    @Test
    public void herPaidPrivatePhotoUnlocksOnceFromHerAlbum() throws Exception {
        paidCoins(stub, me);
        String photo = api(stub, "dongtai/uploadbeaut", "uid", id(other), "url", "beaut/a.jpg").getJSONObject("Data").getString("id");
        // The photo is opened twice. Only the first opening asks to pay, and the balance check
        // inside the loop must read 890 both times.
        for (int opening = 1; opening <= 2; opening++) { // each opening lists her album again, with its load-more
            AlbumPrivatePhotoActivity album = Robolectric.buildActivity(AlbumPrivatePhotoActivity.class,
                    new Intent().putExtra("oid", other)).setup().get();
            RecyclerView photos = album.findViewById(R.id.recyclerView);
            // More than one item and a settled refresh layout mean the photo list has loaded
            // before a photo is tapped.
            idleUntil(() -> photos.getAdapter().getItemCount() > 1 && settled(album.findViewById(R.id.refreshLayout)));
            tap(find(photos, v -> v.getParent() == photos && v.findViewById(R.id.iv_album) != null));
            if (opening == 1) {
                tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive));
            }
            open(album, PictureViewActivity.class);
            assertEquals("10 coins move on the first unlock only", 890,
                    api(stub, "dingdan/getaccount", "uid", id(me)).getJSONObject("Data").getIntValue("coin"));
        }
        // A direct unlock of the same photo, after both openings, must leave the balance where it
        // was.
        api(stub, "dongtai/unlockbeaut", "uid", id(me), "oid", id(other), "id", photo);
        assertEquals("a second unlock moves none", 890, api(stub, "dingdan/getaccount", "uid", id(me)).getJSONObject("Data").getIntValue("coin"));
    }

    @Test
    public void herPrivateAlbumIsStillListedAfterARotation() throws Exception {
        api(stub, "dongtai/uploadbeaut", "uid", id(other), "url", "beaut/a.jpg");
        ActivityController<AlbumPrivatePhotoActivity> album = Robolectric.buildActivity(AlbumPrivatePhotoActivity.class,
                new Intent().putExtra("oid", other)).setup();
        idleUntil(() -> settled(album.get().findViewById(R.id.refreshLayout)));
        // recreate() replaces the activity as a configuration change would, so from here the test
        // reads through album.get() and never through the old instance.
        album.recreate();
        RecyclerView photos = album.get().findViewById(R.id.recyclerView);
        idleUntil(() -> photos.getAdapter().getItemCount() > 1 && settled(album.get().findViewById(R.id.refreshLayout)));
        assertNotNull("her photo is listed", find(photos, v -> v.getParent() == photos && v.findViewById(R.id.iv_album) != null));
    }

    @Test
    public void theFourHomeTabsShowTheirPages() throws Exception {
        SlidMenuActivity home = home(R.id.tab_find);
        ViewPager pager = home.findViewById(R.id.home_pager);
        int[] tabs = {R.id.tab_find, R.id.tab_yudao_home, R.id.tab_message, R.id.tab_mine};
        Class<?>[] pages = {MoDuiFragment.class, HomePageFragment.class, ContactFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(home.findViewById(tabs[i]));
            assertEquals(i, pager.getCurrentItem());
            // The tab at index i must move the pager to page i, and the fragment at that page must
            // be of the expected type, added and showing a view.
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(pages[i].isInstance(page));
            assertTrue("the page is shown", page.isAdded() && page.getView() != null);
        }
    }

    @Test
    public void theUserGridShowsTheBannerAndOpensAWomansCardAndHerProfile() throws Exception {
        // Makes other a woman with a head picture, so she can appear as a card in the grid.
        api(stub, "yonghu/setuserinfo", "uid", id(other), "sex", "f", "head", "h.jpg");
        SlidMenuActivity home = home(R.id.tab_find);
        MoDuiFragment find = null;
        // The loop keeps the last MoDuiFragment among the manager's fragments.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) find = f instanceof MoDuiFragment ? (MoDuiFragment) f : find;
        // The grid reads its page number when a reply lands (MoDuiFragment:933-939): a page-1 reply read after a
        // load-more has moved it to 2 is merged into the list, and removeDuplicate drops the last card of an odd
        // list (:1049-1051), hers when she is the only woman. So 全部 is tapped once no request is under way, and
        // its second load (autoRefresh(400), :415) is let come once the first and the page after it are in.
        SmartRefreshLayout refresh = find.getView().findViewById(R.id.refreshLayout);
        idleUntil(() -> settled(refresh));
        tap(find.getView().findViewById(R.id.tv_all));
        idleUntil(() -> settled(refresh));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        idleUntil(() -> settled(refresh));
        // recyclerView is a private field of the fragment, so it is read through reflection.
        Field list = MoDuiFragment.class.getDeclaredField("recyclerView");
        list.setAccessible(true);
        RecyclerView grid = (RecyclerView) list.get(find);
        UserData her = listItem(grid, UserData.class, u -> u.getUid() == other);
        assertNotNull("the grid lists her", her);
        View banner = find(grid, v -> v instanceof YDBanner);
        // The banner is measured exactly at 1080x400 so its ViewPager lays out its pages; page
        // index 1 is the server's banner.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        // the server's banner follows the psychology entry the app puts first (CALL_PSYCHOLOGY 0)
        tap(find(banner, v -> v.getParent() instanceof ViewPager && ((ViewPager) v.getParent()).indexOfChild(v) == 1));
        // A banner that links to 3 must start ShareActivity from the main screen.
        open(home, ShareActivity.class);
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // her row as listed now, laid out just before the tap: a card's tap reads its holder's layout position
        // (BaseQuickAdapter:527), which a reply landing between the layout and the tap would leave stale
        int at = cards.getData().indexOf(listItem(grid, UserData.class, u -> u.getUid() == other));
        grid.measure(0, 0);
        // The 19200-pixel height lays out ten screens of cards, so her card gets a view holder
        // wherever it sits in the list.
        grid.layout(0, 0, 1080, 19200);
        // The adapter position adds the header count to her index in the data. For example, with
        // one header and her at index 4, the tapped holder is at position 5.
        tap(grid.findViewHolderForAdapterPosition(at + cards.getHeaderLayoutCount()).itemView);
        idleUntil(() -> popup() != null);
        // The card's popup shows her head picture, and tapping it opens her profile, which must
        // show "ID:" followed by her uid.
        tap(popup().getContentView().findViewById(R.id.iv_userhead));
        YudaoDetailsActivity profile = open(home, YudaoDetailsActivity.class);
        TextView shown = profile.findViewById(R.id.user_id);
        idleUntil(() -> shown.getText().toString().equals("ID:" + other));
        assertEquals("ID:" + other, shown.getText().toString());
    }

    @Test
    public void theGridsFilterForMenListsMen() throws Exception {
        // Two more accounts are made men with head pictures, so the men's filter has something to
        // list.
        for (int i = 0; i < 2; i++) api(stub, "yonghu/setuserinfo", "uid", id(account(stub)), "sex", "m", "head", "h.jpg");
        SlidMenuActivity home = home(R.id.tab_find);
        MoDuiFragment find = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) find = f instanceof MoDuiFragment ? (MoDuiFragment) f : find;
        SmartRefreshLayout refresh = find.getView().findViewById(R.id.refreshLayout);
        idleUntil(() -> settled(refresh));
        tap(find.getView().findViewById(R.id.tv_city)); // 同城 shows the filter button
        // Advances the clock by 400 ms so that work the tab posted with a delay up to that long
        // runs, then waits for the refresh to settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        idleUntil(() -> settled(refresh));
        tap(find.getView().findViewById(R.id.iv_saixuan));
        // The filter popup is read again before each tap, as the latest popup shown; 男 is chosen
        // and then confirmed.
        tap(popup().getContentView().findViewById(R.id.tv_nan));
        tap(popup().getContentView().findViewById(R.id.btn_confirm));
        idleUntil(() -> settled(refresh));
        Field list = MoDuiFragment.class.getDeclaredField("recyclerView");
        list.setAccessible(true);
        List<?> shown = ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.get(find)).getAdapter()).getData();
        // Checked first because allMatch is true on an empty list, and because the cast in the
        // next check needs every item to be a UserData.
        assertTrue("the grid lists men", shown.stream().anyMatch(u -> u instanceof UserData));
        assertTrue("and men only", shown.stream().allMatch(u -> "m".equals(((UserData) u).getSex())));
    }

    @Test
    public void aPostIsLikedOnceAndCommented() throws Exception {
        post("今天去爬山");
        SlidMenuActivity home = home(R.id.tab_yudao_home);
        View row = row(home, "今天去爬山");
        // After the like, the row is looked up again each time rather than reusing this view,
        // since the list may rebind its rows.
        tap(row.findViewById(R.id.item_tv_dianzan));
        idleUntil(() -> toastSays("点赞成功"));
        tap(row(home, "今天去爬山").findViewById(R.id.item_tv_dianzan));
        assertTrue("a second like is refused", toastSays("消息已经点过赞"));
        // The message id is taken from the first post by other in the feed that me sees.
        String mid = api(stub, "dongtai/getmessagelist", "uid", id(me), "type", "1", "id", "0")
                .getJSONArray("Data").toJavaList(JSONObject.class).stream().filter(p -> p.getIntValue("uid") == other)
                .findFirst().get().getString("user_message_id");
        // A direct addpraise for the same post must answer with error code 105.
        assertEquals("the server kept the like", 105, api(stub, "dongtai/addpraise", "uid", id(me), "messageId", mid).getIntValue("ErrorCode"));

        tap(row(home, "今天去爬山").findViewById(R.id.item_tv_comment));
        PopupWindow pop = popup();
        ((EditText) pop.getContentView().findViewById(R.id.pop_edit)).setText("风景真好");
        tap(pop.getContentView().findViewById(R.id.pop_send));
        idleUntil(() -> toastSays("发表成功"));
        // Comments are stored in Base64 just like post content, so the encoded text is searched
        // for in the raw Data.
        assertTrue(api(stub, "dongtai/getcommentlist", "uid", id(me), "mid", mid, "id", "0").getString("Data")
                .contains(StringUtills.stringToBase64_2("风景真好")));
    }

    @Test
    public void myPostIsCommentedFromMyPostList() throws Exception {
        // This post is made as me, so it shows up in my own post list on the Mine tab.
        api(stub, "dongtai/addmessage", "uid", id(me), "content", StringUtills.stringToBase64_2("山顶的日出"));
        SlidMenuActivity home = home(R.id.tab_mine);
        tap(home.findViewById(R.id.mine_i_dynmic));
        YudaoDynamic posts = open(home, YudaoDynamic.class);
        tap(row(posts, "山顶的日出").findViewById(R.id.item_tv_comment));
        assertTrue("the comment box opens", popup().isShowing());
    }

    @Test
    public void theFeedOpensThePictureViewerAndTheVideoPlayer() throws Exception {
        // file_type 0 marks the two paths as pictures; the second post uses file_type 1 with a
        // video path and a cover picture.
        post("两张照片", "file_path", "a.jpg|b.jpg", "file_type", "0");
        post("一段视频", "file_path", "v.mp4", "file_image_path", "v.jpg", "file_type", "1");
        SlidMenuActivity home = home(R.id.tab_yudao_home);
        GridView photos = row(home, "两张照片").findViewById(R.id.item_dynamic_photo);
        // The GridView is laid out so that it has child views; clicking position 1 must open the
        // viewer at "2/2".
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 1080);
        photos.performItemClick(photos.getChildAt(1), 1, 1);
        PictureViewActivity viewer = open(home, PictureViewActivity.class);
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.textview)).getText().toString());

        tap(row(home, "一段视频").findViewById(R.id.item_dynamic_videofl));
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The intent is peeked first to read its "path" extra, and open then consumes the same
        // intent.
        assertEquals("v.mp4", shadowOf(home).peekNextStartedActivity().getStringExtra("path"));
        open(home, MP4PlayerActivity.class);
    }

    @Test
    public void followsAndFansAreListedFromTheMineTab() throws Exception {
        // me follows other and fan, and fan follows me, so 关注 shows 2 and 粉丝 shows 1.
        int fan = account(stub);
        api(stub, "yonghu/addcare", "uid", id(me), "oid", id(other));
        api(stub, "yonghu/addcare", "uid", id(me), "oid", id(fan));
        api(stub, "yonghu/addcare", "uid", id(fan), "oid", id(me));
        SlidMenuActivity home = home(R.id.tab_mine);
        // 关注 first (two follows, other among them), then 粉丝 (one fan), each word under its count
        int[] links = {R.id.mine_careds, R.id.mine_cares};
        int[] counts = {R.id.mine_t_careds, R.id.mine_t_cares};
        String[] words = {"关注", "粉丝"};
        String[] shown = {"2", "1"};
        int[] listed = {other, fan};
        for (int i = 0; i < links.length; i++) {
            TextView link = home.findViewById(links[i]);
            TextView count = home.findViewById(counts[i]);
            // n and uid are copies made for the lambdas, which cannot capture the changing index.
            String n = shown[i];
            idleUntil(() -> count.getText().toString().equals(n));
            assertEquals(n, count.getText().toString());
            assertEquals(words[i], link.getText().toString());
            tap(link);
            FocusActivity list = open(home, FocusActivity.class);
            assertEquals(words[i], ((TextView) list.findViewById(R.id.yudao_black_title_text)).getText().toString());
            int uid = listed[i];
            assertNotNull(listItem(list.findViewById(R.id.recyclerView), UserData.class, u -> u.getUid() == uid));
        }
    }

    @Test
    public void aRatingGivenAfterACallIsShownToTheOtherUser() throws Exception {
        // The current time plus the uid gives each call log its own key.
        String key = System.currentTimeMillis() + "-" + me;
        api(stub, "tonghua/addcalllog", "key", key, "uid", id(me), "oid", id(other), "type", "2", "receive", "1");
        // Hanging up returns the callid, callnum and replaynum that the chat screen receives as
        // the result of request code 998.
        JSONObject ended = api(stub, "tonghua/hangupcall", "key", key).getJSONObject("Data");
        Intent chatWith = new Intent().putExtra("user", new UserData(other, "用户" + other, ""));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatWith).setup().get();
        idleUntil(() -> false);
        shadowOf(chat).callOnActivityResult(998, Activity.RESULT_OK, new Intent().putExtra("callid", ended.getString("callid"))
                .putExtra("callnum", ended.getIntValue("callnum")).putExtra("replaynum", ended.getIntValue("replaynum")));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog rate = ShadowDialog.getLatestDialog();
        // Tapping the first rating label submits the rating, and success is confirmed by the
        // toast.
        tap(find(rate.getWindow().getDecorView(), v -> v.getId() == R.id.item_label));
        idleUntil(() -> toastSays("评论成功"));

        // Other's ratings screen must then count one rating and show one good rating (好评1).
        AppraiseActivity ratings = Robolectric.buildActivity(AppraiseActivity.class,
                new Intent().putExtra("user", new UserData(other, "用户" + other, ""))).setup().get();
        TextView count = ratings.findViewById(R.id.tv_pingjianum);
        idleUntil(() -> count.getText().toString().equals("通话评价 (1)"));
        assertEquals("通话评价 (1)", count.getText().toString());
        assertEquals("好评1", ((TextView) ratings.findViewById(R.id.tv_label_hp)).getText().toString());
    }

    @Test
    public void herSixthCallRatingIsListedOnceTheListIsScrolledToItsEnd() throws Exception {
        for (int i = 0; i < 6; i++) {
            // The loop index is added to the key, so calls made within the same millisecond still
            // get distinct keys.
            String key = System.currentTimeMillis() + "-" + me + "-" + i;
            api(stub, "tonghua/addcalllog", "key", key, "uid", id(me), "oid", id(other), "type", "2", "receive", "1");
            api(stub, "tonghua/addreplaycall", "callid", api(stub, "tonghua/hangupcall", "key", key).getJSONObject("Data").getString("callid"),
                    "uid", id(me), "oid", id(other), "praise_rate", "5", "replay_content", "好" + i, "anonymous", "0", "labelid", "1");
        }
        AppraiseActivity ratings = Robolectric.buildActivity(AppraiseActivity.class,
                new Intent().putExtra("user", new UserData(other, "用户" + other, ""))).setup().get();
        RecyclerView list = ratings.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        idleUntil(() -> rows.getData().size() == 5); // a page holds five
        // The list gets a small 480x300 box, so scrolling by 10000 pixels reaches its end and
        // makes it load the next page, which holds the sixth rating.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        list.scrollBy(0, 10000);
        idleUntil(() -> rows.getData().size() == 6);
        assertEquals(6, rows.getData().size());
    }

    @Test
    public void theCharmLevelShowsWhatIsLeftToTheNextLevel() throws Exception {
        // Buys coins as me and marks the order paid, then sends two of gift 1 to other. dvalue is
        // read back as the charm left to the next level.
        JSONObject order = api(stub, "dingdan/addordercoin", "uid", id(me), "pid", "1", "paytype", "1");
        assertTrue(stub.markPaid(order.getJSONObject("Data").getString("orderid")));
        api(stub, "dongtai/addgift", "uid", id(me), "oid", id(other), "gid", "1", "num", "2");
        int left = api(stub, "yonghu/getuserlevel", "uid", id(me)).getJSONObject("Data").getIntValue("dvalue");
        assertTrue("coins were spent", left < 1000);
        SlidMenuActivity home = home(R.id.tab_mine);
        tap(home.findViewById(R.id.mine_level));
        LevelActivity level = open(home, LevelActivity.class);
        TextView info = level.findViewById(R.id.tv_info);
        idleUntil(() -> info.getText().toString().startsWith("当前还差"));
        // The level screen must show that same value in its sentence.
        assertEquals("当前还差 " + left + " 魅力值升级", info.getText().toString());
    }

    @Test
    public void anInviteWithMyShareCodeIsCounted() throws Exception {
        String code = api(stub, "yonghu/getinvite", "uid", id(me)).getJSONObject("Data").getString("share_code");
        // Other signs up with my share code, so my invite screen must count one person (1人).
        api(stub, "yonghu/setuserinfo", "uid", id(other), "sex", "f", "head", "h.jpg", "share_code", code);
        ShareActivity invites = Robolectric.buildActivity(ShareActivity.class).setup().get();
        TextView count = invites.findViewById(R.id.tv_yq_renshu);
        idleUntil(() -> count.getText().toString().equals("1人"));
        assertEquals("1人", count.getText().toString());
    }

    @Test
    public void aGuildHeadSeesItsStatisticsOnceAMemberJoins() throws Exception {
        ShareActivity before = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals("not a guild's head yet", View.GONE, before.findViewById(R.id.tv_tuiguangtongji).getVisibility());
        // Other joins a guild with my uid as its code (labourcoce). Opening the Mine tab must then
        // store USER_LABOUR as 1 before the share screen shows the statistics entry.
        api(stub, "yonghu/addlabourmember", "uid", id(other), "labourcoce", id(me));
        SlidMenuActivity home = home(R.id.tab_mine);
        idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(home).getInt(Constants.USER_LABOUR, 0) == 1);
        tap(home.findViewById(R.id.mine_ll_share));
        assertEquals(View.VISIBLE, open(home, ShareActivity.class).findViewById(R.id.tv_tuiguangtongji).getVisibility());
    }
}
