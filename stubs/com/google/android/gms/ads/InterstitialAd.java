// Stand-in for the AdMob SDK, which is not on these machines: an interstitial that loads when it
// has a unit id, is "shown" by a log line, and is closed at once. Answers are posted to the main
// looper, as the SDK's are.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            handler.post(() -> loaded = true);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only logs and closes at once, while the real show opens a full-screen ad that stays until
     * the user closes it.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("InterstitialAd", "Interstitial ad shown");
        handler.post(() -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
    }
}
