/*
 * Stand-in for the ad service's SDK, which no registry here serves: only the members this app calls,
 * doing no network work. See README.md.
 */
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize hands its listener when it is done. */
public class InitializationStatus {
}
