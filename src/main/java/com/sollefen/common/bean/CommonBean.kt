package com.sollefen.common.bean

class commonBean

// Pads a single-digit hour or minute with a leading zero
internal fun String.padTwoDigits(): String = if (this.toInt() < 10) {
    "0${this}"
} else {
    // Values of 10 and above pass through unchanged, so "7" becomes "07" and "15" stays "15".
    this
}
