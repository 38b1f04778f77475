/*
 * Holds one watermark's settings as plain state for the drawing code. Each constructor sets one
 * picture source, either a resource id or a file path, plus the position; a bitmap can be attached
 * later with setBitmap. The size stays 0x0 until setSize is called; alpha and scale start at 1 and
 * rotation at 0.
 */
package com.baidu.ugc.editvideo.data;

import android.graphics.Bitmap;

/**
 * A watermark drawn over the recorded video: its picture (resource, file or bitmap), position as a
 * fraction of the frame (0-1), size, alpha, scale and rotation.
 */
public class WaterMarkData {
    /**
     * The path constructor leaves this 0, and the resource constructor leaves picPath null.
     */
    private int resId;
    private String picPath;
    private Bitmap bitmap;
    private float posX;
    private float posY;
    private int width;
    private int height;
    private float alpha = 1f;
    private float scale = 1f;
    private float rotate;

    public WaterMarkData(int resId, float posX, float posY) {
        this.resId = resId;
        this.posX = posX;
        this.posY = posY;
    }

    public WaterMarkData(String picPath, float posX, float posY) {
        this.picPath = picPath;
        this.posX = posX;
        this.posY = posY;
    }

    public int getResId() { return resId; }
    public String getPicPath() { return picPath; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
    public float getPosX() { return posX; }
    public float getPosY() { return posY; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    /**
     * Sets both sides in one call; width and height have no separate setters.
     */
    public void setSize(int width, int height) { this.width = width; this.height = height; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
    public float getRotate() { return rotate; }
    public void setRotate(float rotate) { this.rotate = rotate; }
}
