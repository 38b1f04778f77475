/*
 * Shows the user's private album photos in a three-column grid, lets the user add one photo at a
 * time from the gallery picker or the camera, and uploads it. A bottom popup offers the two
 * sources. The chosen image goes to OSS through addUploadImage, whose success callback posts
 * message 150 to mHandler. That message calls upPhoto to register the remote path with the server,
 * after which getPhotoAlbum reloads the list. The albums list is handed to ChangeDataPhotoAdapter
 * and is cleared and refilled in place before setList is called.
 */
package com.pribero.shouhulife.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PhotoAlbum;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.PhotoListActivity;
import com.pribero.shouhulife.ui.activity.PictureViewActivity;
import com.pribero.shouhulife.ui.adapter.ChangeDataPhotoAdapter;
import com.pribero.shouhulife.util.BitmapUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 私密相册添加照片
 */
public class AlbumPrivatePhotoAddFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChangeDataPhotoAdapter mAdapter;
    /**
     * Grid position 0 is the add tile, so position n shows albums index n-1. This list is mutated
     * in place rather than reassigned, including by getPhotoAlbum's clear and addAll.
     */
    List<PhotoAlbum> albums = new ArrayList<>();
    PopupWindow mPop;
    /**
     * Camera output file, set in cameraClick and read back in the request-111 result. When no SD
     * card is present it is not reassigned, so the result handler sees its null or earlier value.
     */
    private File camrofile;
    /**
     * Progress dialog opened by addUploadImage and dismissed by the OSS failure callback or by
     * either upPhoto callback, so one dialog spans the byte upload and the server registration.
     */
    private Dialog dialog;
    /**
     * Message 150 carries the remote path under key "path" into upPhoto on the handler's thread;
     * message 153 only shows an upload failure toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 150:
                    upPhoto(msg.getData().getString("path"),"");
                    break;
                case 153:
                    showResultToast("上传失败！", 1);
                    break;
            }
        }
    };

    public AlbumPrivatePhotoAddFragment() {
    }

    /**
     * The given list becomes albums itself, so getPhotoAlbum later clears and refills the caller's
     * list.
     */
    public AlbumPrivatePhotoAddFragment(List<PhotoAlbum> albums) {
        this.albums = (albums);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before getPhotoAlbum runs, because its response calls
        // mAdapter.setList.
        initViewList();
        getPhotoAlbum();
    }

    private void initViewList() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        final ChangeDataPhotoAdapter.OnItemClickListener listener = new ChangeDataPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {//添加照片
                    // With albums.size() at 6 or more, tapping the add tile only shows the limit
                    // toast and the source popup never opens.
                    if (albums.size() >= 6) {
                        showResultToast("最多只能上6张图片", 2);
                        return;
                    }
                    showAlbumPop();
                } else {//预览图片
                    // Tapping grid position 3 previews albums index 2; entries whose status is 0
                    // are not opened.
                    if (albums.get(position - 1).getStatus() != 0) showMaxImg(position - 1);
                }
            }

            @Override
            public void onItemClickDel(AdapterView<?> parent, View view, int position, long id) {
            }
        };
        mAdapter = new ChangeDataPhotoAdapter(albums, listener, getActivity());
        recyclerView.setAdapter(mAdapter);
    }

    //预览大图
    private void showMaxImg(int position) {
        if (albums.get(position).getStatus() != 0) {
            // Every photo address goes into the array, not only the tapped one, so the viewer
            // receives the whole album and a starting position.
            String[] imgUrlList = new String[albums.size()];
            for (int i = 0; i < albums.size(); i++) {
                imgUrlList[i] = albums.get(i).getPhoto_addr();
            }

            Intent intent = new Intent(getActivity(), PictureViewActivity.class);
            intent.putExtra("imgUrlListb", (Serializable) imgUrlList);
            intent.putExtra("position", position);
            intent.putExtra("isDelete", false);
            startActivityForResult(intent, 10);

        }

    }

    //获取底部弹框
    private void showAlbumPop() {
        // The popup is built once and reused. Its click listener dismisses it after starting
        // either source, and the dismiss listener restores the window alpha that is dimmed to 0.6
        // below.
        if (mPop == null) {
            mPop = DialogUtil.creatChangeData(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.pop_album:
                            photoClick();
                            mPop.dismiss();
                            break;
                        case R.id.pop_camera:
                            cameraClick();
                            mPop.dismiss();
                            break;
                    }
                }
            });
            mPop.setOnDismissListener(() -> {
                Tools.backgroundAlpha(getActivity(), 1f);
            });
        }
        mPop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        Tools.backgroundAlpha(getActivity(), .6f);
    }

    //拍照
    public void cameraClick() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Camera and storage permission are both required; if either is missing they are requested
        // with code 1006 and nothing else happens on this tap.
        if (EasyPermissions.hasPermissions(getActivity(), perms)) { //判断权限是否开启
            if (albums.size() >= 6) {
                showResultToast("最多只能上6张图片", 2);
                return;
            }
            if (Tools.hasSdcard()) {//生成file文件，用于保存图片
                camrofile = new File(BaseApplicasion.FILE_PATH, FileUtils.generateFileName() + ".jpg");
            }
            // The camera writes the image to camrofile through a content URI, and the result comes
            // back under request code 111.
            BitmapUtil.startCamera(getActivity(), Tools.getUriForFile(getActivity(), camrofile), 111);
        } else //没开启就动态请求
            EasyPermissions.requestPermissions(this, "请开启相机和存储权限", 1006, perms);
    }

    //相册选择多图
    public void photoClick() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) { //判断权限是否开启
            if (albums.size() >= 6) {
                showResultToast("最多只能上传6张图片", 2);
                return;
            }
            //图片多选框
            Intent intentPhotoList = new Intent(getActivity(), PhotoListActivity.class);
            // The picker result comes back under request code 9, and only its first path is
            // uploaded.
            intentPhotoList.putExtra("type", 1);
            startActivityForResult(intentPhotoList, 9);
        } else //没开启就动态请求
            EasyPermissions.requestPermissions(this, "请开启存储权限", 1002, perms);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 9:// //系统相册多选图片回调
                if (data != null && data.getExtras() != null) {
                    List<String> image = (List<String>) data.getExtras().get("images");
                    Log.i("ttt", "image: " + image);

                    if (image != null && image.size() > 0) {
                        // The first generated address becomes the OSS object key for this upload.
                        List<String> addresses = Tools.getImageRemotePath(getActivity(), Constants.IMAGE, FileUtils.generatePicFileName(), "");
                        String remotePath = addresses.get(0);
                        // Only image.get(0) is used, even when the picker returns several paths.
                        if (StringUtills.isNotEmpty(image.get(0))) {
                            //上传远程图片
                            addUploadImage(image.get(0), remotePath);
                        }
                    }
                }
                break;
            case 111://拍摄回调
                if (camrofile != null && camrofile.exists()) {
                    // The EXIF rotation is applied to the file itself before upload, so a photo
                    // with degree 90 is rewritten upright first.
                    int degree = PictureUtil.readPictureDegree(camrofile.getAbsolutePath());
                    if (degree != 0)
                        PictureUtil.rotaingImageView(degree, camrofile.getAbsolutePath());
                    List<String> addresses = Tools.getImageRemotePath(getActivity(), Constants.IMAGE, FileUtils.generatePicFileName(), "");
                    addUploadImage(camrofile.getAbsolutePath(), addresses.get(0));

                } else showResultToast("图片保存失败", 1);
                break;
            case 199://图片预览返回

                albums.clear();
                // The list returned under "images" replaces the contents of albums in place.
                List<PhotoAlbum> datas = (ArrayList<PhotoAlbum>) data.getSerializableExtra("images");
                albums.addAll(datas);

                break;
        }
    }


    /**
     * 上传图片到oss
     *
     * @param image       图片
     * @param remotePath：oss路径
     */
    void addUploadImage(String image, String remotePath) {
        //传到oss
        if (StringUtills.isNotEmpty(image) && StringUtills.isNotEmpty(remotePath)) {
            // Nothing is shown or uploaded unless both the local path and the remote path are
            // non-empty.
            dialog = DialogUtil.showProgressDialog(getActivity(), "正在上传...");
            // The whole image is read into memory and put to OSS as bytes under the key
            // remotePath.
            final byte[] bytes = PictureUtil.getImageData(image);
            PutObjectRequest put = OSSManager.getImageOSSdata(bytes, remotePath);
            OSSManager.getInstance().getOssService().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // On success the work is handed to mHandler as message 150 instead of calling
                    // upPhoto here. The object key travels in the bundle under "path".
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("path", remotePath);
                    message.setData(bundle);
                    message.what = 150;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    showResultToast("上传失败！", 1);
                    dialog.dismiss();
                }
            });

        }
    }

    //上传照片地址
    private void upPhoto(String addr,String tag) {
        // Registers the uploaded object key for the current uid. On success the album is
        // re-fetched from the server, so the grid shows the server's list rather than a local
        // insert.
        OkHttpUtils.postJson(this).url(URLConstants.URL_UPDATE_PHOTO_ALBUM)
                .addParams("uid", UserModel.getMyUid(getActivity()))
                .addParams("url", addr)
                .build()
                .execute(new DialogCallback(getActivity(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(HttpResultBean o) {
                        super.onResponse(o);
                        // The upload progress dialog is closed on every server response, before
                        // the error flag is checked.
                        dialog.dismiss();
                        if (o.getIsError() == 0) {
                            showResultToast("上传成功", 0);
                            getPhotoAlbum();
                        } else {
                            showResultToast(o.getErrorMessage(), 1);
                        }
                    }
                });

    }


    // 找回服务端的相册信息
    private void getPhotoAlbum() {
        // Fetches the private album for the current uid with audit 0. Each response replaces
        // albums entirely; an error response leaves it empty.
        OkHttpUtils.get(this).url(URLConstants.URL_GET_PHOTO_ALBUM_PRIVATE)
                .addParams("uid", UserModel.getMyUid(getActivity()))
                .addParams("audit", 0)
                .build()
                .execute(new DialogCallback(getActivity()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(HttpResultBean o) {
                        super.onResponse(o);
                        albums.clear();
                        if (o.getIsError() == 0) {
                            albums.addAll(JSONObject.parseArray(o.getData(), PhotoAlbum.class));
                            // An empty album, or error code -995, triggers getDatas to refresh the
                            // cached user profile.
                            if (albums.size() == 0) getDatas();
                        } else if (o.getErrorCode() == -995) getDatas();

                        mAdapter.setList(albums);
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.frg_album;
    }

    /**
     * Loads basic user data and caches its VIP day count and head value in shared preferences. A
     * network error, an error flag or a null parse leaves the cached values unchanged.
     */
    public void getDatas() {
        OkHttpUtils.get(this).url(URLConstants.URL_USERBASIC).addParams("uid", UserModel.getMyUid(getActivity()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                if (result.getIsError() == 0) {
                    UserData userData = JSON.parseObject(result.getData(), UserData.class);
                    if (userData != null) {
                        int vip = userData.getVipdays();
                        sp.edit().putInt(Constants.USER_VIP, vip).putString(Constants.USER_HEAD, userData.getHead()).apply();
                    }
                }
            }
        });

    }
}
