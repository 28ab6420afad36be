// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: a line's points and how to draw them.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    String getLabel();

    int getColor();

    /** In pixels. */
    float getLineWidth();

    LineDataSet.Mode getMode();

    boolean isDrawFilledEnabled();

    int getFillColor();

    boolean isDrawCirclesEnabled();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    int getHighLightColor();

    /** In pixels. */
    float getHighlightLineWidth();
}
