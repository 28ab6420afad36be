/*
 * Lets the card sheet report a confirmed card or an add-card tap.
 */
package com.sollefen.user.dialog

import com.sollefen.common.bean.BankListBean

interface SelectBankCardDialogCallback {
    fun onBankCardSelected(card: BankListBean)

    fun onStart()
}
