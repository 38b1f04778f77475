/*
 * Holds app-wide constants: string keys for stored user and settings values, action-style
 * identifier strings, request and message codes, storage paths, and a lazily loaded city table.
 * Most members are plain static fields that other classes read directly. Many are public but not
 * final, so any class can reassign them at run time, and every later reader then sees the new
 * value. The storage paths and the resource-based head strings are computed once, when the class
 * is first loaded. getCity is the only method: it parses the bundled city resource on its first
 * call and returns the same cached list afterwards.
 */
package com.pribero.shouhulife.util;

import android.content.Context;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.Citybean;

import java.io.File;
import java.util.List;

public class Constants {
    public static final String BUCKET_NAME = "";
    public static String QQAPPKEY = "";
    public static String QQAPPID = "";
    public static String QQSECRIENT_NUM = "";
    public static String WX_APPID = "";
    public static String WX_APPSECRET = "";
    public static String GDTQUDAOID = "and-25";
    /**
     * An inner class, not a static nested one, that only groups two action strings. Because its
     * fields are compile-time constants, they are read as Constants.PlayerMag.PLAY_MUSIC without
     * any instance.
     */
    public class PlayerMag {
        public static final String PLAY_MUSIC = "com.meida.startMusic.action";
        public static final String STOP_MUSIC = "com.meida.stopMusic.action";
    }

    //bucket所在endPoint
    public static final String ENDPOINT = "http://img-cn-hangzhou.aliyuncs.com";
    //bucket域名
    public static final String HOST_NAME = "http://img-cn-hangzhou.aliyuncs.com";
    public static final String MZ_PUSH_APPID = "";
    public static final String MZ_PUSH_APPKEY = "";
    public static final String XM_PUSH_APPID = "111";
    public static final String XM_PUSH_APPKEY = "111";
    public static final String ONEKEY_APPID = "11";
    public static final String ONEKEY_APPKEY = "111";
    public static final boolean channelType = true;
    public static final String OPPO_PUSH_APPKEY = "1111";
    public static final String OPPO_PUSH_SECRET = "1111";
    public static String KFXX_HEAD = "drawable://" + R.mipmap.l9;
    public static String SYSXX_HEAD = "drawable://" + R.mipmap.head;
    public static String ISVIDEO = "isVideo";
    /**
     * Preview size in pixels is width 1280 by height 720, a 16:9 ratio. Height is declared before
     * width, so check argument order when passing them as a pair.
     */
    public static final int mPreviewHeight = 720;
    public static final int mPreviewWidth = 1280;
    public static String USER_PRIVATE_PHOTO_MUCH = "user_private_photo_much";
    public static String APP_SECRET_KEY = "";
    public static final String PREF_ENABLE_STATS = "pref_enable_stats";
    public static final String PREF_NAME = "";
    public static final String myPath = "";

