// Stand-in for Firebase Analytics: no ad/analytics server is reachable here; see README.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    public static FirebaseAnalytics getInstance(Context c) { return INSTANCE; }
    /**
     * Logs locally; sends nothing.
     */
    public void logEvent(String name, Bundle params) { Log.i("FirebaseAnalytics", "logEvent " + name + " " + params); }
}
