/*
 * A FrameLayout that inflates its own image layout and shows the banner chosen by a BannerEnums
 * value. A tap on the image goes to the shared banner click handler first and then to the caller's
 * callback.
 */
package com.sollefen.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sollefen.common.BannerClickHandler
import com.sollefen.common.bean.BannerBean
import com.sollefen.common.databinding.ViewAdImageBinding
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.utils.BannerEnums

class AdImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the image layout becomes this view's child.
     */
    val binding = ViewAdImageBinding.inflate(LayoutInflater.from(context), this, true)

    // 内部点击处理，接收外部callback
    fun bindBanner(bannerEnums: BannerEnums, callback: () -> Unit) {
        // If no banner exists for the enum, nothing is loaded and no click listener is set, so the
        // view keeps whatever it showed before.
        BannerManager.getBannerByEnum(bannerEnums)?.let { bannerBean ->
            // 加载图片
            binding.image.loadImage(bannerBean.picture)
            // 设置内部点击逻辑，并暴露callback给外部使用
            binding.image.setOnFastClickListener {
                handleBannerClick(bannerBean, callback, it)
            }
        }
    }

    private fun handleBannerClick(bannerBean: BannerBean, callback: () -> Unit, v: View) {
        // 调用BannerClickHandler的点击处理逻辑
        BannerClickHandler.handleBannerClick(bannerBean)
        // 调用外部传递的callback
        callback.invoke()
    }
}
