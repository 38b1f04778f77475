/*
 * Checks two things about the wheel widget. First, moving its current item reports old and new
 * positions to a changing listener, and an index past the end is ignored unless the wheel is
 * cyclic, when it wraps. Second, the time rows keep the value they were given but show it wrapped
 * into the hour or minute range.
 */
package com.pribero.mylibrary.widget.wheel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyLibWheelViewTest {

    @Test
    public void currentItemChangesAreReportedAndOutOfRangeWrapsOnlyWhenCyclic() {
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<DateObject> hours = new ArrayList<>();
        // Each row is an hour row: the minute is -1 and the flag is true, so getHour returns the
        // loop index.
        for (int i = 0; i < 24; i++) hours.add(new DateObject(i, -1, true));
        WheelView wheel = new WheelView(app);
        wheel.setAdapter(new StringWheelAdapter(hours, 24));
        List<int[]> changes = new ArrayList<>();
        wheel.addChangingListener((w, oldValue, newValue) -> changes.add(new int[]{oldValue, newValue}));

        wheel.setCurrentItem(5);
        assertEquals(1, changes.size());
        assertEquals(0, changes.get(0)[0]);
        assertEquals(5, changes.get(0)[1]);

        // Index 30 is past the 24 rows and the wheel is not cyclic yet, so the call is ignored and
        // the item stays at 5.
        wheel.setCurrentItem(30);
        assertEquals(5, wheel.getCurrentItem());
        wheel.setCyclic(true);
        // With cycling on, 25 wraps by the 24 rows to index 1, which is the row for hour 1.
        wheel.setCurrentItem(25);
        assertEquals(1, wheel.getCurrentItem());
        assertEquals(1, hours.get(wheel.getCurrentItem()).getHour());
    }

    @Test
    public void timeRowsKeepTheirValueAndShowItWrapped() {
        DateObject hour = new DateObject(25, -1, true);
        assertEquals(25, hour.getHour());
        // The value 25 is kept as given, but the label wraps it by 24, so it reads 01 followed by
        // the hour suffix.
        assertEquals("01时", hour.getListItem());
        // A minute of 65 wraps by 60 to the label 05.
        assertEquals("05分", new DateObject(-1, 65, false).getListItem());
        assertEquals("今天", new DateObject(0).getListItem());
    }
}
