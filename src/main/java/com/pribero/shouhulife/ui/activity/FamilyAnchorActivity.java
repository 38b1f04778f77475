/*
 * Sets up a list screen, inflated through view binding, whose SmartRefreshLayout drives paging. A
 * pull to refresh resets the page counter to 1 and a load-more raises it by one, and both then
 * call getDatalist.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.databinding.AtyFamilyAnchorBinding;
import com.pribero.shouhulife.ui.adapter.FamilyAnchorAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyAnchorActivity extends BaseBindViewActivity {
    AtyFamilyAnchorBinding binding;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    FamilyAnchorAdapter adapter;
    /**
     * The page number is shared by both listeners; it starts at 1, and only the load-more listener
     * moves it past 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyFamilyAnchorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        adapter = new FamilyAnchorAdapter();
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatalist();
        });

        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            page++;
            getDatalist();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //自动刷新
        refreshLayout.autoRefresh();
        recyclerView.setAdapter(adapter);
    }

    private void getDatalist() {
    }
}
