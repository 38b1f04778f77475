/*
 * Starts, stops and pings the messaging service, choosing the start call by API level.
 */
package com.pribero.shouhulife.ui.logic;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.pribero.shouhulife.agora.AgoraRTMService;

/**
 * 启动声网即时通讯服务。
 */

public class StartAgoraTRMService
{
	public static void start(Context context)
	{
		// API 26 to 28 use startForegroundService, which requires the service to call
		// startForeground soon after; API 29 and above, and anything below 26, use plain
		// startService.
		if (Build.VERSION.SDK_INT >= 26)
		{
			if (Build.VERSION.SDK_INT >= 29)
			{
				context.startService(new Intent(context, AgoraRTMService.class));
			}
			else
			{
				context.startForegroundService(new Intent(context, AgoraRTMService.class));
			}
		}
		else
		{
			context.startService(new Intent(context, AgoraRTMService.class));
		}
	}

	public static void stop(Context context)
	{
		Intent intent = new Intent(context, AgoraRTMService.class);
		context.stopService(intent);
	}

	/**
	 * check delivers another start command carrying check=true, so the service receives it in
	 * onStartCommand and is created if it is not already running.
	 */
	public static void check(Context context)
	{
		Intent intent = new Intent(context, AgoraRTMService.class);
		intent.putExtra("check", true);
		context.startService(intent);
	}
}
