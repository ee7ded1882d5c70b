/*
 * The Upcoming tab registers with the home activity as its upcoming listener and starts from its
 * upcoming list. Taps open the match screen as not live.
 */
package com.nortatix.cricketscore.livematchscore.home.tabs.matches;

import com.nortatix.cricketscore.livematchscore.model.MatchListResponse.MatchItem;
import com.nortatix.cricketscore.livematchscore.ui.activity.HomeCricActivity;

import java.util.ArrayList;

/**
 * The Upcoming tab of the home screen.
 */
public class UpcomingFragment extends MatchesFragment {

    @Override
    protected ArrayList<MatchItem> register(HomeCricActivity activity) {
        activity.setUpcomingListener(this);
        return activity.upcomingMatches;
    }
}
