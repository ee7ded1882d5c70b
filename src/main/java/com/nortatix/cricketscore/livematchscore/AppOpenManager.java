/*
 * Loads one full-screen app-open ad and shows it when the whole app process comes to the
 * foreground. The constructor registers for activity callbacks, which keep currentActivity
 * pointing at the last started or resumed activity. It also registers for process lifecycle
 * events, whose ON_START calls showAdIfAvailable. A loaded ad counts as available for 4 hours from
 * loadTime, and dismissing a shown ad clears it and starts loading the next one. A failed show
 * check also starts a load.
 */
package com.nortatix.cricketscore.livematchscore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every AppOpenManager. It is true from onAdShowedFullScreenContent
     * until dismissal and blocks a second show during that span.
     */
    private static boolean isShowingAd = false;
    private Application_Class application;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set on start and resume and cleared on destroy, so show receives whichever activity last
     * started or resumed, or null after a destroy with no later start.
     */
    private Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load, and 0 until then.
     */
    private long loadTime = 0;

    /**
     * Observing starts as soon as a manager is built, and ProcessLifecycleOwner delivers ON_START
     * during addObserver if the app is already started.
     */
    public AppOpenManager(Application_Class myApplication) {
        this.application = myApplication;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example: numHours 4 gives 3,600,000 × 4 = 14,400,000 ms, and an ad loaded 3 hours earlier
     * has a difference of 10,800,000, which is less, so the result is true. The int constant is
     * widened to long because numHours is long.
     */
    private boolean wasLoadedWithin(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long maxDiffMs = 3600000 * numHours;
        return dateDifference < maxDiffMs;
    }

    /**
     * Returns early while a loaded object is under 4 hours old. It reads entry 0 of adConfigList, so
     * the config must have produced at least one entry first.
     */
    public void loadAd() {
        if (isAdAvailable())
            return;
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load only logs and appOpenAd stays null, so the next process
                        // start retries through showAdIfAvailable.
                        Log.d("AppOpenManager", "failed to load");
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        super.onAdLoaded(appOpenAd);
                        // The ad and loadTime are set together, so the 4-hour window starts when
                        // loading completes, not when the request is sent.
                        AppOpenManager.this.appOpenAd = appOpenAd;
                        loadTime = (new Date()).getTime();
                    }
                };
        AdRequest request = buildAdRequest();
        AppOpenAd.load(
                application,
                Application_Class.adConfigList.get(0).appOpenAdId,
                request,
                1,
                loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithin(4);
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The ad must be cleared before loadAd: with the old ad still set and
                            // fresh, isAdAvailable would be true and loadAd would return without
                            // loading.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        // Leaves appOpenAd and isShowingAd unchanged, so the same ad stays
                        // eligible at the next start while it is under 4 hours old.
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            // Reached while an ad is showing or when none is ready. In the first case loadAd
            // returns at once, because an unexpired ad is still held.
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Fires on the process-wide ON_START, when the app's first activity becomes started, not on
     * each switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }
}
