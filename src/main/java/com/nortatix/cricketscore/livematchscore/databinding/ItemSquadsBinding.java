/*
 * Wraps its layout's root with no view fields, so inflating it just produces a plain view with the
 * shared empty binding behaviour.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_squads.
 */
public class ItemSquadsBinding extends LayoutBinding {
    public ItemSquadsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
