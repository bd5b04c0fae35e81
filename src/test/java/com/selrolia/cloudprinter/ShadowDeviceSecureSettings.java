/*
 * Shadows Settings.Secure so that reading ANDROID_ID yields a fixed value when Robolectric's
 * settings store holds none. For any other name, or once a value has been stored, it returns
 * exactly what the store returns.
 */
package com.selrolia.cloudprinter;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/** The test phone's secure settings: like every phone, it has an ANDROID_ID. */
@Implements(Settings.Secure.class)
public class ShadowDeviceSecureSettings extends ShadowSettings.ShadowSecure {
    public static final String ANDROID_ID = "5c1e0a7d9b3f2468";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}
