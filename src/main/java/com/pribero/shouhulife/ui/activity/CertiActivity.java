/*
 * Lets the user take a verification photo with the camera, attach a video, request an SMS code for
 * a phone number, and submit. Submitting uploads the photo bytes to OSS asynchronously; the OSS
 * callbacks post numeric codes to the handler, which either shows a failure toast or, on code 200,
 * sends the uploaded object key to the server and, if that succeeds, stores it in shared
 * preferences and closes the screen. A separate chain uploads the video and then its thumbnail,
 * and ends in the same code 200 step. The steps hand work to each other through the imagePath,
 * mPath, newBitmap, imageUrl and dialog fields.
 */
package com.pribero.shouhulife.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.BitmapUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.io.File;

import okhttp3.Call;

/**
 * Implements OnClickListener only for the popup's buttons; the bound views reach onViewClicked
 * through the generated binding instead.
 */
public class CertiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.iv_select_video)
    ImageView ivSelectVideo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvCode;
    private PopupWindow mPop;
    /**
     * Absolute path of the last camera photo; set only in onActivityResult and required to be
     * non-empty before submitting.
     */
    String imagePath;
    /**
     * First video frame from getVideoThumbnail, kept so addUploadVideoPictrue can upload it as the
     * thumbnail.
     */
    private Bitmap newBitmap;
    /**
     * Target file handed to the camera; it is reassigned only when Tools.hasSdcard() is true at
     * the time the camera is started.
     */
    private File camrofile;
    /**
     * Remote object keys; addUploadVideoPictrue overwrites imageUrl, so setData sends whichever
     * image key was assigned last.
     */
    private String imageUrl, videoUrl;
    private String phone;
    private String strCode;
    private CountDownTimer countDownTimer;
    /**
     * Local video path returned for request code 151; an empty value makes addUploadVideo end with
     * code 298.
     */
    private String mPath;
    /**
     * Progress dialog shared across upload callbacks; addUploadVideo opens it and
     * addUploadVideoPictrue's callbacks close it.
     */
    Dialog dialog;

    @Override
    protected int getContentView() {
        return R.layout.aty_certi;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to tvCode after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sp is inherited; the stored number pre-fills the phone field, which stays blank when
        // none is saved.
        phone = sp.getString(Constants.USER_CELL, "");
        etPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
    }

    @OnClick({R.id.iv_select_img, R.id.iv_select_video, R.id.tv_getcode, R.id.bt_back, R.id.tv_shenghe})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_select_img://拍照
                if (Tools.hasSdcard()) {
                    camrofile = new File(BaseApplicasion.ROOT_FILE, FileUtils.generateFileName() + ".jpg");
                }
                // Request code 111 is matched in onActivityResult, which reads the photo back from
                // camrofile.
                BitmapUtil.startCamera(this, Tools.getUriForFile(this, camrofile), 111);
                break;
            case R.id.tv_getcode://获取验证码
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showResultToast("请输入手机号", 2);
                    return;
                } else {
                    // Only the length and the first character are checked: "1" followed by ten
                    // more characters passes, while a 10-character number or one starting with "2"
                    // is rejected.
                    if (phone.length() == 11 && phone.startsWith("1")) {
                        // Disabled before the request so repeated taps cannot send another SMS
                        // while one is in flight; both failure paths re-enable it.
                        tvCode.setEnabled(false);
                        OkHttpUtils.get(this).url(URLConstants.URL_CELL_SMS).addParams("uid", UserModel.getMyUid(this)).addParams("cell", phone).build()
                                .execute(new DialogCallback(this) {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        tvCode.setText("获取验证码");
                                        tvCode.setEnabled(true);
                                        showResultToast("获取验证码失败", 1);
                                    }

                                    @Override
                                    public void onResponse(HttpResultBean httpResultBean) {
                                        showResultToast(httpResultBean.getErrorMessage(), 0);
                                        // getIsError() of 0 means success and starts the 90-second
                                        // countdown; any other value restores the button label and
                                        // enabled state.
                                        if (httpResultBean.getIsError() == 0) {
                                            starttime();
                                            etCode.requestFocus();
                                        } else {
                                            tvCode.setText("获取验证码");
                                            tvCode.setEnabled(true);
                                        }
                                    }
                                });
                    } else {
                        showResultToast("手机号格式错误", 2);
                        return;
                    }
                }
                break;
            case R.id.tv_shenghe://认证审核
                phone = etPhone.getText().toString().trim();
                strCode = etCode.getText().toString().trim();
                // The photo is the only input checked before the upload chain starts.
                if (TextUtils.isEmpty(imagePath)) {
                    showResultToast("请上传头像", 2);
                    return;
                }
                addUploadPictrue();
                break;
            case R.id.bt_back:
                finish();
                break;
        }
    }

    private void starttime() {
        tvCode.setEnabled(false);
        etCode.requestFocus();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 90000 ms total with 1000 ms ticks; onTick shows whole seconds left, so 45500 ms
        // remaining becomes "45S".
        countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millis) {
                tvCode.setText(millis / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // Nulling the field lets onDestroy and a later starttime skip cancelling a timer
                // that has already finished.
                countDownTimer = null;
                tvCode.setText("验证码");
                tvCode.setEnabled(true);
            }
        }.start();
    }

    /**
     * 初始化弹出框
     */
    private void initPopupWindow() {
        // Only the photograph and cancel entries are wired to onClick; the album entry is hidden.
        View contentView = getLayoutInflater().inflate(R.layout.pop_image2, null);
        mPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.findViewById(R.id.deliver_photograph).setOnClickListener(this);
        contentView.findViewById(R.id.deliver_album).setVisibility(View.GONE);
        contentView.findViewById(R.id.deliver_cancel).setOnClickListener(this);
        mPop.setOutsideTouchable(true);//点击外部 收起
        mPop.setFocusable(true);
        mPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent background drawable is set together with setOutsideTouchable so that taps
        // outside the popup dismiss it.
        mPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Dismissing restores full window alpha, undoing the 0.5 dimming applied once the popup is
        // shown.
        mPop.setOnDismissListener(() -> backgroundAlpha(1f));
        mPop.showAtLocation(ivSelectImg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deliver_photograph:
                // Both buttons only close the popup, and dismissing triggers the alpha restore.
                mPop.dismiss();
                break;
            case R.id.deliver_cancel:
                mPop.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so cancelling a camera shot leaves the previous photo and
        // imagePath in place.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 111) {
            if (camrofile != null && camrofile.exists()) {
                // A non-zero degree read from the file is handed to PictureUtil.rotaingImageView
                // before the path is stored and decoded.
                int degree = PictureUtil.readPictureDegree(camrofile.getAbsolutePath());
                if (degree != 0)
                    PictureUtil.rotaingImageView(degree, camrofile.getAbsolutePath());
                String key = camrofile.getAbsolutePath();
                if (TextUtils.isEmpty(key))
                    return;
                imagePath = key;
                // Decoded at full size for the preview.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                ivSelectImg.setImageBitmap(bitmap);
            } else {
                showResultToast("保存图片失败", 1);
            }
        } else if (requestCode == 151) {
            // Request code 151 returns the video path in the "path" extra.
            mPath = data.getStringExtra("path");
            if (mPath != null) {
                newBitmap = getVideoThumbnail(mPath);
                if (newBitmap != null) {
                    ivSelectVideo.setImageBitmap(newBitmap);
                    // Replaces the bound click listener on this view, so later taps open
                    // MP4PlayerActivity with the path instead of reaching onViewClicked.
                    ivSelectVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(mPath))
                                startActivity(new Intent(CertiActivity.this, MP4PlayerActivity.class).putExtra("path", mPath));
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns a representative frame of the video, or null if the source cannot be read; the
     * finally block releases the retriever on both paths.
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            return media.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * oss 上传头像
     */
    public void addUploadPictrue() {
        // The remote key is built first and kept in imageUrl so the later setData call sends this
        // same key.
        imageUrl = Tools.getMyRemotePath(UserModel.getMyUid(this), Constants.VIDEO, FileUtils.generateFileName() + ".jpeg", "");
        byte[] data = PictureUtil.getImageData(imagePath);
        // Unreadable image data reports the same 398 failure toast as a failed upload, without
        // showing the dialog.
        if (data == null) {
            handler.sendEmptyMessage(398);
            return;
        }
        dialog = DialogUtil.showProgressDialog(this, "");
        PutObjectRequest put = OSSManager.getImageOSSdata(data, imageUrl);
        // Apart from closing the dialog, the OSS callbacks hand results to handler as 200, which
        // continues to setData, or 398, which shows a toast.
        OSSManager.getInstance().getOssService().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (dialog != null)
                    dialog.dismiss();
                handler.sendEmptyMessage(200);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (dialog != null)
                    dialog.dismiss();
                handler.sendEmptyMessage(398);
            }
        });
    }

    /**
     * 上传图片
     */
    private void commitPicture() {
        // Posts the uploaded imageUrl; on success, an empty phone ends the flow, and otherwise the
        // video upload chain starts.
        OkHttpUtils.postJson(this).url(URLConstants.URL_YPLOAD_CERTI_PHOTO).addParams("uid",UserModel.getMyUid(this)).addParams("url",imageUrl).build()
                .execute(new DialogCallback(this){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常",1);
                    }

                    @Override
                    public void onResponse(HttpResultBean httpResultBean) {
                        super.onResponse(httpResultBean);
                        if (httpResultBean.getIsError()==0){
                            if (TextUtils.isEmpty(phone)) {
                                showResultToast("上传成功，等待审核", 0);
                                finish();
                            } else {
                                addUploadVideo();
                            }
                        }else {
                            showResultToast(httpResultBean.getErrorMessage(),1);
                        }
                    }
                });
    }

    /**
     * oss 上传视频
     */
    void addUploadVideo() {
        // A missing video path and a missing remote key both end with code 298, the video failure
        // toast.
        if (TextUtils.isEmpty(mPath)) {
            handler.sendEmptyMessage(298);
            return;
        }
        String img_name = FileUtils.generateFileName();
        videoUrl = Tools.getMyRemotePath(UserModel.getMyUid(this), Constants.VIDEO, img_name + ".mp4", "test");
        if (TextUtils.isEmpty(videoUrl)) {
            handler.sendEmptyMessage(298);
            return;
        }
        // The dialog stays open after a successful video upload; the thumbnail upload's callbacks
        // dismiss it.
        dialog = DialogUtil.showProgressDialog(this, "");
        PutObjectRequest put = OSSManager.getVideoOSSdata(mPath, videoUrl);
        OSSManager.getInstance().getOssService().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Code 299 moves on to the thumbnail upload, run from the handler.
                handler.sendEmptyMessage(299);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (dialog != null)
                    dialog.dismiss();
                handler.sendEmptyMessage(298);
            }
        });
    }

    /**
     * oss 上传视频缩略图
     */
    void addUploadVideoPictrue() {
        if (newBitmap == null) {
            handler.sendEmptyMessage(298);
            return;
        }
        String img_name = FileUtils.generateFileName();
        // Overwrites imageUrl with the thumbnail key, so the setData that follows sends the
        // thumbnail rather than the photo.
        imageUrl = Tools.getMyRemotePath(UserModel.getMyUid(this), Constants.VIDEO, img_name + ".jpeg", "");
        if (TextUtils.isEmpty(imageUrl)) {
            handler.sendEmptyMessage(298);
            return;
        }
        // Uploads the thumbnail bytes taken from the in-memory bitmap, not from a file.
        PutObjectRequest put = OSSManager.getImageOSSdata(BitmapUtil.Bitmap2Bytes(newBitmap), imageUrl);
        OSSManager.getInstance().getOssService().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (dialog != null)
                    dialog.dismiss();
                handler.sendEmptyMessage(200);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (dialog != null)
                    dialog.dismiss();
                handler.sendEmptyMessage(298);
            }
        });
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on that
     * thread's Looper. Codes: 200 calls setData, 398 shows the image failure toast, 400 uploads
     * the video, 299 uploads the thumbnail, and 298 shows the video failure toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case 200:
                    setData();
                    break;
                case 398:
                    showResultToast("图片上传失败，请重试", 1);
                    break;
                case 400://上传视频
                    addUploadVideo();
                    break;
                case 299:
                    addUploadVideoPictrue();
                    break;
                case 298:
                    showResultToast("视频上传失败，请重试", 1);
                    break;
            }
        }
    };

    /**
     * Sends imageUrl as head_identification; on success it sets the identification flag to 1 and
     * caches the image key in preferences before closing.
     */
    public void setData() {
        OkHttpUtils.postJson(this).url(URLConstants.URL_CHANGE_USER_IDENTIFICATION).addParams("uid", UserModel.getMyUid(this)).addParams("head_identification", imageUrl)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean httpResultBean) {
                super.onResponse(httpResultBean);
                if (httpResultBean.getIsError() == 0) {
                    showResultToast("上传成功", 0);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putInt(Constants.USER_IDENTIFICATION, 1);
                    editor.putString(Constants.USER_HEADIDENTI, imageUrl);
                    // apply() writes asynchronously, so finish() does not wait for the disk write.
                    editor.apply();
                    finish();
                } else {
                    showResultToast(httpResultBean.getErrorMessage(), 1);
                }
            }
        });
    }
}
