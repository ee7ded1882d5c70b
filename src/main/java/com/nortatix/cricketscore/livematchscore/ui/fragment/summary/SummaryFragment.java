/*
 * Shows one match's title, team scores and status on the match screen. onCreateView inflates the
 * layout, registers the fragment with ActivityMatchSummary as its summary refresh target, then
 * calls load(). request() gives the getSummary call for a match id, and show() writes a MatchItem
 * into the binding.
 */
package com.nortatix.cricketscore.livematchscore.ui.fragment.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nortatix.cricketscore.livematchscore.R;
import com.nortatix.cricketscore.livematchscore.api.MatchApi;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentSummaryBinding;
import com.nortatix.cricketscore.livematchscore.model.MatchListResponse.MatchItem;
import com.nortatix.cricketscore.livematchscore.ui.activity.ActivityMatchSummary;

import retrofit2.Call;

/**
 * The match's teams, scores and status.
 */
public class SummaryFragment extends MatchPartFragment<MatchItem> {
    /**
     * Public so the match screen tests can read the status view. It is null until onCreateView
     * runs, and show() writes through it.
     */
    public FragmentSummaryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_summary, container, false);
        ((ActivityMatchSummary) requireActivity()).setSummaryRefreshListener(this);
        // Called only after binding is assigned, since show() writes into it.
        load();
        return binding.getRoot();
    }

    @Override
    protected Call<MatchItem> request(MatchApi api, String matchId) {
        return api.getSummary(matchId);
    }

    @Override
    protected void show(MatchItem match) {
        binding.matchTitle.setText(match.matchTitle);
        // Name and score are joined by two spaces, so "River Hawks" with "162/7 (20.0)" shows as
        // "River Hawks  162/7 (20.0)".
        binding.teamA.setText(match.teamA + "  " + match.teamAScore);
        binding.teamB.setText(match.teamB + "  " + match.teamBScore);
        binding.matchStatus.setText(match.status);
    }
}
