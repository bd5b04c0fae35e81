/*
 * Runs MqttPublishService against a real broker on localhost:1883. A separate Paho client
 * publishes JSON to the device's topic, and the test waits until the service shows that payload as
 * a toast. It then checks the spoken text, the bytes the paired Bluetooth printer got and the
 * image request MockWebServer served. Before and after each test a client connects under the
 * device's client id, which under MQTT makes the broker drop any service connection still using
 * that id.
 */
package com.selrolia.cloudprinter

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.selrolia.cloudprinter.prefrence.PrefManager
import com.selrolia.cloudprinter.services.MqttPublishService
import com.selrolia.cloudprinter.utils.Constant
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** The print service against the mosquitto broker on this machine, which .ci/run starts. */
@RunWith(RobolectricTestRunner::class)
class MqttPrintTest {
    private val app = RuntimeEnvironment.getApplication()
    private val imageServer = MockWebServer()
    private val publisher = MqttClient("tcp://localhost:1883", "cloudprinter-test", MemoryPersistence())
    /**
     * Read once when the test object is built, so it is the topic the application stored at start.
     * Teardown clears that topic even when a test saved another.
     */
    private val topic = PrefManager.getPref(app, PrefManager.Topicname_PREFERENCE)!!

    // 8 x 2 dots, the first row dark
    private val escPos = byteArrayOf(0x1B, 0x40, 0x1D, 0x76, 0x30, 0x00, 1, 0, 2, 0, 0xFF.toByte(), 0x00, 0x1B, 0x64, 0x03)

    @Before
    fun setUp() {
        val image = Bitmap.createBitmap(8, 2, Bitmap.Config.ARGB_8888)
        image.eraseColor(Color.WHITE)
        for (x in 0 until 8) image.setPixel(x, 0, Color.BLACK)
        val png = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // One response is queued, and each test lets at most one message be printed with printing
        // on, so there is one image download per test.
        imageServer.enqueue(MockResponse().setBody(Buffer().write(png.toByteArray())))
        imageServer.start()
        publisher.connect()
        takeOverDeviceConnection()
        PrefManager.saveBoolPref(app, PrefManager.PREF_PRINT, true)
        PrefManager.saveBoolPref(app, PrefManager.PREF_SOUND, true)
        PrefManager.savePref(app, PrefManager.PREF_PRINTER_TYPE, Constant.PRINTER_BT)
    }

    @After
    fun tearDown() {
        takeOverDeviceConnection()
        // Clears the retained message
        publisher.publish(topic, ByteArray(0), 0, true)
        publisher.disconnect()
        imageServer.shutdown()
    }

    private fun printMessage(screen: String = "PrintReceipt") =
        """{"screen":"$screen","data":{"type":"image","imageurl":"${imageServer.url("/receipt.png")}","msg":"Order 42 is ready"}}"""

    /** Connects with the device's client id, so that the broker drops the app's connection. */
    private fun takeOverDeviceConnection() {
        MqttClient("tcp://localhost:1883", ShadowDeviceSecureSettings.ANDROID_ID, MemoryPersistence()).apply {
            connect()
            disconnect()
            close()
        }
    }

    /** Publishes to the device's topic (retained, so that it arrives once the service subscribes) and waits for it. */
    private fun deliver(payload: String) {
        publisher.publish(topic, payload.toByteArray(), 1, true)
        // The service toasts each raw payload, so this toast is the sign of delivery. The assert
        // fails the test if 10 s pass without it.
        idleUntil { ShadowToast.getTextOfLatestToast() == payload }
        assertEquals(payload, ShadowToast.getTextOfLatestToast())
    }

    /** Runs the main looper until the condition holds or 10 s have passed. */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Plays the speech engine: it comes up and speaks what it was asked to. */
    private fun spokenText(): String? {
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return null
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return shadowOf(tts).lastSpokenText
    }

    /** Runs the main looper while the image downloads, then reads the Bluetooth printer. */
    private fun printed(printer: android.bluetooth.BluetoothDevice, length: Int): ByteArray {
        // Fifty passes of 20 ms give the download and the Bluetooth thread about a second before
        // the bytes are read.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return TestPrinters.readBluetooth(printer, length)
    }

    @Test
    fun printMessageFromTheBrokerIsPrintedOnBluetoothAndSpokenThenTheSpeechEngineIsReleased() {
        val printer = TestPrinters.pairBluetoothPrinter(app)
        val service = Robolectric.buildService(MqttPublishService::class.java).create()

        deliver(printMessage())

        // The spoken text is the msg field of the message.
        assertEquals("Order 42 is ready", spokenText())
        assertArrayEquals(escPos, printed(printer, escPos.size))
        assertEquals("/receipt.png", imageServer.takeRequest().path)
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)

        // An engine that has not spoken yet is released when the service stops
        PrefManager.saveBoolPref(app, PrefManager.PREF_PRINT, false)
        // The trailing space keeps the payload from equalling the last toast, so the wait really
        // sees the new message arrive.
        deliver(printMessage() + " ")
        service.destroy()
        // The newest engine belongs to the second message and never got onInit, so its shutdown
        // came from destroy.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
    }

    @Test
    fun aTopicTheBrokerRefusesIsLoggedAndTheServiceRunsOn() {
        // MQTT allows # only as the last level of a filter, so subscribing to this one is refused.
        // The service is expected to log an IllegalArgumentException.
        PrefManager.savePref(app, PrefManager.Topicname_PREFERENCE, "orders/#/late")
        Robolectric.buildService(MqttPublishService::class.java).create()

        // Waits for any subscribeTopic line, then requires some line of that tag to mention the
        // exception. The test only checks the log.
        idleUntil { ShadowLog.getLogsForTag("MqttPublishService").any { it.msg.startsWith("subscribeTopic") } }
        assertTrue(ShadowLog.getLogsForTag("MqttPublishService").any { it.msg.contains("IllegalArgumentException") })
    }

    @Test
    fun switchesAndScreenDecideWhatIsPrintedAndSpoken() {
        val printer = TestPrinters.pairBluetoothPrinter(app)
        Robolectric.buildService(MqttPublishService::class.java).create()

        deliver(printMessage("WelcomeScreen"))
        deliver("not json")
        // Neither the other screen nor the non-JSON payload made a speech engine, even with sound
        // on.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance())

        PrefManager.saveBoolPref(app, PrefManager.PREF_PRINT, false)
        deliver(printMessage())
        assertEquals("Order 42 is ready", spokenText())
        // With printing off, the text is spoken, yet the printer got no byte and the image server
        // no request.
        assertEquals(0, printed(printer, 1).size)
        assertEquals(0, imageServer.requestCount)

        PrefManager.saveBoolPref(app, PrefManager.PREF_PRINT, true)
        PrefManager.saveBoolPref(app, PrefManager.PREF_SOUND, false)
        val spokenBefore = ShadowTextToSpeech.getLastTextToSpeechInstance()
        deliver(printMessage() + " ")
        // The same instance before and after shows that no engine was made with sound off.
        assertTrue(spokenBefore === ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertArrayEquals(escPos, printed(printer, escPos.size))

        // Taking over the client id cuts the service's connection, which is expected to end in the
        // Connection Lost. toast.
        takeOverDeviceConnection()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Connection Lost.", ShadowToast.getTextOfLatestToast())
    }
}
