/*
 * Tests the home screen. It covers the Recent, Live and Upcoming tabs, the loading image around a
 * fetch, and a live row opening the match screen. It also covers the 30-second refetch that stops
 * while the screen is paused, RefreshTimer's pause and resume, and the lsc_autoRefresh setting
 * with its Switch_Value_GET broadcast.
 */
package com.nortatix.cricketscore.livematchscore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.nortatix.cricketscore.livematchscore.Application_Class;
import com.nortatix.cricketscore.livematchscore.model.matches.MatchResponse;
import com.nortatix.cricketscore.livematchscore.utility.RefreshTimer;

import host.HostedTest;

import java.time.Duration;

import org.junit.Test;

import retrofit2.Call;

public class HomeCricActivityTest extends HostedTest {

    @Test
    public void theTabsShowTheListsAndALiveRowOpensALiveMatch() {
        HomeCricActivity home = (HomeCricActivity) open(HomeCricActivity.class);
        // Called directly so the loading image can be seen before the reply is handled.
        home.fetchMatches();
        assertEquals(View.VISIBLE, home.binding.appBar.content.loadingImage.getVisibility());
        host.settle();
        assertEquals(View.GONE, home.binding.appBar.content.loadingImage.getVisibility());
        assertTrue(host.texts().containsAll(java.util.List.of("Recent", "Live", "Upcoming", "River Hawks won by 18 runs")));
        host.command("Live");
        // The row of match 1005 is on the Live tab.
        host.command("Match 5, River Hawks vs Westby Foxes");
        Intent intent = host.top().getIntent();
        assertEquals("1005", intent.getStringExtra("MatchId"));
        assertEquals("77", intent.getStringExtra("CompetitionId"));
        assertEquals("Bay Cup", intent.getStringExtra("series_name"));
        // A row on the Live tab opens the match with isLiveMatch true, the flag under which the
        // match screen reloads every 30 s.
        assertTrue(intent.getBooleanExtra("isLiveMatch", false));
    }

    @Test
    public void theListsAreFetchedAgainEvery30SecondsButNotWhileTheScreenIsPaused() {
        HomeCricActivity home = (HomeCricActivity) open(HomeCricActivity.class);
        // Each fetch stores a new Call here, so comparing by identity shows whether a fetch
        // happened.
        Call<MatchResponse> first = home.matchCall;
        host.waitSeconds(30);
        Call<MatchResponse> second = home.matchCall;
        assertNotSame(first, second);
        // While the screen is in the background no fetch is made, even over 60 s.
        host.command("home");
        host.waitSeconds(60);
        assertSame(second, home.matchCall);
        host.command("open");
        host.waitSeconds(30);
        // Coming back starts the 30-second refetch again.
        assertNotSame(second, home.matchCall);
    }

    @Test
    public void aPausedRefreshTimerResumesWithTheTimeItHadLeft() {
        int[] finished = {0};
        // A 30 s countdown with 1 s ticks that starts at once. Paused after 20 s, it keeps 10 s;
        // after the 60 s pause, resume finishes it 10 s later, so nothing happens at 9.9 s and
        // onFinish runs by 10.1 s.
        RefreshTimer timer = new RefreshTimer(30000L, 1000L, true) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                finished[0]++;
            }
        };
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        timer.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertEquals(0, finished[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, finished[0]);
    }

    @Test
    public void withAutoRefreshOffNoTimerRunsUntilTheSwitchBroadcastAfterItIsTurnedOn() {
        // With the setting off, the screen opens without creating a timer.
        Application_Class.editor.putBoolean("lsc_autoRefresh", false).commit();
        HomeCricActivity home = (HomeCricActivity) open(HomeCricActivity.class);
        assertNull(home.refreshTimer);
        // While the setting is off, the broadcast alone does not start a timer.
        home.sendBroadcast(new Intent("Switch_Value_GET"));
        host.settle();
        assertNull(home.refreshTimer);
        Application_Class.editor.putBoolean("lsc_autoRefresh", true).commit();
        home.sendBroadcast(new Intent("Switch_Value_GET"));
        host.settle();
        // Once the setting is on, the broadcast makes the screen create its timer.
        assertNotNull(home.refreshTimer);
        host.command("back");
        // The field is cleared after the screen closes, so a timer appearing here would mean the
        // closed screen still acted on the broadcast.
        home.refreshTimer = null;
        // Sent from the app context, because the screen has closed.
        app.sendBroadcast(new Intent("Switch_Value_GET"));
        host.settle();
        assertNull(home.refreshTimer);
    }
}
