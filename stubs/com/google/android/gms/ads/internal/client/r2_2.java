/*
 * Stand-in for the ad SDK's client, which cannot be had here: one instance that records and logs
 * each ad completion report it gets. No ads are loaded or shown.
 */
package com.google.android.gms.ads.internal.client;

import android.util.Log;

public final class r2_2 {
    private static final r2_2 INSTANCE = new r2_2();
    private int completions;

    public static r2_2 d() {
        return INSTANCE;
    }

    /**
     * Reports that an ad completed.
     */
    public synchronized void l() {
        completions++;
        Log.i("AdSdk", "ad completion reported, " + completions + " so far");
    }
}
