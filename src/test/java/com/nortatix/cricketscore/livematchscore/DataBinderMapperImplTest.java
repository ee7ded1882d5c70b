/*
 * Checks the generated data-binding classes. Inflating ActivityCricStartBinding reaches views two
 * included layouts deep, and DataBinderMapperImpl matches a view's tag against the layout id it is
 * asked for.
 */
package com.nortatix.cricketscore.livematchscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.nortatix.cricketscore.livematchscore.databinding.ActivityCricStartBinding;

import host.HostedTest;

import org.junit.Test;

public class DataBinderMapperImplTest extends HostedTest {

    @Test
    public void inflatingThroughDataBindingUtilGivesTheBindingWithItsIncludedLayouts() {
        ActivityCricStartBinding binding = ActivityCricStartBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)));
        // appBar and content are included layouts, each reached as its own binding.
        assertNotNull(binding.appBar.content.tabLayout);
        assertNotNull(binding.appBar.toolbar);
    }

    @Test
    public void theMapperChecksTheTagOfAKnownLayoutOnly() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(app);
        // A view without a tag is refused with this message.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.view_match_item)).getMessage());
        view.setTag("layout/view_teams_group_0");
        // A tag from another layout on view_match_item is refused.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.view_match_item));
        // privacy_policy_layout is not mapped, so the answer is null, not an error.
        assertNull(mapper.getDataBinder(null, view, R.layout.privacy_policy_layout));
        // The array form gives null for view_teams_group.
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.view_teams_group));
        // getLayoutId turns a tag back into its layout id, and gives 0 for a tag it does not know.
        assertEquals(R.layout.view_teams_group, mapper.getLayoutId("layout/view_teams_group_0"));
        assertEquals(0, mapper.getLayoutId("layout/privacy_policy_layout_0"));
    }
}
