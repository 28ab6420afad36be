/*
 * Banner adapter that shows each BannerBean's picture in a full-size, center-cropped ImageView
 * built in code rather than inflated from a layout. onCreateHolder creates that view and makes it
 * the holder's root. onBindView loads data.picture into it through the loadImage extension, so any
 * holder can be reused for any page.
 */
package com.sollefen.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sollefen.common.bean.BannerBean
import com.sollefen.common.ext.loadImage
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mDatas: List<BannerBean>) : BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder>(mDatas) {

    override fun onBindView(holder: BannerViewHolder, data: BannerBean, position: Int, size: Int) {
        holder.imageView.loadImage(data.picture)
    }

    inner class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }
}
