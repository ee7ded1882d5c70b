package com.nortatix.cricketscore.livematchscore.utility;

import com.nortatix.cricketscore.livematchscore.model.MatchListResponse.MatchItem;

import java.util.ArrayList;

/**
 * How the home screen hands each tab its list after a fetch.
 */
public interface ScoreListener {
    /**
     * One method per home tab. Each receives only that tab's list.
     */
    void onRecentMatches(ArrayList<MatchItem> matches);

    void onLiveMatches(ArrayList<MatchItem> matches);

    void onUpcomingMatches(ArrayList<MatchItem> matches);
}
