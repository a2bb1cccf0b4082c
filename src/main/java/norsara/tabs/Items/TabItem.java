package norsara.tabs.Items;

import android.support.v4.app.Fragment;

/**
 * One tab: the fragment it shows and the title on the tab.
 */
public class TabItem {
    private Fragment fragment;
    private String   title;

    public TabItem(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title    = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
