package com.nortatix.cricketscore.livematchscore.home.tabs.matches;

import com.nortatix.cricketscore.livematchscore.ui.activity.HomeCricActivity;

/**
 * The Live tab of the home screen.
 */
public class LiveFragment extends MatchesFragment {

    @Override
    protected void register(HomeCricActivity activity) {
        activity.setLiveListener(this);
    }

    @Override
    protected boolean isLive() {
        return true;
    }
}
