// Stand-in for Appnext's error: with no ad server there is only "no ads".
package com.appnext.core;

public class AppnextError {

    public static final String NO_ADS = "No Ads";

    public static final AppnextError NO_FILL = new AppnextError();

    private AppnextError() {
    }
}
