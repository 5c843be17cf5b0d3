// Stand-in for Audience Network's ad type, which its banners and interstitials are.
package com.facebook.ads;

/**
 * This declares no methods here, unlike Audience Network's Ad.
 */
public interface Ad {
}
