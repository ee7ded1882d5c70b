// Stand-in for Google Mobile Ads: no ad/analytics server is reachable here; see README.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import com.google.android.gms.ads.*;

/**
 * The real show displays a full-screen ad; this stub only logs it and fires showed then dismissed
 * at once, ignoring the activity, request and orientation.
 */
public class AppOpenAd {
    private final String id;
    private FullScreenContentCallback cb;

    private AppOpenAd(String id) { this.id = id; }
    public void setFullScreenContentCallback(FullScreenContentCallback cb) { this.cb = cb; }

    public static void load(Context c, String id, AdRequest r, int orientation, AppOpenAdLoadCallback cb) {
        AdStub.load(id, cb::onAdFailedToLoad, () -> cb.onAdLoaded(new AppOpenAd(id)));
    }

    public void show(Activity a) {
        Log.i("Ads", "Show " + id);
        if (cb == null) return;
        cb.onAdShowedFullScreenContent();
        cb.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
