/*
 * Wraps the inflated root of its layout without looking up any views, so the class adds nothing to
 * the shared base behaviour.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_comments_sub.
 */
public class FragmentCommentsSubBinding extends LayoutBinding {
    public FragmentCommentsSubBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
