/*
 * Exposes no child views of activity_squads and only hands the component and root to
 * LayoutBinding.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_squads.
 */
public class ActivitySquadsBinding extends LayoutBinding {
    public ActivitySquadsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
