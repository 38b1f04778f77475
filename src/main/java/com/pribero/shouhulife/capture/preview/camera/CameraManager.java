/*
 * Drives the legacy android.hardware.Camera API through one shared instance that serves the
 * recorder's camera interface. init stores the requested size, orientation and frame rate, and
 * startPreview then opens the camera for the chosen side. It picks the nearest supported preview
 * size and fps range and streams width*height*3/2-byte frames through three reusable buffers into
 * the caller's callback. startPreview always calls stopPreview first, so switchCamera only flips
 * the facing flag and restarts. Zoom, tap focus and flash edit the open camera's parameters and do
 * nothing while no camera is open.
 */
package com.pribero.shouhulife.capture.preview.camera;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import com.baidu.ugc.record.RecordManager;
import com.baidu.ugc.utils.BdLog;
import com.baidu.ugc.utils.ScreenUtil;
import com.baidu.ugc.record.capture.CameraUtils;

import java.util.ArrayList;
import java.util.List;

public class CameraManager implements RecordManager.ICamera {
    private static final String TAG = "CameraManager";
    private Activity mContext;
    private boolean mIsCameraFront;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private int mVideoFPS = 0;
    private int mCameraId = -1;
    private SurfaceTexture mCameraSurfaceTexture;
    private RecordManager.PreviewCallback mPreviewCallback;
    private boolean mIsFlashOn = false;
    private boolean mLandscape;
    private int mParamsWidth;
    private int mParamsHeight;
    private int mParamFrameRate;
    private int mMaxZoom;
    private int mCurrentZoom;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile CameraManager mInstance;
    private String mErrorMsg;
    private Camera.Parameters mCameraParams;
    private Camera mCamera;
    private static final int PREVIEW_BUFFER_COUNT = 3;

    /**
     * Kept across restarts and reallocated only when a new preview size needs larger frames.
     */
    byte[][] previewCallbackBuffer;

    /**
     * Single-entry lists with weight 1; doFocus rewrites their rectangles in place on each tap
     * instead of building new areas.
     */
    private List<Camera.Area> mFocusAreaList;
    private List<Camera.Area> mMeteringAreaList;
    /**
     * Lazily built inverse of the camera rotation matrix; stopPreview clears it so the next tap
     * rebuilds it for the current camera id.
     */
    private Matrix mMatrix;
    private int mDisplayWidth;
    private int mDisplayHeight;
    /**
     * Static, so the size dump is built at most once per process, on the first start whose
     * requested size has no exact match.
     */
    private static String sSizeInfo;

    /**
     * Once an instance exists the outer check skips the lock, so later calls return it and ignore
     * their context; the context is only replaced in the rare race where another thread built the
     * instance between the two checks.
     */
    public static CameraManager getInstance(Activity context) {
        if (null == mInstance) {
            synchronized (CameraManager.class) {
                if (null == mInstance) {
                    mInstance = new CameraManager(context);
                } else if (context != null) {
                    mInstance.mContext = context;
                }
            }
        }
        return mInstance;
    }

    private CameraManager(Activity context) {
        this.mContext = context;
        mFocusAreaList = new ArrayList<Camera.Area>();
        mFocusAreaList.add(new Camera.Area(new Rect(0, 0, 0, 0), 1));
        mMeteringAreaList = new ArrayList<Camera.Area>();
        mMeteringAreaList.add(new Camera.Area(new Rect(0, 0, 0, 0), 1));
    }

    public static void stop() {
        // Copies the volatile field so a concurrent release() that nulls it cannot cause a null
        // dereference here.
        CameraManager instance = mInstance;
        if (null != instance) {
            instance.stopPreview();
        }
    }

    @Override
    public void init(int width, int height, int pFrameRate, boolean isCameraFront) {
        // Stores the long side first; init(720, 1280, 30, true) gives mParamsWidth 1280,
        // mParamsHeight 720 and mLandscape false.
        this.mParamsWidth = Math.max(width, height);
        this.mParamsHeight = Math.min(width, height);

        this.mLandscape = width > height;

        this.mParamFrameRate = pFrameRate;
        this.mIsCameraFront = isCameraFront;
    }

    @Override
    public void setCameraFront(boolean isCameraFront) {
        this.mIsCameraFront = isCameraFront;
    }

    @Override
    public boolean isCameraFront() {
        return mIsCameraFront;
    }

