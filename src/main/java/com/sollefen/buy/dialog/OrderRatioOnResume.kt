/*
 * A suspending extension that asks the dialog's viewModel for its contract's order ratio.
 */
package com.sollefen.buy.dialog

/*=================================== SUSPEND 拓展函数 ===================================*/
internal suspend fun BuyDialogNew.loadOrderRatioOnResume() {
    viewModel.getOrderRatio(contract)
}
