/*
 * Provides one facade for camera preview, beauty and filter effects, AR stickers, side-by-side
 * follow videos and recording, and declares the camera and callback interfaces those features use.
 * Every public method forwards to a single RecordController built in the constructor, so the
 * facade keeps no state of its own beyond that controller and the rotation constants. It
 * implements OnSpeedCallback and IARCapture, so it can be passed wherever speed changes or AR
 * capture calls are expected. Callers register listeners, hand over a camera and surface,
 * initialise, then drive the resume, pause and destroy lifecycle, with recording started and
 * stopped in between.
 */
package com.baidu.ugc.record;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.baidu.ar.DuMixCallback;
import com.baidu.ar.capture.ICaptureResult;
import com.baidu.minivideo.arface.bean.BeautyEnableStatus;
import com.baidu.minivideo.arface.bean.BeautyType;
import com.baidu.minivideo.arface.bean.Filter;
import com.baidu.minivideo.arface.bean.Makeup;
import com.baidu.minivideo.arface.bean.Sticker;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.editvideo.data.WaterMarkData;
import com.baidu.ugc.editvideo.faceunity.encoder.TextureMovieEncoder;
import com.baidu.ugc.editvideo.listener.OnSpeedCallback;
import com.baidu.ugc.editvideo.record.IOnTakePhotoListener;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;
import com.baidu.ugc.editvideo.record.transition.VideoFollowData;
import com.baidu.ugc.texturereader.ITextureReader;
import com.baidu.ugc.utils.LuaMessageHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 视频拍摄和录制管理类
 */
public class RecordManager implements OnSpeedCallback, IARCapture {
    /**
     * Quarter-turn angles in degrees, as floats, which matches the float argument that setRotation
     * takes.
     */
    public static final float ROTATION_0   = 0.0f;
    public static final float ROTATION_90  = 90.0f;
    public static final float ROTATION_180 = 180.0f;
    public static final float ROTATION_270 = 270.0f;
    private static final String TAG = "DuAr_RecordManager2";
    /**
     * The one controller that receives every call. It is created in the constructor, and no shown
     * code assigns it again.
     */
    private RecordController mRecordController;

    /*构造函数*/
    public RecordManager(Context context) {
        // The Context goes only to the controller, so resources tied to the Context are created
        // and released there.
        mRecordController = new RecordController(context);
    }

    /**
     * Camera门面类
     * 1、Camara基本操作所需方法。
     * 2、不同cam api适配
     */
    public interface ICamera {
        /**
         * Tags for the two camera API variants an ICamera implementation can adapt to, with
         * useCamera2 choosing between them.
         */
        int CAMERA1 = 1;
        int CAMERA2 = 2;
        /* 变焦 */
        void zoom(int factor);

        /**
         * 打开/关闭闪光灯
         */
        void switchFlash(boolean open);

        /**
         * 是否已打开闪光灯
         */
        boolean isFlashOn();

        /**
         * 开启预览
         */
        boolean startPreview(SurfaceTexture surfaceTexture, PreviewCallback callback);

        /**
         * 切换前后摄像头
         *
         * @return 是否切换成功
         */
        boolean switchCamera();

        /**
         * 是否是前摄像头
         */
        boolean isCameraFront();

        /**
         * 通知前后摄像头预览的uv方向是否有变化
         */
        void setCameraFront(boolean isCameraFront);

        /**
         * 获取相机方向等信息
         */
        String getCameraInfo();

        /**
         * 停止预览
         */
        void stopPreview();

        /**
         * 是否在预览
         */
        boolean isPreviewing();

        /**
         * 是否使用人脸对焦
         */
        boolean isUseFaceFocus();

        /**
         * Switches the implementation between the two camera API variants tagged by CAMERA1 and
         * CAMERA2.
         */
        void useCamera2(boolean camera2);

        /**
         * 释放相机资源
         */
        void release();

        /**
         * 设置相机生命周期监听
         */
        void setCameraStateListener(CameraStateListener cameraStateListener);

        /**
         * Size of the frames the opened camera delivers, paired with getCameraHeight below.
         */
        int getCameraWidth();

        int getCameraHeight();

        /**
         * Image format of the preview bytes, which is the same value that
         * PreviewCallback.onPreviewFrame receives as its format argument.
         */
        int getImageFormate();

        /**
         * Takes a byte array for preview data. The arrays reaching onPreviewFrame are a likely
         * source for the buffers handed back here.
         */
        void addCallbackBuffer(byte[] data);

