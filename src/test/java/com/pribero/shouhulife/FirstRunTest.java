/*
 * Runs a new account's first screens against the stub: profile setup with a head picture from the
 * gallery, the about screen's update offer, removing an entry from the reject list, and the selfie
 * certification. newAccount makes the account, saves its uid as the signed-in user and grants
 * storage and camera permissions before each test. Uploads are checked on the stub's OSS path with
 * a HEAD request (ossHas), and saved state is checked through the stub's API.
 */
package com.pribero.shouhulife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.pribero.shouhulife.TestScreens.account;
import static com.pribero.shouhulife.TestScreens.api;
import static com.pribero.shouhulife.TestScreens.idleUntil;
import static com.pribero.shouhulife.TestScreens.openClickGuard;
import static com.pribero.shouhulife.TestScreens.toastSays;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.ui.activity.AboutActivity;
import com.pribero.shouhulife.ui.activity.AnthenticationActivity;
import com.pribero.shouhulife.ui.activity.BlackActivity;
import com.pribero.shouhulife.ui.activity.CertiActivity;
import com.pribero.shouhulife.ui.activity.RegisterSetActivity;
import com.pribero.shouhulife.ui.activity.SettingActivity;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.services.UpdateService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * A new user's first jobs against the API stand-in: profile setup with a head picture uploaded to
 * OSS, the update check of the about screen, deleting from the reject list, and the selfie
 * certification kept for review.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest extends StubTest {
    /**
     * The uid of this test's fresh account, also written to the preferences as the signed-in user.
     */
    private int me;

    @Before
    public void newAccount() throws Exception {
        me = account(stub);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(Constants.USER_UID, me).commit();
        // Granted before any screen is built, so the gallery and camera steps do not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Waits for a queued start and takes it. If nothing was queued it returns null, and the caller
     * fails on getComponent or on building the activity.
     */
    private static Intent started(Activity a) throws InterruptedException {
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** A small JPEG file, as the gallery or the camera leaves one. */
    private static File picture(File f) throws Exception {
        // mkdirs creates any missing parent folders, which the camera output path under external
        // storage needs.
        f.getParentFile().mkdirs();
        // Writes a 64×64 RGB image, all pixels zero, as a JPEG with ImageIO.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    private static boolean ossHas(String key) throws Exception {
        // Sends a HEAD request to the stub's /yami-imgs/<key> path; a 200 response means the
        // object exists, and any other code means it does not.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + stub.getPort() + "/yami-imgs/" + key).openConnection();
        c.setRequestMethod("HEAD");
        return c.getResponseCode() == 200;
    }

    /**
     * Completes profile setup as a new user does (a head picture from the gallery, a sex, submit)
     * and returns the screen it opens next. Shared with SignInTest.
     */
    static Intent finishProfileSetup(Intent toSetup) throws Exception {
        // Granted here as well, because callers in other classes do not run this class's
        // newAccount.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RegisterSetActivity set = Robolectric.buildActivity(RegisterSetActivity.class, toSetup).setup().get();
        openClickGuard();
        set.findViewById(R.id.register_data_head).performClick();
        // The head tap opens a popup, and its album item starts the gallery, whose intent is taken
        // next.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_album).performClick();
        // The gallery's result is faked: a temporary JPEG's path is returned in the images string
        // list extra, as the gallery returns it.
        Intent gallery = shadowOf(set).getNextStartedActivity();
        String path = picture(File.createTempFile("head", ".jpg")).getPath();
        shadowOf(set).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("images", new ArrayList<>(Collections.singletonList(path))));
        openClickGuard();
        // register_data_img_nv picks the sex, which the test below expects to be saved as f.
        set.findViewById(R.id.register_data_img_nv).performClick();
        openClickGuard();
        set.findViewById(R.id.register_data_do).performClick();
        // Submitting starts the next screen, and its intent is returned to the caller.
        return started(set);
    }

    @Test
    public void profileSetupUploadsTheHeadToOssAndOpensHome() throws Exception {
        Intent next = finishProfileSetup(new Intent(RuntimeEnvironment.getApplication(), RegisterSetActivity.class));
        assertEquals(SlidMenuActivity.class.getName(), next.getComponent().getClassName());
        JSONObject user = api(stub, "yonghu/getuserbasic", "uid", "" + me).getJSONObject("Data");
        assertEquals("f", user.getString("sex"));
        // The saved head key must begin with Constants.IMAGE/<uid>/, and ossHas then requires the
        // object under that key to exist.
        assertTrue(user.getString("head"), user.getString("head").startsWith(Constants.IMAGE + "/" + me + "/"));
        assertTrue(ossHas(user.getString("head")));
    }

    @Test
    public void aboutOffersTheNewerVersionThePhoneDownloads() throws Exception {
        // Publishes version 2 on the stub with its notes and an APK URL on the same stub, before
        // the about screen checks for updates.
        stub.publishVersion(2, "修复若干问题", "http://127.0.0.1:" + stub.getPort() + "/yami-imgs/app/v2.apk");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        openClickGuard();
        settings.findViewById(R.id.mine_ll_about).performClick();
        Intent about = started(settings);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        Robolectric.buildActivity(AboutActivity.class, about).setup();
        // The offer dialog appears only after the version reply is handled, so it is awaited
        // before being read.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) offer.findViewById(R.id.dialog_content)).getText().toString().startsWith("修复若干问题"));
        offer.findViewById(R.id.dialog_confirm).performClick();
        // Confirming must start UpdateService, and its version extra must read v_2 for the
        // published version 2.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        assertEquals("v_2", download.getStringExtra("version"));
    }

    @Test
    public void rejectListDeletesAUser() throws Exception {
        int caller = account(stub);
        // Puts the new caller account on me's disturbing list at the stub, so the reject screen
        // has exactly one entry.
        api(stub, "tonghua/adddisturbing", "uid", "" + me, "oid", "" + caller);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        openClickGuard();
        settings.findViewById(R.id.mine_ll_refuse).performClick();
        BlackActivity reject = Robolectric.buildActivity(BlackActivity.class, started(settings)).setup().get();
        RecyclerView list = reject.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // A manual measure and a layout at 1080×1920 make the RecyclerView create its view
        // holders, so findViewHolderForAdapterPosition(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_menu).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(toastSays("已取消"));
        assertEquals(-995, api(stub, "tonghua/getdisturbinglist", "uid", "" + me).getIntValue("ErrorCode"));
    }

    @Test
    public void selfieIsSentAndKeptForReview() throws Exception {
        // A phone with its storage mounted, where the app keeps camera photos (set once per process).
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        BaseApplicasion.ROOT_FILE = FileUtils.getSDPath() + File.separator + "root_file";
        AnthenticationActivity auth = Robolectric.buildActivity(AnthenticationActivity.class).setup().get();
        // With a condition that is never true, idleUntil keeps the looper running for as long as
        // it allows, so the screen's startup replies are handled before the tap.
        idleUntil(() -> false);
        auth.findViewById(R.id.tv_people).performClick();
        CertiActivity certi = Robolectric.buildActivity(CertiActivity.class, started(auth)).setup().get();
        openClickGuard();
        certi.findViewById(R.id.iv_select_img).performClick();
        // The camera writes its photo where the app asked (its FileProvider's external root).
        Intent camera = shadowOf(certi).getNextStartedActivityForResult().intent;
        // EXTRA_OUTPUT is a Uri whose path begins with /external. Cutting that prefix maps it
        // under the external storage directory, so /external/root_file/a.jpg becomes <external
        // storage>/root_file/a.jpg, where the fake photo is written.
        android.net.Uri out = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        picture(new File(android.os.Environment.getExternalStorageDirectory(), out.getPath().substring("/external".length())));
        // RESULT_OK with no data, because the photo is already at the EXTRA_OUTPUT location.
        shadowOf(certi).receiveResult(camera, Activity.RESULT_OK, null);
        openClickGuard();
        certi.findViewById(R.id.tv_shenghe).performClick();
        // Submitting uploads the photo and finishes the screen, and the toast and stored state are
        // checked after that.
        idleUntil(certi::isFinishing);
        assertTrue(toastSays("上传成功"));
        JSONObject state = api(stub, "yonghu/getidentification", "uid", "" + me).getJSONObject("Data");
        assertEquals(1, state.getIntValue("is_identification"));
        assertTrue(ossHas(state.getString("head_identification")));
        // Back on the certification screen the photo waits for review and is not asked again.
        AnthenticationActivity again = Robolectric.buildActivity(AnthenticationActivity.class).setup().get();
        // contentEquals compares the TextView's CharSequence directly, so the wait needs no
        // toString.
        idleUntil(() -> "审核中…".contentEquals(((TextView) again.findViewById(R.id.tv_people)).getText()));
        assertEquals("审核中…", ((TextView) again.findViewById(R.id.tv_people)).getText().toString());
    }
}
