/*
 * Stand-in for the ad service's SDK, which no registry here serves: only the members this app calls,
 * doing no network work. See README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/** A banner's place in a layout. A load always succeeds and is logged under the tag "Ads". */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Reports loaded at once; the SDK loads asynchronously and may fail.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "banner loaded in " + getContext().getClass().getSimpleName());
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
