/*
 * Runs under Robolectric with a plain Application. It starts the media processor and
 * VideoSdkManager with the key string, then checks the context and licence id each SDK keeps. It
 * then registers a StickerManager listener that records either success or the failure message,
 * triggers loadDataShow, and drains the main looper so a posted reply arrives before the final
 * asserts.
 */
package com.baidu.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.baidu.arview.ArViewConfig;
import com.baidu.arview.custom.ContextConstant;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.helper.StickerManager;
import com.baidu.license.LicenseManager;
import com.baidu.minivideo.arface.ArFaceSdk;
import com.baidu.ugc.MediaProcessorSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * SDK start as BDCloudSdkInitManager runs it, with the licence server refusing: no AR licence is
 * granted, and the sticker panel's list request ends in the panel's failure path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraLicenceTest {

    @Test
    public void refusedLicenceReachesStickerPanelFailure() {
        Application app = ApplicationProvider.getApplicationContext();
        // The cache directory goes under the app cache in a "shoot" folder.
        MediaProcessorSdk.getInstance().setCacheDir(app.getCacheDir().getAbsolutePath() + "/shoot");
        MediaProcessorSdk.getInstance().initContext(app);
        VideoSdkManager.getInstance().init(app, "YOUR_BDCLOUD_AK");

        // Each SDK is expected to hold the same Application instance that was passed in.
        assertSame(app, VideoSdkManager.getAppContext());
        assertEquals("YOUR_BDCLOUD_AK", ArViewConfig.getLicenseId());
        assertSame(app, ContextConstant.getContext());
        assertNull(ArFaceSdk.getArLicense());
        // With no licence granted, the local licence is reported as expired.
        assertTrue(VideoSdkManager.getInstance().isLocalExpire());

        // One-element arrays let the anonymous listener write results that the test method reads
        // afterwards.
        final String[] failure = new String[1];
        final boolean[] success = new boolean[1];
        StickerManager.getInstance().setStickerDataListener(new StickerManager.StickerDataListener() {
            @Override
            public void onSuccess(LinkedHashMap<String, ArrayList<DuStickerItem>> map) {
                success[0] = true;
            }

            @Override
            public void onFaile(String msg) {
                failure[0] = msg;
            }
        });
        StickerManager.getInstance().loadDataShow();
        // Runs every task queued on the main looper, which delivers a reply posted there.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(success[0]);
        // The failure message must equal LicenseManager.REFUSED exactly, and onSuccess must not
        // have run.
        assertEquals(LicenseManager.REFUSED, failure[0]);
    }
}
