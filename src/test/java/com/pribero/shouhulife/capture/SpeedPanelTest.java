package com.pribero.shouhulife.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.arview.speed.UgcVideoCaptureSpeedController;
import com.baidu.ugc.record.RecordManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Speed control as RecordModule joins it: the speed button shows the bar over the screen, and a
 * tapped speed reaches the RecordManager that records with it; the button hides it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedPanelTest {
    @Test
    public void speedPickReachesRecorder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordManager manager = new RecordManager(activity);
        UgcVideoCaptureSpeedController controller = new UgcVideoCaptureSpeedController(activity);
        controller.addOnSpeedCallback(manager);
        controller.addOnSpeedCallback(null);

        assertFalse(controller.isLayoutShow());
        controller.clickChangeSpeed(true);
        assertTrue(controller.isLayoutShow());

        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        bar.getChildAt(3).performClick();
        assertEquals(2.0f, manager.getSpeed(), 0f);

        controller.clickChangeSpeed(false);
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(controller.isLayoutShow());
    }
}
