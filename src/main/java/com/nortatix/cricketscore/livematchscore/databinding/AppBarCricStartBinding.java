/*
 * Binds the app bar layout: finds its toolbar and binds the included content layout as its own
 * nested binding.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/app_bar_cric_start: the views that code uses.
 */
public class AppBarCricStartBinding extends LayoutBinding {
    public final Toolbar toolbar;
    public final ContentCricStartBinding content;

    public AppBarCricStartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        // Bound with the same component, so ContentCricStartBinding's tabs, pager and loading
        // image are reached through this content field.
        this.content = DataBindingUtil.bind(root.findViewById(R.id.content), bindingComponent);
    }
}
