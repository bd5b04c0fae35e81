/*
 * Covers the push side in three tests. A notification whose body is print JSON, handed to
 * MyFirebaseMessagingService, is expected to end with the image printed on a USB printer through
 * PrintWorker. sendFcmToken posts the device id and token to a server on port 18089, and
 * onNewToken saves the token in preferences.
 */
package com.selrolia.cloudprinter

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import com.selrolia.cloudprinter.prefrence.PrefManager
import com.selrolia.cloudprinter.utils.AppUtilsCommon
import com.selrolia.cloudprinter.utils.Constant
import com.selrolia.cloudprinter.utils.MyFirebaseMessagingService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestPrinters.ShadowRecordingUsbManager::class, TestPrinters.ShadowRecordingUsbDeviceConnection::class])
class PushTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pushMessageIsPrintedThroughPrintWorkerOnTheUsbPrinter() {
        val image = Bitmap.createBitmap(8, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        val png = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val imageServer = MockWebServer()
        imageServer.enqueue(MockResponse().setBody(Buffer().write(png.toByteArray())))
        imageServer.start()
        TestPrinters.attachUsbPrinter(app, true, 64)
        PrefManager.saveBoolPref(app, PrefManager.PREF_PRINT, true)
        PrefManager.savePref(app, PrefManager.PREF_PRINTER_TYPE, Constant.PRINTER_USB)
        // The system starts androidx.startup's provider, which sets up WorkManager
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")

        val body = """{"screen":"PrintReceipt","data":{"type":"image","imageurl":"${imageServer.url("/r.png")}","msg":"Paid"}}"""
        // gcm.n.e set to 1 marks the bundle as a notification message for RemoteMessage, whose
        // body is then the gcm.n.body string.
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", body)
        }
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(push))

        // An 8 x 1 black image through bitmapToEscPos gives width 1, 0 and height 1, 0, then one
        // raster byte 0xFF and the feed.
        val escPos = byteArrayOf(0x1B, 0x40, 0x1D, 0x76, 0x30, 0x00, 1, 0, 1, 0, 0xFF.toByte(), 0x1B, 0x64, 0x03)
        val deadline = System.currentTimeMillis() + 10_000
        // WorkManager runs the worker off the test thread, so the main looper is idled until all
        // bytes have arrived or 10 s have passed. The assert then shows any shortfall.
        while (TestPrinters.usbReceived.size() < escPos.size && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertArrayEquals(escPos, TestPrinters.usbReceived.toByteArray())
        imageServer.shutdown()
    }

    @Test
    fun tokenIsSentWithTheDeviceIdToTheServerThatSecretKeyNames() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{}"))
        // The port is fixed, so the test relies on RetrofitClient's base address pointing at
        // localhost:18089.
        server.start(18089)
        runBlocking { AppUtilsCommon.sendFcmToken(app, "token-1") }

        // sendFcmToken only logs a failed call, so a request that never arrived shows up as
        // takeRequest waiting rather than as an exception.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/1.0/web/CloudDeviceFcm", request.path)
        val json = JSONObject(request.body.readUtf8())
        assertEquals("token-1", json.getString("fcm_token"))
        assertEquals(ShadowDeviceSecureSettings.ANDROID_ID, json.getString("device_id"))
        server.shutdown()
    }

    @Test
    fun newTokenIsSaved() {
        // Only the saved preference is checked, not any upload.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("token-2")
        assertEquals("token-2", PrefManager.getPref(app, PrefManager.PREF_FCM_TOKEN))
    }
}
