/*
 * Start-up screen that shows one word from the stored history and steps through it with next and
 * previous buttons. onCreate applies the app-wide defaults before inflating the layout and opens
 * the cached database. It then loads the shared navigator's history and hands it the two views.
 * Every click and the first draw go through showCurrent, which writes the current word and lets
 * the navigator set the buttons' visibility.
 */
package com.solrivo.android.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bddroid.android.wrdpunjabi.R;
import com.solrivo.android.main.utility.AppDefaults;
import com.solrivo.android.main.utility.Util;
import com.solrivo.android.main.utility.WordHistoryNavigator;

/**
 * Launcher: applies the defaults, opens the database and browses the history words.
 */
public class MainActivity extends Activity {
    private TextView wordView;
    private WordHistoryNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDefaults.applyDefaults(this);
        setContentView(R.layout.activity_main);
        // The result is dropped: the call only opens and caches the single Database, which stays
        // null if the file is missing or unreadable.
        Util.getDatabase(this);

        wordView = findViewById(R.id.word);
        View next = findViewById(R.id.next);
        View previous = findViewById(R.id.previous);
        navigator = WordHistoryNavigator.getInstance();
        navigator.loadHistory();
        // The views must be handed over before the first showCurrent, whose refreshButtons sets
        // their visibility; with history oldest, middle, newest the start shows newest with
        // previous hidden.
        navigator.setButtons(next, previous);
        next.setOnClickListener(v -> {
            navigator.next();
            showCurrent();
        });
        previous.setOnClickListener(v -> {
            navigator.previous();
            showCurrent();
        });
        showCurrent();
    }

    private void showCurrent() {
        // An invalid position leaves the old text in place, but the buttons are still refreshed.
        if (navigator.isValid()) wordView.setText(navigator.getCurrent());
        navigator.refreshButtons();
    }
}
