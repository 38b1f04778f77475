/*
 * Works like the folder picker, with a price that the user can edit for a private photo set. The
 * price is held in coin, which starts at 20. A text watcher clamps it as the user types, and the
 * plus and minus buttons step it by one between 10 and 10000. The send button's background changes
 * with each change to the selection. Send returns the paths and the price as a string with result
 * -1. Back and the confirm button both return the paths with code 99.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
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

public class PhotoItemPrivateActivity extends BaseActivity {

    @BindView(R.id.tv_private_photo_coin)
    EditText tvCoin;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_private_photo_send)
    Button btnSend;
    private PhotoGridAdapter adapter;
    private int maxCount = 9;
    private ArrayList<String> images;
    private DirBean dirBean;
    /**
     * The value sent is coin, not the field text, which can differ from it, for example while the
     * field is empty.
     */
    private int coin = 20;

    @Override
    protected int getContentView() {
        return R.layout.activity_private_photo_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the starting price before the folder check, which may close the screen.
        tvCoin.setText(coin + "");
        // Takes the folder from the shared slot and clears it, so each launch needs it set again.
        dirBean = app.dirBean;
        app.dirBean = null;
        images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        maxCount = getIntent().getIntExtra("max", 1);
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
            MediaBean bean = dirBean.getList().get(position);
            if (view.getId() == R.id.id_item_select) {
                if (images.contains(bean.getPath())) {
                    images.remove(bean.getPath());
                    // Any deselect greys the send button, whether or not other items remain
                    // selected.
                    btnSend.setBackgroundResource(R.drawable.bg_btn_grey_da);
                } else {
                    if (bean.getPath().endsWith(".mp4")) {
                        if (images.size() == 1 && images.get(0).endsWith(".mp4")) {
                            if (bean.getSize() > 1024 * 20) {
                                showResultToast("视频不能大于20M", 2);
                                return;
                            }
                            images.clear();
                            images.add(bean.getPath());
                            // The white background is set whenever an item is added.
                            btnSend.setBackgroundResource(R.drawable.bg_ract_white_15);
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
                            btnSend.setBackgroundResource(R.drawable.bg_ract_white_15);
                        }
                    } else {
                        // A limit of 1 makes the choice single: the new picture replaces the
                        // previous selection.
                        if (maxCount == 1) {
                            images.clear();
                            images.add(bean.getPath());
                            btnSend.setBackgroundResource(R.drawable.bg_ract_white_15);
                        } else if (images.size() >= maxCount) {
                            showResultToast("最多只能选择" + maxCount + "张图片", 2);
                            return;
                        } else {
                            for (String image : images) {
                                if (image.endsWith(".mp4")) {
                                    showResultToast("不可以同时选择图片和视频", 2);
                                    return;
                                }
                            }
                            images.add(bean.getPath());
                            btnSend.setBackgroundResource(R.drawable.bg_ract_white_15);
                        }
                    }
                }
                // Redraws all cells so that the selection marks follow images.
                adapter1.notifyDataSetChanged();
            } else if (view.getId() == R.id.id_item_image) {
                if (bean.getPath().endsWith(".mp4")) {
                    startActivity(new Intent(PhotoItemPrivateActivity.this, MP4PlayerActivity.class).putExtra("path", bean.getPath()));
                } else {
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

    @Override
    protected void onResume() {
        super.onResume();
        tvCoin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text leaves coin at its last value.
                if (tvCoin.getText() == null || "".equals(tvCoin.getText().toString())) {
                    return;
                }
                try {
                    // Text that does not fit an int, such as 99999999999, throws here, and the
                    // catch below keeps the previous coin.
                    coin = Integer.parseInt(String.valueOf(tvCoin.getText()));
                    // The setText here runs this watcher again. The clamped text is in range, so
                    // the second pass changes nothing and the recursion ends.
                    if (coin > 10000) {
                        coin = 10000;
                        tvCoin.setText("10000");
                    }
                    // The text is left as typed, so a first digit such as the 5 of 50 stays.
                    if (coin < 10) {
                        // For example, typing 5 sets coin to 10 while the field still shows 5.
                        coin = 10;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim1 = s.toString();
                //第一位如果是0，则去掉0
                String trim = trim1;
                // Strips leading zeros, so "007" becomes "7". The setText runs the watchers again
                // on the shorter text.
                if (trim.startsWith("0")) {
                    trim = trim.replaceAll("^(0+)", "");
                    tvCoin.setText(trim);
                }
                if (!TextUtils.isEmpty(trim)) {
                    try {
                        // A value of zero or less empties the field, which in turn leaves coin
                        // unchanged because of the empty-text check above.
                        if (Integer.parseInt(s.toString()) <= 0) {
                            tvCoin.setText("");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    @OnClick(R.id.bt_back)
    public void backClick() {
        Intent intent = new Intent();
        intent.putExtra("images", images);
        setResult(99, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        backClick();
    }

    @OnClick(R.id.tv_sure)
    public void sureClick() {
        Intent intent = new Intent();
        intent.putExtra("images", images);
        // The confirm button returns code 99, the same code as back; only send returns -1.
        setResult(99, intent);
        finish();
    }

    @OnClick(R.id.btn_private_photo_send)
    public void sendClick() {
        // Sends coin, the field's price kept between 10 and 10000, even if the field was cleared.
        String trim = String.valueOf(coin);
        // With nothing selected, send only shows a toast and the screen stays open.
        if (images == null || images.size() <= 0) {
            showResultToast("没有任何选择", 2);
        } else {
            Intent intent = new Intent();
            intent.putExtra("images", images);
            intent.putExtra("coin", trim);
            // -1 is the value of Activity.RESULT_OK; the price is sent as a string extra named
            // "coin".
            setResult(-1, intent);
            finish();
        }
    }

    @OnClick(R.id.tv_plus)
    public void plusClick() {
        // Stops at 10000; for example, 9999 becomes 10000, and the next tap only shows a toast.
        if (coin >= 10000) {
            showResultToast("最高设置10000", 2);
        } else {
            coin++;
            tvCoin.setText(coin + "");
        }
    }

    @OnClick(R.id.tv_minus)
    public void minusClick() {
        // Stops at 10, the same floor the watcher enforces on typed values.
        if (coin <= 10) {
            showResultToast("最低设置10", 2);
        } else {
            coin--;
            tvCoin.setText(coin + "");
        }
    }

    @Override
    public int statusBarColor() {
        // Supplies the status bar colour for this screen in place of the base activity's.
        return R.color.select_photo_bg;
    }
}
