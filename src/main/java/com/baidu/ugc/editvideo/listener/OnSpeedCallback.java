package com.baidu.ugc.editvideo.listener;

/** Receives a new recording speed (1.0 = normal). */
public interface OnSpeedCallback {
    /**
     * A ratio to normal speed, so 1.0 leaves timing unchanged.
     */
    void setSpeed(float speed);
}
