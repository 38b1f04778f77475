/*
 * Conversation list for use inside OneLiveActivity. It uses the same layout and tab handlers as
 * ContactFragment, but RecordRoomAdapter gets no header row, so listener positions index mList
 * directly. getData lists only records that have messages. Empty records are deleted, except the
 * oid 10000 and Constants.KEFU ones, which are kept but not listed. Chat and service rows open
 * through the host's showChatOnebyOne, while the system row starts SystemMsgActivity, whose return
 * with code 2 reloads the list.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pribero.mylibrary.utils.FragmentUtilKt;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.db.RecordDao;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.entity.SayHelloBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.helper.YDMessageManager;
import com.pribero.shouhulife.ui.activity.SystemMsgActivity;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.RecordRoomAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class ContactFragmentRoom extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_msg)
    TextView tvMSG;
    @BindView(R.id.tv_guanzhufensi)
    TextView tvGZFS;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.title_layout)
    ConstraintLayout title_layout;
    @BindView(R.id.ll_content_msg)
    FrameLayout flContent;
    private UserData myData;

    private CallRecordFragment callRecordFragment;
    private FocusFragment focusFragment;

    /**
     * Shares mList by reference, like the header-based adapter in ContactFragment.
     */
    private RecordRoomAdapter adapter;
    private TextView tvLike;
    private TextView tvLikeMsg;

    /**
     * Cleared and refilled in place by getData; the adapter reads this same object.
     */
    private List<Recordbean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_contact;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // initView sets myData and the adapter before its own getData call needs them.
        initView();
        if (getActivity() instanceof OneLiveActivity) {
            title_layout.setVisibility(View.GONE);
        }
    }

    private void init() {
        callRecordFragment = new CallRecordFragment();
        focusFragment = new FocusFragment();
    }

    private void initMargin() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(title_layout.getLayoutParams());
        layoutParams.setMargins(0, Tools.getStatusHeight(getActivity()), 0, 0);
        title_layout.setLayoutParams(layoutParams);
    }

    public void refrshtag() {
        getData();
    }

    @OnClick(R.id.tv_msg)
    public void msgClick() {
    }

    @OnClick(R.id.tv_clear)
    public void clearClick() {
        clearList();
    }

    @OnClick(R.id.tv_call)
    public void callClick() {
        // Same tab pattern as ContactFragment: the chosen tab gets c_10 at 18sp, the others c_666
        // at 14sp, and the list is hidden behind the child fragment's frame.
        FragmentUtilKt.addFragmentToActivity(getFragmentManager(), callRecordFragment, R.id.ll_content_msg);
        tvMSG.setTextColor(getResources().getColor(R.color.c_666));
        tvGZFS.setTextColor(getResources().getColor(R.color.c_666));
        tvCall.setTextColor(getResources().getColor(R.color.c_10));
        tvMSG.setTextSize(14);
        tvCall.setTextSize(18);
        tvGZFS.setTextSize(14);
        tvClear.setVisibility(View.GONE);
        flContent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_guanzhufensi)
    public void gzfsClick() {
        // Mounts the reused focusFragment and highlights the follow tab.
        FragmentUtilKt.addFragmentToActivity(getFragmentManager(), focusFragment, R.id.ll_content_msg);
        tvGZFS.setTextColor(getResources().getColor(R.color.c_10));
        tvMSG.setTextColor(getResources().getColor(R.color.c_666));
        tvCall.setTextColor(getResources().getColor(R.color.c_666));
        tvGZFS.setTextSize(18);
        tvMSG.setTextSize(14);
        tvCall.setTextSize(14);
        tvClear.setVisibility(View.GONE);
        flContent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void initView() {
        myData = UserModel.getMyself(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built over mList itself; with no header, adapter positions equal list indexes.
        adapter = new RecordRoomAdapter(getActivity(), mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnSwipeListener(new RecordRoomAdapter.onSwipeListener() {
            @Override
            public void onItemMenuClick(int position) {
                // No header offset here, so the position is used as an mList index as it arrives.
                if (position >= mList.size()) {
                    return;
                }
                Recordbean bean = adapter.getDatas().get(position);
                // Messages with this peer are deleted for every record type, but only a type 1 row
                // leaves RecordDao and the list. Example: swiping row 2 removes mList index 2 and
                // notifies position 2.
                MessageDao.getInstance().deleteByUid(myData.getUid(), bean.getOid());
                if (bean.getRecordType() == 1) {
                    RecordDao.getInstance().deleteMsg(adapter.getDatas().get(position));
                    // mList and adapter.getDatas() are the same list, so this removal is what the
                    // adapter sees.
                    mList.remove(position);
                    adapter.notifyItemRemoved(position);
                }

                // Lets other parts of the app recount messages after the deletion.
                YDMessageManager.refreshMessage(getContext());
            }

            @Override
            public void onItemClick(int position) {
                if (position >= mList.size() || position < 0) {
                    return;
                }
                Recordbean bean = mList.get(position);
                // Type 4 opens SystemMsgActivity only for oid 10000, with request code 2 so the
                // list reloads on return; other type 4 rows do nothing.
                if (bean.getRecordType() == 4) {
                    if (10000 == bean.getOid()) {
                        Intent intent = new Intent(getContext(), SystemMsgActivity.class);
                        intent.putExtra("user", new UserData(10000, "系统消息", Uri.parse(Constants.SYSXX_HEAD) + ""));
                        startActivityForResult(intent, 2);
                    }
                } else if (bean.getRecordType() == 3 || bean.getRecordType() == 1) {
                    UserData userData;
                    if (bean.getRecordType() == 3) {
                        userData = new UserData(Constants.KEFU, "吆咪客服", Uri.parse(Constants.KFXX_HEAD) + "");
                    } else {
                        userData = new UserData(bean.getOid(), bean.getNick(), bean.getHead());
                    }
                    ((OneLiveActivity) getActivity()).showChatOnebyOne(userData);
                }
            }
        });
        getData();
    }

    public void getData() {
        mList.clear();
        // getMessageCount takes uid then oid, while getNotReadMsgCount takes oid then uid.
        List<Recordbean> list = RecordDao.getInstance().getAllMessageByUid(myData.getUid());
        for (Recordbean bean : list) {
            int messageCount = MessageDao.getInstance().getMessageCount(bean.getUid(), bean.getOid());
            // Example: a chat record whose messages were all swiped away is deleted here and
            // vanishes. An empty oid 10000 record stays stored but unlisted until it gets
            // messages.
            if (messageCount == 0) {
                if (Constants.KEFU == bean.getOid() || 10000 == bean.getOid()) {
                    // empty system and service records are kept but not listed
                } else {
                    RecordDao.getInstance().deleteMsg(bean);
                }
            } else {
                int count = MessageDao.getInstance().getNotReadMsgCount(bean.getOid(), bean.getUid());
                bean.setNotReadMsg(count);
                mList.add(bean);
            }
        }
        // Uses Recordbean's own compareTo for the order shown.
        Collections.sort(mList);
        // A full refresh is needed because rows may have been dropped or reordered.
        adapter.notifyDataSetChanged();
    }

    public void clearList() {
        new YDDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("是否清空所有消息？")
                .setPositiveButton("清空", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes all messages and records for this user, then recreates the
                        // system message after the wipe. Until that record gets messages, getData
                        // will not list it.
                        MessageDao.getInstance().deleteByUid(myData.getUid());
                        RecordDao.getInstance().deleteAllMsg(myData.getUid());
                        UserModel.creatSystemMsg(myData.getUid());
                        YDMessageManager.refreshMessage(getContext());

                        getData();
                    }
                }).setNegativeButton("取消", null).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In this class only the SystemMsgActivity launch uses code 2. The result code is ignored.
        if (requestCode == 2) {
            getData();
            YDMessageManager.refreshMessage(getContext());
        }
    }

    private void getSayHelloList() {
        // Requests the first page of 20 greetings for the signed-in user.
        OkHttpUtils.get(this).url(URLConstants.URL_SAYHELLO_LIST)
                .addParams("uid", UserModel.getMyUid(getActivity()))
                .addParams("page", 1)
                .addParams("size", 20)
                .build()
                .execute(new DialogCallback(getActivity(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        // Only an isError of 0 is handled; a parse failure is printed and leaves
                        // the text views unchanged.
                        if (response.getIsError() == 0) {
                            try {
                                ListBean listBean = new ListBean(response.getData());
                                tvLike.setText("有" + listBean.getTotal() + "个人喜欢我");
                                List<SayHelloBean> list = JSONObject.parseArray(listBean.getEntity(), SayHelloBean.class);
                                if (list.size() > 0) {
                                    tvLikeMsg.setText(list.get(0).getExtra());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
