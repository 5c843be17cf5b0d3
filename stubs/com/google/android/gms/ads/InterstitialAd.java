// Stand-in for AdMob's interstitial: no ad server is reached and no ad is drawn; a shown ad
// reports that it was closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The unit id is ignored here, while AdMob's loadAd throws when no unit id has been set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        AdRequest.report(() -> {
            loading = false;
            loaded = AdRequest.fill;
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Shows the loaded ad, which reports later that it was closed. */
    public void show() {
        if (loaded) {
            loaded = false;
            AdRequest.report(() -> listener.onAdClosed());
        }
    }
}
