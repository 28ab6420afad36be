// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served here: where a title
// is, in the navigator's content coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int
) {
    fun width(): Int = right - left

    fun horizontalCenter(): Int = left + width() / 2
}
