// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview), not served here: a
// single-choice list of items, shown by their text.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView

class WheelView(context: Context) : ListView(context) {

    private var items: List<Any> = emptyList()
    private var onSelected: ((Int) -> Unit)? = null

    init {
        choiceMode = CHOICE_MODE_SINGLE
        setOnItemClickListener { _, _, position, _ ->
            onSelected?.invoke(position)
        }
    }

    /** Shows [data] with [selected] checked; [onSelected] hears of the positions the user taps. */
    fun setData(data: List<Any>, selected: Int, onSelected: ((Int) -> Unit)?) {
        items = data
        this.onSelected = onSelected
        adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, data.map { formatItem(it) })
        if (selected in data.indices) {
            setItemChecked(selected, true)
            setSelection(selected)
        }
    }

    fun getCurrentPosition(): Int = checkedItemPosition

    fun <T> getCurrentItem(): T? {
        @Suppress("UNCHECKED_CAST")
        return items.getOrNull(checkedItemPosition) as T?
    }

    fun formatItem(item: Any?): String = item?.toString() ?: ""
}
