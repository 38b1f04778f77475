/*
 * Shows photo albums in a two-column grid and opens a picture viewer when a tapped item may be
 * opened. The list comes from the constructor, or stays empty with the no-argument constructor.
 * After super.onViewCreated, the grid and adapter are built. A tap sends every item's photo
 * address and the tapped index to PictureViewActivity with request code 10.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PhotoAlbum;
import com.pribero.shouhulife.ui.activity.PictureViewActivity;
import com.pribero.shouhulife.ui.adapter.AlbumAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlbumFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AlbumAdapter mAdapter;
    List<PhotoAlbum> albums = new ArrayList<>();

    public AlbumFragment() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the adapter and click handler see
     * later changes to it.
     */
    public AlbumFragment(List<PhotoAlbum> albums) {
        this.albums = albums;
    }

    @Override
    protected int getContentView() {
        return R.layout.frg_album;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewList();
    }

    private void initViewList() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new AlbumAdapter(albums);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // photos with status 0 cannot be opened
            if (albums.get(position).getStatus() != 0) {
                // Addresses of all items are sent, including status-0 ones, so the index passed as
                // "position" still matches the tapped item; e.g. tapping item 3 of 5 sends 5
                // addresses and position 3.
                String[] imgUrls = new String[albums.size()];
                for (int i = 0; i < albums.size(); i++) {
                    imgUrls[i] = albums.get(i).getPhoto_addr();
                }

                Intent intent = new Intent(getActivity(), PictureViewActivity.class);
                intent.putExtra("imgUrlListb", (Serializable) imgUrls);
                intent.putExtra("position", position);
                intent.putExtra("isDelete", false);

                // Request code 10 identifies this launch when a result comes back to the fragment.
                startActivityForResult(intent, 10);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }
}
