/*
 * Looks up the six views that code uses in activity_match_summary_tab2 once, when the binding is
 * built, and keeps them as final fields.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/activity_match_summary_tab2: the views that code uses.
 */
public class ActivityMatchSummaryTab2Binding extends LayoutBinding {
    public final Button backButton;
    public final TextView titleText;
    public final Button refreshButton;
    public final Button standingsButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityMatchSummaryTab2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById searches the whole tree under root and returns null for an id it lacks, so
        // a missing view shows up only when its field is used.
        this.backButton = root.findViewById(R.id.backButton);
        this.titleText = root.findViewById(R.id.titleText);
        this.refreshButton = root.findViewById(R.id.refreshButton);
        this.standingsButton = root.findViewById(R.id.standingsButton);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    public static ActivityMatchSummaryTab2Binding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the layout_ attributes on the layout's root tag are not
        // applied until the caller attaches the root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_match_summary_tab2, null, false);
    }
}
