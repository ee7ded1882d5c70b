/*
 * Bundles the three match lists the home screen shows: recent, live and upcoming. Each list uses
 * the same row type as the plain match list, and each field starts as an empty list.
 */
package com.nortatix.cricketscore.livematchscore.model.matches;

import com.nortatix.cricketscore.livematchscore.model.MatchListResponse.MatchItem;

import java.util.ArrayList;

/**
 * The home screen's one reply: the recent, live and upcoming matches.
 */
public class MatchResponse {
    private ArrayList<MatchItem> recentMatches = new ArrayList<>();
    private ArrayList<MatchItem> liveMatches = new ArrayList<>();
    private ArrayList<MatchItem> upcomingMatches = new ArrayList<>();

    public ArrayList<MatchItem> getRecentMatches() {
        return recentMatches;
    }

    public ArrayList<MatchItem> getLiveMatches() {
        return liveMatches;
    }

    public ArrayList<MatchItem> getUpcomingMatches() {
        return upcomingMatches;
    }
}
