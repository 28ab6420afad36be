package com.sollefen.kline.entity;

/**
 * One candle of the K-line chart: prices of the period and its time as text. ma5Price is filled
 * by DataHelper.calculate.
 */
public class KLineEntity {
    public float open;
    public float close;
    public float high;
    public float low;
    public String dateStr = "";
    public float ma5Price;
}
