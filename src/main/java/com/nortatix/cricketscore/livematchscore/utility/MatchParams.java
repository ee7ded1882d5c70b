package com.nortatix.cricketscore.livematchscore.utility;

/**
 * The match that the match screen opened last, read by its tabs and the standings button.
 */
public class MatchParams {
    /**
     * Static, so opening another match overwrites all four.
     */
    public static String matchId;
    public static String competitionId;
    public static String title;
    public static String seriesName;
}
