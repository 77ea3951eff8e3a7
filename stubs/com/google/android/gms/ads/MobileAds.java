// Stand-in for the Google Mobile Ads SDK, which is not served here: ads are not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Accepts the app id; there is no ad network to connect to. */
    public static void initialize(Context context, String applicationCode) {
    }
}
