// Stand-in for Agora's sample capture kit (io.agora.kit.media, not a served artifact): the
// camera capture manager. The app declares one but never builds it; this stand-in only keeps
// whether capture runs and which camera faces.
package io.agora.kit.media;

import android.content.Context;

public class VideoManager {
    private boolean capturing;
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
