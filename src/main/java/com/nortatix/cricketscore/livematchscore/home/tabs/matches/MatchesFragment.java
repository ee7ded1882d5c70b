/*
 * Shared base of the three home tabs. onCreateView inflates the list and wires taps, then asks the
 * subclass to register with the home activity and shows the list that call returns. Later,
 * whichever listener method the activity calls replaces the shown list with the one passed in. A
 * tapped position indexes the list shown last, so show always swaps the adapter and matches
 * together.
 */
package com.nortatix.cricketscore.livematchscore.home.tabs.matches;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortatix.cricketscore.livematchscore.R;
import com.nortatix.cricketscore.livematchscore.adapter.MatchListAdapter;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentHomeBinding;
import com.nortatix.cricketscore.livematchscore.model.MatchListResponse.MatchItem;
import com.nortatix.cricketscore.livematchscore.ui.activity.ActivityMatchSummary;
import com.nortatix.cricketscore.livematchscore.ui.activity.HomeCricActivity;
import com.nortatix.cricketscore.livematchscore.utility.RecyclerItemClickListener;
import com.nortatix.cricketscore.livematchscore.utility.ScoreListener;

import java.util.ArrayList;

/**
 * One tab of the home screen: it registers itself as the listener of its list, shows the list that
 * the screen already holds and then the rows that each fetch hands it. A tap opens the match screen.
 */
public abstract class MatchesFragment extends Fragment implements ScoreListener {
    public FragmentHomeBinding binding;
    /**
     * The list behind the current adapter. show replaces it and the tap handler reads it; nothing
     * here changes its contents.
     */
    public ArrayList<MatchItem> matches = new ArrayList<>();

    /** Registers this tab as the listener of its list, and returns the list held so far. */
    protected abstract ArrayList<MatchItem> register(HomeCricActivity activity);

    /**
     * Sent to the match screen as isLiveMatch. The live tab overrides this method to return true.
     */
    protected boolean isLive() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), binding.recyclerView, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from a row of the adapter set by the last show call, which
                // was given this same list, so the index matches.
                MatchItem match = matches.get(position);
                Intent intent = new Intent(getActivity(), ActivityMatchSummary.class);
                intent.putExtra("MatchId", match.matchId);
                intent.putExtra("CompetitionId", match.competitionId);
                intent.putExtra("title", match.matchTitle);
                intent.putExtra("series_name", match.seriesName);
                intent.putExtra("isLiveMatch", isLive());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        // This call must come after inflation, because show uses binding, which is null until the
        // inflate above has run.
        show(register((HomeCricActivity) requireActivity()));
        return binding.getRoot();
    }

    private void show(ArrayList<MatchItem> list) {
        matches = list;
        // A new adapter is built on every call instead of updating the old one. The team-image
        // base address is passed through to the adapter unchanged.
        binding.recyclerView.setAdapter(new MatchListAdapter(getContext(), list, "http://images.example/ManagePlaying/TeamImages/"));
    }

    /**
     * All three callbacks just show the list they receive, so a tab displays whatever list reaches
     * it through any of them.
     */
    @Override
    public void onRecentMatches(ArrayList<MatchItem> list) {
        show(list);
    }

    @Override
    public void onLiveMatches(ArrayList<MatchItem> list) {
        show(list);
    }

    @Override
    public void onUpcomingMatches(ArrayList<MatchItem> list) {
        show(list);
    }
}
