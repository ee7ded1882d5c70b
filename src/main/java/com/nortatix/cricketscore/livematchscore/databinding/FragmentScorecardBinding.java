/*
 * Holds the container into which ScorecardFragment inflates one innings block per innings. The
 * container is cleared first, so each refresh replaces the blocks instead of adding to them.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/fragment_scorecard: the views that code uses.
 */
public class FragmentScorecardBinding extends LayoutBinding {
    public final LinearLayout inningsContainer;

    public FragmentScorecardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.inningsContainer = root.findViewById(R.id.inningsContainer);
    }
}
