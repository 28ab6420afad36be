package com.sollefen.common.manager

import com.sollefen.common.bean.BannerBean
import com.sollefen.common.utils.BannerEnums

object BannerManager {

    private val bannerList = mutableListOf<BannerBean>()

    /**
     * 添加商品
     */
    fun addGoods(goods: BannerBean) {
        // Duplicates are kept. Since lookup takes the last match, the most recently added banner
        // of a type wins.
        bannerList.add(goods)
    }

    /**
     * 根据 bannerEnum 的 type 和 bannerType 返回最后一个匹配的商品
     */
    fun getGoodsByBannerEnum(bannerEnum: BannerEnums): BannerBean? {
        // 从后往前遍历所有商品，找到最后一个匹配的商品并返回
        return bannerList.lastOrNull {
            it.type == bannerEnum.type && it.bannerType == bannerEnum.bannerType
        }
    }

    /**
     * 移除商品
     */
    fun removeGoods(goods: BannerBean): Boolean {
        // Removes only the first equal element, and returns false if none is present.
        return bannerList.remove(goods)
    }

    /**
     * 清空所有商品
     */
    fun clearGoods() {
        bannerList.clear()
    }

    /**
     * 获取所有商品
     */
    fun getAllGoods(): List<BannerBean> {
        // 返回商品列表的副本，避免外部直接修改
        return bannerList.toList()
    }
}
