/*
 * Stand-in for the ad SDK's AdRequest (play-services-ads is not served here), with only the
 * members the app calls. There is no ad server, so a request only has to be built.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int GENDER_FEMALE = 2;

    private AdRequest() {
    }

    public static class Builder {
        public Builder setGender(int gender) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
