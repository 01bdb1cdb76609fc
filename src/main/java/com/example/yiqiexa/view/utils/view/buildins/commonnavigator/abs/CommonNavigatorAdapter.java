/*
 * Supplies CommonNavigator.setAdapter with the title count, one title for each index below it, and
 * one indicator.
 */
package com.example.yiqiexa.view.utils.view.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * 说明：CommonNavigator的数据源：标题个数、每个标题View和指示器View
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
