// Stand-in for AndroidPicker's address entities (com.github.gzuliyujiang.wheelpicker), not served
// here: a province, with its cities.
package com.github.gzuliyujiang.wheelpicker.entity

open class ProvinceEntity(
    var code: String = "",
    var name: String = "",
    var cityList: List<CityEntity> = emptyList()
) {
    override fun toString(): String = name
}
