/*
 * Singleton that steps through up to 50 recent history words, newest first, loaded once from
 * wn_history_new. It shows the next and previous views only where a move is possible. position is
 * shared state: loadHistory resets it to 0, and next and previous change it without bounds checks,
 * so callers should check isValid before getCurrent. refreshButtons does nothing until setButtons
 * has supplied both views.
 */
package com.solrivo.android.main.utility;

import android.database.Cursor;
import android.view.View;

import java.util.ArrayList;

import db.Database;

public final class WordHistoryNavigator {
    private static volatile WordHistoryNavigator instance;
    private ArrayList<String> words = new ArrayList<>();

    int position;
    View nextView, prevView;

    private WordHistoryNavigator() {
    }

    public static WordHistoryNavigator getInstance() {
        if (instance == null) {
            synchronized (Database.class) {
                // double check locking technique for synchronization
                if (instance == null) { // if its still null then create new
                    instance = new WordHistoryNavigator();
                }
            }
        }
        return instance;
    }


    public final void loadHistory() {
        Cursor cursor;

        position = 0;
        if (words == null) return;

        // If no database instance is returned, nothing is loaded and a later call can try again.
        Database database = Database.peekInstance();
        if (database == null) return;
        // The list is filled only once; later calls only reset position and keep the words already
        // held.
        if (words.size() > 0) return;
        cursor = null;
        try {
            cursor = database.rawQuery("select word from wn_history_new order by ins_time desc limit 50");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) return;

        try {
            while (cursor.moveToNext()) {
                String word = cursor.getString(0);
                words.add(word);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cursor.close();
            return;
        }
        cursor.close();
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside the list.
     */
    public final String getCurrent() {
        return words.get(position);
    }

    public final boolean isValid() {
        return position < words.size() && position >= 0;
    }

    public final void setButtons(View next, View prev) {
        nextView = next;
        prevView = prev;
    }

    public final void updateButtons(View next, View prev) {
        if (words == null) return;
        if (next == null || prev == null) return;

        // With 3 words at position 2, next is hidden and prev shown; with one word both are
        // hidden. With an empty list, only prev is hidden, since size - 1 = -1 matches neither
        // check for next.
        if (position == words.size() - 1) {
            next.setVisibility(View.INVISIBLE);
        }

        if (position == 0) {
            prev.setVisibility(View.INVISIBLE);
        }

        if (position < words.size() - 1) {
            next.setVisibility(View.VISIBLE);
        }
        if (position > 0) {
            prev.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Moves word to the current slot: [a,b,c] at position 1 with "c" becomes [a,b] and then
     * [a,c,b]. If position exceeds the shortened size, the insert throws and the word is left out
     * of the list.
     */
    public final void updateCurrent(String word) {
        if (word == null) return;
        if (word.trim().isEmpty()) return;
        if (words == null) return;
        try {
            words.remove(word);
            words.add(position, word);
        } catch (Exception ignored) {

        }

        try {
            refreshButtons();
        } catch (Exception ignored) {

        }
    }

    public final void next() {
        position++;
    }

    public final void previous() {
        position--;
    }

    public final void refreshButtons() {
        updateButtons(nextView, prevView);
    }
}
