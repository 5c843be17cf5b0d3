/*
 * Shows one banner on the activity_button1 screen by falling back across three ad networks: AdMob
 * first, Audience Network when AdMob fails, and Appnext when Audience Network fails. onCreate
 * initializes the SDKs, registers the AdMob listener and sends the request, and from then on
 * control moves only through callbacks. Each failure callback hides the failed slot and starts the
 * next network's banner, while each success callback reveals its own slot. The Audience Network
 * banner lives in a field so a repeated AdMob failure can replace it and onDestroy can destroy it.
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
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Button1Activity extends AppCompatActivity {

    /**
     * Audience Network banner currently in use. It stays null until AdMob first fails, is
     * destroyed and replaced on every later failure, and is released in onDestroy.
     */
    public AdView facebookBannerView;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Holds the adViewStartApp container once a callback has looked it up. Until then it is null,
     * which is why each callback fetches it before use.
     */
    private LinearLayout startAppContainer;

    int counter = 0;
    String label = "0";
    boolean enabled = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the findViewById calls, because adView, adViewStartApp and banner all
        // come from this layout.
        setContentView(R.layout.activity_button1);

        // This check and the next are complementary, so exactly one runs and each SDK is
        // initialized once before the AdMob request below.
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



        //Admob Banner
        final com.google.android.gms.ads.AdView adView = findViewById(R.id.adView);
        // Starts hidden so the GONE check in onAdLoaded() reveals it only once.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {


            @Override
            public void onAdLoaded() {
                // The GONE check means only the first successful load changes visibility. It also
                // hides the shared container so that a leftover Audience Network banner is no
                // longer shown.
                if (adView.getVisibility() == View.GONE) {
                    adView.setVisibility(View.VISIBLE);
                    startAppContainer = findViewById(R.id.adViewStartApp);
                    startAppContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // AdMob failed: fall back to an Audience Network banner
                adView.setVisibility(View.GONE);

                // Null the first time. After an earlier failure, the previous banner is destroyed
                // before the field points at a new one.
                if (facebookBannerView != null) {
                    facebookBannerView.destroy();
                }
                // Uses the application context and a 90dp-high banner size. The view is added to
                // the container before its ad is requested.
                facebookBannerView = new AdView(Button1Activity.this.getApplicationContext(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);

                final LinearLayout adViewContainer = findViewById(R.id.adViewStartApp);
                // Emptying the container first means repeated AdMob failures replace the banner
                // rather than add another.
                adViewContainer.removeAllViews();
                adViewContainer.addView(facebookBannerView);

                // Set a listener to get notified on changes or when the user interact with the ad.
                facebookBannerView.setAdListener(new AbstractAdListener() {

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        super.onError(ad,adError);

                        // The Audience Network ad failed, so its container is hidden and the
                        // Appnext banner view is loaded instead.
                        adViewContainer.setVisibility(View.GONE);

                        final BannerView view = findViewById(R.id.banner);
                        view.loadAd(new BannerAdRequest());

                        view.setBannerListener(new BannerListener() {
                            @Override
                            public void onError(AppnextError adError) {
                                super.onError(adError);

                                // Every network has now failed, so the AdMob view and the Appnext
                                // view are both hidden.
                                adView.setVisibility(View.GONE);

                                view.setVisibility(View.GONE);

                                // Looked up again since the field is null if AdMob never loaded.
                                // removeAllViews then drops the failed Audience Network banner.
                                startAppContainer = findViewById(R.id.adViewStartApp);
                                startAppContainer.removeAllViews();

                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                                // End of the chain: the container, now emptied, is made VISIBLE.
                                startAppContainer.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onAdLoaded(String bannerPlacementID)
                            {
                                super.onAdLoaded(bannerPlacementID);

                                // The Appnext banner view becomes visible only after its ad has
                                // loaded.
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
                        // Ad loaded callback

                        adView.setVisibility(View.GONE);
                        // adView is already GONE from onAdFailedToLoad. Showing the container
                        // displays the loaded Audience Network banner.
                        adViewContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                });

                // Request an ad
                facebookBannerView.loadAd();

            }


        });
        // Requested only after the listener is attached so no outcome is missed. This call sets
        // off the fallback chain.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Releases the Audience Network banner, whose listener holds this activity. */
    @Override
    protected void onDestroy() {
        // Still null if AdMob never failed, because onAdFailedToLoad is the only place the banner
        // is created.
        if (facebookBannerView != null) {
            facebookBannerView.destroy();
        }
        super.onDestroy();
    }
}
