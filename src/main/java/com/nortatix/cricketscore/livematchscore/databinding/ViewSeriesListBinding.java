/*
 * Wraps the inflated root of its layout with no view fields and inherits the empty binding
 * behaviour.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_series_list.
 */
public class ViewSeriesListBinding extends LayoutBinding {
    public ViewSeriesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
