/*
 * Keeps an in-memory list of banners in insertion order; a lookup by a BannerEnums pair returns
 * the most recently added match, and readers get a snapshot copy.
 */
package com.sollefen.common.manager

import com.sollefen.common.bean.BannerBean
import com.sollefen.common.utils.BannerEnums

object BannerManager {

    private val bannerList = mutableListOf<BannerBean>()

    /**
     * 添加横幅
     */
    fun addBanner(banner: BannerBean) {
        bannerList.add(banner)
    }

    /**
     * 根据 bannerEnum 的 type 和 bannerType 返回最后一个匹配的横幅
     */
    fun getBannerByEnum(bannerEnum: BannerEnums): BannerBean? {
        // 从后往前遍历所有横幅，找到最后一个匹配的横幅并返回
        return bannerList.lastOrNull {
            // Both type and bannerType must match, and later additions win.
            it.type == bannerEnum.type && it.bannerType == bannerEnum.bannerType
        }
    }

    /**
     * 移除横幅
     */
    fun removeBanner(banner: BannerBean): Boolean {
        // Removes only the first element equal to the argument and returns false when none
        // matches.
        return bannerList.remove(banner)
    }

    /**
     * 清空所有横幅
     */
    fun clearBanners() {
        bannerList.clear()
    }

    /**
     * 获取所有横幅
     */
    fun getAllBanners(): List<BannerBean> {
        // 返回横幅列表的副本，避免外部直接修改
        return bannerList.toList()
    }
}
