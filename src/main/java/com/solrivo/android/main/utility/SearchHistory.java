/*
 * Keeps recently searched words in memory, newest first. They are loaded once from the
 * wn_history_new table and afterwards changed only in memory by addToHistory. The cap is 5 × (K28
 * preference + 1), so K28 = 0 gives 5 words and K28 = 2 gives 15. One shared instance is created
 * lazily and keeps the context passed on the first call.
 */
package com.solrivo.android.main.utility;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import db.Database;

public final class SearchHistory {
    private static volatile SearchHistory instance;
    Context context;
    private ArrayList<String> history;

    private SearchHistory(Context context){
        this.context = context;
        history = new ArrayList<>();
        Database database = Database.getInstance(context);
        if (database != null) {
            int historyLimit = PrefsHelper.getInt(this.context, "K28", 0) + 1;
            historyLimit *= 5;

            Cursor cursor = null;
            // A failed query leaves the list empty.
            try {
                cursor = database.rawQuery("select word from wn_history_new order by ins_time desc limit " + historyLimit);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String word = cursor.getString(0);
                        history.add(word);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cursor.close();
                    return;
                }
                cursor.close();
            }
        }
    }

    public static SearchHistory getInstance(Context context){
        if (instance == null) {
            // The lock is Database.class, which WordHistoryNavigator also uses; later calls ignore
            // their context argument.
            synchronized (Database.class) {
                // double check locking technique for synchronization
                if (instance == null) { // if its still null then create new
                    instance = new SearchHistory(context);
                }
            }
        }
        return instance;
    }

    public final void addToHistory(String word){
        if (word == null) return;
        if (word.trim().isEmpty()) return;
        if (history == null) return;
        int historyLimit = PrefsHelper.getInt(context, "K28", 0) + 1;
        historyLimit *= 5;
        try {
            // Removing first moves a repeated word to the front instead of adding a second copy.
            // With limit 5 and [a,b,c,d,e], adding f gives six entries and remove(5) drops e. On a
            // shorter list that remove throws, and the catch ignores it.
            history.remove(word);
            history.add(0, word);
            // drop the entry that falls beyond the limit
            history.remove(historyLimit);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the live list, so callers see later additions.
     */
    public final List<String> getHistory(){
        return history;
    }
}
