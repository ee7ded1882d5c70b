// Stand-in for Google Mobile Ads: no ad/analytics server is reachable here; see README.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The real view tracks impressions and clicks on its asset views; this stub only stores the views
 * and the ad, with no tracking.
 */
public class NativeAdView extends FrameLayout {
    private View icon, headline, cta;
    private NativeAd ad;

    public NativeAdView(Context c) { super(c); }
    public NativeAdView(Context c, AttributeSet a) { super(c, a); }
    public void setIconView(View v) { icon = v; }
    public View getIconView() { return icon; }
    public void setHeadlineView(View v) { headline = v; }
    public View getHeadlineView() { return headline; }
    public void setCallToActionView(View v) { cta = v; }
    public View getCallToActionView() { return cta; }
    public void setNativeAd(NativeAd ad) { this.ad = ad; }
}
