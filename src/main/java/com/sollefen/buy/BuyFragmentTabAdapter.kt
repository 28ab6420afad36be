/*
 * Binds the chart period tabs used by BuyFragment. Each label shows its name in a darker colour
 * when selected and a lighter one otherwise, and each item is one eighth of the screen wide.
 */
package com.sollefen.buy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.sollefen.common.bean.ShopLabelBean
import com.sollefen.common.utils.ColorUtils

/**
 *  tab adapter
 */
class BuyFragmentTabAdapter :
    BaseQuickAdapter<ShopLabelBean, QuickViewHolder>() {
    /**
     * Skips null items. Colour depends only on the select flag, so callers must redraw after
     * changing flags.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShopLabelBean?) {
        item?.run {
            holder.setText(R.id.tv_goods_tab_name, this.name)
            holder.getView<TextView>(R.id.tv_goods_tab_name)
                .setTextColor(
                    if (item.select) ColorUtils.getColor(com.sollefen.common.R.color.color_333)
                    else ColorUtils.getColor(com.sollefen.common.R.color.color_999)
                )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_goods_tab, parent, false)
        // 每个tab宽度为屏幕宽度的1/8
        val widthPixels = (parent.context.resources.displayMetrics.widthPixels)/8
        view.layoutParams =  RecyclerView.LayoutParams(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        return QuickViewHolder(view)
    }
}
