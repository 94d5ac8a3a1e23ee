/*
 * Stand-in for the ad service's SDK, which no registry here serves: only the members this app calls,
 * doing no network work. See README.md.
 */
package com.google.android.gms.ads;

/** Told when a full-screen ad is shown and dismissed; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