    /**
     * Evaluated once during class initialisation from the external storage root. Later changes to
     * that root are not reflected. The three paths share one construction pattern and differ only
     * in the last segment: gift, apk_ and luck_.
     */
    public static final String GIFT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "" + File.separator + "gift";
    public static final String APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "" + File.separator + "apk_";
    public static final String LUCK_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "" + File.separator + "luck_";
    /**
     * Request codes for activity results. Each must differ from every other code delivered to the
     * same receiver, or results cannot be told apart. Here 2, 9, 10, 11 and 12 are all distinct.
     */
    public static final int PRIVATE_IMAGE_REQUEST_CODE = 10;//视频图片选择
    public static final int VIDEO_REQUEST_CODE = 12;//视频选择
    public static final int PRIVATE_VIDEO_REQUEST_CODE = 11;//私信视频
    public static final int IMAGE_REQUEST_CODE = 9;
    public static final int CAMERA_REQUEST_CODE = 111;
    public static final int ULBUM_RESULT_REQUEST_CODE = 2;
    public static final int UP_LOAD_IMAGE_CODE = 150;
    public static final int REQUEST_FOR_VIDEO = 151;
    public static final int UP_LOAD_PICTRUE_ERR = 153;
    public static final int UNUSED_OID = -1;
    /**
     * Mutable type codes. ADDFRIEND_TYPE and DEFUALT_TYPE both hold 2, so a test against one also
     * matches the other unless one is reassigned.
     */
    public static int ADDFRIEND_TYPE = 2;
    public static int KEFU_TYPE = 3;
    public static int XTXX_TYPE = 4;
    public static int DEFUALT_TYPE = 2;
    public static int KEFU = 88;
    public static String GIFT_INIT = "gift_init";
    public static String GIFT_INIT_NEW = "gift_init_new";
    public static String VEDIO_INIT = "vedio_init";
    public static String VIDEO_INFO = "video_info";
    public static String IS_FIRST_RUNING = "isfirstrunning";
    public static String KEFU_MSG = "";
    public static String SYSXX_MSG = "";
    public static String SIGN_IN = "sign_in_time";
    public static String SHENGXIAO = "shengxiao";
    public static String XINGZUO = "";
    public static String LIVE_WELCON = "live_welcon";
    public static String SHIMINGRENZHENG = "SHIMINGRENZHENG";
    public static String REG_TIME = "REG_TIME";
    // 打赏静音
    public static String MSG_CONTROL = "msg_control";
    // 直播间文字
    public static String MSG_CONTROL_REMARK = "msg_control_remark";
    // 首页通知消息
    public static String MSG_CONTROL_SM = "msg_control_sm";
    public static String CALL_INFO = "call_info";
    // 轮询来电接口
    public static String CALL_VAL = "call_val";
    // 同步状态接口
    public static String CALL_OUT = "call_out";
    public static String CHECK_CONN_RES = "check_conn_res";
    // 同步状态接口（代接）
    public static String CALL_JIANDING = "call_jianding";
    public static String CALL_JIANDING_LOCAL = "CALL_JIANDING_LOCAL";
    // 祝福语接口
    public static String CALL_JIANDING_REMARK = "call_jianding_REMARK";
    public static String CALL_JIANDING_REMARK_LOCAL = "CALL_JIANDING_REMARK_LOCAL";
    public static String CALL_PSYCHOLOGY = "BANNER_PSYCHOLOGY";
    public static String CALL_PSYCHOLOGY_REMARK = "BANNER_PSYCHOLOGY_REMARK";
    public static String CHARGE_BANNER_VALUE = "CHARGE_BANNER_VALUE";
    public static final int EMOTION_PAGE_SIZE = 32;
    public static String CHARGE_BANNER_REMARK = "CHARGE_BANNER_REMARK";
    public static final int EMOTION_TYPE_UNKNOWN = 0;
    /**
     * Message status codes. MSG_SENDING (3) through MSG_LH_OPEN (9) run consecutively, MSG_SUCCESS
     * is 2 and MSG_FAILD is 1. These non-final ints are not compile-time constants, so they cannot
     * be switch case labels. The final codes 11 to 14 and 101 can.
     */
    public static int MSG_SUCCESS = 2;
    public static final int MSG_CALL_END = 11;
    public static final int MSG_SEND_GIFT = 12;
    public static final int MSG_HB_CALL_END = 13;
    public static final int MSG_GET_GIFT = 14;
    public static final int MSG_CALL_END_YIPINGLUN = 101;
    public static int MSG_SENDING = 3;
    public static int MSG_REFUSE_ALL = 4;
    public static int MSG_REFUSE = 5;
    public static int MSG_NO_OPEN = 6;
    public static int MSG_GET_OPEN_AGIN = 7;
    public static int MSG_NETWORK_EEROR = 8;
    public static int MSG_LH_OPEN = 9;
    /**
     * MSG_TYPE and MSG_FAILD both hold 1, so the value 1 alone does not say which meaning is
     * intended.
     */
    public static int MSG_TYPE = 1;
    public static int MSG_FAILD = 1;
    /**
     * Payment type codes: PAY_TYPE_ALIPAY is 1 and PAY_TYPE_WXPAY is 2.
     */
    public static int PAY_TYPE_WXPAY = 2;
    public static int PAY_TYPE_ALIPAY = 1;
    /**
     * Reverse-domain identifier strings. Any code matching on them must use these constants,
     * because an altered literal no longer equals the value being compared.
     */
    public static String HAVE_NEW_MSG_COIN = "com.yunlian.shouhulife.have_new_msg_coin";
    public static String NEW_CALL = "new_call";
    /**
     * 发送通知
     */
    public static String HAVE_NEW_MSG = "com.yunlian.shouhulife.have_new_msg";
    /**
     * Media type codes: IMAGE is 1, VIDEO is 2 and AUDIO is 3.
     */
    public static int VIDEO = 2;
    public static int AUDIO = 3;
    public static int IMAGE = 1;
    public static String ORDER_NEW_MSG = "shouhulife.kill.callchange";
    public static String LOGIN_STATUS = "com.shouhulife.modui.loginstats";
    public static String LUCKY_STATUS = "com.shouhulife.kill.luckyimg";
    public static String RTMLOGIN = "com.shouhulife.huidan.rtmLogin";

