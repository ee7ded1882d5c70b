/*
 * Exposes no child views of activity_rank_data and only hands the component and root to
 * LayoutBinding.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_rank_data.
 */
public class ActivityRankDataBinding extends LayoutBinding {
    public ActivityRankDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
