/*
 * Shows a screen of fifteen buttons, where button n opens the activity held in buttonNActivity,
 * with a banner slot and interstitial ads from several networks in front of the navigation. A
 * click stores the button number in selectedButton and calls showAdThenOpenTarget. That method
 * shows the first interstitial that is ready: AdMob first, then Facebook on alternating turns,
 * then Appnext. The close callback of whichever ad was shown starts the matching activity, so
 * selectedButton is state shared by the click handlers and every close listener and must be set
 * before the ad is shown. The banner falls back from AdMob to Facebook to Appnext and finally to
 * the StartApp container as each one fails.
 */
package com.lanronia.bangladua;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * The activity owns every ad object it creates and releases the Facebook ones in onDestroy.
 * Navigation never happens in the click itself when an interstitial is shown, only later in that
 * ad's close callback.
 */
public class SecondActivity extends AppCompatActivity {

    /**
     * Bound to the views sb1 through sb15 in onCreate. The only job of each is to record its own
     * number in selectedButton before asking for an ad.
     */
    Button sectionButton1, sectionButton2, sectionButton3, sectionButton4, sectionButton5, sectionButton6, sectionButton7, sectionButton8, sectionButton9, sectionButton10, sectionButton11, sectionButton12, sectionButton13, sectionButton14, sectionButton15;

