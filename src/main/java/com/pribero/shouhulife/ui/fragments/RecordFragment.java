package com.pribero.shouhulife.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.db.RecordDao;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.helper.YDMessageManager;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.SystemMsgActivity;
import com.pribero.shouhulife.ui.adapter.RecordAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.widget.YDDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Conversation list for the signed-in user, built from RecordDao rows and refreshed whenever a
 * chat or system screen opened from here returns with request code 2.
 */
public class RecordFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private UserData myData;
    private RecordAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so getData must clear and refill it in
     * place rather than assign a new list.
     */
    private List<Recordbean> mList=new ArrayList<>();
    @Override
    protected int getContentView() {
        return R.layout.record_fragment_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
    private void initView(){

        myData= UserModel.getMyself(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = getResources().getColor(R.color.background_dark);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(color).build());
        adapter=new RecordAdapter(getActivity(), mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnSwipeListener(new RecordAdapter.onSwipeListener() {
            @Override
            public void onItemMenuClick(int pos) {
                // A stale swipe position beyond the current list is ignored instead of throwing.
                if (pos >=mList.size()) {
                    return;
                }
                Recordbean recordbean=adapter.getDatas().get(pos);
                // Chat messages for this contact are deleted for every record type, but the record
                // row itself is removed only for type 1, so system and service entries stay in the
                // list.
                MessageDao.getInstance().deleteByUid(myData.getUid(),recordbean.getOid());

                if (recordbean.getRecordType()==1) {
                    RecordDao.getInstance().deleteMsg(adapter.getDatas().get(pos));
                    // Only the adapter is notified here; mList still holds the removed entry until
                    // the next getData call.
                    adapter.notifyItemRemoved(pos);
                }
                YDMessageManager.refreshMessage(getContext());
            }

            @Override
            public void onItemClick(int position) {
                // Guards against clicks delivered for positions no longer in the list.
                if (position>= mList.size() || position<0) {
                    return;
                }
               Recordbean recordbean = mList.get(position);
                // 系统消息
                if (recordbean.getRecordType() == 4) {
                    // A type 4 record opens the system message screen only when its oid is 10000;
                    // any other type 4 record does nothing on click.
                    if (10000 == recordbean.getOid()) {
                        Intent intent=new Intent(getContext(),SystemMsgActivity.class);
                        UserData userData = new UserData(10000, "系统消息", "" + Uri.parse(Constants.SYSXX_HEAD));
                        intent.putExtra("user",userData);
                        startActivityForResult(intent,2);
                    }
                }
                // 和客服的聊天
                else if(recordbean.getRecordType() == 3){
                    Intent intent=new Intent(getContext(),ChatActivity.class);
                    UserData userData = new UserData(Constants.KEFU, "吆咪客服", "" + Uri.parse(Constants.KFXX_HEAD));
                    intent.putExtra("user",userData);
                    startActivityForResult(intent,2);
                }else {
                    // Type 1 records with oid 0 are not opened, since no chat partner can be built
                    // from them.
                    if (recordbean.getRecordType() == 1 && recordbean.getOid() != 0) {
                        Intent intent=new Intent(getContext(),ChatActivity.class);
                        UserData userData=new UserData(recordbean.getOid(), recordbean.getNick(), recordbean.getHead());
                        intent.putExtra("user",userData);
                        startActivityForResult(intent,2);
                    }
                }
            }
        });
        getData();
    }
    /**
     * Rebuilds mList from the database, pruning records that no longer have any chat messages and
     * filling in unread counts for the rest.
     */
    public void getData(){
        mList. clear();
        List<Recordbean> recordbeanList= RecordDao.getInstance().getAllMessageByUid(myData.getUid());
        for (Recordbean recordbean : recordbeanList) {
            // 判断是否有聊天数据，无则删除消息列表（系统消息和客服除外）
            if (MessageDao.getInstance().getMessageCount(recordbean.getUid(), recordbean.getOid()) == 0) {
                if (10000 == (recordbean.getOid()))
                    {
                        // The system entry is written back even without messages, keeping its last
                        // call time and newest text, so it never drops out of the list.
                        RecordDao.getInstance().addMessage(Recordbean.getSystemRecord(myData.getUid(),recordbean.getCallTime(),recordbean.getNewmsg()));
                        mList.add(recordbean);
                }else if (Constants.KEFU == recordbean.getOid()) {
                    RecordDao.getInstance()
                            .addMessage(Recordbean.getServiceRecord(myData.getUid()));
                    mList.add(recordbean);
                } else {
                    // Records with no messages are deleted from the database as well as left out
                    // of the list, so this pass also cleans up storage.
                    RecordDao.getInstance().deleteMsg(recordbean);
                }
            } else {
                int notReadCount = MessageDao.getInstance().getNotReadMsgCount(
                        recordbean.getOid(),recordbean.getUid());
                recordbean.setNotReadMsg(notReadCount);
                mList.add(recordbean);
            }
        }
        // Sorting relies on Recordbean's natural ordering, so it must run after every entry has
        // been added.
        Collections.sort(mList);
        adapter.notifyDataSetChanged();
    }
    public void clearList() {
        new YDDialog.Builder(getContext())
                .setTitle("提示").setMessage("是否清空所有消息？")
                .setPositiveButton("清空", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Messages are removed before records, and the system record is then
                        // created again, so that once the list is reloaded it still shows the
                        // system entry.
                        MessageDao.getInstance().deleteByUid(myData.getUid());
                        RecordDao.getInstance().deleteAllMsg(myData.getUid());
                        UserModel.creatSystemMsg(myData.getUid());
                        YDMessageManager.refreshMessage(getContext());
                        getData();
                }
                })
                .setNegativeButton("取消",null)
                .show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the request code for every screen opened from this list; changing it in one
        // place means changing it in all.
        if (requestCode == 2) {
            getData();
            YDMessageManager.refreshMessage(getContext());
        }
    }
}
