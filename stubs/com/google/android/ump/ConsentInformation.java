/*
 * Stand-in for the consent service's SDK, which no registry here serves: only the members this app
 * calls. See README.md.
 */
package com.google.android.ump;

import android.app.Activity;

/**
 * The consent state. Ads may not be requested until an update has succeeded; with no consent
 * service here, an update always succeeds and finds no consent required.
 */
public class ConsentInformation {
    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // Succeeds at once and never calls onFailure, unlike the SDK.
        updated = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return updated;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
