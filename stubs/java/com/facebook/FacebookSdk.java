// Stand-in for Facebook SDK: no ad/analytics server is reachable here; see README.
package com.facebook;

import android.content.Context;
import android.util.Log;
import java.util.*;

public final class FacebookSdk {
    private static String appId;
    private static boolean initialized, autoInit, debug;
    private static final Set<LoggingBehavior> behaviors = EnumSet.noneOf(LoggingBehavior.class);

    /**
     * Every call here just stores and logs; the real SDK's initialize calls do actual setup.
     */
    private static void log(String m) { Log.i("FacebookSdk", m); }
    public static void setApplicationId(String id) { appId = id; log("setApplicationId " + id); }
    public static void sdkInitialize(Context c) { initialized = true; log("sdkInitialize"); }
    public static void setAutoInitEnabled(boolean b) { autoInit = b; log("setAutoInitEnabled " + b); }
    public static void fullyInitialize() { initialized = true; log("fullyInitialize"); }
    public static void setIsDebugEnabled(boolean b) { debug = b; log("setIsDebugEnabled " + b); }
    public static void addLoggingBehavior(LoggingBehavior b) { behaviors.add(b); log("addLoggingBehavior " + b); }
}
