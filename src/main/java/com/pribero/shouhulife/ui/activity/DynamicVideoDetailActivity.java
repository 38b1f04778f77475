/*
 * Shows one video post and its comments. It reads a DynamicBean from the launching intent,
 * resolves the video path, fills the author, text, like and follow views, and plays the video
 * while the screen is resumed. Comments are loaded in pages of COMMENT_SIZE into the shared datas
 * list, which the CommentAdapter displays. A pull refresh or a successful post reloads from id 0,
 * and scrolling loads the next page keyed by the last comment's reply id. Tapping a comment
 * switches the input into reply mode through comment and commentType, which send uses and then
 * resets. Follow, like, delete and post actions call server endpoints and change local state only
 * when the server reports success.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.CommentBean;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.CommentAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.CustomJzvd.MyJzvdStd;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DynamicVideoDetailActivity extends BaseActivity {
    /**
     * Page size for every comment request: the first load, pull refresh, load more and the reload
     * after posting.
     */
    private static final int COMMENT_SIZE = 10;
    @BindView(R.id.item_dynamic_avater)
    ImageView ivHead;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanZhu;
    @BindView(R.id.tv_pinglun)
    TextView tvPingLun;
    @BindView(R.id.pop_send)
    TextView tvSend;
    @BindView(R.id.tv_dianzhan)
    TextView textViewdz;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.jz_video)
    MyJzvdStd myJzvdStd;
    @BindView(R.id.cl_pinglun)
    ConstraintLayout clPingLun;
    @BindView(R.id.pop_edit)
    EditText editText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Post shown on this screen, taken from the "dynamic" intent extra; the like and follow
     * handlers change its flags in place, so later taps see the new state.
     */
    private DynamicBean dynamicBean;
    private CommentAdapter adapter;
    /**
     * Holds every loaded comment and is handed to the adapter by setNewData, so paging and
     * removals work on the same list the adapter shows.
     */
    private List<CommentBean> datas = new ArrayList<CommentBean>();
    /**
     * Comment being replied to; set by an item tap and cleared after a successful post.
     */
    CommentBean comment;
    private PopupWindow popupWindow;
    /**
     * Current user id from shared preferences, 0 when no value is stored.
     */
    private int uid;
    /**
     * Video source for the player, resolved once in init before initVideo runs.
     */
    private String mPath;
    /**
     * 1 means a new top-level comment on the post, 2 means a reply to the comment field; it is
     * set back to 1 once a comment or reply is posted.
     */
    int commentType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    /**
     * With flag true the not-followed label is shown, and with false the followed label; callers
     * pass is_care == 0, so a care value of 1 shows followed.
     */
    private void careStatus(boolean flag) {
        if (!flag) {
            tvGuanZhu.setText("已关注");
        } else {
            tvGuanZhu.setText("关注");
        }
    }

    /**
     * Order matters: uid must be read before the owner check, mPath must be set before initVideo,
     * and the adapter and its listeners are set up before autoRefresh triggers the first comment
     * load.
     */
    private void init() {
        uid = sp.getInt(Constants.USER_UID, 0);
        // There is no null check, so the launching intent must carry a DynamicBean under
        // "dynamic".
        dynamicBean = (DynamicBean) getIntent().getSerializableExtra("dynamic");
        // The follow button is hidden on the user's own post.
        if (dynamicBean.getUid() == uid) {
            tvGuanZhu.setVisibility(View.GONE);
        }
        ImageUtils.loadHead(dynamicBean.getHead(), ivHead);
        tvNick.setText(dynamicBean.getNick());

        LogUtil.d("video_path", dynamicBean.getFile_path());
        // Only a value containing neither "/storage/" nor "http" is treated as a stored key and
        // resolved through OSSManager.getOSSData. A plain relative key goes through OSS, while a
        // device path under /storage/ or a value containing http is used unchanged.
        if (!dynamicBean.getFile_path().contains("/storage/") && !dynamicBean.getFile_path().contains("http")) {
            mPath = OSSManager.getOSSData(dynamicBean.getFile_path());
            LogUtil.d("video_path", mPath);
        } else {
            // local file or full URL, play it directly
            mPath = dynamicBean.getFile_path();
        }

        // Post text is stored encoded and is decoded with StringUtills.getFromBase64_2; a space is
        // added before each "www" in the decoded text before it is shown.
        if (!TextUtils.isEmpty(dynamicBean.getContent())) {
            String content = StringUtills.getFromBase64_2(dynamicBean.getContent());
            try {
                content = content.replace("www", " www");
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvContent.setText(content);
        } else {
            tvContent.setText("");
        }

        // Like state picks both the text color and the left icon; zanClick applies the same liked
        // pair after a successful like.
        if (dynamicBean.getIs_agree() == 1) {
            textViewdz.setTextColor(Color.parseColor("#FF7190"));
            PictureUtil.setDrawableLeft(textViewdz, R.mipmap.icon_dynamic_dianzan);
        } else {
            textViewdz.setTextColor(Color.parseColor("#DADADA"));
            PictureUtil.setDrawableLeft(textViewdz, R.mipmap.btn_dt_dz1);
        }

        textViewdz.setText(String.valueOf(dynamicBean.getAgree_num()));
        tvPingLun.setText(dynamicBean.getReplay_num() + "");

        // is_care 0 becomes flag true, which shows the not-followed label.
        careStatus(dynamicBean.getIs_care() == 0);

        initVideo();

        // Load more is driven by the adapter's own listener, not by the refresh layout; the
        // refresh listener always reloads the first page with id 0.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            getComment(COMMENT_SIZE, 0);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int width = Tools.dp2px(this, 20);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.background_dark))
                .margin(width, width).build());
        adapter = new CommentAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setPreLoadNumber(1);
        adapter.setLoadMoreView(new MyLoadMoreView());
        // The cursor for the next page is the reply id of the last loaded comment; with an empty
        // list nothing is requested.
        adapter.setOnLoadMoreListener(() -> {
            if (datas.size() > 0) {
                getComment(COMMENT_SIZE, datas.get(datas.size() - 1).getUser_replay_id());
            }
        }, recyclerView);

        // Only the avatar is handled. Tapping another user's avatar opens YudaoDetailsActivity
        // with a UserData built from the comment's nick, uid and head, and the user's own avatar
        // does nothing.
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            CommentBean data = this.adapter.getItem(position);
            switch (view.getId()) {
                case R.id.dynamic_item_head:
                    if (data.getUid() != uid) {
                        UserData user = new UserData();
                        user.setNick(data.getUnick());
                        user.setUid(data.getUid());
                        user.setHead(data.getHead());
                        Intent intent = new Intent(this, YudaoDetailsActivity.class);
                        intent.putExtra("user", user);
                        startActivity(intent);
                    }
                    break;
            }
        });

        // Long press opens a menu; the second showComment argument is whether the post's author is
        // the current user. pop_delete deletes the pressed comment, any other button copies its
        // decoded text to the clipboard, and the popup is dismissed in both cases. Returning true
        // consumes the long press.
        adapter.setOnItemLongClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            popupWindow = DialogUtil.showComment(this, dynamicBean.getUid() == UserModel.getMyUid(this), (View v) -> {
                if (v.getId() == R.id.pop_delete) {
                    // position is captured when the menu opens, so the comment at that index in
                    // datas is the one deleted.
                    deleteComment(datas.get(position));
                } else {
                    String content = this.adapter.getItem(position).getReplay_content();
                    content = StringUtills.getFromBase64_2(content);
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cmb != null) {
                        cmb.setText(content);
                        showResultToast("复制成功", 0);
                    }
                }
                popupWindow.dismiss();
            });
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            return true;
        });

        // Switches the input into reply mode, so sendClick then addresses the tapped comment and
        // its author instead of the post.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            comment = this.adapter.getItem(position);
            commentType = 2;
            editText.setHint("回复：" + comment.getUnick());
            editText.requestFocus();
        });
        // Starts the first comment load through the refresh listener set above.
        refreshLayout.autoRefresh();
    }

    private void initVideo() {
        LogUtil.d("MP4Activity", mPath);
        // The player gets the resolved mPath with an empty title.
        myJzvdStd.setUp(mPath, "", 0);
        Glide.with(this).load("").into(myJzvdStd.thumbImageView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Playback starts on every resume and onPause releases all players, so returning to the
        // screen starts the video again.
        myJzvdStd.startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();

        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handles the press itself, and in that case
        // the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick(R.id.iv_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.iv_share)
    public void shareClick() {
        startActivity(ShareActivity.class);
    }

    @OnClick(R.id.tv_show_pl)
    public void pinglunClick() {
        clPingLun.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.view_pl_list_gone)
    public void pinglunGoneClick() {
        clPingLun.setVisibility(View.GONE);
    }

    @OnClick(R.id.pop_send)
    public void sendClick() {
        // Text is trimmed before the empty check, so whitespace-only input is refused.
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showResultToast("请输入评论内容", 2);
            return;
        }
        // Encoded with StringUtills.stringToBase64_2, which matches the decode used when comments
        // and the post are shown.
        content = StringUtills.stringToBase64_2(content);
        if (commentType == 2)//回复
        {
            // Reply mode without a target comment is refused instead of sending.
            if (comment == null) {
                showResultToast("评论失败", 2);
                return;
            }

            // A reply sends the target comment's reply id as parent_id and its author as oid; a
            // top-level comment sends parent_id "0" and the post author as oid. care_id is always
            // sent empty.
            send(content, comment.getUser_replay_id() + "", "", comment.getUid());
        } else { //评论
            send(content, "0", "", dynamicBean.getUid());
        }
    }

    @OnClick(R.id.tv_guanzhu)
    public void guanzhuClick() {
        // is_care 1 sends a POST to URL_DELETE_CARES with uid and oid in the query string;
        // otherwise a JSON POST goes to URL_ADDCARE. The local flag and label change only when
        // isError is 0.
        if (dynamicBean.getIs_care() == 1) {
            String url = URLConstants.URL_DELETE_CARES + "?uid=" + uid + "&oid=" + dynamicBean.getUid();
            OkHttpUtils.post(this).url(url).build().execute(new DialogCallback(this) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showResultToast("网络异常", 1);
                }

                @Override
                public void onResponse(HttpResultBean result) {
                    super.onResponse(result);
                    if (result.getIsError() == 0) {
                        showResultToast("已取消关注", 0);
                        dynamicBean.setIs_care(0);
                        careStatus(true);
                    } else {
                        showResultToast(result.getErrorMessage(), 1);
                    }
                }
            });
        } else {
            OkHttpUtils.postJson(this).url(URLConstants.URL_ADDCARE)
                    .addParams("uid", uid)
                    .addParams("oid", dynamicBean.getUid())
                    .build()
                    .execute(new DialogCallback(this) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showResultToast("网络异常", 1);
                        }

                        @Override
                        public void onResponse(HttpResultBean result) {
                            super.onResponse(result);
                            if (result.getIsError() == 0) {
                                showResultToast("关注成功", 0);
                                dynamicBean.setIs_care(1);
                                careStatus(false);
                            } else {
                                showResultToast(result.getErrorMessage(), 1);
                            }

                        }
                    });
        }
    }

    @OnClick(R.id.tv_dianzhan)
    public void zanClick() {
        zanClick(dynamicBean);
    }

    /**
     * An already liked post is refused locally. On success the color, icon, is_agree and agree_num
     * are updated. Error code 105 also marks the post liked and adds one to agree_num, then shows
     * the server message.
     */
    private void zanClick(DynamicBean data) {
        if (data.getIs_agree() == 1) {
            showResultToast("消息已经点过赞", 2);
            return;
        }
        OkHttpUtils.postJson(this).url(URLConstants.URL_SET_DYNAMIC_ZAN)
                .addParams("uid", uid)
                .addParams("oid", data.getUid())
                .addParams("messageId", data.getUser_message_id())
                .build()
                .execute(new DialogCallback(this, false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常，请重试！", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        if (result.getIsError() == 0) {
                            showResultToast("点赞成功", 0);
                            textViewdz.setTextColor(Color.parseColor("#FF7190"));
                            PictureUtil.setDrawableLeft(textViewdz, R.mipmap.icon_dynamic_dianzan);
                            data.setIs_agree(1);
                            data.setAgree_num(data.getAgree_num() + 1);
                        } else {
                            if (result.getErrorCode() == 105) {
                                data.setIs_agree(1);
                                data.setAgree_num(data.getAgree_num() + 1);

                                showResultToast(result.getErrorMessage(), 1);
                            } else {
                                showResultToast(result.getErrorMessage(), 1);
                            }
                        }
                    }
                });
    }

    /**
     * id 0 asks for the first page and replaces datas; any other id is the reply id of the last
     * loaded comment, and the next page is appended. The uid parameter is the post author's id for
     * a manager user and the current user's otherwise, and id == 0 is also passed as the
     * DialogCallback flag.
     */
    public void getComment(int size, final int id) {
        OkHttpUtils.get(this).url(URLConstants.URL_GET_COMMENT)
                .addParams("uid", UserModel.isManagerUser(this) ? dynamicBean.getUid() : uid)
                .addParams("size", size)
                .addParams("id", id)
                .addParams("mid", dynamicBean.getUser_message_id())
                .build()
                .execute(new DialogCallback(this, id == 0) {
                    @Override
                    public void onError(Call call, Exception e, int code) {
                        showResultToast("网络异常", 1);
                        // On failure both the pull refresh and the load-more state are ended, so
                        // neither indicator stays stuck.
                        refreshLayout.finishRefresh();
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        refreshLayout.finishRefresh();
                        if (result.getIsError() == 0) {
                            // The comment list is read from the "Entity" field of the data JSON.
                            JSONObject object = JSON.parseObject(result.getData());
                            String entity = object.getString("Entity");
                            List<CommentBean> list = JSONObject.parseArray(entity, CommentBean.class);
                            if (id == 0) {
                                datas.clear();
                            }
                            datas.addAll(list);
                            // setNewData always receives the same datas list, so the adapter's
                            // list and datas stay one object.
                            adapter.setNewData(datas);
                            adapter.loadMoreComplete();
                        } else {
                            // A non-zero isError is treated as the end of the comments, and the
                            // empty view is shown only if nothing has been loaded.
                            adapter.loadMoreEnd();
                            if (datas.size() == 0) {
                                adapter.setEmptyView(R.layout.emty_view_layout);
                            }
                        }
                    }
                });
    }

    /**
     * Deletes by the comment's id. On success the same object is removed from datas and the whole
     * list is redrawn. It uses a StringCallback instead of a DialogCallback.
     */
    private void deleteComment(CommentBean data) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_DELCOMMENT).addParams("uid", UserModel.getMyUid(this))
                .addParams("mid", dynamicBean.getUser_message_id())
                .addParams("cid", data.getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        if (result.getIsError() == 0) {
                            showResultToast("删除成功", 0);
                            datas.remove(data);
                            adapter.notifyDataSetChanged();
                        } else {
                            showResultToast(result.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /**
     * Posts a comment or reply, reading uid again from preferences. On success it sets RESULT_OK
     * for the caller, reloads the first page and resets the input to top-level mode with the
     * default hint.
     */
    public void send(String content, String parentId, String careId, int oid) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_SET_COMMENT)
                .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                .addParams("oid", oid)
                .addParams("messagesId", dynamicBean.getUser_message_id())
                .addParams("replayContent", content)
                .addParams("parent_id", parentId)
                .addParams("care_id", careId)
                .build()
                .execute(new DialogCallback(DynamicVideoDetailActivity.this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        if (result.getIsError() == 0) {
                            showResultToast("发表成功", 0);
                            setResult(RESULT_OK);
                            getComment(COMMENT_SIZE, 0);
                            editText.setText("");
                            commentType = 1;
                            comment = null;
                            editText.setHint("请输入评论内容");
                        } else {
                            showResultToast(result.getErrorMessage(), 1);
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_dynamic_video_detail;
    }

    @Override
    public int statusBarColor() {
        return R.color.translucent;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }
}
