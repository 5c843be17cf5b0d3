// Stand-in for Appnext's banner listener.
package com.appnext.banners;

import com.appnext.core.AppnextError;

public abstract class BannerListener {

    public void onError(AppnextError error) {
    }

    public void onAdLoaded(String placementId) {
    }

    public void adImpression() {
    }

    public void onAdClicked() {
    }
}
