/*
 * Shows the privacy policy page from app assets in a WebView while requesting this screen's ads,
 * all keyed by the first entry of Application_Class.adConfigList. onCreate loads five Facebook
 * interstitials into static fields, starts a native ad that falls back from Facebook to Google,
 * and shows a spinner. About 1.5 seconds later a main-thread callback hides the spinner and loads
 * the page. Each interstitial error calls loadRewardedAd, which fills the static rewardedAd.
 * openCustomTab reads activityContext, which onCreate sets, so an instance must have been created
 * first.
 */
package com.nortatix.cricketscore.livematchscore;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;

public class One_PrivacyPolicy_Activity extends AppCompatActivity {
    /**
     * Static, so each interstitial outlives this activity and can be reached without a reference
     * to it. Every onCreate replaces all five with fresh instances built from the current config
     * entry.
     */
    public static InterstitialAd interstitialAdOne;
    public static InterstitialAd interstitialAdTwo;
    public static InterstitialAd interstitialAdThree;
    public static InterstitialAd interstitialAdFour;
    public static InterstitialAd interstitialAdFive;
    /**
     * Set by loadRewardedAd on success and cleared to null on load failure, so a null value means
     * no rewarded ad is ready.
     */
    public static RewardedAd rewardedAd;

    /**
     * Holds the most recently created instance of this activity. openCustomTab uses it to resolve
     * the toolbar color and to start the tab, and it stays null until onCreate runs.
     */
    static Context activityContext;
    /**
     * The Facebook native ad currently being loaded. onAdLoaded compares the callback's ad with
     * this field, so a reply for an ad that has since been replaced is ignored.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout adLayout;

    public WebView policyWebView;
    private ProgressDialog progressDialog;

    /**
     * Container for the Google fallback native ad, looked up again in each onNativeAdLoaded
     * callback.
     */
    private FrameLayout adPlaceholder;
    TextView agreeTextView;

    /**
     * Rebuilt on every loadRewardedAd call and passed to RewardedAd.load.
     */
    AdRequest adRequest;

