/*
 * Lists the system notices stored locally for the signed-in user, keyed by 10000 together with the
 * user's uid. On open it loads those entries, hides the clear button when there are none, marks
 * them all read and shows them with line dividers. Tapping a clickable child view in a row parses
 * that message body as JSON and opens either the user's own detail page or the detail page of the
 * user named in it. Clearing deletes the stored entries and empties the list on screen.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.entity.MyMessagebean;
import com.pribero.shouhulife.entity.SystemMsgbean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.SystemAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * @function1 系统通知
 */
public class SystemMsgActivity extends BaseActivity {

    // 清空按钮
    @BindView(R.id.record_fragment_lajitong_img)
    TextView tvClear;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The click handler indexes this list by adapter position, so it must stay in step with the
     * data shown by the adapter.
     */
    private List<MyMessagebean> allList;
    private SystemAdapter adapter;
    private UserData mybean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mybean = UserModel.getMyself(SystemMsgActivity.this);
        // The entries are loaded before readAllmsg runs, so the list holds them as they were when
        // the screen opened.
        allList = MessageDao.getInstance().getSiglMessageWithPin(10000, mybean.getUid(), false);
        if (allList.size() == 0) {
            tvClear.setVisibility(View.GONE);
        }
        // Every entry under this key is marked read as soon as the screen opens, whether or not it
        // is scrolled into view.
        MessageDao.getInstance().readAllmsg(10000, mybean.getUid());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_line)).build());
        adapter = new SystemAdapter(this, allList, R.layout.item_sysmsg);
        recyclerView.setAdapter(adapter);
        // Only clicks on child views registered by the adapter reach this handler; a tap elsewhere
        // in the row does nothing.
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            MyMessagebean messagebean = allList.get(position);
            SystemMsgbean sysbean = JSONObject.parseObject(messagebean.getBody(), SystemMsgbean.class);
            UserData bean = sysbean.getUser();
            // A notice about the user themself opens their own profile without extras; any other
            // user is passed as the "user" extra.
            if (bean.getUid() == UserModel.getMyUid(SystemMsgActivity.this)) {
                Intent intent = new Intent(SystemMsgActivity.this, MyDetailActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SystemMsgActivity.this, YudaoDetailsActivity.class);
                intent.putExtra("user", bean);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    // 清空系统通知
    @OnClick(R.id.record_fragment_lajitong_img)
    public void clearClick() {

        // Unlike the loading calls, this one takes the uid first and 10000 second.
        MessageDao.getInstance().deleteByUid(mybean.getUid(), 10000);
        allList.clear();
        // The emptied list is handed back to the adapter so the screen redraws with no rows, and
        // the clear button is hidden because nothing remains.
        adapter.setNewData(allList);
        tvClear.setVisibility(View.GONE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_system;
    }
}
