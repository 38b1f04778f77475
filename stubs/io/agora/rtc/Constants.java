// Stand-in for Agora RTC's constants (the engine is a host that can't be had here): the channel
// profile and client roles that the live room and the live service set.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
