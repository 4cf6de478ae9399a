/*
 * Checks Util's tasks that cross threads: restoring the database from a zip on a worker thread,
 * posting a toast from another thread and passing on an ad completion. Restores build a backup
 * database, zip it and wait on a future that the callback completes. Toasts are checked after the
 * main looper is idled.
 */
package com.solrivo.android.main.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import callbacks.ImportCallback;
import db.Database;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    /**
     * A one-entry zip, backup.db, holding one history word, "saved", and a words table only when
     * words is true.
     */
    private static File zip(boolean words) throws Exception {
        // A new temp directory per call keeps the backups of different calls apart.
        File dir = Files.createTempDirectory("backup").toFile();
        File db = Fixtures.database(new File(dir, "backup.db"), words, "saved");
        File zip = new File(dir, "backup.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("backup.db"));
            out.write(Files.readAllBytes(db.toPath()));
        }
        return zip;
    }

    /** Restores on the worker thread and tells whether onSuccess ran. */
    private static boolean restore(File zip) throws Exception {
        // The callback runs on the worker thread, so the future carries its answer back to this
        // thread.
        CompletableFuture<Boolean> result = new CompletableFuture<>();
        Util.restoreDatabase(Fixtures.app(), zip, new ImportCallback() {
            @Override
            public void onSuccess() {
                result.complete(true);
            }

            @Override
            public void onFailure() {
                result.complete(false);
            }
        });
        // get throws TimeoutException if neither callback runs within 20 seconds.
        return result.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void restoreFromZip() throws Exception {
        assertTrue(restore(zip(true)));
        // After success the cached instance is the restored file, which holds the history table.
        assertTrue(Util.hasTable(Database.peekInstance(), "wn_history_new"));
    }

    @Test
    public void restoreFailsWithoutWordsTableOrFile() throws Exception {
        // A backup without a words table is refused, and no database stays cached.
        assertFalse(restore(zip(false)));
        assertNull(Database.peekInstance());
        // A missing zip must be reported through onFailure; an uncaught exception on the worker
        // would end in a timeout instead.
        assertFalse(restore(new File("/nonexistent/backup.zip")));
    }

    @Test
    public void toastFromAnotherThreadShowsLong() throws Exception {
        Thread worker = new Thread(() -> Util.postToast(Fixtures.app(), "Backup done"));
        worker.start();
        // join makes sure the post has happened before the main looper is idled to run it.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Backup done", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void adCompletionReachesSdk() {
        Util.getAdCompletionListener().onComplete();
        // The AdSdk log entry shows that the completion reached the ad client's report method.
        assertTrue(ShadowLog.getLogsForTag("AdSdk").get(0).msg.startsWith("ad completion reported"));
    }
}
