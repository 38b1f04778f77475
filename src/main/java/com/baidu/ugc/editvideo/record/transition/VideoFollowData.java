package com.baidu.ugc.editvideo.record.transition;

import java.io.Serializable;

/**
 * What a follow (duet) recording plays beside the camera: the video, how the two are laid out,
 * and the small window's place in preview and in the recorded frame.
 */
public class VideoFollowData implements Serializable {
    /** Layouts: camera big + video small, side by side, and same-style (video behind the camera). */
    public static final int FOLLOW_TYPE_BIG_SMALL = 1;
    /**
     * No is...FollowType helper exists for this type; compare with the constant.
     */
    public static final int FOLLOW_TYPE_BOTH_SCREEN = 2;
    public static final int FOLLOW_TYPE_SAME_STYLE = 3;

    private String mFollowRecordVideoPath;
    /**
     * A new instance is big-small until setFollowType is called.
     */
    private int mFollowType = FOLLOW_TYPE_BIG_SMALL;
    private int mOritation;
    private int mPreviewScaleType;
    private boolean mNeedSmallWindowWhiteEdge;

    /**
     * Two independent boxes for the small window: these four for the preview, the next four for
     * the recorded frame.
     */
    public int mPreviewSmallWindowX;
    public int mPreviewSmallWindowY;
    public int mPreviewSmallWindowWidth;
    public int mPreviewSmallWindowHeight;
    public int mRecordSmallWindowX;
    public int mRecordSmallWindowY;
    public int mRecordSmallWindowWidth;
    public int mRecordSmallWindowHeight;

    /**
     * Only type 1 counts; every other value, 0 included, gives false.
     */
    public static boolean isBigSmallFollowType(int type) {
        return type == FOLLOW_TYPE_BIG_SMALL;
    }

    public static boolean isSameStyleFollowType(int type) {
        return type == FOLLOW_TYPE_SAME_STYLE;
    }

    public String getFollowRecordVideoPath() { return mFollowRecordVideoPath; }
    public void setFollowRecordVideoPath(String path) { mFollowRecordVideoPath = path; }
    public int getFollowType() { return mFollowType; }
    public void setFollowType(int type) { mFollowType = type; }
    public int getOritation() { return mOritation; }
    public void setOritation(int oritation) { mOritation = oritation; }
    public int getPreviewScaleType() { return mPreviewScaleType; }
    public void setPreviewScaleType(int type) { mPreviewScaleType = type; }
    public boolean isNeedSmallWindowWhiteEdge() { return mNeedSmallWindowWhiteEdge; }
    public void setNeedSmallWindowWhiteEdge(boolean need) { mNeedSmallWindowWhiteEdge = need; }
}
