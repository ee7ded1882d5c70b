/*
 * Holds one over of the commentary. CommentaryFragment titles it from the over's number and runs,
 * for example "Over 3: 10 runs", then inflates one ball view per ball into its container.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/view_cmntry_overs: the views that code uses.
 */
public class ViewCommentaryOversBinding extends LayoutBinding {
    public final TextView overTitle;
    public final LinearLayout ballsContainer;

    public ViewCommentaryOversBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.overTitle = root.findViewById(R.id.overTitle);
        this.ballsContainer = root.findViewById(R.id.ballsContainer);
    }
}
