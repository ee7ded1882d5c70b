/*
 * Plain data that ScorecardFragment reads. It shows each innings' team and score as a title, every
 * batter and bowler field as text, and fallOfWickets joined by commas. Every value is a string, so
 * nothing is parsed or range-checked.
 */
package com.nortatix.cricketscore.livematchscore.model.summary;

import java.util.ArrayList;

/**
 * A match's scorecard from the scores API: each innings with its batters, bowlers and fall of
 * wickets.
 */
public class Scorecard {
    public ArrayList<Innings> innings = new ArrayList<>();

    public static class Innings {
        public String team;
        public String score;
        public ArrayList<Batter> batters = new ArrayList<>();
        public ArrayList<Bowler> bowlers = new ArrayList<>();
        public ArrayList<String> fallOfWickets = new ArrayList<>();
    }

    public static class Batter {
        public String name;
        public String out;
        public String runs;
        public String balls;
        public String fours;
        public String sixes;
    }

    public static class Bowler {
        public String name;
        public String overs;
        public String maidens;
        public String runs;
        public String wickets;
    }
}
