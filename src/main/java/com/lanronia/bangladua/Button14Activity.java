/*
 * Shows the activity_button14 screen and fills its ad area by falling through three banner
 * networks in turn. An AdMob banner is requested first. Only its failure callback builds an
 * Audience Network banner inside the adViewStartApp layout, and only that banner's error callback
 * requests the Appnext banner. The success and error callbacks switch the visibility of the three
 * containers as the chain moves along. The facebookAdView field is shared: the failure callback
 * replaces it and onDestroy releases it.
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

public class Button14Activity extends AppCompatActivity{

    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * The current Audience Network banner, null until AdMob first fails; a new one replaces it on
     * each AdMob failure.
     */
    public AdView facebookAdView;
    /**
     * Set by the callbacks to the adViewStartApp layout, which also hosts the Audience Network
     * banner.
     */
    private LinearLayout startAppAdLayout;

    int count=0;
    String label="0";
    boolean enabled=true;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button14);

        // Between them the two version branches cover every SDK level, so both ad SDKs are
        // initialized before the first request below.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }

        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        final com.google.android.gms.ads.AdView adView = findViewById(R.id.adView);
        // Starts hidden, and onAdLoaded acts only while the view is GONE, so a later load with the
        // banner already shown changes nothing.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView.getVisibility() == View.GONE) {
                    adView.setVisibility(View.VISIBLE);
                    startAppAdLayout = findViewById(R.id.adViewStartApp);
                    startAppAdLayout.setVisibility(View.GONE);
                }
            }

            // Falls back to an Audience Network banner, then to an Appnext banner.
            @Override
            public void onAdFailedToLoad(int i) {
                adView.setVisibility(View.GONE);
                // A previous banner exists if AdMob reports failure more than once; it is
                // destroyed before the field is overwritten.
                if (facebookAdView != null) {
                    facebookAdView.destroy();
                }
                facebookAdView = new AdView(Button14Activity.this.getApplicationContext(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
                final LinearLayout layout = findViewById(R.id.adViewStartApp);
                // Clearing the layout first leaves the new banner as its only child, so repeated
                // failures do not stack banners.
                layout.removeAllViews();
                layout.addView(facebookAdView);
                facebookAdView.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        super.onError(ad, adError);
                        // Audience Network failed, so its layout is hidden and the Appnext banner
                        // becomes the last network tried.
                        layout.setVisibility(View.GONE);
                        final BannerView view = findViewById(R.id.banner);
                        view.loadAd(new BannerAdRequest());
                        view.setBannerListener(new BannerListener() {
                            @Override
                            public void onError(AppnextError appnextError) {
                                super.onError(appnextError);
                                // All three networks failed: the AdMob and Appnext views are
                                // hidden, and the adViewStartApp layout is emptied and then shown
                                // with no children.
                                adView.setVisibility(View.GONE);
                                view.setVisibility(View.GONE);
                                startAppAdLayout = findViewById(R.id.adViewStartApp);
                                startAppAdLayout.removeAllViews();
                                RelativeLayout.LayoutParams bannerlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                bannerlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                bannerlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                startAppAdLayout.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAdLoaded(String bannerID) {
                                super.onAdLoaded(bannerID);
                                // The AdMob view and the Audience Network layout were already
                                // hidden by the earlier failure steps, so only this banner needs
                                // showing.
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

                // Called after the listener is attached, so the load's success or error reaches
                // the handlers above.
                facebookAdView.loadAd();

            }
        });

        // Starts the chain; every other ad request in this class comes from a callback of this
        // one.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Releases the Audience Network banner, whose listener holds this activity. */
    @Override
    protected void onDestroy() {
        // Still null if AdMob never failed, because the banner is created only in
        // onAdFailedToLoad.
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }
        super.onDestroy();
    }
}
