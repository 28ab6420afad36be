/*
 * Request body with a type and optional contract; oaid and deviceNo default to "0".
 */
package com.sollefen.common.bean

class GetLineRequest {

    /**
     * Private val, so date always stays "0" once constructed.
     */
    private val date: String = "0"
    var oaid: String = "0"
    var deviceNo: String = "0"
    var type: String
    var contract: String? = null

    constructor(type: String) {
        this.type = type
    }

    constructor(contract: String?, type: String) {
        this.type = type
        this.contract = contract
    }
}
