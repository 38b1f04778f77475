/*
 * Asks the server whether a newer app build exists and, if so, shows an update dialog whose
 * confirm button hands the download to UpdateService. checkUpdate sends a GET with type=1 and, on
 * a successful result, parses the data string as JSON and compares its force_version and version
 * fields with the installed version code. force_version is checked first, so a forced dialog wins
 * when both values are newer. showDialog reuses that same JSON for the message text, the download
 * url and the version label passed to the service.
 */
package com.pribero.shouhulife.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pribero.mylibrary.utils.APKVersionCodeUtils;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.services.UpdateService;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本管理
 *
 */
public class UpdateManager {

    /**
     * The activity serves as context for the request callback, the dialog and the service start,
     * and its finishing state decides whether the dialog may be shown.
     */
    private Activity mContext;

    public UpdateManager(Activity context) {
        this.mContext = context;
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        OkHttpUtils
                .get(this)
                .url(URLConstants.URL_APP)
                .addParams("type", 1)
                .build()
                .execute(new DialogCallback(mContext, false) {
                    @Override
                    public void onResponse(HttpResultBean httpResultBean) {
                        super.onResponse(httpResultBean);
                        // Only a zero error flag is handled. Example with installed code 10:
                        // force_version 12 gives a forced dialog; force_version missing (read as
                        // 0) and version 11 gives an optional dialog; both at or below 10 shows
                        // nothing.
                        if (0 == httpResultBean.getIsError()) {
                            try {
                                JSONObject object = new JSONObject(httpResultBean.getData());
                                int versionCode = APKVersionCodeUtils.getVersionCode(mContext);
                                if (object.optInt("force_version", 0) > versionCode) {
                                    showDialog(object, true);
                                } else if (object.optInt("version", 0) > versionCode) {
                                    showDialog(object, false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    private void showDialog(final JSONObject object, boolean isForce) {
        // Turns literal backslash-n sequences from the server text into real line breaks, and
        // appends a newline and a space so the message ends with an extra blank line.
        String content = object.optString("content").replace("\\n", "\n") + "\n ";
        final View inflate = View.inflate(mContext, com.pribero.shouhulife.R.layout.dialog_update, null);
        final TextView version = (TextView) inflate.findViewById(R.id.dialog_version);
        final TextView textView = (TextView) inflate.findViewById(R.id.dialog_content);
        final TextView confirm = (TextView) inflate.findViewById(R.id.dialog_confirm);
        textView.setText(content);
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        dialog.setContentView(inflate);
        // A forced update cannot be closed by back, by touching outside, or by the dismiss button,
        // which is hidden, so confirm is the only way out.
        if (isForce) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            inflate.findViewById(R.id.dialog_dismiss).setVisibility(View.GONE);
        }
        // Skips showing when the activity is finishing, since a dialog window cannot attach to an
        // activity that is going away.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
        inflate.findViewById(R.id.dialog_dismiss).setOnClickListener(v -> dialog.dismiss());
        // Sends the download url and a label such as "v_11" for version 11 to the service, then
        // disables the button so repeated taps cannot start more downloads.
        inflate.findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            Intent i = new Intent(mContext, UpdateService.class);
            i.putExtra("url", object.optString("url"));
            i.putExtra("version", "v_"+object.optInt("version"));
            mContext.startService(i);
            confirm.setText("通知栏查看进度,更新中...");
            confirm.setEnabled(false);
            // An optional dialog closes once the download starts, while a forced one stays open
            // with its disabled button showing progress text.
            if (!isForce) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 比较版本号
     **/
    private boolean checkVersion(String newVersion) {
        String oldStr = Tools.getAppVersionName(mContext);
        LogUtil.i("UpdateManager", "New:" + newVersion + "  old:" + oldStr);
        String[] currArr = newVersion.split("\\.");
        String[] oldArr = oldStr.split("\\.");
        if (currArr.length > oldArr.length) {
            return true;
        }
        try {
            for (int i = 0; i < currArr.length; i++) {
                int curr = Integer.parseInt(currArr[i]);
                int old = Integer.parseInt(oldArr[i]);
                if (curr > old) {
                    return true;
                } else if (curr < old) {
                    return false;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
