/*
 * Shows one feed post, passed in as the serializable intent extra "dynamic", together with its
 * paged comment list, and lets the user comment, reply to a comment and like the post. onCreate
 * reads the user id, builds the list with its load-more and click hooks, inflates the post header
 * and then records a view with look(). The autoRefresh at the end of initListView fires the
 * refresh listener, which makes the first getComment(0, 0, 0) call. getComment fills the shared
 * listData either with pages of top-level FirstTypeBean rows (pid 0) or with SecondTypeBean
 * replies under one row, when the adapter calls open() through MyApi. The send button reads
 * commentType and comment, which the header comment icon and the reply-count click set beforehand.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pribero.mylibrary.utils.PictureUtil;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.CommentBean;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.FeedPhotoModel;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.BaseViewHolder;
import com.pribero.shouhulife.ui.dynamiccomment.FirstTypeBean;
import com.pribero.shouhulife.ui.dynamiccomment.MyApi;
import com.pribero.shouhulife.ui.dynamiccomment.MyExpandRecaclerAdapter;
import com.pribero.shouhulife.ui.dynamiccomment.SecondTypeBean;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.ui.logic.SexUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.FeedGridView;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.pribero.shouhulife.widget.Utils;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements MyApi so the comment adapter can call back into open() when the replies of a comment
 * should be loaded and shown.
 */
public class DynamicDetailActivity extends BaseActivity implements MyApi {
    /**
     * Backing list shared with the adapter. It holds top-level FirstTypeBean rows and, once a row
     * is expanded, its SecondTypeBean replies. getComment clears it on the first page and appends
     * to it afterwards.
     */
    private List<MultiItemEntity> listData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MyExpandRecaclerAdapter adapter;
    /**
     * User id read in onCreate under Constants.USER_UID, or 0 when the key is missing. Comment
     * queries by non-manager users and like requests use it.
     */
    private int uid;
    /**
     * Post shown on this screen. Every request and the whole header read from it, so it must be
     * present before anything else runs.
     */
    private DynamicBean dynamicBean;

    @BindView(R.id.pop_edit)
    EditText editText;