    /**
     * Identifier strings for the danmu and doodle events. As with the ones above, sender and
     * matcher must share the exact text.
     */
    public static String GET_PUBLIC_DANMU_MSG = "com.get.public_danmu";
    public static String GET_PRIVTAE_DANMU_MSG = "com.getprivate_danmu";
    public static String FLAG_GIFT = "flag_gift";
    public static String DOODLE_CHANGE_BACKGROUND = "com.changebackground.doodle";
    public static String DOODLE_CLEALER = "com.clearAll.doodle";
    public static String DOODLE_GO_FORWARD = "com.goforward.doodle";
    public static String DOODLE_PLAYING = "com.playing.doodle";
    public static String DOODLE_RETURN = "com.return.doodle";
    /**
     * 相机权限
     */
    public static final int REQUEST_CEMERA_CODE = 1001;
    /**
     * 存储权限
     */
    public static final int REQUEST_STORAGE_CODE = 1002;
    /**
     * 录音权限
     */
    public static final int REQUEST_RECORD_CODE = 1003;
    /**
     * Continues the permission request sequence after 1001 (camera), 1002 (storage) and 1003
     * (recording), giving four distinct codes.
     */
    public static final int REQUEST_LOCATION_CODE = 1004;
    public static String RECEVER_HUANGUP = "com.yunlian.shouhulife.HUANGUP";
    public static String LOGIN_QQ = "LOGIN_QQ";
    /**
     * 微信登录
     */
    public static String LOGIN_WEIXIN = "LOGIN_WEIXIN";

    //分享跳转链接
    public static String SHARE_URL = "share_url";
    /**
     * 用户ID
     */
    public static String USER_UID = "uid";
    /**
     * Values from here on are mostly key strings. The string value, not the field name, identifies
     * an entry, so changing a value cuts it off from any lookup that still uses the old literal.
     */
    public static String USER_YUDAO = "";
    /**
     * 是否已绑陪控中心
     */
    public static String USER_BIND = "user_bind";
    /**
     * 用户token
     */
    public static String USER_TOKEN = "user_token";
    /**
     * 是否正在聊天
     */
    public static String USER_CHAT = "user_chat";

    public static String USER_CHATTYPE = "user_chattype";
    /**
     * 用户类型 2会员 3会员+国籍
     */
    public static String USER_TYPE = "user_type";
    /**
     * 昵称
     */
    public static String USER_NICK = "user_nick";
    /**
     * 声音签名
     */
    public static String USER_SIGN_VOICE = "sign_voice";
    /**
     * 签名
     */
    public static String USER_SIGN = "user_sign";
    /**
     * 坐骑、载着
     */
    public static String USER_CAREDS = "user_careds";
    public static String USER_ZSIGN = "user_zsign";
    public static String SEX = "";
    public static String USER_SEX = "user_sex";
    /**
     * 年龄
     */
    public static String AGE = "age";
    /**
     * Distinct from AGE: the key texts are age and user_age, so a value written under one is not
     * visible under the other.
     */
    public static String USER_AGE = "user_age";
    /**
     * 生日
     */
    public static String USER_BDAY = "user_bday";
    /**
     * 用户头像
     */
    public static String USER_HEAD = "user_head";
    /**
     * 国籍
     */
    public static String USER_CITY = "user_city";
    public static String USER_VIP = "user_vip";
    /**
     * 有才艺  1
     */
    public static String USER_CARES = "user_cares";
    /**
     * 身份验证0
     */
    public static String USER_IDENTIFICATION = "user_identification";
    public static String USER_LOCATION = "user_location";
    /**
     * 真人
     */
    public static String USER_ISIDENTITY = "user_isidentity";
    /**
     * 剩余金币
     */
    public static String USER_COIN = "user_coin";
    /**
     * 爱情币
     */
    public static String USER_MAXMONEY = "user_maxmoney";
    /**
     * 权限
     */
    public static String USER_MANAGER = "user_manager";
    /**
     * 新手礼物
     */
    public static String USER_GIFT_LIST = "user_gift_list";
    public static String USER_DETAILS_BU = "user_details_bu";
    /**
     * 用户头像
     */
    public static String USER_DETAILS_BU_HEAD = "user_details_bu_head";
    public static String CITY = "city";