    /**
     * Target screens for the fifteen buttons. The mapping from selectedButton "n" to the activity
     * is written out in four places (the AdMob, Facebook and Appnext close callbacks and the no-ad
     * path of showAdThenOpenTarget). All four read these fields, so changing a target here changes
     * it everywhere, but adding a button needs a new branch in each of the four places.
     */
    Class button1Activity = Button1Activity.class;
    Class button2Activity = Button2Activity.class;
    Class button3Activity = Button3Activity.class;
    Class button4Activity = Button4Activity.class;
    Class button5Activity = Button5Activity.class;
    Class button6Activity = Button6Activity.class;
    Class button7Activity = Button7Activity.class;
    Class button8Activity = Button8Activity.class;
    Class button9Activity = Button9Activity.class;
    Class button10Activity = Button10Activity.class;
    Class button11Activity = Button11Activity.class;
    Class button12Activity = Button12Activity.class;
    Class button13Activity = Button13Activity.class;
    Class button14Activity = Button14Activity.class;
    Class button15Activity = Button15Activity.class;
    /**
     * Never kept across reloads: reloadAdMobInterstitial replaces this field with a fresh instance
     * from createAdMobInterstitial. Code that holds the old reference will query an object that is
     * no longer in use.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Stays null until the first AdMob banner failure creates it, which is why onDestroy checks it
     * before destroying.
     */
    public com.facebook.ads.AdView facebookBannerAd;
    private LinearLayout startAppLayout;
    /**
     * Built during field initialization with this activity as its context. Used only through
     * loadStartAppAd.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    public InterstitialAd facebookInterstitial;
    Interstitial appnextInterstitial;
    /**
     * Alternates between 0 and 1 so the Facebook interstitial is offered at most every other time
     * AdMob has nothing ready. Example: on click A with count 0 and Facebook loaded, Facebook is
     * shown and count becomes 1. On click B, count is 1, so it is reset to 0 and Appnext or the
     * no-ad path is used. On click C, count is 0, so Facebook is eligible again.
     */
    int interstitialCount = 0;
    /**
     * "0" matches none of the "1" to "15" branches, so an ad closed before any button click opens
     * nothing.
     */
    String selectedButton = "0";
    boolean ready = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);
        }

        // Sets the launcher icon on the action bar and initializes the Facebook Audience Network
        // and Appnext SDKs before any of their ad objects are created further down in this method.
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        AudienceNetworkAds.initialize(this);
        Appnext.init(this);


        // Starts hidden so the banner slot shows nothing until an ad actually arrives.
        final com.google.android.gms.ads.AdView adView = findViewById(R.id.adView);

        adView.setVisibility(View.GONE);

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Checking for GONE makes the reveal run only on the first successful load while
                // hidden. Hiding the adViewStartApp container gives the space to the AdMob banner.
                if (adView.getVisibility() == View.GONE) {
                    adView.setVisibility(View.VISIBLE);
                    startAppLayout = findViewById(R.id.adViewStartApp);
                    startAppLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // On failure, AdMob steps aside and the Facebook banner becomes the first
                // fallback.
                adView.setVisibility(View.GONE);
                // A new Facebook banner is created on every AdMob failure; the one before it is
                // destroyed first.
                if (facebookBannerAd != null) {
                    facebookBannerAd.destroy();
                }
                facebookBannerAd = new com.facebook.ads.AdView(getApplicationContext(), "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
                // The Facebook banner is placed in the same adViewStartApp container that the last
                // fallback reuses. removeAllViews ensures the container holds only this new
                // banner.
                final LinearLayout layout = findViewById(R.id.adViewStartApp);
                layout.removeAllViews();
                layout.addView(facebookBannerAd);
                facebookBannerAd.setAdListener(new AbstractAdListener() {

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        super.onError(ad, adError);
                        // When Facebook also fails, its container is hidden and the Appnext banner
                        // with id banner is requested as the next fallback.
                        layout.setVisibility(View.GONE);

                        final BannerView view = findViewById(R.id.banner);
                        view.loadAd(new BannerAdRequest());

                        view.setBannerListener(new BannerListener() {
                            @Override
                            public void onError(AppnextError bannerError) {
                                super.onError(bannerError);
                                // This is the last step of the banner chain, reached after AdMob,
                                // Facebook and Appnext have all failed. It hides the earlier slots
                                // and hands the space to the StartApp container.
                                adView.setVisibility(View.GONE);
                                view.setVisibility(View.GONE);


                                // Removes the failed Facebook banner from the shared container
                                // before making that container visible again, so the stale banner
                                // is not shown.
                                startAppLayout = findViewById(R.id.adViewStartApp);
                                startAppLayout.removeAllViews();

                                RelativeLayout.LayoutParams startAppBannerParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                startAppBannerParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                startAppBannerParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                startAppLayout.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAdLoaded(String bannerID) {
                                super.onAdLoaded(bannerID);
                                // The Appnext banner becomes visible only once it has loaded,
                                // matching how the AdMob banner is revealed.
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
                        // A loaded Facebook banner takes over the slot, so the AdMob banner is
                        // hidden and the Facebook container is shown.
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
                facebookBannerAd.loadAd();
            }

        });
        //Loading the AdView with AdRequest
        AdRequest adRequest = new AdRequest.Builder().build();
        // This single banner request starts the whole fallback chain above. Each later step runs
        // only from the failure callback of the step before it.
        adView.loadAd(adRequest);

        // Each button handler follows the same pattern: store the number as a string, then call
        // showAdThenOpenTarget. The string must match one of the "1" to "15" comparisons used by
        // the close callbacks.
        sectionButton1 = findViewById(R.id.sb1);
        sectionButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "1";

                showAdThenOpenTarget();
            }
        });

        sectionButton2 = findViewById(R.id.sb2);
        sectionButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "2";
                showAdThenOpenTarget();
            }

        });

        sectionButton3 = findViewById(R.id.sb3);
        sectionButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "3";
                showAdThenOpenTarget();
            }

        });

        sectionButton4 = findViewById(R.id.sb4);
        sectionButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "4";
                showAdThenOpenTarget();
            }

        });

        sectionButton5 = findViewById(R.id.sb5);
        sectionButton5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "5";
                showAdThenOpenTarget();
            }

        });

        sectionButton6 = findViewById(R.id.sb6);
        sectionButton6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "6";
                showAdThenOpenTarget();
            }

        });

        sectionButton7 = findViewById(R.id.sb7);
        sectionButton7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "7";
                showAdThenOpenTarget();
            }

        });

        sectionButton8 = findViewById(R.id.sb8);
        sectionButton8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "8";
                showAdThenOpenTarget();
            }

        });

        sectionButton9 = findViewById(R.id.sb9);
        sectionButton9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "9";
                showAdThenOpenTarget();
            }

        });

        sectionButton10 = findViewById(R.id.sb10);
        sectionButton10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "10";
                showAdThenOpenTarget();
            }

        });

        sectionButton11 = findViewById(R.id.sb11);
        sectionButton11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "11";
                showAdThenOpenTarget();
            }

        });

        sectionButton12 = findViewById(R.id.sb12);
        sectionButton12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "12";
                showAdThenOpenTarget();
            }

        });

        sectionButton13 = findViewById(R.id.sb13);
        sectionButton13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "13";
                showAdThenOpenTarget();
            }

        });

        sectionButton14 = findViewById(R.id.sb14);
        sectionButton14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "14";
                showAdThenOpenTarget();
            }

        });

        sectionButton15 = findViewById(R.id.sb15);
        sectionButton15.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedButton = "15";
                showAdThenOpenTarget();
            }
        });


        // This gives reloadAdMobInterstitial a non-null instance to call isLoading on. Because the
        // new instance is not loading, the reload replaces it with another fresh instance and
        // starts its request.
        adMobInterstitial = createAdMobInterstitial();
        reloadAdMobInterstitial();


        // The Facebook interstitial is created once and reused. After each dismissal it requests a
        // new ad and then opens the target screen.
        facebookInterstitial = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Starts fetching the next ad before navigating, so the object may be ready again
                // by the next click.
                facebookInterstitial.loadAd();
                // Only one branch can match, because selectedButton holds a single value. An
                // unmatched value such as "0" leaves the user on this screen.
                if (selectedButton.equals("1")) {
                    Intent target = new Intent(getApplicationContext(), button1Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("2")) {
                    Intent target = new Intent(getApplicationContext(), button2Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("3")) {
                    Intent target = new Intent(getApplicationContext(), button3Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("4")) {
                    Intent target = new Intent(getApplicationContext(), button4Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("5")) {
                    Intent target = new Intent(getApplicationContext(), button5Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("6")) {
                    Intent target = new Intent(getApplicationContext(), button6Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("7")) {
                    Intent target = new Intent(getApplicationContext(), button7Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("8")) {
                    Intent target = new Intent(getApplicationContext(), button8Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("9")) {
                    Intent target = new Intent(getApplicationContext(), button9Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("10")) {
                    Intent target = new Intent(getApplicationContext(), button10Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("11")) {
                    Intent target = new Intent(getApplicationContext(), button11Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("12")) {
                    Intent target = new Intent(getApplicationContext(), button12Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("13")) {
                    Intent target = new Intent(getApplicationContext(), button13Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("14")) {
                    Intent target = new Intent(getApplicationContext(), button14Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("15")) {
                    Intent target = new Intent(getApplicationContext(), button15Activity);
                    startActivity(target);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // First request, so a Facebook ad may already be loaded by the time of the first click.
        facebookInterstitial.loadAd();


        // Third interstitial option. It plays video automatically with sound off and can be closed
        // with the back button.
        appnextInterstitial = new Interstitial(this, "placementid");
        appnextInterstitial.setAutoPlay(true);
        appnextInterstitial.setMute(true);
        appnextInterstitial.setBackButtonCanClose(true);
        appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String bannerID) {
            }
        });
        appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {
            }
        });
        appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {

            }
        });
        appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                // As with the other networks, the next ad is requested first, and then the screen
                // for selectedButton is opened.
                appnextInterstitial.loadAd();
                if (selectedButton.equals("1")) {
                    Intent target = new Intent(getApplicationContext(), button1Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("2")) {
                    Intent target = new Intent(getApplicationContext(), button2Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("3")) {
                    Intent target = new Intent(getApplicationContext(), button3Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("4")) {
                    Intent target = new Intent(getApplicationContext(), button4Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("5")) {
                    Intent target = new Intent(getApplicationContext(), button5Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("6")) {
                    Intent target = new Intent(getApplicationContext(), button6Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("7")) {
                    Intent target = new Intent(getApplicationContext(), button7Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("8")) {
                    Intent target = new Intent(getApplicationContext(), button8Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("9")) {
                    Intent target = new Intent(getApplicationContext(), button9Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("10")) {
                    Intent target = new Intent(getApplicationContext(), button10Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("11")) {
                    Intent target = new Intent(getApplicationContext(), button11Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("12")) {
                    Intent target = new Intent(getApplicationContext(), button12Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("13")) {
                    Intent target = new Intent(getApplicationContext(), button13Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("14")) {
                    Intent target = new Intent(getApplicationContext(), button14Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("15")) {
                    Intent target = new Intent(getApplicationContext(), button15Activity);
                    startActivity(target);
                }
            }
        });
        appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
            }
        });
        // First Appnext request. Until it finishes, isAdLoaded in showAdThenOpenTarget returns
        // false and that path is skipped.
        appnextInterstitial.loadAd();

    }

    /**
     * Releases the Facebook banner and interstitial, whose listeners hold this activity.
     */
    @Override
    protected void onDestroy() {
        // The banner exists only if the AdMob banner failed at least once, so it may be null here.
        // The interstitial is always created in onCreate, so it needs no check.
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }
        facebookInterstitial.destroy();
        super.onDestroy();
    }

    /**
     * Builds an AdMob interstitial and attaches its listener but does not load it. Loading is left
     * to reloadAdMobInterstitial, which also stores the result in adMobInterstitial.
     */
    private com.google.android.gms.ads.InterstitialAd createAdMobInterstitial() {
        final com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }


            // Reload the interstitial, then open the screen for the selected button.
            @Override
            public void onAdClosed() {
                // Reloading before navigating points adMobInterstitial at a new instance with a
                // request in flight, so the next click can find it loaded.
                reloadAdMobInterstitial();
                if (selectedButton.equals("1")) {
                    Intent target = new Intent(getApplicationContext(), button1Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("2")) {
                    Intent target = new Intent(getApplicationContext(), button2Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("3")) {
                    Intent target = new Intent(getApplicationContext(), button3Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("4")) {
                    Intent target = new Intent(getApplicationContext(), button4Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("5")) {
                    Intent target = new Intent(getApplicationContext(), button5Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("6")) {
                    Intent target = new Intent(getApplicationContext(), button6Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("7")) {
                    Intent target = new Intent(getApplicationContext(), button7Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("8")) {
                    Intent target = new Intent(getApplicationContext(), button8Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("9")) {
                    Intent target = new Intent(getApplicationContext(), button9Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("10")) {
                    Intent target = new Intent(getApplicationContext(), button10Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("11")) {
                    Intent target = new Intent(getApplicationContext(), button11Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("12")) {
                    Intent target = new Intent(getApplicationContext(), button12Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("13")) {
                    Intent target = new Intent(getApplicationContext(), button13Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("14")) {
                    Intent target = new Intent(getApplicationContext(), button14Activity);
                    startActivity(target);
                }
                if (selectedButton.equals("15")) {
                    Intent target = new Intent(getApplicationContext(), button15Activity);
                    startActivity(target);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 2000);
            }

        });
        // The returned object is not yet loading. Callers must call loadAd, as
        // reloadAdMobInterstitial does.
        return interstitial;
    }

    /**
     * Decides which interstitial, if any, to show for the current click. Navigation is left to
     * that ad's close callback, or happens directly here when no ad is ready.
     */
    private void showAdThenOpenTarget() {
        // AdMob always has first priority, and its turn does not change interstitialCount.
        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            // The single & evaluates isAdLoaded even when the count is 1, but the result is the
            // same as with &&. Facebook is chosen only on a count-0 turn when it has an ad ready.
            if ((interstitialCount == 0 & facebookInterstitial.isAdLoaded())) {
                interstitialCount++;
                facebookInterstitial.show();
                // Starts an AdMob request while the Facebook ad is on screen, so AdMob may be
                // ready by the next click.
                if (!adMobInterstitial.isLoaded()) {
                    reloadAdMobInterstitial();
                }
            } else {
                // Skipping Facebook on this turn resets the alternation, so Facebook is eligible
                // again on the next click.
                if (interstitialCount == 1) {
                    interstitialCount = 0;
                }
                if (appnextInterstitial.isAdLoaded()) {
                    appnextInterstitial.showAd();
                } else {
                    // No interstitial was ready, so new requests go out to each network that is
                    // not already loaded, before the user is sent on.
                    if (!adMobInterstitial.isLoaded()) {
                        reloadAdMobInterstitial();
                    }
                    if (!facebookInterstitial.isAdLoaded()) {
                        facebookInterstitial.loadAd();
                    }
                    if (!facebookInterstitial.isAdLoaded()) {
                        facebookInterstitial.loadAd();
                    }

                    // The StartApp ad is requested here and shown whenever it arrives. Navigation
                    // below does not wait for it.
                    loadStartAppAd();

                    // No close callback will fire on this path, so the target screen is opened
                    // here directly.
                    if (selectedButton.equals("1")) {
                        Intent target = new Intent(getApplicationContext(), button1Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("2")) {
                        Intent target = new Intent(getApplicationContext(), button2Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("3")) {
                        Intent target = new Intent(getApplicationContext(), button3Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("4")) {
                        Intent target = new Intent(getApplicationContext(), button4Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("5")) {
                        Intent target = new Intent(getApplicationContext(), button5Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("6")) {
                        Intent target = new Intent(getApplicationContext(), button6Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("7")) {
                        Intent target = new Intent(getApplicationContext(), button7Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("8")) {
                        Intent target = new Intent(getApplicationContext(), button8Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("9")) {
                        Intent target = new Intent(getApplicationContext(), button9Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("10")) {
                        Intent target = new Intent(getApplicationContext(), button10Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("11")) {
                        Intent target = new Intent(getApplicationContext(), button11Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("12")) {
                        Intent target = new Intent(getApplicationContext(), button12Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("13")) {
                        Intent target = new Intent(getApplicationContext(), button13Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("14")) {
                        Intent target = new Intent(getApplicationContext(), button14Activity);
                        startActivity(target);
                    }
                    if (selectedButton.equals("15")) {
                        Intent target = new Intent(getApplicationContext(), button15Activity);
                        startActivity(target);
                    }
                }
            }
        }
    }

    /**
     * Skips the reload while a request is still in progress, so an in-flight request is not
     * dropped. Otherwise the field is replaced with a fresh instance and a request tagged with the
     * given request agent is sent.
     */
    private void reloadAdMobInterstitial() {
        if (!adMobInterstitial.isLoading()) {
            adMobInterstitial = createAdMobInterstitial();
            AdRequest adRequest = new AdRequest.Builder()
                    .setRequestAgent("android_studio:ad_template")
                    .build();
            adMobInterstitial.loadAd(adRequest);

        }
    }

    /**
     * Fire-and-forget: the ad is shown the moment it is received, and a failed load does nothing,
     * so the user never sees an error.
     */
    void loadStartAppAd() {
        startAppAd.loadAd(new AdEventListener() {

            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                startAppAd.showAd();

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            }
        });
    }
}
