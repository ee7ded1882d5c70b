/*
 * Holds one innings block of the scorecard. ScorecardFragment sets its title to the team and
 * score, inflates one batter row per batter into one container and one bowler row per bowler into
 * the other. Each view is found by id once, and an id the layout lacks leaves its field null.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/fragmnet_inning: the views that code uses.
 */
public class FragmentInningBinding extends LayoutBinding {
    public final TextView inningTitle;
    public final LinearLayout battersContainer;
    public final LinearLayout bowlersContainer;

    public FragmentInningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.inningTitle = root.findViewById(R.id.inningTitle);
        this.battersContainer = root.findViewById(R.id.battersContainer);
        this.bowlersContainer = root.findViewById(R.id.bowlersContainer);
    }
}
