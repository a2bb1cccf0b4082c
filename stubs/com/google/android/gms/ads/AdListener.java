/*
 * Stand-in for the ad SDK's AdListener (play-services-ads is not served here): the callbacks an
 * ad reports to, each doing nothing unless overridden.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
