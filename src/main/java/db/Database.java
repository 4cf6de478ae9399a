/*
 * Lazily opened, process-wide handle on the dictionary SQLite file, kept in a static field.
 * getInstance opens and caches it, and peekInstance reads the cache without opening. clearInstance
 * drops it so the next getInstance reopens the file. Closing the connection and clearing the cache
 * are separate steps, done in that order.
 */
package db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.solrivo.android.main.utility.AppConfig;

/**
 * The app's single dictionary database, opened from its existing file and cached.
 */
public final class Database {
    /**
     * Written under the class lock by getInstance and clearInstance; peekInstance reads it without
     * the lock.
     */
    private static Database instance;
    private final SQLiteDatabase db;

    private Database(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Returns null when the file is missing or cannot be opened; no file is created.
     */
    public static synchronized Database getInstance(Context context) {
        if (instance == null) {
            try {
                // OPEN_READWRITE without CREATE_IF_NECESSARY, so a missing file raises
                // SQLiteException.
                instance = new Database(SQLiteDatabase.openDatabase(AppConfig.getDatabasePath(context),
                        null, SQLiteDatabase.OPEN_READWRITE));
            } catch (SQLiteException e) {
                // A failed open leaves instance null, so every later call tries the file again.
                e.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * Never opens the file: null before the first successful getInstance and after clearInstance.
     */
    public static Database peekInstance() {
        return instance;
    }

    /**
     * Drops the reference without closing the connection; close first, as Fixtures.reset does.
     */
    public static synchronized void clearInstance() {
        instance = null;
    }

    /**
     * args bind to the ? placeholders in order; the caller owns the Cursor and must close it.
     */
    public Cursor rawQuery(String sql, String... args) {
        return db.rawQuery(sql, args);
    }

    public void close() {
        db.close();
    }
}
