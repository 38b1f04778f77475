// Stand-in for the Agora RTC SDK (not served here): a local engine with no media and no network.
// Joining a channel succeeds at once and reports onJoinChannelSuccess through the handler given
// to create(); a video source set with setVideoSource is initialised and started while in the
// channel and its frames are taken and dropped. Nobody remote ever joins unless a test calls
// remoteUserJoined / remoteUserLeft. All callbacks arrive on the main thread.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.nio.ByteBuffer;

public class RtcEngine {

    private static RtcEngine sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private final long createdAt = System.currentTimeMillis();

    private String channel;
    private int localUid;
    private int clientRole = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
    private IVideoSource videoSource;
    private boolean sourceStarted;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** A new engine replaces one that was not destroyed. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        destroy();
        sInstance = new RtcEngine(handler);
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.stopSource();
            if (sInstance.videoSource != null) {
                sInstance.videoSource.onDispose();
                sInstance.videoSource = null;
            }
            sInstance.channel = null;
            sInstance = null;
        }
    }

    /** The view a remote (or local) stream is drawn in; nothing is ever drawn by this stand-in. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * The token and optionalInfo are ignored here, unlike the SDK, which checks the token before a
     * join can succeed.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        channel = channelName;
        // With uid 0 a non-negative uid is taken from the clock here, where the SDK has its server
        // assign one.
        localUid = optionalUid != 0 ? optionalUid : (int) (System.nanoTime() & 0x7FFFFFFF);
        startSource();
        final String joined = channelName;
        final int uid = localUid;
        final int elapsed = (int) (System.currentTimeMillis() - createdAt);
        mainHandler.post(() -> handler.onJoinChannelSuccess(joined, uid, elapsed));
        return 0;
    }

    /**
     * No onLeaveChannel callback follows here, unlike the SDK, which reports the leave through the
     * event handler.
     */
    public int leaveChannel() {
        stopSource();
        channel = null;
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        final int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) {
            mainHandler.post(() -> handler.onClientRoleChanged(old, role));
        }
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    /** The source is initialised and started while in a channel, stopped on leave. */
    public boolean setVideoSource(IVideoSource source) {
        stopSource();
        if (videoSource != null && videoSource != source) {
            videoSource.onDispose();
        }
        videoSource = source;
        if (channel != null) {
            startSource();
        }
        return true;
    }

    public boolean setRemoteVideoRenderer(int uid, IVideoSink sink) {
        return true;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    /**
     * Nothing is relayed and no relay state callback is raised here, though the SDK reports relay
     * state through the event handler.
     */
    public int startChannelMediaRelay(ChannelMediaRelayConfiguration config) {
        if (channel == null) {
            return -7;
        }
        return 0;
    }

    public int stopChannelMediaRelay() {
        return 0;
    }

    private void startSource() {
        if (videoSource == null || sourceStarted) {
            return;
        }
        if (videoSource.onInitialize(new FrameSink()) && videoSource.onStart()) {
            sourceStarted = true;
        }
    }

    private void stopSource() {
        if (videoSource != null && sourceStarted) {
            videoSource.onStop();
        }
        sourceStarted = false;
    }

    /** Takes the frames of the app's video source; with no network they are dropped. */
    private class FrameSink implements IVideoFrameConsumer {
        @Override
        public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {
        }

        @Override
        public void consumeByteBufferFrame(ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp) {
        }

        @Override
        public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
        }
    }

    // ---- test hooks: the only way a remote user appears ----

    /** A remote user joins the current channel and starts sending video. */
    public static void remoteUserJoined(int uid) {
        final RtcEngine engine = sInstance;
        if (engine == null || engine.channel == null) {
            return;
        }
        engine.mainHandler.post(() -> {
            engine.handler.onUserJoined(uid, 0);
            engine.handler.onFirstRemoteVideoDecoded(uid, 640, 360, 0);
            engine.handler.onRemoteVideoStateChanged(uid, 1, 0, 0);
        });
    }

    /** A remote user leaves the current channel. */
    public static void remoteUserLeft(int uid) {
        final RtcEngine engine = sInstance;
        if (engine == null || engine.channel == null) {
            return;
        }
        engine.mainHandler.post(() -> engine.handler.onUserOffline(uid, 0));
    }
}
