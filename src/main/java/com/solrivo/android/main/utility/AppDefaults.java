/*
 * Writes fixed values into static AppConfig fields; the contact email is replaced only when Util
 * reports no custom contact for the given context.
 */
package com.solrivo.android.main.utility;

import android.content.Context;

public final class AppDefaults {
    public static void applyDefaults(Context context){
        AppConfig.developerName = "Alex Morgan";
        if (!Util.hasCustomContact(context)) AppConfig.contactEmail = "contact@mail.example";
        AppConfig.appMode = 1;
        AppConfig.featureEnabled = true;
        AppConfig.sourceLanguage = "EN";
        AppConfig.targetLanguage = "PA";
        AppConfig.languageTitle = "English/\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40";
        AppConfig.defaultIndex = 0;
    }
}
