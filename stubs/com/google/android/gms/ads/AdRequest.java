/*
 * Stand-in for the ad service's SDK, which no registry here serves: only the members this app calls,
 * doing no network work. See README.md.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
