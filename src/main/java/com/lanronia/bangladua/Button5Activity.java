/*
 * Shows the activity_button5 screen with one banner, chosen by a fallback chain of three ad
 * networks. An AdMob banner is requested first and stays hidden until it loads. If AdMob fails, an
 * Audience Network banner is built into the adViewStartApp container. If that banner errors, an
 * Appnext banner is loaded into its own view. Each failure hides the view of the network that
 * failed and each success reveals its own, so all the callbacks share the visibility of these
 * views and the facebookAdView field.
 */
package com.lanronia.bangladua;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Button5Activity extends AppCompatActivity {
    private StartAppAd startAppAd;
    /**
     * Same view as the container that holds the Audience Network banner; it is only looked up
     * inside the ad callbacks, so it stays null until one of them runs.
     */
    private LinearLayout startAppContainer;
    int counter;
    /**
     * Null until the first AdMob failure; each later failure destroys the current banner before
     * replacing it.
     */
    public AdView facebookAdView;

    String statusText;

    boolean enabled;

    public Button5Activity() {
        this.startAppAd = new StartAppAd(this);
        this.counter = 0;
        this.statusText = "0";
        this.enabled = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button5);
        // The two version checks together cover every SDK level, so the Audience Network and
        // Appnext SDKs are initialized on any device before a banner is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }


        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        final com.google.android.gms.ads.AdView adView = findViewById(R.id.adView);
        // Hidden until some network delivers; onAdLoaded tests this GONE state before revealing
        // the banner.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // True on the first load and after a failure has hidden the view, so a refresh of
                // a banner already on screen skips this block; the container is hidden so a
                // fallback banner cannot show beside it.
                if (adView.getVisibility() == View.GONE) {
                    adView.setVisibility(View.VISIBLE);
                    startAppContainer = findViewById(R.id.adViewStartApp);
                    startAppContainer.setVisibility(View.GONE);

                }
            }




            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Destroying the earlier banner before overwriting the field leaves one live
                // Audience Network banner after each failure.
                adView.setVisibility(View.GONE);
                if (facebookAdView != null) {
                    facebookAdView.destroy();
                }
                facebookAdView = new AdView(Button5Activity.this.getApplicationContext(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);

                // Find the Ad Container
                final LinearLayout layout = findViewById(R.id.adViewStartApp);
                // Clearing first keeps a single child in the container, since addView would
                // otherwise stack a new banner on each AdMob failure.
                layout.removeAllViews();
                layout.addView(facebookAdView);

                // Set the AdListener so you can be notified of banner load or clicks.
                facebookAdView.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        super.onError(ad, adError);
                        // Second fallback: the Audience Network container is hidden and an Appnext
                        // banner is requested from the separate banner view.
                        layout.setVisibility(View.GONE);

                        final BannerView view = findViewById(R.id.banner);
                        view.loadAd(new BannerAdRequest());
                        view.setBannerListener(new BannerListener() {
                            @Override
                            public void onError(AppnextError error) {
                                super.onError(error);
                                // End of the chain: the AdMob and Appnext views are hidden, and
                                // the shared container is emptied and shown again.
                                adView.setVisibility(View.GONE);
                                view.setVisibility(View.GONE);
                                startAppContainer = findViewById(R.id.adViewStartApp);
                                startAppContainer.removeAllViews();
                                RelativeLayout.LayoutParams params;

                                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                startAppContainer.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAdLoaded(String placementId) {
                                super.onAdLoaded(placementId);
                                view.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void adImpression() {
                                super.adImpression();
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }


                        });


                    }


                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Audience Network succeeded, so the AdMob view stays hidden and the
                        // container with the new banner is revealed.
                        adView.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

                // Request an ad
                facebookAdView.loadAd();
            }
        });
        // Starts the chain; every fallback step runs later, from this request's callbacks.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Releases the Audience Network banner, whose listener holds this activity. */
    @Override
    protected void onDestroy() {
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }
        super.onDestroy();
    }
}
