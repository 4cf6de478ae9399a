/*
 * Stand-in for the dialog library's fragment, which cannot be had here: a(builder) returns a
 * DialogFragment that shows the builder as an AlertDialog in its theme, with single-choice items.
 * Choosing an item updates the builder's selected index; OK calls its onPositive, CANCEL only
 * dismisses.
 */
package com.rey.material.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public final class a_2 extends DialogFragment {
    private DialogBuilder builder;

    public static DialogFragment a(DialogBuilder builder) {
        a_2 fragment = new a_2();
        fragment.builder = builder;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity(), builder.theme)
                .setTitle(builder.title)
                .setSingleChoiceItems(builder.items, builder.selected, (dialog, which) -> builder.selected = which)
                .setPositiveButton(builder.positiveText, (dialog, which) -> builder.onPositive())
                .setNegativeButton(builder.negativeText, null)
                .create();
    }
}
