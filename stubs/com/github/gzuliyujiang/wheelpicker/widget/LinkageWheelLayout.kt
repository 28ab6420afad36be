// Stand-in for AndroidPicker's LinkageWheelLayout (com.github.gzuliyujiang.wheelpicker), not served
// here: three WheelViews side by side, province -> city -> county, each following the one before.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 * The wheels here are list views that react only to taps, while AndroidPicker's wheels are
 * scrolling views. A tap on one wheel refills the wheels after it, usually starting on their first
 * items, and then tells the listener once.
 */
class LinkageWheelLayout(context: Context) : LinearLayout(context) {

    val firstWheelView = WheelView(context)
    val secondWheelView = WheelView(context)
    val thirdWheelView = WheelView(context)
    private var provinces: List<ProvinceEntity> = emptyList()
    private var listener: OnLinkageSelectedListener? = null

    init {
        orientation = HORIZONTAL
        listOf(firstWheelView, secondWheelView, thirdWheelView).forEach {
            addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    fun setOnLinkageSelectedListener(listener: OnLinkageSelectedListener?) {
        this.listener = listener
    }

    /** Shows [data], starting on the items named (or equal to) the defaults; hides the county wheel unless [withCounty]. */
    fun setData(data: List<ProvinceEntity>, province: Any?, city: Any?, county: Any?, withCounty: Boolean) {
        provinces = data
        thirdWheelView.visibility = if (withCounty) View.VISIBLE else View.GONE
        firstWheelView.setData(data, indexOf(data, province)) { showCities(it, null, null) }
        showCities(firstWheelView.getCurrentPosition(), city, county)
    }

    fun getSelectedProvince(): ProvinceEntity? = firstWheelView.getCurrentItem()

    fun getSelectedCity(): CityEntity? = secondWheelView.getCurrentItem()

    fun getSelectedCounty(): CountyEntity? =
        if (thirdWheelView.visibility == View.VISIBLE) thirdWheelView.getCurrentItem() else null

    private fun showCities(provinceIndex: Int, city: Any?, county: Any?) {
        val cities = provinces.getOrNull(provinceIndex)?.cityList.orEmpty()
        secondWheelView.setData(cities, indexOf(cities, city)) { showCounties(cities, it, null) }
        showCounties(cities, secondWheelView.getCurrentPosition(), county)
    }

    private fun showCounties(cities: List<CityEntity>, cityIndex: Int, county: Any?) {
        val counties = cities.getOrNull(cityIndex)?.countyList.orEmpty()
        thirdWheelView.setData(counties, indexOf(counties, county)) { notifySelected() }
        notifySelected()
    }

    private fun notifySelected() {
        listener?.onLinkageSelected(getSelectedProvince(), getSelectedCity(), getSelectedCounty())
    }

    // The position of the item equal to [value] or whose text is [value]; else the first.
    private fun indexOf(items: List<Any>, value: Any?): Int {
        val index = items.indexOfFirst { it == value || it.toString() == value?.toString() }
        return if (index >= 0) index else 0
    }
}
