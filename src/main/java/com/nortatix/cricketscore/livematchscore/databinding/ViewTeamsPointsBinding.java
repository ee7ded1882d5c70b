/*
 * Holds one team row of the points table. StandingsActivity writes the team name in one view, and
 * played, won, lost, points and nrr joined by single spaces in the other.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/view_teams_points: the views that code uses.
 */
public class ViewTeamsPointsBinding extends LayoutBinding {
    public final TextView teamName;
    public final TextView teamStats;

    public ViewTeamsPointsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.teamName = root.findViewById(R.id.teamName);
        this.teamStats = root.findViewById(R.id.teamStats);
    }
}
