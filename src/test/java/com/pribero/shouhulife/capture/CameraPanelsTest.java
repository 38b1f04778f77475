/*
 * Drives the real video call screen under Robolectric and checks that each capture panel reaches
 * the recording engine. open() starts the screen the way the app does, with the permissions
 * granted, a stored uid and the call extras, opens the beauty bar, and wraps the activity in a
 * Page. Page reads the screen's private RecordManager and RecordModule so the tests can inspect
 * what a pick changed. The call controller is kept in a field so one test can save and destroy the
 * screen and rebuild it. The waitFor helpers idle the main looper until work posted from the app's
 * own threads arrives.
 */
package com.pribero.shouhulife.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vlog.render.StickerRenderer;

import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.sticker.helper.StickerManager;
import com.baidu.arview.widget.recyclerview.BaseRecyclerViewAdapter;
import com.baidu.license.LicenseManager;
import com.baidu.minivideo.arface.bean.BeautyType;
import com.baidu.minivideo.effect.core.OpenGlUtils;
import com.baidu.processor.ar.config.ArSettings;
import com.baidu.processor.util.AssetsUtil;
import com.baidu.ugc.record.RecordController;
import com.baidu.ugc.record.RecordManager;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.capture.record.RecordModule;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.ui.activity.VideoCallActivity;
import com.pribero.shouhulife.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.lang.reflect.Field;

