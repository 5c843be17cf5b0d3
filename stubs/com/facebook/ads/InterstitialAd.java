// Stand-in for Audience Network's interstitial: no ad server is reached and no ad is drawn; a
// shown ad reports that it was displayed, then dismissed; a destroyed ad reports nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * The placement id is dropped here, while Audience Network requests ads for it.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.report(() -> {
            if (destroyed) {
                return;
            }
            loaded = AudienceNetworkAds.fill;
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            AudienceNetworkAds.report(() -> {
                if (destroyed) {
                    return;
                }
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            });
        }
    }

    /** Releases the ad: it is no longer loaded, and a load or show under way reports nothing. */
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
