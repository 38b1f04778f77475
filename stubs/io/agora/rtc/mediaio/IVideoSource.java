// Stand-in for the Agora RTC SDK (not served): a custom video source given to
// RtcEngine.setVideoSource. The engine initialises it with a consumer, starts it while in a
// channel, stops it on leave and disposes of it when replaced or destroyed.
package io.agora.rtc.mediaio;

public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();
}
