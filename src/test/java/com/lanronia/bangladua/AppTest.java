/*
 * Robolectric tests of the app's menu screen and its fifteen section screens. They run against ad
 * stubs that read static fill switches and post their results to the main looper. A test sets the
 * switches and opens an activity through open, which drains the looper. It then reads which banner
 * views ended visible, or which screen the menu started. A tap that shows an interstitial gets its
 * close report only on the next idle, so tests idle between a tap and checking the started screen.
 */
package com.lanronia.bangladua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.appnext.base.Appnext;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * These are the screens everySectionOpensWithItsIconAndTheBannerChain opens in turn; a section
     * left out of this array gets no icon or banner check.
     */
    private static final Class<?>[] SECTIONS = {Button1Activity.class, Button2Activity.class,
            Button3Activity.class, Button4Activity.class, Button5Activity.class, Button6Activity.class,
            Button7Activity.class, Button8Activity.class, Button9Activity.class, Button10Activity.class,
            Button11Activity.class, Button12Activity.class, Button13Activity.class,
            Button14Activity.class, Button15Activity.class};

    /**
     * The fill switches are static, so without this reset a switch one test turns on could carry
     * into the next test's loads.
     */
    @After
    public void noFill() {
        AdRequest.fill = false;
        AudienceNetworkAds.fill = false;
        Appnext.fill = false;
        StartAppAd.fill = false;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup takes the activity through create, start and resume until it is visible.
        T activity = Robolectric.buildActivity(screen).setup().get();
        // The stubs post load results instead of calling back at once. Draining the looper lets
        // each result, and any load it sets off, run before the test reads the screen.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String tap(SecondActivity menu, int button) {
        // This returns the screen started by the click itself, before any idle. It is null when
        // the click showed an interstitial, whose stub reports the close, and so the section's
        // start, only later.
        menu.findViewById(button).performClick();
        return started(menu);
    }

    /** The screen that the activity started last, or null. */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A component in the app's own package gives its short name with a leading dot, such as
        // ".Button10Activity".
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /** The banners that show in the slot: AdMob, Audience Network, Appnext, or an empty slot. */
    private static String shownBanners(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.adViewStartApp);
        String shown = "";
        if (activity.findViewById(R.id.adView).getVisibility() == View.VISIBLE) {
            shown += "AdMob ";
        }
        if (container.getVisibility() == View.VISIBLE) {
            // A visible container reads as "Audience Network" when it holds one Audience Network
            // banner and as "empty" when it has no child. Anything else reads as "?", which no
            // expected string contains.
            shown += container.getChildCount() == 0 ? "empty " : container.getChildCount() == 1
                    && container.getChildAt(0) instanceof com.facebook.ads.AdView ? "Audience Network " : "? ";
        }
        if (activity.findViewById(R.id.banner).getVisibility() == View.VISIBLE) {
            shown += "Appnext ";
        }
        // trim drops the space after the last name. AdMob alone gives "AdMob", AdMob and Appnext
        // together give "AdMob Appnext", and nothing shown gives "".
        return shown.trim();
    }

    private static void assertActionBarIcon(AppCompatActivity activity) {
        ActionBar bar = activity.getSupportActionBar();
        assertTrue(bar.isShowing());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
        Toolbar toolbar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        // Robolectric records the resource a drawable was built from, so this proves the logo is
        // the launcher icon.
        assertEquals(R.mipmap.ic_launcher, shadowOf(toolbar.getLogo()).getCreatedFromResId());
    }

    /** With one network at a time filling, the screen's banner slot shows that network alone. */
    private static void assertOnlyTheFillingNetworkShows(Class<? extends Activity> screen) {
        // Each network is switched on alone and off again before the next, and each check opens a
        // fresh activity, so every opened screen sees exactly one network filling.
        AdRequest.fill = true;
        assertEquals(screen.getSimpleName(), "AdMob", shownBanners(open(screen)));
        AdRequest.fill = false;
        AudienceNetworkAds.fill = true;
        assertEquals(screen.getSimpleName(), "Audience Network", shownBanners(open(screen)));
        AudienceNetworkAds.fill = false;
        Appnext.fill = true;
        assertEquals(screen.getSimpleName(), "Appnext", shownBanners(open(screen)));
        Appnext.fill = false;
    }

    @Test
    public void launcherOpensTheMenuWithItsIconAndFifteenSections() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the app's manifest, so this checks that a launcher starts
        // SecondActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SecondActivity.class.getName(), launch.getComponent().getClassName());
        SecondActivity menu = Robolectric.buildActivity(SecondActivity.class, launch).setup().get();
        assertActionBarIcon(menu);
        int[] ids = {R.id.sb1, R.id.sb2, R.id.sb3, R.id.sb4, R.id.sb5, R.id.sb6, R.id.sb7, R.id.sb8,
                R.id.sb9, R.id.sb10, R.id.sb11, R.id.sb12, R.id.sb13, R.id.sb14, R.id.sb15};
        // Each button must be shown and labeled with its position, so sb10 reads "10". isShown
        // also fails if a parent is hidden.
        for (int i = 0; i < ids.length; i++) {
            Button button = menu.findViewById(ids[i]);
            assertTrue(button.isShown());
            assertEquals(String.valueOf(i + 1), button.getText().toString());
        }
    }

    @Test
    public void menuBannerFallsThroughEveryNetworkToAnEmptySlot() {
        // No switch is on, so no network fills and the slot ends as a visible, empty container.
        assertEquals("empty", shownBanners(open(SecondActivity.class)));
    }

    @Test
    public void menuBannerShowsOnlyTheNetworkThatFills() {
        assertOnlyTheFillingNetworkShows(SecondActivity.class);
    }

    @Test
    public void sectionOpensAtOnceWhenNoInterstitialIsReady() {
        SecondActivity menu = open(SecondActivity.class);
        assertEquals(".Button10Activity", tap(menu, R.id.sb10));
    }

    @Test
    public void readyAdMobInterstitialShowsFirstAndTheSectionOpensWhenItCloses() {
        AdRequest.fill = true;
        AudienceNetworkAds.fill = true;
        Appnext.fill = true;
        SecondActivity menu = open(SecondActivity.class);
        // Every network fills, but the click shows AdMob's interstitial. No screen starts until
        // its close runs on the next idle.
        assertNull(tap(menu, R.id.sb4));
        idle();
        assertEquals(".Button4Activity", started(menu));
        // Both other interstitials are still loaded, so AdMob's was shown first and theirs were
        // left unused.
        assertTrue(menu.facebookInterstitial.isAdLoaded());
        assertTrue(menu.appnextInterstitial.isAdLoaded());
    }

    @Test
    public void tapWithNothingReadyAsksAdMobToLoadForTheNextTap() {
        SecondActivity menu = open(SecondActivity.class);
        // Fill is turned on only after the menu's first loads have failed, so nothing is ready at
        // the first tap.
        AdRequest.fill = true;
        // The section opens at once. The null at the next tap shows that this tap started an AdMob
        // load, which filled during the idle.
        assertEquals(".Button5Activity", tap(menu, R.id.sb5));
        idle();
        assertNull(tap(menu, R.id.sb6));
        idle();
        assertEquals(".Button6Activity", started(menu));
    }

    @Test
    public void withoutAdMobAudienceNetworkAndAppnextTakeTurns() {
        AudienceNetworkAds.fill = true;
        Appnext.fill = true;
        SecondActivity menu = open(SecondActivity.class);
        // Without AdMob, the first tap shows Audience Network's interstitial. These checks run
        // before idle, while the ad just shown is still unloaded.
        assertNull(tap(menu, R.id.sb1));
        assertFalse(menu.facebookInterstitial.isAdLoaded());
        assertTrue(menu.appnextInterstitial.isAdLoaded());
        idle();
        assertEquals(".Button1Activity", started(menu));

        // The idle above let Audience Network load again, yet this tap shows Appnext's, and the
        // next tap shows Audience Network's once more.
        assertNull(tap(menu, R.id.sb2));
        assertTrue(menu.facebookInterstitial.isAdLoaded());
        assertFalse(menu.appnextInterstitial.isAdLoaded());
        idle();
        assertEquals(".Button2Activity", started(menu));

        assertNull(tap(menu, R.id.sb3));
        assertFalse(menu.facebookInterstitial.isAdLoaded());
        assertTrue(menu.appnextInterstitial.isAdLoaded());
        idle();
        assertEquals(".Button3Activity", started(menu));
    }

    @Test
    public void everySectionOpensWithItsIconAndTheBannerChain() {
        for (Class<?> section : SECTIONS) {
            // Each section is opened once for the icon and empty-slot checks, then three more
            // times, once per filling network.
            AppCompatActivity activity = open(section.asSubclass(AppCompatActivity.class));
            assertActionBarIcon(activity);
            assertEquals(section.getSimpleName(), "empty", shownBanners(activity));
            assertOnlyTheFillingNetworkShows(activity.getClass());
        }
    }
}
