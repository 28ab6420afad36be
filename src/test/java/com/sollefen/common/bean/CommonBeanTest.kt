/*
 * Checks that padTwoDigits puts a zero in front of a one-character string only: "7" becomes "07",
 * "0" becomes "00" and "15" is unchanged.
 */
package com.sollefen.common.bean

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonBeanTest {
    @Test
    fun setTimePadsOnlySingleDigits() {
        assertEquals("07", "7".padTwoDigits())
        assertEquals("00", "0".padTwoDigits())
        assertEquals("15", "15".padTwoDigits())
    }
}
