// Stand-in for Google Mobile Ads: no ad/analytics server is reachable here; see README.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.*;

/**
 * Unlike the real loader, which fetches native ads from the network, this stub ignores the request
 * and native ad options and builds an ad from the unit id.
 */
public class AdLoader {
    private String id;
    private NativeAd.OnNativeAdLoadedListener nl;
    private AdListener al;

    public void loadAd(AdRequest r) {
        AdStub.load(id, e -> {
            if (al != null) al.onAdFailedToLoad(e);
        }, () -> {
            if (nl != null) nl.onNativeAdLoaded(new NativeAd(id));
            if (al != null) al.onAdLoaded();
        });
    }

    public static class Builder {
        private final AdLoader a = new AdLoader();
        public Builder(Context c, String id) { a.id = id; }
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { a.nl = l; return this; }
        public Builder withAdListener(AdListener l) { a.al = l; return this; }
        public Builder withNativeAdOptions(NativeAdOptions o) { return this; }
        public AdLoader build() { return a; }
    }
}
