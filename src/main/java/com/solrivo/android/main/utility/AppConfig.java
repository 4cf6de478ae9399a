/*
 * Fields are read directly and keep their Java defaults (null, 0, false) until AppDefaults has
 * run. The two helpers resolve the dictionary file and the private files directory from a Context.
 */
package com.solrivo.android.main.utility;

import android.content.Context;

import java.io.File;

/**
 * Global app values, set at start by AppDefaults, and the places of the app's files.
 */
public final class AppConfig {
    public static String developerName;
    public static String contactEmail;
    public static int appMode;
    public static boolean featureEnabled;
    public static String sourceLanguage;
    public static String targetLanguage;
    public static String languageTitle;
    public static int defaultIndex;

    /**
     * File name only; getDatabasePath places it in the app's standard databases directory for the
     * given Context.
     */
    static final String DATABASE_NAME = "dictionary.db";

    /**
     * Absolute path of the dictionary database file.
     */
    public static String getDatabasePath(Context context) {
        return context.getDatabasePath(DATABASE_NAME).getAbsolutePath();
    }

    /**
     * App-private files directory, where DialogUtils looks for drawer_header<N>.png files.
     */
    public static File getStorageDirectory(Context context) {
        return context.getFilesDir();
    }
}
