// Stand-in for Appnext's SDK entry (no ad server is reached): holds the switch that makes Appnext
// fill.
package com.appnext.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Appnext {

    /** Off: every Appnext load ends in an error. Set only by a test's own call. */
    public static boolean fill;

    public static void init(Context context) {
    }

    /** Reports a load's result later, on the main thread, as the SDK calls back. */
    public static void report(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
