/*
 * Checks the launcher: the first word shown, a step with next, and a full database reset ending in
 * a relaunch. Each test starts from a fresh three-word history database and emptied singletons.
 */
package com.solrivo.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bddroid.android.wrdpunjabi.R;
import com.solrivo.android.main.utility.AppConfig;
import com.solrivo.android.main.utility.Fixtures;
import com.solrivo.android.main.utility.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import db.Database;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        // Clearing the cached Database and navigator first keeps one test's state from leaking
        // into the next.
        Fixtures.reset();
        // Argument order sets ins_time 0, 1, 2, so newest is the most recent entry.
        Fixtures.appDatabase("oldest", "middle", "newest");
    }

    @Test
    public void startShowsNewestHistoryWordAndMovesToNext() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView word = activity.findViewById(R.id.word);
        View next = activity.findViewById(R.id.next);
        View previous = activity.findViewById(R.id.previous);

        assertEquals("newest", word.getText().toString());
        assertEquals(View.VISIBLE, next.getVisibility());
        // The newest word comes first, so there is nothing before it and previous stays hidden.
        assertEquals(View.INVISIBLE, previous.getVisibility());

        // next moves to the next older word.
        next.performClick();
        assertEquals("middle", word.getText().toString());
        assertEquals(View.VISIBLE, previous.getVisibility());
    }

    @Test
    public void resetDeletesDatabaseAndRelaunches() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Util.resetDatabase(activity);
        // resetDatabase only posts its task; idling the main looper runs it before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(AppConfig.getDatabasePath(activity)).exists());
        assertNull(Database.peekInstance());
        assertTrue(activity.isFinishing());
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(relaunch.getBooleanExtra("updated", true));
    }
}
