// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: one point (x, y), with any data attached.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
