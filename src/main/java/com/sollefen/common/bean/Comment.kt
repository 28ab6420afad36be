/*
 * Holds one comment's text, creation time and nickname, and implements Serializable.
 */
package com.sollefen.common.bean

import java.io.Serializable

data class Comment(
    val comment: String,
    val createTime: String,
    val nickName: String
) : Serializable
