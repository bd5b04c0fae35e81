/*
 * Receives push messages, turns each notification body into a background print job, and stores
 * refreshed push tokens in preferences. onMessageReceived drops messages without a non-empty
 * notification body. handleNow passes the body on, and schedulePrintJob enqueues a one-time
 * PrintWorker with that body as its input. Messages that carry only a data payload are ignored.
 */
package com.selrolia.cloudprinter.utils

import android.util.Log

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.selrolia.cloudprinter.prefrence.PrefManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppUtilsCommon.log("TAG", "From: " + remoteMessage.from)
        // The safe call together with isNullOrEmpty rules out both a missing notification and a
        // null or empty body, which is why the !! below cannot fail.
        if (!remoteMessage.notification?.body.isNullOrEmpty()) {
            AppUtilsCommon.log("TAG",
                "Message Notification Body: " + remoteMessage.notification!!.body)
            handleNow(remoteMessage.notification!!.body!!)
        }
    }

    private fun handleNow(data: String) {
        AppUtilsCommon.log("TAG", "handleNow")
        schedulePrintJob(data)
    }

    // Hands the print payload to PrintWorker as a one-off background job
    private fun schedulePrintJob(printData: String) {
        // The body travels under the key print_data; WorkManager caps Data at 10240 bytes, and
        // build throws if the payload is larger.
        val inputData = Data.Builder()
            .putString("print_data", printData)
            .build()

        // No constraints are set, and each message becomes its own request, so duplicate messages
        // are enqueued as separate jobs.
        val printWorkRequest = OneTimeWorkRequest.Builder(PrintWorker::class.java)
            .setInputData(inputData)
            .build()

        WorkManager.getInstance(applicationContext).enqueue(printWorkRequest)
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        // Overwrites any token saved earlier under the same key.
        PrefManager.savePref(this,PrefManager.PREF_FCM_TOKEN,token)
    }
}
