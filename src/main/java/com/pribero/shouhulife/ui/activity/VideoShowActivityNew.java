/*
 * Plays a vertically paged feed of video posts, opening on the post passed in the "dynamic" extra
 * and fetching more posts from the server when the user settles on the last one. The field item
 * holds the post currently snapped into view. The like, gift and call actions all read it, and
 * reFreshView repaints the side controls from it. A call runs through getCallMsg, checkMins,
 * optionally callIos, then gotoCall, which opens VideoCallActivity with request code 998.
 * onActivityResult handles that return by refreshing free-call counters and committing the call
 * record.
 */
package com.pribero.shouhulife.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.CallData;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.entity.Expensesbean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.BaseRecAdapter;
import com.pribero.shouhulife.ui.adapter.BaseRecViewHolder;
import com.pribero.shouhulife.ui.logic.CallIosParameter;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.CommitCallManager;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.GiftDialog;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoShowActivityNew extends BaseActivity {
    @BindView(R.id.rv_page2)
    RecyclerView rvPage2;
    /**
     * Backing list shared with videoAdapter; new pages are appended here and the same list is
     * handed back to the adapter.
     */
    private List<DynamicBean> urlList;
    /**
     * Snaps each fling to a single page; findSnapView on it tells the scroll listener which post
     * is on screen.
     */
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    private ListVideoAdapter videoAdapter;
    /**
     * Adapter position of the page that last settled. It starts at 0, which matches the page the
     * adapter starts by itself, so the listener starts a video only when the settled page changes.
     */
    private int currentPosition;
    /**
     * The post on screen: set from the intent, then replaced each time scrolling settles. Like,
     * gift and call handlers all act on it.
     */
    private DynamicBean item;
    /**
     * Signed-in user's own profile, read once in onCreate; its nick and head go out with the VoIP
     * push in callIos.
     */
    private UserData myBean;
    @BindView(R.id.iv_dianzhan)
    ImageView iv_dianzhan;
    @BindView(R.id.tv_dianzhan)
    TextView tv_dianzhan;
    @BindView(R.id.iv_liwu)
    ImageView iv_liwu;
    @BindView(R.id.video_call)
    ImageView ivCall;
    /**
     * Rebuilt on every gift click; kept so the back key can dismiss it while it is showing.
     */
    private GiftDialog giftPopWindow;
    /**
     * Progress dialog of the latest feed request, held so onDestroy and the request callbacks can
     * dismiss it.
     */
    private Dialog dialog;


    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player handled back itself, such as leaving
        // fullscreen; only otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every player so no video keeps playing while the page is hidden.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_videoshownew;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myBean = UserModel.getMyself(this);
        initView();
        addListener();
    }

    private void initView() {
        urlList = new ArrayList<>();
        // The first post arrives from the launching intent as a serialized DynamicBean.
        item = (DynamicBean) getIntent().getSerializableExtra("dynamic");
        // Without a file path there is nothing to play, so the page closes before the list is
        // built.
        if (TextUtils.isEmpty(item.getFile_path())) {
            finish();
            return;
        }
        // Paints the side controls for the starting post before the list exists; reFreshView reads
        // only item.
        reFreshView();
        urlList.add(item);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPage2);
        videoAdapter = new ListVideoAdapter(urlList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPage2.setLayoutManager(layoutManager);
        rvPage2.setAdapter(videoAdapter);
    }

    /**
     * Paging cursor for getDynamicHttp: the user_message_id of the last loaded post, or empty, in
     * which case "0" is sent.
     */
    String getDataId;

    private void addListener() {
        rvPage2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once the fling has settled, so the snapped view is the page actually
                // shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    int position = recyclerView.getChildAdapterPosition(snapView);
                    // Reaching the last page asks for the next batch, with that post's id as the
                    // cursor. Example: with two posts loaded, settling on position 1 sends the id
                    // of post 1. Settling there again, even after an empty reply, sends another
                    // request.
                    if (position == urlList.size() - 1) {
                        getDataId = urlList.get(position).getUser_message_id() + "";
                        getDynamicHttp();
                    }
                    // Updates item before repainting, so like, gift and call now target this post.
                    item = urlList.get(position);
                    reFreshView();
                    // Starts the new page's video only when the page changed; settling again on
                    // the same page leaves playback alone. Example: currentPosition is 0, the user
                    // swipes to 1, so position 1 differs and page 1's player starts.
                    if (currentPosition != position) {
                        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(snapView);
                        if (viewHolder != null && viewHolder instanceof VideoViewHolder) {
                            ((VideoViewHolder) viewHolder).jzvdStd.startVideo();
                        }
                    }
                    currentPosition = position;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog still showing from getDynamicHttp before the activity goes
        // away.
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Loads the posts after getDataId and appends them to urlList. Location and city come from
     * stored preferences, with "0" as the default.
     */
    private void getDynamicHttp() {
        LogUtil.d("VideoShowActivity", "开始请求更多数据");
        // Kept in the field so both callbacks and onDestroy can close it.
        dialog = DialogUtil.showProgressDialog(this, "加载中...");
        OkHttpUtils.get(this).url(URLConstants.URL_DYNAMIC)
                .addParams("uid", sp.getInt(Constants.USER_UID, -1))
                .addParams("type", 3)
                .addParams("stype", 0)
                .addParams("ver", 1)
                .addParams("id", TextUtils.isEmpty(getDataId) ? "0" : getDataId)
                .addParams("source", ChannelUtil.getSource(this))
                .addParams("lat", sp.getString("lat", "0"))
                .addParams("lng", sp.getString("lng", "0"))
                .addParams("city", sp.getString("cityCode", "0"))
                .build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
                if (dialog != null) dialog.dismiss();
            }

            @Override
            public void onResponse(HttpResultBean response) {
                if (dialog != null) dialog.dismiss();
                if (response.getIsError() == 0) {
                    List<DynamicBean> list = response.getResultParam(DynamicBean.class);
                    // An empty page means no more items, as error code -995 does below.
                    if (list == null || list.size() == 0) {
                        showToast("暂无数据");
                    } else {
                        // Appends in place and passes the same list back, so pages already shown
                        // keep their positions and the pager can scroll on.
                        urlList.addAll(list);
                        videoAdapter.setNewData(urlList);
                    }
                } else {
                    // Error code -995 is handled like an empty page; any other error shows the
                    // server's message.
                    if (-995 == response.getErrorCode())
                        showToast("暂无数据");
                    else {
                        showResultToast(response.getErrorMessage(), 1);
                    }
                }
            }
        });
    }

    /**
     * Shows the like state, like count and gift icon only when the post belongs to someone other
     * than the signed-in user and isVisible() returns false; otherwise those controls are hidden.
     */
    private void reFreshView() {
        // The UserData is built only to read back the author's uid for the comparison.
        if (new UserData(item.getUid(), item.getNick(), item.getHead(), item.getSex()).getUid() != UserModel.getMyUid(
                this) && !isVisible()) {
            // is_agree 1 marks a post this user has already liked, drawn with the filled icon.
            if (item.getIs_agree() == 1) {
                iv_dianzhan.setImageResource(R.drawable.img_aixing_hong);
            } else {
                iv_dianzhan.setImageResource(R.drawable.img_aixing_theme);
            }
            tv_dianzhan.setText(String.valueOf(item.getAgree_num()));
            iv_liwu.setVisibility(View.VISIBLE);
            iv_dianzhan.setVisibility(View.VISIBLE);
            tv_dianzhan.setVisibility(View.VISIBLE);
            if (item.getUserstate() != 1) {
                ivCall.setVisibility(View.GONE);
            } else {
                ivCall.setVisibility(View.VISIBLE);
            }
        } else {
            ivCall.setVisibility(View.GONE);
            iv_liwu.setVisibility(View.GONE);
            iv_dianzhan.setVisibility(View.GONE);
            tv_dianzhan.setVisibility(View.GONE);
        }
        // Runs after both branches, so the call icon ends up hidden whatever userstate was.
        ivCall.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_dianzhan)
    public void dianzhanClick() {
        zanClick();
    }

    /**
     * Likes item once: a post already marked as liked is refused locally, without a request.
     */
    private void zanClick() {
        if (item.getIs_agree() == 1) {
            showResultToast("消息已经点过赞", 2);
            return;
        }
        // Sends the signed-in uid, the author's uid as oid, and the post id.
        OkHttpUtils.postJson(this).url(URLConstants.URL_SET_DYNAMIC_ZAN)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("oid", item.getUid())
                .addParams("messageId", item.getUser_message_id())
                .build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常，请重试！", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                // On success the like is applied locally: is_agree becomes 1 and the count rises
                // by one (for example from 7 to 8), then the icon and number are repainted.
                if (response.getIsError() == 0) {
                    showResultToast("点赞成功", 0);
                    item.setIs_agree(1);
                    int agree_num = item.getAgree_num();
                    item.setAgree_num(agree_num + 1);
                    iv_dianzhan.setImageResource(R.drawable.img_aixing_hong);
                    tv_dianzhan.setText(String.valueOf(item.getAgree_num()));
                } else if (response.getErrorCode() == 105) {
                    item.setIs_agree(1);
                    int agree_num = item.getAgree_num();
                    item.setAgree_num(agree_num + 1);
                    iv_dianzhan.setImageResource(R.drawable.img_aixing_hong);
                    tv_dianzhan.setText(String.valueOf(item.getAgree_num()));
                    showResultToast(response.getErrorMessage(), 1);
                } else {
                    showResultToast(response.getErrorMessage(), 1);
                }
            }
        });
    }

    @OnClick(R.id.iv_liwu)
    public void liwuClick() {
        // Drops any earlier dialog, so the check below always builds a new one addressed to the
        // current post's author.
        if (giftPopWindow != null) {
            giftPopWindow = null;
        }

        if (giftPopWindow == null) {
            giftPopWindow = new GiftDialog(this, new UserData(item.getUid(), item.getNick(), item.getHead()), true);
            // The dismiss listener does nothing; the reference stays set so onKeyDown can test
            // isShowing.
            giftPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

        }

        giftPopWindow.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves fullscreen playback first, then closes an open gift dialog; otherwise it ends
        // this page. The key is used up either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Jzvd.backPress()) {
                return true;
            }
            if (giftPopWindow != null && giftPopWindow.isShowing()) {
                giftPopWindow.dismiss();
            } else {
                finish();
            }
            return true;

        }
        // Keys other than back return false and never reach super.onKeyDown.
        return false;
    }

    /**
     * Call button: checks camera permission, then audio permission, then login, and stops with a
     * toast at the first check that fails.
     */
    @OnClick({R.id.item_dynamic_phone})
    public void callClick() {
        if (!Tools.isCameraPermission()) {
            showResultToast("相机限未开启,请前往设置开启权限", 2);
            return;
        }
        if (!Tools.isVoicePermission()) {
            showResultToast("音频限未开启,请前往设置开启权限", 2);
            return;
        }
        if (!app.checkLogin()) {
            showResultToast("请稍后重试", 2);
            return;
        }
        checkTips(0);
    }

    private void checkTips(final int type) {
        /*请求通话次数，计时，扣费处理*/
        getCallMsg();
    }

    /**
     * Asks the server whether item's author can be called and on what terms, then hands off to
     * checkMins.
     */
    public void getCallMsg() {
        // Built from the current time and the user's own uid. It is sent here and later passed on
        // as calltime to the VoIP push and the call screen.
        final String callKey = Tools.getCallKey(Tools.getgenerateTime(), UserModel.getMyUid(this));
        OkHttpUtils.get(this).url(URLConstants.URL_GET_EXPENSES)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("oid", item.getUid())
                .addParams("type", 2)
                .addParams("key", callKey)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            Expensesbean bean = JSON.parseObject(response.getData(), Expensesbean.class);
                            // Only the first CallData entry is read; an empty list shows a
                            // dial-failure toast.
                            if (bean.getCallData().size() > 0) {
                                CallData callData = bean.getCallData().get(0);

                                // An iscall value other than 1 means the call is not allowed, and
                                // the text from callData is shown instead.
                                if (callData.getIscall() == 1) {
                                    String expenses;
                                    // Picks the billing mode. Additional "0" with res 1 gives
                                    // "callandroid", additional "0" with any other res gives
                                    // "callios", and any other additional value gives "normal".
                                    if (response.getAdditional().equals("0")) {
                                        if (bean.getRes() == 1) {
                                            expenses = "callandroid";
                                        } else {
                                            expenses = "callios";
                                        }
                                    } else {
                                        expenses = "normal";
                                    }
                                    // Each call placed from here is charged, uses video and has
                                    // the default charging type; mins is the remaining talk time.
                                    checkMins(true, true, Constants.DEFUALT_TYPE, expenses, callKey, callData.getMins());
                                } else {
                                    showResultToast(callData.getData(), 1);
                                }
                            } else {
                                showResultToast("拨号失败", 1);
                            }

                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /**
     * Warns before calling when mins is 5 or less: for example, 5 shows the dialog and 6 goes
     * straight on. Values of 0 or below also get the dialog.
     */
    public void checkMins(final boolean charge, final boolean isVideo, final int type, final String expenses, final String calltime, final int mins) {
        if (mins <= 5) {
            new YDDialog.Builder(this)
                    .setTitle("提示")
                    .setLeftOk(false)
                    .setMessage("你的余额不多啦，只能与Ta通话" + mins+ "分钟，是否前往充值？")
                    .setPositiveButton("前往充值", (dialog, which) -> {
                        // Choosing to recharge leaves without placing the call.
                        Tools.gotoCharge(this);
                    })
                    .setNegativeButton("继续通话", (dialog, which) -> {
                        // Continuing routes the call the same way as the no-warning branch below.
                        if (expenses.equals("callios") || expenses.equals("callandroid")) {
                            callIos(charge, isVideo, type, expenses, calltime);
                        } else {
                            gotoCall(charge, isVideo, type, expenses, calltime);
                        }
                    }).show();
        } else {
            // The "callios" and "callandroid" modes first push a VoIP message through callIos;
            // "normal" opens the call directly.
            if (expenses.equals("callios") || expenses.equals("callandroid")) {
                callIos(charge, isVideo, type, expenses, calltime);
            } else {
                gotoCall(charge, isVideo, type, expenses, calltime);
            }
        }
    }

    /**
     * Pushes a VoIP call notice to item's author carrying the user's own uid, nick, head and the
     * call key. The call screen opens only if the server accepts the push.
     */
    private void callIos(final boolean charge, final boolean isVideo, final int type, final String expenses, final String calltime) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_PULLVOIPMSG)
                .params(CallIosParameter.getCallIosP("" + UserModel.getMyUid(this), "" + item.getUid(), myBean.getNick(), myBean.getHead(), calltime, true))
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    // After the push, "callandroid" is passed on as "normal", so that value itself
                    // never reaches gotoCall from here.
                    gotoCall(charge, isVideo, type, expenses.equals("callios") ? "callios" : "normal", calltime);
                } else {
                    showResultToast(response.getErrorMessage(), 1);
                }
            }

        });
    }

    /**
     * Opens the video call screen for item's author and marks the app as being in a call.
     */
    public void gotoCall(boolean charge, boolean isVideo, int type, String expenses, String calltime) {
        System.gc();
        // The peer's uid fills both oid and uid; the room id below is that same uid.
        UserData data = new UserData();
        data.setOid(item.getUid());
        data.setUid(item.getUid());
        data.setNick(item.getNick());
        data.setSex(item.getSex());
        data.setHead(item.getHead());

        Intent intent = new Intent(this, VideoCallActivity.class);
        intent.putExtra("org.appspot.apprtc.ROOMID", data.getUid());
        intent.putExtra("org.appspot.apprtc.VIDEO_CALL", true);
        intent.putExtra("com.yudao.initator", "");
        intent.putExtra("extra_userdata", data);
        intent.putExtra("charge", charge);
        intent.putExtra("chargeCallingType", type);
        intent.putExtra("expenses", expenses);
        intent.putExtra("calltime", calltime);
        // Request code 998 is the one onActivityResult matches to handle the call's outcome.
        startActivityForResult(intent, 998);
        // Set right after the launch request, not when the call connects.
        BaseApplicasion.setCalling(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a call that returned RESULT_OK under code 998 is handled; any other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 998) {
            /*刷新免费通话次数*/
            if (sp.getInt(Constants.USER_FREECALLDIAL, 0) > 0) {
                // Runs only when a free dial count above 0 is stored; it rewrites the three stored
                // free-call counters, and a failed request changes nothing.
                OkHttpUtils.get(VideoShowActivityNew.this).url(URLConstants.URL_USERBASIC)
                        .addParams("uid", UserModel.getMyUid(VideoShowActivityNew.this))
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            UserData data;
                            // A null parse leaves the stored counters as they were.
                            if ((data = JSON.parseObject(response.getData(), UserData.class)) != null) {
                                sp.edit()
                                        .putInt(Constants.USER_FREECALLDIAL, data.getFreecalldial())
                                        .putInt(Constants.USER_FREECALLOPEN, data.getFreecallopen())
                                        .putInt(Constants.USER_FREECALLANSWER, data.getFreecallanswer())
                                        .apply();
                            }
                        }
                    }
                });
            }
            // The call screen reports callid, huangup, callnum and replaynum; any missing integer
            // defaults to 0.
            String callid = data.getStringExtra("callid");
            int huangup = data.getIntExtra("huangup", 0);
            int callnum = data.getIntExtra("callnum", 0);
            int replaynum = data.getIntExtra("replaynum", 0);

            // When huangup is 1 the recharge prompt comes first. The call record is committed only
            // after that dialog is dismissed, whichever button was pressed.
            if (huangup == 1) {
                new YDDialog.Builder(this)
                        .setTitle("提示")
                        .setLeftOk(false)
                        .setMessage("因余额不足结束通话，是否前往充值？")
                        .setPositiveButton("前往充值", (dialog, which) -> {
                            Tools.gotoCharge(this);
                        })
                        .setNegativeButton("知道了", null)
                        .show()
                        .setOnDismissListener(dialog -> {
                            if (callnum > 0) {
                                new CommitCallManager(this, new UserData(UserModel.getMyUid(this), "", "")).commitCall(callid, replaynum);
                            }
                        });
            } else if (callnum > 0) {
                new CommitCallManager(this, new UserData(UserModel.getMyUid(this), "", "")).commitCall(callid, replaynum);
            }
        }
    }

    /**
     * Holds one page's player together with the author's avatar, nick and post text.
     */
    public class VideoViewHolder extends BaseRecViewHolder {
        public View rootView;
        public JzvdStd jzvdStd;
        public ImageView ivHead;//头像
        public TextView tvNick;//昵称
        public TextView tvContent;//发布的内容

        public VideoViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            jzvdStd = rootView.findViewById(R.id.videoplayer);
            ivHead = rootView.findViewById(R.id.item_dynamic_avater);
            tvNick = rootView.findViewById(R.id.item_dynamic_nick);
            tvContent = rootView.findViewById(R.id.item_dynamic_text);
        }

    }

    /**
     * Binds each DynamicBean to a full-height page; the setNewData used after paging belongs to
     * BaseRecAdapter.
     */
    class ListVideoAdapter extends BaseRecAdapter<DynamicBean, VideoViewHolder> {

        public ListVideoAdapter(List<DynamicBean> list) {
            super(list);
        }

        @Override
        public void onHolder(VideoViewHolder holder, DynamicBean bean, int position) {
            // Each item fills the list, so the snap helper shows one video per page.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Paths containing "/storage/" or "http" are played as given; any other path is
            // resolved through OSSManager.getOSSData first.
            String filePath = bean.getFile_path();
            String url = "";
            if (filePath.contains("/storage/") || filePath.contains("http")) {
                url = filePath;
            }else {
                url = OSSManager.getOSSData(filePath);
            }

            holder.jzvdStd.setUp(url
                    , "", 0);
                    // The cover image goes into the player's thumbnail, so something shows before
                    // playback starts.
                    Glide.with(holder.jzvdStd.getContext()).load(bean.getFile_image_path()).into(holder.jzvdStd.thumbImageView);
            // Only the first page starts when it is bound. Later pages are started by the scroll
            // listener when they settle, because currentPosition begins at 0.
            if (position == 0) {
                holder.jzvdStd.startVideo();
            }
            ImageUtils.loadHead(bean.getHead(), holder.ivHead);
            holder.tvNick.setText(bean.getNick());
            // Post text is decoded with getFromBase64_2. An empty text clears the view, so a
            // recycled holder shows no earlier text.
            if (!TextUtils.isEmpty(bean.getContent())) {
                String text = StringUtills.getFromBase64_2(bean.getContent());
                holder.tvContent.setText(text);

            } else {
                holder.tvContent.setText("");
            }
            // Tapping the avatar opens the user's own profile screen when the author is the
            // signed-in user; otherwise it opens the author's detail screen with near set to 0.
            holder.ivHead.setOnClickListener(v -> {
                UserData user = new UserData();
                user.setUid(bean.getUid());
                user.setNick(bean.getNick());
                user.setHead(bean.getHead());
                if (user.getUid() == UserModel.getMyUid(VideoShowActivityNew.this)) {
                    Intent intent = new Intent(VideoShowActivityNew.this, MyDetailActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent1 = new Intent(VideoShowActivityNew.this, YudaoDetailsActivity.class);
                    intent1.putExtra("user", user);
                    intent1.putExtra("near", 0);
                    startActivity(intent1);
                }
            });
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.item_videoshownew));
        }
    }


}
