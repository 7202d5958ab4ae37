// Stand-in for FlycoTabLayoutZ's SlidingScaleTabLayout (not served): the served SlidingTabLayout, selected title enlarged.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingScaleTabLayout extends SlidingTabLayout {

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        scaleTitles(getCurrentTab());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        scaleTitles(position);
    }

    private void scaleTitles(int selected) {
        for (int i = 0; i < getTabCount(); i++) {
            float scale = i == selected ? 1.2f : 1f;
            getTitleView(i).setScaleX(scale);
            getTitleView(i).setScaleY(scale);
        }
    }
}
