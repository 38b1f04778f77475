/*
 * Shows a paged list of nearby users with a horizontal strip of labels above it that filters the
 * list. onViewCreated loads the labels through getSuper and the first page through getDatas. Later
 * reloads come from setSex, a label tap, pull-to-refresh or load-more. These share three fields
 * that getDatas reads on every request: sex, selectSuper and currentPage. onDestroyView nulls
 * binding, so every network callback checks binding before it touches the views.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.databinding.FragmentNearBinding;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.SuperBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.FocusActivity;
import com.pribero.shouhulife.ui.activity.RankingActivity;
import com.pribero.shouhulife.ui.activity.SearchUserActivity;
import com.pribero.shouhulife.ui.activity.SlidMenuActivity;
import com.pribero.shouhulife.ui.adapter.Near2Adapter;
import com.pribero.shouhulife.ui.adapter.SelectLabelAdapter;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.ListPages;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 动态 tab ▸ 附近: users near the last location fix of SlidMenuActivity, of the sex the 动态 tab's
 * toggle picks, optionally narrowed to one label. A row opens the profile; 打招呼 greets the user.
 */
public class NearFragment extends BaseBindViewFragment {
    private FragmentNearBinding binding;
    private Near2Adapter adapter;
    private SelectLabelAdapter labelAdapter;
    private SuperBean selectSuper;
    /**
     * Either "m" or "f"; the server receives it unchanged as the "sex" parameter for both labels
     * and users.
     */
    private String sex;
    /**
     * One-based page number; it is reset to 1 on refresh, sex change or label tap, and raised by
     * load-more.
     */
    private int currentPage = 1;

    /**
     * Called by HomePageFragment's sex toggle ("m"/"f"); reloads when the list is showing.
     */
    public void setSex(String sex) {
        this.sex = sex;
        // Binding is null before onCreateView and after onDestroyView; then only the value is
        // stored, and the first loads in onViewCreated use it.
        if (binding != null) {
            currentPage = 1;
            // The old label belonged to the other sex's label list, so the filter is dropped and
            // getSuper fetches the new list.
            selectSuper = null;
            getSuper();
            getDatas();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNearBinding.inflate(inflater, container, false);
        // Defaults to the sex opposite the user's own: a stored "f" gives "m", and anything else,
        // including the missing-value default "m", gives "f". A sex set earlier through setSex is
        // kept.
        if (sex == null) sex = sp.getString(Constants.USER_SEX, "m").equals("f") ? "m" : "f";
        adapter = new Near2Adapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // The page is raised before the request; onError lowers it again so the next load-more
            // asks for the same page.
            currentPage++;
            getDatas();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((a, view, position) ->
                UserModel.goUserDetailsOrMyDetails(getContext(), (UserData) a.getData().get(position), false));
        // A click on a row's child view greets that row's user; the position is the index into the
        // adapter's data.
        adapter.setOnItemChildClickListener((a, view, position) -> sayHello((UserData) a.getData().get(position), position));

        labelAdapter = new SelectLabelAdapter(getContext());
        binding.tablist.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.tablist.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener((a, view, position) -> {
            SuperBean bean = labelAdapter.getData().get(position);
            // A second tap on the chosen label clears the filter.
            boolean choose = !bean.isChoice();
            // Single choice: every label is cleared first, then only the tapped one takes the new
            // state.
            for (SuperBean b : labelAdapter.getData()) b.setChoice(false);
            bean.setChoice(choose);
            selectSuper = choose ? bean : null;
            labelAdapter.notifyDataSetChanged();
            // Starts the refresh that the listener below handles, which resets to page 1 and
            // reloads with the new labelid.
            binding.refreshLayout.autoRefresh();
        });
        binding.refreshLayout.setOnRefreshListener(r -> {
            currentPage = 1;
            getDatas();
        });
        binding.ivPhb.setOnClickListener(v -> startActivity(RankingActivity.class));
        binding.ivSs.setOnClickListener(v -> startActivity(SearchUserActivity.class));
        binding.ivFocus.setOnClickListener(v -> startActivity(new Intent(getContext(), FocusActivity.class).putExtra("type", 2)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getSuper();
        getDatas();
    }

    private void getSuper() {
        // A failure is only logged and leaves the current labels in place.
        OkHttpUtils.get(this).url(URLConstants.URL_GET_SUPER)
                .addParams("sex", sex)
                .addParams("display", 1)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                // The response can arrive after the view is destroyed, so nothing is set on a null
                // binding.
                if (binding != null && response.getIsError() == 0) {
                    labelAdapter.setNewData(response.getResultParam(SuperBean.class));
                }
            }
        });
    }

    private void getDatas() {
        // With a host other than SlidMenuActivity, the request is sent with position 0, 0.
        double lat = 0D, lng = 0D;
        if (getActivity() instanceof SlidMenuActivity) {
            lat = ((SlidMenuActivity) getActivity()).lat;
            lng = ((SlidMenuActivity) getActivity()).lng;
        }
        // Pages hold 20 users; labelid is the chosen label's id, or "-1" when no label is chosen.
        OkHttpUtils.get(this).url(URLConstants.URL_GET_LOCATIONLIST)
                .addParams("uid", UserModel.getMyUid(getContext()))
                .addParams("page", currentPage)
                .addParams("size", 20)
                .addParams("lat", String.valueOf(lat))
                .addParams("lng", String.valueOf(lng))
                .addParams("source", ChannelUtil.getSource(getContext()))
                .addParams("sex", sex)
                .addParams("labelid", selectSuper != null ? "" + selectSuper.getId() : "-1")
                .build().execute(new DialogCallback(getContext(), false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
                // Page 1 is never lowered, so a failed refresh retries page 1.
                if (currentPage > 1) currentPage--;
                // The toast is shown even after the view is gone; the list calls below are skipped
                // then.
                if (binding == null) return;
                binding.refreshLayout.finishRefresh();
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (binding == null) return;
                binding.refreshLayout.finishRefresh();
                if (response.getIsError() == 0) {
                    List<UserData> list = JSONObject.parseArray(new ListBean(response.getData()).getEntity(), UserData.class);
                    // The parsed page and its page number go to ListPages.show, which puts them
                    // into the adapter.
                    ListPages.show(adapter, list, currentPage, 1);
                } else {
                    // An error on the first page empties the list; on a later page the rows
                    // already loaded stay. In both cases load-more stops.
                    if (currentPage == 1) adapter.setNewData(null);
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * 打招呼: once per user; the row's icon turns to the greeted one on success.
     */
    private void sayHello(UserData data, int position) {
        // Any non-zero isgreet counts as greeted, and no request is sent.
        if (data.getIsgreet() != 0) {
            showToast("已经打过招呼了");
            return;
        }
        OkHttpUtils.get(this).url(URLConstants.URL_SAYHELLO)
                .addParams("uid", UserModel.getMyUid(getContext()))
                .addParams("oid", data.getUid())
                .build().execute(new DialogCallback(getContext()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    // Marking the row locally means a second tap hits the early return above
                    // without another request.
                    data.setIsgreet(1);
                    // position indexes the data, and adding the header count gives the adapter
                    // position: with one header, data index 3 redraws adapter item 4.
                    adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    showResultToast("打招呼成功", 0);
                } else {
                    showResultToast(response.getErrorMessage(), 1);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding tells the pending callbacks that the view is gone.
        binding = null;
    }
}
