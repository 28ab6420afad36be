/*
 * Accepts an edit only if every inserted character is a digit; otherwise an empty replacement
 * drops the whole chunk. Deletions have an empty source range, so they pass.
 */
package com.sollefen.common.utils

import android.text.InputFilter
import android.text.Spanned

class NoSpaceInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            if (!Character.isDigit(source[i])) {
                return "" // 丢弃非数字字符
            }
        }
        return null // 保留数字字符
    }
}
