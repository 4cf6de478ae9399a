/*
 * Steps the navigator through words added with updateCurrent and checks which word is current and
 * when the next and previous views are shown or hidden.
 */
package com.solrivo.android.main.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordHistoryNavigatorTest {
    @Test
    public void updateCurrentAndButtons() throws Exception {
        // The navigator is a singleton, so its instance is cleared first.
        Fixtures.reset();
        WordHistoryNavigator navigator = WordHistoryNavigator.getInstance();
        View next = new View(Fixtures.app());
        View prev = new View(Fixtures.app());
        navigator.setButtons(next, prev);

        navigator.updateCurrent("one");
        // With a single word there is nowhere to go, so both views are hidden; updateCurrent sets
        // them without a refreshButtons call.
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.INVISIBLE, prev.getVisibility());

        navigator.updateCurrent("two");
        navigator.updateCurrent("three");
        navigator.next();
        // Adding a word already in the history makes it current.
        navigator.updateCurrent("one");
        assertEquals("one", navigator.getCurrent());
        navigator.refreshButtons();
        assertEquals(View.VISIBLE, next.getVisibility());
        // With "one" current, there are words on both sides, so both views show.
        assertEquals(View.VISIBLE, prev.getVisibility());

        navigator.next();
        navigator.refreshButtons();
        assertEquals("two", navigator.getCurrent());
        // "two" is the last word next can reach, so next hides.
        assertEquals(View.INVISIBLE, next.getVisibility());
        navigator.next();
        // Stepping past the end leaves no valid current word.
        assertFalse(navigator.isValid());
    }
}
