/*
 * Binds each PageConfRsp into the item_shop layout used by the section 6 grid on the home screen.
 * Each row shows an image, a title and a price with trailing zeros stripped, so 8.50 shows as
 * "8.5".
 */
package com.belrarex.shopping.fragment

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.sollefen.common.bean.PageConfRsp
import com.sollefen.common.ext.loadImage
import com.sollefen.shopping.R

class ShopAdapter: BaseQuickAdapter<PageConfRsp, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PageConfRsp?) {
        item?.let {
            holder.getView<ImageView>(R.id.imImg).loadImage(it.mainImgUrl)
            holder.setText(R.id.tvName, it.title)
            holder.setText(R.id.tvMoney, "${it.realPrice.stripTrailingZeros().toPlainString()}")
            // Both text colors are set to #333333 on every bind, whatever the layout declares. A
            // null item skips the whole bind.
            holder.setTextColor(R.id.tvDl, Color.parseColor("#333333"))
            holder.setTextColor(R.id.tvMoney, Color.parseColor("#333333"))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shop, parent)
    }
}
