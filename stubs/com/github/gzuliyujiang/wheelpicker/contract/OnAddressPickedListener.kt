// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), not served here: told the
// address confirmed in an AddressPicker.
package com.github.gzuliyujiang.wheelpicker.contract

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

interface OnAddressPickedListener {
    fun onAddressPicked(province: ProvinceEntity, city: CityEntity?, county: CountyEntity?)
}
