/*
 * Holds two helpers: one builds the drawer header image path from a per-context id, and the other
 * configures and shows a single-choice schedule dialog styled for the light or dark theme.
 */
package com.solrivo.android.main.utility;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;

import com.bddroid.android.wrdpunjabi.R;

import java.io.File;

import callbacks.ScheduleListener;

public final class DialogUtils {

    /**
     * Returns null when building the path throws, for example when AppConfig.getStorageDirectory
     * throws.
     */
    public static File getDrawerHeaderFile(Context context) {
        int id = Util.getDrawerHeaderId(context);
        try {
            return new File(AppConfig.getStorageDirectory(context), "drawer_header" + id + ".png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void showScheduleDialog(Activity activity, final CharSequence items[], int selected, final ScheduleListener listener) {
        boolean isLight = Util.isLightTheme(activity);
        int theme = isLight ? R.style.SimpleDialogLight : R.style.SimpleDialog;
        ScheduleDialog scheduleDialog = new ScheduleDialog(theme, listener);
        scheduleDialog.n(items, selected);
        scheduleDialog.l("Auto back up schedule");
        scheduleDialog.k("OK");
        scheduleDialog.g("CANCEL");
        DialogFragment built = com.rey.material.app.a_2.a(scheduleDialog);
        // Exceptions from show are printed and swallowed, so the caller never learns that the
        // dialog failed to appear.
        try {
            built.show(activity.getFragmentManager(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
