/*
 * The Recent tab registers with the home activity as its recent listener and starts from its
 * recent list. Taps open the match screen as not live.
 */
package com.nortatix.cricketscore.livematchscore.home.tabs.matches;

import com.nortatix.cricketscore.livematchscore.model.MatchListResponse.MatchItem;
import com.nortatix.cricketscore.livematchscore.ui.activity.HomeCricActivity;

import java.util.ArrayList;

/**
 * The Recent tab of the home screen.
 */
public class RecentFragment extends MatchesFragment {

    @Override
    protected ArrayList<MatchItem> register(HomeCricActivity activity) {
        activity.setRecentListener(this);
        return activity.recentMatches;
    }
}
