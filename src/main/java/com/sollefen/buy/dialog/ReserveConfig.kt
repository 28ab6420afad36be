/*
 * Suspends to fetch the reserve config for the entity's contract. A null contract throws
 * NullPointerException.
 */
package com.sollefen.buy.dialog

import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.ReserveConfigBean
import com.sollefen.common.manager.GoodsManager

internal suspend fun loadReserveConfig(goodsEntity: GoodsEntity): ReserveConfigBean? {
    return GoodsManager.getReserveConfig(goodsEntity.contract!!)
}
