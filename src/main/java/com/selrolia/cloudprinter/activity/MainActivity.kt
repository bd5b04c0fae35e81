/*
 * Shows SettingFragment in the frame container and asks the system to start MqttPublishService as
 * a foreground service, on every creation including recreation.
 */
package com.selrolia.cloudprinter.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.selrolia.cloudprinter.R
import com.selrolia.cloudprinter.fragment.SettingFragment
import com.selrolia.cloudprinter.services.MqttPublishService

/**
 * The app's start: shows the settings screen and starts the MQTT print service.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Only on a first start. After recreation the fragment manager restores the fragment
        // itself, and a second replace would swap in a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame, SettingFragment())
                .commit()
        }
        ContextCompat.startForegroundService(this, Intent(this, MqttPublishService::class.java))
    }
}
