// Stand-in for SVGAPlayer (a renderer, not served): a loaded .svga file - its canvas size, frame
// rate, frame count and its images (bitmaps by key). The sprites' per-frame moves are not kept;
// the stand-in shows a still.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class SVGAVideoEntity {
    private final double videoWidth;
    private final double videoHeight;
    private final int fps;
    private final int frames;
    private final Map<String, Bitmap> images;

    SVGAVideoEntity(double videoWidth, double videoHeight, int fps, int frames, Map<String, Bitmap> images) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.fps = fps;
        this.frames = frames;
        this.images = new LinkedHashMap<>(images);
    }

    public double getVideoWidth() {
        return videoWidth;
    }

    public double getVideoHeight() {
        return videoHeight;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public Map<String, Bitmap> getImages() {
        return images;
    }
}
