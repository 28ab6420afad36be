package com.sollefen.kline.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 周期选择栏的容器
 */
class CommonTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
