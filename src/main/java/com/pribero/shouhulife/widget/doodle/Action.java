package com.pribero.shouhulife.widget.doodle;

import android.graphics.Canvas;

/**
 * One drawable item of the doodle board, carrying its colour, an id and the participant it came
 * from.
 */
public abstract class Action {
    public int color;

    /**
     * Leaves color at 0, fully transparent, until it is set.
     */
    Action() {
    }

    Action(int color) {
        this.color = color;
    }

    public abstract void draw(Canvas canvas);

    /** Extends the item to the point (x, y). */
    public abstract void move(float x, float y);

    public abstract void setID(String id);

    public abstract String getID();

    public abstract void setFrom(String from);

    public abstract String getFrom();
}
