/*
 * Carries one received stroke for Doodle.refreshDoodle: its points, its color and width as
 * strings, an eraser flag, the sender in from, an iqid that becomes the stroke's id, and the
 * sender's screen size for scaling. Values are only stored and returned here; the reader does the
 * parsing.
 */
package com.pribero.shouhulife.widget.doodle;

import com.pribero.shouhulife.entity.Basebean;

import java.util.List;

public class DoodleData extends Basebean {
    private String action;
    private String paintColor;
    private String paintSize;
    private String from;
    private boolean isEraser = false;
    private String background;
    /**
     * Sender's screen size; refreshDoodle divides the local size by these, so 0 gives an infinite
     * scale factor.
     */
    public float width,hight;

    public DoodleData(String background, String action) {
        this.background = background;
        this.action = action;
    }
    public DoodleData() {
    }

    public List<DoodlePoint> getPointList() {
        return pointList;
    }

    public void setPointList(List<DoodlePoint> pointList) {
        this.pointList = pointList;
    }

    /**
     * The first point starts the stroke and the rest are replayed in order; null or empty means
     * the message draws nothing.
     */
    private List<DoodlePoint> pointList;

    public String getPaintColor() {
        return paintColor;
    }

    public void setPaintColor(String paintColor) {
        this.paintColor = paintColor;
    }

    public String getPaintSize() {
        return paintSize;
    }

    public void setPaintSize(String paintSize) {
        this.paintSize = paintSize;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }



    public boolean isEraser() {
        return isEraser;
    }

    public void setEraser(boolean eraser) {
        isEraser = eraser;
    }

    private String iqid;

    public String getIqid() {
        return iqid;
    }

    public void setIqid(String iqid) {
        this.iqid = iqid;
    }
}
