/*
 * Shows the profile and guard statistics of the user who guards the current user, and lets the
 * current user open a chat with them. The data is fetched once each time the view is created:
 * getData sends the stored uid to URL_GUARD_ME and, on a successful response, fills the bound
 * views and builds userData. It then swaps the empty placeholder for the details and the chat
 * button. chatClick depends on that response, because userData stays null until it arrives. A
 * network failure only shows a toast, and the empty layout stays in place.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**
 *我被守护界面
 */

public class GuardedFragment extends BaseFragment {
    /**
     * These fields are assigned by GuardedFragment_ViewBinding, so they must not be private, and
     * their ids must exist in the layout or binding throws.
     */
    @BindView(R.id.item_head)
    ImageView imageView;
    @BindView(R.id.item_nick)
    TextView tvName;
    @BindView(R.id.item_id)
    TextView tvId;
    @BindView(R.id.item_other)
    TextView tvOther;
    @BindView(R.id.item_day)
    TextView tvDay;
    @BindView(R.id.item_allday)
    TextView tvAllDay;
    @BindView(R.id.item_giftcost)
    TextView tvGift;
    @BindView(R.id.item_call)
    TextView tvCall;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.tv_chat)
    TextView tvChat;

    /**
     * This stays null until a successful response, so the chat button does nothing before then or
     * after an error response.
     */
    UserData userData;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request runs each time a view is created, so a recreated view reloads the data
        // rather than keeping old text.
        getData();
    }

    /**
     * Sends an asynchronous GET with the current uid and fills the views in the callback, so none
     * of the views change until the server answers.
     */
    public void getData(){
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GUARD_ME)
                .addParams("uid",UserModel.getMyUid(getContext()))
                .build()
                .execute(new DialogCallback(getContext(),false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常",1);
                    }
                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        // A non-zero isError leaves the placeholder visible and shows no message.
                        if (response.getIsError() == 0){
                            // The data string is parsed as a JSON object. Each field below is read
                            // by key, and the numbers are shown as the server sent them as
                            // strings.
                            JSONObject jsonObject = JSON.parseObject(response.getData());
                            ImageUtils.loadHead(jsonObject.getString("head"),imageView);
                            tvName.setText(jsonObject.getString("nick"));
                            tvId.setText("ID:"+jsonObject.getString("uid"));
                            // The age is written first, and the sex suffix is appended below, so
                            // an age of "23" with sex "f" ends up as "23 女".
                            tvOther.setText(jsonObject.getString("age"));
                            // fastjson's getIntValue yields 0 when uid is absent, so the chat
                            // target would then carry uid 0.
                            userData = new UserData(jsonObject.getIntValue("uid"),
                                    jsonObject.getString("nick"),
                                    jsonObject.getString("head"),
                                    jsonObject.getString("sex"));
                            // Only the exact value "f" is shown as female; any other value,
                            // including an empty or missing one, is shown as male.
                            if ("f".equals(jsonObject.getString("sex"))){
                                tvOther.append(" 女");
                            }else {
                                tvOther.append(" 男");
                            }
                            // The values are wrapped in fixed units, so remain_days "5" shows as
                            // "守护剩余5天" and cost_total "120" shows as "120豆".
                            tvDay.setText("守护剩余"+jsonObject.getString("remain_days")+"天");
                            tvAllDay.setText(jsonObject.getString("finish_days")+"天");
                            tvGift.setText(jsonObject.getString("cost_total")+"豆");
                            tvCall.setText(jsonObject.getString("call_num")+"次");
                            scrollView.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE keeps the placeholder's space in the
                            // layout while it is hidden.
                            flEmpty.setVisibility(View.INVISIBLE);
                            tvChat.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Opens ChatActivity with the guarding user passed as the "user" extra. It returns early until
     * getData has built userData.
     */
    @OnClick(R.id.tv_chat)
    public void chatClick(){
        if (userData == null)
            return;
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("user", userData);
        // Request code 2 tags this launch for any result handling in the fragment.
        startActivityForResult(intent, 2);
    }

    @Override
    protected int getContentView() {
        return R.layout.fradment_guarded;
    }
}
