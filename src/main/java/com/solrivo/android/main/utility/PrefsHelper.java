package com.solrivo.android.main.utility;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PrefsHelper {
    public static int getInt(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }
}
