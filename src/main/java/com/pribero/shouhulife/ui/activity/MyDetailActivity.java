/*
 * Edits the signed-in user's own profile: nickname, birthday, gender, city, signature, avatar, a
 * public photo grid and a private photo strip. onCreate takes the user snapshot from UserModel,
 * fills the views from the cached preferences in sp, and asks the server for both albums and for
 * basic data. A new picture comes from the camera or the picker and is uploaded to OSS by
 * addUploadImage; mHandler then sends the remote path to the album, private-album or avatar
 * endpoint chosen by isUpDataPhotoType. Each field change posts to URL_CHANGE_USER_DATA and copies
 * the new value into sp only on success. Back presses and the title's left button go through
 * setSign, which decides when the activity finishes.
 */
package com.pribero.shouhulife.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pribero.mylibrary.utils.getAgeByBirthday;
import com.pribero.mylibrary.widget.wheel.pop.PopopSelecteDate;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.CityGroupbean;
import com.pribero.shouhulife.entity.DateBean;
import com.pribero.shouhulife.entity.Lablebean;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.PhotoAlbum;
import com.pribero.shouhulife.entity.PhotoAlbumPrivate;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.ChangeDataPhotoAdapter;
import com.pribero.shouhulife.ui.adapter.ChangeDataPhotoPrivateAdapter;
import com.pribero.shouhulife.util.BitmapUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.ItemDragCallback;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.SelectCityPopup;
import com.pribero.shouhulife.widget.SelectGenderPopup;
import com.pribero.shouhulife.widget.TitleBar;
import com.pribero.shouhulife.widget.YDDialog;
import com.pribero.shouhulife.widget.popup.InputTextPopup;
import com.pribero.shouhulife.widget.popup.SelectStrPopup;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implementing View.OnClickListener lets the popups built with `this` (the city picker, the source
 * chooser and the album actions) send their button clicks to onClick. PermissionCallbacks receives
 * the EasyPermissions results for the camera and storage requests.
 */
