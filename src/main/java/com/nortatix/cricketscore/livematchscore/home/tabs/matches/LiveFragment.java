/*
 * The Live tab registers with the home activity as its live listener and starts from the
 * activity's live list. A tap on a row opens the match screen marked as a live match.
 */
package com.nortatix.cricketscore.livematchscore.home.tabs.matches;

import com.nortatix.cricketscore.livematchscore.model.MatchListResponse.MatchItem;
import com.nortatix.cricketscore.livematchscore.ui.activity.HomeCricActivity;

import java.util.ArrayList;

/**
 * The Live tab of the home screen.
 */
public class LiveFragment extends MatchesFragment {

    @Override
    protected ArrayList<MatchItem> register(HomeCricActivity activity) {
        activity.setLiveListener(this);
        return activity.liveMatches;
    }

    @Override
    protected boolean isLive() {
        return true;
    }
}
