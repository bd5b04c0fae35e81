/*
 * Gson model for a nested payload holding a message, an image URL and a type.
 */
package com.selrolia.cloudprinter.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("imageurl")
    val imageurl: String? = null,
    @SerializedName("type")
    val type: String? = null
)
