package com.pribero.shouhulife.capture.preview.view;

public class AspectGLSurfaceView {
}