    @Override
    public boolean startPreview(SurfaceTexture surfaceTexture, RecordManager.PreviewCallback previewCallback) {
        this.mCameraSurfaceTexture = surfaceTexture;
        this.mPreviewCallback = previewCallback;
        boolean openCameraSuccess = true;
        mErrorMsg = "";
        boolean isCameraInitSuccess = false;
        try {
            // Releases any camera still open, since Camera.open on a camera this process already
            // holds throws.
            stopPreview();
            mCameraId = getCameraId();
            if (mCameraId >= 0) {
                mCamera = Camera.open(mCameraId);
                if (mCamera != null) {
                    initSimilarSize();
                    // Camera fps ranges are scaled by 1000, so a rate of 30 is searched for as
                    // 30000.
                    int[] channelRange = initFps(mParamFrameRate * 1000);
                    // A zero mVideoFPS means no usable fps range was found, and a zero preview
                    // size means no size was ever matched; either case fails the start.
                    if (mPreviewWidth > 0 && mPreviewHeight > 0 && mVideoFPS != 0 && channelRange != null && channelRange.length == 2) {
                        mCameraParams = mCamera.getParameters();
                        mCameraParams.setPreviewSize(mPreviewWidth, mPreviewHeight);

                        if (CameraConfig.sIsFixAntibanding) { // & support 50Hz
                            List<String> modelList = mCameraParams.getSupportedAntibanding();
                            if (modelList != null && modelList.contains(Camera.Parameters.ANTIBANDING_50HZ)) {
                                mCameraParams.setAntibanding(Camera.Parameters.ANTIBANDING_50HZ);
                            }
                        }

                        // 设置自动对焦
                        List<String> modeList = mCameraParams.getSupportedFocusModes();
                        if (modeList != null && modeList.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                            mCameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                        }

                        mCameraParams.setPreviewFpsRange(channelRange[0], channelRange[1]);
                        CameraUtils.setCameraDisplayOrientation(mContext, mCameraId, mCamera);
                        mMaxZoom = CameraUtils.getMaxZoom(mCameraParams);
                        mCamera.setParameters(mCameraParams);

                        // Bytes for one 4:2:0 YUV frame; 1280x720 needs 921600 * 3 / 2 = 1382400.
                        final int length = mPreviewWidth * mPreviewHeight * 3 / 2;
                        // Buffers larger than needed are reused as they are.
                        if (previewCallbackBuffer == null || previewCallbackBuffer[0].length < length) {
                            Log.e(TAG, "allocate preview callback buffer");
                            previewCallbackBuffer = new byte[PREVIEW_BUFFER_COUNT][length];
                        }

                        Camera.PreviewCallback actualCallback = new Camera.PreviewCallback() {
                            @Override
                            public void onPreviewFrame(byte[] data, Camera camera) {
                                // Buffers are not re-queued here, so the consumer must hand each
                                // frame back through addCallbackBuffer or the camera stops
                                // delivering frames once all three are in use.
                                if (mPreviewCallback != null) mPreviewCallback.onPreviewFrame(data, 1);
                            }
                        };

                        mCamera.setPreviewCallbackWithBuffer(actualCallback);
                        for (int i = 0; i < PREVIEW_BUFFER_COUNT; i++) {
                            mCamera.addCallbackBuffer(previewCallbackBuffer[i]);
                        }
                        mCamera.setPreviewCallbackWithBuffer(actualCallback);

                        mCamera.setPreviewTexture(mCameraSurfaceTexture);
                        mCamera.startPreview();
                        // Display size is computed only after the preview has actually started.
                        onUpdateSize();
                    } else {
                        openCameraSuccess = false;
                    }
                } else {
                    openCameraSuccess = false;
                }
            } else {
                openCameraSuccess = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            openCameraSuccess = false;
            mErrorMsg = e.getMessage();
        }
        // Prefixes the error with the camera id and object for getErrorMsg, and releases any
        // camera that was opened before the failure.
        if (!openCameraSuccess) {
            mErrorMsg = "cameraId:" + mCameraId + ", mCamera:" + mCamera + ", msg:" + mErrorMsg;
            stopPreview();
            isCameraInitSuccess = false;
        } else {
            isCameraInitSuccess = true;
        }

        return isCameraInitSuccess;
    }

    @Override
    public void onOrientationChanged() {
        if (mCamera != null && mContext != null) {
            // Reapplies the display rotation for the current facing and recomputes the reported
            // width and height.
            CameraUtils.setCameraDisplayOrientation(mContext, getCameraId(), mCamera);
            onUpdateSize();
        }
    }

    private void onUpdateSize() {
        // Swaps the sides when the preview's orientation disagrees with the requested one: a
        // portrait request with a 1280x720 preview reports 720x1280.
        if (mLandscape && mPreviewWidth < mPreviewHeight || !mLandscape && mPreviewWidth > mPreviewHeight) {
            mDisplayWidth = mPreviewHeight;
            mDisplayHeight = mPreviewWidth;
        } else {
            mDisplayWidth = mPreviewWidth;
            mDisplayHeight = mPreviewHeight;
        }
    }

    @Override
    public void stopPreview() {
        // Each step has its own try so a failure in one still lets the camera be released; only
        // the last error message is kept.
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
            mMatrix = null;
            mCamera = null;
        }
    }


