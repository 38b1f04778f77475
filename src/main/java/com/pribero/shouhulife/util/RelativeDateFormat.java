/*
 * Turns a past moment into a short Chinese "time ago" label by measuring milliseconds from now and
 * picking the first band it falls under: seconds, minutes, hours, yesterday, days, months or
 * years. Units are derived by chained integer division, so each unit truncates toward zero.
 * getStrDate first parses a text timestamp and then delegates to format.
 */
package com.pribero.shouhulife.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RelativeDateFormat {
	private static final long ONE_MINUTE = 60000L;
	private static final long ONE_HOUR = 3600000L;
	private static final long ONE_DAY = 86400000L;
	private static final long ONE_WEEK = 604800000L;

	private static final String ONE_SECOND_AGO = "秒前";
	private static final String ONE_MINUTE_AGO = "分钟前";
	private static final String ONE_HOUR_AGO = "小时前";
	private static final String ONE_DAY_AGO = "天前";
	private static final String ONE_MONTH_AGO = "月前";
	private static final String ONE_YEAR_AGO = "年前";

	public static void main(String[] args) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:m:s");
		Date date = sdf.parse("2013-11-11 18:35:35");
		System.out.println(RelativeDateFormat.format(date));

	}
	/**
	 * Any parse failure is caught and turned into an empty string instead of a thrown exception.
	 */
	public static String getStrDate(String strDate){
		String time="";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:m:s");
			Date date = sdf.parse(strDate);
			time=RelativeDateFormat.format(date);
		}catch (Exception e){
			return  "";
		}
		return time;
	}

	/**
	 * A future date gives a negative delta, which lands in the first band and is shown as "1秒前" by
	 * the clamp to 1.
	 */
	public static String format(Date date) {
		long delta = System.currentTimeMillis() - date.getTime();
		if (delta < 1L * ONE_MINUTE) {
			long seconds = toSeconds(delta);
			return (seconds <= 0 ? 1 : seconds) + ONE_SECOND_AGO;
		}
		// Between 45 and 60 minutes toHours yields 0, so the hour band clamps it to 1; for example
		// 50 minutes gives "1小时前".
		if (delta < 45L * ONE_MINUTE) {
			long minutes = toMinutes(delta);
			return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
		}
		if (delta < 24L * ONE_HOUR) {
			long hours = toHours(delta);
			return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
		}
		if (delta < 48L * ONE_HOUR) {
			return "昨天";
		}
		if (delta < 30L * ONE_DAY) {
			long days = toDays(delta);
			return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
		}
		// Months are fixed 30-day blocks, so 40 days gives 1 month. At 336 days toMonths is 11, so
		// the year band clamps 11/12 = 0 up to 1.
		if (delta < 336L * ONE_DAY) {
			long months = toMonths(delta);
			return (months <= 0 ? 1 : months) + ONE_MONTH_AGO;
		} else {
			long years = toYears(delta);
			return (years <= 0 ? 1 : years) + ONE_YEAR_AGO;
		}
	}

	private static long toSeconds(long date) {
		return date / 1000L;
	}

	private static long toMinutes(long date) {
		return toSeconds(date) / 60L;
	}

	private static long toHours(long date) {
		return toMinutes(date) / 60L;
	}

	private static long toDays(long date) {
		return toHours(date) / 24L;
	}

	private static long toMonths(long date) {
		return toDays(date) / 30L;
	}

	private static long toYears(long date) {
		return toMonths(date) / 12L;
	}
}
