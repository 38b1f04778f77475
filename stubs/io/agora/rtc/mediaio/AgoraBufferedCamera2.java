// Stand-in for the Agora RTC SDK (not served): the SDK's Camera2 video source. The app only
// declares a field of this type; it captures nothing.
package io.agora.rtc.mediaio;

public class AgoraBufferedCamera2 {
}
