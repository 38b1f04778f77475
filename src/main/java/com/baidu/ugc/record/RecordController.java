/*
 * Callers configure the camera, sizes and listeners, then call loadData, which sets mInitialized.
 * onResume opens the camera and reports AR setup only when that flag is set. The mArReady flag it
 * sets gates recording and Lua messages until onPause clears it. Most effect setters just store
 * values for the matching getters; beauty values are kept per type in an EnumMap, and four of them
 * are mirrored into float fields. Each segment goes through the one VideoRecorder under a fresh
 * file name. Follow recording goes to at most one FollowRecordController, destroyed when replaced
 * or closed and in onDestroy.
 */
package com.baidu.ugc.record;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.baidu.ar.DuMixCallback;
import com.baidu.ar.DuMixInput;
import com.baidu.ar.DuMixOutput;
import com.baidu.minivideo.arface.ArFaceSdk;
import com.baidu.minivideo.arface.bean.BeautyType;
import com.baidu.minivideo.arface.bean.Filter;
import com.baidu.minivideo.arface.bean.Makeup;
import com.baidu.minivideo.arface.bean.Sticker;
import com.baidu.ugc.MediaProcessorSdk;
import com.baidu.ugc.MediaProcessorSdkExtCallBack;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.editvideo.data.WaterMarkData;
import com.baidu.ugc.editvideo.faceunity.encoder.TextureMovieEncoder;
import com.baidu.ugc.editvideo.record.IOnTakePhotoListener;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;
import com.baidu.ugc.editvideo.record.transition.VideoFollowData;
import com.baidu.ugc.texturereader.ITextureReader;
import com.baidu.ugc.utils.BdLog;
import com.baidu.ugc.utils.SafeHandler;

import java.io.File;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The capture engine behind RecordManager: holds the camera, the effect state (filter, beauty,
 * makeup, sticker, template, flips) and the segment recorder. Effects picked in the panels are kept
 * here and handed to the AR engine once it is set up.
 * <p>
 * The AR engine runs only with a licence: loadData checks it (and the AR library) first and, when
 * the licence was refused, reports onSDKCertificateError and a failed load, and goes no further.
 */
public class RecordController {
    private static final String TAG = "RecordController";

    private final Context mContext;
    private RecordManager.ICamera mCamera;
    private GLSurfaceView mGLSurfaceView;
    private DuMixCallback mDuMixCallback;
    private RecordManager.OnDataLoadCallback mOnInitListener;
    private RecordManager.OnStateChangedListener mOnRecordListener;
    private RecordManager.OnLuaMsgCallback mOnLuaMsgCallback;
    private SurfaceTexture.OnFrameAvailableListener mOnFrameAvailable;
    private ITextureReader mTextureReader;
    /**
     * One recorder serves every segment. Sizes, rotation, speed and audio source set here are
     * forwarded to it, so the next segment uses them.
     */
    private final VideoRecorder mVideoRecorder = new VideoRecorder();

    /**
     * Set only by loadData: true when a licence exists and the AR library is reported loaded.
     * onResume does nothing while this is false.
     */
    private boolean mInitialized;
    /**
     * True from a successful camera open in onResume until onPause. It stops a second onResume
     * from reopening the camera, and it gates startRecording and sendMessage2Lua.
     */
    private boolean mArReady;
    private boolean mResumed;
    /**
     * Empty after a successful open; otherwise it holds the camera's own error text from the last
     * failed attempt.
     */
    private String mCameraErrorInfo = "";
    private int mFrameRate = 30;
    private int mBitRate;
    private boolean mUseFront = true;
    private String mOutputDir;
    private String mVideoFile;
    private long mRecordStart;

    private int mRecordSize;
    private int mOutputWidth;
    private int mOutputHeight;
    private int mCameraWidth;
    private int mCameraHeight;
    private int mScreenOrientation = -1;
    private float mRotation;
    private float mSpeed = 1.0f;
    private float mVideoRatio;
    private int mAudioSource;

