// Stand-in for the Audience Network SDK, which is not on these machines: ads load only after
// initialize has been called.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    static boolean initialized;

    private AudienceNetworkAds() {
    }

    /**
     * Only sets the flag that NativeAd.loadAd checks and ignores the context, whereas the real
     * call initializes the SDK.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
