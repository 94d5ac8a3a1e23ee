/*
 * Loads one interstitial ad when the application process starts and keeps it in a static field
 * that activities read and show. Application.onCreate calls prepareInterstitialAds, whose load
 * callback either stores the loaded ad or clears the field on failure, so any reader must
 * null-check it before showing.
 */
package com.calvolor.hindu_vedas;

import android.app.Application;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AppData extends Application {

    /**
     * Shared across the whole app; it stays null until the asynchronous load succeeds and is set
     * back to null when loading fails.
     */
    public static InterstitialAd mInterstitialAd;
    @Override
    public void onCreate() {
        super.onCreate();



        prepareInterstitialAds();
    }


    protected void prepareInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource; the call returns at once and the outcome
        // arrives later in one of the two callbacks below.
        InterstitialAd.load(getApplicationContext(), getApplicationContext().getResources().getString(R.string.interstilal_ads),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }


}
