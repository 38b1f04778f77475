/*
 * Runs an Agora live session as a broadcaster alongside a local recording preview. onCreate first
 * creates the engine, configures 640x360 15 fps portrait video with beauty, and joins a channel.
 * It then builds a RecordManager whose GL surface sits in mLocalContainer, plus a RecordModule
 * driving the toolbar, and loads recorder data. When the engine reports a first decoded remote
 * frame, a renderer view goes into mRemoteViewFl. The DuMix setup callback applies curves, tone
 * settings, the saved ratio and a watermark. Lifecycle methods pause and resume the recorder, and
 * onDestroy leaves the channel and destroys the engine.
 */
package com.pribero.shouhulife.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.baidu.ar.DuMixInput;
import com.baidu.ar.DuMixOutput;
import com.baidu.ar.capture.ICaptureResult;
import com.baidu.minivideo.arface.DuArResConfig;
import com.baidu.minivideo.arface.DuMixCallbackAdapter;
import com.baidu.processor.UgcFileManager;
import com.baidu.ugc.editvideo.data.WaterMarkData;
import com.baidu.ugc.record.RecordManager;
import com.baidu.ugc.utils.MToast;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.capture.preview.camera.CameraManager;
import com.pribero.shouhulife.capture.preview.view.AspectGLSurfaceView;
import com.pribero.shouhulife.capture.preview.view.RecordPreviewContainer;
import com.pribero.shouhulife.capture.record.RecordModule;
import com.pribero.shouhulife.capture.record.RecordRatioConfig;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.LogUtil;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.AgoraBufferedCamera2;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class TestVideoActivity extends BaseActivity {

    /**
     * Intent extra read in loadData; when absent it defaults to TYPE_ALL.
     */
    public static final String KEY_TYPE = "ext_type";
    public static final int PORTRAIT = 0; //纵屏录制
    public static final int LANDSCAPE = 1; //横屏录制
    public static final int TYPE_ALL = 0; //所有功能
    @BindView(R.id.local_video)
    FrameLayout mLocalContainer;
    @BindView(R.id.remote_video)
    RelativeLayout mRemoteViewFl;

    /**
     * Two width and height pairs; createRecordManager picks one pair from getResolution and swaps
     * it for landscape.
     */
    private static final int RECORD_WIDTH = 720;
    private static final int RECORD_HEIGHT = 1280;
    private static final int RECORD_WIDTH_1080p = 1080;
    private static final int RECORD_HEIGHT_1080p = 1920;

    /**
     * Passed as joinChannel's second argument, the channel name, while the token argument is null.
     */
    private String YOUR_TOKEN = "shouhulife1111111111kk";

    AgoraBufferedCamera2 source;

    private RecordManager.OnStateChangedListener mOnRecordListener;

    private RecordManager mRecordManager;

    private RecordModule mRecordModule;

    private RecordPreviewContainer mRecordPreviewContainer;

    private AspectGLSurfaceView mGlSurfaceView;

    /**
     * LANDSCAPE swaps camera width and height in createRecordManager.
     */
    private int mOrientation = PORTRAIT;

    private int chooseType = TYPE_ALL;

    /**
     * Set by the loadData callback; onResume resumes the recorder only once this is true.
     */
    private boolean isLoadDataSuccess = false;

    private RtcEngine mRtcEngine;

    private SurfaceView mRemoteView;

    @Override
    protected int getContentView() {
        return R.layout.aty_test_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Order matters: init creates mRecordManager and mRecordModule, and loadData dereferences
        // mRecordManager, so it must come after init.
        initEngineAndJoinChannel();
        init();
        loadData();
    }

    private void initEngineAndJoinChannel() {

        // This is our usual steps for joining
        // a channel and starting a call.
        initializeEngine();
        setupVideoConfig();
        setupLocalVideo();
        joinChannel();
        mRtcEngine.muteLocalAudioStream(false);
    }

    private void initializeEngine() {

        try {
            // iRtcEngineEventHandler is a field initializer, so it is already set here; any
            // failure resets the calling flag and is rethrown uncaught, ending onCreate.
            mRtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), iRtcEngineEventHandler);
        } catch (Exception e) {
            BaseApplicasion.setCalling(false);
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    private void setupVideoConfig() {

        mRtcEngine.enableVideo();
        // 直播模式
        mRtcEngine.setChannelProfile(1);
        // 主播角色
        mRtcEngine.setClientRole(1);
        // Encodes 640x360 at 15 fps with standard bitrate, locked to portrait whatever the device
        // rotation.
        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, VideoEncoderConfiguration.STANDARD_BITRATE, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        // Dual stream lets receivers subscribe to a lower-quality secondary stream.
        mRtcEngine.enableDualStreamMode(true);
        mRtcEngine.enableWebSdkInteroperability(true);
        // 美颜
        mRtcEngine.setBeautyEffectOptions(true, new BeautyOptions(1, 1, 1, 0.7f));
        mRtcEngine.setEnableSpeakerphone(true);
    }

    private void setupLocalVideo() {
    }

    private void setupRemoteVideo(int uid) {

        // Runs on the UI thread from onFirstRemoteVideoDecoded; each decode of a first frame
        // replaces the previous view in the container.
        if (mRemoteView != null) {
            mRemoteViewFl.removeView(mRemoteView);
        }
        mRemoteView = RtcEngine.CreateRendererView(getBaseContext());
        mRemoteViewFl.addView(mRemoteView);
        // Hidden render mode fills the view and crops whatever overflows the aspect ratio.
        mRtcEngine.setupRemoteVideo(new VideoCanvas(mRemoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    private void joinChannel() {

        mRtcEngine.joinChannel(null, YOUR_TOKEN, "Extra Optional Data", UserModel.getMyUid(this));
    }

    @Override
    protected void onDestroy() {

        // Saves the last record ratio first, so the next launch restores it in onSetup.
        RecordRatioConfig.getInstance().saveLastRecordResolutionRatio();
        super.onDestroy();
        // Null checks cover the case where onCreate threw before init created these.
        if (mRecordManager != null) {
            mRecordManager.destroy();
        }
        if (mRecordModule != null) {
            mRecordModule.onDestroy();
        }
        if (mRtcEngine != null) {
            // Leaves the channel before the static destroy releases the engine.
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();

        }
    }

    private void init() {
        findViewById(R.id.ui_contener).setVisibility(View.VISIBLE);
        mOnRecordListener = new RecordManager.OnStateChangedListener() {

            @Override
            public void onCameraBeforeOpen() {

            }

            @Override
            public void onCameraOpenResult(boolean isSuccess) {

            }


            @Override
            public void onCameraSizeChange(final int previewWidth, final int previewHeight) {
                // Skips zero sizes to avoid dividing by zero; for example, a 1280x720 preview
                // gives a ratio of about 1.78.
                if (previewWidth > 0 && previewHeight > 0) {
                    mGlSurfaceView.setAspectRatio(
                            (previewWidth * 1f) / previewHeight, 1);
                }
            }

            @Override
            public void onSDKCertificateError() {

            }

            @Override
            public void onInitSuccess() {

            }

            @Override
            public void onCameraSwitchResult(boolean isSwitchFront) {

            }

            @Override
            public void onCheckFaceState(int faceCount) {

            }

            @Override
            public void onCapture(ICaptureResult captureResult) {

            }

            @Override
            public void onError(int what, String msg) {

            }

            @Override
            public void onStartSuccess() {
                // Start, stop and progress events are forwarded so the module can update its
                // views.
                if (mRecordModule != null) {
                    mRecordModule.onStartSuccess();
                }
            }

            @Override
            public void onStopSuccess() {
                if (mRecordModule != null) {
                    mRecordModule.onStopSuccess();
                }
            }

            @Override
            public void onBeforeAr() {

            }

            @Override
            public void onProgress(long time) {
                mRecordModule.onProgress(time);
            }
        };
        createRecordManager();
        // Created after createRecordManager because it needs the manager instance.
        mRecordModule = new RecordModule(this, mRecordManager);
        mRecordModule.updateToolbar();
    }

    private void createRecordManager() {

        mGlSurfaceView = new AspectGLSurfaceView(this);
        mLocalContainer.addView(mGlSurfaceView);
        //创建RecordManager
        mRecordManager = new RecordManager(this);
        mRecordManager.setGLSurfaceView(mGlSurfaceView);
        mRecordManager.setOnStateChangedListener(mOnRecordListener);
        // is1080 starts true, then is re-read from getResolution: if the manager reports 1080 the
        // size is 1080x1920, otherwise 720x1280.
        boolean is1080 = true;
        mRecordManager.setResolution(is1080 ? RECORD_WIDTH_1080p : RECORD_WIDTH);
        is1080 = mRecordManager.getResolution() == RECORD_WIDTH_1080p;
        int cameraWidth = is1080 ? RECORD_WIDTH_1080p : RECORD_WIDTH;
        int cameraHeight = is1080 ? RECORD_HEIGHT_1080p : RECORD_HEIGHT;
        // Landscape swaps the pair, so 1080x1920 becomes 1920x1080, and the screen orientation is
        // set to 0.
        if (mOrientation == LANDSCAPE) {
            mRecordManager.setScreenOrientation(0);
            int temp = cameraHeight;
            cameraHeight = cameraWidth;
            cameraWidth = temp;
        }
        DuArResConfig.RES_COPY_NEEN = true;
        //设置相机预览尺寸
        mRecordManager.setCameraSize(cameraWidth, cameraHeight);
        //设置视频输出尺寸
        mRecordManager.setOutputSize(cameraWidth, cameraHeight);
        // The fourth argument evaluates to 5,000,000, and the last is the absolute path of the
        // draft breakpoint child file.
        mRecordManager.init(
                CameraManager.getInstance(this),
                30,
                5 * 1000 * 1000,
                true, UgcFileManager.getDraftChildFile(this, UgcFileManager.getDraftBreakPointFilePath()).getAbsolutePath());
        //设置是否需要默认美颜滤镜效果
        mRecordManager.setShowDefFilterValue(true);
        mRecordManager.setShowDefBeautifulValue(false);
        //设置Mix相机初始化回调
        mRecordManager.setDuMixCallback(new DuMixCallbackAdapter() {
            @Override
            public void onSetup(boolean result, DuMixInput input, DuMixOutput output) {
                super.onSetup(result, input, output);
                //判断初始化是否成功，不成功的话，针对处理异常情况
                if (!result) {
                    MToast.showToastMessage("相机初始化失败");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 3000);
                }
                //初始化curve
                List<List<Point>> parmesList = getCurveParmsList();
                if (parmesList != null && parmesList.size() > 0) {
                    mRecordManager.setCurve(parmesList);
                }
                //初始化亮度
                mRecordManager.setBrightness(0.03f);
                //初始化对比度
                mRecordManager.setContrast(0.88f);
                //初始化饱和度
                mRecordManager.setSaturation(.79f);
                //初始化ModuleData中的美颜、滤镜数据
                mRecordModule.initData();
                //设置预览尺寸
                float radio = RecordRatioConfig.getInstance().getLastRecordResolutionRatio();
                // Converts the saved ratio into its index before updating the module's preview
                // ratio.
                mRecordModule.updateRatio(RecordRatioConfig.getInstance().getIndexByRatio(radio));
                // Runs last, after the module data and ratio are in place.
                setWaterMark();
            }
        });

    }

    /**
     * 设置水印
     */
    public void setWaterMark() {
        // Uses full opacity at half scale; called from onSetup, where mRecordManager already
        // exists.
        final WaterMarkData data = new WaterMarkData(R.drawable.img_default_watermark, 0.01f, 0.97f);
        data.setAlpha(1f);
        data.setScale(0.5f);
        if (mRecordManager != null) {
            mRecordManager.setWaterMarkEnable(true);
            mRecordManager.setWaterMarkData(data);
        }
    }

    /**
     * Returns four curves in the order default RGB, red, green, blue. Each curve starts at (0,0)
     * and ends at (255,255), so the extremes are unchanged; the default curve maps 75 to 61 and
     * 175 to 172.
     */
    private List<List<Point>> getCurveParmsList() {
        List<List<Point>> parmesList = new ArrayList<>();
        // 默认rgb通道
        List<Point> defPoints = new ArrayList<>();
        defPoints.add(new Point(0, 0));
        defPoints.add(new Point(75, 61));
        defPoints.add(new Point(175, 172));
        defPoints.add(new Point(255, 255));

        // r通道
        List<Point> rPoints = new ArrayList<>();
        rPoints.add(new Point(0, 0));
        rPoints.add(new Point(121, 122));
        rPoints.add(new Point(255, 255));

        // g通道
        List<Point> gPoints = new ArrayList<>();
        gPoints.add(new Point(0, 0));
        gPoints.add(new Point(125, 117));
        gPoints.add(new Point(255, 255));

        // b通道
        List<Point> bPoints = new ArrayList<>();
        bPoints.add(new Point(0, 0));
        bPoints.add(new Point(127, 111));
        bPoints.add(new Point(255, 255));

        parmesList.add(defPoints);
        parmesList.add(rPoints);
        parmesList.add(gPoints);
        parmesList.add(bPoints);
        return parmesList;
    }

    private void loadData() {
        // Applies the function type to the module's views before data loads, then shows those
        // functions only after a successful load.
        int type = getIntent().getIntExtra(KEY_TYPE, TYPE_ALL);
        if (mRecordModule != null) {
            mRecordModule.controllFunctionViews(type);
        }
        // On success the recorder is resumed; on failure isLoadDataSuccess stays false, so
        // onResume will not resume it.
        mRecordManager.loadData(new RecordManager.OnDataLoadCallback() {
            @Override
            public void onLoadFinish(boolean success) {
                isLoadDataSuccess = success;
                if (success) {
                    mRecordManager.resume();
                    if (mRecordModule != null) {
                        mRecordModule.showFunction(type);
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the recorder and then the module, mirroring onResume.
        if (mRecordManager != null) {
            mRecordManager.pause();
        }
        if (mRecordModule != null) {
            mRecordModule.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mRecordModule != null) {
            mRecordModule.onResume();
            // Sets the flash view from whether the front camera is active.
            mRecordModule.setFlashView(mRecordManager.isFrontCamera());
        }
        if (isLoadDataSuccess && mRecordManager != null) {
            mRecordManager.resume();
        }
    }

    /**
     * Engine callbacks arrive off the UI thread, so each one posts its work through runOnUiThread.
     */
    private IRtcEngineEventHandler iRtcEngineEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, int elapsed) {
            // Masking with 0xFFFFFFFFL logs the uid as unsigned, so -1 prints as 4294967295.
            runOnUiThread(() -> LogUtil.i("ttt", (channel + "Join channel success, uid: " + (uid & 0xFFFFFFFFL))));
        }

        @Override
        public void onRejoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            super.onRejoinChannelSuccess(channel, uid, elapsed);
            runOnUiThread(() -> LogUtil.i("ttt", (channel + "Join channel success, uid: " + (uid & 0xFFFFFFFFL))));
        }

        @Override
        public void onFirstRemoteVideoDecoded(final int uid, final int width, final int height, int elapsed) {
            runOnUiThread(() -> {

                LogUtil.i("ttt", ("First remote video decoded, uid: " + (uid & 0xFFFFFFFFL)));

                // A later first-frame event replaces the existing remote view.
                setupRemoteVideo(uid);

            });

        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            runOnUiThread(() -> LogUtil.i("ttt", ("User offline, uid: " + (uid & 0xFFFFFFFFL))));
        }

    };
}
