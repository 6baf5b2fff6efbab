// Stand-in for the AdMob SDK, which is not on these machines: onAdClosed() is called when an ad is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
