/*
 * Shows the media of one folder as a three-column grid and lets the user build a list of selected
 * file paths, which is returned to the caller. The folder comes from the shared app.dirBean, which
 * is cleared on read. The starting selection and the limit come from intent extras. A tap on a
 * cell's select control applies these rules: pictures and videos never mix, at most one video is
 * kept, picture count is capped by maxCount, and a maxCount of 1 replaces the current choice. Back
 * returns the list with result code 99, and the confirm button returns it with RESULT_OK.
 */
package com.pribero.shouhulife.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DirBean;
import com.pribero.shouhulife.entity.MediaBean;
import com.pribero.shouhulife.ui.adapter.PhotoGridAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class PhotoItemActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private PhotoGridAdapter adapter;
    /**
     * The default of 9 is always overwritten in onCreate by the "max" extra, which itself defaults
     * to 1.
     */
    private int maxCount = 9;
    /**
     * Selected paths. The adapter receives this list through setImages and is redrawn after each
     * change.
     */
    private ArrayList<String> images;
    private DirBean dirBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_photo_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the folder and then clears the shared slot, so the caller must set app.dirBean
        // right before starting this screen.
        dirBean = app.dirBean;
        app.dirBean = null;
        images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        maxCount = getIntent().getIntExtra("max", 1);
        // Both the folder and the selection list are required; if either is missing, the screen
        // closes without setting a result.
        if (dirBean == null || images == null) {
            finish();
            return;
        }
        tvTitle.setText(dirBean.getName());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoGridAdapter(this, R.layout.grid_item);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dirBean.getList());
        adapter.setImages(images);
        adapter.setMaxCount(9);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // position indexes the same list given to setNewData, so it maps directly to the
            // tapped MediaBean.
            MediaBean bean = dirBean.getList().get(position);
            if (view.getId() == R.id.id_item_select) {
                // Tapping an item that is already selected deselects it, whatever its type.
                if (images.contains(bean.getPath())) {
                    images.remove(bean.getPath());
                } else {
                    if (bean.getPath().endsWith(".mp4")) {
                        // When the only selection is a video, a new video replaces it after the
                        // size check; for example, [a.mp4] with b.mp4 tapped becomes [b.mp4].
                        if (images.size() == 1 && images.get(0).endsWith(".mp4")) {
                            if (bean.getSize() > 1024 * 20) {
                                showResultToast("视频不能大于20M", 2);
                                return;
                            }
                            images.clear();
                            images.add(bean.getPath());
                            adapter1.notifyDataSetChanged();
                            return;
                        } else if (images.size() > 0) {
                            showResultToast("不可以同时选择图片和视频", 2);
                            return;
                        } else {
                            if (bean.getSize() > 1024 * 20) {
                                showResultToast("视频不能大于20M", 2);
                                return;
                            }
                            images.add(bean.getPath());
                        }
                    } else {
                        // With a limit of 1 the choice is single, so the new picture replaces
                        // whatever was selected, even a video.
                        if (maxCount == 1) {
                            images.clear();
                            images.add(bean.getPath());
                        } else if (images.size() >= maxCount) {
                            showResultToast("最多只能选择" + maxCount + "张图片", 2);
                            return;
                        } else {
                            // A video can still sit in the list here, because the size was under
                            // the limit, so the list is scanned before a picture is added.
                            for (String image : images) {
                                if (image.endsWith(".mp4")) {
                                    showResultToast("不可以同时选择图片和视频", 2);
                                    return;
                                }
                            }
                            images.add(bean.getPath());
                        }
                    }
                }
                // Redraws every cell so that each selection mark matches images.
                adapter1.notifyDataSetChanged();
            } else if (view.getId() == R.id.id_item_image) {
                // Tapping the image itself previews the item instead of changing the selection.
                if (bean.getPath().endsWith(".mp4")) {
                    startActivity(new Intent(PhotoItemActivity.this, MP4PlayerActivity.class).putExtra("path", bean.getPath()));
                } else {
                    // The viewer gets a one-element array of this item's path, passed as a
                    // Serializable extra.
                    String[] urls = {bean.getPath()};
                    Intent intent = new Intent(this, PictureViewActivity.class);
                    intent.putExtra("imgUrlListb", (Serializable) urls);
                    intent.putExtra("position", 1);
                    intent.putExtra("isDelete", false);
                    startActivityForResult(intent, 10);
                }
            }
        });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        Intent intent = new Intent();
        intent.putExtra("images", images);
        // 99 is a custom code that differs from RESULT_OK, so the caller can tell leaving apart
        // from confirming; the edited list is still returned.
        setResult(99, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through backClick, so the selection is returned here too.
        backClick();
    }

    @OnClick(R.id.tv_sure)
    public void sureClick() {
        Intent intent = new Intent();
        intent.putExtra("images", images);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
