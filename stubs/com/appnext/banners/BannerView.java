// Stand-in for Appnext's banner view: no ad server is reached and no ad is drawn. The result is
// reported to the listener set by then, as the app sets it after loadAd.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;

public class BannerView extends FrameLayout {

    private BannerListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerAdRequest request) {
        Appnext.report(() -> {
            if (Appnext.fill) {
                listener.onAdLoaded(null);
            } else {
                listener.onError(AppnextError.NO_FILL);
            }
        });
    }
}
