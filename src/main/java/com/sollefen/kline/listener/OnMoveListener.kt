/*
 * Callback interface that receives x and y coordinates whenever a move is reported.
 */
package com.sollefen.kline.listener

interface OnMoveListener {
    fun onMove(x: Float, y: Float)

}
