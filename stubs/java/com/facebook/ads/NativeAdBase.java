// Stand-in for Facebook Audience Network: no ad/analytics server is reachable here; see README.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Unlike the Audience Network class, which requests ads from the network, this stub serves fixed
 * text built from the placement id. loadAd posts onError for a null or empty id and onAdLoaded
 * otherwise, and unregisterView does nothing.
 */
public abstract class NativeAdBase implements Ad {
    final String id;
    NativeAdListener listener;

    public NativeAdBase(Context c, String id) { this.id = id; }
    public NativeAdLoadConfigBuilder buildLoadAdConfig() { return new NativeAdLoadConfigBuilder(); }
    public void loadAd(NativeLoadAdConfig config) { listener = config.l; load(this, id, listener); }
    public String getAdvertiserName() { return "Advertiser " + id; }
    public String getAdBodyText() { return "Ad body for " + id; }
    public String getAdSocialContext() { return "Social " + id; }
    public boolean hasCallToAction() { return true; }
    public String getAdCallToAction() { return "Install"; }
    public String getSponsoredTranslation() { return "Sponsored"; }
    public void unregisterView() {}

    // Shared with InterstitialAd.
    static void load(Ad ad, String id, AdListener l) {
        boolean blank = id == null || id.isEmpty();
        String msg = blank ? "No fill for placement ''" : "Loaded " + id;
        Log.i("FBAds", msg);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l == null) return;
            if (blank) l.onError(ad, new AdError(1001, msg)); else l.onAdLoaded(ad);
        });
    }

    public class NativeAdLoadConfigBuilder {
        private final NativeLoadAdConfig c = new NativeLoadAdConfig();
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener l) { c.l = l; return this; }
        public NativeLoadAdConfig build() { return c; }
    }

    public class NativeLoadAdConfig {
        private NativeAdListener l;
    }
}
