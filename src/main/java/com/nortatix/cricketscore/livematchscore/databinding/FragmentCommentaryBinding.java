/*
 * Holds the container that CommentaryFragment clears and then fills with one over view per over.
 * The view is looked up once from the inflated root, and it is null if the layout has no such id.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/fragment_commentary: the views that code uses.
 */
public class FragmentCommentaryBinding extends LayoutBinding {
    public final LinearLayout oversContainer;

    public FragmentCommentaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.oversContainer = root.findViewById(R.id.oversContainer);
    }
}
