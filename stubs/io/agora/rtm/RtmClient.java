// Stand-in for the Agora RTM SDK (not served here): signalling with no server. The clients and
// channels of this process form the whole network: login puts a user online in this process,
// peer messages reach a client logged in here under the peer's id (else the peer is
// unreachable), and channel messages and member events reach the other members that joined the
// same channel here. What the server pushes (the API stand-in, through deliverToPeer and
// deliverToChannel) reaches them the same way. Results and events arrive on the main thread.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {

    /** Lock of the in-process network below. */
    static final Object BUS = new Object();
    /** Logged-in clients by user id. */
    static final Map<String, RtmClient> ONLINE = new HashMap<>();
    /** Joined channel instances by channel id. */
    static final Map<String, List<RtmChannel>> CHANNELS = new HashMap<>();

    /** The application the network belongs to: a new one (a new process) starts it empty. */
    private static Object sProcess;

    final RtmClientListener listener;
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        synchronized (BUS) {
            Object process = context.getApplicationContext();
            if (process != sProcess) {
                ONLINE.clear();
                CHANNELS.clear();
                sProcess = process;
            }
        }
        return new RtmClient(listener);
    }

    /**
     * The token is ignored here, unlike the SDK, whose login fails on a token its server rejects.
     */
    public void login(String token, String userId, final ResultCallback<Void> callback) {
        synchronized (BUS) {
            if (userId == null || userId.isEmpty()) {
                fail(callback, 3, "invalid user id");
                return;
            }
            if (this.userId != null) {
                fail(callback, 8, "already logged in");
                return;
            }
            this.userId = userId;
            ONLINE.put(userId, this);
        }
        post(() -> {
            if (listener != null) {
                listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED,
                        RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
            }
            if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    /** Logging out also leaves every channel this client joined. */
    public void logout(final ResultCallback<Void> callback) {
        synchronized (BUS) {
            if (userId == null) {
                fail(callback, 102, "not logged in");
                return;
            }
            for (List<RtmChannel> joined : new ArrayList<>(CHANNELS.values())) {
                for (RtmChannel channel : new ArrayList<>(joined)) {
                    if (channel.client == this) {
                        channel.leaveLocked();
                    }
                }
            }
            if (ONLINE.get(userId) == this) {
                ONLINE.remove(userId);
            }
            userId = null;
        }
        post(() -> {
            if (listener != null) {
                listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED,
                        RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT);
            }
            if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    /** Null for an empty channel id, as the SDK gives for an invalid one. */
    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (channelId == null || channelId.isEmpty()) {
            return null;
        }
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage("");
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    /**
     * The options are ignored here: an offline peer always fails with code 3, where the SDK can
     * have its server cache the message.
     */
    public void sendMessageToPeer(String peerId, final RtmMessage message, SendMessageOptions options,
                                  final ResultCallback<Void> callback) {
        final RtmClient peer;
        final String from;
        synchronized (BUS) {
            if (userId == null) {
                fail(callback, 102, "not logged in");
                return;
            }
            peer = ONLINE.get(peerId);
            from = userId;
        }
        if (peer == null) {
            fail(callback, 3, "peer unreachable");
            return;
        }
        post(() -> {
            if (peer.listener != null) {
                peer.listener.onMessageReceived(message, from);
            }
            if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    /**
     * The server's push to one user: the text reaches the client logged in here under peerId, as a
     * peer message from {@code from}, on the main thread. False when that user is not online.
     */
    public static boolean deliverToPeer(String peerId, String from, String text) {
        final RtmClient peer;
        synchronized (BUS) {
            peer = ONLINE.get(peerId);
        }
        if (peer == null) {
            return false;
        }
        final RtmMessage message = new RtmMessage(text);
        post(() -> {
            if (peer.listener != null) {
                peer.listener.onMessageReceived(message, from);
            }
        });
        return true;
    }

    /**
     * The server's push to a channel: the text reaches every member that joined channelId here, as a
     * channel message from {@code from}, on the main thread. Returns how many members it reached.
     */
    public static int deliverToChannel(String channelId, String from, String text) {
        synchronized (BUS) {
            List<RtmChannel> members = CHANNELS.get(channelId);
            if (members == null) {
                return 0;
            }
            final RtmMessage message = new RtmMessage(text);
            final RtmChannelMember sender = new RtmChannelMember(from, channelId);
            for (final RtmChannel member : members) {
                post(() -> member.deliver(message, sender));
            }
            return members.size();
        }
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    static void fail(final ResultCallback<?> callback, int code, String description) {
        if (callback != null) {
            final ErrorInfo error = new ErrorInfo(code, description);
            post(() -> callback.onFailure(error));
        }
    }
}
