/*
 * Robolectric tests that drive the settings screen row by row and check where each tap leads. The
 * first test walks eleven rows, checking that each is laid out, has a non-empty first label, and
 * either starts the expected activity or pops up a new dialog. The second test follows the report
 * row into the report screen and submits an ID too long for an int. Both tests idle the main
 * looper after every setup and tap so that posted work runs before anything is asserted.
 */
package com.pribero.shouhulife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.ui.activity.AboutActivity;
import com.pribero.shouhulife.ui.activity.BindPhoneActivity;
import com.pribero.shouhulife.ui.activity.BlackActivity;
import com.pribero.shouhulife.ui.activity.DestoryActivity;
import com.pribero.shouhulife.ui.activity.LocationActivity;
import com.pribero.shouhulife.ui.activity.ReportActivity;
import com.pribero.shouhulife.ui.activity.SettingActivity;
import com.pribero.shouhulife.ui.activity.SettingVideoPrice;
import com.pribero.shouhulife.ui.activity.SuggestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen (opened from the Mine tab's 设置): each of its 11 rows is shown with a word,
 * and a tap opens the row's screen, or the confirm dialog for clearing data and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {

    @Test
    public void everyRowShowsAWordAndOpensItsScreen() {
        // setup() takes the activity through create, start and resume, and makes it visible;
        // idling then runs anything it posted, so the rows have a size before they are checked.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Row ids pair up by index with the classes in screens below, so both arrays must keep the
        // same order and length.
        int[] rows = {R.id.mine_ll_about, R.id.mine_ll_anquan, R.id.mine_ll_black, R.id.mine_ll_refuse,
                R.id.mine_ll_location, R.id.mine_ll_destory, R.id.mine_ll_icamera, R.id.mine_ll_report,
                R.id.mine_ll_suggest, R.id.mine_ll_clearcache, R.id.mine_ll_exit};
        // The refuse row opens BlackActivity just as the black row does, and is told apart by its
        // "type" extra; the last two rows, clear cache and exit, map to null, which means a dialog
        // is expected instead of a started screen.
        Class<?>[] screens = {AboutActivity.class, BindPhoneActivity.class, BlackActivity.class, BlackActivity.class,
                LocationActivity.class, DestoryActivity.class, SettingVideoPrice.class, ReportActivity.class,
                SuggestActivity.class, null, null};
        for (int i = 0; i < rows.length; i++) {
            View row = s.findViewById(rows[i]);
            String name = s.getResources().getResourceEntryName(rows[i]);
            // isShown() alone would pass for a row that was never laid out, so a height above zero
            // is required as well.
            assertTrue(name + " is shown", row.isShown() && row.getHeight() > 0);
            // Each row is assumed to be a ViewGroup whose first child is a TextView; length()
            // counts its characters, so an empty label fails.
            assertTrue(name + " has a word", ((TextView) ((ViewGroup) row).getChildAt(0)).length() > 0);
            // Taken before the click, so that a dialog left over from an earlier row cannot pass
            // for this row's confirmation.
            Dialog before = ShadowDialog.getLatestDialog();
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (screens[i] != null) {
                // getNextStartedActivity consumes the intent, so the next row is checked only
                // against the start it caused itself.
                Intent next = shadowOf(s).getNextStartedActivity();
                assertEquals(name, screens[i].getName(), next.getComponent().getClassName());
                // The default of 0 means a missing "type" extra fails, just as a wrong value does.
                if (rows[i] == R.id.mine_ll_refuse) assertEquals(1, next.getIntExtra("type", 0));
            } else {
                Dialog confirm = ShadowDialog.getLatestDialog();
                assertNotSame(name + " asks first", before, confirm);
                assertTrue(name + " asks first", confirm.isShowing());
                // Dismissed before the next row is tapped, so the next iteration starts with no
                // dialog showing.
                confirm.dismiss();
            }
        }
    }

    @Test
    public void aReportedIdBeyondTheIntRangeIsAskedForAgain() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        s.findViewById(R.id.mine_ll_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Built from the intent that the report row actually started, so ReportActivity gets
        // whatever extras the settings screen put on it.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        ((EditText) report.findViewById(R.id.tv_reason)).setText("12345678901");
        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        // Measuring with zero specs and laying out at a fixed 1080x1920 makes the list bind its
        // rows; without a layout, findViewHolderForAdapterPosition would find no holder.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1920);
        // The first reason is chosen so that the only thing wrong with the form is the ID.
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        report.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt asks for the reported user's ID again, because eleven digits exceed
        // Integer.MAX_VALUE (2147483647, ten digits).
        assertTrue(TestScreens.toastSays("请输入被举报人ID"));
        assertFalse("the screen stays for the ID", report.isFinishing());
    }
}
