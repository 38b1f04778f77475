package com.pribero.shouhulife.widget.turntable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LuckyPanViewTest {

    @Test
    public void spinStopsWithThePickedSectorUnderThePointer() {
        for (int index = 0; index < LuckyPanView.SECTORS; index++) {
            LuckyPanView pan = new LuckyPanView(ApplicationProvider.getApplicationContext());
            pan.luckyStart(index);
            ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
            assertFalse(pan.isStart());
            assertEquals(index, pan.sectorAtPointer());
        }
    }
}
