/*
 * When run, shows the stored message through Util.showToast with Toast.LENGTH_LONG, a duration
 * fixed for every instance.
 */
package com.solrivo.android.main.utility;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Context context;
    final String message;
    final int duration = Toast.LENGTH_LONG;

    @Override
    public final void run() {
        Util.showToast(context, message, duration);
    }

    ToastRunnable(Context context, String message){
        this.context = context;
        this.message = message;
    }
}
