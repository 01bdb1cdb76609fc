/*
 * Supplies a ViewPager with fragments taken straight from a list: page index i is element i, and
 * the page count is the list's current size.
 */
package com.example.yiqiexa.view.adapter.exa;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 说明：ViewPager的Fragment适配器，第index页为列表中第index个Fragment
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference and not copied, so later changes to the caller's list change what getCount
     * and getItem return.
     */
    private final List<Fragment> mFragments;

    /**
     * @param behavior 交给FragmentPagerAdapter；除1（只让当前页resume）外都会给页面调用setUserVisibleHint
     */
    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
