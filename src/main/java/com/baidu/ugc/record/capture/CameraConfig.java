package com.baidu.ugc.record.capture;

import android.hardware.Camera;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera settings shared by the camera wrappers: the antibanding fix for one device model (as the
 * app's capture.preview.camera.CameraConfig has it) and the preview sizes the camera offered.
 */
public class CameraConfig {
    /**
     * Read once when the class loads, so it is true only on that one device model.
     */
    public static boolean sIsFixAntibanding = "Lenovo K520".equals(Build.MODEL);
    private static final List<int[]> sCameraSizes = new ArrayList<>();

    /** Remembers the supported preview sizes (width, height). */
    public static void setCamerSize(List<Camera.Size> sizes) {
        // Cleared before the null check, so a null list leaves no sizes rather than the previous
        // ones.
        sCameraSizes.clear();
        if (sizes == null) {
            return;
        }
        for (Camera.Size s : sizes) {
            sCameraSizes.add(new int[]{s.width, s.height});
        }
    }

    public static List<int[]> getCameraSizes() {
        // A new list each call, but the int[] entries are shared, so callers must not change them.
        return new ArrayList<>(sCameraSizes);
    }
}
