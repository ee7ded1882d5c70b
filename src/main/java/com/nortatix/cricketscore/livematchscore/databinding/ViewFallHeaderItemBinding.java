/*
 * Holds the single text line that ScorecardFragment appends to each innings block. The line shows
 * a fixed label followed by that innings' fall of wickets, joined by commas.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/view_fall_header_item: the views that code uses.
 */
public class ViewFallHeaderItemBinding extends LayoutBinding {
    public final TextView fallWickets;

    public ViewFallHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.fallWickets = root.findViewById(R.id.fallWickets);
    }
}
