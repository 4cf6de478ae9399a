/*
 * Runnable that restores the app database from a zip file. It makes sure the database folder
 * exists, extracts the archive's file entries onto the database path, then opens the database
 * through Util and checks for a words table. The result goes to the callback as onSuccess or
 * onFailure on the thread that runs the task.
 */
package com.solrivo.android.main.utility;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import callbacks.ImportCallback;
import db.Database;

final class UnzipDatabaseTask implements Runnable {
    final Context context;
    final File source;
    final ImportCallback callback;

    @Override
    public final void run() {
        // copied first records whether the folder exists or was created, then is reset and reused
        // to record extraction success.
        boolean copied = true;

        File dir = new File(AppConfig.getDatabasePath(context)).getParentFile();
        if(!dir.exists()){
            copied = dir.mkdirs();
        }
        if(copied){
            String outFileName = AppConfig.getDatabasePath(context);
            // 100 × 1024 = 102,400 bytes, the size of the copy buffer allocated for each entry.
            int size = 100 * 1024;
            // extract zip to outFileName
            File outFile = new File(outFileName);

            copied=false;
            ZipInputStream zinStream = null;
            FileOutputStream fos = null;

            try {
                // input stream
                zinStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(source)));

                byte data[];

                ZipEntry entry;

                // Every file entry opens the same outFile and truncates it, so with several
                // entries only the last entry's bytes remain.
                while((entry = zinStream.getNextEntry()) != null) {

                    // if directory then skip
                    if(entry.isDirectory()) {
                        continue;
                    }

                    // output stream
                    fos = new FileOutputStream(outFile);
                    int count;
                    // read returns -1 at the end of the current entry, which ends the loop.
                    data = new byte[size];

                    // Read zin(input stream) and write into fos(output stream)
                    while((count = zinStream.read(data)) >= 0) {
                        fos.write(data, 0, count);
                    }

                    fos.flush();
                    // fos still points to this closed stream, so the finally block closes it
                    // again; closing a closed FileOutputStream has no effect.
                    fos.close();

                    // close current entry
                    zinStream.closeEntry();
                }
                // Reached only if no exception occurred; an archive with no file entries also
                // counts as success and leaves the existing database file untouched.
                copied=true;
            } catch(FileNotFoundException e) {
                e.printStackTrace();
            } catch(IOException e) {
                e.printStackTrace();
            } catch(Exception e) {
                e.printStackTrace();
            } finally {
                if(fos != null) {
                    try {
                        fos.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
                if(zinStream != null) {
                    try {
                        zinStream.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if(copied){
            // The copied flag is set before the table check and stays set if that check fails.
            Util.setDatabaseCopied(context, true);
            Database database= Util.getDatabase(context.getApplicationContext());
            if(database!=null && Util.hasTable(database, "words")) {
                callback.onSuccess();
            }else{
                // The opened instance is closed and Util's cached instance cleared before failure
                // is reported.
                if(database!=null) database.close();
                Util.clearDatabaseInstance(context);
                callback.onFailure();
            }
        }else{
            callback.onFailure();
        }
    }

    UnzipDatabaseTask(Context context, File source, ImportCallback callback){
        this.context = context;
        this.source = source;
        this.callback = callback;
    }
}
