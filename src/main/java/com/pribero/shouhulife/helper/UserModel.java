/*
 * Keeps the signed-in user's profile in the default SharedPreferences and answers questions about
 * it, and wraps several user actions: blacklisting and reporting over HTTP, seeding default
 * message-list records, counting unread messages, and opening a profile screen. saveUserTofile
 * writes the profile and getMyself, getMyUid and the manager and lianghao checks read it back, so
 * the reads only see real values after a save. getMyself restores a subset of the saved keys, not
 * the full object. The two network calls report their outcome only through toasts, raised on the
 * request's DialogCallback.
 */
package com.pribero.shouhulife.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSON;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.db.RecordDao;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.ui.activity.MyDetailActivity;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.SexUtil;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UserModel {
    protected static String TAG = UserModel.class.getSimpleName();

    public static int[] managerUser = {Constants.KEFU, 10001, 21507,42821,11033,43312,11017,52172,52858,130871,43141};

    /**
     * Posts the two ints to URL_LAHEI_NUM. The result reaches the caller only as a toast: a
     * network failure, a success message when isError is 0, or the server's error message
     * otherwise.
     */
    public static void lahei(final Activity context, final int oid, final int type) {
        OkHttpUtils.postJson(context)
                .url(URLConstants.URL_LAHEI_NUM)
                .addParams("uid", oid)
                .addParams("oid", type)
                .build()
                .execute(new DialogCallback(context) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast2(context, "网络异常,请重试！", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        // The super call comes first so DialogCallback can run its own response
                        // handling before the toast is shown.
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            ToastUtils.showToast2(context, "添加黑名单成功", 0);
                        } else {
                            ToastUtils.showToast2(context, response.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /**
     * Saves without the five extra profile fields, so whatever values those keys already hold are
     * left untouched.
     */
    public static void saveUserTofile(Context context, UserData user) {
        if (user == null) {
            return;
        }
        saveUserTofile(context, user, false);
    }

    /**
     * Writes every field in one editor and applies once; when all is true it also writes
     * characters, height, figure, profession and intention.
     */
    public static void saveUserTofile(Context context, UserData user, boolean all) {
        if (user == null) {
            return;
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(Constants.USER_CELL, user.getCell());
        editor.putString(Constants.USER_SEX, user.getSex());

        editor.putInt(Constants.USER_LABOUR, user.getIslabour());
        // Always stores 2 here, whatever the user object holds.
        editor.putInt(Constants.USER_MESSAGE_OPEN,2);
        editor.putInt(Constants.USER_HEAD_BG_DAY, user.getHeaddays());
        editor.putInt(Constants.USER_CHAT_BG_DAY, user.getBalldays());
        editor.putInt(Constants.USER_COIN, user.getCoin());
        editor.putInt(Constants.USER_BIND_FAMILY_CODE, user.olabourcode);
        editor.putInt(Constants.USER_BIND, user.getIsbind());

        editor.putString(Constants.USER_HEAD, user.getHead());
        editor.putInt(Constants.USER_LEVEL, user.getUserlevel());
        editor.putInt(Constants.USER_ANCHOR_LEVEL, user.getAnchorlevel());
        editor.putString(Constants.USER_NICK, user.getNick());
        editor.putInt(Constants.USER_UID, user.getUid());
        editor.putString(Constants.USER_YUID, user.getYuid());
        editor.putInt(Constants.USER_AGE, user.getAge());
        editor.putString(Constants.USER_BDAY, user.getBday());
        editor.putInt(Constants.USER_CALL_MUCH, user.getCallcost());
        editor.putInt(Constants.USER_VEDIO_MUCH, user.getVediocost());
        editor.putInt(Constants.USER_PRIVATE_PHOTO_MUCH, user.getBeautcost());

        editor.putString(Constants.USER_ZSIGN, user.getZsign());
        editor.putString(Constants.USER_CITY, user.getCity());
        editor.putString(Constants.USER_STATE, user.getState());
        editor.putString(Constants.USER_SIGN, user.getSign());
        editor.putString(Constants.USER_CITYNAME, user.getCityname());
        editor.putString(Constants.USER_PRONAME, user.getStatename());

        editor.putInt(Constants.USER_GRADE, user.getGradeCode());
        editor.putInt(Constants.USER_CAREDS, user.getCareds());
        editor.putInt(Constants.USER_CARES, user.getCares());
        editor.putInt(Constants.USER_MAXMONEY, user.getMoney());
        editor.putString(Constants.USER_SHARE, user.getSharecode());
        editor.putString(Constants.USER_SPREADUID, user.getSpreaduid());
        editor.putInt(Constants.USER_ISIDENTITY, user.getIsidentity());
        editor.putString(Constants.USER_SIGN_VOICE, user.getSign_voice());
        editor.putInt(Constants.USER_TYPE, user.getType());
        editor.putInt(Constants.USER_CALL_OPEN, user.getCallopen());
        editor.putInt(Constants.USER_LOCATION, user.getLocationopen());
        editor.putInt(Constants.USER_IDENTIFICATION, user.getIsidentification());
        editor.putString(Constants.USER_NAME, user.getIdentificationname());
        editor.putString(Constants.USER_IDCARD, user.getIdentificationno());
        editor.putInt(Constants.USER_FREECALLDIAL, user.getFreecalldial());
        editor.putInt(Constants.USER_FREECALLOPEN, user.getFreecallopen());
        editor.putInt(Constants.USER_FREECALLANSWER, user.getFreecallanswer());
        editor.putInt(Constants.USER_VIP, user.getVipdays());
        editor.putInt(Constants.USER_SVIP, user.getSvipdays());
        editor.putInt(Constants.USER_VIEWCOUNT, user.getViewcount());

        // Labels are kept as one pretty-printed fastjson string rather than as separate keys.
        editor.putString(Constants.USER_LABELS, JSON.toJSONString(user.getLabels(), true));
        if (all) {
            editor.putString(Constants.USER_characters, user.getCharacters());
            editor.putString(Constants.USER_height, user.getHeight());
            editor.putString(Constants.USER_figure, user.getFigure());
            editor.putString(Constants.USER_profession, user.getProfession());
            editor.putString(Constants.USER_intention, user.getIntention());
        }

        // apply() makes the change visible in memory at once and writes it to disk in the
        // background, so a read right after this call sees the new values.
        editor.apply();

    }

    /**
     * Builds a fresh UserData from stored keys only. Before any save uid is -1, most ints are 0,
     * strings are empty and callopen defaults to 1. Fields such as coin, VIP days and labels are
     * saved but not restored here, so they stay at UserData's defaults.
     */
    public static UserData getMyself(Context context) {// 个人信息
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int uid = preferences.getInt(Constants.USER_UID, -1);
        UserData u = new UserData();
        u.setUid(uid);
        u.setHead(preferences.getString(Constants.USER_HEAD, ""));
        u.setAge(preferences.getInt(Constants.USER_AGE, 0));
        u.setHeaddays(preferences.getInt(Constants.USER_HEAD_BG_DAY, 0));
        u.setBalldays(preferences.getInt(Constants.USER_CHAT_BG_DAY, 0));
        u.setNick(preferences.getString(Constants.USER_NICK, ""));
        u.setCity(preferences.getString(Constants.USER_CITY, ""));
        u.setCell(preferences.getString(Constants.USER_CELL, ""));
        u.setBday(preferences.getString(Constants.USER_BDAY, ""));
        u.setSex(preferences.getString(Constants.USER_SEX, ""));
        u.setAnchorlevel(preferences.getInt(Constants.USER_ANCHOR_LEVEL, 0));
        u.setUserlevel(preferences.getInt(Constants.USER_LEVEL, 0));
        u.setState(preferences.getString(Constants.USER_STATE, ""));// state
        u.setZsign(preferences.getString(Constants.USER_ZSIGN, ""));// zsign
        u.setSign(preferences.getString(Constants.USER_SIGN, ""));// sign
        u.setCallopen(preferences.getInt(Constants.USER_CALL_OPEN, 1));
        u.setSign_voice(preferences.getString(Constants.USER_SIGN_VOICE, ""));
        u.setIsidentification(preferences.getInt(Constants.USER_IDENTIFICATION, 0));
        u.setViewcount(preferences.getInt(Constants.USER_VIEWCOUNT, 0));
        u.setIsidentity(preferences.getInt(Constants.USER_ISIDENTITY, 0));
        u.setCharacters(preferences.getString(Constants.USER_characters, ""));
        u.setHeight(preferences.getString(Constants.USER_height, ""));
        u.setFigure(preferences.getString(Constants.USER_figure, ""));
        u.setProfession(preferences.getString(Constants.USER_profession, ""));
        u.setIntention(preferences.getString(Constants.USER_intention, ""));
        u.setYuid(preferences.getString(Constants.USER_YUID, ""));
        return u;

    }

    /**
     * Returns -1 for a null context or when no uid has ever been stored, and 0 after setMyUid has
     * run.
     */
    public static int getMyUid(Context context) {
        if (context == null) {
            return -1;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(Constants.USER_UID, -1);
    }

    /**
     * Resets the stored uid to 0 and empties the stored password. commit() writes synchronously,
     * so a read right after this call sees the cleared values.
     */
    public static void setMyUid(Context context) {
        if (context != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(Constants.USER_UID, 0).putString(Constants.USER_PASSWORD, "").commit();
        }
    }

    /**
     * The reporter's uid comes from preferences, falling back to 0 when none is stored. Numbers
     * are sent as strings in the params map. Feedback is a toast, as in lahei.
     */
    public static void report(final Activity context, int oid, int type, String filePath, String content, String remark) {
        Map<String, String> params = new HashMap<String, String>();
        int uid = PreferenceManager.getDefaultSharedPreferences(context).getInt(Constants.USER_UID, 0);
        params.put("uid", uid + "");
        params.put("type", type + "");
        params.put("filePath", filePath);
        params.put("content", content);
        params.put("remark", remark);
        params.put("oid", oid + "");
        OkHttpUtils.postJson(context).url(URLConstants.URL_SET_REPORT).params(params).build().execute(new DialogCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast2(context, "网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    ToastUtils.showToast2(context, "举报成功", 0);
                } else {
                    ToastUtils.showToast2(context, response.getErrorMessage(), 1);
                }
            }
        });
    }

    /**
     * Makes sure the owner uid has three records in its list: one for id 10000, one for
     * Constants.KEFU and one for -10. Each is added only when exsits returns false for that pair,
     * so calling this again does not add a second copy.
     */
    public static void creatSystemMsg(int uid) {// 创建消息列表
        if (!RecordDao.getInstance().exsits(10000, uid)) {
            Recordbean record = Recordbean.getSystemRecord(uid);
            RecordDao.getInstance().addMessage(record);
        }

        if (!RecordDao.getInstance().exsits(Constants.KEFU, uid)) {
            Recordbean record = Recordbean.getServiceRecord(uid);
            RecordDao.getInstance().addMessage(record);
        }

        // 好友申请入口
        if (!RecordDao.getInstance().exsits(-10, uid)) {
            Recordbean record = new Recordbean(1, uid, -10, "", "申请加为好友", "", "");
            RecordDao.getInstance().addMessage(record);
        }
    }

    /**
     * A null user gives 0 without a database query; otherwise counts unread messages for the
     * user's uid.
     */
    public static int getNotReadMsg(UserData userData) {
        if (userData == null) {
            return 0;
        }
        return MessageDao.getInstance().getNotReadMsgCount(userData.getUid());
    }

    public static int getNotReadMsgByUid(int uid) {
        // Uid 0, the value setMyUid stores, short-circuits to 0. Other values, including -1, are
        // still looked up.
        if (uid == 0) {
            return 0;
        }
        return MessageDao.getInstance().getNotReadMsgCount(uid);
    }

    /**
     * Checks the uid read by getMyUid, which is -1 when none is stored.
     */
    public static boolean isManagerUser(Context context) {
        return isManagerUser(context, getMyUid(context));
    }

    /**
     * 是否是管理用户
     *
     */
    public static boolean isManagerUser(Context context, int uid) {
        // USER_MANAGER holds a comma-separated id list. Each entry must equal the uid's decimal
        // text exactly, so "10001,21507" matches uid 21507, but an entry with a leading space
        // would not. An empty setting splits to a single "" and never matches. The managerUser
        // array is not consulted here.
        String manager = PreferenceManager.getDefaultSharedPreferences(context).getString(Constants.USER_MANAGER, "");
        String[] s = manager.split(",");
        for (String e : s) {
            if (e.equals(uid + "")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 靓号用户
     *
     */
    public static boolean isLiangHaoUser(Context context, int uid) {
        // Uses the same comma-separated exact-match rule as isManagerUser, read from
        // USER_LIANGHAO, and logs the raw stored string first.
        String liangHao = PreferenceManager.getDefaultSharedPreferences(context).getString(Constants.USER_LIANGHAO, "");
        LogUtil.e(liangHao + "======");
        String[] s = liangHao.split(",");
        for (String e : s) {
            if (e.equals(uid + "")) {
                return true;
            }
        }
        return false;
    }

    /**
     * oData must be non-null. Your own uid opens MyDetailActivity with no extras; any other uid
     * opens YudaoDetailsActivity carrying the user under "user" and the flag under "free".
     */
    public static void goUserDetailsOrMyDetails(Context context, UserData oData, boolean isCommonBall) {
        int myuids = getMyUid(context);
        if (oData.getUid() == myuids) {
            context.startActivity(new Intent(context, MyDetailActivity.class));

        } else {
            Intent intent = new Intent(context, YudaoDetailsActivity.class);
            intent.putExtra("user", oData);
            intent.putExtra("free", isCommonBall);
            context.startActivity(intent);
        }
    }

    public static void goUserDetailsOrMyDetails(Context context, UserData oData, boolean isCommonBall, String zhu, int age) {
        // zhu and age are used only in this log line; the navigation below matches the
        // three-argument overload.
        LogUtil.e("=======" + SexUtil.isNv(zhu) + "====" + age + "====" + SexUtil.isNan(oData.getSex()));

        int myuids = getMyUid(context);
        if (oData.getUid() == myuids) {
            context.startActivity(new Intent(context, MyDetailActivity.class));

        } else {
            Intent intent = new Intent(context, YudaoDetailsActivity.class);
            intent.putExtra("user", oData);
            intent.putExtra("free", isCommonBall);
            context.startActivity(intent);

        }

    }
}
