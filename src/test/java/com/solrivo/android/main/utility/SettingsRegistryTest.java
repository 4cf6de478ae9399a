/*
 * Checks SettingsRegistry's static title-to-item map: a title's id and section, unknown titles,
 * that getKeys lists the map's keys, and that release empties it until a new registry fills it
 * again.
 */
package com.solrivo.android.main.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bddroid.android.wrdpunjabi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;

import model.SettingItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsRegistryTest {
    @Test
    public void mapsTitlesToItems() {
        // The constructor fills the static settings map read below.
        SettingsRegistry registry = new SettingsRegistry(Fixtures.app());
        SettingItem checkbox = SettingsRegistry.settings.get(Fixtures.app().getString(R.string.keyboard_checkbox));
        assertEquals(5, checkbox.id);
        assertEquals(0, checkbox.section);
        assertEquals(1, SettingsRegistry.settings.get(Fixtures.app().getString(R.string.keyboard_details)).section);
        // A title not in the map gives null.
        assertNull(SettingsRegistry.settings.get("Enable Instant Scanning"));
        // Compared as sets, so the order of getKeys does not matter.
        assertEquals(SettingsRegistry.settings.keySet(), new HashSet<>(registry.getKeys()));

        registry.release();
        // release sets the static map to null, so anything reading SettingsRegistry.settings
        // afterwards must handle null.
        assertNull(SettingsRegistry.settings);
        // A new registry builds the map again.
        assertTrue(new SettingsRegistry(Fixtures.app()).getKeys().contains("Theme"));
    }
}
