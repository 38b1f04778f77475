// Stand-in for the Agora RTM SDK (not served here): a channel of the in-process network kept by
// RtmClient. Joining tells the members already in it (onMemberJoined) and every member the new
// count; messages sent here reach the other members' listeners.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

public class RtmChannel {
    final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private boolean joined;
    private String memberId;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void join(final ResultCallback<Void> callback) {
        synchronized (RtmClient.BUS) {
            if (client.userId == null) {
                RtmClient.fail(callback, 102, "not logged in");
                return;
            }
            if (joined) {
                RtmClient.fail(callback, 2, "already joined");
                return;
            }
            joined = true;
            memberId = client.userId;
            List<RtmChannel> members = RtmClient.CHANNELS.get(channelId);
            if (members == null) {
                members = new ArrayList<>();
                RtmClient.CHANNELS.put(channelId, members);
            }
            members.add(this);
            if (callback != null) {
                // Results and member events are posted to the main thread here, whereas the SDK
                // calls back on its own worker thread, so listener code that touches views works
                // in this stub but must switch to the main thread itself against the SDK.
                RtmClient.post(() -> callback.onSuccess(null));
            }
            final RtmChannelMember me = new RtmChannelMember(memberId, channelId);
            final int count = members.size();
            for (final RtmChannel other : members) {
                RtmClient.post(() -> {
                    if (other.listener == null) {
                        return;
                    }
                    if (other != this) {
                        other.listener.onMemberJoined(me);
                    }
                    other.listener.onMemberCountUpdated(count);
                });
            }
        }
    }

    public void leave(final ResultCallback<Void> callback) {
        synchronized (RtmClient.BUS) {
            if (!joined) {
                RtmClient.fail(callback, 1, "not in channel");
                return;
            }
            leaveLocked();
        }
        if (callback != null) {
            RtmClient.post(() -> callback.onSuccess(null));
        }
    }

    public void release() {
        synchronized (RtmClient.BUS) {
            if (joined) {
                leaveLocked();
            }
        }
    }

    /** Called with RtmClient.BUS held. */
    void leaveLocked() {
        joined = false;
        List<RtmChannel> members = RtmClient.CHANNELS.get(channelId);
        if (members == null) {
            return;
        }
        members.remove(this);
        if (members.isEmpty()) {
            RtmClient.CHANNELS.remove(channelId);
        }
        final RtmChannelMember me = new RtmChannelMember(memberId, channelId);
        final int count = members.size();
        for (final RtmChannel other : members) {
            RtmClient.post(() -> {
                if (other.listener != null) {
                    other.listener.onMemberLeft(me);
                    other.listener.onMemberCountUpdated(count);
                }
            });
        }
    }

    public void getMembers(final ResultCallback<List<RtmChannelMember>> callback) {
        final List<RtmChannelMember> list = new ArrayList<>();
        synchronized (RtmClient.BUS) {
            if (!joined) {
                RtmClient.fail(callback, 1, "not in channel");
                return;
            }
            for (RtmChannel member : RtmClient.CHANNELS.get(channelId)) {
                list.add(new RtmChannelMember(member.memberId, channelId));
            }
        }
        RtmClient.post(() -> callback.onSuccess(list));
    }

    public void sendMessage(final RtmMessage message, final ResultCallback<Void> callback) {
        synchronized (RtmClient.BUS) {
            if (!joined) {
                RtmClient.fail(callback, 1, "not in channel");
                return;
            }
            final RtmChannelMember me = new RtmChannelMember(memberId, channelId);
            for (final RtmChannel other : RtmClient.CHANNELS.get(channelId)) {
                if (other != this && other.listener != null) {
                    RtmClient.post(() -> other.listener.onMessageReceived(message, me));
                }
            }
        }
        if (callback != null) {
            RtmClient.post(() -> callback.onSuccess(null));
        }
    }

    /** A message the server pushes to this member (see RtmClient.deliverToChannel). */
    void deliver(RtmMessage message, RtmChannelMember from) {
        if (listener != null) {
            listener.onMessageReceived(message, from);
        }
    }
}
