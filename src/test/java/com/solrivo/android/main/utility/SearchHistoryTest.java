/*
 * Checks SearchHistory's load from the history table and its in-memory list: newest first, at most
 * five entries, added words moved or inserted at the front, blank and null words dropped.
 */
package com.solrivo.android.main.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
    private SearchHistory history;

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
        // Seven words with ins_time 0 to 6, so g is the newest.
        Fixtures.appDatabase("a", "b", "c", "d", "e", "f", "g");
        history = SearchHistory.getInstance(Fixtures.app());
    }

    @Test
    public void loadsNewestWordsUpToLimit() {
        // Only the five newest are kept; a and b, the oldest, are left out.
        assertEquals(List.of("g", "f", "e", "d", "c"), history.getHistory());
    }

    @Test
    public void addMovesWordToFrontWithinLimit() {
        // An existing word moves to the front without a duplicate, and the rest keep their order.
        history.addToHistory("e");
        assertEquals(List.of("e", "g", "f", "d", "c"), history.getHistory());
        // A new word added to a full list pushes out the oldest, c.
        history.addToHistory("new");
        assertEquals(List.of("new", "e", "g", "f", "d"), history.getHistory());
    }

    @Test
    public void blankAndNullWordsAreIgnored() {
        // "  " is blank after trimming, so it is ignored like null.
        history.addToHistory("  ");
        history.addToHistory(null);
        assertEquals(List.of("g", "f", "e", "d", "c"), history.getHistory());
    }
}
