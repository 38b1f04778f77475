/*
 * Holds a device-specific switch that is true only when the running phone reports one particular
 * model name.
 */
package com.pribero.shouhulife.capture.preview.camera;

import android.os.Build;

public class CameraConfig {
    protected static boolean sIsFixAntibanding = "Lenovo K520".equals(Build.MODEL);
}
