package com.sollefen.kline.listener

import android.database.DataSetObserver

/**
 * The data behind a KChartView: the K-line entries in chart order, with observers told of changes.
 */
interface IAdapter {
    fun getCount(): Int

    fun getItem(position: Int): Any

    fun getDate(position: Int): String

    fun refresh()

    fun registerDataSetObserver(observer: DataSetObserver)

    fun unregisterDataSetObserver(observer: DataSetObserver)
}
