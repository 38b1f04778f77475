/*
 * Holds the layout for mixing two video streams into one output frame and turns it into a pixel
 * width, height and offset for each window type. The window size and a fractional position come in
 * through a constructor; the position is given either as a LOCATION corner or as explicit
 * coordinates. The output size arrives later, through setOutputWidth and setOutputHeight. Both
 * output fields start at 0, so the getWindow* methods only give meaningful values after both
 * output setters have run. For PIC_IN_PIC, only the sub window takes its size and position from
 * the config; the master and base windows span the whole output.
 */
package com.baidu.ugc.texturereader;

public class MixStreamingConfig {
    /**
     * Every constructor overwrites this default with its own width argument, and the height
     * default below is overwritten the same way.
     */
    private int mWidth = DEFAULT_MIX_WINDOW_WIDTH;//默认180
    private int mHeight = DEFAULT_MIX_WINDOW_HEIGHT;//默认320
    /**
     * Public, so it can be reassigned directly without changing the stored fractions that the
     * position getters actually use.
     */
    public LOCATION mLocation = LOCATION.LEFT_TOP;
    /**
     * Fractions in [0, 1]. The position getters place the window at available * (1 - fraction), so
     * 0 puts it at the far edge and 1 at the origin.
     */
    private float mPositionX = 0.f;
    private float mPositionY = 0.5f;
    private MixTemplate mMixTemplate;
    private int mOutputWidth;
    private int mOutputHeight;

    public static final int DEFAULT_MIX_WINDOW_WIDTH = 180;
    public static final int DEFAULT_MIX_WINDOW_HEIGHT = 320;

    public enum LOCATION {
        LEFT_TOP,
        RIGHT_TOP,
        LEFT_BOTTOM,
        RIGHT_BOTTOM
    }

    /**
     * 混流类型
     */
    public enum  MixTemplate {
        /**
         * 横向混流，两边均分宽度
         */
        SIDE_BY_SIDE_H,

        /**
         * 画中画混流
         */
        PIC_IN_PIC
    }

    /**
     * 混流窗口
     */
    public enum WindowType {
        /**
         * 主窗口
         */
        MASTER_WINDOW,

        /**
         * 副窗口，主要针对画中画
         */
        SUB_WINDOW,

        /**
         * 底窗口
         */
        BASE_WINDOW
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

    public void setOutputWidth(int outputWidth) {
        this.mOutputWidth = outputWidth;
        // A negative window width means "derive from output": it becomes a third of the output
        // width, e.g. 720 gives 240. This happens only here, so the width must already be negative
        // when this is called.
        if (this.mWidth < 0) {
            this.mWidth = outputWidth / 3;
        }
    }

    public void setOutputHeight(int outputHeight) {
        this.mOutputHeight = outputHeight;
        // Same rule for the height; 1280 gives 426 because of integer division.
        if (this.mHeight < 0) {
            this.mHeight = outputHeight / 3;
        }
    }

    public MixTemplate getMixTemplate() {
        return mMixTemplate;
    }

    public LOCATION getLocation() {
        return mLocation;
    }

    /**
     * The corner is stored as fractions. LEFT_TOP is (1, 1) because the position getters invert
     * the fraction, which yields offset (0, 0). A null location throws NullPointerException from
     * the switch.
     */
    public void setLocation(LOCATION location) {
        mLocation = location;
        switch (location) {
            case LEFT_TOP:
                mPositionX = 1f;
                mPositionY = 1f;
                break;
            case LEFT_BOTTOM:
                mPositionX = 1f;
                mPositionY = 0f;
                break;
            case RIGHT_TOP:
                mPositionX = 0f;
                mPositionY = 1f;
                break;
            case RIGHT_BOTTOM:
                mPositionX = 0f;
                mPositionY = 0f;
                break;
        }
    }

    public float getPositionX() {
        return mPositionX;
    }

    public float getPositionY() {
        return mPositionY;
    }

    /**
     * 设置混流窗口位置,坐标系左下角为(0,0) 右上角为(1.0f,1.0f)
     *
     * @param positionX 窗口x坐标
     * @param positionY 窗口y坐标
     */
    public void setPosition(float positionX, float positionY) {
        boolean yInRange = positionY >= 0f && positionY <= 1.0f;
        boolean xInRange = positionX >= 0f && positionX <= 1.0f;
        if (!yInRange && !xInRange) {
            throw new IllegalArgumentException("position must be [0.0, 1.0]");
        } else {
            mPositionX = positionX;
            mPositionY = positionY;
            // A custom point does not match a named corner, so the location is cleared;
            // getLocation then returns null, even for (1, 1).
            mLocation = null;
        }

    }

    public MixStreamingConfig(MixTemplate mixTemplate, int width, int height) {
        mMixTemplate = mixTemplate;
        mWidth = width;
        mHeight = height;
        // Defaults to x 0 and y 0.5, which the position getters turn into the right edge,
        // vertically centred.
        setPosition(0f, 0.5f);
    }

    public MixStreamingConfig(MixTemplate mixTemplate, int width, int height, LOCATION location) {
        mMixTemplate = mixTemplate;
        mWidth = width;
        mHeight = height;
        setLocation(location);
    }

