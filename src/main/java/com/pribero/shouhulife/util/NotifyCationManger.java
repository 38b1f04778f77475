/*
 * Posts notifications on two channels: chat messages at default importance and incoming video
 * calls at high importance. Callers get a builder from getNotificationBuilder, fill it in, then
 * pass it to showNoify or showNoifyVideo, which set up the channel and post it. The remaining
 * helpers check whether notifications are allowed and open the settings page where the user can
 * allow them.
 */
package com.pribero.shouhulife.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Notifications of the RTM service: chat messages on one channel, incoming video calls on a
 * high-priority one.
 */
public class NotifyCationManger {
    private static final String CHANNEL_MSG = "message";
    private static final String CHANNEL_VIDEO = "video_call";

    public static NotificationManager getNotificationManger(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The builder starts on the message channel, and show later moves it to the channel that is
     * actually used.
     */
    public static NotificationCompat.Builder getNotificationBuilder(Context context) {
        return new NotificationCompat.Builder(context, CHANNEL_MSG).setAutoCancel(true);
    }

    public static void showNoify(Context context, int id, NotificationCompat.Builder builder) {
        show(context, id, builder, CHANNEL_MSG, "消息", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * High importance lets Android show an incoming call as a heads-up banner.
     */
    public static void showNoifyVideo(Context context, int id, NotificationCompat.Builder builder) {
        show(context, id, builder, CHANNEL_VIDEO, "视频来电", NotificationManager.IMPORTANCE_HIGH);
    }

    private static void show(Context context, int id, NotificationCompat.Builder builder, String channel, String name, int importance) {
        NotificationManager nm = getNotificationManger(context);
        // Channels exist only from Android O on. Re-creating an existing channel id does not
        // change its importance, so a new importance needs a new channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(channel, name, importance));
            // This overrides the channel set when the builder was made, so one builder can be
            // posted as either kind.
            builder.setChannelId(channel);
        }
        // Posting again with the same id replaces the earlier notification instead of adding a new
        // one.
        nm.notify(id, builder.build());
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system page where the user can turn this app's notifications on. */
    public static void openPush(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // The flag is needed because the context may be a service or the application, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
