/*
 * Declares the single Retrofit endpoint that posts a JSON map body and returns the raw response.
 */
package com.selrolia.cloudprinter.network

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RequestInterface {

    @POST("/api/1.0/web/CloudDeviceFcm")
    suspend fun sendFcmToken(@Body request: HashMap<String, Any>): Response<ResponseBody>

}
