// Stand-in for StartApp's ad: no ad server is reached, and showAd shows nothing and reports
// nothing. Built before its activity has a context, it only keeps the one it is given.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

    /** Off: every StartApp load fails to receive an ad. Set only by a test's own call. */
    public static boolean fill;

    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public void showAd() {
    }
}
