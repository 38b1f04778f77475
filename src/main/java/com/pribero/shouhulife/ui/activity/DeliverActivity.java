/*
 * Collects a post on screen, checks it in commitClick, then builds one OSS put request per media
 * file. upload sends these one at a time and calls post only after the last succeeds. A photo pick
 * clears videoPath and a video pick empties the adapter's list. If videoPath is set, commitClick
 * sends the video and ignores photos. isPrivate, showPlace and the cost field are read again when
 * the post is sent. The send button stays disabled for the whole chain and is enabled again on any
 * upload, network or server failure.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.DeliverPhotoAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.SimpleTextWatcher;
import com.pribero.shouhulife.widget.emotion.EmoticonsEditText;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 发表动态: text (Base64 on the wire), up to 9 photos or one video, the city as place, and public
 * or private with a coin price. The media go to OSS first, then the post to URL_SEND_DYNAMIC; on
 * success the screen returns RESULT_OK to the feed that opened it (request 10002).
 */
public class DeliverActivity extends BaseActivity {
    /**
     * Text cap enforced by the watcher, which trims anything past 500 characters, pasted text
     * included.
     */
    private static final int MAX_TEXT = 500;
    /**
     * Grid limit: the add tile refuses at 9, and picker results are cut to their first 9 paths.
     */
    private static final int MAX_PHOTO = 9;
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;

