/*
 * Holds one group of the points table. StandingsActivity sets the group's name and then inflates
 * one team row per team into its container, attaching each row as it is inflated.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/view_teams_group: the views that code uses.
 */
public class ViewTeamsGroupBinding extends LayoutBinding {
    public final TextView groupName;
    public final LinearLayout teamsContainer;

    public ViewTeamsGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.groupName = root.findViewById(R.id.groupName);
        this.teamsContainer = root.findViewById(R.id.teamsContainer);
    }
}
