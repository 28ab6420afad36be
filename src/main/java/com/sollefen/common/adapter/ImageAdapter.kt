/*
 * Supplies image pages to a banner view. Each holder wraps one full-size ImageView built in code
 * and reused across positions. On every bind, the bean's image URL is loaded into that view.
 */
package com.sollefen.common.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sollefen.common.bean.BannersBean
import com.sollefen.common.ext.loadImage
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mDatas: List<BannersBean>) :
    BannerAdapter<BannersBean, ImageAdapter.BannerViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // 动态创建ImageView
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // CENTER_CROP fills the whole page and trims the overflow, so images of any aspect
            // ratio leave no empty bands.
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannersBean,
        position: Int,
        size: Int
    ) {
        // 直接使用关联ImageView的ViewHolder
        holder.imageView.loadImage(data.imgUrl)
    }

    // 定义ViewHolder，直接关联ImageView
    inner class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
