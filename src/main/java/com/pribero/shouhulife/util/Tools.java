package com.pribero.shouhulife.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.City;
import com.pribero.shouhulife.entity.Citybean;
import com.pribero.shouhulife.entity.SongliBean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.util.imageCach.util.FileHelper;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.shouhulife.util.StringUtills;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers shared by the screens: sizes, dates, call keys, the request check value, gift
 * files, remote (OSS) paths, permissions and audio routing.
 */
public class Tools {

    /**
     * Server and message times use this pattern. getminuteDate and formatDate depend on it.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** Permissions a call or the home screen needs before it can work. */
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public static int dp2px(Context context, int dp) {
        // Adding 0.5f rounds to the nearest pixel. For example, 10 dp at density 2.75 is 27.5 +
        // 0.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system dimen is looked up by name. The result is 0 when the platform does not define
        // it.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Dims (alpha below 1) or restores the window behind a popup. */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        if (activity == null || activity.getWindow() == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only exactly 1 clears the dim flag. Any other value keeps the window dimmed behind.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Without a focused view there is no window token to hide the keyboard from.
        if (activity == null || activity.getCurrentFocus() == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure gives an empty name rather than an exception.
            return "";
        }
    }

    // ---------------------------------------------------------------- request check value

    /**
     * The "yzt" value sent with pay, gift, login-code, charge and account calls so the server can
     * tell the request came from the app: the MD5 of the value followed by the app secret. The
     * secret (Constants.APP_SECRET_KEY) is left blank in this tree and none is made up here, so
     * the server's check stays in force until the real secret is configured.
     */
    public static String getCheckMsg(String value) {
        // A null value hashes like an empty one. The value comes first and the secret after, and
        // swapping them changes the hash.
        return StringUtills.MD5_32((value == null ? "" : value) + Constants.APP_SECRET_KEY);
    }

    // ---------------------------------------------------------------- times and call keys

    public static long getgenerateTime() {
        return System.currentTimeMillis();
    }

    /** The key of one call: the caller's start time (ms) and uid, joined by "-". */
    public static String getCallKey(long time, int uid) {
        // For example, time 1000 and uid 42 give "1000-42".
        return time + "-" + uid;
    }

    public static String getCallKey(String time, int uid) {
        // A time that is not a number throws NumberFormatException.
        return getCallKey(Long.parseLong(time), uid);
    }

    /** The start time (ms) of a call, from a call key or from a bare time. */
    public static long getCallTime(String key) {
        if (TextUtils.isEmpty(key)) return 0;
        // A bare time has no dash. The dash must come after the first character, so a leading
        // minus is not taken for the separator. "1000-42" gives 1000.
        int dash = key.indexOf('-');
        return Long.parseLong(dash > 0 ? key.substring(0, dash) : key);
    }

