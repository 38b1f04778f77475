/*
 * Runs one Android legacy camera through a process-wide singleton and delivers its preview frames
 * to a RecordManager.PreviewCallback. init stores the requested frame size, rate and facing;
 * startPreview then opens the matching camera, picks the closest preview size and fps range, sets
 * focus, antibanding and orientation, and streams frames through a small pool of reused byte
 * buffers. stopPreview releases the device and resets zoom and the tap-to-focus matrix, while
 * switchCamera flips the facing and restarts with the stored texture and callback. Failures are
 * not thrown to callers; they are kept in a message string that getErrorMsg returns.
 */
package com.baidu.ugc.record.capture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import com.baidu.ugc.record.RecordManager;
import com.baidu.ugc.utils.BdLog;
import com.baidu.ugc.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过CPU采集相机数据
 */
public class CameraManager implements RecordManager.ICamera {
    private static final String TAG = "CameraManager";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile CameraManager mInstance;
    private int mSurfaceRotation;

    private boolean mIsCameraFront;

    private int mPreviewWidth;
    private int mPreviewHeight;
    private int mDisplayWidth;
    private int mDisplayHeight;
    private int mParamsWidth;
    private int mParamsHeight;
    private int mParamFrameRate;
    private int mVideoFPS = 0;
    private boolean mLandscape;
    private Camera.Parameters mCameraParams;
    private Camera mCamera;
    private int mCameraId = -1;
    private SurfaceTexture mCameraSurfaceTexture;
    private Context mContext;
    private RecordManager.PreviewCallback mPreviewCallback;
    private boolean mIsFlashOn = false;
    private int mCurrentZoom;
    private int mMaxZoom;
    private String mErrorMsg;

    /**
     * Focus areas and metering areas.
     */
    private List<Camera.Area> mFocusAreaList;
    private List<Camera.Area> mMeteringAreaList;
    private Matrix mMatrix;

