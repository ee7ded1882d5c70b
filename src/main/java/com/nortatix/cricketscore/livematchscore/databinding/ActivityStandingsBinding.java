/*
 * Finds the series name text and the container for group tables in activity_standings once, at
 * construction.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/activity_standings: the views that code uses.
 */
public class ActivityStandingsBinding extends LayoutBinding {
    public final TextView seriesName;
    public final LinearLayout groupsContainer;

    public ActivityStandingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.seriesName = root.findViewById(R.id.seriesName);
        // A LinearLayout, so group views that code adds here stack in its orientation.
        this.groupsContainer = root.findViewById(R.id.groupsContainer);
    }
}
