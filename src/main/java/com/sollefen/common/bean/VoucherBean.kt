/*
 * Holds a voucher's id, text and exact BigDecimal amount; it is a plain class, so equality is by
 * reference.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

class VoucherBean(
        val id: String,
        val title: String,
        val description: String,
        val amount: BigDecimal
)
