/*
 * Static helpers for strings: emptiness tests that disagree on whitespace and on the text null,
 * MD5 hex digests in three variants, Base64 encoding and decoding, date and time formatting with
 * fixed patterns, joining and marker-based substring extraction, duration and file-size text, and
 * masking of phone numbers and email names. currentTimeString is the only method that uses the
 * shared static DATE_FORMAT_PART formatter. Failures are reported differently per method: some
 * return null, some rethrow as RuntimeException and some return the input unchanged.
 */
package com.misarex.shouhulife.util;

import android.annotation.SuppressLint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * 字符串处理方法
 * 务必常规化，尽可能短的语句
 */
@SuppressLint("DefaultLocale")
public class StringUtills {
    public static final String EMPTY = "";
    private static final String ALGORITHM = "RSA"; // 指定加密算法为RSA
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA"; // 指定签名算法为SHA1RSA
    private static final String DEFAULT_CHARSET = "UTF-8"; // 编码
    public static final SimpleDateFormat DATE_FORMAT_PART = new SimpleDateFormat("HH:mm");
    /**
     * True for null, empty or whitespace-only text, since two spaces trim to an empty string;
     * unlike isEmpty, the text null counts as present.
     */
    public static final boolean isNULL(String str) {
        return str == null || str.length() == 0 || EMPTY.equals(str.trim());
    }

    /**
     * The same reference, including two nulls, is equal; otherwise only str1 is treated as empty
     * when null, so equals(null, "") is true while equals("", null) is false.
     */
    public static boolean equals(String str1, String str2) {
        if (str1 == str2) {
            return true;
        }

        if (str1 == null) {
            str1 = EMPTY;
        }

        return str1.equals(str2);
    }

