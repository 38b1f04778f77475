package com.pribero.shouhulife.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.license.LicenseManager;
import com.baidu.processor.VideoSdkManager;
import com.baidu.ugc.MediaProcessorSdk;
import com.baidu.ugc.record.RecordManager;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.capture.record.RecordModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * When VideoCallActivity runs under BaseApplicasion, open it instead of CapturePage.
 *
 * The capture screen's panels as the call / live screens join them (RecordModule on the
 * shoot_video_layout views with a RecordManager): each button opens its panel, a filter pick
 * reaches the RecordManager, and the sticker panel ends in the refused-licence toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraPanelsTest {

    public static class CapturePage extends AppCompatActivity {
        RecordManager manager;
        RecordModule module;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.shoot_video_layout);
            manager = new RecordManager(this);
            module = new RecordModule(this, manager);
        }
    }

    private CapturePage open() {
        Application app = (Application) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        MediaProcessorSdk.getInstance().setCacheDir(app.getCacheDir() + "/shoot");
        MediaProcessorSdk.getInstance().initContext(app);
        VideoSdkManager.getInstance().init(app, "YOUR_BDCLOUD_AK");
        return Robolectric.buildActivity(CapturePage.class).setup().get();
    }

    @Test
    public void panelsOpenAndFilterPickReachesEngine() {
        CapturePage page = open();
        page.findViewById(R.id.ugc_capture_filter_container).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertNotNull(filter);
        assertTrue(filter.isShowing());
        FilterItem item = new FilterItem();
        item.id = "2";
        item.name = "回忆";
        page.module.changeFilter(item, true, 1);
        assertSame(item.filter, page.manager.getFilter());
        page.module.onFilterValueChanged(0.6f);
        assertEquals(0.6f, page.manager.getFilterLevel(), 0f);
        filter.dismiss();

        page.findViewById(R.id.ugc_capture_beautify_container2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        page.findViewById(R.id.ugc_capture_music).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void stickerPanelEndsInRefusedLicence() {
        CapturePage page = open();
        page.findViewById(R.id.ugc_capture_sticker_container).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.sticker_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LicenseManager.REFUSED, ShadowToast.getTextOfLatestToast());
        page.module.deliverBean(null);
        assertFalse(page.manager.getStickerEffect() != null);
    }
}
