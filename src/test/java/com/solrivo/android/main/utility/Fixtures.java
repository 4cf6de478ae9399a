/*
 * Test helpers that build SQLite files in the app's layout and clear cached singletons. reset
 * closes and forgets the Database, then nulls the static instance fields of SearchHistory and
 * WordHistoryNavigator by reflection. database writes a history table whose ins_time follows
 * argument order. appDatabase puts such a file where the app opens it.
 */
package com.solrivo.android.main.utility;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import db.Database;

/** Test data and the reset of the app's singletons between tests. */
public final class Fixtures {
    public static Context app() {
        // The Robolectric application context, used wherever a Context is needed.
        return RuntimeEnvironment.getApplication();
    }

    /** Forgets the cached database, search history and navigator. */
    public static void reset() throws Exception {
        Database database = Database.peekInstance();
        // Closed before clearing, since clearInstance does not close the connection.
        if (database != null) database.close();
        Database.clearInstance();
        for (Class<?> c : new Class<?>[]{SearchHistory.class, WordHistoryNavigator.class}) {
            // Each class must keep a static field named instance; a rename makes getDeclaredField
            // throw NoSuchFieldException.
            Field field = c.getDeclaredField("instance");
            field.setAccessible(true);
            // The target is null because the field is static.
            field.set(null, null);
        }
    }

    /** A database file with a history table whose last word is the newest, and a words table if asked. */
    public static File database(File file, boolean words, String... history) {
        // Parent directories, such as a not yet created databases directory, must exist before the
        // file can be opened.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        if (words) db.execSQL("create table words (word text)");
        // create table has no if not exists, so the file must not already hold these tables.
        db.execSQL("create table wn_history_new (word text, ins_time integer)");
        for (int i = 0; i < history.length; i++) {
            // ins_time is the argument index: ("oldest", "middle", "newest") gives 0, 1, 2.
            db.execSQL("insert into wn_history_new values (?, ?)", new Object[]{history[i], i});
        }
        // Closed so the file holds finished tables before the app opens it with its own
        // connection.
        db.close();
        return file;
    }

    /** The app's own database file. */
    public static File appDatabase(String... history) {
        // Always with a words table, at the path Database.getInstance opens.
        return database(new File(AppConfig.getDatabasePath(app())), true, history);
    }
}
