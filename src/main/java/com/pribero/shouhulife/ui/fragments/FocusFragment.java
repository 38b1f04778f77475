/*
 * Shows the current user's fans or followed users in a paged list, and sends a VIP share message
 * to another user. type picks the list, 1 for fans and 2 for followed users. The tabs set it and
 * call autoRefresh, whose refresh listener resets page to 1 and loads the first page, while
 * load-more asks for the next page. Each successful response fills the datas list and, when the
 * server sends a count, stores it in preferences under a key chosen by type. The VIP share path
 * posts to the server first; dealsendMsg then stores the message and a chat record locally and
 * opens the chat screen.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.db.RecordDao;
import com.pribero.shouhulife.entity.MyMessagebean;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.helper.YDMessageManager;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.adapter.FocusAdapter;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.NetworkUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class FocusFragment extends BaseFragment {

    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanZhu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private FocusAdapter adapter;
    private List<UserData> datas = new ArrayList<>();
    /**
     * Read again when a response arrives to choose the preference key, so the key follows the tab
     * selected at that moment, not the one selected when the request was sent.
     */
    private int type;//1：粉丝，2：关注
    private UserData mydata;

    /**
     * Next page to request: starts at 1, is reset to 1 by refresh and is raised by load-more.
     */
    int page = 1;
    private boolean isShareVip;//是否是vip分享tab


    @Override
    protected int getContentView() {
        return R.layout.frg_focus;
    }

    public FocusFragment(boolean isShareVip) {
        this.isShareVip = isShareVip;
    }

    public FocusFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        type = 1;//默认
        // This user's uid goes with every list request, so it must be set before autoRefresh below
        // starts the first load.
        mydata= UserModel.getMyself(getActivity());
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getFocuslist(1);
        });

        // page is raised before the request and rolled back if it fails, so a retry asks for the
        // same page.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> getFocuslist(++page));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.getActivity())
                .color(getResources().getColor(R.color.color_line))
                .build());
        adapter = new FocusAdapter();
        recyclerView.setAdapter(adapter);
        // Starts the first load through the refresh listener, so the fans list (type 1) shows when
        // the screen opens.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.tv_fensi)
    public void fensiClick() {
        // Switching tabs reloads from page 1 through the refresh listener. The old rows stay until
        // the first-page response replaces them.
        type = 1;
        tvFensi.setTextColor(getResources().getColor(R.color.theme));
        tvGuanZhu.setTextColor(getResources().getColor(R.color.c_999));
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.tv_guanzhu)
    public void guanzhuClick() {
        type = 2;
        tvFensi.setTextColor(getResources().getColor(R.color.c_999));
        tvGuanZhu.setTextColor(getResources().getColor(R.color.theme));
        refreshLayout.autoRefresh();
    }

    /**
     * 获取粉丝或关注列表
     *
     * @param page
     */
    void getFocuslist(int page) {
        // The page parameter hides the field of the same name. The URL follows type, and each
        // request asks for 20 rows.
        OkHttpUtils.get(this)
                .url(type == 2 ? URLConstants.URL_MY_CARES : URLConstants.URL_CARES)
                .addParams("uid", mydata.getUid())
                .addParams("page", page)
                .addParams("size", 20)
                .build()
                .execute(new DialogCallback(getActivity(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        // Writes the field through FocusFragment.this because the parameter hides
                        // it; a failed page 2, for example, sets the field back from 2 to 1.
                        if (page > 1) FocusFragment.this.page = page - 1;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onResponse(HttpResultBean responce) {
                        super.onResponse(responce);

                        // Both spinners are stopped, whichever gesture started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // isError 0 means the rows can be used. Inside that branch, errorCode 0
                        // also means the additional field holds the total count, which is read
                        // with parseInt, so it must be a decimal integer.
                        if (responce.getIsError() == 0) {


                            // A first page replaces the list and later pages append to it. An
                            // empty or null page leaves datas as it was but still hands it to the
                            // adapter.
                            List<UserData> listdata = JSONObject.parseArray(responce.getData(), UserData.class);

                            if (page == 1)
                                datas.clear();
                            if (listdata != null && listdata.size() != 0)
                                datas.addAll(listdata);

                            adapter.setNewData(datas);

                            //精准记录关注数量
                            if (responce.getErrorCode() == 0) {
                                //关注数量
                                sp.edit().putInt(type == 2 ? Constants.USER_CAREDS : Constants.USER_CARES, Integer.parseInt(responce.getAdditional())).apply();
                            }
                        } else {
                            // On an error reply the list is emptied only for a first page, but the
                            // stored count for the current tab is set to 0 whichever page failed.
                            if (page == 1) {
                                datas.clear();
                            }
                            adapter.notifyDataSetChanged();
                            showResultToast(responce.getErrorMessage(), 1);
                            //精准记录关注数量
                            sp.edit().putInt(type == 2 ? Constants.USER_CAREDS : Constants.USER_CARES, 0).apply();
                        }
                    }
                });


    }

    /**
     * 取消关注
     */
    public void cancelFocus(UserData item) {
        // uid and oid go in the query string of the POST, not as body parameters. On success,
        // autoRefresh reloads the current tab from page 1 so the removed user drops out of the
        // list.
        OkHttpUtils.post(this)
                .url(URLConstants.URL_DELETE_CARES + "?uid=" + mydata.getUid() + "&oid=" + item.getUid())
                .build()
                .execute(new DialogCallback(getActivity()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {

                            showResultToast("已取消关注", 0);
                            refreshLayout.autoRefresh();
                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });

    }

    /**
     * 发vip分享消息
     *
     * @param pos
     * @param nick
     * @param head
     */
    public void sendMsg(int pos, String nick, String head) {


        // pos is sent as oid and is later used as the other user's id for the chat screen; pid is
        // fixed at 1.
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_VIP_SHARE)
                .addParams("uid", UserModel.getMyUid(getActivity()))
                .addParams("oid", pos)
                .addParams("pid", 1)
                .build()
                .execute(new DialogCallback(getActivity(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            try {

                                // The additional field must be a JSON object. Its remark becomes
                                // the message body and its content is passed on as near. Any parse
                                // failure is caught and only printed, so the user sees nothing.
                                JSONObject js = JSON.parseObject(response.getAdditional());
                                String content = js.getString("remark");

                                String near = js.getString("content");
                                dealsendMsg(pos, nick, head, content, near);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });


    }

    /**
     * 处理vip分享消息
     */
    public void dealsendMsg(int pos, String nick, String head, String content, String near) {

        int uid = UserModel.getMyUid(getActivity());
        String get_head = sp.getString(Constants.USER_HEAD, "");
        String get_nick = sp.getString(Constants.USER_NICK, "");

        // The current time in milliseconds serves both as the message id and, once formatted, as
        // the message time.
        long msgId = System.currentTimeMillis();
        int get_msg = Constants.MSG_TYPE;

        // The record type switches to the customer-service type only when the current user's own
        // uid equals the service id.
        if (uid == Constants.KEFU) //客服ID
            get_msg = Constants.KEFU_TYPE;

        // The message is saved as already sent, from the current user to pos, and marked read. It
        // has chatType 810 and keeps near in the file path field.
        MyMessagebean msgbean = new MyMessagebean();
        msgbean.setIssendSucess(Constants.MSG_SUCCESS);
        msgbean.setUid(uid);
        msgbean.setForm(uid);
        msgbean.setNick(get_nick);
        msgbean.setHead(get_head);
        msgbean.setBody(content);
        msgbean.setChatType(810);
        msgbean.setMessageID(msgId);
        msgbean.setVoiceDuration(0);
        msgbean.setMsgtime(Tools.formatDate(new Date(msgId)));
        msgbean.setFilePath(near);
        msgbean.setOid(pos);
        msgbean.setRead(true);
        Log.i("shouhulife", "MessageDao:" + 810);
        MessageDao.getInstance().addMessage(msgbean);
        // The chat list record keeps the other user's nick and head with a fixed preview text.
        Recordbean recordbean = new Recordbean(get_msg, uid, pos, msgbean.getMsgtime(), "vip充值邀请", nick, head);
        RecordDao.getInstance().addMessage(recordbean);


        // Only the network check decides the outcome here. With a connection, the chat screen
        // opens with request code 2; without one, the stored message is switched to failed by its
        // id.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("user", new UserData(pos, nick, head));
            startActivityForResult(intent, 2);
        } else {
            MessageDao.getInstance().updateMyMessageByMessageID(msgbean.getMessageID(), msgbean.getMsgtime(), Constants.MSG_FAILD);
        }
    }

    /**
     * 发送消息
     *
     * @param msgbean
     */
    private void sendMessage(MyMessagebean msgbean, int pos, String nick, String head) {
        // Copies the message into the JSON text sent as the data parameter; the mtype, mid, mcost
        // and remark fields are fixed at 1.
        JSONObject data = new JSONObject();
        data.put("uid", msgbean.getUid());
        data.put("nick", msgbean.getNick());
        data.put("head", msgbean.getHead());
        data.put("chatType", msgbean.getChatType());
        data.put("messageID", msgbean.getMessageID());
        data.put("near", msgbean.getFilePath());
        data.put("mtype", 1);
        data.put("mid", 1);
        data.put("mcost", 1);
        data.put("remark", 1);
        data.put("content", msgbean.getBody());

        // Pushes the message to the other user (to is the oid) from the current user, along with
        // the app's channel and source.
        OkHttpUtils.postJson(this).url(URLConstants.URL_CHAT_PUSH)
                .addParams("type", 1)
                .addParams("data", data.toJSONString())
                .addParams("to", msgbean.getOid())
                .addParams("from", msgbean.getUid())
                .addParams("channel", ChannelUtil.getChannel(getActivity()))
                .addParams("source", ChannelUtil.getSource(getActivity()))
                .build()
                .execute(new DialogCallback(getActivity(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the message is saved as failed and the message list
                        // refreshed, but the chat screen does not open.
                        msgbean.setIssendSucess(Constants.MSG_FAILD);
                        MessageDao.getInstance().addMessage(msgbean);
                        YDMessageManager.refreshMessage(getActivity());
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            msgbean.setIssendSucess(Constants.MSG_SUCCESS);
                            MessageDao.getInstance().addMessage(msgbean);
                            YDMessageManager.refreshMessage(getActivity());
                        } else {
                            msgbean.setIssendSucess(Constants.MSG_FAILD);
                            MessageDao.getInstance().addMessage(msgbean);
                            YDMessageManager.refreshMessage(getActivity());
                            showResultToast(response.getErrorMessage(), 1);
                        }

                        // After any server reply, success or error, the chat screen opens for the
                        // other user.
                        Intent intent = new Intent(getContext(), ChatActivity.class);
                        intent.putExtra("user", new UserData(pos, nick, head));
                        startActivityForResult(intent, 2);
                    }
                });

        // Runs as soon as the request is queued, before either callback, so the list refreshes now
        // and again when the result is saved.
        YDMessageManager.refreshMessage(getActivity());
    }

}
