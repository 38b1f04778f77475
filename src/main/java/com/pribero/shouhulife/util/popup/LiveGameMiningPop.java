/*
 * Shows a bottom popup with a 5×5 grid for the live-room mining game. It has two tabs that set
 * isGlod and pick reward_type 5 (大奖) or 4 (普通). Opening the popup fetches the coin balance through
 * updateCoin and the board through getDatas, which passes the parsed list to setData. setData
 * rebuilds the shared listMining and stores the game_id in miningID. setDataPush then patches the
 * same list, but only for a matching game_id and tab. Tapping a cell posts its grid position to
 * the server through miningHttp, and only the coin balance is refreshed from that reply.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.mylibrary.utils.ItemDecorationPowerful;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.entity.huidan.MiningBean;
import com.pribero.shouhulife.entity.huidan.MiningHttpBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.MiningAdapter;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The tab views are disabled while getDatas is in flight, so isGlod cannot change between sending
 * a request and applying its reply.
 */
public class LiveGameMiningPop extends PopupWindow {
    private final OneLiveActivity activity;
    private final SharedPreferences sp;
    private TextView tv_cost;

    /**
     * Marquee area filled by setWinInfo, which replaces all of its children on each call.
     */
    ViewFlipper viewFli;
    private TextView tvTab1;//普通
    private TextView tvTab2;//大奖
    private String ruleStr;
    MiningAdapter adapter;
    /**
     * Picks reward_type for every request (true sends 5, false sends 4) and gates which incoming
     * data setData and setDataPush accept.
     */
    boolean isGlod = false;//是否是大奖

    /**
     * Stays 0 until the first setData, so setDataPush drops every push whose game_id is not 0
     * before a board has loaded.
     */
    int miningID = 0;//游戏ID  当前矿数据

    /**
     * The cast means only a OneLiveActivity can be passed; any other Activity throws
     * ClassCastException here, and channel1 is read from it for each request.
     */
    public LiveGameMiningPop(Activity activity, SharedPreferences sp) {
        this.activity = (OneLiveActivity) activity;
        this.sp = sp;
        init();

    }

    private void init() {
        // When the activity is finishing, no view is inflated and no request is sent.
        if (activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_game_mining, null);

        tv_cost = view.findViewById(R.id.tv_cost);
        viewFli = view.findViewById(R.id.viewfli);

        tvTab1 = view.findViewById(R.id.tv_title1);//普通
        tvTab2 = view.findViewById(R.id.tv_title2);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new ItemDecorationPowerful(2, Color.parseColor("#00ffffff"), 25));
        // Five columns over the 25 items that setData always builds give a 5×5 board.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        adapter = new MiningAdapter();
        recyclerView.setAdapter(adapter);

