// Stand-in for Appnext's interstitial callback.
package com.appnext.core.callbacks;

public interface OnAdClicked {

    void adClicked();
}
