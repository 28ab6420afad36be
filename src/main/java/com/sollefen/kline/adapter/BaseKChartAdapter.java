/*
 * Gives chart adapters observer registration and a refresh that notifies every registered
 * DataSetObserver. Observers hear that the data changed, or, when the adapter holds no items, that
 * it is invalid.
 */
package com.sollefen.kline.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.sollefen.kline.listener.IAdapter;

public abstract class BaseKChartAdapter implements IAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    @Override
    public void refresh() {
        if (getCount() > 0) {
            observable.notifyChanged();
        } else {
            observable.notifyInvalidated();
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // DataSetObservable throws on a null observer and on one that is already registered.
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
