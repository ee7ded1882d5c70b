/*
 * Holds the tab strip, pager and loading image of content_cric_start, found once by id under the
 * root passed in; AppBarCricStartBinding reaches this binding through its content field.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/content_cric_start: the views that code uses.
 */
public class ContentCricStartBinding extends LayoutBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ImageView loadingImage;

    public ContentCricStartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        // Stays null if the layout has no loadingImage id, since findViewById returns null for an
        // absent id.
        this.loadingImage = root.findViewById(R.id.loadingImage);
    }
}
