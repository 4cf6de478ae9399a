/*
 * Checks DialogUtils: where the drawer header image is looked for, and how the backup schedule
 * dialog is built, themed and answered. Each test launches MainActivity after a reset. show()
 * opens a three-item dialog with Weekly checked and returns the AlertDialog last created. chosen
 * collects every index the listener gets.
 */
package com.solrivo.android.main.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solrivo.android.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    /**
     * Filled through chosen::add, which serves as the ScheduleListener; stays empty unless OK is
     * pressed.
     */
    private final List<Integer> chosen = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private AlertDialog show() {
        // Starting index 1 checks "Weekly" of the three items.
        DialogUtils.showScheduleDialog(activity, new CharSequence[]{"Daily", "Weekly", "Monthly"}, 1, chosen::add);
        // The dialog is shown through a fragment transaction that runs only when the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static boolean isLight(AlertDialog dialog) {
        // Reads the platform isLightTheme attribute from the dialog's themed context; absent gives
        // false.
        TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.isLightTheme});
        try {
            return a.getBoolean(0, false);
        } finally {
            // TypedArray must be recycled; finally does it even if getBoolean throws.
            a.recycle();
        }
    }

    @Test
    public void drawerHeaderFileFollowsStoredId() {
        // commit is synchronous, so getDrawerHeaderFile reads 3 and gives drawer_header3.png in
        // the storage directory.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(Util.KEY_DRAWER_HEADER, 3).commit();
        assertEquals(new File(AppConfig.getStorageDirectory(activity), "drawer_header3.png"),
                DialogUtils.getDrawerHeaderFile(activity));
    }

    @Test
    public void okHandsChosenIndexToListener() {
        AlertDialog dialog = show();
        assertEquals("Auto back up schedule", shadowOf(dialog).getTitle().toString());
        assertEquals(3, shadowOf(dialog).getItems().length);
        // Position 1 is checked on opening, and the theme is dark while no light-theme preference
        // is stored.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        assertFalse(isLight(dialog));

        // Item 2 is "Monthly"; OK must hand over exactly that index, once.
        shadowOf(dialog).clickOnItem(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), chosen);
    }

    @Test
    public void cancelHandsNothing() {
        AlertDialog dialog = show();
        assertEquals("CANCEL", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Cancel must pass no index and close the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chosen.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void storedLightThemeGivesLightDialog() {
        // With the light_theme preference true, the same dialog gets a light theme.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(Util.KEY_LIGHT_THEME, true).commit();
        assertTrue(isLight(show()));
    }
}
