// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: turns a value into the text of a label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