    public static String DISTRICT = "district";
    public static String PROVENCE = "provence";

    public static String USER_profession = "user_profession";
    public static String USER_characters = "user_characters";
    public static String USER_figure = "user_figure";
    public static String USER_height = "user_height";
    /**
     * The key text ends with a trailing space, so code must use this constant rather than retyping
     * user_intention.
     */
    public static String USER_intention = "user_intention ";

    /**
     * The key text is user_call_pen, which differs from the field name, so look it up only through
     * the constant.
     */
    public static String USER_CALL_OPEN = "user_call_pen";
    /**
     * These three keys are mixed case, and key strings match only with exactly the same case.
     */
    public static String USER_FREECALLOPEN = "FreeCallOpen";
    public static String USER_FREECALLDIAL = "FreeCallDial";
    public static String USER_FREECALLANSWER = "FreeCallAnswer";
    public static String USER_CALL_START_TIME = "user_call_start_time";
    public static String USER_CALL_END_TIME = "user_call_end_time";
    public static String USER_CALL_MUCH = "user_call_much";
    public static String DYNAMIC_SHANG = "dynamic_shang";
    public static String USER_DYNAMIC = "dynamic_cache";


    public static String USER_INFO_OPEN = "user_info_open";
    public static String USER_MESSAGE_OPEN = "user_message_open";
    public static String USER_POST_OPEN = "user_post_open";
    public static String USER_VIEWCOUNT = "user_viewcount";

    public static String REENAGERSPWD = "REENAGERSPWD";
    public static String REENAGERSPWDOPEN = "REENAGERSPWDOPEN";

    /**
     * 剩余时间
     */
    public static String USER_DAY = "user_day";
    public static String USER_MONTH = "user_month";

    /**
     * 志愿者状态 0没申请1申请2申请成功
     */
    public static String USER_STATE = "user_state";
    /**
     * Both key texts spell out identification in full, unlike the shortened field names.
     */
    public static String USER_HEADIDENTI = "user_head_identification";
    public static String USER_VEDIOIDENTI = "user_vedio_identification";
    public static String USER_VEDIO_MUCH = "user_vedio_much";
    /**
     * 志愿者身份证
     */
    public static String USER_IDCARD = "identification_no";

    public static String TIXIAN_VAL = "tixian_val";
    /**
     * 密码
     */
    public static String USER_PASSWORD = "user_password";
    /**
     * 手机号
     */
    public static String USER_CELL = "user_cell";
    /**
     * 用户账号
     */
    public static String USER_ACCOUNT = "user_accout";

    public static String USER_FIRST = "USER_FIRST";
    /**
     * 是否为代理
     */
    public static String USER_LABOUR = "user_labour";
    /**
     * 代理剩余钻石
     */
    public static String USER_SVIP = "user_svip";
    /**
     * 靓号
     */
    public static String USER_LIANGHAO = "user_lianghao";
    /**
     * 我的邀请码
     */
    public static String USER_SHARE = "user_sharecode";

    /**
     * 填写邀请ID；
     */
    public static String USER_YUID = "yuid";
    /**
     * Filter keys for age, sex, city and a super filter. The SELECT_SEX, MIN_AGE and MAX_AGE group
     * below uses different key text, so values in the two groups are kept separately.
     */
    public static String USER_SPREADUID = "user_spreaduid";
    public static String FILTRATE_AGE = "filtrate_age";
    public static String FILTRATE_SEX = "filtrate_sex";
    public static String FILTRATE_CITY = "filtrate_city";
    public static String FILTRATE_SUPER = "filtrate_super";

