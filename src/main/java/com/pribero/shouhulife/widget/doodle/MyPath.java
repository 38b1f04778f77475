/*
 * Stores one stroke as an Android Path together with the Paint it is drawn with, plus a stroke id
 * and a sender id that Doodle's undo, redo and clean lookups match on.
 */
package com.pribero.shouhulife.widget.doodle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.pribero.shouhulife.util.LogUtil;

class MyPath extends Action {
    String id;
    String from;
    Path path;
    Paint paint;

    MyPath() {
        path = new Path();
    }

    /**
     * The zero-length segment gives the path content at its first point, so a one-point stroke
     * still has something to draw. The Paint is kept by reference, so later changes to it affect
     * this stroke.
     */
    MyPath(float x, float y, Paint p, String pid) {
        super(p.getColor());
        path = new Path();
        paint = p;
        id = pid;
        path.moveTo(x, y);
        path.lineTo(x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        LogUtil.i("直径2",paint.getStrokeWidth()+"");
        canvas.drawPath(path, paint);
    }

    /**
     * Each point appends a straight segment from the previous end.
     */
    @Override
    public void move(float x, float y) {
        path.lineTo(x, y);
    }

    @Override
    public void setID(String uid) {
        this.id=uid;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public void setFrom(String from) {
        this.from=from;
    }

    @Override
    public String getFrom() {
        return from;
    }
}
