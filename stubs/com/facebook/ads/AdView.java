// Stand-in for Audience Network's banner view: no ad server is reached and no ad is drawn; a
// destroyed banner reports nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    private AbstractAdListener listener;
    private boolean destroyed;

    /**
     * The placement id and size are dropped here, while Audience Network uses both for the
     * banner's request.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.report(() -> {
            if (destroyed) {
                return;
            }
            if (AudienceNetworkAds.fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /** Releases the banner: a load still under way reports nothing. */
    public void destroy() {
        destroyed = true;
    }
}
