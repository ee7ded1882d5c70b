// Stand-in for Google Mobile Ads: no ad/analytics server is reachable here; see README.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.function.Consumer;

public final class AdStub {
    public static void load(String id, Consumer<LoadAdError> fail, Runnable ok) {
        boolean blank = id == null || id.isEmpty();
        String msg = blank ? "No ad for ad unit id ''" : "Loaded " + id;
        Log.i("Ads", msg);
        new Handler(Looper.getMainLooper()).post(blank ? () -> fail.accept(new LoadAdError(3, msg, "com.google.android.gms.ads")) : ok);
    }
}
