/*
 * Drives the app as a person would instead of asserting. After pairing a printer it starts
 * MainActivity and the service, then sets the switches and the printer type through the views. It
 * then polls every 20 ms until the time is up, echoing new app log lines, toasts, spoken text and
 * what the printer received.
 */
package com.selrolia.cloudprinter

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import android.widget.Spinner
import com.selrolia.cloudprinter.activity.MainActivity
import com.selrolia.cloudprinter.fragment.dialogfragment.FilterBottomSheetPrinterFragment
import com.selrolia.cloudprinter.services.MqttPublishService
import com.selrolia.cloudprinter.utils.Constant
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream

/**
 * Starts the app as a phone would and keeps it running for -Dseconds (60 by default), with a
 * Bluetooth printer paired. Not run by the test command; README shows how to run it.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    /**
     * Only log lines with these tags are echoed, so framework noise stays out of the output.
     */
    private val appTags = listOf("MqttPublishService", "BluetoothPrinterManager", "UsbPrinterManager", "AppUtilsCommon")

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val printer = TestPrinters.pairBluetoothPrinter(app)
        // The shadow device hands the app this same socket when it connects, so this sink receives
        // what the app writes. It is a var because it is replaced after each print.
        var printerSink = shadowOf(printer.createRfcommSocketToServiceRecord(TestPrinters.SPP_UUID)).outputStreamSink
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric only records MainActivity's startForegroundService, so the service is
        // created here from that intent.
        Robolectric.buildService(MqttPublishService::class.java, shadowOf(app).nextStartedService).create()

        // The user turns on Sound and Printer and chooses the Bluetooth printer on the settings screen
        activity.findViewById<View>(R.id.swSound).performClick()
        activity.findViewById<View>(R.id.swPrinter).performClick()
        activity.findViewById<View>(R.id.cvPrinterSetting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The !! ends the run at once if clicking the card did not show the sheet under its class
        // name.
        val sheet = activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetPrinterFragment::class.java.name)!!.requireView()
        sheet.findViewById<Spinner>(R.id.spinnerPrinter).setSelection(1) // HOIN Bluetooth
        sheet.findViewById<Button>(R.id.btnApply).performClick()
        println("Settings: Sound on, Printer on, printer ${Constant.PRINTER_BT}")

        var logsShown = 0
        var toastsShown = 0
        var speech: TextToSpeech? = null
        val printed = ByteArrayOutputStream()
        var quietSince = System.currentTimeMillis()
        // -Dseconds=120, for example, keeps polling for 120 000 ms; without the property it is 60
        // 000 ms.
        val end = System.currentTimeMillis() + System.getProperty("seconds", "60").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // ShadowLog keeps every entry, so logsShown marks how many were already echoed and
            // only the newer tail is printed. Toasts use the same count.
            val logs = ShadowLog.getLogs().filter { it.tag in appTags }
            logs.drop(logsShown).forEach { println("${it.tag}: ${it.msg}") }
            logsShown = logs.size
            val toasts = shadowOf(app).shownToasts
            toasts.drop(toastsShown).forEach { println("Toast: " + ReflectionHelpers.getField<CharSequence>(Shadow.extract(it), "text")) }
            toastsShown = toasts.size
            // The speech engine comes up and speaks what it is asked to
            val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
            // Comparing by identity answers each new engine once, instead of calling onInit and
            // echoing on every pass.
            if (tts != null && tts !== speech) {
                speech = tts
                shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
                println("Spoken: ${shadowOf(tts).lastSpokenText}")
            }
            if (printerSink.available() > 0) {
                val chunk = ByteArray(printerSink.available())
                printed.write(chunk, 0, printerSink.read(chunk))
                quietSince = System.currentTimeMillis()
            } else if (printed.size() > 0 && System.currentTimeMillis() - quietSince > 500) {
                val bytes = printed.toByteArray()
                println("Printer received ${bytes.size} bytes: " + bytes.take(64).joinToString(" ") { "%02X".format(it) } + if (bytes.size > 64) " ..." else "")
                printed.reset()
                // The app closed the socket after printing; the shadow device keeps that one, so give it a fresh one
                ShadowBluetoothDevice.reset()
                printerSink = shadowOf(printer.createRfcommSocketToServiceRecord(TestPrinters.SPP_UUID)).outputStreamSink
            }
            Thread.sleep(20)
        }
    }
}
