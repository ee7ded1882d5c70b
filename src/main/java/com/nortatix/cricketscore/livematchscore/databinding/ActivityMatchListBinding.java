/*
 * Exposes no child views of activity_match_list; it only passes the component and root to
 * LayoutBinding.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_match_list.
 */
public class ActivityMatchListBinding extends LayoutBinding {
    public ActivityMatchListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
