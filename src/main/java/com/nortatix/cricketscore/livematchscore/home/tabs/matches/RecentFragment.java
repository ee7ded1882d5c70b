package com.nortatix.cricketscore.livematchscore.home.tabs.matches;

import com.nortatix.cricketscore.livematchscore.ui.activity.HomeCricActivity;

/**
 * The Recent tab of the home screen.
 */
public class RecentFragment extends MatchesFragment {

    @Override
    protected void register(HomeCricActivity activity) {
        activity.setRecentListener(this);
    }
}
