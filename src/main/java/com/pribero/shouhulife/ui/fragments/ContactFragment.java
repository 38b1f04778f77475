/*
 * Shows the signed-in user's conversation records as a list with a fixed header row on top. Three
 * title tabs switch between that list and two child fragments placed in the ll_content_msg frame.
 * getData rebuilds the shared mList from RecordDao: it drops records that have no messages, except
 * the oid 10000 and Constants.KEFU entries, then sorts the list and notifies the adapter, which
 * holds the same list object. Swipe deletes, the clear-all dialog and returns from request code 2
 * write to MessageDao and RecordDao, then reload or edit the list and call
 * YDMessageManager.refreshMessage. A network request fills the header's like count and latest
 * greeting.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.pribero.shouhulife.ui.activity.CallRecordActivity;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.SayHelloListActivity;
import com.pribero.shouhulife.ui.activity.SystemMsgActivity;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.RecordAdapter;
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

public class ContactFragment extends BaseFragment {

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

    /**
     * Both child fragments are built once in init and reused, so every tab click re-adds the same
     * instance to ll_content_msg rather than a new one.
     */
    private CallRecordFragment callRecordFragment;
    private FocusFragment focusFragment;
    private RecordAdapter adapter;
    private UserData myData;

    private TextView tvLike;
    private TextView tvLikeMsg;

    /**
     * RecordAdapter is given this exact list object, so clearing and refilling it in getData
     * changes the adapter's data, but rows only redraw after a notify call.
     */
    private List<Recordbean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_contact;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView sets myData, adapter, tvLike and tvLikeMsg. getData needs the
        // first two, and the say-hello response writes to the last two.
        init();
        initView();
        getSayHelloList();
        // Inside OneLiveActivity the whole title tab row is hidden, leaving only the list.
        if (getActivity() instanceof OneLiveActivity) {
            title_layout.setVisibility(View.GONE);
        }
    }

    private void init() {
        callRecordFragment = new CallRecordFragment();
        focusFragment = new FocusFragment();
    }

    private void initMargin() {
        // Copies the title bar's current params and pushes it down by the status bar height, so
        // the tabs sit below the status bar.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(title_layout.getLayoutParams());
        layoutParams.setMargins(0, Tools.getStatusHeight(getActivity()), 0, 0);
        title_layout.setLayoutParams(layoutParams);
    }

    /**
     * Public hook that rebuilds the list from the databases, the same as getData.
     */
    public void refrshtag() {
        getData();
    }

    @OnClick(R.id.tv_msg)
    public void msgClick() {
        // Back to the message list, as callClick and gzfsClick leave it.
        tvMSG.setTextColor(getResources().getColor(R.color.c_10));
        tvGZFS.setTextColor(getResources().getColor(R.color.c_666));
        tvCall.setTextColor(getResources().getColor(R.color.c_666));
        tvMSG.setTextSize(18);
        tvCall.setTextSize(14);
        tvGZFS.setTextSize(14);
        tvClear.setVisibility(View.VISIBLE);
        flContent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_clear)
    public void clearClick() {
        clearList();
    }

    @OnClick(R.id.tv_call)
    public void callClick() {
        // Each tab handler follows one pattern: the chosen tab gets colour c_10 at 18sp, the
        // others c_666 at 14sp. The clear button shows only on the message tab. A new tab must
        // update all three handlers.
        FragmentUtilKt.addFragmentToActivity(getFragmentManager(), callRecordFragment, R.id.ll_content_msg);
        tvMSG.setTextColor(getResources().getColor(R.color.c_666));
        tvGZFS.setTextColor(getResources().getColor(R.color.c_666));
        tvCall.setTextColor(getResources().getColor(R.color.c_10));
        tvMSG.setTextSize(14);
        tvCall.setTextSize(18);
        tvGZFS.setTextSize(14);
        tvClear.setVisibility(View.GONE);
        flContent.setVisibility(View.VISIBLE);
        // The list is hidden while the child fragment's frame is shown; msgClick reverses both.
        recyclerView.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_guanzhufensi)
    public void gzfsClick() {
        // Same as callClick, but mounts focusFragment and highlights the follow tab.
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
        // Built over mList itself, so the listener below can read rows through either mList or
        // adapter.getDatas().
        adapter = new RecordAdapter(getActivity(), mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnSwipeListener(new RecordAdapter.onSwipeListener() {
            @Override
            public void onItemMenuClick(int position) {
                // the header view takes adapter position 0
                position = position - 1;
                if (position >= mList.size()) {
                    return;
                }
                Recordbean bean = adapter.getDatas().get(position);
                // Messages with this peer are deleted for every record type, but only a type 1 row
                // is removed from the list and RecordDao. Other types stay listed with their
                // messages gone. Example: swiping adapter row 3 works on list index 2 and notifies
                // position 3.
                MessageDao.getInstance().deleteByUid(myData.getUid(), bean.getOid());
                if (bean.getRecordType() == 1) {
                    // The row is dropped from the adapter's list; notifyItemRemoved takes the
                    // header-shifted adapter position.
                    RecordDao.getInstance().deleteMsg(adapter.getDatas().get(position));
                    adapter.getDatas().remove(position);
                    adapter.notifyItemRemoved(position + 1);
                }

                // Lets other parts of the app recount messages after the deletion.
                YDMessageManager.refreshMessage(getContext());
            }

            @Override
            public void onItemClick(int position) {
                position = position - 1;
                // A header tap arrives as position 0, becomes -1 and is rejected here.
                if (position >= mList.size() || position < 0) {
                    return;
                }
                Recordbean bean = mList.get(position);
                // Type 4 opens SystemMsgActivity only for oid 10000; other type 4 rows do nothing.
                // Type 3 always opens the service chat, whatever its oid. Every launch uses
                // request code 2, so onActivityResult reloads the list when the user comes back.
                if (bean.getRecordType() == 4) {
                    if (10000 == bean.getOid()) {
                        Intent intent = new Intent(getContext(), SystemMsgActivity.class);
                        intent.putExtra("user", new UserData(10000, "系统消息", Uri.parse(Constants.SYSXX_HEAD) + ""));
                        startActivityForResult(intent, 2);
                    }
                } else if (bean.getRecordType() == 3) {
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("user", new UserData(Constants.KEFU, "吆咪客服", Uri.parse(Constants.KFXX_HEAD) + ""));
                    startActivityForResult(intent, 2);
                } else if (bean.getRecordType() == 1 && bean.getOid() != 0) {
                    // 聊天消息跳转聊天页面
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("user", new UserData(bean.getOid(), bean.getNick(), bean.getHead()));
                    startActivityForResult(intent, 2);
                }
            }
        });
        // The header is inflated without a parent. Its two rows open the call record and say-hello
        // screens, and its two text views are kept for the network response.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_contact_top, null);
        view.findViewById(R.id.view_thjl).setOnClickListener(v -> {
            startActivity(CallRecordActivity.class);
        });
        tvLike = view.findViewById(R.id.tv_likeme);
        tvLikeMsg = view.findViewById(R.id.tv_likeme_info);
        view.findViewById(R.id.view_like_me).setOnClickListener(v -> {
            startActivity(SayHelloListActivity.class);
        });
        // Adding the header shifts every data row down one adapter position, which is why both
        // listener callbacks subtract 1.
        adapter.setHeaderView(view);
        getData();
    }

    public void getData() {
        mList.clear();
        // getMessageCount takes uid then oid, while getNotReadMsgCount below takes oid then uid;
        // both are called with the record's own ids.
        List<Recordbean> list = RecordDao.getInstance().getAllMessageByUid(myData.getUid());
        for (Recordbean bean : list) {
            int messageCount = MessageDao.getInstance().getMessageCount(bean.getUid(), bean.getOid());
            if (messageCount == 0) {
                // For an empty oid 10000 record, a fresh system record built from its callTime and
                // newmsg is stored, and this bean is still listed. An empty KEFU record adds a
                // service record and stays listed. Any other empty record is deleted from
                // RecordDao, so a chat whose messages were all removed disappears on the next
                // load.
                if (10000 == bean.getOid()) {
                    RecordDao.getInstance().addMessage(Recordbean.getSystemRecord(myData.getUid(), bean.getCallTime(), bean.getNewmsg()));
                    mList.add(bean);
                } else if (Constants.KEFU == bean.getOid()) {
                    RecordDao.getInstance().addMessage(Recordbean.getServiceRecord(myData.getUid()));
                    mList.add(bean);
                } else {
                    RecordDao.getInstance().deleteMsg(bean);
                }
            } else {
                int count = MessageDao.getInstance().getNotReadMsgCount(bean.getOid(), bean.getUid());
                // Only records that have messages get an unread count; kept system and service
                // records keep whatever count they loaded with.
                bean.setNotReadMsg(count);
                mList.add(bean);
            }
        }
        // Uses Recordbean's own compareTo for the order shown.
        Collections.sort(mList);
        // A full refresh is needed because rows may have been added, dropped or reordered.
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
                        // system message. That step must come after deleteAllMsg, or the new entry
                        // would be wiped too.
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
        // Code 2 matches every startActivityForResult above. The result code is ignored, so the
        // list reloads even if the screen was simply closed.
        if (requestCode == 2) {
            getData();
            YDMessageManager.refreshMessage(getContext());
        }
    }

    private void getSayHelloList() {
        // Only the first page of 20 is requested; the header needs just the total and the first
        // entry.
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
                        // Only an isError of 0 is handled. A parse failure is printed and leaves
                        // the header text as it was, and an empty entity list leaves tvLikeMsg
                        // unchanged.
                        if (response.getIsError() == 0) {
                            try {
                                ListBean listBean = new ListBean(response.getData());
                                // The count comes from the response total, not from the size of
                                // this page.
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
