/*
 * Holds one bowler row of an innings. ScorecardFragment writes the bowler's name and the figures:
 * overs, maidens, runs and wickets joined by hyphens, for example "4-0-28-2".
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/view_inning_bowl_item: the views that code uses.
 */
public class ViewInningBowlItemBinding extends LayoutBinding {
    public final TextView bowlerName;
    public final TextView bowlerFigures;

    public ViewInningBowlItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.bowlerName = root.findViewById(R.id.bowlerName);
        this.bowlerFigures = root.findViewById(R.id.bowlerFigures);
    }
}
