// Stand-in for Audience Network's error: with no ad server there is only no fill.
package com.facebook.ads;

public class AdError {

    /**
     * This is package-private here, while Audience Network's NO_FILL is public.
     */
    static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
