/*
 * Shows and edits a user's identification state, taken from the serialized UserNum in intent extra
 * "user". onCreate picks the visible rows from isidentification. State 0 and any unknown value
 * show only the "not identified" text, state 1 shows the identify row, and state 2 shows both
 * rows, with the show box set from chatisshow. The row clicks flip their check boxes, and confirm
 * posts the chosen state to URL_UPDATEINDENTIFY, with one set of parameters for state 1 and
 * another for the rest.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserNum;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UserRenzhenActivity extends BaseActivity {
    @BindView(R.id.tv_norenzhen)
    TextView tvNoRenzhen;
    @BindView(R.id.item_renzhen)
    FrameLayout llRenzhen;
    @BindView(R.id.item_show)
    FrameLayout llShow;
    @BindView(R.id.check_renzhen)
    CheckBox checkRenzhen;
    @BindView(R.id.check_show)
    CheckBox checkShow;
    @BindView(R.id.tv_renzhen)
    TextView tvRenzhen;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.btn_confirm)
    TextView tvConfirm;

    /**
     * Must be non-null: onCreate dereferences it without a check, so an intent without the "user"
     * extra fails at start.
     */
    private UserNum user;

    @Override
    protected int getContentView() {
        return R.layout.activity_user_renzhen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = (UserNum) getIntent().getSerializableExtra("user");
        // The bound views are used right after super.onCreate, so they must be bound by then.
        if(user.getIsidentification()==0){
            tvNoRenzhen.setVisibility(View.VISIBLE);
            llRenzhen.setVisibility(View.GONE);
            llShow.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
        }else if(user.getIsidentification()==1){
            tvNoRenzhen.setVisibility(View.GONE);
            llRenzhen.setVisibility(View.VISIBLE);
            llShow.setVisibility(View.GONE);
        }else if(user.getIsidentification()==2){
            tvNoRenzhen.setVisibility(View.GONE);
            llRenzhen.setVisibility(View.VISIBLE);
            llShow.setVisibility(View.VISIBLE);
            tvRenzhen.setText("取消认证");
            // Only chatisshow 1 checks the box, and any other value leaves it unchecked.
            if(user.getChatisshow()==1){
                checkShow.setChecked(true);
            }else {
                checkShow.setChecked(false);
            }
        }else {
            tvNoRenzhen.setVisibility(View.VISIBLE);
            llRenzhen.setVisibility(View.GONE);
            llShow.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.item_renzhen)
    public void renzhenClick() {
        // The row itself takes the click, so the box is flipped by hand.
        if (checkRenzhen.isChecked()) {
            checkRenzhen.setChecked(false);
        } else {
            checkRenzhen.setChecked(true);
        }
        // Only state 1 ties the show row to the identify box, and in state 2 the row stays visible
        // whatever the box says.
        if(user.getIsidentification()==1){
            if(checkRenzhen.isChecked()){
                llShow.setVisibility(View.VISIBLE);
            }else {
                llShow.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.item_show)
    public void showClick() {
        if (checkShow.isChecked()) {
            checkShow.setChecked(false);
        } else {
            checkShow.setChecked(true);
        }
    }


    @OnClick(R.id.btn_confirm)
    public void confirmClick() {
        // State 1 sends a request only when the identify box is checked. It sends type "0" and
        // is_identification "2", and isshow follows the show box, so a checked show box sends "1".
        if(user.getIsidentification()==1){
            if(checkRenzhen.isChecked()){
                OkHttpUtils.postJson(this)
                        .url(URLConstants.URL_UPDATEINDENTIFY)
                        .addParams("uid", UserModel.getMyUid(this))
                        .addParams("oid", user.getOid())
                        .addParams("type","0")
                        .addParams("is_identification", "2")
                        .addParams("isshow", checkShow.isChecked() ? "1" : "0")
                        .build()
                        .execute(new DialogCallback(this) {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Network failures show a fixed toast and leave the screen as it
                                // is.
                                showResultToast("网络异常", 1);
                            }

                            @Override
                            public void onResponse(HttpResultBean baseResultBean) {
                                super.onResponse(baseResultBean);
                                // The server's message is shown for both success and failure, and
                                // the activity stays open.
                                showResultToast(baseResultBean.getErrorMessage(), 0);
                            }
                        });
            }else {
                // With the box unchecked, only a prompt is shown and no request is made.
                showResultToast("请操作", 2);
            }
        }else {
            // This branch is reached in state 2, since confirm is hidden in state 0 and in unknown
            // states; numeric ids are turned into strings with +"".
            Map<String, String> map=new HashMap<>();
            map.put("uid",UserModel.getMyUid(this)+"");
            map.put("oid",user.getOid()+"");
            // A checked box sends type "0" plus is_identification "0", and an unchecked box sends
            // type "2" with no is_identification key at all.
            map.put("type",checkRenzhen.isChecked() ?"0":"2");
            map.put("isshow",checkShow.isChecked() ? "1" : "0");
            if(checkRenzhen.isChecked()){
                map.put("is_identification", "0");
            }
            OkHttpUtils.postJson(this)
                    .url(URLConstants.URL_UPDATEINDENTIFY)
                    .params(map)
                    .build()
                    .execute(new DialogCallback(this) {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showResultToast("网络异常", 1);
                        }

                        @Override
                        public void onResponse(HttpResultBean baseResultBean) {
                            super.onResponse(baseResultBean);
                            showResultToast(baseResultBean.getErrorMessage(), 0);
                        }
                    });
        }
    }
}
