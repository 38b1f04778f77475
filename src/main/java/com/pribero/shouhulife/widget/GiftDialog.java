/*
 * A full-screen bottom popup that lets the user pick a gift and a quantity and send it to the user
 * passed in. Construction starts two requests: the gift list, which is paged into grids of eight
 * behind a dot indicator, and the bill, whose balance is cached in shared preferences and shown as
 * the balance label. Gift selection lives in the select flags of the shared datas list plus the
 * selectPresent field, and every grid page reads that same list. A successful send updates the
 * cached coin count, tells the listener and, when enabled, plays the gift's animation file.
 */
package com.pribero.shouhulife.widget;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DepositBean;
import com.pribero.shouhulife.entity.SongliBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.GridViewCatAdapter;
import com.pribero.shouhulife.ui.adapter.ViewPagerAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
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

import okhttp3.Call;

import org.json.JSONException;

public class GiftDialog extends PopupWindow {
    /**
     * Gifts shown in the grids; after loading it holds the xylist gifts first, then the jdlist
     * gifts. Every page adapter and every click handler indexes into this one list.
     */
    List<SongliBean> datas = new ArrayList<>();
    List<SongliBean> datasxy = new ArrayList<>();
    List<SongliBean> datasbb = new ArrayList<>();
    List<SongliBean> datashd = new ArrayList<>();
    OnGiftLishener lishener;
    /**
     * An empty key sends gifts through URL_SEND_GIFT; any other value picks URL_SEND_GIFT_ROOM and
     * is also posted as the key parameter.
     */
    String key = "";
    /**
     * Gates playSvag, so with false a successful send never plays an animation.
     */
    boolean showFlag = false;
    public static final int CHARGE_RESULT = 551;
    private View rootView;
    private TextView songli_yd;
    private TextView tvYes;
    Activity context;
    UserData userData;
    private SharedPreferences sp;
    List<TextView> tvList;
    private ViewPager viewPager;
    /**
     * Gifts per grid page; with 19 gifts the pager gets ceil(19 / 8) = 3 pages.
     */
    private int pageSize = 8;
    private int pageCount;
    private LinearLayout idotLayout;
    private LayoutInflater mInflater;
    private List<View> mPagerList;
    private SongliBean selectPresent;
    String giftNum = "1";  //礼物选择数量
    private int curIndex = 0;
    /**
     * One adapter per page, kept so onPageSelected can refresh every page after a selection made
     * on another page.
     */
    private GridViewCatAdapter[] arr;
    private Toast toast;
    private SVGAImageView mSVGAImageView;
    File gifF;
    SVGAParser parser;

    /**
     * The gift request is issued before initView runs, but its handler calls initListView, which
     * needs the viewPager and inflater that initView sets up.
     */
    public GiftDialog(Activity activity, UserData user, boolean fg) {
        super(activity);
        showFlag = fg;
        this.context = activity;
        userData = user;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        getData();
        initView();

    }

    private void getData() {
        OkHttpUtils.get().url(URLConstants.URL_GIFT_LIST).addParams("uid", UserModel.getMyUid(context)).build().execute(new DialogCallback(context, false) {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                ToastUtils.showToast2(context, "网络异常", 2);
            }

            @Override
            public void onResponse(HttpResultBean bean) {
                super.onResponse(bean);
                if (bean.getIsError() == 0) {
                    try {
                        // Any parse failure is caught below, which skips initListView, so the
                        // pager stays empty.
                        JSONObject object = JSONObject.parseObject(bean.getData());
                        datas = JSON.parseArray(object.getString("jdlist"), SongliBean.class);
                        datasxy = JSON.parseArray(object.getString("xylist"), SongliBean.class);
                        datasbb = JSON.parseArray(object.getString("bblist"), SongliBean.class);
                        datashd = JSON.parseArray(object.getString("hdlist"), SongliBean.class);
                        if (datas != null && datasxy != null && datasxy.size() > 0) {
                            // Reversing and then inserting each item at index 0 keeps the xylist
                            // order ahead of jdlist. For example, xylist [A,B,C] becomes [C,B,A],
                            // and the inserts yield [C], then [B,C], then [A,B,C] in front of the
                            // jdlist gifts.
                            Collections.reverse(datasxy);
                            for (SongliBean b : datasxy) {
                                datas.add(0, b);
                            }
                        }
                        // The first gift is preselected, so the send button works without a tap on
                        // the grid.
                        if (datas != null && datas.size() > 0) {
                            selectPresent = datas.get(0);
                            datas.get(0).setSelect(true);

                        }
                        initListView();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showToast2(context, bean.getErrorMessage(), 1);

                }
            }
        });
    }

