/*
 * Gathers user consent through the User Messaging Platform and starts the Mobile Ads SDK once
 * consent allows ads. gdprMessageInit stores the consent state in the static mConsentInformation,
 * which screens read through canRequestAds, so it must run before them. SDK start is tried on two
 * paths: at once, using consent kept from an earlier session, and again after the consent form is
 * handled. An atomic flag lets only the first of these calls initialize the SDK.
 */
package com.calvolor.hindu_vedas.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class GDPRConstants {

    public static ConsentInformation mConsentInformation;

    private static final AtomicBoolean isMobileAdsInitializeCalled=new AtomicBoolean(false);



    /**
     * requestConsentInfoUpdate answers asynchronously. Its success callback shows the form only
     * when one is needed and then checks canRequestAds. The failure callback does nothing, leaving
     * the synchronous check at the end as the only start path in that case.
     */
    public static void gdprMessageInit(Activity activity){

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();


        mConsentInformation=UserMessagingPlatform.getConsentInformation(activity);




        mConsentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () ->
                {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.

                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity,
                            formError -> {

                                // A form error is only logged. The check below still starts ads if
                                // consent from an earlier session allows them.
                                if(formError!=null)
                                    Log.e("AddRequested>>>" ,formError.getMessage());
                                // Consent has been gathered.


                                if(mConsentInformation.canRequestAds())
                                    initializeMobileAdsSdk(activity);

                            }
                    );
                },
                requestConsentError -> {
                }

        );

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (mConsentInformation.canRequestAds()) {
            initializeMobileAdsSdk(activity);
        }


    }



    /**
     * The request configuration is reapplied on every call, even after the SDK has started,
     * because it is set before the flag check. It marks requests as not child-directed and not
     * under the age of consent, and caps content at the T rating.
     */
    private static void initializeMobileAdsSdk(Activity activity) {


        RequestConfiguration configuration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
                .build();


        MobileAds.setRequestConfiguration(configuration);



        // getAndSet returns the previous value, so only the first caller sees false and
        // initializes; every later or concurrent call returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(
                activity,
                initializationStatus -> {
                }
        );

    }

}
