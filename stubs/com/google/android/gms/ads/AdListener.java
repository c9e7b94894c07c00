// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network is asked.
package com.google.android.gms.ads;

/** Told what becomes of an ad. Each method does nothing until it is overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
