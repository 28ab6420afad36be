/*
 * A clickable text span that draws without an underline. A tap opens the reservation declaration
 * (status 2) on the top activity's fragment manager.
 */
package com.sollefen.buy.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sollefen.common.utils.UtilsApp

class BookingDeclarationSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        // 弹出预约订购声明
        val dialog = BookingDeclarationDialog(2,ReservationSpanBookingDeclarationCallback.instance )
        // The tag lets the fragment manager find this dialog again.
        dialog.show(UtilsApp.getTopActivity().supportFragmentManager, "BookingDeclarationDialog")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false // 取消下划线
    }
}
