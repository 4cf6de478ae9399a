/*
 * Runnable that closes the given database if any, deletes the file at AppConfig's database path,
 * clears Util's cached instance, finishes the context when it is an Activity, and then relaunches
 * the app through its launch intent.
 */
package com.solrivo.android.main.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import db.Database;

final class DatabaseResetTask implements Runnable {
    final Database database;
    final Context context;
    final boolean updated=false;

    @Override
    public final void run() {
        if(database!=null) database.close();
        context.deleteDatabase(AppConfig.getDatabasePath(context));
        Util.clearDatabaseInstance(context);
        if(context instanceof Activity)
            ((Activity)context).finish();
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // updated is a final field set to false, so every relaunch carries updated=false.
        i.putExtra("updated", updated);
        context.startActivity(i);
    }

    DatabaseResetTask(Database database, Context context){
        this.database = database;
        this.context = context;
    }
}
