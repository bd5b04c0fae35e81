/*
 * Gson model pairing a Data payload with a screen string, both nullable.
 */
package com.selrolia.cloudprinter.response

import com.google.gson.annotations.SerializedName

data class PrintResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("screen")
    val screen: String? = null
)
