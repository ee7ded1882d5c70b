/*
 * Holds one ball of an over's commentary. CommentaryFragment puts the ball number and its result,
 * separated by two spaces, in one view and the ball's text in the other.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/view_commentary_bolls: the views that code uses.
 */
public class ViewCommentaryBollsBinding extends LayoutBinding {
    public final TextView ballNumber;
    public final TextView ballText;

    public ViewCommentaryBollsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.ballNumber = root.findViewById(R.id.ballNumber);
        this.ballText = root.findViewById(R.id.ballText);
    }
}
