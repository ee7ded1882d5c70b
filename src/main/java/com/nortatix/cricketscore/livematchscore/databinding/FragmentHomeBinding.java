/*
 * Exposes the list view of the home tabs. MatchesFragment gives it a linear layout manager, a tap
 * listener and an adapter of match rows.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/fragment_home: the views that code uses.
 */
public class FragmentHomeBinding extends LayoutBinding {
    public final RecyclerView recyclerView;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }
}
