/*
 * Drives a WheelView of four rows inside a 300 by 500 activity layout with setSelection calls and
 * synthetic drags. It checks the selected position and the positions the OnItemSelectedListener
 * reports once the main looper is idled. The helper wheel builds, lays out and wires each wheel.
 * The helper drag replays one down-move-up gesture and then lays the wheel out again. The list
 * reported collects every position the listener receives.
 */
package com.pribero.shouhulife.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WheelViewTest {

    /**
     * JUnit makes a fresh test instance for each test method, so this list starts empty in each
     * test and is shared by both wheels built in the second test.
     */
    private final List<Integer> reported = new ArrayList<>();

    private WheelView wheel(boolean cycle) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView wheel = new WheelView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(wheel, new FrameLayout.LayoutParams(300, 500));
        activity.setContentView(root);
        // There are four rows, a to d, so the last index is 3, which is where selections past the
        // end are expected to settle.
        wheel.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c", "d"}));
        wheel.setScrollCycle(cycle);
        wheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                reported.add(position);
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {
            }
        });
        // Measuring and laying out with exact sizes gives the rows real heights, which the drag
        // test reads through getSelectedView().
        root.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 300, 500);
        return wheel;
    }

    private void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // All three events carry the same time and an x of 10, so gestures differ only in their y
        // positions.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, toY, 0));
        // The extra measure and layout pass runs before the caller reads getSelectedItemPosition.
        v.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 300, 500);
    }

    @Test
    public void selectionIsReportedOnceWithTheFinalPosition() {
        WheelView wheel = wheel(false);
        wheel.setSelection(1);
        wheel.setSelection(2);
        // Both calls happen before the looper runs, and only one report, with the final position
        // 2, is expected, so queued reports must be merged.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(2), reported);
        // Selecting 2 again adds no report, and 9, past the last index, is expected to come out as
        // 3, giving the list [2, 3].
        wheel.setSelection(2);
        wheel.setSelection(9);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(2, 3), reported);
    }

    @Test
    public void draggingUpARowSelectsTheNextOneAndStopsAtTheEndUnlessCyclic() {
        WheelView wheel = wheel(false);
        int row = wheel.getSelectedView().getHeight();
        // Moving the finger up by one row height, from y 400 to 400 minus row, should advance the
        // selection from 0 to 1.
        drag(wheel, 400, 400 - row);
        assertEquals(1, wheel.getSelectedItemPosition());
        // Eight rows up from 1 would pass index 3, but the non-cyclic wheel must stop at 3.
        drag(wheel, 490, 490 - row * 8);
        assertEquals(3, wheel.getSelectedItemPosition());
        ShadowLooper.idleMainLooper();
        assertEquals(3, (int) reported.get(reported.size() - 1));

        WheelView cyclic = wheel(true);
        // Dragging down one row from row 0 on a cyclic wheel is expected to wrap to the last row,
        // 3.
        drag(cyclic, 100, 100 + row);
        assertEquals(3, cyclic.getSelectedItemPosition());
    }
}
