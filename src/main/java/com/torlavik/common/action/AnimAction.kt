/*
 * Collects window-animation style resource IDs in one place: -1 marks no animation, 0 the system
 * default, and the rest point at the platform toast style or the app's own scale, iOS and
 * edge-slide styles.
 */
package com.torlavik.common.action

import com.sollefen.common.R

interface AnimAction {

    companion object {
        /** 没有动画 */
        const val noAnimId: Int = -1

        /** 系统默认动画 */
        const val zeroAnimId: Int = 0

        /** 系统内置动画样式 */
        const val defaultAnimId: Int = android.R.style.Animation_Toast

        /** 缩放动画 */
        val scaleAnimStyle: Int = R.style.ScaleAnimStyle

        /**  IOS动画 */
        val iosAnimStyle: Int = R.style.IOSAnimStyle

        /** 顶部动画 */
        val topAnimStyle: Int = R.style.TopAnimStyle

        /** 底部动画 */
        val bottomAnimStyle: Int = R.style.BottomAnimStyle

        /** 左边动画 */
        val leftAnimStyle: Int = R.style.LeftAnimStyle

        /** 右边动画 */
        val rightAnimStyle: Int = R.style.RightAnimStyle
    }
}
