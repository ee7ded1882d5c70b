package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_upcoming_match.
 */
public class ViewUpcomingMatchBinding extends LayoutBinding {
    /**
     * Only the root view is kept; no child view is looked up.
     */
    public ViewUpcomingMatchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
