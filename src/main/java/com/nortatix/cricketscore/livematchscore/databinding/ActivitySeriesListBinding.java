/*
 * Exposes none of activity_series_list's child views; it just passes the component and root up to
 * LayoutBinding.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_series_list.
 */
public class ActivitySeriesListBinding extends LayoutBinding {
    public ActivitySeriesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
