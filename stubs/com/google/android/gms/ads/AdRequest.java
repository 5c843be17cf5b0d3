// Stand-in for AdMob's ad request (no ad server is reached): holds the switch that makes AdMob fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    /** Off: every AdMob load ends in no fill. Set only by a test's own call. */
    public static boolean fill;

    /**
     * This is package-private here, while AdMob's ERROR_CODE_NO_FILL constant is public.
     */
    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** Reports a load's result later, on the main thread, as the SDK calls back. */
    static void report(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    public static final class Builder {

        /** The request agent only travels to the ad server, which is not reached here. */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
