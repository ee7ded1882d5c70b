/*
 * Shows the series name from the intent, then asks the scores API for the points table of the
 * competition id passed in the intent. When the reply arrives, it inflates one group view per
 * group and one team row per team inside that group, so the views follow the reply's order. A
 * failure is only logged, and the table stays empty.
 */
package com.nortatix.cricketscore.livematchscore.ui.activity.pointTable;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.nortatix.cricketscore.livematchscore.R;
import com.nortatix.cricketscore.livematchscore.api.MatchApi;
import com.nortatix.cricketscore.livematchscore.api.ServiceFactory;
import com.nortatix.cricketscore.livematchscore.databinding.ActivityStandingsBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewTeamsGroupBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewTeamsPointsBinding;
import com.nortatix.cricketscore.livematchscore.model.pointTable.Standings;
import com.nortatix.cricketscore.livematchscore.ui.activity.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The series name and the points table of the competition "competitionId", group by group.
 */
public class StandingsActivity extends BaseActivity {
    public ActivityStandingsBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_standings);
        binding.seriesName.setText(getIntent().getStringExtra("series_name"));
        // The request runs asynchronously. On Android, Retrofit delivers this callback on the main
        // thread, so the callback can create and change views directly.
        ServiceFactory.getClient().create(MatchApi.class).getStandings(getIntent().getStringExtra("competitionId")).enqueue(new Callback<Standings>() {
            @Override
            public void onResponse(Call<Standings> call, Response<Standings> response) {
                // Skips a reply with no body, such as an error status, and a reply that arrives
                // after the activity is destroyed, when there is no screen left to fill.
                if (response.body() == null || isDestroyed()) {
                    return;
                }
                for (Standings.Group group : response.body().groups) {
                    ViewTeamsGroupBinding groupView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_teams_group, binding.groupsContainer, true);
                    groupView.groupName.setText(group.name);
                    for (Standings.Team team : group.teams) {
                        ViewTeamsPointsBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_teams_points, groupView.teamsContainer, true);
                        row.teamName.setText(team.team);
                        // The stats are joined by single spaces and read like "5 4 1 8 1.20".
                        row.teamStats.setText(team.played + " " + team.won + " " + team.lost + " " + team.points + " " + team.nrr);
                    }
                }
            }

            @Override
            public void onFailure(Call<Standings> call, Throwable t) {
                // String.valueOf logs a missing message as the text "null" instead of passing null
                // to the logger.
                Log.e("Standings", String.valueOf(t.getMessage()));
            }
        });
    }
}
