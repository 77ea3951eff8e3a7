// Stand-in for the Google Mobile Ads SDK, which is not served here: ads are not rebuilt.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when the person closes a shown ad. */
    public void onAdClosed() {
    }
}