public class MyDetailActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.v_title)
    TitleBar titleBar;
    @BindView(R.id.deliver_activity_gallery)
    RecyclerView fancyCoverFlow;
    @BindView(R.id.deliver_activity_privatephoto)
    RecyclerView privatePhotoRlv;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_city_right)
    ImageView ivCityRight;
    @BindView(R.id.tv_birthday)
    TextView tvBirth;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nick)
    TextView tvNick;

    /**
     * Created lazily on the first cityClick and reused after that; onClick reads the chosen
     * province and city from it when its confirm button is pressed.
     */
    SelectCityPopup cityWindow;
    /**
     * Read only in onClick's select_gender_ok branch while typeSelected is -1.
     */
    SelectGenderPopup genderPop;
    /**
     * Read in the same select_gender_ok branch when typeSelected is not -1; its selected string
     * becomes the value for setUpdataUserDetails.
     */
    SelectStrPopup xingGePop;
    /**
     * Rebuilt on every birthClick, so each opening starts from today's date.
     */
    PopopSelecteDate popBirthDay;
    /**
     * Rebuilt on every nickClick; its own confirm listener reads the field back to get the typed
     * text.
     */
    InputTextPopup inputTextPopup;
    @BindView(R.id.et_sign)
    EditText etSign;
    @BindView(R.id.mine_i_head)
    ImageView ivHead;

    /**
     * Camera-or-album chooser, built once in showAlbumPop and reused; its pop_camera and pop_album
     * buttons reach onClick.
     */
    PopupWindow mPop;
    /**
     * Own user snapshot taken in onCreate; every request reads its uid, so it must be set before
     * any request is started.
     */
    private UserData data;
    /**
     * Per-photo action popup (delete, set first, view large), built once in showPhotoPop.
     */
    private PopupWindow albumPop;

    /**
     * Static with only a weak reference to the activity, so queued messages do not hold on to a
     * finished activity; a message that arrives after the activity is gone is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MyDetailActivity> mActivity;

        private MyHandler(MyDetailActivity activity) {
            mActivity = new WeakReference<MyDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final MyDetailActivity activity = mActivity.get();
            if (null == activity) {
                return;
            }
            // Message 150 is the one addUploadImage sends after an OSS upload succeeds; it carries
            // the remote object path under "path".
            switch (msg.what) {
                case 150:
                    Bundle data = msg.getData();
                    String localpath = data.getString("path");
                    // isUpDataPhotoType is read when the message is handled, not when the upload
                    // started, so the value last set by a click handler picks the server endpoint:
                    // 0 public album, 1 private album, 2 avatar.
                    if (activity.isUpDataPhotoType == 0) {
                        activity.upPhoto(localpath, "");
                    } else if (activity.isUpDataPhotoType == 1) {
                        //私密相册
                        activity.upPhotoPrivate(localpath, "");
                    } else if (activity.isUpDataPhotoType == 2) {
                        //头像
                        activity.upHead(localpath);
                    }
                    break;
                // Any 153 message only shows the upload-failure toast.
                case 153:
                    activity.showResultToast("上传失败！", Toast.LENGTH_LONG);
                    break;
            }
        }
    }

    /**
     * Created in a field initializer, so the handler is bound to the thread that builds the
     * activity, and handleMessage runs there.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Last signature received from the server. setSign compares the edited text against it, so it
     * starts as "" until getDatas returns.
     */
    private String signStr = "";

    /**
     * The order matters: data must be set before the two album requests, which read its uid.
     * albumsPrivatePhoto gets a fresh list before initView builds the private adapter over it. The
     * album response callbacks call setList on the adapters that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = UserModel.getMyself(this);
        albumsPrivatePhoto = new ArrayList<>();
        getPhotoAlbum();
        getPhotoAlbumPrivatePhoto();
        initView();
        getDatas();
    }

    private ChangeDataPhotoAdapter mAdapter;
    private ChangeDataPhotoPrivateAdapter privatePhotoAdapter;

    /**
     * Four-column grid over albums. The cell after the last photo is the add cell: with 3 photos,
     * positions 0 to 2 are photos and position 3, equal to albums.size(), opens the chooser for a
     * public upload, but only while the adapter reports adding as enabled.
     */
    private void initGallery() {
        fancyCoverFlow.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new ChangeDataPhotoAdapter(albums, new ChangeDataPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mAdapter.getAddEnable() && position == albums.size()) {
                    isUpDataPhotoType = 0;
                    showAlbumPop();
                }
            }

            @Override
            public void onItemClickDel(AdapterView<?> parent, View view, int position, long id) {
                // Deletion asks for confirmation first; the photo id is taken from the adapter's
                // own list at the tapped position.
                new YDDialog.Builder(MyDetailActivity.this)
                        .setTitle("提示")
                        .setLeftOk(false)
                        .setMessage("是否删除照片")
                        .setPositiveButton("删除", (di, which) -> {
                            // Guards against the list having been emptied, for example by a
                            // reload, between opening the dialog and confirming.
                            if (mAdapter == null || mAdapter.getList().size() <= 0) {
                                return;
                            }
                            //刪除照片
                            deletePhoto(mAdapter.getList().get(position).getId());
                        })
                        .setNegativeButton("取消", null).show();
            }
        }, this);
        fancyCoverFlow.setAdapter(mAdapter);
        // Drag support is attached only after the adapter is set, because ItemDragCallback works
        // through mAdapter.
        initMoveItem();
    }

    /**
     * Horizontal strip over albumsPrivatePhoto. Position 0 starts a private upload; any other
     * position opens AlbumPrivatePhotoActivity with the user's own uid as "oid".
     */
    private void initPrivateGallery() {
        privatePhotoRlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        privatePhotoAdapter = new ChangeDataPhotoPrivateAdapter(albumsPrivatePhoto, new ChangeDataPhotoPrivateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isUpDataPhotoType must be set before the chooser opens, because the upload
                // result is routed by its value when mHandler receives message 150.
                if (position == 0) {
                    isUpDataPhotoType = 1;
                    showAlbumPop();
                } else {
                    Intent it = new Intent(MyDetailActivity.this, AlbumPrivatePhotoActivity.class);
                    it.putExtra("oid", UserModel.getMyUid(MyDetailActivity.this));
                    startActivity(it);
                }
            }
        });
        privatePhotoRlv.setAdapter(privatePhotoAdapter);
    }

    /**
     * 添加拖动效果
     */
    private void initMoveItem() {
        // ItemDragCallback is given mAdapter, so the drag gestures handled by ItemTouchHelper act
        // on the public gallery's adapter.
        ItemDragCallback callback = new ItemDragCallback(mAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(fancyCoverFlow);
    }

    //照片样式
    private void showPhotoPop(int position) {
        // The popup is built on the first call and reused. position is stored so that onClick's
        // pop_delete, pop_first and pop_big act on this photo. The window is dimmed to 0.5, and
        // the dismiss listener restores it to 1.
        if (albumPop == null) {
            albumPop = DialogUtil.creatAlbumPop(this, albums.get(position).getStatus() == 1, this);
            albumPop.setOnDismissListener(() -> backgroundAlpha(1f));
        }
        albumPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        this.position = position;
        backgroundAlpha(0.5f);
    }

    /*
     * 选择头像
     */
    private void showAlbumPop() {
        // Callers set isUpDataPhotoType first; this only shows the shared chooser and dims the
        // window until it is dismissed.
        if (mPop == null) {
            mPop = DialogUtil.creatChangeData(this, this);
            mPop.setOnDismissListener(() -> backgroundAlpha(1f));
        }
        mPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * Fills the views from the cached preferences and rebuilds both galleries. onActivityResult
     * calls it again after every OK result, so it also recreates the adapters over the current
     * album lists and sets the title listeners again.
     */
    private void initView() {
        titleBar.setTitle("个人资料");
        titleBar.setOnTitleClickLishener(new TitleBar.OnTitleClickLishener() {
            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onLeftClick(View v) {
                // The title's left button follows the same path as the back key, so an unsaved
                // signature change is offered for saving there too.
                setSign();
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        tvNick.setText(sp.getString(Constants.USER_NICK, ""));
        tvBirth.setText(sp.getString(Constants.USER_BDAY, ""));
        tvSex.setText(sp.getString(Constants.USER_SEX, ""));
        // Only a cached "m" shows the male label; any other value, including an empty one, shows
        // the female label.
        if (sp.getString(Constants.USER_SEX, "").equals("m")) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        //用户的省份和城市
        String proName = sp.getString(Constants.USER_PRONAME, "");
        String cityNmae = sp.getString(Constants.USER_CITYNAME, "");
        // The city line and groupbean are rebuilt only when both the province name and the city
        // name are cached. This gives setCityData names to store if the user confirms again
        // without picking.
        if (!"".equals(proName) && !"".equals(cityNmae)) {
            // Province and city names are joined with "•", the same form onClick uses after a new
            // city is chosen.
            tvCity.setText(proName + "•" + cityNmae);
            groupbean = new CityGroupbean();
            groupbean.setCitybean(Tools.getCityName(this, cityNmae));
            groupbean.setProbean(Tools.getProvinceName(this, proName));
        }
        String userLables = sp.getString(Constants.USER_LABELS, "");
        List<Lablebean> lables = null;
        if (StringUtills.isNotEmpty(userLables)) {
            lables = JSON.parseArray(userLables, Lablebean.class);
        }
        initGallery();
        initPrivateGallery();
        int userVip = sp.getInt(Constants.USER_VIP, 0);
        int userSvip = sp.getInt(Constants.USER_SVIP, 0);
    }

    /**
     * The list handed to ChangeDataPhotoAdapter and later passed again through setList. onClick's
     * pop_delete, pop_first and pop_big index into it with position.
     */
    List<PhotoAlbum> albums = new ArrayList<>();
    private PhotoAlbum album;
    private PhotoAlbum first_album;
    private CityGroupbean groupbean;

    /*
     * 获取相册
     */

    private void getPhotoAlbum() {
        OkHttpUtils.get(this).url(URLConstants.URL_GET_PHOTO_ALBUM)
                .addParams("uid", data.getUid())
                .addParams("audit",0)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                // Cleared before the result is checked, so an error response ends with an empty
                // grid.
                albums.clear();
                if (result.getIsError() == 0) {
                    albums.addAll(JSONObject.parseArray(result.getData(), PhotoAlbum.class));
                    // An empty album, or error code -995, also refreshes basic data through
                    // getDatas.
                    if (albums.size() == 0) {
                        getDatas();
                    }
                    for (int i = 0; i < albums.size(); i++) {
                        LogUtil.d("MyDetailActivity", albums.get(i).getPhoto_addr());
                        albums.get(i).getIsface();
                    }
                } else if (result.getErrorCode() == -995) {
                    //没有照片，重新获取用户资料
                    getDatas();
                }
                // RESULT_OK is set on every response, whatever it contains, so the caller sees a
                // result once the album has loaded.
                MyDetailActivity.this.setResult(RESULT_OK);
                if (albums.size() == 0) {
                    mAdapter.setList(albums);
                } else {
                    // A non-null first_album is removed from the list before the list reaches the
                    // adapter.
                    if (first_album != null) {
                        albums.remove(first_album);
                    }
                    mAdapter.setList(albums);
                }
            }
        });
    }

    List<PhotoAlbumPrivate> albumsPrivatePhoto = new ArrayList<>();

    /*
     *  获取私密相册
     */
    private void getPhotoAlbumPrivatePhoto() {
        OkHttpUtils.get(this).url(URLConstants.URL_GET_PHOTO_ALBUM_PRIVATE)
                .addParams("uid", data.getUid())
                .addParams("oid", data.getUid())
                .addParams("page", 1)
                .addParams("size", 10)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                // As with the public album, the list is cleared first, so a failed response shows
                // an empty strip; setList runs in both branches.
                albumsPrivatePhoto.clear();
                if (result.getIsError() == 0) {
                    LogUtil.e("shouhulife", result.getData());
                    // The private album response is wrapped. ListBean extracts the entity array,
                    // which is then parsed into PhotoAlbumPrivate items.
                    ListBean listBean = new ListBean(result.getData());
                    albumsPrivatePhoto.addAll(JSONObject.parseArray(listBean.getEntity(), PhotoAlbumPrivate.class));
                    int photoAlbumSize = albumsPrivatePhoto.size();
                } else {
                    result.getErrorCode();
                }
                privatePhotoAdapter.setList(albumsPrivatePhoto);
            }
        });
    }

    /**
     * Loads basic user data with a StringCallback. Called from onCreate, after an empty album,
     * after an avatar upload and on error -995.
     */
    public void getDatas() {
        OkHttpUtils.get(this).url(URLConstants.URL_USERBASIC)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        if (result.getIsError() == 0) {
                            UserData userData = JSON.parseObject(result.getData(), UserData.class);
                            if (userData != null) {
                                // Caches the vip days and the avatar URL so other screens that
                                // read sp see the new values.
                                sp.edit()
                                        .putInt(Constants.USER_VIP, userData.getVipdays())
                                        .putString(Constants.USER_HEAD, userData.getHead())
                                        .apply();
                                // signStr is set together with the text field, so a signature the
                                // user has not touched compares equal in setSign and the screen
                                // closes without a prompt.
                                signStr = userData.getSign();
                                etSign.setText(signStr);
                                ImageUtils.loadHead(userData.getHead(), ivHead);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Chooses the upload target when mHandler receives message 150: 0 public album, 1 private
     * album, 2 avatar. The click handlers set it just before opening the chooser.
     */
    private int isUpDataPhotoType = 0;


    @OnClick(R.id.mine_i_head)
    public void changeHeadClick() {
        // Avatar uploads reuse the photo chooser; only the type flag differs.
        isUpDataPhotoType = 2;
        showAlbumPop();
    }

    @OnClick(R.id.rl_city)
    public void cityClick() {
        // Built once with `this` as its click listener; the confirm button arrives at onClick as
        // dialog_sureTv.
        if (cityWindow == null) {
            cityWindow = new SelectCityPopup(this, this);
        }
        cityWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        backgroundAlpha(0.4f);
        cityWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * year, month and day hold the date being picked. month is 1-based: Calendar.MONTH gives 0 for
     * January, and birthClick stores 1.
     */
    int year;
    int month;
    int day;

    @OnClick(R.id.ll_birthday)
    public void birthClick() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        month = month + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        //生日选择
        popBirthDay = new PopopSelecteDate(this, (year, month, day) -> {
            MyDetailActivity.this.year = year;
            this.month = month;
            this.day = day;
        }, sureView -> {
            // The confirm listener reads the fields as they stand at confirm time. year 2000,
            // month 3, day 7 gives "2000-03-07", and anyone getAgeByBirth reports as under 18 is
            // refused with a toast, without saving.
            String xingzuo = Tools.getConstellation(month, day);
            String birthStr = String.format("%d-%02d-%02d", year, (month), day);
            if (getAgeByBirthday.getAgeByBirth(birthStr) < 18) {
                showToast("年龄必须大于18岁");
                return;
            }
            // DateBean takes day, month and year in that order, plus the same formatted string,
            // which setBirthday sends to the server.
            DateBean mDateBean = new DateBean(day, month, year, String.format("%d-%02d-%02d", year, (month), day));
            setBirthday(mDateBean, xingzuo);
        }, "年龄选择", R.mipmap.icon_btn_mydetails_pop, R.color.c_333);
        popBirthDay.setOnDismissListener(() -> backgroundAlpha(1f));
        backgroundAlpha(0.4f);
        popBirthDay.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.ll_name)
    public void nickClick() {
        // The popup is dismissed before its text is read. An empty nickname shows a toast instead
        // of a request. The field starts filled with the current nickname.
        inputTextPopup = new InputTextPopup(this, view -> {//确认按钮监听器
            inputTextPopup.dismiss();
            strNick = inputTextPopup.getText();
            if (!TextUtils.isEmpty(strNick)) {
                setNick(strNick);
            } else {
                showResultToast("请输入昵称", 2);
            }
        }, "输入昵称", tvNick.getText().toString());
        inputTextPopup.setOnDismissListener(() -> Tools.backgroundAlpha(this, 1.0f));
        Tools.backgroundAlpha(this, 0.4f);
        inputTextPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    String strNick;
    /**
     * Target file for the camera. It is set in cameraClick and checked again in onActivityResult
     * under request 111.
     */
    private File camrofile;


    /**
     * Needs both camera and storage-read permission. Without them it requests code 1006, and
     * onPermissionsGranted calls this method again. The output file is created under
     * BaseApplicasion.ROOT_FILE only when Tools.hasSdcard() is true, and the camera result returns
     * as request 111.
     */
    public void cameraClick() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (Tools.hasSdcard()) {
                String fileName = FileUtils.generateFileName() + ".jpg";
                camrofile = new File(BaseApplicasion.ROOT_FILE, fileName);
            }
            BitmapUtil.startCamera(this, Tools.getUriForFile(this, camrofile), 111);
        } else {
            EasyPermissions.requestPermissions(this, "请开启相机和存储权限", 1006, perms);
        }
    }

    /**
     * Opens PhotoListActivity with type 1 for request 9. Without storage permission it requests
     * code 1002, and a grant calls this method again.
     */
    public void photoClick() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intentPics = new Intent(this, PhotoListActivity.class);
            intentPics.putExtra("type", 1);
            startActivityForResult(intentPics, 9);
        } else {
            EasyPermissions.requestPermissions(this, "请开启存储权限", 1002, perms);
        }
    }

    /**
     * One handler for the buttons of every popup built with `this`. pop_delete, pop_first and
     * pop_big act on the position recorded by showPhotoPop.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sureTv:
                groupbean = cityWindow.getGroupbean();
                // When the city name is blank, only the province is shown. The request still sends
                // the city code as "city" and the province code as "state".
                if (StringUtills.isNULL(groupbean.getCitybean().getName())) {
                    tvCity.setText(groupbean.getProbean().getName());
                } else {
                    tvCity.setText(groupbean.getProbean().getName() + "•" + groupbean.getCitybean().getName());
                }
                cityWindow.dismiss();
                setCityData(groupbean.getCitybean().getCode(), groupbean.getProbean().getCode());
                break;
            case R.id.select_gender_ok:
                // typeSelected -1 means the shared OK button belongs to the gender popup; any
                // other value sends the selected string as one of the detail fields.
                if (typeSelected == -1) {
                    setGender(genderPop.getBean());
                    genderPop.dismiss();
                } else {
                    setUpdataUserDetails(xingGePop.getSelectStr());//设置数据
                    xingGePop.dismiss();
                }
                break;
            case R.id.pop_delete:
                deletePhoto(albums.get(position).getId());
                albumPop.dismiss();
                break;
            // The chooser is dismissed after the camera or picker flow has been started.
            case R.id.pop_camera:
                cameraClick();
                mPop.dismiss();
                break;
            case R.id.pop_album:
                photoClick();
                mPop.dismiss();
                break;
            case R.id.pop_first:
                setFirstPhoto(albums.get(position).getId());
                albumPop.dismiss();
                break;
            case R.id.pop_big:
                // All album addresses are collected in list order, so the index passed as
                // "position" opens the same photo in PictureViewActivity, with deletion turned
                // off.
                String url[] = new String[albums.size()];
                for (int i = 0; i < albums.size(); i++) {
                    url[i] = albums.get(i).getPhoto_addr();
                }
                Intent intentb = new Intent(this, PictureViewActivity.class);
                intentb.putExtra("imgUrlListb", (Serializable) url);
                intentb.putExtra("position", position);
                intentb.putExtra("isDelete", false);
                startActivityForResult(intentb, 10);
                albumPop.dismiss();
                break;
        }
    }

    /**
     * Posts the city and province codes. Only on success are they cached, together with the names
     * from groupbean when it has a city.
     */
    void setCityData(String city, String state) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_CHANGE_USER_DATA)
                .addParams("uid", data.getUid())
                .addParams("state", state)
                .addParams("city", city)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", Toast.LENGTH_LONG);
            }

            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                if (result.getIsError() == 0) {
                    showResultToast("修改成功", Toast.LENGTH_SHORT);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString(Constants.USER_CITY, city);
                    editor.putString(Constants.USER_STATE, state);
                    if (groupbean != null && groupbean.getCitybean() != null) {
                        editor.putString(Constants.USER_CITYNAME, groupbean.getCitybean().getName());
                        editor.putString(Constants.USER_PRONAME, groupbean.getProbean().getName());
                        editor.putString(Constants.USER_CITY, groupbean.getCitybean().getCode());
                    }
                    editor.apply();
                } else {
                    showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /*
     * 设置生日
     *
     */
    private void setBirthday(DateBean dateBean, String xingzuo) {
        String dateTime = dateBean.getDatestring();
        final String date = String.format("%d-%02d-%02d", dateBean.getmCurYear(),
                dateBean.getmCurMonth(), dateBean.getmCurDate());
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = df.parse(date);
            if (dateTime != null && getAge(date1) < 0) {
                showResultToast("年龄不能小于0", 2);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpUtils.postJson(this).url(URLConstants.URL_CHANGE_USER_DATA)
                .addParams("uid", data.getUid())
                .addParams("bday", dateTime)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", Toast.LENGTH_LONG);
            }

            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                if (result.getIsError() == 0) {
                    showResultToast("修改成功", Toast.LENGTH_SHORT);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    SharedPreferences.Editor editor = sp.edit();
                    try {
                        // The age stored in the cache comes from getAge on the saved date; if that
                        // fails, the age is left as it was and the date and sign are still saved.
                        Date date1 = format.parse(date);
                        if (date1 != null) {
                            int age = getAge(date1);
                            editor.putInt(Constants.USER_AGE, age);
                        }
                    } catch (Exception e) {
                    }
                    editor.putString(Constants.USER_BDAY, date);
                    editor.putString(Constants.USER_ZSIGN, xingzuo);
                    tvBirth.setText(date);
                    editor.apply();
                } else {
                    showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /*
     * 设置性格、身高、身材、职业、意向
     *
     */
    private int typeSelected = -1;

    /**
     * Maps typeSelected to the request key (characters, height, figure, profession, intention)
     * and, on success, writes the value to the matching preference key. typeSelected is read again
     * when the response arrives.
     */
    private void setUpdataUserDetails(String value) {
        String key = "";
        switch (typeSelected) {
            case 0:
                key = "characters";//性格
                break;
            case 1:
                key = "height";//身高
                break;
            case 2:
                key = "figure";//身材
                break;
            case 3:
                key = "profession";//职业
                break;
            case 4:
                key = "intention";//想找什么样的人
                break;
        }
        OkHttpUtils.postJson(this).url(URLConstants.URL_CHANGE_USER_DATA)
                .addParams("uid", data.getUid())
                .addParams(key, value)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", Toast.LENGTH_LONG);
            }

            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                if (result.getIsError() == 0) {
                    showResultToast("修改成功", Toast.LENGTH_SHORT);
                    if (typeSelected == 0) {
                        sp.edit().putString(Constants.USER_characters, value).apply();
                    } else if (typeSelected == 1) {
                        sp.edit().putString(Constants.USER_height, value).apply();
                    } else if (typeSelected == 2) {
                        sp.edit().putString(Constants.USER_figure, value).apply();
                    } else if (typeSelected == 3) {
                        sp.edit().putString(Constants.USER_profession, value).apply();
                    } else if (typeSelected == 4) {
                        sp.edit().putString(Constants.USER_intention, value).apply();
                    }
                    setResult(Activity.RESULT_OK);
                } else {
                    showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /*
     * 设置性别
     *
     */
    private void setGender(String sex) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_CHANGE_USER_DATA)
                .addParams("uid", data.getUid())
                .addParams("sex", sex)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", Toast.LENGTH_LONG);
            }

            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                if (result.getIsError() == 0) {
                    showResultToast("修改成功", Toast.LENGTH_SHORT);
                    sp.edit().putString(Constants.USER_SEX, sex).apply();
                    if (sex.equals("f")) {
                        tvSex.setText("女");
                    } else {
                        tvSex.setText("男");
                    }
                    setResult(Activity.RESULT_OK);
                } else {
                    showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /*
     * 设置昵称
     *
     * @param nick
     */
    private void setNick(final String nick) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_CHANGE_USER_DATA)
                .addParams("uid", data.getUid())
                .addParams("nick", nick)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", Toast.LENGTH_LONG);
            }

            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                if (result.getIsError() == 0) {
                    showResultToast("修改成功", Toast.LENGTH_SHORT);
                    sp.edit().putString(Constants.USER_NICK, nick).apply();
                    tvNick.setText(nick);
                    setResult(Activity.RESULT_OK);
                } else {
                    showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Consumes the back key so that setSign, not the default handling, decides whether and when
     * the activity finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setSign();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The trimmed field is compared with the signature last loaded from the server. When they
     * match, the activity finishes at once. Otherwise a dialog offers to submit: the request
     * toasts the server's message and finishes whatever the result, while a network error only
     * toasts and leaves the screen open. Cancel finishes without saving.
     */
    private void setSign() {
        String sign = etSign.getText().toString().trim();
        if (signStr.equals(sign)) {//没更改
            finish();
            return;
        }
        new YDDialog.Builder(this)
                .setMessage("你的签名已修改是否提交修改？")
                .setPositiveButton("提交修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        OkHttpUtils.postJson(this).url(URLConstants.URL_CHANGE_USER_DATA)
                                .addParams("uid", data.getUid())
                                .addParams("sign", sign)
                                .build().execute(new DialogCallback(MyDetailActivity.this) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                showResultToast("网络异常", Toast.LENGTH_LONG);
                            }

                            @Override
                            public void onResponse(HttpResultBean result) {
                                super.onResponse(result);
                                result.getIsError();
                                showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                                finish();
                            }
                        });
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected int getContentView() {
        // Layout resource returned to BaseActivity.
        return R.layout.aty_mydetails;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean statusBarFont() {
        return true;
    }

    //值就是点击的那张图片的position
    private int position = 0;
    private boolean isnull = false;

    /**
     * 获取处理结构
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 9://相册
                // Only the first image returned by PhotoListActivity is uploaded, under a new
                // remote path from Tools.getImageRemotePath.
                if (data != null && data.getExtras() != null) {
                    List<String> imageList = (List<String>) data.getExtras().get("images");
                    Log.i("ttt", "image: " + imageList);
                    if (imageList != null && imageList.size() > 0) {
                        String remote = Tools.getImageRemotePath(this, Constants.IMAGE, FileUtils.generatePicFileName(), "").get(0);
                        if (StringUtills.isNotEmpty(imageList.get(0))) {
                            addUploadImage(imageList.get(0), remote);
                        }
                    }
                }
                break;
            case 111:
                /*
                 *拍照
                 */
                if (camrofile != null && camrofile.exists()) {
                    final int degree = PictureUtil.readPictureDegree(camrofile.getAbsolutePath());
                    if (degree != 0) {
                        PictureUtil.rotaingImageView(degree, camrofile.getAbsolutePath());
                    }
                    List<String> list = Tools.getImageRemotePath(this, Constants.IMAGE, FileUtils.generatePicFileName(), "");
                    addUploadImage(camrofile.getAbsolutePath(), list.get(0));
                } else {
                    showResultToast("图片保存失败", Toast.LENGTH_LONG);
                }
                break;
            // Replaces the public album contents with the "images" list from the returned intent;
            // the initView call that follows rebuilds the grid over it.
            case 199:
                albums.clear();
                albums.addAll((ArrayList<PhotoAlbum>) data.getSerializableExtra("images"));
                break;
        }
        initView();
    }

    /*
     * 上传进度框
     */
    private Dialog dialog;

    /*
     * 上传到服务器
     *
     * @param url
     */
    private void upPhoto(String url, String max) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_UPDATE_PHOTO_ALBUM)
                .addParams("uid", data.getUid())
                .addParams("url", url)
                .build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", Toast.LENGTH_LONG);
                dialog.dismiss();
            }

            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                dialog.dismiss();
                if (result.getIsError() == 0) {
                    showResultToast("上传成功", Toast.LENGTH_SHORT);
                    getPhotoAlbum();
                } else {
                    showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Registers the uploaded path as the avatar. On success getDatas reloads the user, which
     * caches the new head URL and draws it.
     */
    private void upHead(String url) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_UPDATE_PHOTO_HEAD)
                .addParams("uid", data.getUid())
                .addParams("url", url)
                .build().execute(new DialogCallback(MyDetailActivity.this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", Toast.LENGTH_LONG);
                dialog.dismiss();
            }

            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                dialog.dismiss();
                if (result.getIsError() == 0) {
                    showResultToast("上传成功", Toast.LENGTH_SHORT);
                    getDatas();
                } else {
                    showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /*
    * 上传到服务器  私密相册
    *
    * @param url
    */
    private void upPhotoPrivate(String url, String max) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_UPDATE_PHOTO_ALBUM_PRIVATE)
                .addParams("uid", data.getUid())
                .addParams("url", url)
                .build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                showResultToast("网络异常", Toast.LENGTH_LONG);
                dialog.dismiss();
            }

            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                dialog.dismiss();
                if (result.getIsError() == 0) {
                    showResultToast("上传成功", Toast.LENGTH_SHORT);
                    getPhotoAlbumPrivatePhoto();
                } else {
                    showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Does nothing unless both paths are non-empty. Otherwise it shows the progress dialog, reads
     * the image bytes and uploads them to remotePath with the OSS client's asynchronous put. On
     * success it does not call the server itself; it posts message 150 with remotePath to
     * mHandler, which picks the endpoint from isUpDataPhotoType.
     */
    void addUploadImage(final String imageUrl, final String remotePath) {
        if (StringUtills.isNotEmpty(imageUrl) && StringUtills.isNotEmpty(remotePath)) {
            dialog = DialogUtil.showProgressDialog(this, "正在上传...");
            byte[] data;
            data = PictureUtil.getImageData(imageUrl);
            PutObjectRequest put = OSSManager.getImageOSSdata(data, remotePath);
            LogUtil.d("MyDetailActivity", "==============" + imageUrl);
            OSSManager.getInstance().getOssService().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    dialog.dismiss();
                    final Message message = new Message();
                    Bundle data = new Bundle();
                    LogUtil.d("MyDetailActivity", "上传图片成功--" + remotePath);
                    data.putString("path", remotePath);
                    message.setData(data);
                    message.what = 150;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    showResultToast("上传失败！", Toast.LENGTH_LONG);
                    LogUtil.d("MyDetailActivity", "==============" + serviceException);
                    dialog.dismiss();
                }
            });
        }
    }


    /**
     * 根据Date返回年龄
     *
     * @param birthDay 生日
     * @return 年龄
     * @throws Exception
     */
    public static int getAge(Date birthDay) throws Exception {
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthDay)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DATE);
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DATE);
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    /*
     * 删除照片
     *
     * @param id
     */
    private void deletePhoto(final int id) {
        OkHttpUtils.post(this).url(URLConstants.URL_SEARCH_USER_BY_NICK + "?uid=" + data.getUid() + "&pid=" + id)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        if (result.getIsError() == 0) {
                            getPhotoAlbum();
                        } else {
                            showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    /*
    设置头像
     */
    private void setFirstPhoto(final int id) {
        OkHttpUtils.postJson(this).url(URLConstants.URL_SET_PHOTO_ALBUM_FIRST)
                .addParams("uid", data.getUid())
                .addParams("photoid", id)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        if (result.getIsError() == 0) {
                            getPhotoAlbum();
                            showResultToast("设置成功", Toast.LENGTH_SHORT);
                        } else {
                            showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                        }
                    }
                });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case 1001:

                break;
            case 1002:
                photoClick();
                break;
            case 1003:
                break;
            case 1004:
                break;
            case 1006:
                cameraClick();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("授权失败")
                    .setRationale("是否前往设置开启权限？")
                    .setRequestCode(requestCode)
                    .build()
                    .show();
        } else {
            if (requestCode == 1004) {
                showToast("没有位置权限，无法获取位置信息");
            } else if (requestCode == 1002) {
                showToast("没有存储权限，无法获取图片");
            } else if (requestCode == 1003) {
                showToast("没有录音权限，无法录音");
            } else if (requestCode == 1001) {
                showToast("没有相机权限，无法拍照");
            } else {
                showToast("没有权限");
            }
        }
    }
}
