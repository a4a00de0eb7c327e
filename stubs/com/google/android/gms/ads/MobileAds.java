package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it only lets
 * the form's call run, and shows no ads.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