    private void initView() {
        rootView = View.inflate(context, R.layout.pop_gift, null);
        tvList=new ArrayList<>();
        tvList.add(rootView.findViewById(R.id.tv_num1));
        tvList.add(rootView.findViewById(R.id.tv_num2));
        tvList.add(rootView.findViewById(R.id.tv_num3));
        tvList.add(rootView.findViewById(R.id.tv_num4));
        tvList.add(rootView.findViewById(R.id.tv_num5));
        // All five quantity labels share one listener, which highlights the tapped label and
        // copies its text into giftNum.
        for (TextView tv:tvList) {
            tv.setOnClickListener(new MyOnClick());
        }
        songli_yd = rootView.findViewById(R.id.songli_yd);
        tvYes = rootView.findViewById(R.id.songli_yes);
        ImageView iv_head = rootView.findViewById(R.id.iv_head);
        TextView tv_nick = rootView.findViewById(R.id.tv_nick);
        mSVGAImageView = rootView.findViewById(R.id.imageView);
        mSVGAImageView.setLoops(1);
        mSVGAImageView.setVisibility(View.VISIBLE);
        ImageUtils.loadHead(userData.getHead(), iv_head);
        tv_nick.setText(userData.getNick());
        updateCoinText();
        // Tapping this view closes the popup, the same as tapping outside it.
        rootView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        idotLayout = (LinearLayout) rootView.findViewById(R.id.ll_dot);
        mInflater = LayoutInflater.from(context);
        setContentView(rootView);
        rootView.findViewById(R.id.songli_topup).setOnClickListener(view -> {
            Tools.gotoCharge(context);
            dismiss();
        });
        // The gift id comes from selectPresent, which is set on load, on a grid tap and in
        // dismiss, so it is null only before the list has loaded.
        tvYes.setOnClickListener(view -> {

            if (selectPresent != null) {
                sendgiftHttp(selectPresent.getGid());
            } else {
                ToastUtils.showToast2(context, "请选择礼物", 2);
            }

        });
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.gift_pop_bg2));
        //点击物理返回键退出
        rootView.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                dismiss();
            }
            return true;
        });
        // Refreshes the whole bill into preferences (coin, max money, month, day) and then the
        // balance label. Errors are ignored, and the label keeps the cached value.
        OkHttpUtils.get(this).url(URLConstants.URL_GET_BILL).addParams("uid", UserModel.getMyUid(context)).build().execute(new StringCallback() {
            @Override
            public void onResponse(HttpResultBean re) {
                super.onResponse(re);
                if (re.getIsError() == 0) {
                    DepositBean dbean = JSONObject.parseObject(re.getData(), DepositBean.class);
                    SharedPreferences.Editor spedit = sp.edit();
                    spedit.putInt(Constants.USER_COIN, dbean.getAll());
                    spedit.putInt(Constants.USER_MAXMONEY, dbean.getMoney());
                    spedit.putInt(Constants.USER_MONTH, dbean.getMonth());
                    spedit.putInt(Constants.USER_DAY, dbean.getDay());
                    spedit.apply();
                    updateCoinText();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });
    }

    public void setGiftLishener(OnGiftLishener lishener) {
        this.lishener = lishener;
    }

    private void updateCoinText() {
        // Reads the cached balance rather than the server, so the label is only as fresh as the
        // last write to USER_COIN. It shows 0 if nothing was ever stored.
        int coin = sp.getInt(Constants.USER_COIN, 0);
        songli_yd.setText("余额：" + coin);
    }

    /**
     * After closing, selection goes back to the first gift, so the next show starts in the same
     * state as a fresh load.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // 礼物列表未加载时无需重置选中状态
        if (datas == null || datas.isEmpty()) {
            return;
        }
        selectPresent = datas.get(0);
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelect(false);
        }
        datas.get(0).setSelect(true);
    }

    private void initListView() {
        if (datas == null) return;
        // Multiplying by 1.0 forces floating-point division, so a partial last page still counts.
        // For example, 16 gifts give 2 pages and 17 give 3.
        pageCount = (int) Math.ceil(datas.size() * 1.0 / pageSize);
        arr = new GridViewCatAdapter[pageCount];
        mPagerList = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) mInflater.inflate(R.layout.view_gift_dialog, viewPager, false);

            // Each adapter gets the full list plus its page index, not a slice, so the selection
            // flags stay shared across pages.
            GridViewCatAdapter gridAdapter = new GridViewCatAdapter(context, datas, i);
            gridView.setAdapter(gridAdapter);
            arr[i] = gridAdapter;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    for (int k = 0; k < datas.size(); k++) {
                        SongliBean bean = datas.get(k);
                        // The loop compares against the row id l, not the position i. Selection
                        // lands on the right gift only if the adapter reports each item's index in
                        // datas as its id.
                        if (k == l) {
                            selectPresent = datas.get(k);
                            // The tapped gift becomes selectPresent and its flag flips, while
                            // every other gift's flag is cleared.
                            if (bean.isSelect()) bean.setSelect(false);
                            else bean.setSelect(true);
                        } else bean.setSelect(false);
                    }
                    // Only this page is redrawn here; other pages pick up the cleared flags when
                    // onPageSelected refreshes all adapters.
                    gridAdapter.notifyDataSetChanged();
                }
            });
            mPagerList.add(gridView);
        }
        viewPager.setAdapter(new ViewPagerAdapter(mPagerList, context));
        setOvalLayout();
    }

    /**
     * Rebuilds one dot per page, highlights the first dot, and on each page change moves the
     * highlight from curIndex to the new page.
     */
    public void setOvalLayout() {
        if (idotLayout != null && idotLayout.getChildCount() > 0) {
            idotLayout.removeAllViews();
        }
        for (int i = 0; i < pageCount; i++) {
            idotLayout.addView(mInflater.inflate(R.layout.dot, null));
        }
        // 默认选中第一个点
        idotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.bg_ract_999);
        // 注册页面切换监听器，使选中点跟随页面切换
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // A selection made on another page cleared flags that this page has not redrawn
                // yet, so every adapter is refreshed.
                for (GridViewCatAdapter adapter : arr) {
                    adapter.notifyDataSetChanged();
                }
                // 取消圆点选中
                idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.bg_ract_ddd);
                // 圆点选中
                idotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.bg_ract_999);
                // curIndex records the highlighted dot, so the next page change knows which dot to
                // reset.
                curIndex = position;
            }
        });
    }

    public void sendgiftHttp(int gid) {
        // The button stays disabled until the request fails or answers, which blocks repeated
        // sends of the same gift while one is in flight.
        tvYes.setEnabled(false);
        // The quantity is captured at send time, so tapping another quantity while waiting does
        // not change the number reported to the listener.
        final String sentNum = giftNum;
        // oid and to both carry the receiver's uid, while uid, head and nick come from the
        // sender's cached preferences. yzt is derived from the sender's uid by Tools.getCheckMsg.
        OkHttpUtils.postJson(context).url(TextUtils.isEmpty(key) ? URLConstants.URL_SEND_GIFT : URLConstants.URL_SEND_GIFT_ROOM).addParams("uid", sp.getInt(Constants.USER_UID, 0)).addParams("oid", userData.getUid()).addParams("to", userData.getUid()).addParams("gid", gid).addParams("num", giftNum).addParams("head", sp.getString(Constants.USER_HEAD, "")).addParams("nick", sp.getString(Constants.USER_NICK, "")).addParams("plat", "1").addParams("key", key).addParams("yzt", Tools.getCheckMsg("" + sp.getInt(Constants.USER_UID, 0))).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                tvYes.setEnabled(true);
                ToastUtils.showToast2(context, "赠送失败请重试！", 1);
                if (lishener != null) {
                    lishener.onFail();
                }
            }

            @Override
            public void onResponse(HttpResultBean re) {
                tvYes.setEnabled(true);
                if (re.getIsError() == 0) {
                    if (lishener != null) {
                        // giftNum is the trimmed label text, so each quantity label must hold a
                        // plain integer, or parseInt throws here.
                        lishener.onSuccess(gid, Integer.parseInt(sentNum));
                    }
                    // One toast instance is created on the first success and reused afterwards, so
                    // repeated sends re-show it instead of stacking new toasts.
                    if (toast == null) {
                        toast = ToastUtils.showToastS(context, "赠送成功");
                    }
                    toast.show();
                    try {
                        org.json.JSONObject jbect = new org.json.JSONObject(re.getData());
                        // The server answer carries the new balance, which replaces the cached
                        // coin count. If the field is missing, the JSONException also skips the
                        // animation.
                        int coin = jbect.getInt("coin");
                        SharedPreferences.Editor sped = sp.edit();
                        sped.putInt(Constants.USER_COIN, coin);
                        sped.apply();
                        updateCoinText();
                        playSvag(gid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showToast2(context, re.getErrorMessage(), 1);
                    if (lishener != null) {
                        lishener.onFail();
                    }
                }
            }
        });
    }

    /**
     * Refreshes only the coin and max money entries, unlike the bill request in initView, which
     * also stores month and day. The uid here comes from preferences, not UserModel.
     */
    public void updateCoin() {
        OkHttpUtils.get(context).url(URLConstants.URL_GET_BILL).addParams("uid", sp.getInt(Constants.USER_UID, 0)).build().execute(new DialogCallback(context, false) {
            @Override
            public void onResponse(HttpResultBean re) {
                super.onResponse(re);
                if (re.getIsError() == 0) {
                    DepositBean dbean = JSONObject.parseObject(re.getData(), DepositBean.class);
                    sp.edit().putInt(Constants.USER_COIN, dbean.getAll()).putInt(Constants.USER_MAXMONEY, dbean.getMoney()).apply();
                    updateCoinText();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });
    }

    /**
     * Redraws the balance from preferences before showing, because the cached coin may have
     * changed while the popup was hidden.
     */
    public void show() {
        updateCoinText();
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Plays nothing when showFlag is false or when Tools.getGiftFileLoc gives an empty path or a
     * file that does not exist. Loops were set to 1 in initView, so each send plays the animation
     * once.
     */
    public void playSvag(int gid) {
        if (!showFlag) return;
        try {
            String fileName = Tools.getGiftFileLoc(gid, context);
            if (TextUtils.isEmpty(fileName) || !new File(fileName).exists()) return;
            parser = new SVGAParser(context);
            gifF = new File(fileName);
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(gifF));
            // Decoding reports back through the callback; on success the drawable replaces
            // whatever the view showed last and starts playing, and on failure only a log line is
            // written.
            parser.decodeFromInputStream(inputStream, gifF.getAbsolutePath(), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    LogUtil.e("动画礼物播放出错");
                }

                @Override
                public void onComplete(SVGAVideoEntity kVideoItem) {
                    SVGADrawable drawable = new SVGADrawable(kVideoItem);
                    mSVGAImageView.setImageDrawable(drawable);
                    mSVGAImageView.startAnimation();
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * onSuccess receives the gift id and the quantity captured when the send began. onFail covers
     * both network errors and server-side errors.
     */
    public interface OnGiftLishener {
        void onSuccess(int gid, int num);

        void onFail();
    }
    public class MyOnClick implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // Every label is reset to white first, so exactly one quantity is highlighted after a
            // tap.
            for (TextView tv:tvList) {
                tv.setTextColor(context.getResources().getColor(R.color.white));
            }
            // The cases map the five ids to list indexes 0 to 4 in the order initView added them.
            // A click from any other view leaves giftNum unchanged, with all labels white.
            switch (view.getId()){
                case R.id.tv_num1:
                    giftNum = tvList.get(0).getText().toString().trim();
                    tvList.get(0).setTextColor(context.getResources().getColor(R.color.c_ffe385));
                    break;
                case R.id.tv_num2:
                    giftNum = tvList.get(1).getText().toString().trim();
                    tvList.get(1).setTextColor(context.getResources().getColor(R.color.c_ffe385));
                    break;
                case R.id.tv_num3:
                    giftNum = tvList.get(2).getText().toString().trim();
                    tvList.get(2).setTextColor(context.getResources().getColor(R.color.c_ffe385));
                    break;
                case R.id.tv_num4:
                    giftNum = tvList.get(3).getText().toString().trim();
                    tvList.get(3).setTextColor(context.getResources().getColor(R.color.c_ffe385));
                    break;
                case R.id.tv_num5:
                    giftNum = tvList.get(4).getText().toString().trim();
                    tvList.get(4).setTextColor(context.getResources().getColor(R.color.c_ffe385));
                    break;

            }
        }
    }
}
