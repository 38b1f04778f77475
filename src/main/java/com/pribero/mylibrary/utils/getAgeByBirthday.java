package com.pribero.mylibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Age in full years from a birthday.
 */
public class getAgeByBirthday {

    /**
     * @param birthday "yyyy-MM-dd"
     * @return full years until today; a birthday later this year does not count yet. A date that
     * can't be read, or one in the future, gives 0.
     */
    public static int getAgeByBirth(String birthday) {
        Date birth;
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into the next year instead of failing the parse.
            birth = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
        return getAgeByBirth(birth, Calendar.getInstance());
    }

    static int getAgeByBirth(Date birthday, Calendar now) {
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        if (birth.after(now)) return 0;
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One year less while this year's birthday is still ahead: born on the 15th of a month, on
        // the 14th of that month the plain year difference is one too many.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