    @Override
    public Camera.Parameters getCameraParams() {
        // Returns the parameters from the last successful start, and they stay set after
        // stopPreview.
        return mCameraParams;
    }

    @Override
    public boolean isPreviewing() {
        return mCamera != null;
    }

    @Override
    public boolean switchCamera() {
        boolean isSwitch = false;
        int index = 0;
        // Switches only if some camera faces the other way; otherwise it returns false and leaves
        // the running preview alone.
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras > 0) {
            boolean changeCamera = false;
            for (index = 0; index < numCameras; index++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(index, info);
                if (mIsCameraFront != (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)) {
                    changeCamera = true;
                    break;
                }
            }
            if (changeCamera) {
                mIsCameraFront = !mIsCameraFront;
                // Restarts with the stored texture and callback; if that fails, the facing flag
                // stays flipped and no camera is left open.
                isSwitch = startPreview(mCameraSurfaceTexture, mPreviewCallback);
            }
        }
        return isSwitch;
    }

    /**
     * Returns the first camera whose facing matches mIsCameraFront, or -1 when none does, which
     * startPreview treats as failure.
     */
    private int getCameraId() {
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras > 0) {
            // With a single camera its facing is not checked, so a front request on a back-only
            // device still gets camera 0.
            if (numCameras == 1) {
                // the only camera always has id 0
                return 0;
            }
            for (int index = 0; index < numCameras; index++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(index, info);
                if ((mIsCameraFront && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) || (!mIsCameraFront && info.facing == Camera.CameraInfo.CAMERA_FACING_BACK)) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * 根据帧率设置fps
     */
    public int[] initFps(int fpsTarget) {
        // Picks the range with the endpoint closest to the target, keeping the earlier range on
        // ties. With a target of 30000 and ranges [15000,30000] then [30000,30000], the first wins
        // with diff 0, and mVideoFPS becomes 30000 because its upper end is closer.
        List<int[]> list = mCamera.getParameters().getSupportedPreviewFpsRange();
        // Best match defined as the minimal difference between either
        // end of a range and the desired value.
        int bestMatch = Integer.MAX_VALUE;
        int[] range = new int[2];
        for (int[] entry : list) {
            Log.d(TAG, "entry: " + entry[0] + " - " + entry[1]);
            final int diff = Math.min(
                    Math.abs(fpsTarget - entry[0]),
                    Math.abs(fpsTarget - entry[1]));
            if (diff < bestMatch) {
                bestMatch = diff;
                range = entry;
            }
        }
        // If the list is empty, range stays {0,0} and mVideoFPS becomes 0, which makes
        // startPreview fail.
        mVideoFPS = Math.abs(fpsTarget - range[0]) > Math.abs(fpsTarget - range[1]) ? range[1] : range[0];
        Log.d(TAG, "FpsRange: " + range[0] + " - " + range[1] + " choose Fps:" + mVideoFPS);
        return range;
    }

    private void initSimilarSize() {
        List<Camera.Size> supportedPreviewSizes = mCamera.getParameters().getSupportedPreviewSizes();
        Camera.Size size = getSimilarSize(supportedPreviewSizes, mParamsWidth, mParamsHeight);
        // With no match, the preview size keeps whatever the previous start set.
        if (size != null) {
            com.baidu.ugc.record.capture.CameraConfig.setCamerSize(supportedPreviewSizes);
            mPreviewWidth = size.width;
            mPreviewHeight = size.height;
        }

        if (sSizeInfo == null && (size == null || mParamsWidth != size.width || mParamsHeight != size.height)) {
            StringBuilder builder = new StringBuilder();
            if (supportedPreviewSizes != null) {
                for (Camera.Size it : supportedPreviewSizes) {
                    // Each line reads width,height=height/width, e.g. 1280,720=0.5625.
                    builder.append(it.width).append(',').append(it.height)
                            .append('=').append((float)it.height / it.width).append('\n');
                }
            }
            sSizeInfo = builder.toString();
        }
    }

    @Override
    public String getCameraInfo() {
        return sSizeInfo;
    }

    @Override
    public void setUseFaceFocus(boolean useFaceFocus) {

    }

    @Override
    public void setCameraStateListener(RecordManager.CameraStateListener cameraStateListener) {

    }

    @Override
    public void addCallbackBuffer(byte[] buffer) {
        if (mCamera != null) {
            mCamera.addCallbackBuffer(buffer);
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

    // compute minimal size diff in rectangle size and area
    public static Camera.Size getSimilarSize(List<Camera.Size> sizes, int width, int height) {
        int minAreaDiff = Integer.MAX_VALUE;
        Camera.Size areaSimilarSize = null;
        float deprecation = Float.MAX_VALUE;
        float minAspectAreaDiff = Integer.MAX_VALUE;
        float proportion = (float) width / height;
        Camera.Size aspectSimilarSize = null;

        Camera.Size perfectSize = null;
        if (sizes != null) {
            int targetArea = width * height;
            for (Camera.Size data : sizes) {
                if (null == data) continue;
                if (data.width == width && data.height == height) {
                    perfectSize = data;
                    break;
                } else {
                    int areaDiff = Math.abs(targetArea - data.width * data.height);
                    if (areaDiff < minAreaDiff) {
                        minAreaDiff = areaDiff;
                        areaSimilarSize = data;
                    }
                    // 优先选高宽比接近的
                    float ratio = Math.abs((float) data.width / data.height - proportion);
                    // The first non-null entry always passes, because deprecation starts at
                    // Float.MAX_VALUE. A later entry replaces it only if its ratio is within 0.001
                    // of the best so far and its area is closer. Example: target 1280x720 with
                    // 1920x1080 then 960x720 keeps 1920x1080, since 960x720's ratio is off by
                    // about 0.444. The result depends on list order.
                    if (ratio - deprecation <= 0.001 && areaDiff < minAspectAreaDiff) {
                        minAspectAreaDiff = areaDiff;
                        deprecation = ratio;
                        aspectSimilarSize = data;
                    }
                }
            }
        }
        return perfectSize != null ? perfectSize : (aspectSimilarSize != null ? aspectSimilarSize
                : (areaSimilarSize != null ? areaSimilarSize : null));
    }

    @Override
    public void zoom(int targetZoom) {
        //判断相机是否准备
        if (mCamera == null) {
            return;
        }

        // targetZoom is a relative step; 0 is ignored.
        if (targetZoom >= 1 || targetZoom <= -1) {
            if (mMaxZoom != -1) {
                //获取Camera 的parameter
                try {
                    Camera.Parameters parameters = mCamera.getParameters();
                    //先判断是否支持zoom
                    if (!parameters.isZoomSupported()) {
                        return;
                    }
                    int maxZoom = mMaxZoom;
                    // Clamped to [0, mMaxZoom]: current 3, max 10 and a step of 9 give 12, which
                    // becomes 10.
                    targetZoom = mCurrentZoom + targetZoom;
                    if (targetZoom > maxZoom) {
                        targetZoom = maxZoom;
                    } else if (targetZoom < 0) {
                        targetZoom = 0;
                    }
                    if (mCurrentZoom != targetZoom) {
                        parameters.setZoom(targetZoom);
                        mCamera.setParameters(parameters);
                        // Tracks the applied level; stopPreview resets it to 0, so every restart
                        // begins unzoomed.
                        mCurrentZoom = targetZoom;
                    }
                } catch (Exception e) {
                    BdLog.e(e);
                }

            }
        }
    }

    @Override
    public void doAutoFocus() {

    }

    @Override
    public void doFaceFocus(int rawX, int rawY, int width, int height) {

    }

    @Override
    public void setSurfaceRotation(int rotation) {

    }

    @Override
    public void doFocus(int width, int height, int rawX, int rawY) {
        // Parameter order here is width, height, then the tap coordinates, unlike doFaceFocus;
        // width and height size the focus box in screen pixels.
        if (mCamera == null || mContext == null) {
            return;
        }

        try {
            float factor = 1.0f;// 聚焦框
            calculateTapArea(width, height, factor, rawX, rawY, ScreenUtil.getScreenWidth(),
                    ScreenUtil.getScreenHeight(), mFocusAreaList.get(0).rect);
            // The metering box is 1.5 times the focus box around the same tap.
            factor = 1.5f; // 测光
            calculateTapArea(width, height, factor, rawX, rawY, ScreenUtil.getScreenWidth(),
                    ScreenUtil.getScreenHeight(), mMeteringAreaList.get(0).rect);

            // Cancels any autofocus still running before new areas are applied.
            mCamera.cancelAutoFocus();

            Camera.Parameters parameters = mCamera.getParameters();
            // Focus areas are set only when auto mode is supported, while metering areas are
            // always set.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                parameters.setFocusAreas(mFocusAreaList);
            }
            parameters.setMeteringAreas(mMeteringAreaList);
            mCamera.setParameters(parameters);
            // A null callback starts the focus without reporting its result.
            mCamera.autoFocus(null);

        }  catch (Exception e) {
            BdLog.e(e);
        }

    }

    /**
     * Builds a box of width*coefficient by height*coefficient around the tap. Its top-left corner
     * is clamped so the box stays on screen, then mapped into camera coordinates and written into
     * rect. Example: width 100, coefficient 1.5 and x 20 give 20 - 75 = -55, clamped to 0, so the
     * box spans 0 to 150.
     */
    private void calculateTapArea(int width, int height, float coefficient, int x, int y, int screenWidth,
                                  int screenHeight, Rect rect) {
        int areaSizeWidth = (int) (width * coefficient);
        int areaSizeHeight = (int) (height * coefficient);

        int centerX = CameraUtils.clamp(x - areaSizeWidth / 2, 0, screenWidth - areaSizeWidth);
        int centerY = CameraUtils.clamp(y - areaSizeHeight / 2, 0, screenHeight - areaSizeHeight);
        RectF rectF = new RectF(centerX, centerY, centerX + areaSizeWidth,
                centerY + areaSizeHeight);
        // 将屏幕坐标映射到相机对焦区域坐标
        if (mMatrix == null) {
            mMatrix = new Matrix();
            Matrix rotationMatrix = new Matrix();
            if (mContext != null) {
                CameraUtils.prepareMatrix(mContext, mCameraId, rotationMatrix);
            }
            // Inverts the camera-to-screen matrix so screen rectangles can be mapped back to
            // camera coordinates.
            rotationMatrix.invert(mMatrix);
        }
        mMatrix.mapRect(rectF);
        CameraUtils.rectFToRect(rectF, rect);
    }

    @Override
    public void useCamera2(boolean use) {

    }

    private void toggleFlash(boolean on) {
        // Flash is changed only on the rear camera; on the front camera, mIsFlashOn is left
        // unchanged.
        if (mCamera != null && !mIsCameraFront) {
            final String flashMode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            // Records the requested state even if the device does not support torch mode.
            mIsFlashOn = on;
            Camera.Parameters parameters = mCamera.getParameters();
            chooseFlashMode(parameters, flashMode);
            mCamera.setParameters(parameters);
        }
    }

    /**
     * Leaves the flash mode unchanged when the device does not list the requested mode.
     */
    public static void chooseFlashMode(Camera.Parameters parameters, String flashMode) {
        final List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
    }

    @Override
    public boolean isFlashOn() {
        return mIsFlashOn;
    }

    @Override
    public boolean isUseFaceFocus() {
        return false;
    }

    @Override
    public void switchFlash(boolean on) {
        toggleFlash(on);
    }

    @Override
    public String getErrorMsg() {
        return mErrorMsg;
    }

    @Override
    public void release() {
        // Clears the shared instance so the next getInstance builds a new one; it does not close
        // an open camera, and afterwards stop() can no longer reach it.
        mInstance = null;
        mContext = null;
        mPreviewCallback = null;
        mCameraSurfaceTexture = null;
    }

    @Override
    public int getImageFormate() {
        // Returns -1 while no camera is open or after release has cleared the context.
        if (mCamera != null && mContext != null) {
            return mCamera.getParameters().getPreviewFormat();
        }
        return -1;
    }

}
