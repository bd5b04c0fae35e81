/*
 * Robolectric tests for the settings screen of MainActivity. They drive its switches and its two
 * bottom sheets, one for the MQTT broker and one for the printer, through real clicks. They check
 * the result through PrefManager and toasts, and they check that Apply and Reset remove the
 * sheets. Each sheet is looked up by its class name as the fragment tag, and every click is
 * followed by idling the main looper so that queued work has run before anything is asserted.
 */
package com.selrolia.cloudprinter

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.selrolia.cloudprinter.activity.MainActivity
import com.selrolia.cloudprinter.fragment.dialogfragment.FilterBottomSheetMQQTFragment
import com.selrolia.cloudprinter.fragment.dialogfragment.FilterBottomSheetPrinterFragment
import com.selrolia.cloudprinter.prefrence.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The same Robolectric application context is used for every PrefManager read and write in the
     * assertions.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes a new activity instance through create, start, resume and visible. A second
     * call therefore shows only what it restores from preferences.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Main-looper tasks, such as the pending fragment transaction that shows or dismisses a sheet,
     * run only when this drains the queue.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Clicks a card of the settings screen and returns the bottom sheet that it opened. */
    private fun openSheet(activity: MainActivity, card: Int, tag: String): DialogFragment {
        activity.findViewById<android.view.View>(card).performClick()
        idle()
        // The cast throws if no fragment was added under that tag, so a card that opens nothing
        // fails the test here.
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /**
     * Idling after the click lets the sheet's dismissal and any toast finish before the caller
     * asserts.
     */
    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<Button>(id).performClick()
        idle()
    }

    @Test
    fun switchesAreSavedAtOnceAndShownAsSavedOnTheNextOpen() {
        val activity = launch()
        assertEquals("Setting", activity.title)
        activity.findViewById<SwitchCompat>(R.id.swSound).performClick()
        assertTrue(PrefManager.getBoolPref(app, PrefManager.PREF_SOUND))
        // Only the sound preference changed, which shows that each switch writes its own key.
        assertFalse(PrefManager.getBoolPref(app, PrefManager.PREF_PRINT))

        // The new instance has no state carried over in memory, so its switches can reflect only
        // the saved preferences.
        val reopened = launch()
        assertTrue(reopened.findViewById<SwitchCompat>(R.id.swSound).isChecked)
        assertFalse(reopened.findViewById<SwitchCompat>(R.id.swPrinter).isChecked)
    }

    @Test
    fun firstRunFlagAndLanguageAreKeptApart() {
        // A boolean and a string are stored side by side, and each reads back unchanged without
        // overwriting the other.
        PrefManager.saveBoolPref(app, PrefManager.PREF_IS_FIRSTTIME, true)
        PrefManager.savePref(app, PrefManager.PREF_LANGUAGE, "en")
        assertTrue(PrefManager.getBoolPref(app, PrefManager.PREF_IS_FIRSTTIME))
        assertEquals("en", PrefManager.getPref(app, PrefManager.PREF_LANGUAGE))
    }

    @Test
    fun mqttSheetIsPrefilledAndApplySavesAllThree() {
        val sheet = openSheet(launch(), R.id.cvMqqtSetting, FilterBottomSheetMQQTFragment::class.java.name)
        val view = sheet.requireView()
        assertEquals("tcp://localhost:1883", view.findViewById<EditText>(R.id.etDomain).text.toString())
        // The user field must show whatever PREF_USER currently holds, whatever its default is.
        assertEquals(PrefManager.getPref(app, PrefManager.PREF_USER), view.findViewById<EditText>(R.id.etuser).text.toString())

        view.findViewById<EditText>(R.id.etDomain).setText("tcp://127.0.0.1:1884")
        view.findViewById<EditText>(R.id.etuser).setText("printer")
        view.findViewById<EditText>(R.id.etPassword).setText("secret")
        sheet.click(R.id.btnApply)

        assertEquals("Setting saved successfully.", ShadowToast.getTextOfLatestToast())
        assertEquals("tcp://127.0.0.1:1884", PrefManager.getPref(app, PrefManager.PREF_HOST))
        assertEquals("printer", PrefManager.getPref(app, PrefManager.PREF_USER))
        assertEquals("secret", PrefManager.getPref(app, PrefManager.PREF_PASSWORD))
        // A dismissed DialogFragment no longer holds its dialog, so null here means Apply closed
        // the sheet.
        assertNull(sheet.dialog)
    }

    @Test
    fun mqttSheetApplyNamesTheFirstEmptyFieldAndSavesNothing() {
        val activity = launch()
        val sheet = openSheet(activity, R.id.cvMqqtSetting, FilterBottomSheetMQQTFragment::class.java.name)
        val view = sheet.requireView()
        // The fields are listed in the order that Apply is expected to check them.
        val fields = listOf(R.id.etDomain to "Enter Domain", R.id.etuser to "Enter User name", R.id.etPassword to "Enter Password")
        for ((field, _) in fields) view.findViewById<EditText>(field).setText("")
        // All three start empty, so the first click reports the domain. Filling it with "x" moves
        // the error to the user name on the next click, and then to the password.
        for ((field, message) in fields) {
            sheet.click(R.id.btnApply)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            view.findViewById<EditText>(field).setText("x")
        }
        // The host still holds its default, which proves that none of the failed Apply clicks
        // saved anything.
        assertEquals("tcp://localhost:1883", PrefManager.getPref(app, PrefManager.PREF_HOST))

        sheet.click(R.id.btnReset)
        assertNull(activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetMQQTFragment::class.java.name))
    }

    @Test
    fun printerSheetFillsBothSpinnersAndApplySavesTheChosenPrinter() {
        val activity = launch()
        var sheet = openSheet(activity, R.id.cvPrinterSetting, FilterBottomSheetPrinterFragment::class.java.name)
        val printers = sheet.requireView().findViewById<Spinner>(R.id.spinnerPrinter)
        // The printer spinner lists exactly these two names, in this order.
        assertEquals(listOf("HOIN USB", "HOIN Bluetooth"), (0 until printers.count).map { printers.getItemAtPosition(it) })
        assertEquals(2, sheet.requireView().findViewById<Spinner>(R.id.spinnerPrinterType).count)

        // Position 1 is "HOIN Bluetooth", and Apply stores that item's text under
        // PREF_PRINTER_TYPE.
        printers.setSelection(1)
        sheet.click(R.id.btnApply)
        assertEquals("HOIN Bluetooth", PrefManager.getPref(app, PrefManager.PREF_PRINTER_TYPE))
        assertNull(sheet.dialog)

        // The first sheet was dismissed, so the card has to be clicked again to test Reset on a
        // fresh sheet.
        sheet = openSheet(activity, R.id.cvPrinterSetting, FilterBottomSheetPrinterFragment::class.java.name)
        sheet.click(R.id.btnReset)
        assertNull(activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetPrinterFragment::class.java.name))
    }
}
