/*
 * Keeps a MagicIndicator in step with a ViewPager's selected page.
 */
package com.example.yiqiexa.view.utils.view.buildins;

import androidx.viewpager.widget.ViewPager;

/**
 * 说明：把ViewPager的页面选中同步到MagicIndicator
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // The listener fires only on changes, so the current page is pushed once here; each bind
        // call adds another listener.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
