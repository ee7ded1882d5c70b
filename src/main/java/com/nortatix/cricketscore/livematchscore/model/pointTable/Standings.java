package com.nortatix.cricketscore.livematchscore.model.pointTable;

import java.util.ArrayList;

/**
 * A competition's points table from the scores API, group by group.
 */
public class Standings {
    public ArrayList<Group> groups = new ArrayList<>();

    public static class Group {
        public String name;
        public ArrayList<Team> teams = new ArrayList<>();
    }

    public static class Team {
        public String team;
        /**
         * Kept as text and shown as received, joined by spaces.
         */
        public String played;
        public String won;
        public String lost;
        public String points;
        public String nrr;
    }
}
