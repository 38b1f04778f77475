// Stand-in for the Baidu map SDK (not served here): the map controller of a MapView, with no
// tiles. It keeps the centre, zoom and overlays (markers) that MapView draws on its plain
// placeholder, passes touches and taps to the app's listeners, and snapshots the view. The map
// starts centred on the location setting (com.baidu.location.LocationSetting).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    LatLng target = new LatLng(LocationSetting.latitude(), LocationSetting.longitude());
    float zoom = 12f;
    OnMapTouchListener touchListener;
    OnMapClickListener clickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    Point centreOnScreen() {
        return new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, centreOnScreen());
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        view.invalidate();
    }

    /** No animation on the placeholder: the change applies at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        view.invalidate();
    }

    /** The placeholder has no my-location layer. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** Draws the view (placeholder and markers) into a bitmap, handed over on the main thread. */
    public void snapshot(final SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new Handler(Looper.getMainLooper()).post(() -> callback.onSnapshotReady(bitmap));
    }
}
