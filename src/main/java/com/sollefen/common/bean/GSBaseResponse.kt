/*
 * Wraps a response payload of any type, read from the JSON key data.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

class GSBaseResponse<T> : BaseModel() {
    @SerializedName("data")
    var data: T? = null
}
