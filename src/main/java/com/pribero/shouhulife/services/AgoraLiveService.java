package com.pribero.shouhulife.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.LogUtil;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * Keeps a viewer in a live room after the room screen is left with Back: joins the room's RTC
 * channel ("channel1") as audience so the sound goes on, until the room is reopened (which stops
 * this service) or the user logs out.
 */
public class AgoraLiveService extends Service {
    private static final String TAG = "AgoraLiveService";
    private RtcEngine mRtcEngine;
    private String channel;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an empty channel1 leaves any current join as it is.
        String channel1 = intent == null ? null : intent.getStringExtra("channel1");
        // Sending the same channel again does nothing, so repeated starts do not rejoin.
        if (!TextUtils.isEmpty(channel1) && !channel1.equals(channel)) {
            // Leaves and destroys the previous engine before one is created for the new channel.
            leave();
            try {
                mRtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), new IRtcEngineEventHandler() {
                });
                // Live-broadcast profile with the audience role: the viewer receives the room's
                // audio and publishes nothing.
                mRtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                mRtcEngine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);
                mRtcEngine.enableAudio();
                // No token; the user's own uid identifies the viewer in the channel.
                mRtcEngine.joinChannel(null, channel1, "Extra Optional Data", UserModel.getMyUid(this));
                // Recorded only after joinChannel returns, so a failed start leaves channel null
                // and the next start tries again.
                channel = channel1;
            } catch (Exception e) {
                LogUtil.e(TAG, "join live room failed: " + e);
                mRtcEngine = null;
            }
        }
        // Not sticky: a killed process does not restart the service with a null intent.
        return START_NOT_STICKY;
    }

    private void leave() {
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            // destroy is static and frees the engine created in onStartCommand.
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        channel = null;
    }

    @Override
    public void onDestroy() {
        leave();
        super.onDestroy();
    }
}
