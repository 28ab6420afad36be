// Stand-in for AndroidPicker's address entities (com.github.gzuliyujiang.wheelpicker), not served
// here: a county (district) of a city.
package com.github.gzuliyujiang.wheelpicker.entity

open class CountyEntity(var code: String = "", var name: String = "") {
    override fun toString(): String = name
}
