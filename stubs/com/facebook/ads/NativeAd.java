// Stand-in for the Audience Network SDK, which is not on these machines: a native ad that loads
// a placeholder of its own. Its answers are posted to the main looper, as the SDK's are.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private static boolean noFill;
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> clickableViews = new ArrayList<>();
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** For tests: while set, every load answers no fill. */
    public static void setNoFill(boolean answerNoFill) {
        noFill = answerNoFill;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Three local checks decide the answer here, while the real SDK requests an ad over the
     * network.
     */
    public void loadAd(LoadConfig config) {
        listener = config.listener;
        String why = !AudienceNetworkAds.initialized ? "AudienceNetworkAds.initialize was not called"
                : placementId == null || placementId.isEmpty() ? "No placement id"
                : noFill ? "No fill" : null;
        handler.post(() -> {
            if (why != null) {
                listener.onError(this, new AdError(why));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * These getters return fixed texts here; in the real SDK they come from the loaded ad.
     */
    public String getAdvertiserName() {
        return "Placeholder Advertiser";
    }

    public String getAdBodyText() {
        return "A placeholder ad from the Audience Network stand-in.";
    }

    public String getAdSocialContext() {
        return "Placeholder social context";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView,
            List<View> clickables) {
        mediaView.setBackgroundColor(Color.LTGRAY);
        iconView.setBackgroundColor(Color.DKGRAY);
        for (View view : clickables) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
            clickableViews.add(view);
        }
        handler.post(() -> listener.onLoggingImpression(this));
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    /**
     * Here this only unregisters the views, while the real destroy also releases the ad.
     */
    public void destroy() {
        unregisterView();
    }

    public class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static class LoadConfig {
        final NativeAdListener listener;

        LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
