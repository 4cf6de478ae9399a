/*
 * Only OK reaches the listener, once per press, and a cancel calls nothing. The index sent is the
 * item last tapped or, if none was tapped, the one checked at start.
 */
package com.solrivo.android.main.utility;

import com.rey.material.app.DialogBuilder;

import callbacks.ScheduleListener;

/**
 * Backup schedule choice: OK hands the selected item's index to the listener.
 */
final class ScheduleDialog extends DialogBuilder {
    private final ScheduleListener listener;

    ScheduleDialog(int theme, ScheduleListener listener) {
        super(theme);
        this.listener = listener;
    }

    @Override
    protected void onPositive() {
        listener.onScheduleSelected(getSelectedIndex());
    }
}
