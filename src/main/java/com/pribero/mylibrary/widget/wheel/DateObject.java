package com.pribero.mylibrary.widget.wheel;

import java.util.Calendar;

/**
 * One row of a date or time wheel. The values are kept as given (a caller may pass an hour past 23
 * or a day past the month's end); listItem is the text the wheel shows.
 */
public class DateObject {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private String listItem;

    /** A day counted from today: 0 is today ("今天"), 1 tomorrow ("明天"), others "M月d日". */
    public DateObject(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        // add rolls the month and year over, so offsets past the month's end still give a real
        // date.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based; they are kept 1-based for display.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        if (dayOffset == 0) {
            listItem = "今天";
        } else if (dayOffset == 1) {
            listItem = "明天";
        } else {
            listItem = month + "月" + day + "日";
        }
    }

    /** An hour row; the minute is not shown. */
    public DateObject(int hour, int minute) {
        this(hour, minute, true);
    }

    /** An hour row ("08时") when isHourType, else a minute row ("05分"); shown wrapped to 24 h / 60 min. */
    public DateObject(int hour, int minute, boolean isHourType) {
        this.hour = hour;
        this.minute = minute;
        // The text wraps but the stored value does not: hour 25 is shown as 01时 while getHour
        // still returns 25.
        listItem = isHourType ? String.format("%02d时", hour % 24) : String.format("%02d分", minute % 60);
    }

    public DateObject(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        // Unlike the day-offset constructor, this one never shows 今天 or 明天.
        listItem = month + "月" + day + "日";
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public String getListItem() {
        return listItem;
    }
}
