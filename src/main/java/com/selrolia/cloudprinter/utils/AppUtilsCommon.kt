package com.selrolia.cloudprinter.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.Settings
import android.util.Log

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.selrolia.cloudprinter.network.RetrofitClient
import com.selrolia.cloudprinter.prefrence.PrefManager

import java.io.ByteArrayOutputStream
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * App-wide helpers and the default connection settings that MyApplication stores on first start.
 */
object AppUtilsCommon {
    private const val TAG = "AppUtilsCommon"

    // The broker on this machine; a saved setting replaces these defaults
    var host = "tcp://localhost:1883"
    var userName = "cloudprinter"
    var passWord = "cloudprinter"
    var URL = "http://localhost/upload"
    var GLOBAL_KEY = "cloudprinter"

    // Dots across a 58 mm print head
    private const val PRINTER_WIDTH = 384

    private var connected = false

    fun setConnected(isConnected: Boolean) {
        connected = isConnected
    }

    /** The device id: it names the MQTT client and its topic. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        // ANDROID_ID is the same for an app signing key, user and device, so the client id and
        // topic outlast a reinstall.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun log(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    /** Downloads and decodes the image; null when either fails. */
    fun getBitmapFromUrl(url: String): Bitmap? {
        return try {
            // use closes the stream. decodeStream gives null, without throwing, for bytes that are
            // not an image.
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            log(TAG, "getBitmapFromUrl $url failed: $e")
            null
        }
    }

    /**
     * ESC/POS for the image: ESC @, a GS v 0 raster no wider than the head (a dark pixel a set
     * bit, rows of whole bytes), then a paper feed.
     */
    fun bitmapToEscPos(source: Bitmap): ByteArray {
        // Only shrinks; narrower images keep their size. 768 x 10 becomes 384 x 5, keeping the
        // aspect ratio.
        val bitmap = if (source.width > PRINTER_WIDTH) {
            Bitmap.createScaledBitmap(source, PRINTER_WIDTH, source.height * PRINTER_WIDTH / source.width, true)
        } else {
            source
        }
        // Rounds up to whole bytes: 10 dots give 2 bytes, and the last 6 bits of each row stay 0.
        val rowBytes = (bitmap.width + 7) / 8
        val out = ByteArrayOutputStream()
        // ESC @ resets the printer before the raster.
        out.write(byteArrayOf(0x1B, 0x40))
        // GS v 0 with mode 0, which is normal size.
        out.write(byteArrayOf(0x1D, 0x76, 0x30, 0x00))
        // Width in bytes, then height in dots, each low byte first. 48 bytes a row is written as
        // 48, 0.
        out.write(byteArrayOf((rowBytes and 0xFF).toByte(), (rowBytes shr 8).toByte()))
        out.write(byteArrayOf((bitmap.height and 0xFF).toByte(), (bitmap.height shr 8).toByte()))
        for (y in 0 until bitmap.height) {
            val row = ByteArray(rowBytes)
            for (x in 0 until bitmap.width) {
                val pixel = bitmap.getPixel(x, y)
                // Integer BT.601 weights. Pure red gives 255 * 299 / 1000 = 76, so it prints dark.
                val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
                // Pixels under half opacity count as paper, so a transparent background stays
                // blank.
                if (Color.alpha(pixel) >= 128 && luminance < 128) {
                    // The most significant bit is the leftmost dot. x = 9 sets 0x40 in byte 1.
                    row[x / 8] = (row[x / 8].toInt() or (0x80 shr (x % 8))).toByte()
                }
            }
            out.write(row)
        }
        // ESC d 3 prints the buffer and feeds three lines.
        out.write(byteArrayOf(0x1B, 0x64, 0x03))
        return out.toByteArray()
    }

    /** Asks Firebase for the push token, saves it and sends it to the app's server. */
    fun generateFirebaseToken(context: Context) {
        // On a phone FirebaseInitProvider has made the default app already; this returns it then
        FirebaseApp.initializeApp(context)
        // The listener runs on the main thread, so the upload moves to an IO coroutine.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                log(TAG, "Fetching FCM token failed: ${task.exception}")
                return@addOnCompleteListener
            }
            // Saved before sending, so a failed upload still leaves the token in the preferences.
            val token = task.result ?: return@addOnCompleteListener
            PrefManager.savePref(context, PrefManager.PREF_FCM_TOKEN, token)
            GlobalScope.launch(Dispatchers.IO) { sendFcmToken(context, token) }
        }
    }

    /**
     * Failures are only logged and nothing here retries. A non-2xx reply is logged by its code
     * like any other.
     */
    suspend fun sendFcmToken(context: Context, token: String) {
        try {
            val request = hashMapOf<String, Any>("device_id" to getDeviceId(context), "fcm_token" to token)
            val response = RetrofitClient.apiService.sendFcmToken(request)
            log(TAG, "sendFcmToken: ${response.code()}")
        } catch (e: Exception) {
            log(TAG, "sendFcmToken failed: $e")
        }
    }
}
