/*
 * Home screen that lists cricket matches in Recent, Live and Upcoming tabs. fetchMatches requests
 * all three lists in one MatchApi call, stores them in the three list fields, and hands each list
 * to its ScoreListener if one has been registered through the setters. A 30-second RefreshTimer
 * repeats the fetch while auto-refresh is enabled. The refresh menu item and a Switch_Value_GET
 * broadcast restart the timer, and onPause and onResume pause and resume it. A Facebook native ad
 * is requested first, and an AdMob native ad is loaded into a separate placeholder only when that
 * request reports an error.
 */
package com.nortatix.cricketscore.livematchscore.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nortatix.cricketscore.livematchscore.Application_Class;
import com.nortatix.cricketscore.livematchscore.One_PrivacyPolicy_Activity;
import com.nortatix.cricketscore.livematchscore.R;
import com.nortatix.cricketscore.livematchscore.adapter.TabPagerAdapter;
import com.nortatix.cricketscore.livematchscore.api.MatchApi;
import com.nortatix.cricketscore.livematchscore.api.ServiceFactory;
import com.nortatix.cricketscore.livematchscore.databinding.ActivityCricStartBinding;
import com.nortatix.cricketscore.livematchscore.home.tabs.matches.LiveFragment;
import com.nortatix.cricketscore.livematchscore.home.tabs.matches.RecentFragment;
import com.nortatix.cricketscore.livematchscore.home.tabs.matches.UpcomingFragment;
import com.nortatix.cricketscore.livematchscore.model.MatchListResponse.MatchItem;
import com.nortatix.cricketscore.livematchscore.model.matches.MatchResponse;
import com.nortatix.cricketscore.livematchscore.utility.RefreshTimer;
import com.nortatix.cricketscore.livematchscore.utility.ScoreListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class HomeCricActivity extends BaseActivity {
    public Application_Class app;
    public MatchApi apiService;
    public ActivityCricStartBinding binding;
    // Holds the most recent request; each fetchMatches call replaces it.
    public Call<MatchResponse> matchCall;
    // Null until startRefreshTimer first runs, and onCreate skips that call when auto-refresh is
    // off.
    public RefreshTimer refreshTimer;
    public ScoreListener recentListener;
    public LinearLayout fbAdView;
    private FrameLayout adPlaceholder;
    public ScoreListener liveListener;
    public ScoreListener upcomingListener;
    // The Facebook ad currently being loaded; onAdLoaded ignores callbacks for any other ad
    // object.
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public SwitchValueReceiver switchReceiver;
    public TabPagerAdapter tabAdapter;
    // Each successful response replaces all three lists rather than merging into them.
    public ArrayList<MatchItem> recentMatches = new ArrayList<>();
    public ArrayList<MatchItem> liveMatches = new ArrayList<>();
    public ArrayList<MatchItem> upcomingMatches = new ArrayList<>();
    public boolean pendingRefresh = false;

    // Must follow setupWithViewPager, which creates the three tabs that getTabAt(0), (1) and (2)
    // return; the positions match the addFragment order in setupTabs.
    private void addTabTitles() {
        TextView recentTitle = (TextView) View.inflate(this, R.layout.col_typeface, null);
        Typeface font = ResourcesCompat.getFont(getApplicationContext(), R.font.google_sans_medium);
        recentTitle.setText("Recent");
        recentTitle.setTypeface(font);
        this.binding.appBar.content.tabLayout.getTabAt(0).setCustomView(recentTitle);
        TextView liveTitle = (TextView) View.inflate(this, R.layout.col_typeface, null);
        liveTitle.setTypeface(font);
        liveTitle.setText("Live");
        this.binding.appBar.content.tabLayout.getTabAt(1).setCustomView(liveTitle);
        TextView upcomingTitle = (TextView) View.inflate(this, R.layout.col_typeface, null);
        upcomingTitle.setTypeface(font);
        upcomingTitle.setText("Upcoming");
        this.binding.appBar.content.tabLayout.getTabAt(2).setCustomView(upcomingTitle);
    }

    // Binds only the headline, icon and call to action; a missing icon or call to action becomes
    // INVISIBLE, so the layout keeps its space.
    private void populateNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.appinstall_app_icon));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    // The tabs and their titles are built first, then the first fetch is started once. This fetch
    // happens whether or not auto-refresh is on.
    private void setupTabs() {
        this.tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        this.tabAdapter.addFragment(new RecentFragment(), "Recent");
        this.tabAdapter.addFragment(new LiveFragment(), "Live");
        this.tabAdapter.addFragment(new UpcomingFragment(), "Upcoming");
        this.binding.appBar.content.viewPager.setAdapter(this.tabAdapter);
        // A limit of 3 with three pages keeps every tab's fragment created instead of destroying
        // the off-screen ones.
        this.binding.appBar.content.viewPager.setOffscreenPageLimit(3);
        this.binding.appBar.content.tabLayout.setupWithViewPager(this.binding.appBar.content.viewPager);
        addTabTitles();
        fetchMatches();
    }

    // Replaces any running timer with a new 30-second one, so calling it again resets the
    // countdown instead of adding a second timer. On finish the timer re-arms itself only if
    // auto-refresh is still enabled, then fetches. For example, with auto-refresh on, fetches
    // happen at 30 s, 60 s and 90 s; if it is switched off at 40 s, the fetch at 60 s is the last.
    public void startRefreshTimer() {
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
        }
        this.refreshTimer = null;
        this.refreshTimer = new RefreshTimer(30000L, 1000L, true) {
            @Override
            public void onFinish() {
                // Checked at every finish, so turning auto-refresh off stops the loop after one
                // more fetch.
                if (HomeCricActivity.this.app.isAutoRefreshEnabled()) {
                    HomeCricActivity.this.startRefreshTimer();
                }
                HomeCricActivity.this.fetchMatches();
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        this.refreshTimer.start();
    }

    // Stores the new Facebook ad in the nativeAd field before loading it, so onAdLoaded can tell
    // whether a callback belongs to the latest request.
    public void loadNativeAd(final Context context, String placementId) {
        this.nativeAd = new NativeAd(context, placementId);
        NativeAdListener listener = new NativeAdListener() {
            // Unregisters the ad's earlier views, inflates fb_bannernative_layout without
            // attaching it, and adds it to native_ad_container. The child views are then looked up
            // on the activity, which finds them only after that add. The title and the
            // call-to-action button are the clickable views, and the native_ad_icon MediaView is
            // passed along with them.
            private void renderAd(NativeAd nativeAd) {
                nativeAd.unregisterView();
                HomeCricActivity.this.nativeAdLayout = HomeCricActivity.this.findViewById(R.id.native_ad_container);
                HomeCricActivity.this.fbAdView = (LinearLayout) LayoutInflater.from(HomeCricActivity.this).inflate(R.layout.fb_bannernative_layout, HomeCricActivity.this.nativeAdLayout, false);
                HomeCricActivity.this.nativeAdLayout.addView(HomeCricActivity.this.fbAdView);
                // The choices container is cleared before the AdOptionsView is inserted at index
                // 0, so it holds a single choices control.
                LinearLayout adChoicesContainer = HomeCricActivity.this.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(HomeCricActivity.this, nativeAd, HomeCricActivity.this.nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                MediaView nativeAdIcon = HomeCricActivity.this.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = HomeCricActivity.this.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = HomeCricActivity.this.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = HomeCricActivity.this.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = HomeCricActivity.this.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = HomeCricActivity.this.findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space when there is no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(HomeCricActivity.this.fbAdView, nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // nativeAd here is the activity field, not the callback argument, so a callback
                // for a superseded or cleared ad is dropped.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                renderAd(nativeAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to an AdMob native ad when the Facebook ad fails
                new AdLoader.Builder(context, Application_Class.adConfigList.get(0).admobNativeId).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobAd) {
                        // The AdMob fallback replaces whatever is in fl_adplaceholder, a different
                        // container from the one the Facebook ad uses.
                        HomeCricActivity.this.adPlaceholder = HomeCricActivity.this.findViewById(R.id.fl_adplaceholder);
                        NativeAdView nativeAdView = (NativeAdView) HomeCricActivity.this.getLayoutInflater().inflate(R.layout.nativead_banner_layout, null);
                        HomeCricActivity.this.populateNativeAd(admobAd, nativeAdView);
                        HomeCricActivity.this.adPlaceholder.removeAllViews();
                        HomeCricActivity.this.adPlaceholder.addView(nativeAdView);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // The AdMob failure is only logged; no further fallback is tried.
                        Log.e("Error : ", error.getMessage());
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
                // Runs as soon as the AdMob request has been started, not after it completes.
                Log.e("ERROR Code : ", adError.getErrorMessage());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };
        this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    // Shows the spinner, then requests all three match lists in one asynchronous call, passing the
    // three string arguments to MatchApi as they are. Both the failure and the response paths end
    // in hideProgress, including a response with no body. Exceptions thrown while building or
    // enqueuing the call, for example when apiService was not created in onCreate, are printed and
    // not rethrown.
    public void fetchMatches() {
        try {
            showProgress();
            this.matchCall = this.apiService.getMatches("30", "30", "30");
            this.matchCall.enqueue(new Callback<MatchResponse>() {
                @Override
                public void onFailure(Call<MatchResponse> call, Throwable t) {
                    // A network failure is only logged to Crashlytics; the stored lists and the
                    // listeners keep their previous data.
                    FirebaseCrashlytics.getInstance().log("HomeAct => " + t.getMessage());
                    HomeCricActivity.this.hideProgress();
                }

                @Override
                public void onResponse(Call<MatchResponse> call, Response<MatchResponse> response) {
                    // Skips a response with no body and any response that arrives after the
                    // activity is destroyed, so the listeners are not called on a finished screen.
                    if (response.body() != null && !HomeCricActivity.this.isDestroyed()) {
                        HomeCricActivity.this.upcomingMatches = response.body().getUpcomingMatches();
                        HomeCricActivity.this.recentMatches = response.body().getRecentMatches();
                        HomeCricActivity.this.liveMatches = response.body().getLiveMatches();
                        // Each list goes only to its own listener and only if one has registered;
                        // an unregistered tab misses this push, but the list still stays in its
                        // public field.
                        if (HomeCricActivity.this.recentListener != null) {
                            HomeCricActivity.this.recentListener.onRecentMatches(HomeCricActivity.this.recentMatches);
                        }
                        if (HomeCricActivity.this.liveListener != null) {
                            HomeCricActivity.this.liveListener.onLiveMatches(HomeCricActivity.this.liveMatches);
                        }
                        if (HomeCricActivity.this.upcomingListener != null) {
                            HomeCricActivity.this.upcomingListener.onUpcomingMatches(HomeCricActivity.this.upcomingMatches);
                        }
                    }
                    HomeCricActivity.this.hideProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        // Network callbacks can arrive late, so the spinner is left alone after destruction or
        // before the binding exists.
        if (isDestroyed() || this.binding == null) {
            return;
        }
        this.binding.appBar.content.loadingImage.setVisibility(View.GONE);
    }

    public void setRecentListener(ScoreListener scoreListener) {
        this.recentListener = scoreListener;
    }

    public void setLiveListener(ScoreListener scoreListener) {
        this.liveListener = scoreListener;
    }

    public void setUpcomingListener(ScoreListener scoreListener) {
        this.upcomingListener = scoreListener;
    }

    public void showProgress() {
        // Same guard as hideProgress, for calls made after destruction or before the binding
        // exists.
        if (isDestroyed() || this.binding == null) {
            return;
        }
        this.binding.appBar.content.loadingImage.setVisibility(View.VISIBLE);
        // The spinner is an animated GIF loaded by Glide on every call, using
        // DiskCacheStrategy.ALL for its disk cache.
        Glide.with(this).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(R.drawable.loading_spinner).into(this.binding.appBar.content.loadingImage);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityCricStartBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // analytics is non-null here only because super.onCreate in BaseActivity has already set
        // it.
        this.analytics.logEvent("Act_HomeMain_Open", null);
        // Must be assigned before the auto-refresh check below and before any timer or broadcast
        // callback reads it.
        this.app = new Application_Class();
        try {
            // If this fails, apiService stays null, and the first fetch then throws inside the try
            // block of fetchMatches.
            this.apiService = ServiceFactory.getClient().create(MatchApi.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSupportActionBar(findViewById(R.id.toolbar));
        try {
            // Indexing adConfigList at 0 throws if the list is empty; the catch below makes ads
            // optional.
            if (Application_Class.adConfigList.get(0).enabled) {
                One_PrivacyPolicy_Activity.openCustomTab();
            }
            // The Facebook ad is requested whether or not the first config entry is enabled.
            loadNativeAd(this, Application_Class.adConfigList.get(0).fbNativeId);
        } catch (Exception unused) {
        }
        // setupTabs also starts the first fetch, so it needs the apiService created above.
        setupTabs();
        // With auto-refresh off, no timer is created here; the refresh menu item can still create
        // one later.
        if (this.app.isAutoRefreshEnabled()) {
            startRefreshTimer();
        }
        this.switchReceiver = new SwitchValueReceiver();
        // Registered here and unregistered in onDestroy.
        registerReceiver(this.switchReceiver, new IntentFilter("Switch_Value_GET"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cric_start, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(this.switchReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the refresh item is handled here; every other item goes to the superclass.
        if (menuItem.getItemId() != R.id.action_refresh) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Fetches now and resets the countdown. This starts a timer even when auto-refresh is off;
        // that timer fetches once more after 30 seconds and then stops.
        fetchMatches();
        startRefreshTimer();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // refreshTimer is null when no timer was ever started, so pause and resume are skipped in
        // that case.
        if (this.refreshTimer == null) {
            return;
        }
        this.refreshTimer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.refreshTimer == null) {
            return;
        }
        this.refreshTimer.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Handles the Switch_Value_GET broadcast. When auto-refresh is enabled it restarts the timer
    // from a full 30 seconds. When it is disabled it does nothing, and any running timer stops
    // itself at its next finish.
    public class SwitchValueReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (HomeCricActivity.this.app.isAutoRefreshEnabled()) {
                HomeCricActivity.this.startRefreshTimer();
            }
        }
    }
}
