// Stand-in for Appnext's banner request.
package com.appnext.banners;

public class BannerAdRequest {
}
