/*
 * Holds the deserialised list of matches, exposed through getMatches. It also defines the match
 * type that the home tabs and the match screen read: ids, title, series name, team names and
 * images, scores and status.
 */
package com.nortatix.cricketscore.livematchscore.model;

import java.util.ArrayList;

/**
 * The scores API's list of matches. MatchItem is one match row, also the match summary.
 */
public class MatchListResponse {
    private ArrayList<MatchItem> data = new ArrayList<>();

    public ArrayList<MatchItem> getMatches() {
        return data;
    }

    /**
     * Code reads the fields directly because they are public; only three of them have getters.
     */
    public static class MatchItem {
        public String matchId;
        public String matchTitle;
        public String matchName;
        public String competitionId;
        public String seriesName;
        public String teamA;
        public String teamB;
        public String teamAImage;
        public String teamBImage;
        public String teamAScore;
        public String teamBScore;
        public String status;

        public String getMatchId() {
            return matchId;
        }

        public String getMatchTitle() {
            return matchTitle;
        }

        public String getMatchName() {
            return matchName;
        }
    }
}
