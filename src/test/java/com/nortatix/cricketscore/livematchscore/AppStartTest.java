/*
 * Tests app startup on the HostedTest host. It covers the ad config fetched into
 * Application_Class.adConfigList, the Facebook setup as seen in its log, and the app open ad on
 * return from the background. It also covers the privacy page's delayed load and its ads, the
 * browser tab opened when the config's enabled flag is set, and the first page's buttons. The last
 * test calls the private fetchConfig directly with replies of its own.
 */
package com.nortatix.cricketscore.livematchscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.nortatix.cricketscore.livematchscore.ui.activity.HomeCricActivity;

import host.HostedTest;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class AppStartTest extends HostedTest {

    @Test
    public void startFetchesTheConfigThenSetsUpFacebook() {
        // config() waits for this run's fetch, so the values below come from the host's config
        // data.
        AdConfig config = config();
        assertEquals(1, Application_Class.adConfigList.size());
        assertEquals("test-admob-open", config.appOpenAdId);
        assertEquals("test-fb-inter-5", config.interstitialIdFive);
        assertEquals("https://promo.example/cricket", config.url);
        assertFalse(config.enabled);
        // FacebookSdk logs each call under the tag "FacebookSdk", so the setup is checked through
        // the log.
        assertTrue(logs("FacebookSdk").contains("setApplicationId 100000000000001"));
        assertTrue(Application_Class.getInstance().isAutoRefreshEnabled());
    }

    @Test
    public void backFromTheBackgroundShowsTheAppOpenAdThenLoadsAnother() {
        config();
        // Opening, going home and opening again is a return from the background, which is when the
        // app open ad shows.
        host.command("open");
        host.command("home");
        host.command("open");
        List<String> ads = logs("Ads");
        int shown = ads.indexOf("Show test-admob-open");
        assertTrue(shown >= 0);
        // The last Ads log line is a load that comes after the show, so a new ad is loaded once
        // one has been shown.
        assertEquals("Loaded test-admob-open", ads.get(ads.size() - 1));
        assertTrue(ads.size() - 1 > shown);
    }

    @Test
    public void beforeTheConfigThePageLoadsAfterOneAndAHalfSecondsAndAgreeOpensTheFirstPage() {
        // An empty list sends the page down its path for no config.
        Application_Class.adConfigList.clear();
        WebView page = open(One_PrivacyPolicy_Activity.class).findViewById(R.id.pp);
        // Nothing is loaded at 1400 ms and the page arrives at 1500 ms, so the delay is 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("file:///android_asset/pp.html", shadowOf(page).getLastLoadedUrl());
        host.command("I Agree");
        assertTrue(host.top() instanceof One_Firstpage_Activity);
        // Only the first page is left on the stack, so agreeing finished the privacy page.
        assertEquals(1, host.stack.size());
    }

    @Test
    public void withTheConfigThePagePreloadsTheInterstitialsAndShowsTheFacebookNativeAd() {
        config();
        host.command("open");
        assertTrue(host.texts().contains("Advertiser test-fb-native-1"));
        // interstitialAdFive is static, so it stays set after the page is built and can be checked
        // here.
        assertNotNull(One_PrivacyPolicy_Activity.interstitialAdFive);
        assertTrue(logs("FBAds").containsAll(List.of("Loaded test-fb-inter-1", "Loaded test-fb-inter-5")));
    }

    @Test
    public void blankFacebookIdsFallBackToAdMobAdsOnThePage() {
        AdConfig config = config();
        // Blank Facebook ids for the native ad and the first interstitial send the page to AdMob
        // instead.
        config.nativeAdId = "";
        config.interstitialIdOne = "";
        // rewardedAd is static and outlives earlier tests, so it is cleared first; being set
        // afterwards proves this open loaded it.
        One_PrivacyPolicy_Activity.rewardedAd = null;
        host.command("open");
        assertTrue(host.texts().contains("Ad: test-admob-native"));
        assertFalse(host.texts().contains("Sponsored"));
        assertNotNull(One_PrivacyPolicy_Activity.rewardedAd);
    }

    @Test
    public void theWebsiteOpensInAChromeTabWhenCheckAdIsOn() {
        // config() returns the object held in the list, so setting enabled here changes what the
        // app reads.
        config().enabled = true;
        open(One_PrivacyPolicy_Activity.class);
        open(HomeCricActivity.class);
        // settle lets the home screen act on the config before the opened intents are read.
        host.settle();
        Intent tab = host.opened.get(0);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://promo.example/cricket", tab.getDataString());
        // A Custom Tabs intent carries this session extra, so together these lines show the page
        // opened in a Chrome tab.
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void theFirstPageOpensTheHomeScreenAndTheRecentResults() {
        open(One_Firstpage_Activity.class);
        host.command("Live Scores");
        assertTrue(host.top() instanceof HomeCricActivity);
        // Back returns to the first page, so the second button is pressed there.
        host.command("back");
        host.command("Recent Results");
        assertTrue(host.top() instanceof One_RecentMatch_Activity);
    }

    /** Hands fetchConfig this reply instead of the server's. */
    private void fetchConfig(JSONObject reply) throws Exception {
        Application_Class application = Application_Class.getInstance();
        // The replacement client calls the handler's onSuccess at once, with status 200 and no
        // headers, so the parsing is done before invoke returns.
        application.httpClient = new AsyncHttpClient() {
            @Override
            public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface handler) {
                ((JsonHttpResponseHandler) handler).onSuccess(200, null, reply);
                return null;
            }
        };
        // fetchConfig is private, so it is reached through reflection.
        Method fetch = Application_Class.class.getDeclaredMethod("fetchConfig");
        fetch.setAccessible(true);
        fetch.invoke(application);
    }

    @Test
    public void onlySuccessOneFillsTheListAndAMissingKeyDropsThatEntryAndTheRest() throws Exception {
        Application_Class.adConfigList.clear();
        // success 1 with an empty data array leaves the list empty.
        fetchConfig(new JSONObject().put("success", 1).put("data", new JSONArray()));
        assertTrue(Application_Class.adConfigList.isEmpty());
        JSONObject entry = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/scores.json"))))
                .getJSONObject("config").getJSONArray("com.nortatix.cricketscore.livematchscore").getJSONObject(0);
        // A copy made through toString, so removing website_url from it leaves entry whole.
        JSONObject broken = new JSONObject(entry.toString());
        broken.remove("website_url");
        JSONArray data = new JSONArray().put(entry).put(broken).put(entry);
        // With success 0 the data is ignored.
        fetchConfig(new JSONObject().put("success", 0).put("data", data));
        assertTrue(Application_Class.adConfigList.isEmpty());
        fetchConfig(new JSONObject().put("success", 1).put("data", data));
        // With success 1 only the first entry is kept: the broken second entry and the valid third
        // entry after it are both dropped.
        assertEquals(1, Application_Class.adConfigList.size());
    }
}