        /**
         * 屏幕旋转通知
         */
        void onOrientationChanged();

        /**
         * Sets the facing, the requested frame size and whether the front camera is used. It takes
         * the same width, height and front flag as the facade's first init overload.
         */
        void init(int cameraFacing, int width, int height, boolean isUseFront);

        String getErrorMsg();

        /**
         * 设置预览旋转
         */
        void setSurfaceRotation(int rotation);

        /**
         * Returns android.hardware.Camera.Parameters, a type from the older camera API, whichever
         * variant useCamera2 has chosen.
         */
        Camera.Parameters getCameraParams();

        /**
         * 人脸对焦
         */
        void doFaceFocus(int x, int y, int previewW, int previewH);

        /**
         * 普通对焦
         */
        void doFocus(int x, int y, int previewW, int previewH);

        /**
         * 焦点还原
         */
        void doAutoFocus();

        /**
         * 动态改变是否使用人脸对焦
         */
        void setUseFaceFocus(boolean useFaceFocus);
    }

    /**
     * camera生命周期监听器
     */
    public interface CameraStateListener {
        /**
         * camera发生错误
         */
        void onError(Object ex);
    }

    /**
     * Receives each preview frame as raw bytes, with its format given as an int. The format can be
     * compared with getImageFormate.
     */
    public interface PreviewCallback {
        /**
         * 预览帧回调
         */
        void onPreviewFrame(byte[] data, int format);
    }

    /**
     * Receives a single flag saying whether loading finished. loadData registers an implementation
     * of this callback.
     */
    public interface OnDataLoadCallback {
        // 数据加载完成
        void onLoadFinish(boolean isLoadFinish);
    }

    /**
     * 相机状态监听器
     */
    public interface OnStateChangedListener extends TextureMovieEncoder.OnEncoderStatusUpdateListener {
        /**
         * camera打开前的状态
         */
        void onCameraBeforeOpen();

        /**
         * camera打开结果的回调
         *
         * @param result true camera正常打开 false  camera打开失败了
         */
        void onCameraOpenResult(boolean result);

        /**
         * 相机尺寸变化
         */
        void onCameraSizeChange(int w, int h);

        /**
         * Reports successful initialisation. The listener also receives encoder status updates,
         * because it extends TextureMovieEncoder's status listener.
         */
        void onInitSuccess();

        // 切换前后置摄像头的回调
        @Deprecated
        void onCameraSwitchResult(boolean result);

        /**
         * ar调用前
         */
        void onBeforeAr();

        /**
         * DuAr截图的返回
         */
        void onCapture(ICaptureResult captureResult);

        /**
         * SDK的证书错误导致sdk不可用
         */
        void onSDKCertificateError();

        /**
         * 人脸检测状态
         */
        void onCheckFaceState(int code);
    }

    // 初始化
    public void loadData(OnDataLoadCallback callback) {
        // The callback is registered before loading starts, so a load that completes during
        // loadData still finds a listener to notify.
        mRecordController.setOnInitListener(callback);
        mRecordController.loadData();
    }

    /**
     * 拍摄截图
     */
    public void takePhoto(IOnTakePhotoListener listener) {
        mRecordController.takePhoto(listener);
    }

    /**
     * Implements IARCapture under its own spelling, setOnLuaMasCallback, and forwards to the
     * controller's setOnLuaMsgCallback. The callback receives beauty-status, gender and Lua data
     * events.
     */
    @Override
    public void setOnLuaMasCallback(OnLuaMsgCallback callback) {
        mRecordController.setOnLuaMsgCallback(callback);
    }

