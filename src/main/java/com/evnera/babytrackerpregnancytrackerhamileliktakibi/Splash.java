/*
 * Launch screen that loads a full-screen interstitial ad with the female targeting flag and shows
 * it as soon as it loads. When the ad closes, or when it fails to load, the screen starts Acilis
 * and finishes itself, so the user moves on either way. The ad and its listener live in static
 * fields, and the listener reaches the activity through the static ac, which must be set before
 * loading begins. The ad is built on the application context from MyApp.getContext. onDestroy
 * detaches the listener and clears ac, so neither keeps the finished activity.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends AppCompatActivity {
    public static Activity ac;
    static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before showInterstitialAd, which reads the unit id through ac.getString and
        // later starts Acilis through ac.
        ac=this;
        showInterstitialAd();
    }
    private static void showInterstitialAd(){
        mInterstitialAd = new InterstitialAd(MyApp.getContext());
        mInterstitialAd.setAdUnitId(ac.getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().setGender(AdRequest.GENDER_FEMALE).build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                Intent in=new Intent(ac, Acilis.class);
                // FLAG_ACTIVITY_NEW_TASK lets the start go through even when the context is not an
                // activity in the foreground task.
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ac.startActivity(in);
                ac.finish();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The failure path repeats the close path, so a missing ad still leads to Acilis
                // instead of leaving the user on an empty splash.
                Intent in=new Intent(ac, Acilis.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ac.startActivity(in);
                ac.finish();
            }
        });
    }
    private static void showInterstitial() {
        // show() is called only once the ad reports loaded; otherwise nothing is shown and the
        // screen waits for another callback.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases this activity, so the static field and the ad listener do not keep it once finished.
        mInterstitialAd.setAdListener(null);
        ac = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
