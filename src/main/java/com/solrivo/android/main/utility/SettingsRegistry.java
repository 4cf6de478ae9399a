/*
 * Builds a static map from each settings title to a SettingItem holding two numbers. The first
 * number is shared by some related titles, such as the four backup titles on 39. The second
 * matches the section comments for most entries: 0 search, 1 appearance, 2 notification and
 * backup, 3 live wallpaper, 4 tab order, 5 theme. Each construction replaces the map seen by all
 * code, release empties it, and getKeys copies its titles once per instance.
 */
package com.solrivo.android.main.utility;

import android.content.Context;
import android.os.Build;

import model.SettingItem;

import com.bddroid.android.wrdpunjabi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SettingsRegistry {
    /**
     * Static and public, so one map is shared by every instance and replaced by each constructor
     * call; it stays null after release until the next construction.
     */
    public static HashMap<String, SettingItem> settings;
    /**
     * Filled on the first getKeys call and then reused.
     */
    ArrayList<String> keys;
    public SettingsRegistry(Context context) {
        settings = new HashMap<>();
        // search section
        settings.put("Suggestion type", new SettingItem(21, 0));
        settings.put("Word limit", new SettingItem(22, 0));
        settings.put("Speech pronunciation", new SettingItem(23, 0));
        settings.put("Speak meaning automatically after english", new SettingItem(0, 0));
        settings.put("Speak meaning automatically", new SettingItem(0, 0));
        settings.put("Include meaning from other apps", new SettingItem(6, 0));
        settings.put("History list while searching", new SettingItem(18, 0));
        settings.put("Voice search top order only", new SettingItem(19, 0));
        settings.put("Show TTS warning toast", new SettingItem(20, 0));

        // appearance section
        settings.put(context.getString(R.string.keyboard_details), new SettingItem(1, 1));
        settings.put("Show search order at right side", new SettingItem(2, 1));
        settings.put("Remove animation delay", new SettingItem(3, 1));
        settings.put("Show Exit warning dialog", new SettingItem(4, 1));
        // Its second number is 0, so it groups with the search entries even though it is placed
        // among the appearance entries.
        settings.put(context.getString(R.string.keyboard_checkbox), new SettingItem(5, 0));
        settings.put("Fixed search layout", new SettingItem(7, 1));
        settings.put("Iconic tab", new SettingItem(8, 1));
        settings.put("Search action on bottom floating icon", new SettingItem(9, 1));
        settings.put("Always keep screen on", new SettingItem(10, 1));
        settings.put("Show copied text", new SettingItem(12, 1));
        settings.put("Show word of the day", new SettingItem(13, 1));
        settings.put("Show quote of the day", new SettingItem(14, 1));
        settings.put("Show mcq of the day", new SettingItem(15, 1));
        settings.put("Show history of the day", new SettingItem(16, 1));
        settings.put("Initial home screen", new SettingItem(11, 1));
        settings.put("Application screen rotation", new SettingItem(17, 1));
        settings.put("Parts of speech", new SettingItem(24, 1));
        settings.put("Details example", new SettingItem(25, 1));
        settings.put("Synonyms", new SettingItem(26, 1));
        settings.put("Antonym", new SettingItem(27, 1));

        // notification section
        settings.put("Keep running by notification", new SettingItem(33, 2));
        settings.put("Show floating icon", new SettingItem(34, 2));
        // Added only below API level 29 (Q); on newer devices this title is absent from the map
        // and from getKeys.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            settings.put("Enable Instant Scanning", new SettingItem(54, 2));
        }
        settings.put("Instant windows", new SettingItem(35, 2));
        settings.put("Word of the day", new SettingItem(36, 2));
        settings.put("Show disable notification indicator", new SettingItem(37, 2));
        settings.put("Show application on notification", new SettingItem(38, 2));
        settings.put("Quick launch notification", new SettingItem(38, 2));

        // back up entries
        settings.put("Allow auto backup", new SettingItem(39, 2));
        settings.put("Auto backup on SD Card", new SettingItem(39, 2));
        settings.put("Auto backup on Google drive", new SettingItem(39, 2));
        settings.put("Auto backup on dropbox", new SettingItem(39, 2));

        // live wallpaper section
        settings.put("Live wallpaper", new SettingItem(40, 3));
        settings.put("Set live wallpaper", new SettingItem(40, 3));
        settings.put("Wallpaper word from history", new SettingItem(41, 3));
        settings.put("Wallpaper word from favorite", new SettingItem(41, 3));
        settings.put("Wallpaper word from Log", new SettingItem(41, 3));
        settings.put("Wallpaper time frame", new SettingItem(41, 3));
        settings.put("Wallpaper sort order", new SettingItem(41, 3));
        settings.put("Wallpaper english meaning", new SettingItem(44, 3));
        settings.put("Wallpaper synonym", new SettingItem(45, 3));
        settings.put("Wallpaper antonym", new SettingItem(46, 3));
        settings.put("Wallpaper background", new SettingItem(47, 3));
        settings.put("Wallpaper text size", new SettingItem(48, 3));

        settings.put("Wallpaper change on periodic", new SettingItem(49, 3));
        settings.put("Wallpaper change on visible", new SettingItem(50, 3));
        settings.put("Wallpaper change on swipe", new SettingItem(51, 3));

        settings.put("Tab Order", new SettingItem(52, 4));

        settings.put("Theme", new SettingItem(53, 5));


    }

    /**
     * After release, settings is null, so a new SettingsRegistry must be constructed before
     * getKeys is called again on any instance that has no cached keys.
     */
    public final void release(){
        if (settings != null) {
            settings.clear();
            settings = null;
        }
        if (keys != null) {
            keys.clear();
            keys = null;
        }
    }

    /**
     * The order follows HashMap iteration, not insertion order, so callers cannot rely on the
     * section order written above.
     */
    public final List<String> getKeys() {
        if (keys != null) return keys;
        // The copy is taken at the first call; later changes to settings do not appear in it.
        return keys = new ArrayList<>(settings.keySet());
    }

}