    public MixStreamingConfig(MixTemplate mixTemplate, int width, int height, float positionX, float positionY) {
        mMixTemplate = mixTemplate;
        mWidth = width;
        mHeight = height;
        setPosition(positionX, positionY);
    }

    /**
     * 根据窗口位置和混流模板来获取窗口的宽 具体根据模板中每个窗口分布来
     * @param windowType 窗口类型
     * @return 窗口宽
     */
    public int getWindowWidth(WindowType windowType) {
        // When no template matches, including a null template, the width is the full output width.
        int windowWidth = mOutputWidth;
        if (mMixTemplate == MixTemplate.SIDE_BY_SIDE_H) {
            switch (windowType) {
                case MASTER_WINDOW:
                case SUB_WINDOW:
                    // Side by side splits the output width in half, e.g. 720 gives 360 for both
                    // the master and the sub window.
                    windowWidth = mOutputWidth / 2;
                    break;
                case BASE_WINDOW:
                    windowWidth = mOutputWidth;
                default:
                    break;
            }
        } else if (mMixTemplate == MixTemplate.PIC_IN_PIC) {
            switch (windowType) {
                case MASTER_WINDOW:
                case BASE_WINDOW:
                    windowWidth = mOutputWidth;
                    break;
                case SUB_WINDOW:
                    // Only the picture-in-picture sub window uses the configured width; every
                    // other picture-in-picture window is full width.
                    windowWidth = mWidth;
                    break;
                default:
                    windowWidth = mOutputWidth;
            }
        }
        return windowWidth;
    }

    /**
     * 根据窗口位置和混流模板来获取窗口的高 具体根据模板中每个窗口分布来
     * @param windowType 窗口类型
     * @return 窗口高
     */
    public int getWindowHeight(WindowType windowType) {
        int windowHeight = mOutputWidth;
        if (mMixTemplate == MixTemplate.SIDE_BY_SIDE_H) {
            switch (windowType) {
                case MASTER_WINDOW:
                case SUB_WINDOW:
                    windowHeight = mHeight;
                    break;
                case BASE_WINDOW:
                    windowHeight = mOutputHeight;
                default:
                    break;
            }
        } else if (mMixTemplate == MixTemplate.PIC_IN_PIC) {
            switch (windowType) {
                case SUB_WINDOW:
                    // The picture-in-picture sub window uses the configured height; the master and
                    // base windows take the full output height.
                    windowHeight = mHeight;
                    break;
                case MASTER_WINDOW:
                case BASE_WINDOW:
                default:
                    windowHeight = mOutputHeight;
            }
        }
        return windowHeight;
    }

    /**
     * 根据窗口位置和混流模板来获取窗口的x坐标 具体根据模板中每个窗口分布来
     * @param windowType 窗口类型
     * @return 窗口x坐标
     */
    public int getWindowPosX(WindowType windowType) {
        int posX = 0;
        if (mMixTemplate == MixTemplate.SIDE_BY_SIDE_H) {
            switch (windowType) {
                case MASTER_WINDOW:
                    posX = 0;
                    break;
                case SUB_WINDOW:
                    // The sub window starts where the master's half ends, e.g. at 360 for a 720
                    // output.
                    posX = mOutputWidth / 2;
                    break;
                case BASE_WINDOW:
                    posX = 0;
                    break;
                default:
                    break;
            }
        } else if (mMixTemplate == MixTemplate.PIC_IN_PIC) {
            switch (windowType) {
                case SUB_WINDOW:
                    int availableX = mOutputWidth - mWidth;
                    // Example: output 720, width 180, x 0.25 gives available 540, then 540 - (int)
                    // 135.0 = 405; x 0 gives 540 and x 1 gives 0.
                    posX = availableX - (int) (availableX * getPositionX());
                    break;
                case MASTER_WINDOW:
                case BASE_WINDOW:
                default:
                    posX = 0;
            }
        }
        return posX;
    }

    /**
     * 根据窗口位置和混流模板来获取窗口的y坐标 具体根据模板中每个窗口分布来
     * @param windowType 窗口类型
     * @return 窗口y坐标
     */
    public int getWindowPosY(WindowType windowType) {
        int posY = 0;
        if (mMixTemplate == MixTemplate.SIDE_BY_SIDE_H) {
            switch (windowType) {
                case MASTER_WINDOW:
                case SUB_WINDOW:
                    int availableY = mOutputHeight - mHeight;
                    // Same inversion, applied vertically: output 1280, height 320, y 0.5 gives 960
                    // - 480 = 480. In side by side, the master and the sub window get this same y
                    // offset.
                    posY = availableY - (int) (getPositionY() * (mOutputHeight - mHeight));
                    break;
                case BASE_WINDOW:
                default:
                    posY = 0;
                    break;
            }
        } else if (mMixTemplate == MixTemplate.PIC_IN_PIC) {
            switch (windowType) {
                case SUB_WINDOW:
                    int availableY = mOutputHeight - mHeight;
                    posY = availableY - (int) (getPositionY() * (mOutputHeight - mHeight));
                    break;
                case MASTER_WINDOW:
                case BASE_WINDOW:
                default:
                    posY = 0;
            }
        }

        return posY;
    }
}