/**
 * The capture panels of the video call screen, opened the way the app starts it (VideoCallLogic's
 * call intent, the permissions held) and shown from its beauty button: each button opens its
 * panel, a filter, beauty or speed pick reaches the RecordManager, the makeup panel lists the shipped
 * makeup, a built-in song reaches the clip step, the sticker panel ends in the refused-licence toast,
 * the sticker renderer loads its icons, and a screen restored from its saved state lists the stickers again.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPanelsTest {

    /**
     * Handle on one started screen: the activity plus the two engine objects read from it, so
     * assertions can go past the views.
     */
    static class Page {
        final VideoCallActivity activity;
        final RecordManager manager;
        final RecordModule module;

        /**
         * Reads both private fields once when the page is made, so each test sees the instances
         * the screen created during setup.
         */
        Page(VideoCallActivity activity) throws Exception {
            this.activity = activity;
            manager = (RecordManager) field("mRecordManager");
            module = (RecordModule) field("mRecordModule");
        }

        /**
         * Reflection on VideoCallActivity itself, so the name must match a field declared there
         * and not one in a superclass.
         */
        private Object field(String name) throws Exception {
            Field f = VideoCallActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(activity);
        }

        View findViewById(int id) {
            return activity.findViewById(id);
        }
    }

    /**
     * Kept beyond open() so the restore test can save state from this controller, tear it down and
     * reuse its intent.
     */
    private ActivityController<VideoCallActivity> call;

    /**
     * Each test starts a fresh screen this way and gets back a page whose beauty bar is already
     * showing and whose RecordModule exists.
     */
    private Page open() throws Exception {
        Application app = (Application) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // Camera, microphone and storage are granted up front, so the screen does not stop to ask
        // for them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The signed-in user's uid comes from default preferences; 1001 is the caller and 1002 the
        // callee in the extras below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(Constants.USER_UID, 1001).commit();
        // The call time extra has the same "time-id" shape that Tools.getCallKey builds.
        Intent intent = new Intent(app, VideoCallActivity.class)
                .putExtra("com.yudao.initator", "")
                .putExtra("extra_userdata", new UserData(1002, "用户1002", ""))
                .putExtra("chargeCallingType", 2)
                .putExtra("calltime", "1001-1002")
                .putExtra("free", false);
        // the shown screen gains window focus, as on a device
        call = Robolectric.buildActivity(VideoCallActivity.class, intent).setup().windowFocusChanged(true);
        VideoCallActivity activity = call.get();
        // The beauty button opens the bar that holds every panel button the tests press next.
        activity.findViewById(R.id.videocall_meiyan).performClick();
        // ButterKnife's click debounce re-enables clicks app-wide from a main-looper post
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.beauty_view).getVisibility());
        Page page = new Page(activity);
        // Without a RecordModule no panel pick could reach the engine, so every test stops here in
        // that case.
        assertNotNull(page.module);
        return page;
    }

    @Test
    public void panelsOpenAndFilterPickReachesEngine() throws Exception {
        Page page = open();
        // The filter button shows a dialog; its latest one is the filter panel.
        page.findViewById(R.id.ugc_capture_filter_container).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertNotNull(filter);
        assertTrue(filter.isShowing());
        FilterItem item = new FilterItem();
        item.id = "2";
        item.name = "回忆";
        // The pick goes through the module rather than the list, and the manager must end up
        // holding the very filter object set on the item.
        page.module.changeFilter(item, true, 1);
        assertSame(item.filter, page.manager.getFilter());
        // A strength of 0.6 is passed on unchanged as the manager's filter level.
        page.module.onFilterValueChanged(0.6f);
        assertEquals(0.6f, page.manager.getFilterLevel(), 0f);
        filter.dismiss();

        page.findViewById(R.id.ugc_capture_beautify_container2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        page.findViewById(R.id.ugc_capture_music).performClick();
        Dialog music = ShadowDialog.getLatestDialog();
        assertTrue(music.isShowing());
        // The music dialog fills its hot list on opening, so a non-empty adapter means the
        // built-in songs were found.
        RecyclerView songs = music.findViewById(R.id.ugc_capture_hot_music);
        assertTrue("the song list is filled", songs.getAdapter().getItemCount() > 0);
    }

    @Test
    public void beautyPickReachesRecorder() throws Exception {
        Page page = open();
        page.findViewById(R.id.ugc_capture_beautify_container2).performClick();
        Dialog beauty = ShadowDialog.getLatestDialog();
        RecyclerView select = beauty.findViewById(R.id.beauty_select_rv);
        // The list needs a measure and a layout before any view holder exists to be clicked.
        select.measure(0, 0);
        select.layout(0, 0, 1080, 300);
        View group = select.findViewHolderForAdapterPosition(0).itemView;
        // The first tap selects the group and the second opens its value editor; the idle lets the
        // posted UI change run.
        group.performClick();
        group.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar level = beauty.findViewById(R.id.value_seekbar);
        assertTrue("a second tap opens the edit panel", level.isShown());
        // The seek bar gets a 1000-pixel width so the drag to x=700 lands on a known spot along
        // it.
        level.layout(0, 0, 1000, 60);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            level.onTouchEvent(MotionEvent.obtain(0, 0, action, 700, 30, 0));
        }
        TextView tip = beauty.findViewById(R.id.progress_tv);
        // The tip text mirrors the progress after a drag, whatever value the drag produced.
        assertEquals("the tip follows a drag", String.valueOf(level.getProgress()), tip.getText().toString());
        // One key step moves the progress again, and the engine must follow it: a progress p is
        // stored as p/100, so 70 becomes 0.70 for chin height.
        level.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // The controller is private to RecordManager, so the applied beauty value is read through
        // it by reflection.
        Field f = RecordManager.class.getDeclaredField("mRecordController");
        f.setAccessible(true);
        RecordController controller = (RecordController) f.get(page.manager);
        assertEquals(level.getProgress() / 100f, (Float) controller.getBeautyValue(BeautyType.chinHeight), 0.001f);
    }

    @Test
    public void speedPickReachesRecorder() throws Exception {
        Page page = open();
        page.findViewById(R.id.ugc_capture_speed_container).performClick();
        ViewGroup content = page.activity.findViewById(android.R.id.content);
        // The speed bar is added as the last child of the content view, so it is found by
        // position, not by id.
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The fourth child sets a speed of 2.0 on the manager, and pressing the speed button again
        // hides the bar.
        bar.getChildAt(3).performClick();
        assertEquals(2.0f, page.manager.getSpeed(), 0f);
        page.findViewById(R.id.ugc_capture_speed_container).performClick();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void stickerPanelEndsInRefusedLicence() throws Exception {
        Page page = open();
        page.findViewById(R.id.ugc_capture_sticker_container).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.sticker_layout).getVisibility());
        // The licence check answers through the main looper, so the toast only appears after it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LicenseManager.REFUSED, ShadowToast.getTextOfLatestToast());
        // Handing over no sticker must leave the manager without a sticker effect.
        page.module.deliverBean(null);
        assertFalse(page.manager.getStickerEffect() != null);
    }

    @Test
    public void theStickerListShowsAgainOnTheRestoredCallScreen() throws Exception {
        Page page = open();
        page.findViewById(R.id.ugc_capture_sticker_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the server's sticker list, which the refused licence keeps from coming here
        String list = "[{\"id\":\"1\",\"category\":\"热门\",\"sk\":\"a1\"}]";
        // Feeding the list by hand stands in for the server reply; the idle lets its grouped
        // result reach the panel.
        StickerManager.getInstance().onApplyData(list);
        shadowOf(Looper.getMainLooper()).idle();
        Bundle state = new Bundle();
        // Saving state and destroying the screen mirrors the system ending the process while the
        // call screen is in the background.
        call.saveInstanceState(state).pause().stop().destroy();
        // the screen made again from its saved state, as after the process was ended in the background
        VideoCallActivity again = Robolectric.buildActivity(VideoCallActivity.class, call.getIntent()).setup(state).get();
        again.findViewById(R.id.videocall_meiyan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        again.findViewById(R.id.ugc_capture_sticker_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is given again because the new screen must take it in through its own panel.
        StickerManager.getInstance().onApplyData(list);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pages = again.findViewById(R.id.sticker_different_view);
        int shown = 0;
        // Counts the stickers across every category page, so the one valid sticker must appear
        // exactly once overall.
        for (int i = 0; i < pages.getChildCount(); i++) {
            shown += ((GridView) pages.getChildAt(i).findViewById(com.baidu.arview.R.id.ar_sticker_gridview)).getCount();
        }
        assertEquals("the 热门 page lists its sticker", 1, shown);
    }

    /** Runs main-looper work until the condition holds (the app loads on its io threads). */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 500 rounds of about 10 ms, roughly five seconds; this helper does not fail on
        // timeout, the assertion after it does.
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs anything posted by the final round that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app's start has copied the asset whole (each start copies it again). */
    private static void waitFor(File f, String asset) throws Exception {
        // Compares against the asset in the source tree byte for byte, so a partly copied file
        // keeps the wait going.
        byte[] whole = Files.readAllBytes(Paths.get("src/main/assets", asset));
        waitFor(() -> f.exists() && Arrays.equals(whole, Files.readAllBytes(f.toPath())));
    }

    @Test
    public void makeupPanelListsShippedMakeup() throws Exception {
        // the app's start copies assets/arsource there
        waitFor(new File(ArSettings.DIR_LOCAL_ARSOURCE_FOLDER, "makeup/makeuplist.json"), "arsource/makeup/makeuplist.json");
        Page page = open();
        page.findViewById(R.id.ugc_capture_beautify_container2).performClick();
        Dialog beauty = ShadowDialog.getLatestDialog();
        beauty.findViewById(R.id.makeup_tv).performClick();
        RecyclerView makeup = beauty.findViewById(R.id.makeup_select_rv);
        // the list is parsed on an io thread and posted to the main looper
        waitFor(() -> makeup.getAdapter().getItemCount() > 0);
        // One "无" entry plus three shipped makeups give four rows.
        assertEquals("无, then lips, cheeks and eyebrows", 4, makeup.getAdapter().getItemCount());
        makeup.measure(0, 0);
        makeup.layout(0, 0, 1080, 300);
        // After laying out a 1080-wide row, more than one child must be visible, not only the
        // first entry.
        assertTrue("more than 无 fits the row", makeup.getChildCount() > 1);
        // the list handed over again from an io thread is told to the list on the main looper only
        Field shipped = BaseRecyclerViewAdapter.class.getDeclaredField("mDatas");
        shipped.setAccessible(true);
        // A throw on the worker thread would be lost, so it is stored here and asserted after
        // join.
        Throwable[] thrown = new Throwable[1];
        Thread io = new Thread(() -> {
            try {
                ((BaseRecyclerViewAdapter) makeup.getAdapter()).setData(shipped.get(makeup.getAdapter()));
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        io.start();
        // Join makes sure the worker has finished before its result is checked.
        io.join();
        assertNull("no list work off the main thread", thrown[0]);
    }

    @Test
    public void pickedBuiltInSongReachesClipStep() throws Exception {
        Page page = open();
        page.findViewById(R.id.ugc_capture_music).performClick();
        Dialog music = ShadowDialog.getLatestDialog();
        RecyclerView songs = music.findViewById(R.id.ugc_capture_hot_music);
        songs.measure(0, 0);
        songs.layout(0, 0, 1080, 300);
        // Clicks the root of the second row; the loading then runs on the app's threads.
        songs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.capture_music_root).performClick();
        // A fresh layout rebinds the row after the click.
        songs.layout(0, 0, 1080, 300);
        // Waits for the song file to be copied whole before checking the row's picked state.
        waitFor(new File(AssetsUtil.getSourceDir("music"), "fae50c6a9e3910cef66e0b36ed8f50f4"), "music/fae50c6a9e3910cef66e0b36ed8f50f4");
        // once loaded, the song shows as picked, its loading cover gone
        Callable<View> row = () -> { songs.layout(0, 0, 1080, 300); return songs.findViewHolderForAdapterPosition(1).itemView; };
        waitFor(() -> row.call().findViewById(R.id.capture_music_shadow).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.call().findViewById(R.id.loading_view_obscuration).getVisibility());
        // With a song picked, the clip button opens the cut view.
        music.findViewById(R.id.music_clip).performClick();
        assertEquals(View.VISIBLE, music.findViewById(R.id.cut_music_view_ll).getVisibility());
    }

    @Test
    public void stickerRendererLoadsItsIcons() throws Exception {
        // Built directly, without a screen, to check that creating the surface loads the icon
        // textures.
        StickerRenderer renderer = new StickerRenderer();
        renderer.onSurfaceCreate(null, null);
        Field delete = StickerRenderer.class.getDeclaredField("deleteTextureId");
        delete.setAccessible(true);
        // A texture id other than NO_TEXTURE shows the delete icon was uploaded.
        assertNotEquals(OpenGlUtils.NO_TEXTURE, delete.getInt(renderer));
    }
}
