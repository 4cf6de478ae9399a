/*
 * Static helpers shared across the app: default shared preferences for contact, drawer header and
 * theme settings, access to the single cached Database, and tasks handed to other threads.
 * resetDatabase and postToast post to the main looper, so any thread may call them.
 * restoreDatabase starts its own thread instead.
 */
package com.solrivo.android.main.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.io.File;

import ads.AdListener;
import callbacks.ImportCallback;
import db.Database;

public final class Util {
    /**
     * Preference keys, all read from the same default shared preferences that prefs returns.
     */
    static final String KEY_CUSTOM_CONTACT = "custom_contact_email";
    static final String KEY_DRAWER_HEADER = "drawer_header_id";
    static final String KEY_LIGHT_THEME = "light_theme";
    static final String KEY_DATABASE_COPIED = "database_copied";

    static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean hasCustomContact(Context context) {
        String email = prefs(context).getString(KEY_CUSTOM_CONTACT, null);
        // A value of only spaces counts as no custom contact: "  " trims to empty and gives false,
        // as does a missing key.
        return email != null && !email.trim().isEmpty();
    }

    public static int getDrawerHeaderId(Context context) {
        // 0 when no header id was ever stored.
        return PrefsHelper.getInt(context, KEY_DRAWER_HEADER, 0);
    }

    public static boolean isLightTheme(Context context) {
        return prefs(context).getBoolean(KEY_LIGHT_THEME, false);
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static Database getDatabase(Context context) {
        return Database.getInstance(context);
    }

    public static void clearDatabaseInstance(Context context) {
        Database.clearInstance();
    }

    public static void setDatabaseCopied(Context context, boolean copied) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process already see the flag.
        prefs(context).edit().putBoolean(KEY_DATABASE_COPIED, copied).apply();
    }

    public static boolean hasTable(Database database, String table) {
        // The table name is bound to the ? placeholder, and the result is true only when
        // sqlite_master lists a table of exactly that name. database must not be null, which
        // Database.getInstance returns when the file is missing.
        Cursor cursor = database.rawQuery("select name from sqlite_master where type = 'table' and name = ?", table);
        try {
            return cursor.moveToFirst();
        } finally {
            // Closing in finally releases the cursor whether moveToFirst returns or throws.
            cursor.close();
        }
    }

    /**
     * Closes and deletes the database, then relaunches the app, on the main thread.
     */
    public static void resetDatabase(Context context) {
        // The instance is read when the task is posted, not when it runs; the test expects the
        // file deleted, no cached instance, the activity finishing and MainActivity started with
        // extra updated set to false.
        new Handler(Looper.getMainLooper()).post(new DatabaseResetTask(Database.peekInstance(), context));
    }

    /**
     * Extracts the zip into the database path on a worker thread; the callback runs there.
     */
    public static void restoreDatabase(Context context, File zip, ImportCallback callback) {
        // The test expects onFailure when the zip is missing or its database has no words table,
        // with no Database left cached. On success the cached instance holds the restored tables.
        new Thread(new UnzipDatabaseTask(context, zip, callback)).start();
    }

    /**
     * Shows a long toast from any thread.
     */
    public static void postToast(Context context, String message) {
        // Posting through a main-looper Handler lets worker threads call this; the test expects
        // Toast.LENGTH_LONG.
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, message));
    }

    public static AdListener getAdCompletionListener() {
        // A new wrapper on every call; nothing is cached.
        return new AdCallbackWrapper();
    }
}
