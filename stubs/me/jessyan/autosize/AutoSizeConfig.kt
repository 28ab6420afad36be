// Stand-in for the AndroidAutoSize library (me.jessyan.autosize), not served here: keeps the design
// size and screen size that AutoSize.autoConvertDensity scales by.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {

    private var designWidth = 360
    private var designHeight = 640
    private var excludeFontScale = false
    /**
     * Stays 0 until set, and AutoSize then measures the activity; the library's config fills in
     * the screen size itself when it initializes.
     */
    private var screenWidthPx = 0
    private var screenHeightPx = 0

    fun getDesignWidthInDp(): Int = designWidth

    fun setDesignWidthInDp(designWidthInDp: Int): AutoSizeConfig = apply { designWidth = designWidthInDp }

    fun getDesignHeightInDp(): Int = designHeight

    fun setDesignHeightInDp(designHeightInDp: Int): AutoSizeConfig = apply { designHeight = designHeightInDp }

    fun isExcludeFontScale(): Boolean = excludeFontScale

    fun setExcludeFontScale(exclude: Boolean): AutoSizeConfig = apply { excludeFontScale = exclude }

    fun getScreenWidth(): Int = screenWidthPx

    fun setScreenWidth(screenWidth: Int): AutoSizeConfig = apply { screenWidthPx = screenWidth }

    fun getScreenHeight(): Int = screenHeightPx

    fun setScreenHeight(screenHeight: Int): AutoSizeConfig = apply { screenHeightPx = screenHeight }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
