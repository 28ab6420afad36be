/*
 * Holds the bank the user picked, which is null until one is chosen.
 */
package com.sollefen.user.model

import androidx.lifecycle.ViewModel
import com.sollefen.common.bean.BankListBean

class SelectBankCardViewModel : ViewModel() {
    var selectedBank: BankListBean? = null
}