    private Filter mFilter;
    private String mInitFilterPath;
    private float mFilterLevel;
    private float mContrast;
    private float mBrightness;
    private float mSaturation;
    private List<List<Point>> mCurve;
    private boolean mShowDefFilterValue;
    private boolean mShowDefBeautifulValue;
    /**
     * Keyed by type, holding whichever boxed value the last setBeautyValue overload gave: Float,
     * Integer, String or float[]. Readers must check the type before casting.
     */
    private final Map<BeautyType, Object> mBeautyValues = new EnumMap<>(BeautyType.class);
    private float mBeautyWhite;
    private float mBlur;
    private float mCheekThin;
    private float mEnlargeEye;
    private boolean mMale;
    private Makeup mMakeup;
    private boolean mMakeupEnable = true;
    private Sticker mSticker;
    private String mStickerTab;
    private TemplateInfo mTemplate;
    private boolean mRemoteFlip;
    private boolean mLocalFlip;
    private boolean mRtcRemoteFlip;
    private boolean mRtmpRemoteFlip;
    private boolean mWaterMarkEnable;
    private WaterMarkData mWaterMarkData;
    private float[] mCheckFaceArea;
    private float[] mCaptureArea;
    private boolean mSampleFrameSwitch;
    private boolean mOverrideDefaultParm;
    private boolean mFamilyUploadMode;
    private FollowRecordController mFollowRecordController;

    public RecordController(Context context) {
        mContext = context;
    }

    // ---- setup ----

    /**
     * Called as init(camera, frameRate, bitRate, useFront, outputDir) by the screens (RecordManager
     * names the two ints width/height and the string errorMsg).
     */
    public void init(RecordManager.ICamera camera, int frameRate, int bitRate, boolean isUseFront, String outputDir) {
        // Stores the configuration only; the camera is not opened until onResume, and the bit rate
        // goes straight to the recorder.
        mCamera = camera;
        mFrameRate = frameRate;
        mBitRate = bitRate;
        mUseFront = isUseFront;
        // setOutputDir creates the directory when it is missing. Its result is not checked here,
        // so a directory that can't be made is still stored.
        setOutputDir(outputDir);
        mVideoRecorder.setBitRate(bitRate);
    }

    public void init(RecordManager.ICamera camera, int cameraFacing, boolean isUseFront) {
        // Sets only the camera and the facing; frame rate, bit rate and output dir keep their
        // earlier values.
        mCamera = camera;
        mUseFront = isUseFront;
    }

    public void setOnInitListener(RecordManager.OnDataLoadCallback callback) {
        mOnInitListener = callback;
    }

