/*
 * Reads screen size in pixels, converts dp to pixels, and packs the OS release, model,
 * manufacturer and Android id into a MyPhone.
 */
package com.pribero.shouhulife.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.pribero.shouhulife.entity.MyPhone;

public class DeviceUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dipToPX(Context context, int dip) {
        // The same rounding as DensityUtil.dip2px: 16 dp at density 3 is 48, plus 0.5 truncates to
        // 48.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The phone facts sent with a login; the device id is the Android id (no IMEI/MAC access). */
    public static MyPhone getInfo(Context context) {
        MyPhone phone = new MyPhone();
        phone.setSdk(Build.VERSION.RELEASE);
        phone.setMtype(Build.MODEL);
        phone.setMtyb(Build.MANUFACTURER);
        phone.setImei(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        return phone;
    }
}
