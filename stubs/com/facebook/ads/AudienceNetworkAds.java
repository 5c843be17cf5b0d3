// Stand-in for Audience Network's SDK entry (no ad server is reached): holds the switch that makes
// Audience Network fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

    /** Off: every Audience Network load ends in no fill. Set only by a test's own call. */
    public static boolean fill;

    /**
     * This is empty here, while Audience Network's call starts the SDK's initialization.
     */
    public static void initialize(Context context) {
    }

    /** Reports a load's result later, on the main thread, as the SDK calls back. */
    static void report(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
