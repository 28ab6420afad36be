/*
 * Holds in-memory lists of goods, close times and reservation configs, plus one nullable
 * purchase-limit config that callers set directly. The add calls fill the lists. The getters scan
 * a list in order and return the first item whose key matches. A later item with the same key
 * stays hidden until the earlier one is removed. Reservation configs have no remove or clear
 * method.
 */
package com.sollefen.common.manager

import com.sollefen.common.bean.CloseTimeBean
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.LimitConfigBean
import com.sollefen.common.bean.ReserveConfigBean

/**
 * 封装商品信息，休市时间
 */
object GoodsManager {

    //商品信息列表
    private val goodsList: MutableList<GoodsEntity> = mutableListOf()

    //商品列表休市时间
    private val closeTimeList: MutableList<CloseTimeBean> = mutableListOf()
    //预约时间段配置信息
    private val reserveConfigList:  MutableList<ReserveConfigBean>  = mutableListOf()

    //购买限制信息
    var limitConfigBean: LimitConfigBean ? = null

    fun addCloseTime(closeTime: CloseTimeBean) {
        closeTimeList.add(closeTime)
    }

    fun addGoods(goods: GoodsEntity) {
        goodsList.add(goods)
    }
    fun addReserveConfig(reserveConfigBean: ReserveConfigBean) {
        reserveConfigList.add(reserveConfigBean)
    }

    fun getCloseTime(code: String): CloseTimeBean? {
        // Linear scan: if two close times share a code, the one added first is returned. Null when
        // none match.
        return closeTimeList.firstOrNull { it.code == code }
    }

    fun getGoods(code: String): GoodsEntity? {
        // Goods are looked up by their contract field.
        return goodsList.firstOrNull { it.contract == code }
    }

    fun getReserveConfig(code: String): ReserveConfigBean? {
        // Reserve configs are looked up by their productType field.
        return reserveConfigList.firstOrNull { it.productType== code }
    }

    fun removeCloseTime(closeTime: CloseTimeBean): Boolean {
        // Uses equals and removes only the first equal item. Returns false if none matched.
        return closeTimeList.remove(closeTime)
    }

    fun removeGoods(goods: GoodsEntity): Boolean {
        return goodsList.remove(goods)
    }

    fun clearCloseTimes() {
        closeTimeList.clear()
    }

    fun clearGoods() {
        goodsList.clear()
    }

    fun getAllCloseTimes(): List<CloseTimeBean> {
        // toList returns a copy, so later adds or clears do not change a list already handed out.
        return closeTimeList.toList()
    }

    fun getAllGoods(): List<GoodsEntity> {
        return goodsList.toList()
    }
    fun getGoodsShopName(contract: String): String{
        // Matching is exact and case-sensitive, so "xag" falls through to the unknown-goods name.
        return when (contract) {
            "XAG" -> "白银商品"
            "XPT" -> "铂金商品"
            "CAD" -> "铜商品"
            else -> "未知商品"
        }
    }
}
