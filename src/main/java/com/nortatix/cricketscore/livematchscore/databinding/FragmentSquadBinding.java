/*
 * Keeps only the inflated root and defines no view fields; all behaviour comes from the shared
 * base binding.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_squad.
 */
public class FragmentSquadBinding extends LayoutBinding {
    public FragmentSquadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
