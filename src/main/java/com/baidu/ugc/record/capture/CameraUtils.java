/*
 * Static helpers that set up an android.hardware.Camera for preview and map its coordinates onto
 * the screen. The fps and size choosers read the supported lists from Camera.Parameters and write
 * the chosen value back into that same Parameters object, so the caller still has to apply those
 * parameters to the camera. Every orientation helper combines the sensor orientation from
 * Camera.getCameraInfo with a display rotation and mirrors the result for front-facing cameras.
 * prepareMatrix builds on determineDisplayOrientation. The int-rotation overload of
 * setCameraDisplayOrientation also stores its input angle and its output in two public static
 * fields that other code can read later.
 */
package com.baidu.ugc.record.capture;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;

import com.baidu.ugc.utils.ScreenUtil;

import java.util.List;

public class CameraUtils {
    private final static String TAG = "CameraUtils";

    /**
     * 从相机支持的固定帧率中找出一个用做预览
     *
     * @param camera            相机参数
     * @param previewFrameRate  预览帧率
     * @return 预览帧率
     */
    public static int chooseFixedPreviewFps(Camera.Parameters camera, int previewFrameRate) {
        // Each entry is a [min, max] pair in Camera.Parameters units, which are frames per second
        // times 1000, so previewFrameRate must use the same units to match, e.g. 30000 for 30 fps.
        List<int[]> supportedPreviewFpsRange = camera.getSupportedPreviewFpsRange();

        // 遍历所有帧率范围，寻找一个最小、最大值都为给定帧率
        for (int[] entry : supportedPreviewFpsRange) {
            // Only a fixed range whose min and max both equal the request is accepted; a range
            // such as [15000, 30000] never matches, even when it contains the request.
            if ((entry[0] == entry[1]) && (entry[0] == previewFrameRate)) {
                camera.setPreviewFpsRange(entry[0], entry[1]);
                return entry[0];
            }
        }
        // 否则，根据当前帧率区间估算一个帧率，不修改参数
        int[] temp = new int[2];
        // On this fallback path the parameters are not modified; the current range is only read to
        // produce an estimate.
        camera.getPreviewFpsRange(temp);
        int guess;
        // 无可变帧率 这时temp[0]=temp[1]=固定帧率
        if (temp[0] == temp[1]) {
            guess = temp[0];
        } else {
            // For a variable range the estimate is half of the maximum, e.g. [15000, 30000] yields
            // 15000.
            guess = temp[1] / 2;
        }
        Log.d(TAG, "Couldn't find match for " + previewFrameRate + ", using " + guess);
        return guess;
    }

    /**
     * 选择合适的预览尺寸.
     * <p>
     * 找不到完全匹配的尺寸时，退回相机首选的视频预览尺寸.
     *
     * @param camera               相机参数
     * @param desiredPreviewWidth  请求的宽.
     * @param desiredPreviewHeight 请求的高.
     */
    public static void choosePreviewSize(Camera.Parameters camera, int desiredPreviewWidth,
                                         int desiredPreviewHeight) {
        // This is read before the search so that the fallback at the end can use it; when it is
        // null and no exact match exists, the preview size is left unchanged.
        Camera.Size preferred = camera.getPreferredPreviewSizeForVideo();
        if (preferred != null) {
            Log.d(TAG, "Camera preferred preview size for video is " +
                    preferred.width + "x" + preferred.height);
        }

        for (Camera.Size size : camera.getSupportedPreviewSizes()) {
            // Only an exact width and height match is applied; a request for 1280x720 is not met
            // by 720x1280 or by any nearby size.
            if (size.width == desiredPreviewWidth && size.height == desiredPreviewHeight) {
                camera.setPreviewSize(desiredPreviewWidth, desiredPreviewHeight);
                return;
            }
        }

        Log.w(TAG, "Unable to set preview size to " + desiredPreviewWidth + "x" +
                desiredPreviewHeight);
        // 退回首选尺寸
        if (preferred != null) {
            camera.setPreviewSize(preferred.width, preferred.height);
        }
    }

