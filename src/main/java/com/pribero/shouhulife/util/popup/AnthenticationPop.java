/*
 * Presents a centred input popup that submits a typed code, together with the current user's uid,
 * to the family endpoint. The constructor sets everything up through init, the OK button validates
 * the field and then calls setData, and the server's answer is reported only through toasts, so
 * the popup stays open after a request. Callers construct it and then call show.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**家族邀请
 */
public class AnthenticationPop extends PopupWindow {

    /**
     * Host activity, used for inflation, toasts, the uid lookup and as the anchor window in show.
     */
    private Activity activity;

    EditText etCode;

    public AnthenticationPop(Activity activity){
        this.activity =activity;
        init();
    }

    /**
     * Returns before inflating when the activity is already finishing, so no content view is set
     * in that case.
     */
    private void init() {
        if (activity.isFinishing()){
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_anthentication,null);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        etCode = view.findViewById(R.id.et_code);

        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // The text is trimmed before the check, so a code of only spaces is rejected with a
            // toast and no request is made.
            if (TextUtils.isEmpty(etCode.getText().toString().trim())){
                ToastUtils.showToast(activity,"请输入工会ID");
                return;
            }
            setData();
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    /**
     * Anchors to the activity's decor view so the popup is centred over the whole window.
     */
    public void show(){
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    private void setData(){
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_USER_FAMILY)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("labourcoce", etCode.getText().toString().trim())
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity,"网络异常",2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        // An isError of 0 means the request was accepted; any other value shows
                        // the server's own message instead.
                        if (response.getIsError()==0){
                            ToastUtils.showToast2(activity,"申请成功,等待工会确认",0);
                        }else {
                            ToastUtils.showToast2(activity,response.getErrorMessage(),1);
                        }
                    }
                });
    }
}