    /**
     * Binds a Google native ad to the views of nativead_banner_layout. The headline is always set,
     * while the icon and call-to-action views become invisible rather than gone when the ad lacks
     * them, so the layout keeps its space.
     */
    private void populateNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Opens the first config entry's URL as a Chrome custom tab. Any exception in that attempt,
     * such as an empty adConfigList, falls back to a fixed page launched with the application
     * context. If the fallback also throws, the exception reaches the caller.
     */
    public static void openCustomTab() {
        try {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            Bundle bundle = new Bundle();
            // Custom tabs expect the session extra to be present even when it is null; without it
            // the browser treats the intent as a plain view request instead of a custom tab.
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            viewIntent.putExtras(bundle);
            viewIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activityContext, R.color.colorPrimary));
            viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            BrowserTabIntent customTab = new BrowserTabIntent(viewIntent, null);
            // Restricting resolution to one package means startActivity throws if that package is
            // missing, which sends control to the fallback branch.
            customTab.intent.setPackage("com.android.chrome");
            // Any failure up to the start call, such as an empty adConfigList or a null
            // activityContext, is caught below, where the same setup is repeated with a fixed URL.
            customTab.intent.setData(Uri.parse(Application_Class.adConfigList.get(0).url));
            ContextCompat.startActivity(activityContext, customTab.intent, customTab.options);
        } catch (Exception unused) {
            Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
            Bundle fallbackBundle = new Bundle();
            fallbackBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            fallbackIntent.putExtras(fallbackBundle);
            fallbackIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activityContext, R.color.colorPrimary));
            fallbackIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            BrowserTabIntent fallbackTab = new BrowserTabIntent(fallbackIntent, null);
            fallbackTab.intent.setPackage("com.android.chrome");
            fallbackTab.intent.setData(Uri.parse("https://promo.example/home"));
            ContextCompat.startActivity(activityContext.getApplicationContext(), fallbackTab.intent, fallbackTab.options);
        }
    }


    /**
     * Tries the Facebook native ad first. Only on its error does it load a Google native ad, using
     * admobNativeId, into fl_adplaceholder.
     */
    public void loadNativeAd(Context context, String placementId) {
        // Replacing the field first lets onAdLoaded tell this load apart from any earlier one
        // still in flight.
        this.nativeAd = new NativeAd(context, placementId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Runs only after the Facebook load fails. The Google request is asynchronous, so
                // the log below is written before its outcome is known.
                new AdLoader.Builder(context, Application_Class.adConfigList.get(0).admobNativeId)
                        .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                                // Here nativeAd is the Google ad passed in, which shadows the
                                // Facebook field.
                                adPlaceholder = findViewById(R.id.fl_adplaceholder);
                                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativead_banner_layout, null);

                                populateNativeAdView(nativeAd, adView);
                                // Clearing the placeholder first keeps only the newest fallback ad
                                // on screen.
                                adPlaceholder.removeAllViews();
                                adPlaceholder.addView(adView);
                            }
                        })
                        .withAdListener(new AdListener() {

                            // A failed fallback is only logged, so the placeholder stays as it
                            // was.
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.e("Error : ", loadAdError.getMessage());


                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())   // Default options are used
                        .build()
                        .loadAd(new AdRequest.Builder().build());
                Log.e("ERROR Code : ", adError.getErrorMessage());
            }

            public void onAdLoaded(Ad ad) {
                // Inside the listener, nativeAd means the activity's field, so a null field or an
                // ad that no longer matches it is not rendered.
                if (nativeAd != null && nativeAd == ad) {
                    renderNativeAd(nativeAd);
                }
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            // Inflates fb_bannernative_layout into native_ad_container, fills its text views from
            // the ad and registers it for interaction. unregisterView comes first so that views
            // from an earlier registration are released before the new binding.
            private void renderNativeAd(NativeAd nativeAd) {
                nativeAd.unregisterView();
                nativeAdContainer = findViewById(R.id.native_ad_container);
                adLayout = (LinearLayout) LayoutInflater.from(One_PrivacyPolicy_Activity.this).inflate(R.layout.fb_bannernative_layout, nativeAdContainer, false);
                nativeAdContainer.addView(adLayout);
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(One_PrivacyPolicy_Activity.this, nativeAd, nativeAdContainer);
                // Clearing the choices container before adding keeps a single options view at
                // index 0.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                MediaView nativeAdIcon = findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // The call-to-action button becomes invisible, not gone, when the ad has none, yet
                // its text is still set from getAdCallToAction.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                // Only the title and the call-to-action button are passed as clickable views.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(adLayout, nativeAdIcon, clickableViews);

            }
        };
        // Loading is asynchronous; the listener above then receives either onAdLoaded or onError
        // for this ad.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }

    /**
     * Loads a rewarded ad into the static rewardedAd field. Every interstitial onError calls this
     * method, so several failures can start several loads, and the last one to finish wins.
     * Exceptions are swallowed, which leaves rewardedAd unchanged, for example when adConfigList is
     * empty.
     */
    public void loadRewardedAd() {
        try {
            adRequest = new AdRequest.Builder().build();

            // The callback runs later, so loadRewardedAd returns before rewardedAd changes.
            RewardedAd.load(this, Application_Class.adConfigList.get(0).rewardedAdId, adRequest, new RewardedAdLoadCallback() {
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("AAAA : ", loadAdError.getMessage());
                    rewardedAd = null;
                }

                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                    // The full-screen callback is attached to each newly loaded ad, so it only
                    // takes effect once that ad is shown.
                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdDismissedFullScreenContent() {
                            // A rewarded ad can be shown only once, so a fresh load starts at once
                            // after dismissal and replaces rewardedAd when it completes.
                            loadRewardedAd();
                            super.onAdDismissedFullScreenContent();
                        }

                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // A failed show is only logged; rewardedAd keeps the unshown ad and no
                            // reload starts.
                            Log.e("AAAA2", adError.getMessage());
                            super.onAdFailedToShowFullScreenContent(adError);
                        }

                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }
                    });
                }

            });
        } catch (Exception e) {
        }
    }


    /**
     * Closes the screen: super handles back navigation, and finish then ends this activity even if
     * super did not.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Order matters here: setContentView must come before every findViewById, and activityContext
     * is set before any ad callback or openCustomTab can read it.
     */
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy_layout);
        activityContext = this;

        // Everything in this try depends on adConfigList.get(0). If the list is empty, the first
        // get throws, so no ads load and no spinner is created, but the page and the agree button
        // below are still set up.
        try {

            interstitialAdOne = new InterstitialAd(this, Application_Class.adConfigList.get(0).interstitialIdOne);
            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloads the same placement after the user closes it, so the next show has a
                    // fresh ad. The other four listeners do the same for their own ad.
                    interstitialAdOne.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    loadRewardedAd();
                    Log.e("ERROR Code :", adError.getErrorMessage());


                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            // Load a new interstitial ad
            interstitialAdOne.loadAd(interstitialAdOne.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

            // The next four blocks repeat the first pattern, each bound to its own config id and
            // static field.
            interstitialAdTwo = new InterstitialAd(this, Application_Class.adConfigList.get(0).interstitialIdTwo);
            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListenerTwo = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAdTwo.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    loadRewardedAd();
                    Log.e("ERROR Code :", adError.getErrorMessage());


                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            interstitialAdTwo.loadAd(interstitialAdTwo.buildLoadAdConfig().withAdListener(interstitialAdListenerTwo).build());


            interstitialAdThree = new InterstitialAd(this, Application_Class.adConfigList.get(0).interstitialIdThree);

            InterstitialAdListener interstitialAdListenerThree = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAdThree.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    loadRewardedAd();
                    Log.e("ERROR Code :", adError.getErrorMessage());


                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            interstitialAdThree.loadAd(interstitialAdThree.buildLoadAdConfig().withAdListener(interstitialAdListenerThree).build());


            interstitialAdFour = new InterstitialAd(this, Application_Class.adConfigList.get(0).interstitialIdFour);

            InterstitialAdListener interstitialAdListenerFour = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAdFour.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    loadRewardedAd();
                    Log.e("ERROR Code :", adError.getErrorMessage());


                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            interstitialAdFour.loadAd(interstitialAdFour.buildLoadAdConfig().withAdListener(interstitialAdListenerFour).build());


            interstitialAdFive = new InterstitialAd(this, Application_Class.adConfigList.get(0).interstitialIdFive);

            InterstitialAdListener interstitialAdListenerFive = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAdFive.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    loadRewardedAd();
                    Log.e("ERROR Code :", adError.getErrorMessage());


                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            interstitialAdFive.loadAd(interstitialAdFive.buildLoadAdConfig().withAdListener(interstitialAdListenerFive).build());

            // Started after the interstitials and inside the same try, so it is skipped if any
            // earlier get(0) or load call throws.
            loadNativeAd(this, Application_Class.adConfigList.get(0).nativeAdId);

            // An indeterminate spinner that stays up until the delayed runnable below hides it;
            // the progress value plays no part in this mode.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait Loading data");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgress(0);
            progressDialog.show();
        } catch (Exception ex) {

        }

        // Looked up now and captured by the delayed runnable, which configures it later.
        WebView webView = findViewById(R.id.pp);
        try {
            // Posts to the main looper so the WebView is configured on the UI thread 1500 ms after
            // onCreate, while the spinner is visible.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                public void run() {

                    // The null check covers the case where the try above threw before the dialog
                    // was created.
                    if (progressDialog != null) progressDialog.hide();

                    policyWebView = webView;
                    // The client is set before loadUrl, so links in the page also go through
                    // PolicyWebViewClient.
                    policyWebView.setWebViewClient(new PolicyWebViewClient());
                    policyWebView.getSettings().setJavaScriptEnabled(true);
                    policyWebView.getSettings().setDisplayZoomControls(true);
                    // The page comes from the app's bundled assets rather than a remote server.
                    policyWebView.loadUrl("file:///android_asset/pp.html");

                }
            }, 1500);
        } catch (Exception ex) {

        }
        agreeTextView = findViewById(R.id.agree);
        // Agreeing opens One_Firstpage_Activity without a transition and finishes this screen, so
        // pressing back from there does not return to the policy.
        agreeTextView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent intent = new Intent(One_PrivacyPolicy_Activity.this, One_Firstpage_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                One_PrivacyPolicy_Activity.this.finish();

            }
        });
    }


    /**
     * Keeps navigation inside the WebView: every link is loaded by the same WebView, and returning
     * true tells the framework the URL is handled, so no other app is launched.
     */
    public class PolicyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }
}