    /**
     * 从支持的帧率中选择最接近目标帧率的范围
     */
    public static int[] closetFramerate(Camera.Parameters camera, float targetFramerate) {
        int[] closestRange;
        int measure;
        // Scaled by 1000 to match the units of the fps ranges; the int casts below truncate, so
        // 29.97 becomes 29970.
        targetFramerate *= 1000;
        List<int[]> listSupportFpsRates = camera.getSupportedPreviewFpsRange();
        // Assumes at least one supported range exists; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        closestRange = listSupportFpsRates.get(0);
        for (int index = 0; index < listSupportFpsRates.size(); index++) {
            int[] fpsRates = listSupportFpsRates.get(index);

            Log.e(TAG, "supported preview pfs min " + fpsRates[0] + " max " + fpsRates[1]);

            // Only the maximum of each range is compared with the target; the minimum is used only
            // to break ties.
            measure = Math.abs(fpsRates[1] - (int) targetFramerate);

            int closestMeasure = Math.abs(closestRange[1] - (int) targetFramerate);
            // When two ranges are equally close, the one with the higher minimum wins, e.g. for
            // target 30 both [15000, 30000] and [30000, 30000] have distance 0, and the fixed
            // [30000, 30000] is kept.
            if (measure < closestMeasure || measure == closestMeasure && closestRange[0] < fpsRates[0])
                closestRange = fpsRates;
        }
        return closestRange;
    }

