/*
 * Stand-in for the dialog library's builder, which cannot be had here: it keeps the theme, the
 * single-choice items with the selected index, the title and the OK and CANCEL texts; a_2 shows
 * them. Subclasses override onPositive for OK.
 */
package com.rey.material.app;

public class DialogBuilder {
    final int theme;
    CharSequence[] items;
    int selected;
    CharSequence title;
    CharSequence positiveText;
    CharSequence negativeText;

    public DialogBuilder(int theme) {
        this.theme = theme;
    }

    /** Items, with the index of the one that starts checked. */
    public DialogBuilder n(CharSequence[] items, int selected) {
        this.items = items;
        this.selected = selected;
        return this;
    }

    /** Title. */
    public DialogBuilder l(CharSequence title) {
        this.title = title;
        return this;
    }

    /** OK text. */
    public DialogBuilder k(CharSequence text) {
        positiveText = text;
        return this;
    }

    /** CANCEL text. */
    public DialogBuilder g(CharSequence text) {
        negativeText = text;
        return this;
    }

    public int getSelectedIndex() {
        return selected;
    }

    /** Called on OK, before the dialog closes. */
    protected void onPositive() {
    }
}
