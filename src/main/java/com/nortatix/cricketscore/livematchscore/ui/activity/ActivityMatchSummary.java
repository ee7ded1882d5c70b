/*
 * Shows one match in three swipeable tabs: Summary, Scorecard and Commentary. onCreate reads the
 * match id, competition id, title, series name and live flag from the launching Intent and stores
 * them in static MatchParams fields before building the tabs. Callers register RefreshListeners
 * through the three setters. The activity calls every registered listener when the refresh button
 * is pressed or when the 30-second RefreshTimer finishes. scheduleRefresh keeps at most one timer,
 * runs it only for live matches with auto-refresh enabled, and onPause and onResume pause and
 * resume it.
 */
package com.nortatix.cricketscore.livematchscore.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nortatix.cricketscore.livematchscore.Application_Class;
import com.nortatix.cricketscore.livematchscore.R;
import com.nortatix.cricketscore.livematchscore.adapter.TabPagerAdapter;
import com.nortatix.cricketscore.livematchscore.databinding.ActivityMatchSummaryTab2Binding;
import com.nortatix.cricketscore.livematchscore.ui.activity.pointTable.StandingsActivity;
import com.nortatix.cricketscore.livematchscore.ui.fragment.summary.CommentaryFragment;
import com.nortatix.cricketscore.livematchscore.ui.fragment.summary.ScorecardFragment;
import com.nortatix.cricketscore.livematchscore.ui.fragment.summary.SummaryFragment;
import com.nortatix.cricketscore.livematchscore.utility.MatchParams;
import com.nortatix.cricketscore.livematchscore.utility.RefreshListener;
import com.nortatix.cricketscore.livematchscore.utility.RefreshTimer;

@SuppressLint({"SetTextI18n"})
public class ActivityMatchSummary extends BaseActivity {
    // Static, so the last opened match's value outlives this instance; it is set in onCreate
    // before initContent because scheduleRefresh reads it.
    public static boolean isLiveMatch;
    public Application_Class app;
    public ActivityMatchSummaryTab2Binding binding;
    // Each of the three listeners stays null until its setter is called, so every place that fires
    // them checks for null first.
    public RefreshListener commentaryRefreshListener;
    // Null until scheduleRefresh creates one, and it stays null for matches that are not live or
    // when auto-refresh is off.
    public RefreshTimer refreshTimer;
    public RefreshListener scorecardRefreshListener;
    public RefreshListener summaryRefreshListener;
    public TabPagerAdapter tabAdapter;

    // Must run after setupWithViewPager, which creates the tabs that getTabAt(0), (1) and (2)
    // return. The indices follow the addFragment order in initContent, and a missing tab would
    // make getTabAt return null and throw here.
    private void createTabViews() {
        TextView summaryTitle = (TextView) View.inflate(this, R.layout.col_typeface, null);
        // One font is loaded once and shared by all three custom tab views.
        Typeface font = ResourcesCompat.getFont(this, R.font.google_sans_medium);
        summaryTitle.setText("Summary");
        summaryTitle.setTypeface(font);
        this.binding.tabLayout.getTabAt(0).setCustomView(summaryTitle);
        TextView scorecardTitle = (TextView) View.inflate(this, R.layout.col_typeface, null);
        scorecardTitle.setTypeface(font);
        scorecardTitle.setText("Scorecard");
        this.binding.tabLayout.getTabAt(1).setCustomView(scorecardTitle);
        TextView commentaryTitle = (TextView) View.inflate(this, R.layout.col_typeface, null);
        commentaryTitle.setTypeface(font);
        commentaryTitle.setText("Commentary");
        this.binding.tabLayout.getTabAt(2).setCustomView(commentaryTitle);
    }

    // Binds only the headline, icon and call to action. A missing icon or call to action is set to
    // INVISIBLE, not GONE, so the layout keeps its space.
    private void populateNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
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

