/*
 * Bottom popup for picking and sending gifts in a live room. It fetches three gift lists from the
 * server, shows the current tab's list as pages of eight in a ViewPager with page dots, and posts
 * the chosen gift with a quantity picked from a fixed row. Each reply to the list request goes
 * through changeTitle, which swaps in the tab's list, resets gift and quantity selection, and
 * rebuilds the pages. A successful send stores the new balance in SharedPreferences, refreshes the
 * balance label, calls the registered listener and can play the gift's SVGA animation. The fields
 * selectPresent, giftNum, gift_type and datas carry state between these steps.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.mylibrary.utils.ItemDecorationPowerful;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.entity.SongliBean;
import com.pribero.shouhulife.entity.huidan.GiftNumBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.GiftNumAdapter;
import com.pribero.shouhulife.ui.adapter.GridViewAdapter;
import com.pribero.shouhulife.ui.adapter.ViewPagerAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.GiftDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONException;

public class LiveGiftPop extends PopupWindow {


    /**
     * Overlay shown when the current tab has no gifts; its empty click listener makes it
     * clickable, so touches on it do not reach the views underneath.
     */
    View viewNullGift;
    TextView tvAddCost;
    TextView tvAddCostV;

    TextView tvGift1;
    TextView tvGift2;
    TextView tvGift3;
    TextView tvGiftNum;

    private TextView songli_yd;
    private Button tvYes;

    private LayoutInflater mInflater;
    private List<View> mPagerList;
    private LinearLayout idotLayout;
    private GridViewAdapter[] arr;

    private final SharedPreferences sp;
    private final Activity activity;

    /**
     * List of the tab on show. It is assigned the same list object as datasjd, datashd or datasbb
     * rather than a copy, so selection flags set through it also change that tab's list.
     */
    List<SongliBean> datas = new ArrayList<>();
    List<SongliBean> datasjd = new ArrayList<>();
    List<SongliBean> datasbb = new ArrayList<>();
    List<SongliBean> datashd = new ArrayList<>();

    private ViewPager viewPager;
    /**
     * Gifts per pager page; initListView divides the list size by this to get the page count.
     */
    private int pageSize = 8;
    private int pageCount;
    /**
     * Gift that the send button posts; null when the current tab is empty, which makes the button
     * show a prompt instead of sending.
     */
    private SongliBean selectPresent;

    /**
     * Current tab, 1 to 3, sent as gift_type with each send; tab 3 also makes a successful send
     * reload the lists.
     */
    int gift_type = 1;

    //礼物数量
    String giftNum = "1";

    private SVGAImageView mSVGAImageView;

    String oid,key;
    /**
     * When false, playSvag does nothing, so no animation plays after a send.
     */
    boolean showFlag;
    GiftNumAdapter adapter;
    RecyclerView recyclerView;
    SVGAParser parser;
    File gifF;
    /**
     * getData starts an asynchronous request before init builds the views; its reply calls
     * changeTitle, which needs those views, and changeTitle returns at once if init stopped early
     * because the activity was finishing.
     */
    public LiveGiftPop(Activity activity, SharedPreferences sp , String key, String oid,boolean showFlag) {
        this.activity = activity;
        this.sp= sp;
        this.oid = oid;
        this.key = key;
        this.showFlag = showFlag;
        getData(1);
        init();
    }
    GiftDialog.OnGiftLishener lishener;
    public void setGiftLishener(GiftDialog.OnGiftLishener lishener){
        this.lishener = lishener;
    }
    public TextView getTvCost(){
        return tvAddCost;
    }

    public TextView getTvCostV(){
        return tvAddCostV;
    }

    private void init() {
        if (activity.isFinishing()) {
            return;
        }

        // The layout is inflated with no parent because it becomes the popup's own content view
        // below.
        View vv = LayoutInflater.from(activity).inflate(R.layout.popup_live_gift,null);
        viewNullGift = vv.findViewById(R.id.view_null_gift);
        tvAddCost = vv.findViewById(R.id.tv_add_cost);
        tvAddCostV = vv.findViewById(R.id.tv_add_cost_v);
        viewNullGift.setOnClickListener(v -> {
        });

        tvGift1 = vv.findViewById(R.id.tv_gift1);
        tvGift2 = vv.findViewById(R.id.tv_gift2);
        tvGift3 = vv.findViewById(R.id.tv_gift3);

        tvGift1.setOnClickListener(v -> changeTitle(1));
        tvGift2.setOnClickListener(v -> changeTitle(2));
        tvGift3.setOnClickListener(v -> changeTitle(3));


        songli_yd = vv.findViewById(R.id.tv_zhuanshi);
        mSVGAImageView = vv.findViewById(R.id.imageView);
        // Each animation plays once per startAnimation call.
        mSVGAImageView.setLoops(1);
        mSVGAImageView.setVisibility(View.VISIBLE);

        vv.findViewById(R.id.tv_chongzhi).setOnClickListener(v -> {

            // The popup is closed after starting the charge screen so it does not stay on top when
            // the user comes back.
            Tools.gotoCharge(activity);
            dismiss();
        });

        tvYes = vv.findViewById(R.id.btn_send);
        tvYes.setOnClickListener(v -> {
            if ( selectPresent!= null) {
                sendgiftHttp(selectPresent.getGid());
            } else {
                ToastUtils.showToast2(activity, "请选择礼物", 2);
            }
        });

        viewPager = vv.findViewById(R.id.viewpager);
        idotLayout = vv.findViewById(R.id.ll_dot);
        mInflater = LayoutInflater.from(activity);


        // Quantity row: five fixed choices with the first selected; a tap stores that choice's
        // number in giftNum.
        adapter = new GiftNumAdapter();
        tvGiftNum = vv.findViewById(R.id.tv_gift_num);
        recyclerView = vv.findViewById(R.id.recyclerView);

        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL); //设置为水平
        recyclerView.setLayoutManager(manager2);
        recyclerView.addItemDecoration(new ItemDecorationPowerful(0, Color.parseColor("#ffffff"), 2));
        recyclerView.setAdapter(adapter);
        List<GiftNumBean> list = new ArrayList<>();
        list.add(new GiftNumBean("1", true));
        list.add(new GiftNumBean("10", false));
        list.add(new GiftNumBean("99", false));
        list.add(new GiftNumBean("520", false));
        list.add(new GiftNumBean("999", false));
        adapter.setNewData(list);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            changeSeletced(position);
        });
        setContentView(vv);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside or the back key close the popup, and
        // both routes go through the dismiss override.
        setFocusable(true);
        setOutsideTouchable(true);

        setAnimationStyle(R.style.PopupAnimation2);
        // A transparent background drawable is set so that outside touches are delivered and the
        // layout's own background shows through.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    /**
     * Clears every quantity flag, marks the one at position and copies its number into giftNum;
     * position must be inside the five-entry list or get throws.
     */
    private void changeSeletced(int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelect(false);
        }
        adapter.getData().get(position).setSelect(true);
        adapter.notifyDataSetChanged();
        giftNum = adapter.getData().get(position).getNum();
    }

    /**
     * Tab buttons map 1 to datasjd, 2 to datashd and 3 to datasbb, so the second button shows the
     * hd list and the third the bb list. With any other type the overlay stays hidden, no label is
     * highlighted, datas is left as it was, yet gift_type still takes the value.
     */
    private void changeTitle(int type) {
        if (viewNullGift == null) {
            return;
        }
        viewNullGift.setVisibility(View.GONE);
        switch (type) {
            case 1:
                if (datasjd == null || datasjd.size() <= 0) {
                    viewNullGift.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (datashd == null || datashd.size() <= 0) {
                    viewNullGift.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (datasbb == null || datasbb.size() <= 0) {
                    viewNullGift.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        // Switching tabs always resets the quantity to the first choice.
        changeSeletced(0);
        tvGift1.setTextColor(activity.getResources().getColor(R.color.c_c));
        tvGift2.setTextColor(activity.getResources().getColor(R.color.c_c));
        tvGift3.setTextColor(activity.getResources().getColor(R.color.c_c));
        switch (type) {
            case 1:
                tvGift1.setTextColor(activity.getResources().getColor(R.color.white));
                datas = datasjd;
                break;
            case 2:
                tvGift2.setTextColor(activity.getResources().getColor(R.color.white));
                datas = datashd;
                break;
            case 3:
                tvGift3.setTextColor(activity.getResources().getColor(R.color.white));
                datas = datasbb;
                break;
            default:
                break;
        }
        gift_type = type;
        // If the chosen list is empty or null, selectPresent is cleared, so pressing send asks
        // for a gift instead of sending one from the previous tab.
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setSelect(false);
            }
            // On tab 3 the previous gift stays selected if a gift with the same gid is still in
            // the list, so reloading after a send from this tab keeps the user's choice; otherwise
            // the first gift is chosen, as on the other tabs.
            if (type == 3) {
                boolean flag = false;
                for (int i = 0; i < datas.size(); i++) {
                    if (selectPresent != null && selectPresent.getGid() == (datas.get(i).getGid())) {
                        datas.get(i).setSelect(true);
                        flag = true;
                    }
                }
                if (!flag) {
                    datas.get(0).setSelect(true);
                    selectPresent = datas.get(0);
                }
            } else {
                datas.get(0).setSelect(true);
                selectPresent = datas.get(0);
            }
        } else {
            selectPresent = null;
        }

        initListView();
    }

    /**
     * 初始化礼物List
     */
    private void initListView() {
        if (this.datas == null) {
            return;
        }
        // Pages are rounded up, e.g. 17 gifts / 8 = 2.125 gives 3 pages, the last holding one
        // gift; an empty list gives 0 pages, an empty pager and no dots.
        this.pageCount = (int) Math.ceil(this.datas.size() * 1.0 / this.pageSize);
        this.arr = new GridViewAdapter[this.pageCount];
        this.mPagerList = new ArrayList<View>();
        for (int i = 0; i < this.pageCount; i++) {
            GridView gridView = (GridView) this.mInflater.inflate(R.layout.view_gift_dialog, viewPager, false);
            // Each page's adapter gets the whole list plus its page index, and is kept in arr so a
            // page change can refresh every page.
            GridViewAdapter adapter = new GridViewAdapter(this.activity, this.datas, i);
            gridView.setAdapter(adapter);
            this.arr[i] = adapter;
            final GridViewAdapter finalAdapter = adapter;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The gift whose list index equals the id reported for the tapped cell becomes
                    // selectPresent and has its flag toggled; every other gift in the whole list,
                    // on any page, is unselected.
                    for (int i = 0; i < datas.size(); i++) {
                        SongliBean item = datas.get(i);
                        if (i == id) {
                            selectPresent = datas.get(i);
                            if (item.isSelect()) {
                                item.setSelect(false);
                            } else {
                                item.setSelect(true);
                            }
                            Log.i("tag", "==点击位置：" + i + "..id:" + id);
                        } else {
                            item.setSelect(false);
                        }
                    }
                    // Picking a gift also resets the quantity to the first choice.
                    changeSeletced(0);
                    // Only the tapped page is refreshed here; the others pick up the cleared flags
                    // when onPageSelected refreshes all pages.
                    finalAdapter.notifyDataSetChanged();
                }
            });
            mPagerList.add(gridView);
        }
        viewPager.setAdapter(new ViewPagerAdapter(this.mPagerList, this.activity));
        setOvalLayout();
    }


    //设置礼物导航当前选中的点
    public void setOvalLayout() {
        // Old dots are removed first because this runs again whenever the pages are rebuilt for a
        // new tab or a reload.
        if (idotLayout != null && idotLayout.getChildCount() > 0) {
            idotLayout.removeAllViews();
        }
        for (int i = 0; i < this.pageCount; i++) {
            //单个点
            View view = mInflater.inflate(R.layout.dot, null);
            idotLayout.addView(view);
        }
        //默认选中第一个点
        View view = idotLayout.getChildAt(0);
        if (view != null) {
            view.findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        }
        //对下标位置的监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                try {
                    //设置状态
                    for (int v = 0; v < arr.length; v++) {
                        arr[v].notifyDataSetChanged();
                    }
                    for (int i = 0; i < idotLayout.getChildCount(); i++) {
                        idotLayout.getChildAt(i).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                    }
                    idotLayout.getChildAt(arg0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }


    /**
     * 更新乐币数量
     */
    private void updateCoinText() {
        // Reads the cached balance, 0 if none has been stored yet, so the label may lag until
        // updateCoin's reply arrives.
        int coin = sp.getInt(Constants.USER_COIN, 0);
        songli_yd.setText(String.format(Locale.getDefault(), "余额：%d", coin));
    }


    /**
     * 显示礼物对话框
     */
    public void show() {
        // Each opening reloads the lists and returns to tab 1, dropping whatever tab and gift were
        // chosen before.
        getData(1);
        //刷新乐币
        updateCoin();

        // Anchored to the activity's decor view so the popup sits at the bottom centre of the
        // whole window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }


    @Override
    public void dismiss() {
        super.dismiss();
        // With an empty or null list, selectPresent is left as it was.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelect(false);
        }
        // On close the current list's selection falls back to its first gift.
        datas.get(0).setSelect(true);
        selectPresent = datas.get(0);
    }

    public void playSvag(int gid) {
        if (showFlag){
            try {
                String str = Tools.getGiftFileLoc(gid, activity);
                // Nothing plays when the local path is empty or the file does not exist on disk.
                if (!TextUtils.isEmpty(str)&&new File(str).exists()){
                    parser = new SVGAParser(activity);

                    gifF = new File(str);
                    BufferedInputStream bf = new BufferedInputStream(new FileInputStream(gifF));
                    // The file's absolute path is passed as the parser's cache key, and the final
                    // true asks the parser to close the stream when it finishes.
                    parser.decodeFromInputStream(bf, gifF.getAbsolutePath(), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onError() {
                            LogUtil.e("动画礼物播放出错");
                        }

                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            // The drawable is built from the decoded entity and started on the
                            // image view, which plays it once because of setLoops(1).
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            mSVGAImageView.setImageDrawable(drawable);
                            mSVGAImageView.startAnimation();
                        }
                    }, true);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    private void getData(int type) {
        OkHttpUtils.get()
                .url(URLConstants.URL_GIFT_LIST)
                .addParams("uid", UserModel.getMyUid(activity))
                .build()
                .execute(new DialogCallback(activity, false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            // The reply data holds four arrays: xylist, jdlist, bblist and hdlist;
                            // all three tab lists are replaced by the new parse on every reply.
                            JSONObject jsonObject = JSONObject.parseObject(response.getData());
                            List<SongliBean> gifts = JSON.parseArray(jsonObject.getString("xylist"), SongliBean.class);

                            datasjd = JSON.parseArray(jsonObject.getString("jdlist"), SongliBean.class);
                            datasbb = JSON.parseArray(jsonObject.getString("bblist"), SongliBean.class);
                            datashd = JSON.parseArray(jsonObject.getString("hdlist"), SongliBean.class);
                            // xylist gifts are marked with type -2 and put at the front of datasjd
                            // in their own order: for xylist [A, B] and jdlist [C], reversing
                            // gives [B, A], inserting B at 0 gives [B, C], then A gives [A, B, C].
                            // If jdlist parses to null, the xylist gifts are not shown.
                            if (datasjd != null && gifts != null && gifts.size() > 0) {
                                Collections.reverse(gifts);
                                for (SongliBean gift : gifts) {
                                    gift.setType(-2);
                                    datasjd.add(0, gift);
                                }
                            }
                            // The caller's tab is reapplied, which rebuilds the pages and resets
                            // gift and quantity selection.
                            changeTitle(type);
                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 1);
                        }
                    }
                });
    }


    public void sendgiftHttp(int gid) {
        // The quantity is captured now so that the count given to the listener matches the one
        // posted even if the user taps another quantity before the reply.
        final String sentNum = giftNum;
        //发送礼物
        OkHttpUtils.postJson(activity)
                .url(URLConstants.URL_ZHIBO_GIFT)
                .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                .addParams("oid", oid)
                .addParams("key", key)
                .addParams("type", 0)
                .addParams("gid", gid)
                .addParams("gift_type", gift_type)
                .addParams("num", giftNum)
                .addParams("plat", "android")
                .addParams("yzt", Tools.getCheckMsg(sp.getInt(Constants.USER_UID, 0) + ""))
                .build().execute(new com.misarex.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast2(activity, "赠送失败请重试！", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                //播放礼物
                if (response.getIsError() == 0) {
                    if (lishener != null) {
                        // The listener is told about the sent gift before the reply data is read,
                        // so it fires even if reading coin fails later. The second argument is
                        // the number sent.
                        lishener.onSuccess(gid, Integer.parseInt(sentNum));
                    }
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response.getData());
                        // The reply's coin is written to the cache and shown at once; updateCoin
                        // below then fetches the full bill and overwrites it.
                        int coin = jsonObject.getInt("coin");
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putInt(Constants.USER_COIN, coin);
                        edit.apply();
                        updateCoinText();
                        playSvag(gid);
                        updateCoin();
                        // Only a send from tab 3 reloads the lists, reopening that tab with the
                        // same gift kept selected when it is still there.
                        if (gift_type==3){
                            getData(gift_type);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showToast2(activity, response.getErrorMessage(), 1);
                }
            }
        });
    }

    /**
     * Fetches the bill and stores its all value as the coin balance and its money value as the max
     * money, then refreshes the label; request errors and error replies leave the cache and label
     * unchanged.
     */
    public void updateCoin() {
        OkHttpUtils.get(activity)
                .url(URLConstants.URL_GET_BILL)
                .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                .build().execute(new DialogCallback(activity,false) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    DepositBean data = JSONObject.parseObject(response.getData(), DepositBean.class);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putInt(Constants.USER_COIN, data.getAll());
                    edit.putInt(Constants.USER_MAXMONEY, data.getMoney());
                    edit.apply();
                    updateCoinText();
                }
            }
        });
    }
    public interface OnGiftLishener {
        void onSuccess(int playgid, int gid);

        void onFail();
    }
}
