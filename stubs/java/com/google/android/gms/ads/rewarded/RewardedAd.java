// Stand-in for Google Mobile Ads: no ad/analytics server is reachable here; see README.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import com.google.android.gms.ads.*;

public class RewardedAd {
    private FullScreenContentCallback cb;

    public void setFullScreenContentCallback(FullScreenContentCallback cb) { this.cb = cb; }

    public static void load(Context c, String id, AdRequest r, RewardedAdLoadCallback cb) {
        AdStub.load(id, cb::onAdFailedToLoad, () -> cb.onAdLoaded(new RewardedAd()));
    }
}
