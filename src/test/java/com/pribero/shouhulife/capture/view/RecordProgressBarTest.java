package com.pribero.shouhulife.capture.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The recording time the capture screen's save and limit checks read: segments add up, the
 * last one can be deleted, and reaching the maximum ends the recording once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordProgressBarTest {
    @Test
    public void segmentsAddUpDeleteLastAndFinishOnceAtTheLimit() {
        RecordProgressBar bar = new RecordProgressBar(RuntimeEnvironment.getApplication());
        bar.setMaxDuration(10);
        int[] finished = {0};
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
        bar.setProgress(3000);
        bar.stop();
        bar.start();
        bar.setProgress(2500);
        assertEquals(5.5f, bar.getProgress(), 0.001f);
        bar.stop();
        bar.deleteLast();
        assertEquals(3f, bar.getProgress(), 0.001f);
        bar.start();
        bar.setProgress(7000);
        bar.setProgress(8000);
        assertEquals(1, finished[0]);
        // progress reported while not recording is ignored
        bar.stop();
        bar.setProgress(1000);
        assertEquals(11f, bar.getProgress(), 0.001f);
    }
}
