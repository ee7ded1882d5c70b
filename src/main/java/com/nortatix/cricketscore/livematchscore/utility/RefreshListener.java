package com.nortatix.cricketscore.livematchscore.utility;

/**
 * How the match screen asks its tabs to reload.
 */
public interface RefreshListener {
    /**
     * One method per tab of the match screen. Each reloads only that tab.
     */
    void onSummaryRefresh();

    void onScorecardRefresh();

    void onCommentaryRefresh();
}