    /**
     * The context of an existing instance is replaced only when another thread created it between
     * the outer null check and the lock; a caller that finds an instance already set keeps the old
     * context.
     */
    public static CameraManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (CameraManager.class) {
                if (mInstance == null) {
                    mInstance = new CameraManager(context);
                } else if (context != null) {
                    mInstance.mContext = context;
                }
            }
        }
        return mInstance;
    }

    private CameraManager(Context context) {
        mContext = context;
        mFocusAreaList = new ArrayList<>();
        // Each list holds a single area with weight 1 whose rect is overwritten in place by
        // calculateTapArea, so doFocus reuses these objects on every tap.
        mFocusAreaList.add(new Camera.Area(new Rect(0, 0, 0, 0), 1));
        mMeteringAreaList = new ArrayList<>();
        mMeteringAreaList.add(new Camera.Area(new Rect(0, 0, 0, 0), 1));
    }

    public static void stop() {
        if (mInstance != null) {
            mInstance.stopPreview();
        }
    }

    @Override
    public void setSurfaceRotation(int angle) {
        mSurfaceRotation = angle;
    }

    @Override
    public boolean isFlashOn() {
        return mIsFlashOn;
    }

    /**
     * With one camera its index 0 is returned whatever its facing; otherwise the first camera
     * facing the way mIsCameraFront asks, or -1 when there is none.
     */
    private int getCameraId() {
        int cameraNum = android.hardware.Camera.getNumberOfCameras();
        if (cameraNum > 0) {
            if (cameraNum == 1) {
                // 只有一个摄像头时直接使用它
                return 0;
            } else {
                for (int i = 0; i < cameraNum; i++) {
                    android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
                    android.hardware.Camera.getCameraInfo(i, info);
                    // && binds tighter than ||, so this reads as front-and-facing-front or
                    // back-and-facing-back.
                    if (mIsCameraFront && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT || !mIsCameraFront &&
                            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public void onOrientationChanged() {
        if (mCamera != null && mContext != null) {
            CameraUtils
                    .setCameraDisplayOrientation(mSurfaceRotation, getCameraId(), mCamera);
            onUpdateSize();
        }
    }

    @Override
    public void init(int frameWidth, int frameHeight, int frameRate, boolean frontCamera) {
        // Requested sizes are normalized to long side by short side, with the orientation kept
        // apart: 720x1280 gives params 1280x720 and mLandscape false.
        mParamsWidth = Math.max(frameWidth, frameHeight);
        mParamsHeight = Math.min(frameWidth, frameHeight);
        mLandscape = frameWidth > frameHeight;
        mParamFrameRate = frameRate;
        mIsCameraFront = frontCamera;
    }

    private void initSimilarSize() {
        android.hardware.Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
        Camera.Size similarSize = getSimilarSize(sizeList, mParamsWidth, mParamsHeight);
        // Preview size fields change only when a size is found, so a null result leaves earlier
        // values in place, and startPreview refuses to start when they are still zero.
        if (similarSize != null) {
            CameraConfig.setCamerSize(sizeList);
            mPreviewWidth = similarSize.width;
            mPreviewHeight = similarSize.height;
        }
        // Supported sizes are recorded once per process when the request has no exact match, one
        // line per size with its height/width ratio, such as "1280,720=0.5625".
        if (sSizeInfo == null && (
                similarSize == null || mParamsWidth != similarSize.width || mParamsHeight != similarSize.height)) {// 异常，记录当前可以选择的大小
            StringBuilder sizeInfo = new StringBuilder();
            if (sizeList != null) {
                for (Camera.Size size : sizeList) {
                    sizeInfo.append(size.width).append(',').append(size.height).append('=')
                            .append((float) size.height / size.width).append('\n');
                }
            }
            sSizeInfo = sizeInfo.toString();
        }
    }

    /**
     * 选择与画布长宽比最接近的摄像头参数
     */
    public static Camera.Size getSimilarSize(List<Camera.Size> sizeList, int width, int height) {
        Camera.Size retSize = null;
        Camera.Size ratioSize = null;
        Camera.Size areaSize = null;
        int areaDiff = Integer.MAX_VALUE;
        // Requested area, compared with each size's area.
        int roundedSize = width * height;
        float ratio = (float) width / height;
        float ratioDiff = Float.MAX_VALUE;
        float areaRatioDiff = (float) Integer.MAX_VALUE;
        if (sizeList != null) {
            for (Camera.Size size : sizeList) {
                if (size == null) {
                    continue;
                }
                if (size.width == width && size.height == height) {
                    retSize = size;
                    break;
                }
                int areaTmp = Math.abs(roundedSize - (size.width * size.height));
                // 找到面积最接近的
                if (areaTmp < areaDiff) {
                    areaDiff = areaTmp;
                    areaSize = size;
                }
                float curRatio = (float) size.width / size.height;
                float curRatioDiff = Math.abs(curRatio - ratio);
                // The first usable size always passes, because ratioDiff and areaRatioDiff start
                // at their maximum values.
                if (curRatioDiff - ratioDiff <= 0.001 && areaTmp < areaRatioDiff) {
                    areaRatioDiff = areaTmp;
                    ratioSize = size;
                    ratioDiff = curRatioDiff;
                }
            }
        }
        if (retSize != null) {
            return retSize;
        }
        if (ratioSize != null) {
            return ratioSize;
        }
        if (areaSize != null) {
            return areaSize;
        }
        return retSize;
    }

    /**
     * paramFPS is in thousandths of a frame per second, as the camera's fps ranges are. The range
     * whose nearer end is closest wins; ties keep the earlier range.
     */
    public int[] initFps(int paramFPS) {
        android.hardware.Camera.Parameters parameters = mCamera.getParameters();
        List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
        int[] fpsRange = new int[2];
        int fpsDiffResult = Integer.MAX_VALUE;
        for (int[] range : fpsRanges) {
            Log.d(TAG, "entry: " + range[0] + " - " + range[1]);
            int fpsDiff = Math
                    .min(Math.abs(paramFPS - range[0]), Math.abs(paramFPS - range[1]));
            if (fpsDiff < fpsDiffResult) {
                fpsRange = range;
                fpsDiffResult = fpsDiff;
            }
        }
        // Picks the end of the chosen range nearer to the request: 30000 against [15000, 30000]
        // gives 30000. An empty range list leaves {0, 0}, so mVideoFPS is 0 and startPreview does
        // not start.
        mVideoFPS = Math
                .abs(paramFPS - fpsRange[0]) > Math.abs(paramFPS - fpsRange[1]) ? fpsRange[1]
                : fpsRange[0];

        Log.d(TAG, "FpsRange: " + fpsRange[0] + " - " + fpsRange[1] + " choose Fps:" + mVideoFPS);
        return fpsRange;
    }

    private void onUpdateSize() {
        // Swaps the preview size when its orientation differs from the requested one: preview
        // 1280x720 with mLandscape false gives display 720x1280.
        if (mLandscape && mPreviewWidth < mPreviewHeight || !mLandscape && mPreviewWidth > mPreviewHeight) {
            mDisplayWidth = mPreviewHeight;
            mDisplayHeight = mPreviewWidth;
        } else {
            mDisplayWidth = mPreviewWidth;
            mDisplayHeight = mPreviewHeight;
        }
    }

    @Override
    public int getCameraWidth() {
        return mDisplayWidth;
    }

    @Override
    public int getCameraHeight() {
        return mDisplayHeight;
    }

    @Override
    public boolean startPreview(SurfaceTexture surfaceTexture,
                                RecordManager.PreviewCallback previewCallback) {
        // Texture and callback are kept before any failure can occur, so switchCamera can restart
        // with them.
        mCameraSurfaceTexture = surfaceTexture;
        mPreviewCallback = previewCallback;
        mErrorMsg = "";
        try {
            // Releases any camera already open, since the device must be free before Camera.open.
            stopPreview();
            mCameraId = getCameraId();
            if (mCameraId >= 0 && (mCamera = android.hardware.Camera.open(mCameraId)) != null) {
                initSimilarSize();
                int[] fpsArray = initFps(mParamFrameRate * 1000);
                // Starts only with a usable preview size, a nonzero fps and a two-element range;
                // otherwise control falls through to the failure path.
                if (mPreviewWidth > 0 && mPreviewHeight > 0 && mVideoFPS != 0 && fpsArray != null
                        && fpsArray.length == 2) {
                    mCameraParams = mCamera.getParameters();
                    mCameraParams.setPreviewSize(mPreviewWidth, mPreviewHeight);
                    if (CameraConfig.sIsFixAntibanding) {
                        List<String> supportedAntibanding = mCameraParams.getSupportedAntibanding();
                        if (supportedAntibanding != null && supportedAntibanding.contains(Camera.Parameters.ANTIBANDING_50HZ)) {
                            mCameraParams.setAntibanding(Camera.Parameters.ANTIBANDING_50HZ);
                        }
                    }
                    List<String> focusModes = mCameraParams.getSupportedFocusModes();

                    if (focusModes != null && focusModes
                            .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                        mCameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    }
                    mCameraParams.setPreviewFpsRange(fpsArray[0], fpsArray[1]);

                    CameraUtils.setCameraDisplayOrientation(mSurfaceRotation, mCameraId, mCamera);
                    // 变焦的范围
                    mMaxZoom = CameraUtils.getMaxZoom(mCameraParams);
                    // All parameter changes above are applied in this one call, after orientation
                    // is set.
                    mCamera.setParameters(mCameraParams);

                    // 设置回调数据buffer
                    if (previewCallbackBuffer == null
                            || previewCallbackBuffer[0].length < mPreviewWidth * mPreviewHeight * 3 / 2) {
                        Log.e(TAG, "allocate preview callback buffer");
                        // Each buffer holds width*height*3/2 bytes, the size of a 12-bit-per-pixel
                        // frame; 1280x720 needs 1382400 bytes. The buffers are allocated when the
                        // field is null or too small, so later starts reuse a large enough allocation.
                        previewCallbackBuffer = new byte[PREVIEW_BUFFER_COUNT][mPreviewWidth * mPreviewHeight * 3 / 2];
                    }
                    // Each filled buffer is passed upward with 1 as the second argument; with
                    // setPreviewCallbackWithBuffer the camera delivers frames only while queued
                    // buffers remain, so the consumer must hand buffers back through
                    // addCallbackBuffer.
                    Camera.PreviewCallback callback = new Camera.PreviewCallback() {
                        @Override
                        public void onPreviewFrame(byte[] bytes, android.hardware.Camera camera) {
                            if (mPreviewCallback != null) {
                                mPreviewCallback.onPreviewFrame(bytes, 1);
                            }
                        }
                    };
                    mCamera.setPreviewCallbackWithBuffer(callback);
                    for (int i = 0; i < PREVIEW_BUFFER_COUNT; i++) {
                        mCamera.addCallbackBuffer(previewCallbackBuffer[i]);
                    }
                    mCamera.setPreviewCallbackWithBuffer(callback);
                    mCamera.setPreviewTexture(mCameraSurfaceTexture);
                    mCamera.startPreview();
                    // Display size depends on mPreviewWidth and mPreviewHeight, so it is computed
                    // only after they are set.
                    onUpdateSize();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mErrorMsg = e.getMessage();
        }
        // Reached on every failed start, whether by exception or by a failed check; it records the
        // camera id and handle alongside any exception message.
        mErrorMsg =  "cameraId:" + mCameraId + ", mCamera:" + mCamera + ", msg:" + mErrorMsg;
        Log.e(TAG, "######### startPreview return false" + mErrorMsg);

        // Releases a camera that was opened but not fully configured.
        stopPreview();
        return false;
    }

    @Override
    public void stopPreview() {
        // Each step has its own try so that release still runs when stopping or detaching throws;
        // the last error overwrites mErrorMsg.
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
                mErrorMsg = "stopPreview:" + e.getMessage();
            }
            try {
                mCamera.setPreviewTexture(null);
                mCamera.setPreviewCallbackWithBuffer(null);
            } catch (Exception e) {
                e.printStackTrace();
                mErrorMsg = "stopPreview:" + e.getMessage();
            }
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                mErrorMsg = "stopPreview:" + e.getMessage();
            }
            mMaxZoom = 0;
            mCurrentZoom = 0;
            // The tap matrix depends on camera id and rotation, so it is rebuilt on the next tap
            // after a restart.
            mMatrix = null;
            mCamera = null;
        }
    }

    @Override
    public void release() {
        // Drops the singleton so the next getInstance builds a fresh one; the camera itself is not
        // stopped or released here, which is done by stopPreview.
        mInstance = null;
        mContext = null;
        mPreviewCallback = null;
        mCameraSurfaceTexture = null;
    }

    @Override
    public boolean switchCamera() {
        boolean res = false;
        int cameraNum = android.hardware.Camera.getNumberOfCameras();
        boolean needSwitch = false;
        if (cameraNum > 0) {
            for (int i = 0; i < cameraNum; i++) {
                android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
                android.hardware.Camera.getCameraInfo(i, info);
                // True when a camera faces the other way from the current choice: currently back
                // (false) and a front camera gives false ^ true, which is true.
                if (mIsCameraFront ^ (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)) {
                    needSwitch = true;
                    break;
                }
            }
        }
        if (needSwitch) {
            mIsCameraFront = !mIsCameraFront;
            // Returns the restart's result; with no camera facing the other way, the facing is
            // left as it was and false is returned.
            res = startPreview(mCameraSurfaceTexture, mPreviewCallback);
        }
        return res;
    }

    @Override
    public void doAutoFocus() {
        if (mCamera == null || mContext == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                mCamera.setParameters(parameters);
            }
        } catch (Exception e) {
            BdLog.e(e);
        }

    }

    @Override
    public void switchFlash(boolean enable) {
        toggleFlash(enable);
    }

    /**
     * 摄像头点击聚焦，计算点击位置对应的相机区域
     */
    private void calculateTapArea(int focusWidth, int focusHeight, float scale, int x, int y,
                                    int screenWidth, int screenHeight, Rect rect) {
        int areaWidth = (int) ((float) focusWidth * scale);
        int areaHeight = (int) ((float) focusHeight * scale);
        int left = CameraUtils.clamp(x - areaWidth / 2, 0, screenWidth - areaWidth);
        int top = CameraUtils.clamp(y - areaHeight / 2, 0, screenHeight - areaHeight);
        RectF rectF = new RectF(left, top, left + areaWidth, top + areaHeight);
        if (mMatrix == null) {
            mMatrix = new Matrix();
            Matrix matrix = new Matrix();
            if (mContext != null) {
                CameraUtils.prepareMatrix(mSurfaceRotation, mCameraId, matrix);
            }
            matrix.invert(mMatrix); //获取新的坐标
        }
        mMatrix.mapRect(rectF);//将点击区域映射到相机坐标系中，后面根据这个区域进行对焦
        CameraUtils.rectFToRect(rectF, rect); //将rectF转型成Rect
    }

    @Override
    public boolean isCameraFront() {
        return mIsCameraFront;
    }

    @Override
    public void setCameraFront(boolean front) {
        mIsCameraFront = front;
    }

    /**
     * 外部设置自动聚焦点
     */
    @Override
    public void doFocus(int width, int height, int x, int y) {
        if (mCamera == null || mContext == null) {
            return;
        }
        try {
            // The focus area uses the tap size as given and the metering area is 1.5 times larger;
            // both write into the rects of the shared area lists.
            calculateTapArea(width, height, 1f, x, y, ScreenUtil.getScreenWidth(),
                    ScreenUtil.getScreenHeight(), mFocusAreaList.get(0).rect);
            calculateTapArea(width, height, 1.5f, x, y, ScreenUtil.getScreenWidth(),
                    ScreenUtil.getScreenHeight(), mMeteringAreaList.get(0).rect);
            // Cancels any running focus so the new areas take effect.
            mCamera.cancelAutoFocus();
            Camera.Parameters parameters = mCamera.getParameters();
            // A null list of supported modes throws here, and the catch below logs the error, so
            // no parameters are applied.
            if (parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                parameters.setFocusAreas(mFocusAreaList);
            }
            // 测光区域，俩个都设置，达到区域内的聚焦与测光
            parameters.setMeteringAreas(mMeteringAreaList);
            mCamera.setParameters(parameters);
            mCamera.autoFocus(null);
        } catch (Exception e) {
            BdLog.e(e);
        }
    }

    private void toggleFlash(boolean enable) {
        // No effect on the front camera or with no camera open; mIsFlashOn still follows the
        // request when chooseFlashMode skips an unsupported mode.
        if (mCamera != null && !mIsCameraFront) {
            String flashMode = enable ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            mIsFlashOn = enable;
            Camera.Parameters param = mCamera.getParameters();
            chooseFlashMode(param, flashMode);
            mCamera.setParameters(param);
        }
    }

    public static void chooseFlashMode(Camera.Parameters param, String flashMode) {
        List<String> flashModes = param.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(flashMode)) {
            param.setFlashMode(flashMode);
        }
    }

    /**
     * 摄像头缩放
     */
    @Override
    public void zoom(int delta) {
        if (mCamera == null || (delta < 1 && delta > -1) || mMaxZoom == -1) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            if (!parameters.isZoomSupported()) {
                return;
            }
            int newDelta = mCurrentZoom + delta;
            if (newDelta > mMaxZoom) {
                newDelta = mMaxZoom;
            } else if (newDelta < 0) {
                newDelta = 0;
            }
            if (mCurrentZoom != newDelta) {
                parameters.setZoom(newDelta);
                mCamera.setParameters(parameters);
                mCurrentZoom = newDelta;
            }
        } catch (Exception e) {
            BdLog.e(e);
        }
    }

    @Override
    public int getImageFormate() {
        if (mCamera == null || mContext == null) {
            return -1;
        }
        return mCamera.getParameters().getPreviewFormat();
    }

    @Override
    public boolean isPreviewing() {
        return mCamera != null;
    }

    @Override
    public String getErrorMsg() {
        return mErrorMsg;
    }

    /**
     * Number of frame buffers queued to the camera at each start.
     */
    private static final int PREVIEW_BUFFER_COUNT = 3;
    /**
     * Static, so it is filled at most once per process and outlives release.
     */
    private static String sSizeInfo; // 异常，记录当前可以选择的大小
    /**
     * Kept across starts and reallocated only when a larger preview needs bigger buffers.
     */
    byte[][] previewCallbackBuffer;

    @Override
    public String getCameraInfo() {
        return sSizeInfo;
    }

    @Override
    public void setUseFaceFocus(boolean useFaceFocus) {

    }

    @Override
    public void addCallbackBuffer(byte[] data) {
        if (mCamera != null) {
            mCamera.addCallbackBuffer(data);
        }
    }

    @Override
    public Camera.Parameters getCameraParams() {
        return mCameraParams;
    }

    @Override
    public void setCameraStateListener(RecordManager.CameraStateListener cameraStateListener) {
    }

    // 不使用
    @Override
    public boolean isUseFaceFocus() {
        return false;
    }

    @Override
    public void doFaceFocus(int width, int height, int x, int y) {

    }

    @Override
    public void useCamera2(boolean use) {

    }
}
