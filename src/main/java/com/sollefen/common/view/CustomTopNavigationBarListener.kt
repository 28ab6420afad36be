package com.sollefen.common.view

/**
 * 监听器
 */
interface CustomTopNavigationBarListener {
    /**
     * 点击更多图标事件
     */
    fun onMoreClick()
}
