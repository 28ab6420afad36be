/*
 * Holds an x/y point together with the price, time and percent shown for it.
 */
package com.sollefen.kline.entity

class CrossBean(var x: Float, var y: Float) {
    var price: String = ""
    var time: String = ""
    var percent: Double = 0.0
}
