/*
 * Checks that AppDefaults.applyDefaults fills the AppConfig fields, and that it keeps the contact
 * email when the preferences hold a custom one.
 */
package com.solrivo.android.main.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDefaultsTest {
    @Test
    public void setsDefaults() {
        AppDefaults.applyDefaults(Fixtures.app());
        // These literals must match what applyDefaults writes; change both together.
        assertEquals("Alex Morgan", AppConfig.developerName);
        assertEquals("contact@mail.example", AppConfig.contactEmail);
        assertEquals(1, AppConfig.appMode);
        assertTrue(AppConfig.featureEnabled);
        assertEquals("EN", AppConfig.sourceLanguage);
        assertEquals("PA", AppConfig.targetLanguage);
        assertEquals(0, AppConfig.defaultIndex);
    }

    @Test
    public void storedCustomContactKeepsItsEmail() {
        // commit writes synchronously, so Util.hasCustomContact already sees the value when
        // applyDefaults runs.
        PreferenceManager.getDefaultSharedPreferences(Fixtures.app()).edit()
                .putString(Util.KEY_CUSTOM_CONTACT, "me@mail.example").commit();
        // Preset, so the check passes only if applyDefaults leaves the field as set or writes the
        // same stored value.
        AppConfig.contactEmail = "me@mail.example";
        AppDefaults.applyDefaults(Fixtures.app());
        assertEquals("me@mail.example", AppConfig.contactEmail);
    }
}
