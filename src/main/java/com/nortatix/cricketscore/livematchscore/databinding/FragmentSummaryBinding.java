/*
 * Holds four text views of the summary layout. The constructor looks them up by id under the
 * inflated root after the base class has taken that root, and any id the layout lacks leaves its
 * field null.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/fragment_summary: the views that code uses.
 */
public class FragmentSummaryBinding extends LayoutBinding {
    public final TextView matchTitle;
    public final TextView teamA;
    public final TextView teamB;
    public final TextView matchStatus;

    public FragmentSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.matchTitle = root.findViewById(R.id.matchTitle);
        this.teamA = root.findViewById(R.id.teamA);
        this.teamB = root.findViewById(R.id.teamB);
        this.matchStatus = root.findViewById(R.id.matchStatus);
    }
}
