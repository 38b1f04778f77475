/*
 * Creates the RTM client with one forwarding listener and keeps a list of listeners that other
 * code registers and unregisters. Each client callback takes a snapshot of that list under the
 * lock and calls every listener in it in registration order. init must run before getRtmClient
 * returns a client.
 */
package com.pribero.shouhulife.agora;

import android.content.Context;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

/**
 * Holds the app's one Agora RTM client. The client has a single listener; this manager hands each
 * of its events on to every listener registered here (the RTM service, the call screen).
 */
public class ChatManager {
    private static final String TAG = "ChatManager";
    private final Context mContext;
    private RtmClient mRtmClient;
    /**
     * Guarded by this object's lock; callbacks read it only through listeners().
     */
    private final List<RtmClientListener> mListenerList = new ArrayList<>();

    public ChatManager(Context context) {
        mContext = context;
    }

    public void init() {
        String appID = mContext.getString(R.string.agora_app_id);
        try {
            // If createInstance throws, the error is logged and mRtmClient stays null, so
            // getRtmClient callers must handle null.
            mRtmClient = RtmClient.createInstance(mContext, appID, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    // Runs on whatever thread the SDK calls back on; the snapshot lets
                    // registration change at the same time without affecting this dispatch.
                    for (RtmClientListener l : listeners()) l.onConnectionStateChanged(state, reason);
                }

                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
                    for (RtmClientListener l : listeners()) l.onMessageReceived(rtmMessage, peerId);
                }

                @Override
                public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String peerId) {
                    for (RtmClientListener l : listeners()) l.onImageMessageReceivedFromPeer(rtmImageMessage, peerId);
                }

                @Override
                public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String peerId) {
                    for (RtmClientListener l : listeners()) l.onFileMessageReceivedFromPeer(rtmFileMessage, peerId);
                }

                @Override
                public void onMediaUploadingProgress(RtmMediaOperationProgress progress, long requestId) {
                    for (RtmClientListener l : listeners()) l.onMediaUploadingProgress(progress, requestId);
                }

                @Override
                public void onMediaDownloadingProgress(RtmMediaOperationProgress progress, long requestId) {
                    for (RtmClientListener l : listeners()) l.onMediaDownloadingProgress(progress, requestId);
                }

                @Override
                public void onTokenExpired() {
                    for (RtmClientListener l : listeners()) l.onTokenExpired();
                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> status) {
                    for (RtmClientListener l : listeners()) l.onPeersOnlineStatusChanged(status);
                }
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "RTM SDK init fatal error: " + e);
        }
    }

    /** A copy, so a listener may unregister itself while an event is handed on. */
    private synchronized List<RtmClientListener> listeners() {
        // A listener registered during a dispatch is not called for that event, and one removed
        // during it still is.
        return new ArrayList<>(mListenerList);
    }

    public RtmClient getRtmClient() {
        return mRtmClient;
    }

    public synchronized void registerListener(RtmClientListener listener) {
        // Registering an equal listener again is ignored, so each is called once per event.
        if (!mListenerList.contains(listener)) mListenerList.add(listener);
    }

    public synchronized void unregisterListener(RtmClientListener listener) {
        // Removing a listener that is not registered does nothing.
        mListenerList.remove(listener);
    }
}
