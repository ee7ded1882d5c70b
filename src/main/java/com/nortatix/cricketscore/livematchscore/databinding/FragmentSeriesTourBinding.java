/*
 * Keeps only the inflated root of its layout and defines no view fields, so there are no lookups
 * to keep in step.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_series_tour.
 */
public class FragmentSeriesTourBinding extends LayoutBinding {
    public FragmentSeriesTourBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
