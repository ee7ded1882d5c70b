/*
 * The Commentary tab of the match screen. It registers with the activity for commentary refreshes,
 * then loads through the shared base, whose callback passes any reply with a body to show. show
 * rebuilds the whole list on every call: one over view per over, in reply order, with that over's
 * ball views nested inside.
 */
package com.nortatix.cricketscore.livematchscore.ui.fragment.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nortatix.cricketscore.livematchscore.R;
import com.nortatix.cricketscore.livematchscore.api.MatchApi;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentCommentaryBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewCommentaryBollsBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewCommentaryOversBinding;
import com.nortatix.cricketscore.livematchscore.model.summary.Commentary;
import com.nortatix.cricketscore.livematchscore.ui.activity.ActivityMatchSummary;

import retrofit2.Call;

/**
 * The match's overs, newest first, each with its balls.
 */
public class CommentaryFragment extends MatchPartFragment<Commentary> {
    public FragmentCommentaryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commentary, container, false);
        ((ActivityMatchSummary) requireActivity()).setCommentaryRefreshListener(this);
        // The first fetch starts here. Later fetches come when the activity calls the refresh
        // listener registered above.
        load();
        return binding.getRoot();
    }

    @Override
    protected Call<Commentary> request(MatchApi api, String matchId) {
        return api.getCommentary(matchId);
    }

    @Override
    protected void show(Commentary commentary) {
        LayoutInflater inflater = getLayoutInflater();
        // Clearing first makes each refresh replace the old overs instead of appending a second
        // copy of them.
        binding.oversContainer.removeAllViews();
        for (Commentary.Over over : commentary.overs) {
            ViewCommentaryOversBinding overView = DataBindingUtil.inflate(inflater, R.layout.view_cmntry_overs, binding.oversContainer, true);
            // For example, over "3" with runs "10" reads "Over 3: 10 runs".
            overView.overTitle.setText("Over " + over.over + ": " + over.runs + " runs");
            for (Commentary.Ball ball : over.balls) {
                ViewCommentaryBollsBinding ballView = DataBindingUtil.inflate(inflater, R.layout.view_commentary_bolls, overView.ballsContainer, true);
                // Two spaces separate the ball number from its result, for example "3.4  4".
                ballView.ballNumber.setText(ball.ball + "  " + ball.result);
                ballView.ballText.setText(ball.text);
            }
        }
    }
}
