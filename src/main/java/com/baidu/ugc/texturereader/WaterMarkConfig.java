/*
 * Describes a watermark image: its file path, its pixel size and where it sits in the output
 * frame. Placement is stored either as a LOCATION corner or as fractional coordinates.
 * getWaterMarkPosX and getWaterMarkPosY turn that placement into a pixel offset based on the
 * output size. The output size must be set through setOutputWidth and setOutputHeight before those
 * getters are used, because neither constructor sets it.
 */
package com.baidu.ugc.texturereader;

public class WaterMarkConfig {
    private enum SIZE {
        SMALL,
        MEDIUM,
        LARGE
    }

    public enum LOCATION {
        LEFT_TOP,
        RIGHT_TOP,
        LEFT_BOTTOM,
        RIGHT_BOTTOM
    }

    public String mWaterMarkPath;
    public SIZE mSize;
    private int mWidth;
    private int mHeight;
    private int mOutputWidth;
    private int mOutputHeight;

    public LOCATION mLocation;
    private float mPostionX;
    private float mPostionY;

    private SIZE getSize() {
        return mSize;
    }

    private void setSize(SIZE size) {
        mSize = size;
    }

    public String getWaterMarkPath() {
        return mWaterMarkPath;
    }

    public void setWaterMarkPath(String waterMarkPath) {
        mWaterMarkPath = waterMarkPath;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public LOCATION getLocation() {
        return mLocation;
    }

    public void setOutputWidth(int outputWidth) {
        this.mOutputWidth = outputWidth;
    }

    public void setOutputHeight(int outputHeight) {
        this.mOutputHeight = outputHeight;
    }

    /**
     * Corners map to fractions that the position getters invert: LEFT_TOP is (1, 1) and yields
     * offset (0, 0), and RIGHT_BOTTOM is (0, 0). A null location throws NullPointerException from
     * the switch.
     */
    public void setLocation(LOCATION location) {
        mLocation = location;
        switch (location) {
            case LEFT_TOP:
                mPostionX = 1f;
                mPostionY = 1f;
                break;
            case LEFT_BOTTOM:
                mPostionX = 1f;
                mPostionY = 0f;
                break;
            case RIGHT_TOP:
                mPostionX = 0f;
                mPostionY = 1f;
                break;
            case RIGHT_BOTTOM:
                mPostionX = 0f;
                mPostionY = 0f;
                break;
        }
    }

    public float getPostionX() {
        return mPostionX;
    }

    public float getPostionY() {
        return mPostionY;
    }

    /**
     * 设置水印图位置,坐标系左下角为(0,0) 右上角为(1.0f,1.0f)
     *
     * @param postionX 水印图x坐标
     * @param postionY 水印图y坐标
     */
    public void setPosition(float postionX, float postionY) {
        boolean yInRange = postionY >= 0f && postionY <= 1.0f;
        boolean xInRange = postionX >= 0f && postionX <= 1.0f;
        if (!yInRange && !xInRange) {
            throw new IllegalArgumentException("position must be [0.0, 1.0]");
        } else {
            mPostionX = postionX;
            mPostionY = postionY;
            // A custom point clears the named corner, so getLocation returns null afterwards.
            mLocation = null;
        }

    }

    public int getWaterMarkPosX() {
        // The offset is (output - width) * (1 - fraction), truncated: output 720, width 100, x 0.5
        // gives 620 - 310 = 310. Before setOutputWidth the output is 0 and the result is negative,
        // e.g. -100 for x 0.
        int waterMarkPosX = mOutputWidth - mWidth;
        return waterMarkPosX - (int)(waterMarkPosX * getPostionX());
    }

    public int getWaterMarkPosY() {
        int waterMarkPosY = mOutputHeight - mHeight;
        // Same rule vertically: y 1 gives 0, and y 0 gives the output height minus the watermark
        // height.
        return waterMarkPosY - (int)(waterMarkPosY * getPostionY());
    }

    public WaterMarkConfig(String waterMarkPath, int width, int height, LOCATION location) {
        mWaterMarkPath = waterMarkPath;
        mWidth = width;
        mHeight = height;
        setLocation(location);
    }

    /**
     * Unlike the corner constructor, this one leaves the location null, because setPosition clears
     * it.
     */
    public WaterMarkConfig(String waterMarkPath, int width, int height, float postionX, float postionY) {
            mWaterMarkPath = waterMarkPath;
            mWidth = width;
            mHeight = height;
            setPosition(postionX, postionY);
    }
}
