// Stand-in for Agora's sample capture kit (io.agora.kit.media, not a served artifact): the
// camera capture manager. VideoCallActivity and OneLiveActivity build one where they start their
// capture (initBaiDu); camera off/on and the camera switch drive it. It only keeps whether capture
// runs and which camera faces.
package io.agora.kit.media;

import android.content.Context;

public class VideoManager {
    private boolean capturing = true; // built where the activity's capture starts
    private boolean frontCamera = true;

    public VideoManager(Context context) {
    }

    public void startCapture() {
        capturing = true;
    }

    public void stopCapture() {
        capturing = false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }
}
