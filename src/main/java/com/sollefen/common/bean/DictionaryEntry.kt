/*
 * Plain dictionary record like DictionaryBean, with desc named description instead.
 */
package com.sollefen.common.bean

data class DictionaryEntry(val description: String, val dictType: String, val value:String)
