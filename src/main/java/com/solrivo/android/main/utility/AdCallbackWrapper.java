/*
 * On completion, makes one static call and prints, rather than rethrows, any exception it raises.
 */
package com.solrivo.android.main.utility;

import com.google.android.gms.ads.internal.client.r2_2;

import ads.AdListener;

final class AdCallbackWrapper implements AdListener {
    @Override
    public final void onComplete() {
        try {
            r2_2.d().l();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
