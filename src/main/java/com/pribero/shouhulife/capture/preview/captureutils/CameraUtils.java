package com.pribero.shouhulife.capture.preview.captureutils;

public class CameraUtils {
}
