/*
 * Shows a paged two-column grid of private photos for the user in oid, fetched ten at a time into
 * the albums list that backs the adapter. Pull-to-refresh resets page to 1 and load-more
 * increments it, and both call the same fetch. Its callback replaces or appends results depending
 * on page. Tapping a photo opens a full-screen viewer directly when the current uid matches oid or
 * one fixed uid, and otherwise only after an unlock dialog succeeds. The delete icon asks for
 * confirmation, then posts a delete request and removes the item from the adapter on success.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.PhotoAlbumPrivate;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.PictureViewActivity;
import com.pribero.shouhulife.ui.adapter.AlbumPrivateAdapter;
import com.pribero.shouhulife.util.MessageUnlockUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @description 私图
 */

public class AlbumPrivateFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AlbumPrivateAdapter mAdapter;
    /**
     * Handed to the adapter through setNewData, so clearing or appending here changes what the
     * grid shows; tap handlers index it by adapter position.
     */
    List<PhotoAlbumPrivate> albums = new ArrayList<>();
    /**
     * One-based page number sent with each fetch; it is rolled back after a failed load-more.
     */
    private int page = 1;
    /**
     * Uid of the album owner; zero unless set by the constructor or restored from the arguments.
     */
    private int oid = 0;

    public AlbumPrivateFragment() {
    }

    /**
     * Stores oid in the arguments too, so onViewCreated can restore it when the system recreates
     * the fragment through the empty constructor.
     */
    public AlbumPrivateFragment(int oid) {
        this.oid = oid;
        Bundle args = new Bundle();
        args.putInt("oid", oid);
        setArguments(args);
    }

    /**
     * The first refresh at page 1 clears this same list object before adding the fetched photos.
     */
    public AlbumPrivateFragment(List<PhotoAlbumPrivate> albums) {
        this.albums = albums;
    }

    @Override
    protected int getContentView() {
        return R.layout.frg_album;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments override the field, which restores oid after recreation.
        if (getArguments() != null) {
            oid = getArguments().getInt("oid");
        }
        initViewList();
    }

    private void initViewList() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting page before fetching makes the response replace albums instead of
            // appending to it.
            page = 1;
            getPhotoAlbumPrivatePhoto();
        });

        // The refresh layout handles only pull-down; paging comes from the adapter's load-more
        // listener below.
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new AlbumPrivateAdapter(oid);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // the owner and one special account see all photos without unlocking
            if (oid == UserModel.getMyUid(getActivity()) || UserModel.getMyUid(getActivity()) == 1413655) {
                // Collects every photo's URL in list order, so the tapped position is also the
                // viewer's starting index.
                String[] imgUrls = new String[albums.size()];
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    imgUrls[i] = albums.get(i).getPhoto_addr();
                }

                if (imgUrls.length == 0) {
                    return;
                }

                Intent intent = new Intent(getActivity(), PictureViewActivity.class);
                intent.putExtra("imgUrlListb", (Serializable) imgUrls);
                intent.putExtra("position", position);
                intent.putExtra("isDelete", false);
                startActivityForResult(intent, 10);
                return;
            } else {
                // When unlocking succeeds, the tapped item is marked unlocked locally and the
                // viewer receives only unlocked photos.
                MessageUnlockUtils.showUnlockDialogPrivatePhoto(getActivity(), mAdapter.getData().get(position), oid, bean -> {
                    mAdapter.getData().get(position).setIs_unlock(1);
                    mAdapter.notifyDataSetChanged();

                    // One pass counts unlocked items and records how many unlocked items come
                    // before the tapped one. Because the tapped item is now unlocked, that number
                    // is its index in the filtered array. Example: flags 1,0,1 with position 2
                    // give before=1 and count=2, so the viewer opens the second URL.
                    int count = 0;
                    int before = 0;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (i == position) {
                            before = count;
                        }
                        if (mAdapter.getData().get(i).getIs_unlock() != 0) {
                            count++;
                        }
                    }

                    // The second pass copies unlocked URLs in order, reading albums at the same
                    // index as the adapter data.
                    String[] imgUrls = new String[count];
                    int j = 0;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getIs_unlock() != 0) {
                            imgUrls[j] = albums.get(i).getPhoto_addr();
                            j = j + 1;
                        }
                    }

                    if (count == 0) {
                        return;
                    }

                    Intent intent = new Intent(getActivity(), PictureViewActivity.class);
                    intent.putExtra("imgUrlListb", (Serializable) imgUrls);
                    intent.putExtra("position", before);
                    intent.putExtra("isDelete", false);
                    startActivityForResult(intent, 10);
                });
            }
        });

        // Only the delete icon is handled; clicks on other child views do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PhotoAlbumPrivate photo = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_delete:
                    deleteClick(photo);
                    break;
            }
        });

        recyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new MyLoadMoreView());
        // Starts loading the next page once one item remains before the end of the list.
        mAdapter.setPreLoadNumber(1);
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getPhotoAlbumPrivatePhoto();
        }, recyclerView);

        // Fires the refresh listener, which performs the first page-1 fetch.
        refreshLayout.autoRefresh();
    }

    /**
     * The negative button has no listener, so it only closes the dialog.
     */
    private void deleteClick(PhotoAlbumPrivate item) {
        new YDDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("确认删除该照片？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDynamic(item);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Posts oid and the photo id. On success the item is located with indexOf in the current
     * adapter data, so it must be the same object the adapter holds.
     */
    private void deleteDynamic(PhotoAlbumPrivate item) {
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_DELETE_PRIVATE_PHOTO)
                .addParams("uid", oid)
                .addParams("beautid", item.getId())
                .build()
                .execute(new DialogCallback(getContext()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            mAdapter.remove(mAdapter.getData().indexOf(item));
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showResultToast(response.getErrorMessage(), Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    /**
     * Requests one page of ten photos of oid for the current uid, then parses the response entity
     * string as a PhotoAlbumPrivate array.
     */
    private void getPhotoAlbumPrivatePhoto() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_PHOTO_ALBUM_PRIVATE)
                .addParams("uid", UserModel.getMyUid(getActivity()))
                .addParams("oid", oid)
                .addParams("page", page)
                .addParams("size", 10)
                .build()
                .execute(new DialogCallback(getActivity()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", Toast.LENGTH_LONG);
                        refreshLayout.finishRefresh();
                        // Undoes the load-more increment so the next attempt retries the same
                        // page; page 1 is never lowered.
                        if (page > 1) page--;
                        mAdapter.loadMoreFail();
                        // The empty placeholder is added only when none is set yet, so repeated
                        // failures keep the existing one.
                        if (mAdapter.getEmptyViewCount() == 0) {
                            View emptyView = View.inflate(getActivity(), R.layout.emty_view_layout, null);
                            mAdapter.setEmptyView(emptyView);
                        }
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        refreshLayout.finishRefresh();
                        if (response.getIsError() == 0) {
                            ListBean listBean = new ListBean(response.getData());
                            List<PhotoAlbumPrivate> dates = JSONObject.parseArray(listBean.getEntity(), PhotoAlbumPrivate.class);
                            if (dates != null) {
                                // Page 1 replaces the list and later pages append to it; the same
                                // albums list is handed back to the adapter each time.
                                if (page == 1) {
                                    albums.clear();
                                }
                                albums.addAll(dates);
                                mAdapter.setNewData(albums);
                            }
                            // Only stops the load-more spinner; a short page does not end paging
                            // here, only the -995 branch does.
                            mAdapter.loadMoreComplete();
                        } else if (response.getErrorCode() == -995) {
                            if (response.getErrorCode() == -995 && page == 1) {
                                albums.clear();
                                mAdapter.setNewData(albums);
                            }
                            mAdapter.loadMoreEnd();
                        }
                    }
                });
    }

}
