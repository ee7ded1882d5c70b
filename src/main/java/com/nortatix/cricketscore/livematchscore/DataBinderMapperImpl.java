/*
 * Maps this module's layout resource ids to their generated data-binding classes. A static table
 * turns each of 31 R.layout ids into a local number from 1 to 31. getDataBinder switches on that
 * number, checks the root view's tag against the expected "layout/<name>_0" and builds the
 * matching binding. Layouts not in the table give null, and collectDependencies names two other
 * mappers for layouts outside this module. getLayoutId works in the other direction, from a tag
 * back to a layout id, by reflecting on R.layout.
 */
package com.nortatix.cricketscore.livematchscore;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortatix.cricketscore.livematchscore.databinding.ActivityCricStartBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ActivityMatchListBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ActivityMatchSummaryTab2Binding;
import com.nortatix.cricketscore.livematchscore.databinding.ActivityRankDataBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ActivitySeriesListBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ActivitySquadsBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ActivityStandingsBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ActivitySummaryBinding;
import com.nortatix.cricketscore.livematchscore.databinding.AppBarCricStartBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ContentCricStartBinding;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentCommentaryBinding;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentCommentsSubBinding;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentHomeBinding;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentInningBinding;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentScorecardBinding;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentSeriesTourBinding;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentSquadBinding;
import com.nortatix.cricketscore.livematchscore.databinding.FragmentSummaryBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ItemScoreboardBatterBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ItemSquadsBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewCommentaryBollsBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewCommentaryOversBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewCurrentMatchBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewFallHeaderItemBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewInningBowlItemBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewMatchItemBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewMatchScheduleBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewSeriesListBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewTeamsGroupBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewTeamsPointsBinding;
import com.nortatix.cricketscore.livematchscore.databinding.ViewUpcomingMatchBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are local case numbers from 1 to 31.
     */
    private static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(31);

    static {
        // Each value here must equal a case label in getDataBinder(). Adding a layout needs both an entry here
        // and a case there; the capacity is only a starting size.
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.activity_cric_start, 1);
        // Values run in the same order as the case labels, so local number n here is case n in
        // getDataBinder.
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.activity_match_list, 2);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.activity_match_summary_tab2, 3);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.activity_rank_data, 4);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.activity_series_list, 5);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.activity_squads, 6);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.activity_standings, 7);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.activity_summary, 8);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.app_bar_cric_start, 9);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.content_cric_start, 10);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.fragment_commentary, 11);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.fragment_comments_sub, 12);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.fragment_home, 13);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.fragment_scorecard, 14);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.fragment_series_tour, 15);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.fragment_squad, 16);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.fragment_summary, 17);
        // The resource here is fragmnet_inning, and its case builds FragmentInningBinding, so the
        // layout name and the class name differ.
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.fragmnet_inning, 18);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.item_scoreboard_batter, 19);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.item_squads, 20);
        // view_cmntry_overs is bound by ViewCommentaryOversBinding at case 21, another pair whose
        // names differ.
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.view_cmntry_overs, 21);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.view_commentary_bolls, 22);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.view_current_match, 23);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.view_fall_header_item, 24);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.view_inning_bowl_item, 25);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.view_match_item, 26);
        // view_match_shedule pairs with ViewMatchScheduleBinding at case 27.
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.view_match_shedule, 27);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.view_series_list, 28);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.view_teams_group, 29);
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.view_teams_points, 30);
        // Entry 31 is the last, so a new layout would take 32 and need a case 32 below.
        layoutIds.put(com.nortatix.cricketscore.livematchscore.R.layout.view_upcoming_match, 31);
    }

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // Capacity 2 for the two mappers added next.
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(2);
        // These two mappers cover layouts outside this table, which the data-binding framework can
        // try when this mapper returns null.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fenledor.library.DataBinderMapperImpl());
        return result;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, so 0 means the layout is not
        // in this table and the method falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the root view's tag is checked, and each case requires exactly its own layout's
            // "layout/<name>_0" string.
            final Object tag = view.getTag();
            if (tag == null) {
                // A table layout with no tag at all fails here, before the switch, with a
                // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
                throw new RuntimeException("view must have a tag");
            }
            // Every case returns a binding or throws, so none falls through to the next. The table
            // holds only the values 1 to 31, and each has a case.
            switch (localizedLayoutId) {
                case 1: {
                    // Example: R.layout.activity_cric_start gives local 1. A root tagged
                    // "layout/activity_cric_start_0" yields ActivityCricStartBinding, while a root
                    // tagged "layout/activity_match_list_0" throws with that tag in the message.
                    if ("layout/activity_cric_start_0".equals(tag)) {
                        return new ActivityCricStartBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cric_start is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_match_list_0".equals(tag)) {
                        return new ActivityMatchListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_match_list is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_match_summary_tab2_0".equals(tag)) {
                        return new ActivityMatchSummaryTab2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_match_summary_tab2 is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_rank_data_0".equals(tag)) {
                        return new ActivityRankDataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rank_data is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_series_list_0".equals(tag)) {
                        return new ActivitySeriesListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_series_list is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_squads_0".equals(tag)) {
                        return new ActivitySquadsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_squads is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_standings_0".equals(tag)) {
                        return new ActivityStandingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_standings is invalid. Received: " + tag);
                }
                // Case 8 ends the activity layouts, cases 9 and 10 are app_bar_cric_start and
                // content_cric_start, and fragment layouts follow from case 11.
                case 8: {
                    if ("layout/activity_summary_0".equals(tag)) {
                        return new ActivitySummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/app_bar_cric_start_0".equals(tag)) {
                        return new AppBarCricStartBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_cric_start is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/content_cric_start_0".equals(tag)) {
                        return new ContentCricStartBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_cric_start is invalid. Received: " + tag);
                }
                // Fragment layouts take cases 11 to 18, and case 18 is the fragmnet_inning
                // resource.
                case 11: {
                    if ("layout/fragment_commentary_0".equals(tag)) {
                        return new FragmentCommentaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_commentary is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/fragment_comments_sub_0".equals(tag)) {
                        return new FragmentCommentsSubBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comments_sub is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_scorecard_0".equals(tag)) {
                        return new FragmentScorecardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scorecard is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_series_tour_0".equals(tag)) {
                        return new FragmentSeriesTourBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_series_tour is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/fragment_squad_0".equals(tag)) {
                        return new FragmentSquadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_squad is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/fragment_summary_0".equals(tag)) {
                        return new FragmentSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
                }
                case 18: {
                    // The tag must spell fragmnet_inning exactly as the resource name does, not as
                    // the binding class name does.
                    if ("layout/fragmnet_inning_0".equals(tag)) {
                        return new FragmentInningBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragmnet_inning is invalid. Received: " + tag);
                }
                // Cases 19 and 20 are item layouts, and the view_ layouts take cases 21 to 31.
                case 19: {
                    if ("layout/item_scoreboard_batter_0".equals(tag)) {
                        return new ItemScoreboardBatterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_scoreboard_batter is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/item_squads_0".equals(tag)) {
                        return new ItemSquadsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_squads is invalid. Received: " + tag);
                }
                case 21: {
                    // The tag uses the view_cmntry_overs resource name.
                    if ("layout/view_cmntry_overs_0".equals(tag)) {
                        return new ViewCommentaryOversBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cmntry_overs is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/view_commentary_bolls_0".equals(tag)) {
                        return new ViewCommentaryBollsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_commentary_bolls is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/view_current_match_0".equals(tag)) {
                        return new ViewCurrentMatchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_current_match is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/view_fall_header_item_0".equals(tag)) {
                        return new ViewFallHeaderItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_fall_header_item is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/view_inning_bowl_item_0".equals(tag)) {
                        return new ViewInningBowlItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_inning_bowl_item is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/view_match_item_0".equals(tag)) {
                        return new ViewMatchItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_match_item is invalid. Received: " + tag);
                }
                case 27: {
                    // The tag uses the view_match_shedule resource name, although the class name
                    // says Schedule.
                    if ("layout/view_match_shedule_0".equals(tag)) {
                        return new ViewMatchScheduleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_match_shedule is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/view_series_list_0".equals(tag)) {
                        return new ViewSeriesListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_series_list is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/view_teams_group_0".equals(tag)) {
                        return new ViewTeamsGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_teams_group is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/view_teams_points_0".equals(tag)) {
                        return new ViewTeamsPointsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_teams_points is invalid. Received: " + tag);
                }
                // Last case, matching the table's 31 entries.
                case 31: {
                    if ("layout/view_upcoming_match_0".equals(tag)) {
                        return new ViewUpcomingMatchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_upcoming_match is invalid. Received: " + tag);
                }
            }
        }
        // Only a layout outside the table reaches here, because every table layout has returned or
        // thrown above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view method, but only the first view's tag is checked.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                // A missing tag on the first view of a known layout still throws, the same as in
                // the single-view getDataBinder.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every input not rejected above. No case here builds a binding from several
        // views, so a table layout with a tagged first view also gives null.
        return null;
    }

    /**
     * The tag "layout/<name>_0" of a layout's root gives that layout's id, for the 31 layouts above;
     * any other tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one lacking the prefix or the suffix, maps to 0 without reflection. The
        // shortest tag that passes both checks is "layout/_0", with 9 characters, because the
        // prefix's final slash cannot also serve as the suffix's underscore, so the substring
        // bounds below are always valid.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7 characters of "layout/" and the 2 of "_0". Example:
            // "layout/fragment_home_0" has 22 characters and gives substring(7, 20), which is
            // "fragment_home", and that R.layout field's value is read as a static int.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A real R.layout field that is not in the table still gives 0.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no R.layout field, such as the empty name from "layout/_0", throws
            // NoSuchFieldException and lands here, giving 0.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding-variable ids are translated here, so every id gives null.
        return null;
    }
}
