/*
 * Collects tab items in the order they are added, then Build puts a pager adapter over that list
 * and links the tab strip to the pager. As a result, tab i shows the title and fragment of item i.
 */
package norsara.tabs.Builder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import norsara.tabs.Items.TabItem;
import norsara.tabs.View.EasyTabs;

/**
 * Fills an EasyTabs view: EasyTabsBuilder.with(tabs).addTabs(...).Build().
 */
public class EasyTabsBuilder {
    private final EasyTabs      tabs;
    /**
     * The order of the addTabs calls is the order of the tabs.
     */
    private final List<TabItem> items = new ArrayList<>();

    private EasyTabsBuilder(EasyTabs tabs) {
        this.tabs = tabs;
    }

    public static EasyTabsBuilder with(EasyTabs tabs) {
        return new EasyTabsBuilder(tabs);
    }

    public EasyTabsBuilder addTabs(TabItem... tabItems) {
        items.addAll(Arrays.asList(tabItems));
        return this;
    }

    /**
     * Shows each item's fragment on a page of the pager, under a tab with the item's title.
     */
    public void Build() {
        // The cast requires the view's context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        FragmentActivity activity = (FragmentActivity) tabs.getContext();
        tabs.getViewPager().setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same stored fragment instance each time the pager asks for this
                // page.
                return items.get(position).getFragment();
            }

            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return items.get(position).getTitle();
            }
        });
        // Must come after setAdapter, because the tab strip builds its tabs from the adapter's
        // page titles.
        tabs.getTabLayout().setupWithViewPager(tabs.getViewPager());
    }
}
