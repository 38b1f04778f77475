/*
 * Checks that the birthday-to-age helper counts only completed years against a fixed "now" of 15
 * June 2024, returns 0 for a birth date still in the future, and returns 0 for a string it cannot
 * read as a date.
 */
package com.pribero.mylibrary.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class GetAgeByBirthdayTest {

    @Test
    public void countsOnlyFullYearsAndRejectsBadInput() {
        Calendar now = new GregorianCalendar(2024, Calendar.JUNE, 15);
        assertEquals(18, getAgeByBirthday.getAgeByBirth(new GregorianCalendar(2006, Calendar.JUNE, 15).getTime(), now));
        // Born 16 June 2006, so the eighteenth birthday is one day short of the fixed date: the
        // result is 17, not 18.
        assertEquals(17, getAgeByBirthday.getAgeByBirth(new GregorianCalendar(2006, Calendar.JUNE, 16).getTime(), now));
        assertEquals(0, getAgeByBirthday.getAgeByBirth(new GregorianCalendar(2030, Calendar.JANUARY, 1).getTime(), now));
        assertEquals(0, getAgeByBirthday.getAgeByBirth("not a date"));
    }
}
