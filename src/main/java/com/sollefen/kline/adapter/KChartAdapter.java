/*
 * Keeps the chart's list of KLineEntity items and calls refresh after each add, prepend, append or
 * replace, so observers see every change made through these methods.
 */
package com.sollefen.kline.adapter;

import android.text.TextUtils;

import com.sollefen.kline.entity.KLineEntity;

import java.util.ArrayList;
import java.util.List;

public class KChartAdapter extends BaseKChartAdapter {
    public List<KLineEntity> entities = new ArrayList<>();

    public void addEntity(KLineEntity entity) {
        entities.add(entity);
        refresh();
    }

    /**
     * 在头部（索引0处）添加历史数据
     */
    public void prependEntities(List<KLineEntity> histories) {
        // Null or empty input returns without a refresh. Otherwise the existing items shift right:
        // with 100 items, prepending 50 moves the old first item to index 50.
        if (histories == null || histories.isEmpty()) return;
        entities.addAll(0, histories);
        refresh();
    }

    /**
     * 在尾部（索引Count处）添加数据
     */
    public void appendEntities(List<KLineEntity> futures) {
        if (futures == null || futures.isEmpty()) return;
        entities.addAll(futures);
        refresh();
    }

    /**
     * 全量替换
     */
    public void replaceEntities(List<KLineEntity> list) {
        // A null or empty list leaves the current data in place rather than clearing it.
        if (list == null || list.isEmpty()) return;
        entities.clear();
        entities.addAll(list);
        refresh();
    }

    @Override
    public String getDate(int position) {
        // 统一从 KLineEntity 中获取真实的业务时间字符串
        String dateStr = entities.get(position).dateStr;
        return TextUtils.isEmpty(dateStr) ? "" : dateStr;
    }

    public List<KLineEntity> getEntities() {
        // Returns the live list, so edits made through it skip refresh until some caller triggers
        // one.
        return entities;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }
}
