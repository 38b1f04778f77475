// Stand-in for Agora's sample capture kit (not served): one captured camera frame (NV21 bytes).
package io.agora.kit.media.capture;

public class VideoCaptureFrame {
    public VideoCaptureFormat mFormat;
    public byte[] mImage;
    public int mRotation;

    public VideoCaptureFrame(VideoCaptureFormat format, byte[] image, int rotation) {
        mFormat = format;
        mImage = image;
        mRotation = rotation;
    }
}