    @BindView(R.id.deliver_videa_image)
    ImageView videoImageView;
    @BindView(R.id.deliver_videa_image_layout)
    FrameLayout videoImageViewLayout;
    @BindView(R.id.deliver_text_num)
    TextView textnum;
    @BindView(R.id.deliver_activity_edit_text)
    EmoticonsEditText contentEdit;
    @BindView(R.id.deliver_send)
    TextView send_but;
    @BindView(R.id.deliver_place_tv)
    TextView placeTv;
    @BindView(R.id.deliver_power_value_text)
    TextView power_value_text;
    @BindView(R.id.deliver_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_douyin)
    TextView tvDouyin;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.ll_private)
    LinearLayout llPrivate;
    @BindView(R.id.ll_normal)
    LinearLayout llNormol;
    @BindView(R.id.et_coin)
    EditText etCost;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_c)
    LinearLayout llC;

    /**
     * Handed to the grid adapter. A tap at a position below its size removes that photo, and a tap
     * at or past its size is the add tile.
     */
    private final List<String> photos = new ArrayList<>();
    private DeliverPhotoAdapter photoAdapter;
    /**
     * Set only by a video pick. When non-null, the post uploads the video and sends file_type 1.
     */
    private String videoPath;
    private boolean isPrivate;
    private boolean showPlace = true;
    /**
     * OSS callbacks are posted through this main-looper handler, so the next upload step and the
     * view changes run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getContentView() {
        return R.layout.activity_deliver;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("发布动态");
        photoAdapter = new DeliverPhotoAdapter(photos, this, (parent, view, position, id) -> {
            // The add tile sits after the last photo, so a position equal to the size means add.
            // The current photos go to the picker under "images".
            if (position >= photos.size()) {
                if (photos.size() >= MAX_PHOTO) {
                    showResultToast("最多选择" + MAX_PHOTO + "张图片", 2);
                    return;
                }
                Intent intent = new Intent(this, PhotoListActivity.class);
                intent.putExtra("type", Constants.IMAGE);
                intent.putExtra("max", MAX_PHOTO);
                intent.putExtra("images", new ArrayList<>(photos));
                startActivityForResult(intent, REQUEST_PHOTO);
            } else {
                photos.remove(position);
                photoAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(photoAdapter);
        textnum.setText("0/" + MAX_TEXT);
        contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged fires the watcher again with length 500, where
                // it stops. For example, pasting 520 characters trims 20 and shows 500/500.
                if (s.length() > MAX_TEXT) s.delete(MAX_TEXT, s.length());
                textnum.setText(s.length() + "/" + MAX_TEXT);
            }
        });
        placeTv.setText(sp.getString(Constants.USER_CITYNAME, "不显示位置"));
        // Starts at the lowest allowed price, and publicClick puts the screen in public mode.
        etCost.setText("10");
        publicClick();
    }

    @OnClick(R.id.deliver_bakc)
    public void backClick() {
        finish();
    }

    /**
     * The place is the user's city; tapping toggles between showing it and not.
     */
    @OnClick(R.id.deliver_place_tv)
    public void locationClick() {
        showPlace = !showPlace;
        // When the place is turned back on, it shows the city pref with "" as the default, not
        // onCreate's 不显示位置 default.
        placeTv.setText(showPlace ? sp.getString(Constants.USER_CITYNAME, "") : "不显示位置");
    }

    @OnClick(R.id.deliver_power_value_text)
    public void publicClick() {
        isPrivate = false;
        power_value_text.setText("公开");
        llPrivate.setVisibility(View.GONE);
        llNormol.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_private)
    public void privateClick() {
        isPrivate = true;
        power_value_text.setText("私密");
        llPrivate.setVisibility(View.VISIBLE);
    }

    /**
     * 视频: picks one video; a video post carries no photos.
     */
    @OnClick(R.id.tv_douyin)
    public void douyinClick() {
        Intent intent = new Intent(this, PhotoListActivity.class);
        intent.putExtra("type", Constants.VIDEO);
        intent.putExtra("max", 1);
        startActivityForResult(intent, REQUEST_VIDEO);
    }

    @OnClick(R.id.iv_add)
    public void addClick() {
        // Steps by 10 within 10 to 10000, so 9995 becomes 10000. An unreadable field counts as 0,
        // so both + and − turn it into 10.
        etCost.setText(String.valueOf(Math.min(getCost() + 10, 10000)));
    }

    @OnClick(R.id.iv_sub)
    public void subClick() {
        etCost.setText(String.valueOf(Math.max(getCost() - 10, 10)));
    }

    /**
     * Returns 0 for an empty or non-numeric field; in private mode commitClick then rejects it as
     * below 10.
     */
    private int getCost() {
        try {
            return Integer.parseInt(etCost.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers answer with the same "images" extra; a cancel or an empty pick changes
        // nothing.
        if (resultCode != RESULT_OK || data == null) return;
        List<String> images = (List<String>) data.getSerializableExtra("images");
        if (images == null || images.isEmpty()) return;
        if (requestCode == REQUEST_PHOTO) {
            videoPath = null;
            videoImageViewLayout.setVisibility(View.GONE);
            // Only the first 9 paths are kept, put into a new list before they go to the adapter.
            photoAdapter.setList(new ArrayList<>(images.subList(0, Math.min(images.size(), MAX_PHOTO))));
            recyclerView.setVisibility(View.VISIBLE);
        } else if (requestCode == REQUEST_VIDEO) {
            videoPath = images.get(0);
            photoAdapter.setList(new ArrayList<>());
            recyclerView.setVisibility(View.GONE);
            videoImageViewLayout.setVisibility(View.VISIBLE);
            // The frame here is only a preview; commitClick extracts a frame again for the cover
            // upload.
            Bitmap frame = videoFrame(videoPath);
            if (frame != null) videoImageView.setImageBitmap(frame);
        }
    }

    /**
     * Returns null when the path cannot be read. The retriever is released in every case, and a
     * failure to release is ignored.
     */
    private Bitmap videoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @OnClick(R.id.deliver_send)
    public void commitClick() {
        String content = contentEdit.getText().toString().trim();
        // Text alone, media alone, or both pass this check; only a post with neither is refused.
        if (TextUtils.isEmpty(content) && photos.isEmpty() && videoPath == null) {
            showResultToast("请输入内容或选择图片", 2);
            return;
        }
        // A private post must carry media, and its price must be between 10 and 10000.
        if (isPrivate && photos.isEmpty() && videoPath == null) {
            showResultToast("私密动态需要图片或视频", 2);
            return;
        }
        if (isPrivate && (getCost() < 10 || getCost() > 10000)) {
            showResultToast("价格为10-10000", 2);
            return;
        }
        // Disabled before any upload starts, so a second tap cannot start a second chain.
        send_but.setEnabled(false);
        int uid = UserModel.getMyUid(this);
        List<PutObjectRequest> puts = new ArrayList<>();
        List<String> remotes = new ArrayList<>();
        String cover = "";
        // The .mp4 and its .jpeg cover share one generated name. If no frame can be read, the post
        // goes without a cover and file_image_path stays "".
        if (videoPath != null) {
            String name = FileUtils.generateFileName();
            String videoRemote = Tools.getMyRemotePath(uid, Constants.VIDEO, name + ".mp4", "");
            puts.add(OSSManager.getVideoOSSdata(videoPath, videoRemote));
            remotes.add(videoRemote);
            Bitmap frame = videoFrame(videoPath);
            if (frame != null) {
                cover = Tools.getMyRemotePath(uid, Constants.VIDEO, name + ".jpeg", "");
                puts.add(OSSManager.getImageOSSdata(Tools.bmpToByteArray(frame, true), cover));
            }
        } else {
            // Each photo gets its own generated remote name. remotes keeps the order of photos,
            // and that order becomes the order in file_path.
            for (String local : photos) {
                String remote = Tools.getImageRemotePath(this, Constants.IMAGE, FileUtils.generatePicFileName(), "").get(0);
                puts.add(OSSManager.getImageOSSdata(PictureUtil.getImageData(local), remote));
                remotes.add(remote);
            }
        }
        // For a text-only post puts is empty, so upload posts at once.
        upload(puts, 0, content, remotes, cover);
    }

    /**
     * Uploads the media one after another, then posts.
     */
    private void upload(List<PutObjectRequest> puts, int index, String content, List<String> remotes, String cover) {
        // index is the next put to send; once it reaches the size (for example 3 after three
        // photos), the chain moves on to the post.
        if (index >= puts.size()) {
            post(content, remotes, cover);
            return;
        }
        OSSManager.getInstance().getOssService().asyncPutObject(puts.get(index), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The next put starts only after this one succeeds, so a failure stops the chain
                // and the remaining files are not sent.
                handler.post(() -> upload(puts, index + 1, content, remotes, cover));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // There is no retry. The button comes back, and sending again runs commitClick
                // anew with freshly generated names.
                handler.post(() -> {
                    send_but.setEnabled(true);
                    showResultToast("上传失败", 1);
                });
            }
        });
    }

    private void post(String content, List<String> remotes, String cover) {
        // file_path joins the remote paths with "|", for example "a.jpg|b.jpg". A hidden place
        // sends an empty address and coordinates "0", while city_code is always sent. message_cost
        // is the price only for private posts and 0 otherwise.
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_SEND_DYNAMIC)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("content", StringUtills.stringToBase64_2(content))
                .addParams("file_path", TextUtils.join("|", remotes))
                .addParams("file_type", videoPath != null ? 1 : 0)
                .addParams("file_image_path", cover)
                .addParams("address", showPlace ? sp.getString(Constants.USER_CITYNAME, "") : "")
                .addParams("lat", showPlace ? sp.getString("lat", "0") : "0")
                .addParams("lng", showPlace ? sp.getString("lng", "0") : "0")
                .addParams("city_code", sp.getString("cityCode", "0"))
                .addParams("message_cost", isPrivate ? getCost() : 0)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                send_but.setEnabled(true);
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
                if (response.getIsError() == 0) {
                    showResultToast("发布成功", 0);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Any non-zero isError keeps the screen and its content and shows the server's
                    // message.
                    send_but.setEnabled(true);
                    showResultToast(response.getErrorMessage(), 1);
                }
            }
        });
    }
}
