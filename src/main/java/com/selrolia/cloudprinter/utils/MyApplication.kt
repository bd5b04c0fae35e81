/*
 * Sets up process-wide state when the app starts: a static reference to itself, default connection
 * preferences, one MQTT client with its connect options, a push-token request and a fixed light
 * theme. Other components reach the client through getInstance and the two getters. The order in
 * onCreate matters, because the client is built from the host preference that
 * initializePreferences may have only just written. The ringtone and alarmSound fields start as
 * null and are not set here.
 */
package com.selrolia.cloudprinter.utils

import android.app.Application
import android.media.Ringtone
import android.net.Uri
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import com.selrolia.cloudprinter.prefrence.PrefManager

import info.mqtt.android.service.Ack
import info.mqtt.android.service.MqttAndroidClient

import org.eclipse.paho.client.mqttv3.MqttConnectOptions

class MyApplication : Application() {
    private val TAG = "MyApplication"
    /**
     * These are lateinit, so reading either one before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mqttAndroidClient: MqttAndroidClient
    lateinit var mqttConnectOptions: MqttConnectOptions
    var ringtone : Ringtone? = null
    var alarmSound : Uri? = null

    companion object {
        /**
         * Volatile, so a thread reading singleton sees the assignment made in init.
         */
        @Volatile
        private var singleton: MyApplication? = null

        /**
         * Returns null only if called before this Application object has been constructed.
         */
        fun getInstance(): MyApplication? {
            return singleton
        }
    }

    /**
     * Runs in the constructor, before onCreate, so getInstance is already non-null when onCreate
     * begins.
     */
    init {
        singleton = this
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before initializeMqttClient, which reads PREF_HOST; on first launch that
        // preference exists only after this call.
        initializePreferences()
        initializeMqttClient()
        AppUtilsCommon.generateFirebaseToken(this.applicationContext)
        // Forces light mode for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    // Fills in default connection settings for any preference not yet stored
    private fun initializePreferences() {
        // Each check writes a default only when the stored value is null or empty, so a value
        // saved earlier is never overwritten.
        if (PrefManager.getPref(this, PrefManager.PREF_HOST).isNullOrEmpty()) {
            PrefManager.savePref(this, PrefManager.PREF_HOST, AppUtilsCommon.host)
        }
        if (PrefManager.getPref(this, PrefManager.PREF_USER).isNullOrEmpty()) {
            PrefManager.savePref(this, PrefManager.PREF_USER, AppUtilsCommon.userName)
        }
        if (PrefManager.getPref(this, PrefManager.PREF_PASSWORD).isNullOrEmpty()) {
            PrefManager.savePref(this, PrefManager.PREF_PASSWORD, AppUtilsCommon.passWord)
        }
        if (PrefManager.getPref(this, PrefManager.PREF_UPLOADURL).isNullOrEmpty()) {
            PrefManager.savePref(this, PrefManager.PREF_UPLOADURL, AppUtilsCommon.URL)
        }
        if (PrefManager.getPref(this, PrefManager.PREF_UPLOADURL_STATUS).isNullOrEmpty()) {
            PrefManager.savePref(this, PrefManager.PREF_UPLOADURL_STATUS, "true")
        }
        if (PrefManager.getPref(this, PrefManager.PREF_GLOBAL_KEY).isNullOrEmpty()) {
            PrefManager.savePref(this, PrefManager.PREF_GLOBAL_KEY, AppUtilsCommon.GLOBAL_KEY)
        }
        // The device's own topic, which MqttPublishService subscribes to
        if (PrefManager.getPref(this, PrefManager.Topicname_PREFERENCE).isNullOrEmpty()) {
            PrefManager.savePref(this, PrefManager.Topicname_PREFERENCE, AppUtilsCommon.getDeviceId(this))
        }
        Log.e(TAG, "PREF_HOST: "+PrefManager.getPref(this,PrefManager.PREF_HOST) )
    }

    private fun initializeMqttClient() {
        // The options are left at library defaults here. In the client constructor, toString
        // converts the nullable host preference into the String it needs.
        mqttConnectOptions = MqttConnectOptions()

        // The client id comes from getDeviceId, so one device keeps the same MQTT identity across
        // launches.
        mqttAndroidClient = MqttAndroidClient(
            this,
            PrefManager.getPref(this, PrefManager.PREF_HOST).toString(),
            AppUtilsCommon.getDeviceId(this),
            Ack.AUTO_ACK
        )
    }

    /**
     * Both getters return the single client and options created in onCreate, so every caller
     * shares one connection object.
     */
    fun getMqttAndroidClient1(): MqttAndroidClient {
        return mqttAndroidClient
    }

    fun getMqttConnectOptions1(): MqttConnectOptions {
        return mqttConnectOptions
    }

}
