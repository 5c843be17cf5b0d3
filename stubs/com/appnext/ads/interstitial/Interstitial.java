// Stand-in for Appnext's interstitial: no ad server is reached and no ad is played; a shown ad
// reports that it was opened, then closed.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial {

    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private boolean loaded;

    /**
     * The context is dropped in this stub, unlike Appnext's SDK, which needs a context to open the
     * full-screen ad.
     */
    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    // Playback settings: no ad is played here.
    public void setAutoPlay(boolean autoPlay) {
    }

    public void setMute(boolean mute) {
    }

    public void setBackButtonCanClose(boolean backButtonCanClose) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    /** Nothing is shown to click. */
    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void loadAd() {
        Appnext.report(() -> {
            loaded = Appnext.fill;
            if (loaded) {
                onAdLoaded.adLoaded(placementId);
            } else {
                onAdError.adError(AppnextError.NO_ADS);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (loaded) {
            loaded = false;
            Appnext.report(() -> {
                onAdOpened.adOpened();
                onAdClosed.onAdClosed();
            });
        }
    }
}
