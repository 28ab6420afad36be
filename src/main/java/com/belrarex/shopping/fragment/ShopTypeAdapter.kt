/*
 * Binds each GoodsTypeBean into the item_shop_type layout as an image and a title. The home screen
 * shows these in its four-column category grid and posts the tapped item's goodsType.
 */
package com.belrarex.shopping.fragment

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.sollefen.common.bean.GoodsTypeBean
import com.sollefen.common.ext.loadImage
import com.sollefen.shopping.R

class ShopTypeAdapter: BaseQuickAdapter<GoodsTypeBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsTypeBean?) {
        // A null item skips binding, which leaves the recycled view's old content in place.
        item?.let {
            holder.getView<ImageView>(R.id.imImg).loadImage(it.imgUrl)
            holder.setText(R.id.tvName,it.title)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shop_type, parent)
    }
}
