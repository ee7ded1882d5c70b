/*
 * Wraps the activity_cric_start layout and binds its included app bar, which in turn binds the
 * content, so one inflate reaches toolbar, tabs and pager.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/activity_cric_start: the views that code uses.
 */
public class ActivityCricStartBinding extends LayoutBinding {
    public final AppBarCricStartBinding appBar;

    public ActivityCricStartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.appBar = DataBindingUtil.bind(root.findViewById(R.id.appBar), bindingComponent);
    }

    public static ActivityCricStartBinding inflate(LayoutInflater inflater) {
        // No parent and attachToParent false, so the caller attaches the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cric_start, null, false);
    }
}
