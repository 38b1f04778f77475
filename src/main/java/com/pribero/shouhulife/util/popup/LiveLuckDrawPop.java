/*
 * Shows a full-screen lucky-draw popup that loads the wheel's prize squares and cost for the
 * current reward type, plays SVGA wheel animations, and sends single draws or ten-draws. init
 * builds the views and starts the first data and balance requests. getLuckyData fills model and
 * the matching name and picture arrays that each wheel animation reads. luckNum locks the controls
 * and plays the spin, then after timed delays updates the balance, adds the results to a capped
 * history list, unlocks the controls and may play a highlight animation whose prize image comes
 * from ivWinSrc. The constructor must run init before initSvga, because initSvga sets up the image
 * view that init looks up.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.mylibrary.widget.ToastUtils;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.entity.huidan.LuckyActiveGift;
import com.pribero.shouhulife.entity.huidan.LuckyActiveModel;
import com.pribero.shouhulife.entity.huidan.LuckyGiftImgBean;
import com.pribero.shouhulife.entity.huidan.LuckyInActive;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.LuckyGiftImgAdapter;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.LuckDrawSvga;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LiveLuckDrawPop extends PopupWindow {
    OneLiveActivity activity;
    /**
     * Copies of each square's reward name and picture from model.squarelist, kept at matching
     * indexes, rebuilt on every successful data load and passed to each non-highlight animation.
     */
    String[] strLuckyName, strLuckyImg;
    RecyclerView recyclerView;
    LuckyGiftImgAdapter adapter;
    private SVGAImageView imageView;
    private SVGAImageView imageView1;
    /**
     * parser decodes the wheel animations for imageView; parser1 decodes only the highlight
     * animation for imageView1.
     */
    private SVGAParser parser, parser1;
    private LinearLayout tvLuckBtnOne;
    private TextView tvLuckBtnOne_cost;
    private TextView tvLuckBtnTen;
    private AnimationDrawable animationDrawable;
    private TextView tvLuckyCoin;
    //幸运转盘
    private int luckyType;
    /**
     * Last successfully loaded wheel data; it stays null until the first data response arrives.
     */
    private LuckyActiveModel model;
    private TextView tvNum;
    private TextView tvTab1;
    private TextView tvTab2;
    /**
     * Draw-result history shown in the list; luckNum removes the oldest entry before each add once
     * it holds more than 9, so it never exceeds 10 items.
     */
    private List<LuckyGiftImgBean> luckygiftList;
    private ImageView ivWin;
    /**
     * Picture of the best prize from the latest draw; it is set before the highlight animation is
     * decoded and read 2000 ms after that animation starts.
     */
    private String ivWinSrc;

    public LiveLuckDrawPop(Activity myContext, int luckyType) {
        // The context is cast, so it must be a OneLiveActivity or a ClassCastException is thrown.
        this.activity = (OneLiveActivity) myContext;
        this.luckyType = luckyType;
        init();
        initSvga();
    }

    private void init() {
        // When the activity is finishing, no views or content are set up, so fields such as
        // imageView1 and animationDrawable stay null; initSvga and stopAnim check for that.
        if (activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_live_luck_draw, null);
        imageView = view.findViewById(R.id.imageView);
        imageView1 = view.findViewById(R.id.imageView1);
        ivWin = view.findViewById(R.id.iv_win_img);
        ivWin.setVisibility(View.INVISIBLE);
        view.findViewById(R.id.tv_rule).setOnClickListener(v -> {
            showRule();
        });
        tvNum = view.findViewById(R.id.tv_luck_ten_num);//连抽数量
        tvNum.setText("");
        tvLuckBtnOne = view.findViewById(R.id.tv_btn1);//单抽
        tvLuckBtnTen = view.findViewById(R.id.tv_btn2);//10连抽
        tvLuckBtnOne_cost = view.findViewById(R.id.tv_btn1_text);
        tvLuckyCoin = view.findViewById(R.id.tv_luck_coin);

        ImageView ivDraw = view.findViewById(R.id.iv_luck_draw);//转盘动画
        // The frame animation must be the layout's background drawable for this view, or the cast
        // throws.
        animationDrawable = (AnimationDrawable) ivDraw.getBackground();
        animationDrawable.start();
        tvTab1 = view.findViewById(R.id.tv_ordinary);
        tvTab2 = view.findViewById(R.id.tv_senior);
        // Each tab highlights itself, dims the other, switches the reward type and reloads the
        // wheel; draws sent afterwards use the new type.
        tvTab1.setOnClickListener(v -> {
            tvTab1.setBackgroundResource(R.drawable.bg_ract_f23a6c_3);
            tvTab2.setBackgroundResource(R.drawable.bg_ract_6e1f41_3);
            luckyType = 1;
            getLuckyData();
        });
        tvTab2.setOnClickListener(v -> {
            tvTab2.setBackgroundResource(R.drawable.bg_ract_f23a6c_3);
            tvTab1.setBackgroundResource(R.drawable.bg_ract_6e1f41_3);
            luckyType = 2;
            getLuckyData();
        });
        // The load is asynchronous; its response later fills the cost label and starts the idle
        // wheel animation.
        getLuckyData();
        tvLuckBtnOne.setOnClickListener(v -> {
            luckNum(1);
        });
        tvLuckBtnTen.setOnClickListener(v -> {
            luckNum(10);
        });
        view.findViewById(R.id.ll_recharge).setOnClickListener(v -> {
            Tools.gotoCharge(activity);
            dismiss();
        });
        updateCoin();

        luckygiftList = new ArrayList<>();
        setOnDismissListener(() -> {
            stopAnim();
        });
        adapter = new LuckyGiftImgAdapter();
        recyclerView = view.findViewById(R.id.rv_gift_img);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.view_bg).setOnClickListener(v -> {
            dismiss();
        });
        // An empty listener makes the bottom panel clickable, so taps on it are consumed instead
        // of falling through to what lies beneath.
        view.findViewById(R.id.clbottom).setOnClickListener(v -> {

        });

        if (luckyType == 3) {//类型3时隐藏切换标签
            // INVISIBLE hides the tabs but keeps their space in the layout.
            tvTab1.setVisibility(View.INVISIBLE);
            tvTab2.setVisibility(View.INVISIBLE);
        }

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show() {
        // Anchored to the activity's decor view at the bottom; with both dimensions MATCH_PARENT
        // the popup covers the window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void stopAnim() {
        // Runs from the dismiss listener; the null check covers a popup whose init returned early.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    private void showRule() {
        // The rule text comes from model, so taps before the first successful load are ignored.
        if (model == null) {
            return;
        }
        new LiveLuckDrawRulePop(activity, model.rule).show();
    }

    //获取幸运抽奖页面数据
    private void getLuckyData() {
        OkHttpUtils
                .get()
                .url(URLConstants.URL_LUCKY_DATA)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("reward_type", luckyType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure or a server-reported error closes the whole popup, so
                        // a failed tab switch also dismisses it.
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 2);
                        dismiss();
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            model = JSONObject.parseObject(bean.getData(), LuckyActiveModel.class);
                            tvLuckBtnOne_cost.setText(String.format("%d钻石/次", model.cost));
                            setLuckyData();
                        } else {
                            ToastUtils.showToast2(activity, bean.getErrorMessage(), 2);
                            dismiss();
                        }
                    }
                });
    }

    private void setLuckyData() {
        if (model != null) {
            // Both arrays are sized from squarelist and filled at the same index, so name i and
            // picture i describe the same square; the idle animation luck1 then restarts with no
            // winner name.
            strLuckyName = new String[model.squarelist.size()];
            strLuckyImg = new String[model.squarelist.size()];
            for (int i = 0; i < model.squarelist.size(); i++) {
                strLuckyName[i] = model.squarelist.get(i).rewardname;
                strLuckyImg[i] = model.squarelist.get(i).rewardpic;
            }
            playSvga("luck1.svga", imageView, "");
        }
    }

    private void unabledClick() {
        // Locks both draw buttons and both type tabs and swaps the button backgrounds, so neither
        // a second draw nor a type change can start while a draw is in flight.
        tvLuckBtnOne.setEnabled(false);
        tvLuckBtnTen.setEnabled(false);
        tvTab1.setEnabled(false);
        tvTab2.setEnabled(false);
        tvLuckBtnOne.setBackgroundResource(R.drawable.bg_jb_ff0000_f58478_);
        tvLuckBtnTen.setBackgroundResource(R.drawable.bg_jb_ff0000_f58478_);
    }

    private void enabledClick() {
        tvLuckBtnOne.setEnabled(true);
        tvLuckBtnTen.setEnabled(true);
        tvTab1.setEnabled(true);
        tvTab2.setEnabled(true);
        tvLuckBtnOne.setBackgroundResource(R.drawable.bg_jb_ff0000_f58478);
        tvLuckBtnTen.setBackgroundResource(R.drawable.bg_jb_ff0000_f58478);
    }

    /***
     * 幸运抽奖
     * @param num 抽奖次数
     */
    public void luckNum(int num) {
        // The controls are locked before the request and unlocked on a network error, on an empty
        // parse, on a server error, or 3700 ms after a successful response.
        unabledClick();
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_LUCKY)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("reward_type", luckyType)
                .addParams("key", activity.channel1)
                .addParams("num", num)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 2);
                        enabledClick();
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            LuckyInActive active = JSONObject.parseObject(bean.getData(), LuckyInActive.class);
                            if (active == null) {
                                enabledClick();
                                return;
                            }
                            // The spin animation receives only the first gift's name; for a
                            // ten-draw the other results appear only in the history list.
                            if (active != null && active.getActivegift() != null && active.getActivegift().size() > 0) {
                                playSvga("luck2.svga", imageView, active.getActivegift().get(0).rewardname);
                            }
                            // After 500 ms the label shows the coin value returned by the draw,
                            // and after another 3200 ms the results are applied, giving the spin
                            // about 3.7 s to play.
                            new Handler().postDelayed(() -> {
                                // active is known to be non-null here; it is checked right after
                                // parsing.
                                tvLuckyCoin.setText(String.format("钻石:%s", active.getCoin()));
                                new Handler().postDelayed(() -> {
                                    if (active.getActivegift() != null && active.getActivegift().size() > 0) {
                                        for (LuckyActiveGift gift : active.getActivegift()) {
                                            // Trimming before each add keeps the history at 10
                                            // entries: with 10 already held, a ten-draw removes
                                            // one old entry per new gift, leaving only the ten new
                                            // results.
                                            if (luckygiftList != null && luckygiftList.size() > 9) {
                                                luckygiftList.remove(0);
                                            }
                                            luckygiftList.add(new LuckyGiftImgBean("抽中 " + gift.rewardname));
                                        }
                                        LogUtil.e("礼物中奖信息 " + luckygiftList.size());
                                        adapter.setNewData(luckygiftList);
                                        // Scrolls to the newest result at the end of the list.
                                        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                                    }
                                    enabledClick();
                                    // Returns the wheel to the idle animation once the spin has
                                    // had its time.
                                    playSvga("luck1.svga", imageView, "");
                                    if (active.getActivegift() != null && active.getActivegift().size() > 0) {
                                        if (active.getActivegift().size() > 1) {//连抽
                                            // Starting at 9 means only gifts below level 9 can set
                                            // ivWinSrc, and the strict comparison keeps the first
                                            // of equal lowest levels. Example: levels 5, 2, 7, 2
                                            // give levelT 2 and the second gift's picture, and
                                            // since 2 < 4 the highlight plays.
                                            int levelT = 9;
                                            for (LuckyActiveGift gift : active.getActivegift()) {
                                                if (gift.level < levelT) {
                                                    ivWinSrc = gift.rewardpic;
                                                    levelT = gift.level;
                                                }
                                            }
                                            if (levelT < 4) {
                                                playSvga("luck3.svga", imageView1, "");
                                            }
                                        } else {
                                            // A single draw replaces ivWinSrc and plays the
                                            // highlight only when its level is below 4.
                                            if (active.getActivegift().get(0).level < 4) {
                                                ivWinSrc = active.getActivegift().get(0).rewardpic;
                                                playSvga("luck3.svga", imageView1, "");
                                            }
                                        }
                                    }
                                }, 3200);
                            }, 500);
                        } else {
                            // A server-reported draw error leaves the popup open, unlike errors
                            // while loading wheel data, and clears the count label.
                            ToastUtils.showToast2(activity, bean.getErrorMessage(), 2);
                            enabledClick();
                            tvNum.setText("");
                        }
                    }
                });
    }

    public void updateCoin() {
        // Fetches the current diamond balance; it is called from init, while draws update the same
        // label from their own response.
        OkHttpUtils
                .get(activity)
                .url(URLConstants.URL_GET_BILL)
                .addParams("uid", UserModel.getMyUid(activity))
                .build()
                .execute(new DialogCallback(activity, false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            DepositBean bean1 = JSONObject.parseObject(bean.getData(), DepositBean.class);
                            tvLuckyCoin.setText(String.format("钻石:%s", bean1.getAll()));
                        }
                    }
                });
    }

    private void initSvga() {
        //初始化SVGA动画
        parser = new SVGAParser(activity);
        parser1 = new SVGAParser(activity);
        // The parsers are created even when init returned early; only the highlight view setup is
        // skipped then.
        if (imageView1 == null) {
            return;
        }
        // The highlight plays once, and when it finishes the prize image shown during it is hidden
        // again.
        imageView1.setLoops(1);
        imageView1.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                ivWin.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
    }

    /**
     * luck3 goes through parser1 into imageView1 whatever view is passed; any other file goes
     * through parser into the given view.
     */
    private void playSvga(String giftFile, SVGAImageView animationView, String winName) {
        try {
            if ("luck3.svga".equals(giftFile)) {
                parser1.decodeFromAssets(giftFile, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {
                        LogUtil.e("动画礼物播放出错");
                    }

                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {

                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        imageView1.setImageDrawable(drawable);
                        imageView1.startAnimation();

                        Tools.StartLuckyMusicService(activity,"com.meida.startMusic.action");

                        // The prize image appears 2000 ms into the highlight and stays until
                        // onFinished hides it or another wheel animation starts.
                        new Handler().postDelayed(() -> {
                            ivWin.setVisibility(View.VISIBLE);
                            ImageUtils.loadImage(ivWinSrc, ivWin);
                        }, 2000);
                    }
                });
            } else {//播放动画
                // Hides a prize image left from an earlier highlight before a wheel animation
                // starts.
                ivWin.setVisibility(View.INVISIBLE);
                parser.decodeFromAssets(giftFile, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {
                        LogUtil.e("动画礼物播放出错");
                    }

                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // The boolean is true only for the spin file luck2, and winName is empty
                        // for the idle animation.
                        LuckDrawSvga.playCPAnimSVGA(activity, strLuckyName, strLuckyImg, videoItem, animationView, "luck2.svga".equals(giftFile), winName);
                    }
                });
            }
        } catch (Exception e) {
            // An exception here is printed and that animation is skipped.
            e.printStackTrace();
        }
    }
}
