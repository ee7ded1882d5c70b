/*
 * Holds one batter row of an innings. ScorecardFragment writes the batter's name, the dismissal
 * text, and one line of runs, balls, fours and sixes that reads like "45 (30) 4 2".
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/item_scoreboard_batter: the views that code uses.
 */
public class ItemScoreboardBatterBinding extends LayoutBinding {
    public final TextView batterName;
    public final TextView batterOut;
    public final TextView batterRuns;

    public ItemScoreboardBatterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.batterName = root.findViewById(R.id.batterName);
        this.batterOut = root.findViewById(R.id.batterOut);
        this.batterRuns = root.findViewById(R.id.batterRuns);
    }
}
