/*
 * Binds each GoodsTypeBean to a single TextView showing its name. The select flag picks the
 * highlighted background with white text or the grey background with dark text, and each row
 * inflates item_goods_type_msg.
 */
package com.belrarex.shopping.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrarex.shopping.activity.GoodsInfoActivity
import com.sollefen.shopping.R

/**
 * 类描述：类型展示adapter
 */
class GoodsStyleAdapter : BaseQuickAdapter<GoodsInfoActivity.GoodsTypeBean, QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GoodsInfoActivity.GoodsTypeBean?
    ) {
        // A null item returns early and leaves the recycled view showing whatever it held before.
        if(item==null)return
        holder.getView<TextView>(R.id.tvName).let{
            it.text = item.name

            // Both branches set the background and the text colour, so a recycled row never keeps
            // the selection look of an earlier item.
            if(item.select){
                it.setBackgroundResource(R.drawable.bg_add_gwc)
                it.setTextColor(Color.parseColor("#ffffff"))
            }else{
                it.setBackgroundResource(R.drawable.bg_hui_back)
                it.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_goods_type_msg,parent)
    }
}
