/*
 * Holds one shared instance that stores a single listener for K-line touches and a single listener
 * for minute-line touches. Each setter replaces the stored listener and each getter returns it.
 */
package com.sollefen.kline.controller;

import com.sollefen.kline.entity.KLineBean;
import com.sollefen.kline.entity.MinuteHourBean;

public class KLineChartController {
    /**
     * Created when the class loads; getInstance returns whatever this field holds.
     */
    public static KLineChartController instance = new KLineChartController();

    public static KLineChartController getInstance() {
        return instance;
    }

    public OnKLineTouchListener klineTouchListener;
    public OnMinuteLineOnTouchListener minuteLineTouchListener;

    /**
     * K线手指触摸事件接口
     */
    public interface OnKLineTouchListener {
        /**
         * 手指滑动K线图显示K线详情数值
         */
        void onKLineSelected(KLineBean klineBean, String selectDate);

        /**
         * 手指滑动底部日期
         */
        void onKLineDateSelected(String date);

    }

    /**
     * 分时手指触摸事件接口
     */
    public interface OnMinuteLineOnTouchListener {
        /**
         * 手指滑动分时图显示分时详情数值
         */
        void onMinuteHourSelected(MinuteHourBean minuteHourBean);

        /**
         * 手指抬起
         */
        void onTouchEnd();
    }

    /**
     * Both getters return null until the matching setter has been called, so callers must check
     * before invoking a callback.
     */
    public OnKLineTouchListener getKlineTouchListener() {
        return klineTouchListener;
    }
    public OnMinuteLineOnTouchListener getMinuteLineTouchListener() {
        return minuteLineTouchListener;
    }

    /**
     * Only one listener of each kind is kept. Setting a new one replaces the previous one, and
     * passing null clears it.
     */
    public void setOnKlineOnTouchListener(OnKLineTouchListener klineTouchListener) {
        this.klineTouchListener = klineTouchListener;
    }

    public void setOnMinuteLineOnTouchListener(OnMinuteLineOnTouchListener minuteLineTouchListener) {
        this.minuteLineTouchListener = minuteLineTouchListener;
    }

}
