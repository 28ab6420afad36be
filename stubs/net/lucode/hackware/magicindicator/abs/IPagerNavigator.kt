// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served here: what a
// MagicIndicator forwards the pager's events to.
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
    fun notifyDataSetChanged()
}
