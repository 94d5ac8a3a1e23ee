/*
 * Stand-in for the ad service's SDK, which no registry here serves: only the members this app calls,
 * doing no network work. See README.md.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Told what becomes of an interstitial's load. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
