/*
 * Wraps its layout's root and looks up no views by id, leaving all binding behaviour to the shared
 * base.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_current_match.
 */
public class ViewCurrentMatchBinding extends LayoutBinding {
    public ViewCurrentMatchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
