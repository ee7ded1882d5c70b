/*
 * Tests the match screen: its Summary, Scorecard and Commentary tabs, the Standings button, the
 * Refresh command and the 30-second reload that only a live match gets. openMatch starts the
 * screen with the extras it reads and waits for the tabs' fetches. status() reads the summary
 * tab's status view through the listener that the fragment registered.
 */
package com.nortatix.cricketscore.livematchscore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.nortatix.cricketscore.livematchscore.ui.activity.pointTable.StandingsActivity;
import com.nortatix.cricketscore.livematchscore.ui.fragment.summary.ScorecardFragment;
import com.nortatix.cricketscore.livematchscore.ui.fragment.summary.SummaryFragment;

import host.HostedTest;

import java.util.List;

import org.junit.Test;

public class ActivityMatchSummaryTest extends HostedTest {

    private ActivityMatchSummary openMatch(String matchId, boolean live) {
        ActivityMatchSummary screen = (ActivityMatchSummary) host.start(new Intent(app, ActivityMatchSummary.class)
                .putExtra("MatchId", matchId).putExtra("CompetitionId", "77").putExtra("title", "Match " + matchId)
                .putExtra("series_name", "Bay Cup").putExtra("isLiveMatch", live));
        // settle lets the tab requests finish, so the views hold the server's data.
        host.settle();
        return screen;
    }

    private static TextView status(ActivityMatchSummary screen) {
        // summaryRefreshListener is the SummaryFragment that registered itself in onCreateView.
        return ((SummaryFragment) screen.summaryRefreshListener).binding.matchStatus;
    }

    @Test
    public void theTabsShowTheMatchAndStandingsShowsItsCompetition() {
        openMatch("1001", false);
        // "River Hawks  162/7 (20.0)" is team name, two spaces and score, as SummaryFragment.show
        // builds it.
        assertTrue(host.texts().containsAll(List.of("Match 1001", "River Hawks  162/7 (20.0)", "River Hawks won by 18 runs")));
        host.command("Scorecard");
        assertTrue(host.texts().containsAll(List.of("K Arden", "45 (31) 5 1", "Fall of wickets: 1-12 (Vole, 2.3 ov)")));
        host.command("Commentary");
        assertTrue(host.texts().containsAll(List.of("Over 20: 7 runs", "19.6  W", "Out, bowled")));
        host.command("Standings");
        assertTrue(host.top() instanceof StandingsActivity);
        // The Standings screen shows the series name "Bay Cup" that openMatch passed in.
        assertTrue(host.texts().containsAll(List.of("Bay Cup", "Group A", "River Hawks", "2 2 0 4 +1.013")));
    }

    @Test
    public void refreshReloadsTheTabsAndOnlyALiveMatchReloadsEvery30Seconds() {
        ActivityMatchSummary finished = openMatch("1001", false);
        // The status is cleared first, so any text seen afterwards proves a reload.
        status(finished).setText("");
        host.command("Refresh");
        assertEquals("River Hawks won by 18 runs", status(finished).getText().toString());
        status(finished).setText("");
        host.waitSeconds(31);
        host.settle();
        // A finished match does not reload by itself: the cleared status is still empty after 31
        // s.
        assertEquals("", status(finished).getText().toString());
        ActivityMatchSummary live = openMatch("1005", true);
        status(live).setText("");
        host.waitSeconds(31);
        host.settle();
        // A live match reloads within 31 s, which brings back the status of match 1005.
        assertEquals("Westby Foxes chose to field", status(live).getText().toString());
    }

    @Test
    public void anUnknownMatchLeavesTheTabsEmpty() {
        ActivityMatchSummary screen = openMatch("9999", false);
        // For 9999 the tabs get no match data, so the status and the innings list stay empty.
        assertEquals("", status(screen).getText().toString());
        assertEquals(0, ((ScorecardFragment) screen.scorecardRefreshListener).binding.inningsContainer.getChildCount());
    }
}