    /** A message id that is unique on this device. */
    public static String getMsgIdNew() {
        // The millisecond time followed by the first 8 hex digits of a random UUID, so two ids in
        // the same millisecond still differ.
        return System.currentTimeMillis() + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    public static String formatDate(Date date) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe.
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date);
    }

    public static String formatNowDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Milliseconds of a date string in the given pattern, 0 when it can't be read. */
    public static long getDateFromString(String date, String pattern) {
        try {
            // A null date, a bad pattern or unreadable text all give 0. parse accepts text that
            // only starts with a match.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A date string (in pattern) shown the way chat and posts show times: "HH:mm" today,
     * "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm". Text that can't be
     * read comes back as it is.
     */
    public static String dataStrToOtherFormat(String pattern, String date) {
        if (TextUtils.isEmpty(date)) return "";
        Date d;
        try {
            d = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return date;
        }
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(d);
        if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            // Only the day of the same year is compared. A date just before New Year seen after it
            // falls to the full-date branch, and a future date in this year shows as MM-dd.
            int days = now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
            if (days == 0) return hm;
            if (days == 1) return "昨天 " + hm;
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(d);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(d);
    }

    /** True when two message times ("yyyy-MM-dd HH:mm:ss") are less than 5 minutes apart. */
    public static boolean getminuteDate(String before, String after) {
        long t1 = getDateFromString(before, DATE_PATTERN);
        long t2 = getDateFromString(after, DATE_PATTERN);
        // An unreadable time gives false. For example, 12:00:00 and 12:04:59 give true, while
        // 12:00:00 and 12:05:00 give false.
        if (t1 == 0 || t2 == 0) return false;
        return Math.abs(t2 - t1) < 5 * 60 * 1000;
    }

    /** A post time ("yyyy-MM-dd HH:mm:ss", maybe with "T") as relative text. */
    public static String getTime(String time) {
        if (TextUtils.isEmpty(time)) return "";
        // The "T" between date and time becomes a space before the text is handed on.
        return RelativeDateFormat.getStrDate(time.replace("T", " "));
    }

    /** When a nearby user last reported a location, as relative text. */
    public static String getLocationTime(String time) {
        return getTime(time);
    }

    /** A server date ("yyyy-MM-ddTHH:mm:ss") as "yyyy-MM-dd HH:mm". */
    public static String defaultDateStringChange(String date) {
        if (TextUtils.isEmpty(date)) return "";
        String s = date.replace("T", " ");
        // Cutting at 16 keeps "yyyy-MM-dd HH:mm" and drops the seconds. Shorter text is returned
        // whole.
        return s.length() > 16 ? s.substring(0, 16) : s;
    }

    /** Full years from the birthday to today. */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar b = Calendar.getInstance();
        b.setTime(birthday);
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        // One year less while this year's birthday is still ahead by day of year. A birthday in
        // the future gives 0, not a negative age.
        if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
        return Math.max(age, 0);
    }

    public static String getConstellation(int month, int day) {
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        // edge[m-1] is the first day of month m's later sign. names has 13 entries, so late
        // December wraps to 摩羯座 again. For example, March 20 gives 双鱼座 and March 21 gives 白羊座.
        int[] edge = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        // The month is checked before indexing, so a bad month returns "" instead of throwing.
        if (month < 1 || month > 12) return "";
        return day < edge[month - 1] ? names[month - 1] : names[month];
    }

    // ---------------------------------------------------------------- level and charge

    /**
     * Shows a level as "Lv.N" on its tier badge (bands 1-9, 10-19, 20-29; the wealth set for men,
     * the anchor set for women). Other levels get no badge.
     */
    public static void showLevel(TextView textView, int level, boolean isMan) {
        textView.setText("Lv." + level);
        int[] man = {R.mipmap.icon_cf_dlevel_1, R.mipmap.icon_cf_dlevel_2, R.mipmap.icon_cf_dlevel_3};
        int[] woman = {R.mipmap.icon_zb_dlevel_1, R.mipmap.icon_zb_dlevel_2, R.mipmap.icon_zb_dlevel_3};
        // level / 10 picks the band: 9 gives 0, 10 gives 1 and 29 gives 2. The range test keeps 0
        // and anything above 29 from indexing outside the arrays.
        if (level >= 1 && level <= 29) {
            textView.setBackgroundResource((isMan ? man : woman)[level / 10]);
        } else {
            textView.setBackgroundResource(R.color.translucent);
        }
    }

    public static void gotoCharge(Activity activity) {
        gotoCharge(activity, 0);
    }

    /** Opens the top-up screen (layout activity_topup); type 1 comes from the first-charge offer. */
    public static void gotoCharge(Activity activity, int type) {
        Intent intent = new Intent();
        // The screen is started by class name, so renaming TopUpActivity breaks this only at run
        // time.
        intent.setClassName(activity, "com.pribero.shouhulife.ui.activity.TopUpActivity");
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    // ---------------------------------------------------------------- files and remote paths

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public static String generateFileName() {
        return FileUtils.generateFileName();
    }

    /** The OSS key of a user's file: type/uid/[dir/]name. */
    public static String getMyRemotePath(int uid, int type, String name, String dir) {
        // For example, type 1, uid 42, name "a.jpg" and dir "x" give "1/42/x/a.jpg". Without a dir
        // the result is "1/42/a.jpg".
        return type + "/" + uid + "/" + (TextUtils.isEmpty(dir) ? "" : dir + "/") + name;
    }

    /** The OSS keys of a picture: [0] the picture, [1] the same with the small-picture style. */
    public static List<String> getImageRemotePath(Context context, int type, String name, String dir) {
        // With no one signed in the uid is 0, and the key is built under 0.
        int uid = PreferenceManager.getDefaultSharedPreferences(context).getInt(Constants.USER_UID, 0);
        List<String> list = new java.util.ArrayList<>();
        list.add(getMyRemotePath(uid, type, name, dir));
        // IMAGE_PIC_BIG is appended to the key text itself, after the file name.
        list.add(getMyRemotePath(uid, type, name, dir) + Constants.IMAGE_PIC_BIG);
        return list;
    }

    public static String getImageRemotePath(Context context, String name) {
        return getImageRemotePath(context, Constants.IMAGE, name, "").get(0);
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // The bitmap is recycled only after it has been compressed. Once needRecycle is true, the
        // caller must not draw it again.
        if (needRecycle) bmp.recycle();
        return output.toByteArray();
    }

    /**
     * Deletes the cached files of the signed-in account (pictures, thumbnails, voice and other
     * downloads) when it logs out, is deleted or another account logs in. The folders stay.
     */
    public static void deleteAll() {
        String[] dirs = {BaseApplicasion.IMAG_PATH, BaseApplicasion.THUMBNAIL_PATH,
                BaseApplicasion.VOICE_PATH, BaseApplicasion.FILE_PATH};
        for (String dir : dirs) {
            // A folder path that is not set yet is skipped.
            if (dir == null) continue;
            FileHelper.deleteDirectory(dir);
            // Each folder is made again at once, so later writes into it still find it.
            FileHelper.createDirectory(dir);
        }
    }

    public static <T> boolean isEmptyList(List<T> list) {
        return list == null || list.isEmpty();
    }

    // ---------------------------------------------------------------- gifts

    private static SongliBean getGift(int gid, Context context) {
        String data = PreferenceManager.getDefaultSharedPreferences(context).getString(Constants.USER_GIFT_LIST, "");
        if (TextUtils.isEmpty(data)) return null;
        try {
            // The stored JSON is an object whose "list" holds the gifts. Any parse error gives
            // null, the same as a gift that is not listed.
            List<SongliBean> list = JSON.parseArray(JSONObject.parseObject(data).getString("list"), SongliBean.class);
            if (list != null) {
                for (SongliBean bean : list) {
                    if (bean.getGid() == gid) return bean;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The picture of a gift, from the gift list the RTM service stores. */
    public static String getGift2Drwable(int gid, Context context) {
        SongliBean bean = getGift(gid, context);
        return bean == null ? "" : bean.getUrl();
    }

    public static String getGiftName(int gid, Context context) {
        SongliBean bean = getGift(gid, context);
        return bean == null ? "" : bean.getName();
    }

    private static String localGiftFile(String url) {
        if (TextUtils.isEmpty(url)) return "";
        // The local name is only the last URL segment, so two gifts with the same file name share
        // one file.
        String path = Constants.GIFT_PATH + "/" + url.substring(url.lastIndexOf("/") + 1);
        return FileUtils.isFileExists(path) ? path : "";
    }

    /** The downloaded SVGA animation of a gift, "" when it is not on the device. */
    public static String getGiftFileLoc(int gid, Context context) {
        SongliBean bean = getGift(gid, context);
        return bean == null ? "" : localGiftFile(bean.getUrl_svg());
    }

    /** The downloaded sound of a gift, "" when it is not on the device. */
    public static String getGiftFileVoiceLoc(int gid, Context context) {
        SongliBean bean = getGift(gid, context);
        return bean == null ? "" : localGiftFile(bean.getUrl_voice());
    }

    // ---------------------------------------------------------------- music service

    private static void sendMusic(Context context, String action, String path, Boolean callOut) {
        Intent intent = new Intent(action);
        // setPackage keeps the broadcast inside this app.
        intent.setPackage(context.getPackageName());
        if (path != null) intent.putExtra("path", path);
        // Null extras are left out, so the receiver sees them as absent rather than null.
        if (callOut != null) intent.putExtra("isCallOut", callOut);
        context.sendBroadcast(intent);
    }

    /** Starts ("com.meida.startMusic.action") or stops the ring of a call. */
    public static void StartMusicService(Activity activity, String action, boolean isCallOut) {
        sendMusic(activity, action, null, isCallOut);
    }

    public static void StartGiftMusicService(Activity activity, String action, String path) {
        sendMusic(activity, action, path, null);
    }

    public static void StartLuckyMusicService(Activity activity, String action) {
        sendMusic(activity, action, "lucky", null);
    }

    public static void StartPriseMusicService(Context context, String action) {
        sendMusic(context, action, "prise", null);
    }

    // ---------------------------------------------------------------- audio routing

    public static void OpenSpeaker(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // MODE_IN_COMMUNICATION routes audio as a voice call, which the speakerphone switch acts
        // on.
        am.setMode(AudioManager.MODE_IN_COMMUNICATION);
        am.setSpeakerphoneOn(true);
    }

    public static void CloseSpeaker(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.setMode(AudioManager.MODE_IN_COMMUNICATION);
        am.setSpeakerphoneOn(false);
    }

    public static void changeToHeadsetMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The audio mode is left as it is; only the speaker is switched off.
        am.setSpeakerphoneOn(false);
    }

    // ---------------------------------------------------------------- permissions

    public static boolean isVoicePermission() {
        return isPermission(Manifest.permission.RECORD_AUDIO);
    }

    public static boolean isCameraPermission() {
        return isPermission(Manifest.permission.CAMERA);
    }

    private static boolean isPermission(String permission) {
        Context context = BaseApplicasion.getInstance();
        // Before the application instance exists, the permission counts as granted.
        return context == null || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True while the camera or microphone permission is still missing. */
    public static boolean checkPermissionStatus(Activity activity) {
        for (String p : CALL_PERMISSIONS) {
            // A single missing permission is enough to return true.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    /**
     * Null when the permissions are there; otherwise a shown dialog that sends the user to the
     * app's settings page.
     */
    public static Dialog checkPermission(Activity activity) {
        // When both permissions are granted, nothing is shown and null is returned.
        if (!checkPermissionStatus(activity)) return null;
        return new YDDialog.Builder(activity)
                .setTitle("权限提示")
                .setMessage("通话需要相机和麦克风权限，请前往设置开启")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    // ---------------------------------------------------------------- clipboard

    public static ClipboardManager getCopy(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copyText(Context context, String text) {
        getCopy(context).setPrimaryClip(ClipData.newPlainText("text", text));
        android.widget.Toast.makeText(context, "已复制", android.widget.Toast.LENGTH_SHORT).show();
    }

    // ---------------------------------------------------------------- network address

    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                for (Enumeration<InetAddress> ads = en.nextElement().getInetAddresses(); ads.hasMoreElements(); ) {
                    InetAddress a = ads.nextElement();
                    // The first non-loopback IPv4 address in interface order is used, and IPv6 is
                    // skipped. The result is "" when none is found or on error.
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) return a.getHostAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + ((i >> 24) & 0xFF);
    }

    /** The Wi-Fi address when on Wi-Fi, else the first non-loopback IPv4 address. */
    public static String getIPAddress(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // An address of 0 means Wi-Fi is on but not connected, so the interfaces are tried
        // instead.
        if (wm != null && wm.isWifiEnabled() && wm.getConnectionInfo() != null && wm.getConnectionInfo().getIpAddress() != 0) {
            return intToIp(wm.getConnectionInfo().getIpAddress());
        }
        return getLocalIpAddress();
    }

    // ---------------------------------------------------------------- cities

    /** The city whose name contains the located name (or the reverse), null when none does. */
    public static Citybean getLocationPosition2(List<Citybean> list, String name) {
        int i = indexOf(list, name);
        return i < 0 ? null : list.get(i);
    }

    private static int indexOf(List<Citybean> list, String name) {
        if (list == null || TextUtils.isEmpty(name)) return -1;
        for (int i = 0; i < list.size(); i++) {
            String n = list.get(i).getName();
            // Either containment matches, so "广州市" finds a list entry "广州". The first match wins,
            // so list order decides between several.
            if (!TextUtils.isEmpty(n) && (name.contains(n) || n.contains(name))) return i;
        }
        return -1;
    }

    /** Index of the city stored under prefKey, else 0. */
    public static int getLocationPosition(Context context, List<Citybean> list, String prefKey) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Not found (-1) becomes 0, the first city in the list.
        return Math.max(indexOf(list, sp.getString(prefKey, "")), 0);
    }

    public static City getLocationCity(List<City> list, String name) {
        if (list == null || TextUtils.isEmpty(name)) return null;
        for (City city : list) {
            if (!TextUtils.isEmpty(city.getName()) && (name.contains(city.getName()) || city.getName().contains(name))) return city;
        }
        return null;
    }

    public static Citybean getCityName(Context context, String name) {
        return new Citybean(name, "", 2);
    }

    public static Citybean getProvinceName(Context context, String name) {
        return new Citybean(name, "", 1);
    }
}