    /**
     * Returns 32 lowercase hex characters of the MD5 of the UTF-8 bytes, or null when MD5 or UTF-8
     * is unavailable.
     */
    public static String stringToMD5(String plainText) {
        byte[] secretBytes = null;
        try {
            secretBytes = MessageDigest.getInstance("MD5").digest(plainText.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        // 这里转成了16进制，基本上都需要转16进制
        StringBuilder md5code = new StringBuilder(2 * secretBytes.length);
        for (int i = 0; i < secretBytes.length; i++) {
            // Masking turns a signed byte into 0 to 255: byte -1 becomes 255, written ff.
            int v = secretBytes[i] & 0xFF; //如果不明白为何和一个不变的数字&  可以将其改变一下
            if (v < 16)  //将不足2为的前缀补齐
                md5code.append("0");
            // For v = 10 toHexString gives a, so the zero added before it makes 0a and every byte
            // takes two characters.
            md5code.append(Integer.toHexString(v));
        }
        return md5code.toString();
    }

    /**
     * Writes each byte as two uppercase hex digits, high nibble first.
     */
    private static String toHex(byte bytes[]) {
        char hexDigits[] = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // The & 0x0f removes the sign bits left by the shift: byte -1 (0xFF) shifts to -1,
            // masks to 15 and writes F.
            sb.append(hexDigits[(bytes[i] >> 4) & 0x0f]);
            sb.append(hexDigits[bytes[i] & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * Returns 32 uppercase hex characters; unlike stringToMD5 it throws instead of returning null.
     */
    public static String MD5(String s) {
        // Any exception, including a NullPointerException for null s, comes out wrapped in
        // RuntimeException.
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes("utf-8"));
            byte messageDigest[] = digest.digest();
            return toHex(messageDigest);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //md5加密
    public static String MD5_32(String password) {
        try {
            //使用平台的默认字符集将此 String 编码为 byte序列，并将结果存储到一个新的 byte数组中
            byte[] btInput = password.getBytes();
            //信息摘要是安全的单向哈希函数
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // MessageDigest获得应用程序专用对象的名称和版本,此处指MD5版本
            mdInst.update(btInput);
            // 摘要更新
            byte[] md = mdInst.digest();
            // 获得密文
            BigInteger bi = new BigInteger(1, md);
            // BigInteger drops leading zero digits, so a digest whose first byte is 0x0a prints 31
            // characters and fillMD5 adds one zero; the result is lowercase.
            return fillMD5(bi.toString(16));

        } catch (Exception e) {
            throw new RuntimeException("MD5加密错误:" + e.getMessage(), e);
        }

    }

    /**
     * Prepends one zero per recursive call until the length is 32, so a 30-character input gains
     * two; it assumes at most 32 characters, as a 128-bit value in hex has.
     */
    public static String fillMD5(String md5) {
        return md5.length() == 32 ? md5 : fillMD5("0" + md5);

    }

    /**
     * Reads the whole stream as UTF-8 text line by line; the stream is left open for the caller to
     * close.
     */
    public static String getString(InputStream is) {
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(is, "utf-8");//这里填要去读的文件的编码
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();

        }
        BufferedReader br = new BufferedReader(isr);
        String str = "";
        StringBuffer buf = new StringBuffer(str);
        try {
            // readLine strips line terminators and a newline is appended after every line, so
            // a\r\nb comes back as a\nb\n and an empty stream as an empty string.
            while ((str = br.readLine()) != null) {
                buf.append(str);
                buf.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    /**
     * Null or empty input gives an empty string; otherwise the default-charset bytes are encoded
     * without line breaks, so abc becomes YWJj.
     */
    public static String stringToBase64(String str ){
        if (TextUtils.isEmpty(str))
            return "";
        return new String(Base64.encode(str.getBytes(),Base64.NO_WRAP));
    }
    public static String stringToBase64_2(String str ){
        if (TextUtils.isEmpty(str))
            return "";
        try {
            return new String(Base64.encode(str.getBytes(),Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }
    public static String getFromBase64(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
        // here.
        return new String(Base64.decode(str.getBytes(), Base64.NO_WRAP ));
    }
    /**
     * Unlike getFromBase64, this reads the input through the UNICODE charset, decodes with DEFAULT
     * flags, and returns the input unchanged on any failure.
     */
    public static String getFromBase64_2(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        try {
            return new String(Base64.decode(str.getBytes("UNICODE"), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * 当前日期的字符串形式
     *
     * @return
     */
    public static String currentTimeString() {
        Calendar calendar = Calendar.getInstance();
        return DATE_FORMAT_PART.format(calendar.getTime());
    }
    /**
     * 获取指定位数的字符
     *
     * @return
     */
    public static char  chatAt(String str,int pos) {
        // Null or empty text yields a space; otherwise pos must lie in 0 to length - 1, or charAt
        // throws StringIndexOutOfBoundsException.
        if (str==null || str.length()<=0)
            return ' ';
        return str.charAt(pos);
    }
    /**
     * 获取文字的宽度
     * @param msg
     * @param size
     * @return
     */
    public static float GetTextWidth(String msg, float size) {
        if (isEmpty(msg))
            return 0;
        TextPaint FontPaint = new TextPaint();
        FontPaint.setTextSize(size);
        // Adds a tenth of the size, truncated to int, to the trimmed text's width: size 40 adds 4,
        // size 15 adds 1.
        float text_width = FontPaint.measureText(msg.trim()) + (int) (size * 0.1); // 得到总体长度
        return text_width;
    }

    /**
     * 日期时间格式为 yyyy-MM-dd
     */
    private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";
    /**
     * 日期时间格式为 yyyy-MM-dd hh:mm:ss
     */
    private static final String DEFAULT_DATETIME_PATTERN = "yyyy-MM-dd hh:mm:ss";
    /**
     * 格式化日期时间
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(date);
    }

    /**
     * 按指定格式格式化时间戳
     *
     * @param timeStamp 时间戳
     * @param pattern 格式
     */
    public static String formatDate(long timeStamp, String pattern) {
        SimpleDateFormat df = null;
        df = new SimpleDateFormat(pattern);
        Date date=new Date(timeStamp);
        return df.format(date);
    }
    /**
     * 格式化日期时间为yyyy-MM-dd
     *
     * @param date
     * @return
     */
    public static String formatDate(Date date) {
        return formatDate(date, DEFAULT_DATE_PATTERN);
    }
    public static String formatDate(long timeStamp) {
        return formatDate(new Date(timeStamp), DEFAULT_DATE_PATTERN);
    }
    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getDate() {
        return formatDate(new Date(), DEFAULT_DATE_PATTERN);
    }


    /**
     * 根据系统时间生成文件名
     */


    public static String createFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The pattern uses only digits and dashes, so the name has no colons or spaces; two calls
        // within one second give the same name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        return simpleDateFormat.format(date);
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getDateTime() {
        // DEFAULT_DATETIME_PATTERN uses hh, the 12-hour field with no AM/PM marker, so 13:00 and
        // 01:00 both print 01; getDateTime1 uses HH for 24-hour time.
        return formatDate(new Date(), DEFAULT_DATETIME_PATTERN);
    }

    public static String getDateTime1() {
        return formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");

    }

    /**
     * 格式化日期时间为yyyy-MM-dd hh:mm:ss
     *
     * @param date
     * @return
     */
    public static String formatDateTime(Date date) {
        return formatDate(date, DEFAULT_DATETIME_PATTERN);
    }

    public static String formatDateTime(long timeStamp) {
        return formatDate(new Date(timeStamp), DEFAULT_DATETIME_PATTERN);
    }

    /**
     * 格式化GMT时间
     *
     * @param location
     * @return
     */
    public static String formatGMTDate(String location) {
        // The instant is the same in every zone; the formatter uses the given zone, so the
        // result is today's date at that location.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(location));
        SimpleDateFormat df = new SimpleDateFormat(DEFAULT_DATE_PATTERN);
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown location
        // yields the GMT date.
        df.setTimeZone(calendar.getTimeZone());
        return df.format(calendar.getTime());
    }

    /**
     * 字符串连接
     *
     * @param list
     * @param separator 分隔符
     * @return
     */
    public static String join(ArrayList<String> list, String separator) {
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (String str : list) {
                // For items a and b with separator -, this builds a-b- before the trim leaves a-b;
                // a null or empty list returns an empty string.
                sb.append(str).append(separator);
            }
            // Trims the trailing separator after the last item.
            sb.delete(sb.length() - separator.length(), sb.length());
        }
        return sb.toString();
    }

    /**
     * 字符串连接
     *
     * @param iter
     * @param separtor 分隔符
     * @return
     */
    public static String join(Iterator<String> iter, String separtor) {
        StringBuffer sb = new StringBuffer();
        if (iter != null) {
            while (iter.hasNext()) {
                String str = iter.next();
                sb.append(str).append(separtor);
            }
            // Trims the last separator only when something was appended, so a null or empty
            // iterator returns an empty string; one item x with - gives x.
            if (sb.length() > 0) {
                sb.delete(sb.length() - separtor.length(), sb.length());
            }
        }
        return sb.toString();
    }

    /**
     * 判断字符串是否为空
     *
     * @param input
     * @return
     */
    public static boolean isEmpty(String input) {
        // Any casing of the text null counts as empty but whitespace does not; isNotEmpty is not
        // its negation, since isNotEmpty("null") is true.
        return input == null || input.length() <= 0 || input.equalsIgnoreCase("null");
    }

    public static boolean isNotEmpty(String string) {
        return !TextUtils.isEmpty(string);
    }

    /**
     * 去掉两端空白
     *
     * @param content
     */
    public static String trim(String content) {
        return content == null ? EMPTY : content.trim();
    }

    /**
     * 格式时间
     * @param duration
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static String generateTime(long duration) {
        // duration is in milliseconds and sub-second parts are dropped: 3725000 becomes 3725
        // seconds, 1 h 2 min 5 s, printed 01:02:05, while 65000 prints 01:05.
        int totalSeconds = (int) (duration / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        // Hours are not wrapped at 24, so 100 hours print as 100.
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d",
                minutes, seconds);
    }

    /**
     * 判断指定字符串是否为空
     *
     * @param content
     */
    public static boolean isBlank(String content) {
        // Only null and empty count as blank; whitespace-only text does not, unlike isNULL.
        return TextUtils.isEmpty(content);
    }

    /**
     * 将秒换算成==>  00:00  分秒
     */
    public static String gennerTime(int playTime) {
        // Hours are dropped by the modulo: 3725 seconds prints 02:05.
        int minutes = (playTime / 60) % 60;

        int seconds = playTime % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    private static final double MB = 1024.0 * 1024.0;
    private static final double KB = 1024.0;
    private static final double GB = 1024.0 * 1024.0 * 1024.0;

    /**
     * 转换文件大小
     */
    public static String generateFileSize(long size) {

        String fileSizeString = "";
        if (size < KB) {
            fileSizeString = size + "B";
        } else if (size < MB) {
            // Sizes below 1024 print as whole bytes and larger ones keep one decimal, so 1536
            // prints 1.5KB; String.format uses the default locale, so the decimal separator may be
            // a comma.
            fileSizeString = String.format("%.1f", size / KB) + "KB";
        } else if (size < GB) {
            fileSizeString = String.format("%.1f", size / MB) + "MB";
        } else {
            fileSizeString = String.format("%.1f", size / GB) + "GB";
        }
        return fileSizeString;
    }

    /**
     * Returns the text between the first leftString and the next rightString after it, or an empty
     * string when either is missing or rightString is empty; src a[b]c with [ and ] gives b.
     */
    public static String findString(String src, String leftString, String rightString) {
        String result = EMPTY;

        int leftLength = leftString.length();
        int posLeft = isEmpty(leftString) ? 0 : src.indexOf(leftString);
        if (posLeft > -1) {
            int posRight = isEmpty(rightString) ? -1 : src.indexOf(rightString, (posLeft + leftLength));
            if (posRight > -1) {
                result = src.substring(posLeft + leftLength, posRight);
            }
        }
        return result;
    }

    /**
     * 获取子串 注意，结束标识为 null 时作空处理
     *
     * @param src
     * @param leftString
     * @param rightString
     * @return 返回指定子串，只有在找不到开始标识的时候，才会返回 默认字符串
     */
    public static String substring(String src, String leftString, String rightString, String defItem) {
        // Unlike findString, a missing or empty rightString returns everything after leftString:
        // key=val with key= and ; gives val, as does key=val;x; defItem is returned only when
        // leftString is absent.
        int posLeft = isEmpty(leftString) ? 0 : src.indexOf(leftString);
        if (posLeft > -1) {
            int posRight = isEmpty(rightString) ? -1 : src.indexOf(rightString, (posLeft + leftString.length()));
            if (posRight > -1) {
                return src.substring(posLeft + leftString.length(), posRight);

            } else {
                return src.substring(posLeft + leftString.length());
            }
        } else {
            return defItem;
        }
    }

    /**
     * 获取子串 注意，结束标识为 null 时作空处理
     *
     * @param src
     * @param leftString
     * @param rightString
     * @return 返回指定子串，只有在找不到开始标识的时候，才会返回 默认字符串
     */
    public static String substring(String src, String leftString, String rightString) {
        return substring(src, leftString, rightString, EMPTY);

    }

    /**
     * Appends items in order, skipping nulls; a null array or no arguments give an empty string.
     */
    public static String concat(String ... strings) {
        StringBuffer  buffer = new StringBuffer();
        if (strings != null) {
            for (String item : strings) {
                if (item != null ) {
                    buffer.append(item);
                }
            }
        }
        return buffer.toString();
    }





    public static String getTimeText(int minutes)
    {
        return minutes + "分钟";
    }
    private static String toTime(int n) {
        // Pads 0 to 9 with a leading zero: 7 gives 07, 12 stays 12.
        return n < 10 ? ("0" + n) : ("" + n);
    }
    //号码脱敏
    public static String getXinghao(String hao){
        // qianlen is the count of leading characters kept and houlen the last masked index; every
        // character from index qianlen to houlen becomes *.
        int qianlen;
        int houlen;

        if (hao.contains("@")){//邮箱
            String name = hao.substring(0,hao.indexOf("@"));
            if (name.length()<11){
                if (name.length()>2){
                    qianlen = 1;
                    houlen = name.length()-1;
                }else if(name.length()>1){
                    qianlen = 1;
                    houlen = name.length()-1;
                }else {
                    // A one-character name is masked entirely, and an empty name leaves houlen at
                    // -1 so nothing is masked.
                    qianlen = 0;
                    houlen = name.length()-1;
                }

            }else {
                // Names of 11 or more characters keep their first three and last three characters.
                qianlen = 3;
                houlen = name.length()-4;
            }

        }else {//正常手机号
            // Numbers of 16 or more characters keep the first four and last four characters.
            if (hao.length()>=16){
                qianlen = 4;
                houlen = hao.length()-5;
            }else if (hao.length()<11){
                // Shorter numbers keep only the first character, so 12345 becomes 1****, and a
                // single character is masked.
                if (hao.length()>2){
                    qianlen = 1;
                    houlen = hao.length()-1;
                }else if(hao.length()>1){
                    qianlen = 1;
                    houlen = hao.length()-1;
                }else {
                    qianlen = 0;
                    houlen = hao.length()-1;
                }

            }else {
                // Lengths 11 to 15 keep three characters at each end: 12345678901 becomes
                // 123*****901.
                qianlen = 3;
                houlen = hao.length()-4;
            }

        }
        StringBuilder MM=new StringBuilder();
        for(int i=0;i<hao.length();i++){
            char j=hao.charAt(i);
            if(i<qianlen||i>houlen){
                MM.append(j);
            }else {
                MM.append("*");
            }

        }
        return MM.toString();
    }

    public static String makeSafe(String str) {
        return str == null ? EMPTY : str;
    }

    public static String paramName(String name) {
        return name;
    }

    public static String replacePlus(String value) {
        return value;
    }

    public static String toPassword(String value) {
        return value;
    }
}