    /**
     * 确定相机预览的方向
     *
     * @param degrees 屏幕旋转角度
     * @param cameraId 相机ID
     * @return 返回相对于自然取向的旋转角度
     * (e.g. 0 for normal portrait, 90 for swapped landscape, etc.)
     */
    public static int determineDisplayOrientation(int degrees, int cameraId) {
        // Stays 0 if getCameraInfo throws, so an invalid camera id gives an unrotated preview
        // instead of an exception.
        int rotate = 0;
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);

            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // 前置摄像头，对镜像和旋转。
                rotate = (cameraInfo.orientation + degrees) % 360;
                // The front image is mirrored, so the summed angle is negated modulo 360, e.g.
                // sensor 270 with display 0 gives 270 and then 90.
                rotate = (360 - rotate) % 360;  // mirror
            } else {  // 后置相机
                // Adding 360 before the modulo keeps the result non-negative, e.g. sensor 90 with
                // display 270 gives (90 - 270 + 360) % 360 = 180.
                rotate = (cameraInfo.orientation - degrees + 360) % 360;
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "RuntimeException:" + e);
        }
        return  rotate;
    }

    /**
     * 确定相机预览的方向
     *
     * @param activity 相机使用的activity
     * @param cameraId 相机ID
     * @return 返回相对于自然取向的旋转角度
     * (e.g. 0 for normal portrait, 90 for swapped landscape, etc.)
     */
    public static int determineDisplayOrientation(Activity activity, int cameraId) {
        int rotate = 0;
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
            // Uses the same formula as the int overload, but the angle comes from the activity's
            // current display rotation.
            int degrees = getRotationAngle(activity);

            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // 前置摄像头，对镜像和旋转。
                rotate = (cameraInfo.orientation + degrees) % 360;
                rotate = (360 - rotate) % 360;  // mirror
            } else {  // 后置相机
                rotate = (cameraInfo.orientation - degrees + 360) % 360;
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "RuntimeException:" + e);
        }
        return  rotate;
    }
    /**
     * Written only by the int-rotation setCameraDisplayOrientation: the display angle in degrees
     * that it last used.
     */
    public static int degreees = 0;
    /**
     * The orientation that the same method last passed to Camera.setDisplayOrientation.
     */
    public static int result = 0;
    /**
     * The degrees parameter takes a Surface.ROTATION_* constant (0 to 3), not an angle; the switch
     * converts it to 0, 90, 180 or 270.
     */
    public static void setCameraDisplayOrientation(int degrees, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = degrees;

        // Any value other than the four constants falls to 0, so passing an angle such as 90 here
        // is treated like ROTATION_0.
        switch (rotation) {
        case Surface.ROTATION_0:
            degrees = 0;
            break;
        case Surface.ROTATION_90:
            degrees = 90;
            break;
        case Surface.ROTATION_180:
            degrees = 180;
            break;
        case Surface.ROTATION_270:
            degrees = 270;
            break;
        default:
            degrees = 0;
            break;
        }

        // This local shadows the static field, which is why the assignments below qualify the
        // field with the class name.
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        CameraUtils.degreees = degrees;
        CameraUtils.result = result;
        camera.setDisplayOrientation(result);
    }
    /**
     * 为给定的相机预览方向计算矩阵。
     *
     * @param activity 相机使用的activity
     * @param cameraId 相机ID
     * @param outMatrix 输出矩阵
     */
    public static void prepareMatrix(Activity activity, int cameraId,
                                     Matrix outMatrix) {
        // 相机图像被镜像。翻转水平方向，使其与前置摄像头一致
        boolean mirror = (1 == cameraId);
        // Camera id 1 is treated as the mirrored camera without checking which way it faces;
        // setScale resets the matrix, so any earlier content of outMatrix is discarded.
        outMatrix.setScale(mirror ? -1 : 1, 1);

        // 适应旋转方向
        int rotation = determineDisplayOrientation(activity, cameraId);
        // Each post call applies after the steps before it: mirror, rotate, scale, translate. For
        // example, on a 1080x1920 screen with id 0 and rotation 0, (-1000, -1000) scales by 0.54
        // and 0.96 to (-540, -960) and the translate moves it to (0, 0), while (1000, 1000) lands
        // at (1080, 1920).
        outMatrix.postRotate(rotation);

        // 映射坐标范围为[-1000, 1000]
        outMatrix.postScale(ScreenUtil.getScreenWidth() / 2000f, ScreenUtil.getScreenHeight() / 2000f);

        // 最终映射坐标在屏幕正中
        outMatrix.postTranslate(ScreenUtil.getScreenWidth()  / 2f, ScreenUtil.getScreenHeight() / 2f);
    }

    /**
     * Same pipeline as the Activity overload; degrees goes straight to
     * determineDisplayOrientation(int, int), so it must already be an angle, not a Surface
     * constant.
     */
    public static void prepareMatrix(int degrees, int cameraId,
                                     Matrix outMatrix) {
        // 相机图像被镜像。翻转水平方向，使其与前置摄像头一致
        boolean mirror = (1 == cameraId);
        outMatrix.setScale(mirror ? -1 : 1, 1);

        // 适应旋转方向
        int rotation = determineDisplayOrientation(degrees, cameraId);
        outMatrix.postRotate(rotation);

        // 映射坐标范围为[-1000, 1000]
        outMatrix.postScale(ScreenUtil.getScreenWidth() / 2000f, ScreenUtil.getScreenHeight() / 2000f);

        // 最终映射坐标在屏幕正中
        outMatrix.postTranslate(ScreenUtil.getScreenWidth()  / 2f, ScreenUtil.getScreenHeight() / 2f);
    }

    /**
     * 将RectF转换为Rect，确保区域不更改.
     *
     * @param rectF 输入的RectF
     * @param rect  输出的Rect
     */
    public static void rectFToRect(RectF rectF, Rect rect) {
        // Each edge is rounded on its own with Math.round, which rounds halves upward, so 10.5
        // becomes 11 and -10.5 becomes -10; the width can therefore differ by one from the rounded
        // float width.
        rect.left = Math.round(rectF.left);
        rect.top = Math.round(rectF.top);
        rect.right = Math.round(rectF.right);
        rect.bottom = Math.round(rectF.bottom);
    }

    /**
     * The max check runs first, so when min exceeds max, values above max return max, e.g.
     * clamp(5, 10, 0) returns 0.
     */
    public static int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }

        if (x < min) {
            return min;
        }
        return x;
    }

    /**
     * 获取变焦最大值，不支持变焦时返回-1
     */
    public static int getMaxZoom(Camera.Parameters params) {
        // -1 covers three cases: null parameters, no zoom support, or any exception thrown while
        // querying.
        if (params == null) {
            return -1;
        } else {
            try {
                return !params.isZoomSupported() ? -1 : params.getMaxZoom();
            } catch (Exception e) {
                Log.e(TAG, "Exception:" + e);
                return -1;
            }
        }
    }

    /**
     * 获取屏幕旋转角（0，90，180，270）
     *
     * @param activity 获取旋转角的activity
     * @return 旋转角度
     */
    public static int getRotationAngle(Activity activity) {
        int rotationAngle = 0;
        // Surface.ROTATION_* constants run from 0 to 3; any other value leaves the angle at 0.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch(rotation) {
            case Surface.ROTATION_0:
                rotationAngle = 0;
                break;
            case Surface.ROTATION_90:
                rotationAngle = 90;
                break;
            case Surface.ROTATION_180:
                rotationAngle = 180;
                break;
            case Surface.ROTATION_270:
                rotationAngle = 270;
                break;
        }
        return rotationAngle;
    }

    /**
     * 设置相机预览的显示方向
     *
     * @param activity 设置旋转角的activity
     * @param cameraId  相机id
     * @param camera  相机对象
     */
    public static void setCameraDisplayOrientation(Activity activity,
                                                   int cameraId, Camera camera) {
        // Same computation as the int-rotation overload, except that the rotation is read from the
        // activity and the static fields are not updated.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = getRotationAngle(activity);

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }
}
