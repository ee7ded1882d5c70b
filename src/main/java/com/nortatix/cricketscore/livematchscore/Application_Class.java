/*
 * Sets up process-wide state when the app starts: static handles to the application, its context,
 * and a preferences file with its editor, followed by a remote ad-configuration fetch, ad SDK
 * start-up and a StrictMode change. The fetch posts the package name to a remote endpoint. On a
 * success flag of 1, it fills the static adConfigList with one AdConfig per element of the
 * returned data array. Only once that list has an entry does it create the AppOpenManager, start
 * its first load and, 400 ms later on the main thread, configure the Facebook SDK with the first
 * entry's app id. Other classes read adConfigList, sharedPreferences and editor directly through
 * these static fields.
 */
package com.nortatix.cricketscore.livematchscore;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Application_Class extends Application {

    /**
     * Set in onCreate through setInstance, and the static application field below holds the same
     * object.
     */
    private static Application_Class instance;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    public static Context context;
    public static Application_Class application;
    /**
     * Static and only appended to in this class, so entry 0 stays the first entry of the first
     * parsed response for the life of the process.
     */
    public static ArrayList<AdConfig> adConfigList = new ArrayList<>();
    /**
     * Holds the last parsed success flag and stays 0 if no response was parsed.
     */
    int success = 0;
    private SharedPreferences preferences;
    /**
     * One client per Application instance, used only by fetchConfig.
     */
    AsyncHttpClient httpClient = new AsyncHttpClient();

    public Application_Class() {
    }

    public static Application_Class getInstance() {
        return instance;
    }

    /**
     * Asynchronous: it returns at once, and adConfigList stays empty until onSuccess runs. Anything
     * that calls adConfigList.get(0) before then throws IndexOutOfBoundsException.
     */
    private void fetchConfig() {
        RequestParams params = new RequestParams();
        // The server receives this fixed package name as the only request parameter.
        params.put("packagename", "com.nortatix.cricketscore.livematchscore");
        httpClient.post("https://scores.example/cricket_api/get_1_livecricketscore.php", params, new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request only logs, and adConfigList stays empty, so no app-open manager
                // or Facebook setup happens in this process.
                Log.e("Response : ", responseString);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());

                try {
                    // Parses the response's text into a new JSONObject. A missing or non-integer
                    // success key throws JSONException and sends control to the catch below.
                    JSONObject jsonRootObject = new JSONObject(String.valueOf(response));

                    success = jsonRootObject.getInt("success");

                    // Any other value leaves adConfigList and the later setup untouched.
                    if (success == 1) {

                        // A missing data key or a non-array value throws here, so a success of 1
                        // still needs a data array.
                        JSONArray jsonArray = jsonRootObject.getJSONArray("data");
                        // Elements are read in array order, so adConfigList keeps the server's
                        // order and entry 0 is the first array element.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            Log.i("ARRAY : ", "" + jsonObject);

                            // Every key is required. A missing one throws JSONException, which
                            // abandons this entry and all later ones, while earlier entries stay
                            // in adConfigList.
                            Boolean checkAd = jsonObject.getBoolean("check_ad");
                            String facebook_appid = jsonObject.getString("facebook_appid");
                            String admob_openappid_splash = jsonObject.getString("admob_openappid_splash");
                            String admob_openappid = jsonObject.getString("admob_openappid");
                            String admob_bannerid = jsonObject.getString("admob_bannerid");
                            String admob_interid = jsonObject.getString("admob_interid");
                            String admob_interid_exit = jsonObject.getString("admob_interid_exit");
                            String admob_interid_exit1 = jsonObject.getString("admob_interid_exit1");
                            String admob_nativeid = jsonObject.getString("admob_nativeid");
                            String admob_nativid_exit = jsonObject.getString("admob_nativid_exit");
                            String fb_bannerid = jsonObject.getString("fb_bannerid");
                            String fb_interid1 = jsonObject.getString("fb_interid1");
                            String fb_interid2 = jsonObject.getString("fb_interid2");
                            String fb_interid3 = jsonObject.getString("fb_interid3");
                            String fb_interid4 = jsonObject.getString("fb_interid4");
                            String fb_interid5 = jsonObject.getString("fb_interid5");
                            String fb_nativeid1 = jsonObject.getString("fb_nativeid1");
                            String fb_nativeid2 = jsonObject.getString("fb_nativeid2");
                            String fb_nativeid3 = jsonObject.getString("fb_nativeid3");
                            String fb_nativeid4 = jsonObject.getString("fb_nativeid4");
                            String fb_nativeid5 = jsonObject.getString("fb_nativeid5");
                            String primenative_image = jsonObject.getString("primenative_image");
                            String website_url = jsonObject.getString("website_url");

                            // Every value is read before the AdConfig is built and added, so a
                            // half-filled entry never joins the list.
                            AdConfig adConfig = new AdConfig();
                            adConfig.setCheckAd(checkAd);
                            adConfig.setFacebookAppId(facebook_appid);
                            adConfig.setAdmobOpenAppIdSplash(admob_openappid_splash);
                            adConfig.setAdmobOpenAppId(admob_openappid);
                            adConfig.setAdmobBannerId(admob_bannerid);
                            adConfig.setAdmobInterId(admob_interid);
                            adConfig.setAdmobInterIdExit(admob_interid_exit);
                            adConfig.setAdmobInterIdExit1(admob_interid_exit1);
                            adConfig.setAdmobNativeId(admob_nativeid);
                            adConfig.setAdmobNativeIdExit(admob_nativid_exit);
                            adConfig.setFbBannerId(fb_bannerid);
                            adConfig.setFbInterId1(fb_interid1);
                            adConfig.setFbInterId2(fb_interid2);
                            adConfig.setFbInterId3(fb_interid3);
                            adConfig.setFbInterId4(fb_interid4);
                            adConfig.setFbInterId5(fb_interid5);
                            adConfig.setFbNativeId1(fb_nativeid1);
                            adConfig.setFbNativeId2(fb_nativeid2);
                            adConfig.setFbNativeId3(fb_nativeid3);
                            adConfig.setFbNativeId4(fb_nativeid4);
                            adConfig.setFbNativeId5(fb_nativeid5);
                            adConfig.setPrimeNativeImage(primenative_image);
                            adConfig.setWebsiteUrl(website_url);

                            adConfigList.add(adConfig);
                        }

                        // Created only after entries were added, because loadAd reads entry 0. An
                        // empty "data" array skips the ad and Facebook setup.
                        if (adConfigList.isEmpty()) return;
                        // The constructor registers this manager with the application's activity
                        // callbacks and the process lifecycle, which keep it reachable after this
                        // local goes out of scope.
                        AppOpenManager appOpenManager = new AppOpenManager(Application_Class.application);
                        appOpenManager.loadAd();

                        // Runs the Facebook setup on the main looper 400 ms after this callback.
                        // The app id comes from entry 0, which the isEmpty check above guarantees
                        // exists.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The id is set before sdkInitialize and fullyInitialize run, so
                                // both see the fetched value.
                                FacebookSdk.setApplicationId(Application_Class.adConfigList.get(0).facebookAppId);
                                FacebookSdk.sdkInitialize(Application_Class.context);
                                FacebookSdk.setAutoInitEnabled(true);
                                FacebookSdk.fullyInitialize();
                                FacebookSdk.setIsDebugEnabled(true);
                                FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
                                AppEventsLogger.newLogger(Application_Class.context).flush();
                            }
                        }, 400);

                    }
                } catch (JSONException e) {
                    // A JSON error only prints its stack trace, and it skips the manager and
                    // Facebook setup even when earlier entries were added.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * getInstance returns null until onCreate has run.
     */
    private void setInstance() {
        instance = this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate runs, and onCreate calls install again.
        MultiDex.install(this);
    }

    public String getMatchId() {
        // Reads the LiveCricScoreData file through the static field set in onCreate, and returns
        // null when no match id was saved.
        return sharedPreferences.getString("lsc_matchId", null);
    }

    public SharedPreferences getPreferences() {
        // Returns the separate com.crickt.ground.pref file, so keys written through the static
        // sharedPreferences are not visible here, and keys written here are not visible there.
        return preferences;
    }

    public boolean isAutoRefreshEnabled() {
        // Defaults to true when the key was never written.
        return sharedPreferences.getBoolean("lsc_autoRefresh", true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are set before fetchConfig because its response callback reads
        // Application_Class.application and context.
        setInstance();
        context = this;
        sharedPreferences = getSharedPreferences("LiveCricScoreData", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        application = this;
        MultiDex.install(this);

        // Returns at once and the response arrives later on its callbacks, so the rest of onCreate
        // runs before any config exists.
        fetchConfig();

        // Starts the Mobile Ads SDK with an empty completion listener, and nothing waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        preferences = getApplicationContext().getSharedPreferences("com.crickt.ground.pref", MODE_PRIVATE);

        // Only on API 24 and up. The method is found by name at run time and invoked with a null
        // receiver because it is static, and any failure is printed without stopping startup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
