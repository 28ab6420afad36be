package com.sollefen.common.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One minute of the time-share chart: the last price in the minute "HH:mm" (period) at time ms. */
public class MinuteChartBean {
    private String last = "";
    private String period = "";
    private long time;

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** The minute of time, as "HH:mm". */
    public String getTime_() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
