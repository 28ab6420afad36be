// Stand-in for AndroidPicker's address entities (com.github.gzuliyujiang.wheelpicker), not served
// here: a city of a province, with its counties.
package com.github.gzuliyujiang.wheelpicker.entity

open class CityEntity(
    var code: String = "",
    var name: String = "",
    var countyList: List<CountyEntity> = emptyList()
) {
    override fun toString(): String = name
}
