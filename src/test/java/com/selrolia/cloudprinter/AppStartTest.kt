/*
 * Checks a cold start under Robolectric in three steps. The application has already stored the
 * connection settings and built its MQTT client; MainActivity shows SettingFragment in its frame;
 * and the service MainActivity started, once built from the recorded intent, posts a foreground
 * notification whose tap opens MainActivity.
 */
package com.selrolia.cloudprinter

import android.os.Looper
import com.selrolia.cloudprinter.activity.MainActivity
import com.selrolia.cloudprinter.fragment.SettingFragment
import com.selrolia.cloudprinter.prefrence.PrefManager
import com.selrolia.cloudprinter.services.MqttPublishService
import com.selrolia.cloudprinter.utils.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startFillsSettingsShowsSettingScreenAndStartsTheForegroundService() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        mapOf(
            PrefManager.PREF_HOST to "tcp://localhost:1883",
            PrefManager.PREF_UPLOADURL_STATUS to "true",
            PrefManager.Topicname_PREFERENCE to ShadowDeviceSecureSettings.ANDROID_ID,
        ).forEach { (key, value) -> assertEquals(value, PrefManager.getPref(app, key)) }
        // These four only have to be non-empty; their exact values are not pinned here.
        listOf(PrefManager.PREF_USER, PrefManager.PREF_PASSWORD, PrefManager.PREF_UPLOADURL, PrefManager.PREF_GLOBAL_KEY)
            .forEach { assertTrue(it, PrefManager.getPref(app, it)!!.isNotEmpty()) }
        assertNotNull(app.getMqttAndroidClient1())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame) is SettingFragment)

        // Robolectric records the startForegroundService call instead of running the service, so
        // nextStartedService returns that intent and the test builds the service from it.
        val started = shadowOf(app).nextStartedService
        assertEquals(MqttPublishService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(MqttPublishService::class.java, started).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        // android.title is the extras key behind Notification.EXTRA_TITLE.
        assertEquals("Cloud Printer is running", notification.extras.getString("android.title"))
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
    }
}
