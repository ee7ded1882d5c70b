// Stand-in for Facebook Audience Network: no ad/analytics server is reachable here; see README.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String id;
    private InterstitialAdListener listener;

    public InterstitialAd(Context c, String id) { this.id = id; }
    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() { return new InterstitialAdLoadConfigBuilder(); }
    public void loadAd(InterstitialLoadAdConfig config) { listener = config.l; loadAd(); }
    /**
     * Here loading goes to NativeAdBase.load; the real ad loads from Audience Network's servers.
     */
    public void loadAd() { NativeAdBase.load(this, id, listener); }

    public class InterstitialAdLoadConfigBuilder {
        private final InterstitialLoadAdConfig c = new InterstitialLoadAdConfig();
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener l) { c.l = l; return this; }
        public InterstitialLoadAdConfig build() { return c; }
    }

    public class InterstitialLoadAdConfig {
        private InterstitialAdListener l;
    }
}
