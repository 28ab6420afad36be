// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: a vertical axis (left or right), with 10% space above and below the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.max(1f, Math.abs(dataMax));
        }
        // Always overwrites the minimum, unlike MPAndroidChart, which keeps a custom axis minimum
        // as it does a custom maximum.
        mAxisMinimum = dataMin - range * 0.1f;
        if (!mCustomAxisMax) {
            mAxisMaximum = dataMax + range * 0.1f;
        }
    }
}
