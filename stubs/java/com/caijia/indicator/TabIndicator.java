// Stand-in for the caijia indicator library: TabIndicator, a tab strip tied to a ViewPager.
// Written from the app's callers (setupWithViewPager only); it reuses the support TabLayout, which
// shows the pager's page titles and switches pages both ways.
package com.caijia.indicator;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class TabIndicator extends TabLayout {

    public TabIndicator(Context context) {
        super(context);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
