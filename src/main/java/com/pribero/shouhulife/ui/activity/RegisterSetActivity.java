package com.pribero.shouhulife.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.CityGroupbean;
import com.pribero.shouhulife.entity.Citybean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.BitmapUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.SelectCityPopup;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RegisterSetActivity extends BaseActivity implements View.OnClickListener, BDLocationListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.register_data_head)
    RoundedImageView img_head;

    @BindView(R.id.register_data_do)
    TextView tvRegister;

    @BindView(R.id.register_data_img_nan)
    TextView layout_nan;

    @BindView(R.id.register_data_img_nv)
    TextView layout_nv;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.register_data_nickname)
    EditText nickEdit;


    @BindView(R.id.register_data_img_nv_iv)
    ImageView ivNv;

    @BindView(R.id.register_data_img_nan_iv)
    ImageView ivNan;

    private Citybean proPos, cityPos;

    private File camrofile;

    private SelectCityPopup cityWindow;
    private PopupWindow pop;

    int six = 0;

    String msix;

    int id;

    String headpath, headurl;

    UserData mybean;

    private Dialog pbarDialog;

    private LocationClient mLocationClient;
    String shareStr = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_register_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mybean = UserModel.getMyself(this);
        id = sp.getInt(Constants.USER_UID, 0);
        mybean.setUid(id);
        pop = DialogUtil.creatChangeData(this, this);
        pop.setOnDismissListener(() -> backgroundAlpha(1f));
        pbarDialog = DialogUtil.showProgressDialog(this, "正在上传", false);

        // OpenInstall may deliver install parameters as JSON. Only its "uid" field is kept, as the
        // share code sent on registration. Data of one character or less, and any parse failure,
        // leave shareStr as "".
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                try {
                    if (!TextUtils.isEmpty(appData.getData())) {
                        if (appData.getData().length() > 1) {
                            JSONObject jsonObject = JSON.parseObject(appData.getData());
                            shareStr = jsonObject.getString("uid");
                        }

                    }
                } catch (Exception e) {

                }
            }
        });
        // The request is deferred by 500 ms and sent on its own; its result is ignored apart from
        // an empty error handler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.postJson(this).url(URLConstants.URL_SET_SUPER).
                        addParams("uid", sp.getInt(Constants.USER_UID, -1) + "").build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }
                });
            }
        }, 500);

        initLocation();
    }

    @OnClick(R.id.tv_city)
    public void cityClick() {
        if (cityWindow == null)
            cityWindow = new SelectCityPopup(this, this);
        cityWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.register_data_head)
    public void avaterClick() {
        // The window is dimmed while the avatar menu is open. The dismiss listener set in onCreate
        // restores alpha to 1.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * Gender and avatar are required, while the city may be empty. The button stays disabled until
     * the upload or the profile request finishes, so a second tap cannot start a duplicate
     * submission.
     */
    @OnClick(R.id.register_data_do)
    public void nextClick() {
        if (StringUtills.isNULL(msix)) {
            showResultToast("请选择性别", 2);
        } else if (StringUtills.isNULL(headpath)) {
            showResultToast("请选择头像", 2);
        } else {
            pbarDialog.show();
            tvRegister.setEnabled(false);
            addUploadImage(headpath, headurl);
        }
    }

    /**
     * Leaving registration logs the user out and clears local data. The top-left button also
     * cancels all notifications, which the system back key does not.
     */
    @OnClick(R.id.layout_top_btn_left)
    public void backClick() {
        BaseApplicasion.getInstance().exitLogin();
        Tools.deleteAll();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        finish();
    }

    @OnClick({R.id.register_data_img_nv, R.id.register_data_img_nv_iv})
    public void girlClick() {
        // six tracks the selected gender: 0 means none, 1 means male and 2 means female. msix
        // holds the matching code sent to the server. Tapping the gender that is already selected
        // does nothing.
        if (six == 0) {
            ivNv.setImageResource(R.mipmap.ic_female_t);
            layout_nv.setTextColor(getResources().getColor(R.color.text_color_girl));
            six = 2;
            msix = "f";
        } else if (six == 1) {
            ivNv.setImageResource(R.mipmap.ic_female_t);
            layout_nv.setTextColor(getResources().getColor(R.color.text_color_girl));

            ivNan.setImageResource(R.mipmap.ic_male_f);
            layout_nan.setTextColor(getResources().getColor(R.color.c_666));
            six = 2;
            msix = "f";
        }
    }

    @OnClick({R.id.register_data_img_nan, R.id.register_data_img_nan_iv})
    public void boyClick() {

        // This mirrors girlClick. From state 2 the female icon and text are reset before male is
        // highlighted, so only one gender ever shows as selected.
        if (six == 0) {
            ivNan.setImageResource(R.mipmap.ic_male_t);
            layout_nan.setTextColor(getResources().getColor(R.color.theme));
            six = 1;
            msix = "m";
        } else if (six == 2) {
            ivNv.setImageResource(R.mipmap.ic_female_f);
            layout_nv.setTextColor(getResources().getColor(R.color.c_666));


            ivNan.setImageResource(R.mipmap.ic_male_t);
            layout_nan.setTextColor(getResources().getColor(R.color.theme));
            six = 1;
            msix = "m";
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        BaseApplicasion.getInstance().exitLogin();
        Tools.deleteAll();
        finish();
    }

    /**
     * The camera needs both camera and storage permission. Request code 1006 is handled in
     * onPermissionsGranted, which retries this method.
     */
    public void cameraClick() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (Tools.hasSdcard()) {
                camrofile = new File(BaseApplicasion.FILE_PATH, FileUtils.generateFileName() + ".jpg");
            }
            BitmapUtil.startCamera(this, Tools.getUriForFile(this, camrofile), 111);
        } else {
            EasyPermissions.requestPermissions(this, "请开启相机和存储权限", 1006, perms);
        }
    }

    /**
     * Request code 1002 is handled in onPermissionsGranted, which retries this method.
     */
    public void photoClick() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(this, PhotoListActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 9);
        } else {
            EasyPermissions.requestPermissions(this, "请开启存储权限", 1002, perms);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_sureTv:
                // This confirms the city picker, which was created in cityClick. Only the city
                // name is displayed, but both the province and the city are kept for the request.
                CityGroupbean groupbean = cityWindow.getGroupbean();
                cityPos = groupbean.getCitybean();
                proPos = groupbean.getProbean();
                if (cityPos != null) {
                    tvCity.setText(cityPos.getName());
                }
                cityWindow.dismiss();
                break;
            case R.id.pop_album:
                photoClick();
                pop.dismiss();
                break;
            case R.id.pop_camera:
                cameraClick();
                pop.dismiss();
                break;
            case R.id.pop_cancel:
                pop.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * The state and city codes come from either the location callback or the city picker,
     * whichever ran last. Each falls back to "" when unset.
     */
    public void setDataHttp(final String sex, final String head) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", sp.getInt(Constants.USER_UID, -1) + "");
        map.put("sex", sex);
        map.put("state", proPos == null ? "" : proPos.getCode());
        map.put("city", cityPos == null ? "" : cityPos.getCode());
        map.put("zsign", "");
        map.put("asign", "");
        map.put("head", head);
        map.put("back", "");
        map.put("sign", "");
        map.put("share_code", shareStr);
        OkHttpUtils.postJson(this).url(URLConstants.URL_UP_LOAD_USER_MSG_N).params(map)
                .build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int i) {
                showResultToast("上传失败", 1);
                pbarDialog.dismiss();
                tvRegister.setEnabled(true);
            }

            @Override
            public void onResponse(HttpResultBean bean) {
                tvRegister.setEnabled(true);
                pbarDialog.dismiss();
                // getIsError() of 0 means success. Only then are the profile fields stored
                // locally, OUT_LOGIN is set to 1 and the main screen is opened. On a server error
                // the user stays here and can submit again.
                if (bean.getIsError() == 0) {
                    OpenInstall.reportRegister();
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString(Constants.USER_SEX, sex);
                    editor.putString(Constants.USER_HEAD, head);
                    editor.putString(Constants.USER_STATE, proPos == null ? "" : proPos.getCode());
                    editor.putString(Constants.USER_PRONAME, proPos == null ? "" : proPos.getName());
                    editor.putString(Constants.USER_CITY, cityPos == null ? "" : cityPos.getCode());
                    editor.putString(Constants.USER_CITYNAME, cityPos == null ? "" : cityPos.getName());
                    editor.putInt(Constants.OUT_LOGIN, 1);
                    // The registration date is stored as text such as "2024-03-05".
                    editor.putString(Constants.REG_TIME, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                    // A share uid is stored only when OpenInstall supplied one, so an existing
                    // value is never overwritten with "".
                    if (!TextUtils.isEmpty(shareStr)) {
                        editor.putString(Constants.USER_SPREADUID, shareStr);
                    }
                    editor.putBoolean(Constants.USER_DETAILS_BU_HEAD, false);
                    editor.apply();
                    mybean.setSex(sex);
                    UserModel.creatSystemMsg(mybean.getUid());
                    pbarDialog.dismiss();
                    startActivity(SlidMenuActivity.class);
                    finish();
                } else {
                    showResultToast(bean.getErrorMessage(), 1);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Request 111 is the camera result, which is read from camrofile rather than from the returned
     * intent. Request 9 is the PhotoListActivity result, which carries an "images" list. Both set
     * headpath (the local file) and headurl (the first generated remote name). Together these are
     * the pair that nextClick requires.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111:
                if (null != camrofile && camrofile.exists()) {
                    int degree = PictureUtil.readPictureDegree(
                            camrofile.getAbsolutePath());
                    // The saved photo is rotated according to its orientation degree before it is
                    // decoded, so the preview and the upload appear upright.
                    if (degree != 0) {
                        PictureUtil.rotaingImageView(degree, camrofile.getAbsolutePath());
                    }
                    List<String> names = Tools.getImageRemotePath(
                            this, Constants.IMAGE,
                            FileUtils.generatePicFileName(), "");
                    Bitmap bitmap = BitmapFactory.decodeFile(camrofile.getAbsolutePath());
                    img_head.setImageBitmap(bitmap);
                    headurl = names.get(0);
                    headpath = camrofile.getAbsolutePath();
                } else {
                    showResultToast("图片保存失败", 1);
                }
                break;
            case 9:
                // Only the first selected image is used, and an empty path leaves the current
                // avatar unchanged.
                if (null != data && null != data.getExtras()) {
                    List<String> imageList = (List<String>) data.getExtras().get("images");
                    if (imageList != null && imageList.size() != 0) {
                        List<String> names = Tools.getImageRemotePath(
                                this, Constants.IMAGE,
                                FileUtils.generatePicFileName(), "");
                        if (StringUtills.isNotEmpty(imageList.get(0))) {
                            Bitmap bitmap = BitmapFactory.decodeFile(imageList.get(0));
                            img_head.setImageBitmap(bitmap);
                            headurl = names.get(0);
                            headpath = imageList.get(0);
                        }
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void upPhotoHttp(String path, String pathh) {

        setDataHttp(msix, path);
    }

    /**
     * Both the local path and the remote key must be present; otherwise the progress dialog is
     * dismissed and nothing is uploaded. On that early return the register button stays disabled,
     * because nextClick disabled it before calling here.
     */
    void addUploadImage(final String imagePath, final String p) {
        if (TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(p)) {
            pbarDialog.dismiss();
            return;
        }


        // The local image is compressed before upload; the compressed file, not the original, is
        // sent under key p.
        String compressePath = PictureUtil.compressImage(imagePath, 300);
        PutObjectRequest putOSSData = OSSManager.getImageOSSdata(compressePath, p);

        putOSSData.setProgressCallback((request, currentSize, totalSize) -> {
            Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
        });

        // The OSS callbacks arrive off the main thread, so results are posted to mHandler (150 for
        // success, 153 for failure) and all UI work happens there.
        OSSManager.getInstance().getOssService().asyncPutObject(putOSSData, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("path", p);
                message.setData(bundle);
                message.what = 150;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Message message = new Message();
                message.what = 153;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * This Handler is bound to the thread that creates the activity, which is the main thread, so
     * handleMessage may touch views. It also runs the delayed URL_SET_SUPER request posted from
     * onCreate.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // image uploaded
                case 150:
                    // The argument is the remote object key p passed in by addUploadImage, not the
                    // local file path. It becomes the "head" value sent to the server.
                    upPhotoHttp(msg.getData().getString("path"), "");
                    break;
                // image upload failed
                case 153:
                    showResultToast("上传图片失败！", 1);
                    pbarDialog.dismiss();
                    tvRegister.setEnabled(true);
                    break;
            }
        }

        ;
    };

    private void initLocation() {

        mLocationClient = new LocationClient(getApplicationContext());

        mLocationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系

        option.setIsNeedAddress(true);//设置需要地址信息
        option.setOpenGps(true);//设置使用gps

        option.setLocationNotify(true);//设置当GPS有效时输出GPS结果
        // The location process is kept alive when the client is stopped.
        option.setIgnoreKillProcess(true);//设置在stop的时候不杀死定位进程

        mLocationClient.setLocOption(option);
        mLocationClient.start();

        mLocationClient.requestLocation();

    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Province and city names are matched against the bundled city table: index 0 holds
        // provinces and index 1 holds cities. Updates stop only after both match, so the client
        // keeps locating until a match is found.
        if (location == null)
            return;
        if (!TextUtils.isEmpty(location.getProvince()) && !TextUtils.isEmpty(location.getCity())) {
            List<List<Citybean>> data = Constants.getCity(this);
            proPos = Tools.getLocationPosition2(data.get(0), location.getProvince());
            cityPos = Tools.getLocationPosition2(data.get(1), location.getCity());
            if (proPos != null && cityPos != null) {
                SpannableString ss = new SpannableString(cityPos.getName() + "\n(当前)");
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
                // The last 4 characters are exactly "(当前)", so only that suffix is drawn at 60%
                // size and the city name keeps full size. If the suffix text changes, this offset
                // must change with it.
                ss.setSpan(sizeSpan, ss.length() - 4, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvCity.setText(ss);
                mLocationClient.stop();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1002) {
            photoClick();
        } else if (requestCode == 1006) {
            cameraClick();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When a permission is permanently denied, the user is sent to the system settings instead
        // of seeing a toast. The request code is passed along to that settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("授权失败")
                    .setRationale("是否前往设置开启权限？")
                    .setRequestCode(requestCode)
                    .build()
                    .show();
        } else if (requestCode == 1004) {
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
