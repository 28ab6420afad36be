/*
 * A vertical LinearLayoutCompat whose inflated layout holds a container, rootAlias, for a row of
 * small label icons. Both setInitView overloads clear that container and fill it again in a fixed
 * order. One overload takes the flags of a GoodsEntity together with the login state; the other
 * takes integer codes. Every icon is an ImageView, 14dp square by default, with 2dp margins on the
 * left and right.
 */
package com.sollefen.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.sollefen.common.R
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.databinding.ViewShopLabelBinding
import com.sollefen.common.ext.hasAnyLoginToken

class ViewShopLabel @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyle){

    private val binding: ViewShopLabelBinding =
        ViewShopLabelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    /**
     * 添加图标
     */
    fun addIcon(drawableResId: Int, width: Int = R.dimen.dp_14, height: Int = R.dimen.dp_14) {
        // width and height are dimension resource ids, not pixel sizes; createIcon turns them into
        // pixels.
        val newView = createIcon(drawableResId, width, height)
        binding.rootAlias.addView(newView)
    }

    /**
     * 创建图标
     */
    fun createIcon(drawableResId: Int, width: Int, height: Int) = ImageView(context).apply {
        // The sizes are resolved with getDimensionPixelSize, which rounds them to whole pixels.
        val params = LinearLayoutCompat.LayoutParams(
            resources.getDimensionPixelSize(width),
            resources.getDimensionPixelSize(height)
        )
        params.setMargins(
            resources.getDimensionPixelSize(R.dimen.dp_2),
            0,
            resources.getDimensionPixelSize(R.dimen.dp_2),
            0
        )
        layoutParams = params
        setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
    }

    /**
     * 显示不同样式
     */
    fun setInitView(flags: GoodsEntity) {
        // Clearing first means calling this again replaces the icons instead of adding to them.
        binding.rootAlias.removeAllViews()
        // With no login token this icon is added whatever the flags are. For a user who is not
        // logged in and whose goods have couponFlag and hotFlag set, the icons are j, j, h.
        if (!hasAnyLoginToken()) {
            //nologin
            addIcon(R.mipmap.icon_shop_label_j)
        }
        if (flags.couponFlag) {
            //优惠券
            addIcon(R.mipmap.icon_shop_label_j)
        }
        if (flags.holdFlag) {
            addIcon(R.mipmap.icon_shop_label_c)
        }
        if (flags.hotFlag) {
            addIcon(R.mipmap.icon_shop_label_h)
        }
        // Together with the next branch, the x icon is added whenever closeFlag is true, whether
        // or not there is a login token.
        if (!hasAnyLoginToken() && flags.closeFlag ) {
            addIcon(R.mipmap.icon_shop_label_x)
        }
        if (hasAnyLoginToken() && flags.closeFlag ) {
            addIcon(R.mipmap.icon_shop_label_x)
        }
    }

    /**
     * Icons appear in the order of the arguments, and repeated codes add repeated icons. Codes
     * with no branch here, such as 2, add nothing. For example, setInitView(3, 0) shows h and then
     * j.
     */
    fun setInitView(vararg flags: Int){
        binding.rootAlias.removeAllViews()
        flags.forEach {
            when (it) {
                0 -> {
                    addIcon(R.mipmap.icon_shop_label_j)
                }

                1 -> {
                    addIcon(R.mipmap.icon_shop_label_c)
                }

                3 -> {
                    addIcon(R.mipmap.icon_shop_label_h)
                }

                4 -> {
                    addIcon(R.mipmap.icon_shop_label_x)
                }

                5 -> {
                    addIcon(R.mipmap.icon_rise)
                }

                6 -> {
                    addIcon(R.mipmap.icon_fall)
                }
            }
        }
    }


}
