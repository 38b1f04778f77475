/*
 * Lists the current user's guard entries, loaded once when the view is created, and opens a user
 * detail screen when a child view of an entry is tapped. The list request sends the user's uid. A
 * successful, non-empty reply replaces the adapter's rows, while an error reply or a network
 * failure only shows a toast.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.GuardBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.ui.adapter.GuardAdapter;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import okhttp3.Call;

public class GuardFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    GuardAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_guard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.getActivity())
                .color(getResources().getColor(R.color.background_dark))
                .sizeResId(R.dimen.list_padding)
                .build());
        adapter = new GuardAdapter(getActivity());
        // The listener's own parameter is also named adapter, so the typed field is reached
        // through GuardFragment.this to get a GuardBean.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GuardBean bean = GuardFragment.this.adapter.getItem(position);
                Intent i = new Intent(getContext(), YudaoDetailsActivity.class);
                // The bean's oid is the user shown on the detail screen, passed along with nick,
                // head and sex.
                i.putExtra("user", new UserData(bean.getOid(), bean.getNick(), bean.getHead(), bean.getSex()));
                startActivity(i);
            }
        });

        recyclerView.setAdapter(adapter);
        // This is the only load, and the screen has no refresh, so the list stays as fetched until
        // the view is created again.
        getData();
    }

    private void getData() {
        OkHttpUtils.get(this).url(URLConstants.URL_MY_GUARD)
                .addParams("uid", UserModel.getMyUid(getContext()))
                .build()
                .execute(new DialogCallback(getContext(), false) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {

                            List<GuardBean> list = JSONObject.parseArray(response.getData(), GuardBean.class);

                            // An empty or null list leaves the adapter's current rows in place
                            // instead of clearing them.
                            if (list != null && list.size() > 0) {
                                adapter.setNewData(list);
                            }

                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }
}
