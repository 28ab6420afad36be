// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), not served here: told the items
// of the three linked wheels whenever one of them changes.
package com.github.gzuliyujiang.wheelpicker.contract

fun interface OnLinkageSelectedListener {
    fun onLinkageSelected(first: Any?, second: Any?, third: Any?)
}
