// Stand-in for the Agora RTC SDK (not served): a custom renderer of a remote stream, given to
// RtcEngine.setRemoteVideoRenderer. No remote frames exist in this stand-in.
package io.agora.rtc.mediaio;

public interface IVideoSink {
    int getBufferType();

    int getPixelFormat();
}