    /**
     * Checks what the AR engine needs: a licence granted to ArFaceSdk and the AR library. A refused
     * licence is reported through onSDKCertificateError; either lack ends the load as failed.
     */
    public void loadData() {
        // A null licence object counts as refused.
        boolean licensed = ArFaceSdk.getArLicense() != null;
        MediaProcessorSdkExtCallBack ext = MediaProcessorSdk.getInstance().getMediaProcessorSdkExtCallBack();
        final boolean ok;
        if (!licensed) {
            BdLog.e(TAG, "AR licence refused");
            if (mOnRecordListener != null) {
                mOnRecordListener.onSDKCertificateError();
            }
            ok = false;
        } else {
            // With no ext callback registered, the AR library counts as loaded; only a callback
            // that answers false fails the load.
            ok = ext == null || ext.isLoadArSoSuccess();
        }
        // Stored before onLoadFinish runs, so that callback can call onResume and find the flag
        // already set.
        mInitialized = ok;
        if (mOnInitListener != null) {
            mOnInitListener.onLoadFinish(ok);
        }
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public void setGLSurfaceView(GLSurfaceView view) {
        mGLSurfaceView = view;
    }

    public void setDuMixCallback(DuMixCallback callback) {
        mDuMixCallback = callback;
    }

    public void setOnRecordListener(RecordManager.OnStateChangedListener listener) {
        // The same listener also receives the recorder's encoder status updates. It is also the
        // listener that loadData, onResume and onCameraChange report to.
        mOnRecordListener = listener;
        mVideoRecorder.setOnEncoderStatusUpdateListener(listener);
    }

    public void setOnLuaMsgCallback(RecordManager.OnLuaMsgCallback callback) {
        mOnLuaMsgCallback = callback;
    }

    public void setOnFrameAvailable(SurfaceTexture.OnFrameAvailableListener listener) {
        mOnFrameAvailable = listener;
    }

    public void setTextureReader(ITextureReader reader) {
        mTextureReader = reader;
    }

    // ---- lifecycle ----

    /** Opens the camera and sets up the AR engine, once loadData succeeded. */
    public void onResume() {
        mResumed = true;
        // Returns early when loadData failed, no camera is set, or the engine is already up, so a
        // repeated resume never opens the camera twice. mResumed is set first in every case.
        if (!mInitialized || mCamera == null || mArReady) {
            return;
        }
        if (mOnRecordListener != null) {
            mOnRecordListener.onCameraBeforeOpen();
        }
        // The camera size comes from setCameraSize; if that was never called, 0x0 is passed.
        mCamera.init(mCameraWidth, mCameraHeight, mFrameRate, mUseFront);
        boolean opened = mCamera.startPreview(new SurfaceTexture(0), null);
        // The error text is read only on failure and cleared on success, so getCameraErrorInfo
        // reflects the latest open attempt.
        mCameraErrorInfo = opened ? "" : mCamera.getErrorMsg();
        if (mOnRecordListener != null) {
            mOnRecordListener.onCameraOpenResult(opened);
            mOnRecordListener.onBeforeAr();
        }
        // A failed open leaves mArReady false, so the next onResume tries again.
        mArReady = opened;
        if (mDuMixCallback != null) {
            // onSetup hears the result even on failure. Its input carries the camera size, and its
            // output carries the values from setOutputSize.
            mDuMixCallback.onSetup(opened, new DuMixInput(mCameraWidth, mCameraHeight),
                    new DuMixOutput(mOutputWidth, mOutputHeight));
        }
    }

    public void onPause() {
        mResumed = false;
        // An open segment is stopped first, even when the engine is not ready, because
        // stopRecording does not check mArReady.
        if (isRecording()) {
            stopRecording();
        }
        if (mCamera != null && mArReady) {
            mCamera.stopPreview();
        }
        // Cleared so the next onResume opens the camera and sets up the engine again.
        mArReady = false;
    }

    public void onDestroy() {
        // Runs the pause path first, so recording and preview stop before the camera is released.
        onPause();
        if (mCamera != null) {
            mCamera.release();
        }
        if (mFollowRecordController != null) {
            // Destroyed and dropped; a later setFollowRecord builds a fresh controller.
            mFollowRecordController.destroy();
            mFollowRecordController = null;
        }
    }

    // ---- camera ----

    public void zoom(int factor) {
        if (mCamera != null) {
            mCamera.zoom(factor);
        }
    }

    /**
     * Taps arrive as (x, y, previewW, previewH), as ICamera declares; both camera wrappers read
     * their arguments as (focusAreaWidth, focusAreaHeight, x, y), so the area (a fifth of the
     * shorter preview side) goes first.
     */
    public void doFocus(int x, int y, int w, int h) {
        if (mCamera != null) {
            // Example: a 1080x1920 preview gives min 1080 / 5 = 216 pixels a side. Sizes under 5
            // would give 0, so max raises the result to 1.
            int area = Math.max(1, Math.min(w, h) / 5);
            mCamera.doFocus(area, area, x, y);
        }
    }

    public void switchFlash(boolean open) {
        if (mCamera != null) {
            mCamera.switchFlash(open);
        }
    }

    public boolean isFlashOn() {
        return mCamera != null && mCamera.isFlashOn();
    }

    public void onCameraChange() {
        boolean ok = false;
        if (mCamera != null) {
            // mUseFront follows the camera only after a successful switch. The listener hears the
            // result either way, and it gets false when no camera is set.
            ok = mCamera.switchCamera();
            if (ok) {
                mUseFront = mCamera.isCameraFront();
            }
        }
        if (mOnRecordListener != null) {
            mOnRecordListener.onCameraSwitchResult(ok);
        }
    }

    public boolean isFrontCamera() {
        // Before a camera is set, the stored facing answers.
        return mCamera != null ? mCamera.isCameraFront() : mUseFront;
    }

    public void setCameraFace(boolean isFront) {
        mUseFront = isFront;
        if (mCamera != null) {
            mCamera.setCameraFront(isFront);
        }
    }

    public boolean isPreviewing() {
        return mCamera != null && mCamera.isPreviewing();
    }

    public String getCameraErrorInfo() {
        return mCameraErrorInfo;
    }

    public void setCameraSize(int width, int height) {
        mCameraWidth = width;
        mCameraHeight = height;
    }

    public int getPreviewWidth() {
        // Uses the camera's reported size once it is positive; until then, the size given to
        // setCameraSize.
        return mCamera != null && mCamera.getCameraWidth() > 0 ? mCamera.getCameraWidth() : mCameraWidth;
    }

    public int getPreviewHeight() {
        return mCamera != null && mCamera.getCameraHeight() > 0 ? mCamera.getCameraHeight() : mCameraHeight;
    }

    public void setRecordSize(int size) {
        mRecordSize = size;
    }

    public int getRecordSize() {
        return mRecordSize;
    }

    public void setOutputSize(int w, int h) {
        mOutputWidth = w;
        mOutputHeight = h;
        // The recorder gets the same size, so the next segment is recorded at it.
        mVideoRecorder.setRecordSize(w, h);
    }

    public void setScreenOrientation(int screenOrientation) {
        mScreenOrientation = screenOrientation;
    }

    public void setRotation(float rotation) {
        mRotation = rotation;
        mVideoRecorder.setRotation(rotation);
    }

    public float getVideoRatio() {
        return mVideoRatio;
    }

    public void setVideoRatio(float ratio) {
        mVideoRatio = ratio;
    }

    // ---- effects ----

    public void setFilter(Filter filter) {
        mFilter = filter;
        if (filter != null) {
            // A non-null filter brings its own level. Passing null clears the filter but keeps the
            // last level for getFilterLevel.
            mFilterLevel = filter.getLevel();
        }
    }

    public Filter getFilter() {
        return mFilter;
    }

    public void setInitFilterPath(String path) {
        mInitFilterPath = path;
    }

    public void setFilterLevel(float level) {
        mFilterLevel = level;
        if (mFilter != null) {
            // Also writes the level into the current Filter object, so every holder of that object
            // sees the new value.
            mFilter.setLevel(level);
        }
    }

    public float getFilterLevel() {
        return mFilterLevel;
    }

    public void updateFilterContrast(float value) {
        mContrast = value;
    }

    public void updateFilterBrightness(float value) {
        mBrightness = value;
    }

    public void updateFilterSaturation(float value) {
        mSaturation = value;
    }

    public void setCurve(List<List<Point>> curve) {
        mCurve = curve;
    }

    public void setShowDefFilterValue(boolean show) {
        mShowDefFilterValue = show;
    }

    public void setShowDefBeautifulValue(boolean show) {
        mShowDefBeautifulValue = show;
    }

    public void setBeautyValue(BeautyType type, float value) {
        // EnumMap rejects null keys, hence the early return.
        if (type == null) {
            return;
        }
        // Stored boxed as a Float. Only whiten, smooth, thinFace and eye are also copied into the
        // fields their getters read; for example, (whiten, 0.6f) makes getBeautyWhite return 0.6.
        mBeautyValues.put(type, value);
        if (type == BeautyType.whiten) {
            mBeautyWhite = value;
        } else if (type == BeautyType.smooth) {
            mBlur = value;
        } else if (type == BeautyType.thinFace) {
            mCheekThin = value;
        } else if (type == BeautyType.eye) {
            mEnlargeEye = value;
        }
    }

    public void setBeautyValue(BeautyType type, int value) {
        if (type != null) {
            // The int, String and float[] overloads only fill the map, so setting whiten as an int
            // leaves getBeautyWhite unchanged.
            mBeautyValues.put(type, value);
        }
    }

    public void setBeautyValue(BeautyType type, String value) {
        if (type != null) {
            mBeautyValues.put(type, value);
        }
    }

    public void setBeautyValue(BeautyType type, float[] values) {
        if (type != null) {
            mBeautyValues.put(type, values);
        }
    }

    /** The last value sent for a beauty or makeup type, or null. */
    public Object getBeautyValue(BeautyType type) {
        return mBeautyValues.get(type);
    }

    public void setMakeupValue(BeautyType type, float value) {
        // Makeup values share the beauty map and its float mirroring.
        setBeautyValue(type, value);
    }

    public void setMakeupEnable(boolean enable) {
        mMakeupEnable = enable;
    }

    public void setMakeup(Makeup makeup) {
        mMakeup = makeup;
    }

    public void setBeautyWhite(float value) {
        // Routed through setBeautyValue, so the map and the getter's field stay in step.
        setBeautyValue(BeautyType.whiten, value);
    }

    public float getBeautyWhite() {
        return mBeautyWhite;
    }

    public void setBlur(float value) {
        setBeautyValue(BeautyType.smooth, value);
    }

    public float getBlure() {
        return mBlur;
    }

    public void setCheekThin(float value) {
        setBeautyValue(BeautyType.thinFace, value);
    }

    public float getCheekThin() {
        return mCheekThin;
    }

    public void setEnlargeEye(float value) {
        setBeautyValue(BeautyType.eye, value);
    }

    public float getEnlargeEye() {
        return mEnlargeEye;
    }

    public boolean isMale() {
        return mMale;
    }

    public boolean setStickerEffect(Sticker sticker, String stickerTab) {
        mSticker = sticker;
        mStickerTab = stickerTab;
        // Always reports success; the sticker and its tab are only stored.
        return true;
    }

    public Sticker getStickerEffect() {
        return mSticker;
    }

    public String getStickerTab() {
        return mStickerTab;
    }

    public void setTemplateEffect(TemplateInfo template) {
        mTemplate = template;
    }

    public TemplateInfo getTemplateEffect() {
        return mTemplate;
    }

    public boolean setPhotoStickerEffect(LocalAlbumInfo info) {
        // Only checks that the picked file exists; nothing is stored.
        return info != null && info.path != null && new File(info.path).exists();
    }

    public void setFlip(boolean isRemote, boolean isLocal) {
        // The remote and local flags are stored together; the RTC and RTMP remote flips are kept
        // separately.
        mRemoteFlip = isRemote;
        mLocalFlip = isLocal;
    }

    public boolean isRemoteFlip() {
        return mRemoteFlip;
    }

    public void setRtcRemoteFlip(boolean flip) {
        mRtcRemoteFlip = flip;
    }

    public void setRtmpRemoteFlip(boolean flip) {
        mRtmpRemoteFlip = flip;
    }

    public void setWaterMarkEnable(boolean enable) {
        mWaterMarkEnable = enable;
    }

    public void setWaterMarkData(WaterMarkData data) {
        mWaterMarkData = data;
    }

    public void setCheckFaceArea(float[] area) {
        mCheckFaceArea = area;
    }

    public void setCaptureArea(float[] area) {
        mCaptureArea = area;
    }

    public void setSampleFrameSwitch(boolean on) {
        mSampleFrameSwitch = on;
    }

    public void setOverrideDefaultParm(boolean override) {
        mOverrideDefaultParm = override;
    }

    public void setFamilyUploadMode(boolean mode) {
        mFamilyUploadMode = mode;
    }

    // ---- Lua / case messages ----

    /** Messages go to the running case; without the AR engine there is none to take them. */
    public void sendMessage2Lua(HashMap message) {
        // Ignored until onResume has opened the camera, and again after onPause.
        if (!mArReady || message == null) {
            return;
        }
        BdLog.d(TAG, "lua " + message);
    }

    public void setCaseReset() {
        mSticker = null;
        mStickerTab = null;
    }

    public void setNeedFace() {
    }

    public void setCaptureFamilyImageResult(Object[] result) {
    }

    public void captureByAr() {
    }

    public boolean isQualityToolAvailable() {
        return false;
    }

    // ---- recording ----

    public boolean setOutputDir(String dir) {
        mOutputDir = dir;
        // The dir is stored even when it is null or can't be created; a null dir makes
        // startRecording refuse.
        if (dir == null) {
            return false;
        }
        File f = new File(dir);
        return f.exists() || f.mkdirs();
    }

    /** Starts a new segment file in the output dir; needs the engine running. */
    public boolean startRecording() {
        // Refuses when the engine is not up, no output dir is set, or a segment is already open,
        // so segments never overlap.
        if (!mArReady || mOutputDir == null || isRecording()) {
            return false;
        }
        // Named from the current wall-clock milliseconds as segment_<millis>.mp4, and kept in
        // mVideoFile for getVideoAbsoluteFile.
        mVideoFile = new File(mOutputDir, "segment_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        // Speed and audio source are pushed again before starting, so the new segment uses the
        // latest values.
        mVideoRecorder.setSpeed(mSpeed);
        mVideoRecorder.setAudioSource(mAudioSource);
        mVideoRecorder.startRecord(mVideoFile);
        mRecordStart = SystemClock.elapsedRealtime();
        return true;
    }

    public boolean stopRecording() {
        // Returns false when the recorder already reports stopped, so two calls stop the recording
        // only once.
        if (mVideoRecorder.hasStop()) {
            return false;
        }
        mVideoRecorder.stopRecord();
        return true;
    }

    public boolean isRecording() {
        return mVideoRecorder.isRecording();
    }

    public String getVideoAbsoluteFile() {
        return mVideoFile;
    }

    public String getSampleOriginFrameFile() {
        // Every call returns the same path for a given dir; it is null when no output dir is set.
        return mOutputDir == null ? null : new File(mOutputDir, "sample_frame.jpg").getAbsolutePath();
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        // Forwarded to the recorder and to the follow controller, if there is one, keeping both at
        // the stored speed.
        mVideoRecorder.setSpeed(speed);
        if (mFollowRecordController != null) {
            mFollowRecordController.setSpeed(speed);
        }
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setAudioSource(int audioSource) {
        mAudioSource = audioSource;
        // Sent to the recorder now, and again at each startRecording.
        mVideoRecorder.setAudioSource(audioSource);
    }

    public void takePhoto(IOnTakePhotoListener listener) {
        // Uses the output size from setOutputSize.
        takePhoto(mOutputWidth, mOutputHeight, listener);
    }

    /** No frame can be read without the AR engine's output; the listener gets a failure. */
    public void takePhoto(int width, int height, final IOnTakePhotoListener listener) {
        if (listener == null) {
            return;
        }
        // The failure result (-1, no bitmap) is posted through SafeHandler rather than delivered
        // by a direct call.
        SafeHandler.getInst().post(new Runnable() {
            @Override
            public void run() {
                listener.onTakePhotoComplete(-1, null);
            }
        });
    }

    public boolean onTouchRecordVideo(MotionEvent event) {
        return false;
    }

    // ---- follow (duet) recording ----

    public void setFollowRecord(VideoFollowData data, FollowRecordController.FollowRecordCallBack callBack) {
        if (mFollowRecordController != null) {
            // The old controller is destroyed before it is replaced; passing null data only clears
            // it.
            mFollowRecordController.destroy();
        }
        mFollowRecordController = data == null ? null : new FollowRecordController(callBack, data);
    }

    public void surfaceCreateFollowRecord() {
    }

    public void updateFollowRecordStatus(int screenStatus) {
    }

    public void startFollowVideo() {
        if (mFollowRecordController != null) {
            mFollowRecordController.startFollowVideo();
        }
    }

    public void pauseFollowVideo() {
        if (mFollowRecordController != null) {
            mFollowRecordController.pauseFollowVideo();
        }
    }

    public void seekFollowVideo(long position) {
        if (mFollowRecordController != null) {
            mFollowRecordController.seekFollowVideo(position);
        }
    }

    public void setFollowVideoFocused(boolean focused) {
        if (mFollowRecordController != null) {
            mFollowRecordController.setFollowVideoFocused(focused);
        }
    }

    public boolean getFollowVideoFocused() {
        // False when no follow recording is set up.
        return mFollowRecordController != null && mFollowRecordController.getFollowVideoFocused();
    }

    public boolean isFollowVideoPlaying() {
        return mFollowRecordController != null && mFollowRecordController.isFollowVideoPlaying();
    }

    public long getFollowVideoPosition() {
        // 0 when no follow recording is set up.
        return mFollowRecordController == null ? 0 : mFollowRecordController.getFollowVideoPosition();
    }

    public void setFollowVolume(float volume) {
        if (mFollowRecordController != null) {
            mFollowRecordController.setFollowVolume(volume);
        }
    }

    public void setFollowVideoLoop(boolean loop) {
        if (mFollowRecordController != null) {
            mFollowRecordController.setFollowVideoLoop(loop);
        }
    }

    public int[] getFollowVideoWindowSize() {
        return new int[]{0, 0};
    }

    public boolean isSameStyleVideoClose() {
        // True whenever no follow controller exists, whatever the follow type.
        return mFollowRecordController == null;
    }

    public void closeSameStyleVideo() {
        // The same teardown as in onDestroy, leaving the rest of the controller running.
        if (mFollowRecordController != null) {
            mFollowRecordController.destroy();
            mFollowRecordController = null;
        }
    }

    public boolean changeSameStyleVideoLocation(MotionEvent event) {
        return false;
    }

    public boolean onTouchFollowVideo(MotionEvent event) {
        return false;
    }

    public boolean onTouchHandleFollowVideo(MotionEvent event) {
        return false;
    }

    public boolean onTouchSmallWindow(MotionEvent event) {
        return false;
    }
}
