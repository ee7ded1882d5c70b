// Stand-in for Facebook Audience Network: no ad/analytics server is reachable here; see README.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    /**
     * Ignores ad and layout; the real view shows the AdChoices icon.
     */
    public AdOptionsView(Context c, NativeAdBase ad, NativeAdLayout layout) { super(c); }
}
