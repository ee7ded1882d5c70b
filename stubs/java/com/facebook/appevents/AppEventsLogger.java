// Stand-in for Facebook SDK: no ad/analytics server is reachable here; see README.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context c) { return new AppEventsLogger(); }
    /**
     * Sends nothing here.
     */
    public void flush() { Log.i("AppEventsLogger", "flush"); }
}