    /**
     * The controller stores this as its record listener. It therefore receives camera-open,
     * capture and face-check events together with the inherited encoder status events.
     */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mRecordController.setOnRecordListener(listener);
    }

    @Override
    public void zoom(int factor) {
        if (mRecordController != null) {
            mRecordController.zoom(factor);
        }
    }

    /**
     * 摄像头对焦
     */
    @Override
    public void doFocus(int x, int y, int w, int h) {
        if (mRecordController != null) {
            mRecordController.doFocus(x, y, w, h);
        }
    }

    /**
     * 打开/关闭闪关灯
     */
    @Override
    public void switchFlash(boolean open) {
        mRecordController.switchFlash(open);
    }

    /**
     * 是否开启闪光灯
     */
    @Override
    public boolean isFlashOn() {
        return mRecordController.isFlashOn();
    }

    /**
     * Resolution is stored by the controller as the record size, and getResolution reads the same
     * value back.
     */
    public void setResolution(int size) {
        mRecordController.setRecordSize(size);
    }

    public int getResolution() {
        return mRecordController.getRecordSize();
    }

    /**
     * Sets an explicit output width and height, kept separate from the size index that
     * setResolution uses.
     */
    public void setOutputSize(int w, int h) {
        mRecordController.setOutputSize(w, h);
    }

    // 设置横竖屏状态
    public void setScreenOrientation(int screenOrientation) {
        mRecordController.setScreenOrientation(screenOrientation);
    }

    public void setShowDefBeautifulValue(boolean show) {
        mRecordController.setShowDefBeautifulValue(show);
    }

    @Override
    public void setFilter(Filter filter) {
        mRecordController.setFilter(filter);
    }

    public Filter getFilter() {
        return mRecordController.getFilter();
    }

    @Override
    public void setBeautyValue(BeautyType beautyType, float value) {
        mRecordController.setBeautyValue(beautyType, value);
    }

    /**
     * Passes a touch event to the controller to move the same-style video overlay. The returned
     * boolean is the controller's answer to whether the event was consumed.
     */
    public boolean changeSameStyleVideoLocation(MotionEvent event ) {
        return mRecordController.changeSameStyleVideoLocation(event);
    }

    public void closeSameStyleVideo(){
        mRecordController.closeSameStyleVideo();
    }

    public void setMakeupValue(BeautyType makeupType, float value) {
        mRecordController.setMakeupValue(makeupType, value);
    }

    public void setMakeupEnable(boolean enable) {
        if (mRecordController != null) {
            mRecordController.setMakeupEnable(enable);
        }
    }

    /**
     * Contrast, brightness and saturation all adjust the current filter through the controller's
     * updateFilter methods, not through the beauty parameters.
     */
    public void setContrast(float value) {
        mRecordController.updateFilterContrast(value);
    }

    public void setBrightness(float value) {
        mRecordController.updateFilterBrightness(value);
    }

    public void setSaturation(float value) {
        mRecordController.updateFilterSaturation(value);
    }

    public void setShowDefFilterValue(boolean isShowDefFilterValue) {
        if (mRecordController != null) {
            mRecordController.setShowDefFilterValue(isShowDefFilterValue);
        }
    }

    /**
     * Takes a float angle, such as one of the ROTATION constants, and passes it unchanged to the
     * controller.
     */
    public void setRotation(float rotation) {
        mRecordController.setRotation(rotation);
    }

    @Override
    public void setBeautyWhite(float value) {
        mRecordController.setBeautyWhite(value);
    }

    @Override
    public float getBeautyWhite() {
        return mRecordController.getBeautyWhite();
    }

    @Override
    public void setCheekThin(float value) {
        mRecordController.setCheekThin(value);
    }

    @Override
    public float getCheekThin() {
        return mRecordController.getCheekThin();
    }

    @Override
    public void setEnlargeEye(float value) {
        mRecordController.setEnlargeEye(value);
    }

    /**
     * Blur is set through the controller's setBlur and read back through getBlure, so the two
     * directions use differently spelled names.
     */
    @Override
    public void setBeautyBlure(float value) {
        mRecordController.setBlur(value);
    }

    @Override
    public float getBeautyBlure() {
        return mRecordController.getBlure();
    }

    @Override
    public void setFilterLevel(float filterLevel) {
        mRecordController.setFilterLevel(filterLevel);
    }

    @Override
    public float getFilterLevel() {
        return mRecordController.getFilterLevel();
    }

    /**
     * Big-eye strength is read from the same value that setEnlargeEye writes.
     */
    @Override
    public float getBigEye() {
        return mRecordController.getEnlargeEye();
    }

    @Override
    public boolean isMale() {
        return mRecordController.isMale();
    }

    public String getVideoAbsoluteFile() {
        return mRecordController.getVideoAbsoluteFile();
    }

    public String getSampleOriginFrameFile() {
        return mRecordController.getSampleOriginFrameFile();
    }

    /**
     * One BeautyType key can carry a string source, an int, a float or a float array. Each
     * overload forwards to the matching controller overload.
     */
    @Override
    public void setBeautyValue(BeautyType beautyType, String mSource) {
        mRecordController.setBeautyValue(beautyType, mSource);
    }

    @Override
    public void setBeautyValue(BeautyType beautyType, int value) {
        mRecordController.setBeautyValue(beautyType, value);
    }

    @Override
    public void setBeautyValue(BeautyType beautyType, float[] values) {
        if (mRecordController != null) {
            mRecordController.setBeautyValue(beautyType, values);
        }
    }

    /**
     * Turns a function name into a message map with LuaMessageHelper, then sends that map through
     * the HashMap overload below. Both paths end in the same controller call.
     */
    @Override
    public void sendMessage2Lua(String functionName) {
        sendMessage2Lua(LuaMessageHelper.getLuaMessageByType(functionName));
    }

    /**
     * Passes the raw map to the controller without changing it here. The map's keys and values are
     * whatever the caller or LuaMessageHelper built.
     */
    @Override
    public void sendMessage2Lua(HashMap luaMessage) {
        mRecordController.sendMessage2Lua(luaMessage);
    }


    public int getPreviewWidth() {
        return mRecordController.getPreviewWidth();
    }

    public int getPreviewHeight() {
        return mRecordController.getPreviewHeight();
    }

    /**
     * Protected, so only subclasses and classes in this package can force which camera face the
     * controller uses.
     */
    protected void setCameraFace(boolean isFront) {
        mRecordController.setCameraFace(isFront);
    }

    // 切换前后摄像头
    @Override
    public void switchCamera() {
        // Unlike ICamera.switchCamera, this returns nothing. The controller's onCameraChange
        // handles the switch, and any result must come from its callbacks.
        mRecordController.onCameraChange();
    }

    @Override
    public boolean isFrontCamera() {
        return mRecordController.isFrontCamera();
    }

    public void surfaceCreateFollowRecord() {
        mRecordController.surfaceCreateFollowRecord();
    }

    /**
     * The listener is handed to the controller, which owns the SurfaceTexture that produces
     * frames.
     */
    public void setOnFrameAvailable(SurfaceTexture.OnFrameAvailableListener frameAvailable) {
        mRecordController.setOnFrameAvailable(frameAvailable);
    }

    /**
     * Gives the controller the view it renders into, as opposed to setOnFrameAvailable, which only
     * hooks frame arrival.
     */
    public void setGLSurfaceView(GLSurfaceView glSurfaceView) {
        mRecordController.setGLSurfaceView(glSurfaceView);
    }

    /**
     * Lifecycle calls map to the controller's onResume, onPause and onDestroy and should follow
     * the host screen's lifecycle in that order.
     */
    public void resume() {
        mRecordController.onResume();
    }

    public void pause() {
        mRecordController.onPause();
    }

    public void destroy() {
        mRecordController.onDestroy();
    }

    /**
     * Returns whether the controller consumed the touch, so the caller can decide whether the
     * event goes on to other handlers.
     */
    public boolean onTouchRecordVideo(MotionEvent event) {
        return mRecordController.onTouchRecordVideo(event);
    }

    @Override
    public void setSpeed(float speed) {
        mRecordController.setSpeed(speed);
    }

    public float getSpeed() {
        return mRecordController.getSpeed();
    }

    @Override
    public boolean isPreviewing() {
        return mRecordController.isPreviewing();
    }

    /**
     * 设置实时水印
     */
    public void setWaterMarkEnable(boolean enable) {
        if (mRecordController != null) {
            mRecordController.setWaterMarkEnable(enable);
        }
    }

    /**
     * 水印数据
     */
    public void setWaterMarkData(WaterMarkData data) {
        if (mRecordController != null) {
            mRecordController.setWaterMarkData(data);
        }
    }

    /**
     * Despite its name, this sets the controller's output directory. It returns the controller's
     * boolean answer on whether that directory was accepted.
     */
    public boolean setVideoPath(String path  ) {
        return  mRecordController.setOutputDir(path);
    }

    public boolean setPhotoStickerEffect(LocalAlbumInfo localAlbumInfo) {
        return mRecordController.setPhotoStickerEffect(localAlbumInfo);
    }

    /**
     * This overload passes an explicit photo width and height, while the single-argument takePhoto
     * leaves the size to the controller.
     */
    public void takePhoto(int width, int height, IOnTakePhotoListener listener) {
        mRecordController.takePhoto(width, height, listener);
    }

    /**
     * Initialises with an explicit frame size, a front-camera flag and an error message string,
     * all given to the controller together with the camera.
     */
    public void init( ICamera camera, int width, int height, boolean isUseFront, String errorMsg ) {
         mRecordController.init(camera, width, height, isUseFront, errorMsg);
    }

    /**
     * Alternative initialisation that selects the camera by facing instead of by frame size.
     */
    public void init(ICamera camera, int cameraFacing, boolean isUseFront) {
        mRecordController.init(camera, cameraFacing, isUseFront);
    }

    public void updateFollowRecordStatus( int screenStatus ) {
        mRecordController.updateFollowRecordStatus(screenStatus);
    }

    /**
     * Supplies the follow-video data together with a callback whose type is nested in
     * FollowRecordController. Events from that controller reach the caller through it.
     */
    public void setFollowRecord(VideoFollowData videoFollowData, FollowRecordController.FollowRecordCallBack followRecordCallBack) {
        mRecordController.setFollowRecord(videoFollowData,followRecordCallBack);
    }

    // 设置初始滤镜路径
    public void setInitFilterPath(String path) {
        if (mRecordController != null) {
            mRecordController.setInitFilterPath(path);
        }
    }

    public String getCameraErrorInfo() {
        return mRecordController.getCameraErrorInfo();
    }

    public boolean isRecording() {
        return mRecordController.isRecording();
    }

    public void setCameraSize(int width, int height) {
        mRecordController.setCameraSize(width, height);
    }

    public void setMakeup(Makeup makeup) {
        mRecordController.setMakeup(makeup);
    }

    /**
     * Sets remote and local mirroring in one call, while the two methods below set the RTC and
     * RTMP remote flips separately.
     */
    @Override
    public void setFlip(boolean isRemote, boolean isLocal) {
        mRecordController.setFlip(isRemote, isLocal);
    }

    @Override
    public void setRtcRemoteFlip(boolean isFlip) {
        mRecordController.setRtcRemoteFlip(isFlip);
    }

    @Override
    public void setRtmpRemoteFlip(boolean isFlip) {
        mRecordController.setRtmpRemoteFlip(isFlip);
    }

    public void setDuMixCallback(DuMixCallback callback) {
        mRecordController.setDuMixCallback(callback);
    }

    @Override
    public void setTemplateEffect(TemplateInfo template) {
        mRecordController.setTemplateEffect(template);
    }

    @Override
    public boolean setStickerEffect(Sticker effect, String stickerTab) {
        return mRecordController.setStickerEffect(effect, stickerTab);
    }

    /**
     * Shares the same controller target, setCaptureFamilyImageResult, with setFamilyImageResult
     * below, so both names have the same effect.
     */
    public void setCaptureImageResult(Object[] imageResult) {
        if (mRecordController != null) {
            mRecordController.setCaptureFamilyImageResult(imageResult);
        }
    }

    public void setNeedFace() {
        if (mRecordController != null) {
            mRecordController.setNeedFace();
        }
    }

    public void setTextureReader(ITextureReader reader) {
        mRecordController.setTextureReader(reader);
    }

    public void setFamilyImageResult(Object[] imageResult) {
        if (mRecordController != null) {
            mRecordController.setCaptureFamilyImageResult(imageResult);
        }
    }

    /**
     * Starts a capture through the AR path in the controller. The result comes back through
     * callbacks, not as a return value.
     */
    public void captureByAr() {
        mRecordController.captureByAr();
    }

    public void startFollowVideo() {
        if (mRecordController != null) {
            mRecordController.startFollowVideo();
        }
    }

    public  void pauseFollowVideo(){
        if (mRecordController != null) {
            mRecordController.pauseFollowVideo();
        }
    }

    /**
     * The position is a long that the controller uses to seek the follow video.
     * getFollowVideoPosition reads it back the same way.
     */
    public void seekFollowVideo(long position) {
        if (mRecordController != null) {
            mRecordController.seekFollowVideo(position);
        }
    }

    public void setFollowVideoFocused( boolean isVideoFocused ){
        if (mRecordController != null) {
            mRecordController.setFollowVideoFocused(isVideoFocused);
        }
    }
    /**
     * Reads back the focus flag that setFollowVideoFocused writes.
     */
    public boolean getFollowVideoFocused(  ){
        if (mRecordController != null) {
            return mRecordController.getFollowVideoFocused();
        }
        return false;
    }

    public boolean isSameStyleVideoClose(){
        return mRecordController.isSameStyleVideoClose();
    }

    public void setFamilyUploadMode( boolean mode ){
        mRecordController.setFamilyUploadMode( mode );
    }

    /**
     * Video ratio is a float held by the controller and written by setVideoRatio below.
     */
    public float getVideoRatio() {
        if (mRecordController != null) {
            return  mRecordController.getVideoRatio();
        }
        return 0f;
    }

    public void setVideoRatio( float ratio ) {
        if (mRecordController != null) {
            mRecordController.setVideoRatio( ratio );
        }
    }

    public String getStickerTab(){
        return  mRecordController.getStickerTab();
    }

    public Sticker getStickerEffect(){
        return  mRecordController.getStickerEffect();
    }

    public void setCaseReset(){
        if (mRecordController != null) {
            mRecordController.setCaseReset();
        }
    }

    /**
     * Touch handling for the follow video is split over two entry points, each returning whether
     * the controller consumed the event.
     */
    public boolean onTouchFollowVideo(MotionEvent event) {
        return mRecordController.onTouchFollowVideo(event);
    }
    public boolean onTouchHandleFollowVideo(MotionEvent event) {
        return mRecordController.onTouchHandleFollowVideo(event);
    }

    public void setFollowVolume( float  volume ) {
        if (mRecordController != null) {
            mRecordController.setFollowVolume( volume );
        }
    }

    public void setFollowVideoLoop( boolean isVideoLoop ) {
        if (mRecordController != null) {
            mRecordController.setFollowVideoLoop( isVideoLoop );
        }
    }

    /**
     * Touch handling for the small overlay window, with the same boolean consumed result as the
     * other touch methods.
     */
    public boolean onTouchSmallWindow(MotionEvent event) {
        return mRecordController.onTouchSmallWindow( event );
    }

    public boolean isQualityToolAvailable() {
        if (mRecordController != null) {
            return mRecordController.isQualityToolAvailable();
        }
        return false;
    }

    //人脸检测区域
    public void setCheckFaceArea( float[] mCheckFaceArea){
        // The array is forwarded as given, and this method checks neither its length nor its
        // values.
        mRecordController.setCheckFaceArea( mCheckFaceArea );
    }

    //捕获区域
    public void setCaptureArea( float[] mCaptureArea) {
        mRecordController.setCaptureArea( mCaptureArea );
    }

    //曲线
    public void setCurve( List<List<Point>> curve ) {
        // Curve data is a list of point lists, passed through to the controller unchanged.
        mRecordController.setCurve(curve);
    }

    public void setSampleFrameSwitch(boolean isDrawSampleFrame) {
        mRecordController.setSampleFrameSwitch(isDrawSampleFrame);
    }

    public void setAudioSource( int audioSource ) {
        if (mRecordController != null) {
            mRecordController.setAudioSource( audioSource );
        }
    }

    public boolean isInitialized() {
        return mRecordController.isInitialized();
    }

    /**
     * The result is true only when the controller reports that the follow video is playing.
     */
    public boolean isFollowVideoPlaying() {
        return mRecordController != null && mRecordController.isFollowVideoPlaying();
    }

    public long getFollowVideoPosition() {
        if( mRecordController != null) {
            return mRecordController.getFollowVideoPosition();
        }
        return 0L;
    }

    public int[] getFollowVideoWindowSize() {
        return mRecordController.getFollowVideoWindowSize();
    }

    /**
     * Start and stop each return the controller's boolean result, and isRecording reports the
     * current state.
     */
    public boolean startRecording() {
        return mRecordController.startRecording();
    }

    public boolean stopRecording() {
        return mRecordController.stopRecording();
    }

    /**
     * Passes the override flag for default parameters straight to the controller.
     */
    public void setOverrideDefaultParm(boolean isOverride) {
        mRecordController.setOverrideDefaultParm(isOverride);
    }

    /**
     * Lua消息相关回调
     */
    public interface OnLuaMsgCallback {
        /**
         * 美颜使用状态的变更
         */
        void onBeautyEnableChanged(BeautyEnableStatus status);

        /**
         * 发送Lua脚本的数据
         */
        void onLuaMessage(HashMap<String, Object> data);

        /**
         * 切换美颜男女
         */
        void onChangeGender(boolean isMale);
    }

    @Override
    public void setUseFaceFocus(boolean enable) {

    }

    public void loadCaseForQualityDebug(String path) {

    }

    public void setRecordRawVideoSwitchForDebug( boolean recordRawVideo ) {

    }

    public void setQulityToolSwitchForDebug( boolean isAvailable ) {

    }

    public void sendMeesage2LuaForVideoQualityDebug(String s, float proportion) {

    }

    public void sendMeesage2LuaForVideoQualityDebug(HashMap message) {

    }

    public void setLutFilterForDebug( String s ) {

    }
}
