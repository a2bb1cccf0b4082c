package norsara.tabs.View;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evnera.babytrackerpregnancytrackerhamileliktakibi.R;

/**
 * A TabLayout above a ViewPager. EasyTabsBuilder fills the pager and ties the two together.
 */
public class EasyTabs extends LinearLayout {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    public EasyTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new TabLayout(context);
        viewPager = new ViewPager(context);
        // The pager's fragments are added to it by id, also when they are restored.
        viewPager.setId(R.id.easyTabsPager);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
