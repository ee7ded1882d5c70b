// Stand-in for Google Mobile Ads: no ad/analytics server is reachable here; see README.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.*;

/**
 * Unlike the real class, which holds served assets, this stub returns a headline built from the
 * id, fixed call-to-action text and a solid-color icon.
 */
public class NativeAd {
    private final String id;

    public NativeAd(String id) { this.id = id; }
    public String getHeadline() { return "Ad: " + id; }
    public String getCallToAction() { return "Open"; }

    public Image getIcon() {
        return new Image() {
            public Drawable getDrawable() { return new ColorDrawable(0xFF3F51B5); }
        };
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
