/*
 * Same shape as GetLineRequest plus lastTimestamp, which only the three-argument constructor sets.
 */
package com.sollefen.common.bean

class GetLineRequestNew {

    private val date: String = "0"
    var oaid: String = "0"
    var deviceNo: String = "0"
    var type: String
    var contract: String? = null
    var lastTimestamp: String = ""


    /**
     * Leaves contract null and lastTimestamp an empty string.
     */
    constructor(type: String) {
        this.type = type
    }

    constructor(contract: String?, type: String, lastTimestamp: String) {
        this.type = type
        this.contract = contract
        this.lastTimestamp = lastTimestamp
    }
}