    public static String USER_ACTION_SET_ID = "";

    public static String SELECT_SEX = "select_sex";
    public static String SET_PROVENCE = "set_provence";
    public static String SET_CITY = "set_city";
    public static String MIN_AGE = "min_age";
    public static String MAX_AGE = "max_age";
    public static String SET_DISTRICT = "set_district";
    public static String USER_LABELS = "labels";
    public static String APP_CHECK_TIME = "app_check_time";
    public static String RING_SET_1 = "ring_set_1";
    public static String RING_SET_2 = "ring_set_2";

    public static String USER_CHAT_HI = "user_chat_hi";
    public static String USER_CHAT_HI_ = "user_chat_hi_";
     public static String WEBRTC_ADDR = "webrtc_addr";
   public static String WEBRTC_STATUS = "webrtc_status";
   public static String WEBRTC_LOGIN = "webrtc_login";
   public static String IS_FIRST_LOGIN = "isfirstlogin";
   public static String OUT_LOGIN = "out_login";
    public static String USER_CITYNAME = "user_cityName";
    public static String USER_PRONAME = "user_proName";
    /**
     * The field is named USER_GRADE but its key text is grade_code.
     */
    public static String USER_GRADE = "grade_code";
    public static String USER_NAME = "user_name";

    public static String SHARE_RATE = "share_rate";
    public static String IS_LIST = "is_user_list";
    public static String USER_OPEN_MATE = "user_open_mate";
    public static String CONTENT_VISIBLE = "content_visible";
    /**
     * 背景音乐时间(早，中，晚)
     */
    public static String USER_CHAT_BG_DAY = "user_chatbgday";
    public static String USER_HEAD_BG_DAY = "user_headbgday";

    /**
     * 用户等级
     */

    public static String USER_LEVEL = "user_level";
    /**
     * Unlike most keys here, the key text has no user_ prefix.
     */
    public static String USER_ANCHOR_LEVEL = "anchorlevel";
    public static String USER_LAST_MSGID = "USER_LAST_MSGID";

    public static String USER_WX_OPENID = "USER_WX_OPENID";

    public static String ISBINDCONTROL = "isbingcontrol";

    /**
     * These reuse the numbers 1001 and 1002 also held by REQUEST_CEMERA_CODE and
     * REQUEST_STORAGE_CODE. That is harmless only while emotion types and request codes are never
     * compared against each other.
     */
    public static final int EMOTION_TYPE_R = 1001;
    public static final int EMOTION_TYPE_D = 1002;

    public static final String KEY_CLIENT_ROLE = "key_client_role";

    /**
     * Cache for getCity. It stays null until the first call parses the resource, and from then on
     * every caller receives this same list instance. Any change one caller makes to it is
     * therefore seen by all others.
     */
    private static List<List<Citybean>> citylist;
    /**
     * Resize suffix strings. IMAGE_PIC_BIG requests width 200 and IMAGE_PIC_N requests width 1200.
     */
    public static String IMAGE_PIC_BIG = "@image/resize,w_200";
    public static String USER_BIND_FAMILY_CODE = "user_bind_family_code";
    public static String IMAGE_PIC_N = "@image/resize,w_1200";


    /**
     * Parses the raw city resource only while the cache is null; on every later call it returns
     * the cached list directly, so the context matters only on a call that parses. There is no
     * locking, so two threads making the first call together may each parse, and the last
     * assignment wins. If parsing yields null, the next call tries again.
     */
    public static List<List<Citybean>> getCity(Context context) {
        if (citylist == null) {
            // The anonymous TypeReference subclass preserves the nested generic type, so fastjson
            // builds Citybean elements instead of generic maps for each inner list.
            citylist = JSONObject.parseObject(StringUtills.getString(context.getResources().openRawResource(R.raw.city)), new TypeReference<List<List<Citybean>>>() {
            });
        }
        return citylist;
    }

}
