/*
 * Unit checks on the rules the capture screen relies on, each run on plain objects under
 * Robolectric without starting a screen. The progress bar adds segment times, ends the take once
 * at the maximum and drops the last segment on delete. The other tests cover the Lua message
 * routing, the sticker list grouping, filter parceling and the parsing of beauty weights.
 */
package com.pribero.shouhulife.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import com.baidu.arview.filter.bean.DuFilterItem;
import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.helper.StickerManager;
import com.baidu.ugc.utils.LuaMessageHelper;
import com.pribero.shouhulife.capture.view.RecordProgressBar;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Rules the capture screen rests on: the progress bar ends the take at the maximum (RecordModule
 * then saves), a case's "record end" message reaches the record-end callback, and the sticker
 * list is grouped by category with checksum-less entries dropped; a downloadable filter keeps its
 * type through a Parcel, and beauty weights keep their fractions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptureRulesTest {

    @Test
    public void progressBarFinishesOnceAtMaxAcrossSegments() {
        Application app = ApplicationProvider.getApplicationContext();
        RecordProgressBar bar = new RecordProgressBar(app);
        // A maximum of 10 makes setProgress values in milliseconds and getProgress in seconds:
        // 6000 is 6.
        bar.setMaxDuration(10);
        final int[] finished = new int[1];
        bar.setOnProgressListener(new RecordProgressBar.OnProgressListener() {
            @Override
            public void onProgress(float recordTime) {
            }

            @Override
            public void onFinish() {
                finished[0]++;
            }
        });
        bar.start();
        // The first segment ends at 6 s; the second then adds its own elapsed time, so 3000 gives
        // 6 + 3 = 9.
        bar.setProgress(6000);
        bar.stop();
        bar.start();
        bar.setProgress(3000);
        assertEquals(9f, bar.getProgress(), 0.001f);
        assertEquals(0, finished[0]);
        // 6 + 5 = 11 is capped at 10 and fires onFinish; the later 5100 keeps it at 10 without
        // firing again.
        bar.setProgress(5000);
        bar.setProgress(5100);
        assertEquals(10f, bar.getProgress(), 0.001f);
        assertEquals(1, finished[0]);
        bar.stop();
        // Deleting the last segment drops the second one, leaving the first 6 s.
        bar.deleteLast();
        assertEquals(6f, bar.getProgress(), 0.001f);
    }

    @Test
    public void recordEndMessageReachesCallback() {
        final StringBuilder seen = new StringBuilder();
        LuaMessageHelper.ILuaMessageReadCallback cb = new LuaMessageHelper.ILuaMessageReadCallback() {
            public void onScoreInvoke(String d) { seen.append("score:").append(d); }
            public void onShakeInvoke() { seen.append("shake"); }
            public void onCaseReset() { seen.append("reset"); }
            public void onRecordEnd() { seen.append("end"); }
            public void onShowTextInvoke(String d) { seen.append("text"); }
            public void onNeedFace() { seen.append("face"); }
            public void onChildStatus(boolean s) { seen.append("child"); }
        };
        // The record-end message only calls onRecordEnd, so the trace is "end".
        LuaMessageHelper.readLuaMessage(LuaMessageHelper.getLuaMessageByType(LuaMessageHelper.EVENT_RECORD_END), cb);
        assertEquals("end", seen.toString());
        // A message of an unknown type calls no callback, leaving the trace unchanged.
        LuaMessageHelper.readLuaMessage(LuaMessageHelper.getLuaMessageByType("unknown"), cb);
        assertEquals("end", seen.toString());
    }

    @Test
    public void stickerListGroupedByCategory() {
        // Generic arrays cannot be created directly, so a raw array holds the map the listener
        // receives.
        final LinkedHashMap<String, ArrayList<DuStickerItem>>[] got = new LinkedHashMap[1];
        StickerManager.getInstance().setStickerDataListener(new StickerManager.StickerDataListener() {
            @Override
            public void onSuccess(LinkedHashMap<String, ArrayList<DuStickerItem>> map) {
                got[0] = map;
            }

            @Override
            public void onFaile(String msg) {
            }
        });
        // Three entries: id 2 has an empty sk and is dropped, leaving one sticker under 热门 and one
        // under 搞笑.
        StickerManager.getInstance().onApplyData("[{\"id\":\"1\",\"category\":\"热门\",\"sk\":\"a1\"},"
                + "{\"id\":\"2\",\"category\":\"热门\",\"sk\":\"\"},{\"id\":\"3\",\"category\":\"搞笑\",\"sk\":\"c3\"}]");
        assertEquals(2, got[0].size());
        assertEquals(1, got[0].get("热门").size());
        assertEquals("1", got[0].get("热门").get(0).getId());
        assertTrue(got[0].containsKey("搞笑"));
    }

    @Test
    public void downloadableFilterKeepsItsTypeThroughParcel() {
        DuFilterItem item = new DuFilterItem();
        item.id = "2";
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the concrete class, so reading back with FilterItem's loader
        // must still yield a DuFilterItem.
        parcel.writeParcelable(item, 0);
        parcel.setDataPosition(0);
        FilterItem back = parcel.readParcelable(FilterItem.class.getClassLoader());
        parcel.recycle();
        assertTrue(back instanceof DuFilterItem);
        assertEquals("2", back.id);
    }

    @Test
    public void beautyWeightsKeepFractions() throws Exception {
        // 0.75 must stay 0.75 rather than being cut to 0, and the whole number 2 becomes 2f.
        float[] values = DuBeautyGroupEntity.parseFloat(new JSONArray("[0.75, 2]"));
        assertEquals(0.75f, values[0], 0f);
        assertEquals(2f, values[1], 0f);
    }
}
