/*
 * Shows the list in a single-column RecyclerView. It is requested once in onCreate with the
 * viewer's uid, the listed user's oid and a size of 30, with no paging or refresh. The response
 * data is parsed into GuardListBean entries and given to the adapter in server order, and entry 0
 * also fills the header.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.pribero.shouhulife.databinding.AtyGuardlistBinding;
import com.pribero.shouhulife.entity.GuardListBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.GuardListAdapter;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 守护榜: the gift ranking of the user of extra "oid" (the list whose top three the profile shows),
 * the first one's avatar and value at the top.
 */
public class GuardListActivity extends BaseBindViewActivity {
    private AtyGuardlistBinding binding;
    private GuardListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyGuardlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        adapter = new GuardListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // A missing extra sends oid 0.
        getData(getIntent().getIntExtra("oid", 0));
    }

    private void getData(int oid) {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GIFT_BIND_LIST)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("oid", oid)
                .addParams("size", "30")
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                // A non-zero isError shows the server's message and leaves the list and header
                // untouched.
                if (response.getIsError() != 0) {
                    showResultToast(response.getErrorMessage(), 1);
                    return;
                }
                // The parsed list goes to the adapter as it is, even null or empty; in that case
                // the header keeps its layout defaults.
                List<GuardListBean> list = JSON.parseArray(response.getData(), GuardListBean.class);
                adapter.setNewData(list);
                if (list != null && !list.isEmpty()) {
                    ImageUtils.loadHead(list.get(0).getHead(), binding.ivHead);
                    // The header shows the top entry's cost; for example, a cost of 520 reads
                    // 守护值：520.
                    binding.tvShouhuzhi.setText("守护值：" + list.get(0).getCost());
                }
            }
        });
    }
}
