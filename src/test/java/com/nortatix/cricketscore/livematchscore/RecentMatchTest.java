/*
 * Tests the recent results screen against the host's scores server. It covers the list and a tap
 * into a match, a reply other than 200, and a device with no network. NotFoundRecentMatch changes
 * only the base URL from which the screen builds its ApiService.
 */
package com.nortatix.cricketscore.livematchscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.nortatix.cricketscore.livematchscore.ui.activity.ActivityMatchSummary;
import com.nortatix.cricketscore.livematchscore.utility.ApiService;

import host.HostedTest;

import org.junit.Test;

public class RecentMatchTest extends HostedTest {

    /** The recent results screen asking a path of the scores server that answers 404. */
    public static class NotFoundRecentMatch extends One_RecentMatch_Activity {
        @Override
        public ApiService createApiService(String baseUrl) throws java.security.KeyManagementException, java.security.KeyStoreException,
                java.security.NoSuchAlgorithmException, java.security.NoSuchProviderException {
            // Retrofit resolves relative paths against a base URL that ends in a slash; "missing/"
            // keeps that form, so recent_matches is requested one level deeper.
            return super.createApiService(baseUrl + "missing/");
        }
    }

    @Test
    public void listsTheRecentResultsAndATapOpensThatMatch() {
        open(One_RecentMatch_Activity.class);
        host.settle();
        // The result text of match 1001 is in the list.
        assertTrue(host.texts().contains("River Hawks won by 18 runs"));
        host.command("Match 2, Norton Owls vs Westby Foxes");
        assertTrue(host.top() instanceof ActivityMatchSummary);
        // The tapped row passes its match id as the MatchId extra.
        assertEquals("1002", host.top().getIntent().getStringExtra("MatchId"));
        // The match screen shows the title of the row that was tapped.
        assertTrue(host.texts().contains("Match 2, Norton Owls vs Westby Foxes"));
    }

    @Test
    public void aReplyOtherThan200LeavesTheListAsItWas() {
        One_RecentMatch_Activity screen = (One_RecentMatch_Activity) open(NotFoundRecentMatch.class);
        host.settle();
        // The 404 reply adds nothing to matchList.
        assertTrue(screen.matchList.isEmpty());
    }

    @Test
    public void withNoNetworkNothingIsRequested() {
        // With no active network the screen makes no request, so matchList stays empty.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        One_RecentMatch_Activity screen = (One_RecentMatch_Activity) open(One_RecentMatch_Activity.class);
        host.settle();
        assertTrue(screen.matchList.isEmpty());
    }
}
