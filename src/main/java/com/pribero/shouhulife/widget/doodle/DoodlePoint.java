package com.pribero.shouhulife.widget.doodle;

/**
 * One point of a stroke, in the drawing surface's coordinates.
 */
public class DoodlePoint {
    private float x;
    private float y;

    /**
     * Both coordinates start at 0 until the setters fill them in.
     */
    public DoodlePoint() {
    }

    public DoodlePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
