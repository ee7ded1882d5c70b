/*
 * The Scorecard tab of the match screen. It registers with the activity for scorecard refreshes
 * and loads through the shared base, which passes any reply with a body to show. show clears the
 * innings container and, for each innings, inflates a block titled with team and score, one row
 * per batter, one row per bowler, and finally a fall-of-wickets line appended to the block itself.
 */
package com.nortatix.cricketscore.livematchscore.ui.fragment.summary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nortatix.cricketscore.livematchscore.R;
import com.nortatix.cricketscore.livematchscore.api.MatchApi;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentInningBinding;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentScorecardBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ItemScoreboardBatterBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewFallHeaderItemBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewInningBowlItemBinding;
import com.nortatix.cricketscore.livematchscore.model.summary.Scorecard;
import com.nortatix.cricketscore.livematchscore.ui.activity.ActivityMatchSummary;

import retrofit2.Call;

/**
 * Each innings of the match: its batters, its bowlers and the fall of wickets.
 */
public class ScorecardFragment extends MatchPartFragment<Scorecard> {
    public FragmentScorecardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scorecard, container, false);
        ((ActivityMatchSummary) requireActivity()).setScorecardRefreshListener(this);
        // The first fetch starts as the view is created. Refreshes from the activity fetch again
        // through the registered listener.
        load();
        return binding.getRoot();
    }

    @Override
    protected Call<Scorecard> request(MatchApi api, String matchId) {
        return api.getScorecard(matchId);
    }

    @Override
    protected void show(Scorecard scorecard) {
        LayoutInflater inflater = getLayoutInflater();
        // Without this clear, each refresh would add a second copy of every innings below the old
        // ones.
        binding.inningsContainer.removeAllViews();
        for (Scorecard.Innings innings : scorecard.innings) {
            FragmentInningBinding inning = DataBindingUtil.inflate(inflater, R.layout.fragmnet_inning, binding.inningsContainer, true);
            // Two spaces separate the team from the score, for example "India  245/6".
            inning.inningTitle.setText(innings.team + "  " + innings.score);
            for (Scorecard.Batter batter : innings.batters) {
                ItemScoreboardBatterBinding row = DataBindingUtil.inflate(inflater, R.layout.item_scoreboard_batter, inning.battersContainer, true);
                row.batterName.setText(batter.name);
                row.batterOut.setText(batter.out);
                // For example, runs 45, balls 30, fours 4 and sixes 2 give "45 (30) 4 2".
                row.batterRuns.setText(batter.runs + " (" + batter.balls + ") " + batter.fours + " " + batter.sixes);
            }
            for (Scorecard.Bowler bowler : innings.bowlers) {
                ViewInningBowlItemBinding row = DataBindingUtil.inflate(inflater, R.layout.view_inning_bowl_item, inning.bowlersContainer, true);
                row.bowlerName.setText(bowler.name);
                // For example, 4 overs, 0 maidens, 28 runs and 2 wickets give "4-0-28-2".
                row.bowlerFigures.setText(bowler.overs + "-" + bowler.maidens + "-" + bowler.runs + "-" + bowler.wickets);
            }
            // Inflated into the block's root rather than either container, so it comes after the
            // batters and bowlers. The cast requires that root to be a ViewGroup.
            ViewFallHeaderItemBinding fall = DataBindingUtil.inflate(inflater, R.layout.view_fall_header_item, (ViewGroup) inning.getRoot(), true);
            // An empty list leaves only the label, because joining no elements gives an empty
            // string. Otherwise the entries are joined as given, for example "1-12, 2-40".
            fall.fallWickets.setText("Fall of wickets: " + TextUtils.join(", ", innings.fallOfWickets));
        }
    }
}
