package com.nortatix.cricketscore.livematchscore.model.summary;

import java.util.ArrayList;

/**
 * A match's commentary from the scores API: the overs, newest first, each with its balls.
 */
public class Commentary {
    /**
     * Shown in the order received; the screen does not sort them.
     */
    public ArrayList<Over> overs = new ArrayList<>();

    public static class Over {
        public String over;
        public String runs;
        public ArrayList<Ball> balls = new ArrayList<>();
    }

    public static class Ball {
        public String ball;
        public String result;
        public String text;
    }
}
