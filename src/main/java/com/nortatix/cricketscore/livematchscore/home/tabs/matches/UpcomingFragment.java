package com.nortatix.cricketscore.livematchscore.home.tabs.matches;

import com.nortatix.cricketscore.livematchscore.ui.activity.HomeCricActivity;

/**
 * The Upcoming tab of the home screen.
 */
public class UpcomingFragment extends MatchesFragment {

    @Override
    protected void register(HomeCricActivity activity) {
        activity.setUpcomingListener(this);
    }
}
