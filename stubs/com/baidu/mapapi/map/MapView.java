// Stand-in for the Baidu map SDK (not served here): the map view, drawn as a plain placeholder
// (one flat colour, no tiles) with the markers of its BaiduMap at their projected positions.
// Touches go to the map's touch listener; a tap goes to its click listener with the tapped
// coordinate.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapView extends View {
    private static final int PLACEHOLDER_COLOR = 0xFFEDEAE2;

    private final BaiduMap map = new BaiduMap(this);
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * The SDK's MapView shows or hides its zoom buttons here; this stub has no zoom buttons, so
     * the flag is ignored.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * Empty in this stub, while the SDK's MapView uses onResume and onPause to follow the host's
     * lifecycle for its map; the flat placeholder has nothing to resume or pause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(PLACEHOLDER_COLOR);
        List<Overlay> overlays = new ArrayList<>(map.overlays);
        Collections.sort(overlays, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        Projection projection = map.getProjection();
        for (Overlay overlay : overlays) {
            if (!(overlay instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) overlay;
            if (marker.position == null || marker.icon == null) {
                continue;
            }
            Drawable icon = getContext().getDrawable(marker.icon.resourceId);
            Point p = projection.toScreenLocation(marker.position);
            int w = icon.getIntrinsicWidth();
            int h = icon.getIntrinsicHeight();
            icon.setBounds(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.touchListener != null) {
            map.touchListener.onTouch(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (map.clickListener != null && Math.abs(event.getX() - downX) <= slop
                        && Math.abs(event.getY() - downY) <= slop) {
                    map.clickListener.onMapClick(map.getProjection()
                            .fromScreenLocation(new Point((int) event.getX(), (int) event.getY())));
                }
                break;
            default:
                break;
        }
        return true;
    }
}
