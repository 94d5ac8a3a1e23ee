/*
 * Stand-in for the consent service's SDK, which no registry here serves: only the members this app
 * calls. See README.md.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Hands out the consent state; there is never a consent form to show here. */
public class UserMessagingPlatform {

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // Fresh state each call, unlike the SDK's.
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
