/*
 * Wraps the default SharedPreferences with string, int and boolean save and read helpers, keyed by
 * the constants declared below. Each helper first fetches the default preferences from the given
 * context into mPrefs, so no setup call is needed beforehand. Saves use commit, which writes
 * synchronously on the calling thread, so a read made right after a save sees the new value.
 */
package com.selrolia.cloudprinter.prefrence

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PrefManager {

    /**
     * Reassigned on every helper call, so it only holds the instance fetched last.
     */
    var mPrefs: SharedPreferences?=null
    /**
     * These keys are var, so reassigning one makes later calls read and write a different
     * preference.
     */
    var Topicname_PREFERENCE = "Topicname_PREFERENCE"
    var PREF_HOST="pref_host"
    var PREF_USER="pref_user"
    var PREF_PASSWORD="pref_password"
    var PREF_UPLOADURL="pref_uploadurl"
    var PREF_UPLOADURL_STATUS="pref_uploadurlstatus"
    var PREF_GLOBAL_KEY="pref_globalkey"
    var PREF_START_TIME="pref_start_time"
    var PREF_END_TIME="pref_end_time"
    var PREF_VOICE_TYPE="pref_voice_type"
    var PREF_SOUND="pref_sound"
    var PREF_PRINT="pref_print"
    var PREF_PRINTER_TYPE="pref_printer_type"
    var PREF_LANGUAGE="pref_language"
    var PREF_IS_FIRSTTIME="pref_is_firsttime"
    var PREF_FCM_TOKEN="pref_fcm_token"




    /**
     * The boolean returned by commit is not checked, so a failed write goes unreported to the
     * caller.
     */
    fun savePref(context: Context?, key: String?, value: String?) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val e = mPrefs!!.edit()
        e.putString(key, value)
        e.commit()
    }
    fun saveIntPref(context: Context?, key: String?, value: Int) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val e = mPrefs!!.edit()
        e.putInt(key, value)
        e.commit()
    }



    /**
     * This works like savePref, but a key written here must be read back with getBoolPref, not
     * getPref.
     */
    fun saveBoolPref(context: Context?, key: String?, value: Boolean) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val e = mPrefs!!.edit()
        e.putBoolean(key, value)
        e.commit()
    }



    /**
     * A missing key returns an empty string, not null. getIntPref returns 0 and getBoolPref
     * returns false for missing keys.
     */
    fun getPref(context: Context?, key: String?): String? {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        return mPrefs!!.getString(key, "")
    }
    fun getIntPref(context: Context?, key: String?): Int {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        return mPrefs!!.getInt(key, 0)
    }
    fun getBoolPref(context: Context?, key: String?): Boolean {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        return mPrefs!!.getBoolean(key, false)
    }

}
