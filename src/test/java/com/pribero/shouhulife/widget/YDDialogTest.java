/*
 * Builds YDDialogs in a Robolectric activity. It checks that a button click calls its listener
 * with the matching DialogInterface constant and then dismisses the dialog. It also checks that a
 * dialog with no negative text hides that button, and that setLeftOk decides whether confirm sits
 * before or after cancel.
 */
package com.pribero.shouhulife.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.pribero.shouhulife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class YDDialogTest {

    @Test
    public void buttonsCallTheirListenerThenClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        // Both listeners append their which argument to one list, so index 0 holds this dialog's
        // click and index 1 the second dialog's click.
        YDDialog dialog = new YDDialog.Builder(activity).setTitle("提示").setMessage("m")
                .setPositiveButton("确定", (d, which) -> clicks.add(which))
                .setNegativeButton("取消", (d, which) -> clicks.add(which))
                .show();
        assertTrue(dialog.isShowing());
        // performClick runs the click synchronously, so the listener's result and the closed state
        // can be asserted straight after it.
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
        assertFalse(dialog.isShowing());

        // A null positive listener is accepted by the builder; the click below goes only to the
        // negative button, whose id is dialog_nagetive.
        YDDialog second = new YDDialog.Builder(activity).setMessage("m")
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", (d, which) -> clicks.add(which))
                .show();
        second.findViewById(R.id.dialog_nagetive).performClick();
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) clicks.get(1));
        assertFalse(second.isShowing());
    }

    @Test
    public void withoutNegativeTextOnlyConfirmShowsAndLeftOkOrdersButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only setPositiveButton is called, so the negative button's view must be GONE rather than
        // merely empty.
        YDDialog single = new YDDialog.Builder(activity).setMessage("m").setPositiveButton("去充值", null).create();
        assertEquals(View.GONE, single.findViewById(R.id.dialog_nagetive).getVisibility());

        YDDialog left = new YDDialog.Builder(activity).setPositiveButton("a", null).setNegativeButton("b", null).create();
        // Both buttons are taken from one parent row, so their child indexes give the order:
        // confirm comes before cancel when setLeftOk is not called.
        ViewGroup row = (ViewGroup) left.findViewById(R.id.dialog_positive).getParent();
        assertTrue(row.indexOfChild(left.findViewById(R.id.dialog_positive)) < row.indexOfChild(left.findViewById(R.id.dialog_nagetive)));

        // setLeftOk(false) must flip the order, putting confirm after cancel in the same row.
        YDDialog right = new YDDialog.Builder(activity).setLeftOk(false).setPositiveButton("a", null).setNegativeButton("b", null).create();
        row = (ViewGroup) right.findViewById(R.id.dialog_positive).getParent();
        assertTrue(row.indexOfChild(right.findViewById(R.id.dialog_positive)) > row.indexOfChild(right.findViewById(R.id.dialog_nagetive)));
    }
}
