// Stand-in for the Baidu location SDK (not served here): no GPS or network positioning. Once
// started, it reports the position of LocationSetting (system properties) to its listeners on the
// main thread: once on start and on each requestLocation, and every scan span when that is
// 1000 ms or more, until stop.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** Repeats the fix every scan span while started. */
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            if (started) {
                report();
                mainHandler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(this::report);
        if (option.scanSpan >= 1000) {
            mainHandler.postDelayed(repeat, option.scanSpan);
        }
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(repeat);
    }

    /** 0 when a fix is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        mainHandler.post(this::report);
        return 0;
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation location = option.needAddress
                ? new BDLocation(LocationSetting.latitude(), LocationSetting.longitude(),
                LocationSetting.province(), LocationSetting.city())
                : new BDLocation(LocationSetting.latitude(), LocationSetting.longitude(), null, null);
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
