/*
 * Stand-in for the ad service's SDK, which no registry here serves: only the members this app calls,
 * doing no network work. See README.md.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A full-screen ad. A load always succeeds; showing reports shown, then dismissed, to the callback.
 * Each load and show is logged under the tag "Ads".
 */
public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Succeeds at once, unlike the SDK's.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        Log.i("Ads", "interstitial loaded: " + adUnitId);
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        Log.i("Ads", "interstitial shown: " + adUnitId + " over " + activity.getClass().getSimpleName());
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            // Dismissed at once; the SDK waits for the user.
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
