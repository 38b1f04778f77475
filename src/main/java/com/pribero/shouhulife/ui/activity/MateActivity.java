/*
 * Shows a matching screen where a search icon spins while the user sits in a match pool and a
 * flipper scrolls through pairs of nicknames. onCreate starts the spin and asks for two nickname
 * lists, one for "f" and one for "m". Each response fills its own list and calls setMateInfo,
 * which does nothing until both lists are present, so the responses may arrive in either order.
 * The back key is swallowed, so the user leaves only through the two buttons.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.NickBean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.SexUtil;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MateActivity extends BaseActivity {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_mate)
    TextView tvMate;
    @BindView(R.id.viewfli)
    ViewFlipper viewFli;


    /**
     * Filled by getUserNick in the slot SexUtil.isNan picks. Each stays null until its own request
     * succeeds.
     */
    List<NickBean> nickBeansNan;
    List<NickBean> nickBeansNv;

    @Override
    protected int getContentView() {
        return R.layout.aty_mate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // Both requests run at once. Whichever of them succeeds second is the one that makes
        // setMateInfo build the pages.
        getUserNick("f");
        getUserNick("m");


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the join request is posted again each time
        // the screen comes back to the foreground.
        joinMate();
    }

    private void init() {
        ivSearch.startAnimation(getAnimatorSet());
    }


    /**
     * Turns the view once every 10000 ms around a pivot at its right edge and top
     * (RELATIVE_TO_SELF 1 on x, 0 on y). The 1000000 repeats keep it turning for as long as the
     * screen is realistically open.
     */
    private RotateAnimation getAnimatorSet() {
        RotateAnimation animatorSet = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        animatorSet.setDuration(10000);
        animatorSet.setFillAfter(false);
        animatorSet.setRepeatCount(1000000);
        animatorSet.setRepeatMode(Animation.INFINITE);
        return animatorSet;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so this route cannot close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean statusBarFont() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return R.color.translucent;
    }

    @OnClick({R.id.iv_background, R.id.iv_close})
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_background:
                // Closes without calling exitMate, so no exit request is sent. This is the flag
                // that exitMate later clears.
                app.isBackGroundPiPei=true;
                finish();
                break;
            case R.id.iv_close:

                exitMate();

                break;
        }
    }


    /**
     * Posts the current uid to the join endpoint. A reply needs no handling here, but a network
     * failure shows a toast and closes the screen.
     */
    private void joinMate() {
        OkHttpUtils.postJson().url(URLConstants.URL_MATE_JOIN)
                .addParams("uid", UserModel.getMyUid(this))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                showToast("网络异常");
                finish();
            }

            @Override
            public void onResponse(HttpResultBean httpResultBean) {
                super.onResponse(httpResultBean);
            }
        });
    }

    /**
     * Posts the current uid to the exit endpoint. A network error, a server error and a success
     * all clear app.isBackGroundPiPei and finish, and either kind of failure also shows a toast.
     */
    private void exitMate() {
        OkHttpUtils.postJson().url(URLConstants.URL_MATE_JOINOUT)
                .addParams("uid", UserModel.getMyUid(this))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                showToast("网络异常");
                app.isBackGroundPiPei=false;
                finish();
            }

            @Override
            public void onResponse(HttpResultBean httpResultBean) {
                super.onResponse(httpResultBean);
                if (httpResultBean.getIsError() == 0) {
                    app.isBackGroundPiPei=false;
                } else {
                    showToast(httpResultBean.getErrorMessage());
                    app.isBackGroundPiPei=false;
                }
                finish();
            }
        });
    }



    /**
     * Asks for 30 nicknames of the given sex and stores the parsed list. A server error or a
     * network failure leaves that list null, so no pages are built.
     */
    private void getUserNick(final String sex) {
        OkHttpUtils.get(MateActivity.this)
                .url(URLConstants.URL_USER_NICKL)
                .addParams("sex", sex)
                .addParams("size", 30)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(HttpResultBean httpResultBean) {
                        super.onResponse(httpResultBean);
                        if (httpResultBean.getIsError() == 0) {
                            if (SexUtil.isNan(sex)) {
                                nickBeansNan = JSON.parseArray(httpResultBean.getData(), NickBean.class);
                            } else {
                                nickBeansNv = JSON.parseArray(httpResultBean.getData(), NickBean.class);
                            }
                            setMateInfo();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }
                });
    }

    /**
     * Waits for both lists, then inflates 20 rows. Row i pairs item i of nickBeansNan with item i
     * of nickBeansNv, so row 0 shows the first nickname of each. The rows go into the flipper,
     * which gets slide-up animations and starts cycling.
     */
    private void setMateInfo() {
        if (nickBeansNan == null || nickBeansNv == null) {
            return;
        }
        List<View> views = new ArrayList<>();
        int maxMate = 20;
        for (int i = 0; i < maxMate; i++) {
            View view = View.inflate(this, R.layout.view_mate_info, null);
            //获取TextView并设置昵称
            TextView tvUser1 = view.findViewById(R.id.tv_user1);
            tvUser1.setText(nickBeansNan.get(i).getVal());
            TextView tvUser2 = view.findViewById(R.id.tv_user2);
            tvUser2.setText(nickBeansNv.get(i).getVal());
            views.add(view);
        }
        for (View view : views) {
            viewFli.addView(view);//添加要循环播放的View
        }

        viewFli.setInAnimation(this, R.anim.push_up_in_text);//设置进入动画
        viewFli.setOutAnimation(this, R.anim.push_up_out_text);//设置退出动画

        viewFli.startFlipping();//开始播放
    }
}
