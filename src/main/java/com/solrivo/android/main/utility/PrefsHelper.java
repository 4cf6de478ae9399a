/*
 * Reads an int from the default shared preferences that Util.prefs opens, returning defValue when
 * the key is absent.
 */
package com.solrivo.android.main.utility;

import android.content.Context;

public final class PrefsHelper {
    public static int getInt(Context context, String key, int defValue) {
        return Util.prefs(context).getInt(key, defValue);
    }
}
