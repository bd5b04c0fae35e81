/*
 * Builds one shared Retrofit service for RequestInterface the first time the object is accessed.
 * Kotlin runs the init block and the property initializers in textual order: the native library
 * loads, the logging OkHttp client is built, and then the base URL is read through JNI. Callers
 * only use apiService; everything else stays private.
 */
package com.selrolia.cloudprinter.network

import com.selrolia.cloudprinter.utils.AppUtilsCommon

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitClient {


    init {
        // This must stay above the retrofit property, because calling stringFromJNI before the
        // library is loaded throws UnsatisfiedLinkError.
        System.loadLibrary("secret_key")
    }

    private val loggingInterceptor = LoggingInterceptor()

    // OkHttp client setup
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    // Retrofit setup; the base URL is supplied by the native library
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(stringFromJNI())
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * This is created once, so every caller shares it along with the 30-second timeouts.
     */
    val apiService: RequestInterface = retrofit.create(RequestInterface::class.java)

    private external fun stringFromJNI(): String

    /**
     * Logs each outgoing request URL, then passes the request on unchanged.
     */
    class LoggingInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            AppUtilsCommon.log("TAG", "Request URL: ${request.url}") // Log the API URL

            return chain.proceed(request)
        }
    }
}
