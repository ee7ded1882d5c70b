/*
 * Wraps its layout's root alone; there are no view fields, so nothing is looked up at
 * construction.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_match_shedule.
 */
public class ViewMatchScheduleBinding extends LayoutBinding {
    public ViewMatchScheduleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