    private void initContent() {
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityMatchSummary.this.onBackPressed();
            }
        });
        this.binding.standingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityMatchSummary.this, StandingsActivity.class);
                intent.putExtra("competitionId", MatchParams.competitionId);
                intent.putExtra("series_name", MatchParams.seriesName);
                ActivityMatchSummary.this.startActivity(intent);
            }
        });
        // Fragments are added in Summary, Scorecard, Commentary order, which fixes their tab
        // positions 0, 1 and 2.
        this.tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        this.tabAdapter.addFragment(new SummaryFragment(), "Summary");
        this.tabAdapter.addFragment(new ScorecardFragment(), "Scorecard");
        this.tabAdapter.addFragment(new CommentaryFragment(), "Commentary");
        // A limit of 3 with only three pages keeps every page created while swiping, instead of
        // destroying the off-screen ones.
        this.binding.viewPager.setOffscreenPageLimit(3);
        this.binding.viewPager.setAdapter(this.tabAdapter);
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        createTabViews();
        // Refreshes all registered tabs at once and then restarts the countdown, so the next
        // automatic refresh comes a full 30 seconds after the manual one.
        this.binding.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityMatchSummary.this.commentaryRefreshListener != null) {
                    ActivityMatchSummary.this.commentaryRefreshListener.onCommentaryRefresh();
                }
                if (ActivityMatchSummary.this.scorecardRefreshListener != null) {
                    ActivityMatchSummary.this.scorecardRefreshListener.onScorecardRefresh();
                }
                if (ActivityMatchSummary.this.summaryRefreshListener != null) {
                    ActivityMatchSummary.this.summaryRefreshListener.onSummaryRefresh();
                }
                ActivityMatchSummary.this.scheduleRefresh();
            }
        });
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // Starts the first countdown; it does nothing unless isLiveMatch and auto-refresh are both
        // true.
        scheduleRefresh();
    }

    public void setSummaryRefreshListener(RefreshListener refreshListener) {
        this.summaryRefreshListener = refreshListener;
    }

    public void setScorecardRefreshListener(RefreshListener refreshListener) {
        this.scorecardRefreshListener = refreshListener;
    }

    public void setCommentaryRefreshListener(RefreshListener refreshListener) {
        this.commentaryRefreshListener = refreshListener;
    }

    // Runs the auto-refresh loop. Any running timer is cancelled first so two timers never fire
    // together; then a new 30-second timer with 1-second ticks is started, and the ticks are
    // ignored. On finish the timer refreshes every registered listener and calls this method
    // again, giving refreshes at 30 s, 60 s, 90 s and so on. When the match is not live or
    // auto-refresh is off, the method returns before touching any existing timer.
    public void scheduleRefresh() {
        if (!isLiveMatch || !this.app.isAutoRefreshEnabled()) {
            return;
        }
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }
        this.refreshTimer = new RefreshTimer(30000L, 1000L, true) {
            @Override
            public void onFinish() {
                if (ActivityMatchSummary.this.commentaryRefreshListener != null) {
                    ActivityMatchSummary.this.commentaryRefreshListener.onCommentaryRefresh();
                }
                if (ActivityMatchSummary.this.scorecardRefreshListener != null) {
                    ActivityMatchSummary.this.scorecardRefreshListener.onScorecardRefresh();
                }
                if (ActivityMatchSummary.this.summaryRefreshListener != null) {
                    ActivityMatchSummary.this.summaryRefreshListener.onSummaryRefresh();
                }
                // Re-arms the loop; if auto-refresh has been switched off in the meantime,
                // scheduleRefresh returns early and the loop ends here.
                ActivityMatchSummary.this.scheduleRefresh();
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        this.refreshTimer.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before the ad callback and initContent, because both use views
        // from this layout.
        this.binding = ActivityMatchSummaryTab2Binding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        try {
            // Any failure here, such as an empty adConfigList, is swallowed so the screen still
            // opens without an ad.
            new AdLoader.Builder(this, Application_Class.adConfigList.get(0).admobNativeId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // May run after the screen is already built; the placeholder is emptied first
                    // so only the latest ad is shown.
                    FrameLayout frameLayout = ActivityMatchSummary.this.findViewById(R.id.fl_adplaceholder);
                    NativeAdView nativeAdView = (NativeAdView) ActivityMatchSummary.this.getLayoutInflater().inflate(R.layout.nativead_banner_layout, null);
                    ActivityMatchSummary.this.populateNativeAd(nativeAd, nativeAdView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView);
                }
            }).withAdListener(new AdListener() {
                // A load failure is ignored, which leaves the placeholder as it was.
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception unused) {
        }
        // Must be assigned before initContent, since scheduleRefresh calls
        // app.isAutoRefreshEnabled() when the match is live.
        this.app = new Application_Class();
        // A missing extra leaves its MatchParams field null; the standings button later reads
        // competitionId and seriesName from these shared fields.
        MatchParams.matchId = getIntent().getStringExtra("MatchId");
        MatchParams.competitionId = getIntent().getStringExtra("CompetitionId");
        MatchParams.title = getIntent().getStringExtra("title");
        MatchParams.seriesName = getIntent().getStringExtra("series_name");
        this.binding.titleText.setText(MatchParams.title);
        // A missing extra counts as not live, which turns off auto-refresh for this screen.
        isLiveMatch = getIntent().getBooleanExtra("isLiveMatch", false);
        initContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is no timer when the match is not live or auto-refresh is off, so both lifecycle
        // hooks skip it; otherwise the countdown pauses while the screen is hidden and resumes
        // when it returns.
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
}
