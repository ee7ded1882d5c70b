// Stand-in for Google Mobile Ads: no ad/analytics server is reachable here; see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.*;

public final class MobileAds {
    public static void initialize(Context c, OnInitializationCompleteListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onInitializationComplete(new InitializationStatus() {}));
    }
}
