/*
 * Lists the device's media folders so the user can pick images, videos or both, once storage
 * permission is granted. init reads the intent extras, sets up the list and starts one or two
 * background MediaStore scans. Each scan groups files by parent directory into DirBean entries,
 * appends them to the shared dirPaths under its lock, then posts message 111 to the main-thread
 * handler, which sorts dirPaths and gives the adapter a copy. Tapping a folder stores it in
 * app.dirBean and opens a per-folder picker for a result. A RESULT_OK from that picker is passed
 * straight back to this activity's caller, while result code 99 replaces the current selection.
 */
package com.pribero.shouhulife.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DirBean;
import com.pribero.shouhulife.entity.MediaBean;
import com.pribero.shouhulife.ui.adapter.PhotoListAdapter;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.Tools;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PhotoListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Values of the "type" extra; any value other than 1 or 2 scans both images and videos, as
     * TYPE_ALL does.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_ALL = 3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled by the scan threads and read by the handler; both lock on this list while touching
     * it.
     */
    ArrayList<DirBean> dirPaths = new ArrayList<>();
    PhotoListAdapter adapter;
    Dialog dialog;
    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * the dialog and adapter; with TYPE_ALL it runs once per scan, each time showing everything
     * gathered so far.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages arriving after onDestroy are ignored, so no dialog or adapter work happens
            // on a finished activity.
            if (destroyed) {
                return;
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            synchronized (dirPaths) {
                // Sorts by DirBean's natural ordering; the adapter gets a new list so later
                // appends by a scan still running do not change its data in place.
                Collections.sort(dirPaths);
                adapter.setNewData(new ArrayList<>(dirPaths));
            }
        }
    };
    private boolean destroyed = false;
    private int max;
    private ArrayList<String> images;
    private int type;
    private boolean isprivate = false;
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected int getContentView() {
        return R.layout.activity_photo_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] perms = permissions;
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Every route into init passes a permission check: directly here, through
            // onPermissionsGranted, or on return from the settings screen with request code 1001.
            init();
        } else {
            // Request code 101 is only handed to EasyPermissions; the callbacks below do not
            // inspect it.
            EasyPermissions.requestPermissions(this, "需要开启存储权限", 101, perms);
        }
    }

    private void init() {
        // Without extras, max is 1 and type is TYPE_IMAGE.
        max = getIntent().getIntExtra("max", 1);
        type = getIntent().getIntExtra("type", 1);
        isprivate = getIntent().getBooleanExtra("isprivate", false);
        // Only a multi-select caller passes its current selection in; with max 1 the list starts
        // empty.
        if (max > 1) {
            images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        } else {
            images = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.color_line))
                .margin(Tools.dp2px(this, 20), Tools.dp2px(this, 20)).build());
        adapter = new PhotoListAdapter(this, R.layout.item_photolist);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The isprivate extra picks which per-folder screen opens; both get the same extras
            // and request code 998.
            if (!isprivate)
                intent.setClass(this, PhotoItemActivity.class);
            else
                intent.setClass(this, PhotoItemPrivateActivity.class);
            // The handler sorted dirPaths itself before copying it to the adapter, so a tapped
            // position indexes the same folder here.
            app.dirBean = dirPaths.get(position);

            intent.putExtra("images", images);
            intent.putExtra("max", max);
            // The answer returns to onActivityResult, which checks only resultCode for this
            // request, not 998.
            startActivityForResult(intent, 998);
        });
        // The first handler message dismisses this dialog, so with TYPE_ALL it closes when the
        // quicker scan finishes.
        dialog = DialogUtil.showProgressDialog(this, "正在加载...");
        if (type == TYPE_IMAGE) {
            getAllPhotoInfo();
        } else if (type == TYPE_VIDEO) {
            getAllVideoInfos();
        } else {
            getAllPhotoInfo();
            getAllVideoInfos();
        }
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the AppSettingsDialog request code; the permission is checked again because the
        // user may come back without enabling it.
        if (requestCode == 1001) {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                init();
            } else {
                showResultToast("没有存储权限", Toast.LENGTH_LONG);
                finish();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // The per-folder screen finished with a selection, so it is relayed unchanged to this
            // activity's caller and the folder list closes too.
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (resultCode == 99) {
            images = (ArrayList<String>) data.getSerializableExtra("images");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Drops a pending refresh message; a scan thread that is still running can post again
        // afterwards, and the handler ignores it.
        handler.removeMessages(111);
    }

    /**
     * Runs the image query on a new thread, newest first by date_modified, and groups rows by
     * parent directory.
     */
    private void getAllPhotoInfo() {
        new Thread(() -> {
            // The map keyed by parent path finds a folder's list quickly; the DirBean added to
            // dirPaths holds the same list object, so photos added through the map later also
            // appear in that DirBean.
            HashMap<String, List<MediaBean>> mGruopMap = new HashMap<>();
            ContentResolver mContentResolver = getContentResolver();

            Cursor mCursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, "date_modified desc");
            while (mCursor.moveToNext()) {
                // 获取图片的路径
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));

                int fileSize = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media.SIZE));

                String fileName = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));

                File file = new File(path);
                // Rows whose file is missing or shorter than 10 bytes are skipped; a 0-byte file,
                // for example, never reaches the list.
                if (file.exists() && file.length() >= 10) {
                    File parentFile = file.getParentFile();
                    if (parentFile != null && parentFile.exists()) {
                        String parentPath = parentFile.getAbsolutePath();
                        if (mGruopMap.containsKey(parentPath)) {
                            List<MediaBean> photos = mGruopMap.get(parentPath);
                            // Type 1 matches the value of TYPE_IMAGE; video entries below pass 2.
                            photos.add(new MediaBean(1, path, fileSize, fileName));
                        } else {
                            List<MediaBean> photos = new ArrayList<>();
                            photos.add(new MediaBean(1, path, fileSize, fileName));
                            mGruopMap.put(parentPath, photos);
                            DirBean dirBean = new DirBean(parentPath, photos);
                            synchronized (dirPaths) {
                                dirPaths.add(dirBean);
                            }
                        }
                    }
                }

            }
            mCursor.close();
            // Posted also when no rows matched, so the dialog is dismissed and the adapter
            // receives the current list.
            handler.sendEmptyMessage(111);
        }).start();
    }

    /**
     * Same grouping as getAllPhotoInfo, but restricted to video/mp4 rows, newest first, and each
     * entry also carries a thumbnail path and a duration.
     */
    private void getAllVideoInfos() {
        new Thread(() -> {
            HashMap<String, List<MediaBean>> mGruopMap = new HashMap<>();
            ContentResolver contentResolver = getContentResolver();
            //系统大数据库
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            //想要获取那之内容
            String[] projection = {MediaStore.Video.VideoColumns._ID, MediaStore.Video.VideoColumns.DATA,
                    MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.SIZE,
                    MediaStore.Video.VideoColumns.DISPLAY_NAME, MediaStore.Video.VideoColumns.DATE_MODIFIED};
            //条件
            String selectionMimeType = MediaStore.Video.VideoColumns.MIME_TYPE + "=?";
            //查询条件的什么
            String mimeType = "video/mp4";
            String[] selectionArgs = {mimeType};
            //排序
            String sortOrder = MediaStore.Video.VideoColumns.DATE_MODIFIED + " desc";
            Cursor cursor = contentResolver.query(uri, projection, selectionMimeType, selectionArgs, sortOrder);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
                    //实际位置
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                    //时长
                    int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                    //大小 获取单位是 b 注意，这里转换成kb
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)) / 1024;
                    //注意，在有些视频中，不能直接通过上面那个key，获得文件大小，获得的是-1.文件大小可以通过下面转换font，获得
                    if (size < 0) {
                        File file = new File(path);
                        size = file.length();

                    }
                    //名称
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME));
                    // Requesting a MICRO_KIND thumbnail lets the system create one if none exists,
                    // so the thumbnail table query below can find a stored path; the returned
                    // Bitmap is not kept.
                    MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), id, MediaStore.Images.Thumbnails.MICRO_KIND, null);
                    String[] thumbColumns = new String[]{MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA};
                    Cursor thumbCursor = getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID + "=?",
                            new String[]{id + ""}, null);
                    // Stays empty when no thumbnail row exists; if several rows match, the last
                    // one read wins.
                    String firstFrame = "";
                    while (thumbCursor.moveToNext())
                        firstFrame = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));

                    thumbCursor.close();
                    File file = new File(path);
                    if (file.exists()) {
                        File parentFile = file.getParentFile();
                        if (parentFile != null && parentFile.exists()) {
                            String parentPath = parentFile.getAbsolutePath();
                            if (mGruopMap.containsKey(parentPath)) {
                                List<MediaBean> videoList = mGruopMap.get(parentPath);
                                // The duration column is in milliseconds, so a 90500 ms clip is
                                // stored as 90, since integer division drops the remainder.
                                videoList.add(new MediaBean(2, path, firstFrame, duration / 1000, size, name));
                            } else {
                                List<MediaBean> videoList2 = new ArrayList<>();
                                videoList2.add(new MediaBean(2, path, firstFrame, duration / 1000, size, name));
                                mGruopMap.put(parentPath, videoList2);
                                DirBean filedPathVideo = new DirBean(parentPath, videoList2);
                                synchronized (dirPaths) {
                                    dirPaths.add(filedPathVideo);
                                }

                            }
                        }
                    }
                }
                cursor.close();
            }
            // Outside the null check, so the handler is notified even when the query returns no
            // cursor.
            handler.sendEmptyMessage(111);
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // init runs only when every requested permission (one here) was granted in this callback.
        if (perms.size() == permissions.length)
            init();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Permanently denied: the settings dialog reports back through onActivityResult with
            // code 1001, where the permission is checked again.
            new AppSettingsDialog.Builder(this).setTitle("授权失败").setRationale("是否前往设置开启权限？").setRequestCode(1001).build().show();
        } else {
            showResultToast("没有存储权限", Toast.LENGTH_LONG);
            finish();
        }
    }

}