    private PopupWindow popupWindow;
    /**
     * Like counter in the header, kept so zanClick can repaint its colour, icon and count after a
     * successful like.
     */
    private TextView textView;
    private TextView btn1;
    /**
     * Comment being replied to when commentType is 2. The header comment icon sets it back to
     * null.
     */
    FirstTypeBean comment;
    /**
     * Page size for top-level comments. A page shorter than this ends load-more, and reply
     * requests ask for 1000 items instead.
     */
    private static final int COMMENT_SIZE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = sp.getInt(Constants.USER_UID, 0);
        // getSerializableExtra returns null when the extra is absent, and the log call on the next
        // line would then throw. Callers must therefore put a DynamicBean under "dynamic".
        dynamicBean = (DynamicBean) getIntent().getSerializableExtra("dynamic");
        LogUtil.e("okhttp", dynamicBean.toString());
        // Paging runs through the adapter's own load-more rather than the refresh layout. Pulling
        // down only reloads the first page, with id 0.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getComment(0, 0, 0);
        });
        // Order matters here: initListView creates the adapter that initHeader adds its header
        // view to.
        initListView();
        initHeader();
        look();
    }

    /**
     * Sets up the adapter over listData, load-more paging and the row clicks, then starts the
     * first load by auto-refreshing.
     */
    private void initListView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listData = new ArrayList<>();
        adapter = new MyExpandRecaclerAdapter(listData);
        recyclerView.setAdapter(adapter);
        adapter.setMyApi(this);
        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // When the list is empty there is no item to page from, so no request is sent.
            if (listData.size() > 0) {
                // Paging is keyed on the last loaded item's user_replay_id, not on a page number.
                // Expanded reply rows also sit in listData, so the scan walks back to the last
                // top-level FirstTypeBean.
                for (int i = listData.size() - 1; i >= 0; i--) {
                    if (listData.get(i) instanceof FirstTypeBean) {
                        // Passing pid 0 asks for the next top-level page, starting after that id.
                        getComment(((FirstTypeBean) listData.get(i)).getUser_replay_id(), 0, 0);
                        break;
                    }
                }
            }

        }, recyclerView);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            FirstTypeBean typeBean = (FirstTypeBean) this.adapter.getItem(position);
            // Tapping a commenter's avatar opens their profile. The nick, uid and head are copied
            // into a new UserData.
            if (view.getId() == R.id.dynamic_item_head) {
                UserData userData = new UserData();
                userData.setNick(typeBean.getUnick());
                userData.setUid(typeBean.getUid());
                userData.setHead(typeBean.getHead());
                Intent intent = new Intent(this, YudaoDetailsActivity.class);
                intent.putExtra("user", userData);
                startActivity(intent);
            } else if (view.getId() == R.id.dynamic_replay_num) {
                comment = (FirstTypeBean) this.adapter.getItem(position);
                commentType = 2;
                editText.setHint("回复：" + comment.getUnick());
                editText.requestFocus();
            }

        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Fires the refresh listener set in onCreate, which loads the first page through
        // getComment(0, 0, 0).
        refreshLayout.autoRefresh();

    }

    /**
     * Posts a deletion of one comment on this post, identified by the current uid, the post's
     * message id and the comment id. An isError of 0 means success and only redraws the adapter.
     * Any other value shows the server's error message.
     */
    private void deleteComment(CommentBean commentBean) {
        String url = URLConstants.URL_DELCOMMENT;
        OkHttpUtils.postJson(this).url(url)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("mid", dynamicBean.getUser_message_id())
                .addParams("cid", commentBean.getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            showResultToast("删除成功", 0);
                            adapter.notifyDataSetChanged();
                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /**
     * Reports to URL_LOOK that this user opened the post. The response is passed on to the base
     * callback, and a failure is ignored.
     */
    public void look() {
        String url = URLConstants.URL_LOOK;
        OkHttpUtils.postJson(this).url(url)
                .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                .addParams("messageId", dynamicBean.getUser_message_id())
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Fills the header view from dynamicBean and wires its click handlers, then adds it above the
     * comment rows.
     */
    private void initHeader() {
        View headerView = View.inflate(this, R.layout.layout_dynamichead, null);
        BaseViewHolder viewHolder = new BaseViewHolder(headerView);
        // Manager accounts get one badge image. Otherwise an isidentification of 2 gets the other
        // image, and every other case hides the badge.
        if (UserModel.isManagerUser(this, dynamicBean.getUid())) {
            viewHolder.setImage(R.id.item_dynamic_renzheng, R.mipmap.icon_guangfang);
            viewHolder.setVisibility(R.id.item_dynamic_renzheng, View.VISIBLE);
        } else if (dynamicBean.getIsidentification() == 2) {
            viewHolder.setImage(R.id.item_dynamic_renzheng, R.mipmap.icon_zhengren);
            viewHolder.setVisibility(R.id.item_dynamic_renzheng, View.VISIBLE);
        } else {
            viewHolder.setVisibility(R.id.item_dynamic_renzheng, View.GONE);
        }
        ImageView mineLevel = (ImageView) viewHolder.getView(R.id.mine_level);
        LevelToolKt.setLevelImg(dynamicBean.getUserLevel(), dynamicBean.getAnchorlevel(), dynamicBean.getSex(), mineLevel);
        viewHolder.setGone(R.id.item_dynamic_vip, dynamicBean.getViptype() != 0);
        viewHolder.setText(R.id.item_num, "全部评论 (" + dynamicBean.getReplay_num() + ")");
        SexUtil sexUtil = new SexUtil();
        sexUtil.setAgeText(this, dynamicBean.getSex(), dynamicBean.getAge() + "", viewHolder.getTextView(R.id.tv_age));
        ImageUtils.loadImage(dynamicBean.getHead(), viewHolder.getImageView(R.id.item_dynamic_avater));
        viewHolder.setText(R.id.item_dynamic_nick, dynamicBean.getNick());
        // The server time has a T between date and time. Replacing it with a space gives the
        // yyyy-MM-dd HH:mm:ss form that is passed as the pattern.
        viewHolder.setText(R.id.item_dynamic_time, Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", dynamicBean.getUser_message_cdt().replace("T", " ")));
        if (!TextUtils.isEmpty(dynamicBean.getContent())) {
            // Post text is decoded with getFromBase64_2 before display. Empty content shows an
            // empty string and skips the decoder.
            viewHolder.setText(R.id.item_dynamic_text, StringUtills.getFromBase64_2(dynamicBean.getContent()));
        } else {
            viewHolder.setText(R.id.item_dynamic_text, "");
        }
        // The location is hidden when the address is empty or type is "1". Otherwise the city is
        // shown, not the address.
        if (TextUtils.isEmpty(dynamicBean.getAddress())||TextUtils.equals("1",dynamicBean.getType()) ) {
            viewHolder.setVisibility(R.id.item_dynamic_addr, View.GONE);
        } else {
            viewHolder.setVisibility(R.id.item_dynamic_addr, View.VISIBLE);
            viewHolder.setText(R.id.item_dynamic_addr, dynamicBean.getCity());
        }
        textView = viewHolder.getTextView(R.id.item_tv_dianzan);
        // An is_agree of 1 means the post is already liked. zanClick checks the same flag before
        // sending a request.
        if (dynamicBean.getIs_agree() == 1) {
            textView.setTextColor(Color.parseColor("#FF7190"));
            PictureUtil.setDrawableLeft(textView, R.mipmap.icon_dynamic_dianzan);
        } else {
            textView.setTextColor(Color.parseColor("#DADADA"));
            PictureUtil.setDrawableLeft(textView, R.mipmap.btn_dt_dz1);
        }
        textView.setText(String.valueOf(dynamicBean.getAgree_num()));
        // A zero comment count leaves the label blank instead of showing 0.
        viewHolder.setText(R.id.item_tv_comment, dynamicBean.getReplay_num() != 0 ? String.valueOf(dynamicBean.getReplay_num()) : "");
        viewHolder.getTextView(R.id.item_tv_comment).setOnClickListener((View.OnClickListener) v -> {
            // Clearing comment and setting commentType to 1 makes sendClick post a top-level
            // comment with parent_id 0, addressed to the post's author.
            comment = null;
            commentType = 1;
            editText.setHint("回复：");
            editText.requestFocus();
        });

        textView.setOnClickListener((View.OnClickListener) v -> {
            zanClick();
        });
        // A file_type of "1" shows a video thumbnail that opens the player with the file path. Any
        // other type shows the photo grid when file_path is non-empty.
        if (TextUtils.equals("1",dynamicBean.getFile_type())) {
            FrameLayout videofl = (FrameLayout) viewHolder.view(R.id.item_dynamic_videofl);
            videofl.setVisibility(View.VISIBLE);
            viewHolder.setVisibility(R.id.item_dynamic_photo, View.GONE);
            viewHolder.setVisibility(R.id.item_dynamic_videofl, View.VISIBLE);
            viewHolder.setOnClickListener(R.id.item_dynamic_video, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(DynamicDetailActivity.this, MP4PlayerActivity.class)
                            .putExtra("path", dynamicBean.getFile_path())
                            .putExtra("user", new UserData(dynamicBean.getUid(), dynamicBean.getNick(), dynamicBean.getHead(), dynamicBean.getSex())));
                }
            });
            ImageUtils.loadImage(dynamicBean.getFile_image_path(), viewHolder.getImageView(R.id.item_dynamic_video));
        } else {
            viewHolder.setVisibility(R.id.item_dynamic_videofl, View.GONE);
            if (TextUtils.isEmpty(dynamicBean.getFile_path())) {
                viewHolder.setVisibility(R.id.item_dynamic_photo, View.GONE);
            } else {
                viewHolder.setVisibility(R.id.item_dynamic_photo, View.VISIBLE);
                // file_path holds several image paths joined by '|', so "a.jpg|b.jpg" becomes two
                // grid cells. The pipe is escaped because split takes a regular expression.
                String[] photoPaths = dynamicBean.getFile_path().split("\\|");
                FeedGridView feedGridView = (FeedGridView) viewHolder.view(R.id.item_dynamic_photo);
                List<FeedPhotoModel> imageUrls = new ArrayList<>();
                for (int i = 0; i < photoPaths.length; i++) {
                    imageUrls.add(new FeedPhotoModel(photoPaths[i]));
                }
                // The grid width is the screen width minus 40 dp converted to pixels.
                feedGridView.setPhotoAdapter(imageUrls, Utils.getScreenWidth(this) - Utils.dp2px(this, 40.0F), dynamicBean);
                feedGridView.setOnItemClickLishener(new FeedGridView.OnItemClickLishener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        Intent intent = new Intent(DynamicDetailActivity.this, PictureViewActivity.class);
                        // Both extras carry the same path array, and the tapped position selects
                        // the image that is shown first.
                        intent.putExtra("imgUrlLista", (Serializable) photoPaths);
                        intent.putExtra("imgUrlListb", (Serializable) photoPaths);
                        intent.putExtra("oid", dynamicBean.getUid());
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
            }
        }
        viewHolder.setOnClickListener(R.id.item_dynamic_avater, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserData userData = new UserData();
                userData.setUid(dynamicBean.getUid());
                userData.setNick(dynamicBean.getNick());
                userData.setHead(dynamicBean.getHead());
                Intent intent1 = new Intent(DynamicDetailActivity.this, YudaoDetailsActivity.class);
                intent1.putExtra("user", userData);
                startActivity(intent1);
            }
        });
        adapter.addHeaderView(headerView);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dynamic_detail;
    }

    /**
     * Posts the typed text. Blank or whitespace-only input is rejected, the text is encoded with
     * stringToBase64_2, and then commentType picks the target.
     */
    @OnClick({R.id.pop_send})
    public void sendClick() {
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showResultToast("请输入评论内容", 2);
            return;
        }
        content = StringUtills.stringToBase64_2(content);
        // Reply mode needs a chosen comment and posts with that comment's id as parent_id and its
        // author as oid. Any other mode posts on the post itself, with parent_id 0 and the post's
        // author as oid.
        if (commentType == 2) {
            if (comment == null) {
                showResultToast("评论失败", 2);
                return;
            }
            send(content, comment.getId() + "", "", comment.getUid());
        } else {
            send(content, 0 + "", "", dynamicBean.getUid());
        }
    }

    /**
     * Sends one comment on this post. sendClick, the only caller shown, always passes an empty
     * care_id. On success it clears the input, sets RESULT_OK and reloads the list from its first
     * page through autoRefresh.
     */
    public void send(String data, String parentId, String careid, int oid) {
        String url = URLConstants.URL_SET_COMMENT;
        OkHttpUtils.postJson(this).url(url)
                .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                .addParams("oid", oid)
                .addParams("messagesId", dynamicBean.getUser_message_id())
                .addParams("replayContent", data)
                .addParams("parent_id", parentId)
                .addParams("care_id", careid)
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
                            showResultToast("发表成功", 0);
                            // RESULT_OK lets the screen that started this one know that a comment
                            // was added.
                            setResult(RESULT_OK);
                            refreshLayout.autoRefresh();
                            editText.setText("");

                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }

    @OnClick(R.id.back)
    public void backClick() {
        finish();
    }

    /**
     * Loads comments for this post. With pid 0 it asks for COMMENT_SIZE top-level comments after
     * id, using 0 for the first page. With a non-zero pid it asks for up to 1000 replies to
     * comment pid and expands adapter position pos. Refresh calls it with (0, 0, 0), load-more
     * with the last top-level user_replay_id, and open() with the post id.
     */
    public void getComment(int id, int pid, int pos) {
        String url = URLConstants.URL_GET_COMMENT;
        OkHttpUtils.get(this).url(url)
                .addParams("uid", UserModel.isManagerUser(this) ? dynamicBean.getUid() : uid)
                .addParams("size", pid == 0 ? COMMENT_SIZE : 1000)
                .addParams("id", id)
                .addParams("pid", pid)
                .addParams("mid", dynamicBean.getUser_message_id())
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        refreshLayout.finishRefresh();
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        // The refresh spinner stops on every response, before the result is
                        // checked.
                        refreshLayout.finishRefresh();
                        if (response.getIsError() == 0) {
                            // The data is a JSON object whose Entity field holds the array of
                            // comments.
                            JSONObject jsonObject = JSON.parseObject(response.getData());
                            List<CommentBean> tBeans = JSONObject.parseArray(jsonObject.getString("Entity"), CommentBean.class);
                            // a non-zero pid loads the replies of that top-level comment
                            if (pid != 0) {
                                // Finds the parent row by id. Any exception on a row, including a
                                // failed cast, is caught, so the scan moves on to the next item.
                                for (int i = 0; i < listData.size(); i++) {
                                    try {
                                        if (pid == ((FirstTypeBean) listData.get(i)).getId()) {
                                            // Each reply becomes a SecondTypeBean child of the
                                            // matched row, in the order the server returned them.
                                            for (int j = 0; j < tBeans.size(); j++) {
                                                SecondTypeBean subBean = new SecondTypeBean(tBeans.get(j).getUid(), tBeans.get(j).getOid(), tBeans.get(j).getUnick(), tBeans.get(j).getOnick(), tBeans.get(j).getHead(),
                                                        tBeans.get(j).getCdt(), tBeans.get(j).getUser_replay_id(), tBeans.get(j).getReplay_content(), tBeans.get(j).getCare_id(),
                                                        tBeans.get(j).getParent_id(), tBeans.get(j).getId(), tBeans.get(j).getReplay_num());
                                                ((FirstTypeBean) listData.get(i)).addSubItem(subBean);
                                            }
                                            break;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Expanding at pos shows the children that were just added. pos is
                                // the value passed to open().
                                adapter.expand(pos);
                            } else {
                                // An id of 0 means the first page, so the old rows are dropped. A
                                // non-zero id appends the next page after them.
                                if (id == 0) {
                                    listData.clear();
                                }
                                for (int i = 0; i < tBeans.size(); i++) {
                                    FirstTypeBean typeBean = new FirstTypeBean(tBeans.get(i).getUid(), tBeans.get(i).getOid(), tBeans.get(i).getUnick(), tBeans.get(i).getOnick(), tBeans.get(i).getHead(),
                                            tBeans.get(i).getCdt(), tBeans.get(i).getUser_replay_id(), tBeans.get(i).getReplay_content(), tBeans.get(i).getCare_id(),
                                            tBeans.get(i).getParent_id(), tBeans.get(i).getId(), tBeans.get(i).getReplay_num());
                                    listData.add(typeBean);
                                }
                                adapter.setNewData(listData);
                                // A short page means there are no more comments. With COMMENT_SIZE
                                // 10, a page of 7 results ends load-more, while a full 10 allows
                                // another request.
                                if (tBeans.size() < COMMENT_SIZE) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            }

                        } else {
                            // A server error also ends load-more, so the footer stops asking for
                            // pages.
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * A value of 1 means a top-level comment on the post, and 2 means a reply to comment. The
     * header icon and the reply-count click set it, and sendClick reads it.
     */
    int commentType = 1;

    /**
     * Likes the post once. An is_agree of 1 stops the call before any request is sent.
     */
    public void zanClick() {
        if (dynamicBean.getIs_agree() == 1) {
            showResultToast("消息已经点过赞", 2);
            return;
        }
        String url = URLConstants.URL_SET_DYNAMIC_ZAN;
        OkHttpUtils.postJson(this).url(url)
                .addParams("uid", uid)
                .addParams("oid", dynamicBean.getUid())
                .addParams("messageId", dynamicBean.getUser_message_id())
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
                            showResultToast("点赞成功", 0);
                            // On success the bean and the header counter are updated in place
                            // without a reload, so a count of 5 becomes 6.
                            dynamicBean.setIs_agree(1);
                            dynamicBean.setAgree_num(dynamicBean.getAgree_num() + 1);
                            if (textView != null) {
                                textView.setTextColor(Color.parseColor("#FF7190"));
                                PictureUtil.setDrawableLeft(textView, R.mipmap.icon_dynamic_dianzan);
                                textView.setText(String.valueOf(dynamicBean.getAgree_num()));
                            }
                            setResult(RESULT_OK);
                        } else {
                            // For error code 105 the bean is still marked as liked and its count
                            // raised by one, so the next tap stops at the local check.
                            if (response.getErrorCode() == 105) {
                                dynamicBean.setIs_agree(1);
                                int agree_num = dynamicBean.getAgree_num();
                                dynamicBean.setAgree_num(agree_num + 1);
                                showResultToast(response.getErrorMessage(), 1);
                            } else {
                                showResultToast(response.getErrorMessage(), 1);
                            }
                        }
                    }
                });
    }

    @Override
    public void open(int pid, int pos) {
        getComment(dynamicBean.getUser_message_id(), pid, pos);
    }

}