        // The adapter position is sent unchanged as the server "index", so grid order must match
        // the indexes the server returns in MiningHttpBean.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            miningHttp(position);
        });

        // Each tab restyles both labels, sets isGlod, then reloads the board for that reward_type.
        tvTab1.setOnClickListener(view12 -> {
            tvTab1.setTextColor(activity.getResources().getColor(R.color.c_333));
            tvTab2.setTextColor(activity.getResources().getColor(R.color.white));
            tvTab1.setBackgroundResource(R.mipmap.live_game_mining_tab);
            tvTab2.setBackground(null);
            isGlod = false;
            getDatas();
        });

        tvTab2.setOnClickListener(view12 -> {
            tvTab2.setTextColor(activity.getResources().getColor(R.color.c_333));
            tvTab1.setTextColor(activity.getResources().getColor(R.color.white));
            tvTab2.setBackgroundResource(R.mipmap.live_game_mining_tab);
            tvTab1.setBackground(null);
            isGlod = true;
            getDatas();
        });

        view.findViewById(R.id.tv_win).setOnClickListener(v -> {

        });

        // The popup closes after handing off to the recharge screen.
        view.findViewById(R.id.tv_chongzhi).setOnClickListener(view1 -> {
            Tools.gotoCharge(activity);
            dismiss();
        });

        // Reloads the board for the current tab without changing isGlod.
        view.findViewById(R.id.iv_mining_mvp).setOnClickListener(v -> {
            getDatas();
        });

        view.findViewById(R.id.iv_mining_help).setOnClickListener(v -> {
            showRule();
        });

        // Both requests run on every construction, so each new popup shows fresh balance and board
        // data.
        updateCoin();
        getDatas(); //获取工具数据。每次弹框刷新一次

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds a single marquee line; focusable, single-line and horizontal scrolling are all set
     * because the MARQUEE ellipsize only scrolls under those conditions.
     */
    public void setWinInfo(String charst) {
        List<View> list = new ArrayList<>();

        View view1 = View.inflate(activity, R.layout.view_mining_info, null);
        TextView tv_user1 = view1.findViewById(R.id.tv_user1);
        tv_user1.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        tv_user1.setFocusable(true);
        tv_user1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_user1.setSingleLine();
        tv_user1.setFocusableInTouchMode(true);
        tv_user1.setHorizontallyScrolling(true);
        tv_user1.setText(charst);
        list.add(view1);

        if (viewFli != null) {
            viewFli.removeAllViews(); //重置
        }
        int len = list.size();
        for (int i = 0; i < len; i++) {
            viewFli.addView(list.get(i));
        }
        viewFli.setInAnimation(activity, R.anim.push_up_in_text);
        viewFli.setOutAnimation(activity, R.anim.push_up_out_text);

        viewFli.startFlipping();
    }

    private void showRule() {
        // No rule has been received until getDatas succeeds, so the help button does nothing
        // before then.
        if (StringUtills.isEmpty(ruleStr)) return;
        LiveLuckDrawRulePop pop = new LiveLuckDrawRulePop(activity, ruleStr);
        pop.show();
    }

    /**
     * Rebuilds listMining from scratch: 25 placeholders for unopened cells, then each opened cell
     * replaced at its server index. For example, a list with index 3 and index 17 yields 23
     * placeholders and two reward cells.
     */
    public void setData(boolean glod, List<MiningHttpBean> list, int game_id) {
        // Replies for the other tab are ignored; from getDatas this always passes, because it
        // hands in the current isGlod.
        if (glod != isGlod) return;
        miningID = game_id;

        // One shared instance fills all unopened cells, so mutating one placeholder would change
        // them all.
        MiningBean miningBean = new MiningBean();
        miningBean.setGlod(glod);

        if (null != listMining) listMining.clear();
        //初始化
        for (int i = 0; i < 25; i++) {
            listMining.add(miningBean);
        }

        //赋值开过的
        if (null != list && list.size() > 0) {
            for (MiningHttpBean bean : list) {
                // bean.getIndex() must lie in 0..24, because listMining holds exactly 25 entries
                // at this point.
                listMining.set(bean.getIndex(), new MiningBean(bean.getRewardid(), glod, bean.getRewardpic()));
            }
        }

        adapter.setNewData(listMining);
    }

    public void setDataPush(boolean glod, List<MiningHttpBean> list, int game_id) {
        // Accepts only updates for the board and tab currently shown, and patches cells in place
        // without resetting the others.
        if (game_id != miningID || (glod != isGlod)) return;//该Adaprter类型不一样///不响应

        //赋值开过的
        if (null != listMining && null != list && list.size() > 0) {
            for (MiningHttpBean bean : list) {
                listMining.set(bean.getIndex(), new MiningBean(bean.getRewardid(), glod, bean.getRewardpic()));
            }
        }

        adapter.setNewData(listMining);
    }

    /**
     * Fetches the user's total from the bill endpoint and writes it into tv_cost; errors are
     * silently ignored, so the previous value stays.
     */
    public void updateCoin() {
        OkHttpUtils
                .get(activity)
                .url(URLConstants.URL_GET_BILL)
                .addParams("uid", UserModel.getMyUid(activity))
                .build()
                .execute(new DialogCallback(activity, false) {
                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            DepositBean bean = JSONObject.parseObject(response.getData(), DepositBean.class);
                            tv_cost.setText(String.format("%s", bean.getAll()));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Locks only the two tab views; the grid and the refresh button remain clickable.
     */
    private void setEnabled(boolean b) {
        tvTab1.setEnabled(b);
        tvTab2.setEnabled(b);
    }

    List<MiningBean> listMining = new ArrayList<>();

    /**
     * Loads the board for the current tab, using the room key channel1 from the activity and
     * reward_type chosen by isGlod.
     */
    private void getDatas() {
        // Both paths of the callback re-enable the tabs, so a request that never finishes leaves
        // them locked.
        setEnabled(false);
        OkHttpUtils
                .get(activity)
                .url(URLConstants.URL_MINING_DATA)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("key", activity.channel1)
                .addParams("reward_type", isGlod ? 5 : 4)
                .build()
                .execute(new DialogCallback(activity, false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        LiveGameMiningPop.this.setEnabled(true);
                        ToastUtils.showToast2(activity, "网络异常", 1);
                        // A network failure closes the whole popup rather than leaving an empty
                        // grid.
                        LiveGameMiningPop.this.dismiss();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        LiveGameMiningPop.this.setEnabled(true);
                        if (response.getIsError() == 0) {
                            JSONObject object = JSONObject.parseObject(response.getData());
                            // Stored for showRule; it is overwritten on every successful load, so
                            // it always holds the rule for the last tab fetched.
                            ruleStr = object.getString("rule");
                            List<MiningHttpBean> list = JSONObject.parseArray(object.getString("list"), MiningHttpBean.class);

                            int game_id = object.getInteger("game_id");

                            setData(isGlod, list, game_id);

                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 2);
                        }
                    }
                });
    }


    /**
     * Posts the tapped cell for the current tab; the shown-dialog DialogCallback is used here,
     * unlike the silent loads above.
     */
    private void miningHttp(int index) {
        OkHttpUtils
                .postJson()
                .url(URLConstants.URL_MINING_MINING)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("key", activity.channel1)
                .addParams("reward_type", isGlod ? 5 : 4)
                .addParams("index", index)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            JSONObject object = JSONObject.parseObject(response.getData());

                            // Only the balance is refreshed from this reply; the grid itself is
                            // not changed here.
                            tv_cost.setText(String.format("%s", object.getInteger("coin")));//刷新砖石

                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 2);
                        }
                    }
                });
    }

}
