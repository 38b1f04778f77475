/*
 * Checks the static helpers in Tools, DES and StringUtills that the calls, chat and gift screens
 * use. Each test feeds fixed inputs and compares with expected strings or numbers. The two that
 * depend on stored data write default preferences first, and the check-value test swaps
 * Constants.APP_SECRET_KEY and restores it in finally so other tests see the usual value.
 */
package com.pribero.shouhulife.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Runs on a bare Application so preferences work without starting the app's own start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolsTest {

    /**
     * Uses the same pattern the tests pass to dataStrToOtherFormat, so the text parses back to the
     * same minute.
     */
    private static String fmt(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(c.getTime());
    }

    @Test
    public void callKeyCarriesTheCallStartTime() {
        // The key joins start time and id with a dash, and getCallTime returns the part before it.
        String key = Tools.getCallKey(1700000000123L, 42);
        assertEquals("1700000000123-42", key);
        assertEquals(1700000000123L, Tools.getCallTime(key));
        // an offer may carry the bare time; it is read the same way
        assertEquals(1700000000123L, Tools.getCallTime("1700000000123"));
    }

    @Test
    public void checkValueDependsOnValueAndSecret() {
        String saved = Constants.APP_SECRET_KEY;
        try {
            // The same value always gives the same 32-character check; changing the value or the
            // key changes it.
            String a = Tools.getCheckMsg("10086");
            assertEquals(a, Tools.getCheckMsg("10086"));
            assertEquals(32, a.length());
            assertNotEquals(a, Tools.getCheckMsg("10087"));
            // Changing the static key affects every caller, hence the restore in finally.
            Constants.APP_SECRET_KEY = "other";
            assertNotEquals(a, Tools.getCheckMsg("10086"));
        } finally {
            Constants.APP_SECRET_KEY = saved;
        }
    }

    @Test
    public void desTextComesBackWithItsKey() throws Exception {
        String sealed = DES.encryptDES("hello world", "12345678", null);
        assertEquals("CyqS6B+0nOGkMmaqyup7gQ==", sealed); // what `openssl enc -des-cbc` gives for this key and iv
        // Decrypting with the same key and no iv returns the plain text.
        assertEquals("hello world", DES.decryptDES(sealed, "12345678", null));
    }

    @Test
    public void md5OfALongTextIsItsDigest() {
        String text = "an ordinary password";
        // Both helpers digest the text; MD5 is lowered before comparing because its case may
        // differ.
        assertEquals(StringUtills.MD5(text).toLowerCase(Locale.ROOT), StringUtills.stringToMD5(text));
    }

    @Test
    public void messageTimesShowRelativeToToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 5);
        String p = "yyyy-MM-dd HH:mm:ss";
        // A time from today shows only as hours and minutes.
        assertEquals("09:05", Tools.dataStrToOtherFormat(p, fmt(c)));
        c.add(Calendar.DAY_OF_YEAR, -1);
        // Yesterday shows as "昨天" plus the time only within the current year; on the first day of
        // a year the full date is expected instead.
        boolean sameYear = c.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(sameYear ? "昨天 09:05" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(c.getTime()),
                Tools.dataStrToOtherFormat(p, fmt(c)));
        // Older dates keep the date and minutes and drop the seconds; text that does not parse is
        // returned unchanged.
        assertEquals("2001-02-03 04:05", Tools.dataStrToOtherFormat(p, "2001-02-03 04:05:06"));
        assertEquals("not a date", Tools.dataStrToOtherFormat(p, "not a date"));
    }

    @Test
    public void chatTimestampHiddenWithinFiveMinutes() {
        // 4 min 59 s apart counts as within five minutes; exactly 5 min does not, and an empty
        // first time gives false.
        assertTrue(Tools.getminuteDate("2024-05-01 10:00:00", "2024-05-01 10:04:59"));
        assertFalse(Tools.getminuteDate("2024-05-01 10:00:00", "2024-05-01 10:05:00"));
        assertFalse(Tools.getminuteDate("", "2024-05-01 10:00:00"));
    }

    @Test
    public void giftsComeFromTheStoredGiftList() {
        Application app = ApplicationProvider.getApplicationContext();
        // The gift list is read from the JSON stored under USER_GIFT_LIST, so gid 6 resolves to
        // its name and image path.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(Constants.USER_GIFT_LIST,
                "{\"list\":[{\"gid\":6,\"name\":\"玫瑰花\",\"cost\":188,\"url\":\"g/6.png\",\"url_svg\":\"g/6.svga\"}]}").commit();
        assertEquals("玫瑰花", Tools.getGiftName(6, app));
        assertEquals("g/6.png", Tools.getGift2Drwable(6, app));
        // An id missing from the list gives an empty name.
        assertEquals("", Tools.getGiftName(7, app));
        // the animation counts only once it is downloaded
        assertEquals("", Tools.getGiftFileLoc(6, app));
    }
}
