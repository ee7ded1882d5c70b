/*
 * Exposes no child views of activity_summary and only hands the component and root to
 * LayoutBinding.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_summary.
 */
public class ActivitySummaryBinding extends LayoutBinding {
    public ActivitySummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
