/*
 * Builds a tab strip from an adapter: title views go into a horizontal row, and the adapter's
 * indicator is layered over that row. onPageSelected tells every title whether it is selected and
 * hands the selected title view to the indicator. Titles and indicator must be Views that
 * implement their interfaces, or the casts throw.
 */
package com.example.yiqiexa.view.utils.view.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.abs.IPagerIndicator;
import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 说明：一行标题，下方指示器标出选中的标题；adjustMode为true时标题平分宽度，否则按内容宽度从左排列
 */
public class CommonNavigator extends FrameLayout {
    private final LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private boolean mAdjustMode;

    public CommonNavigator(Context context) {
        super(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /**
     * 按adapter生成标题和指示器（adjustMode须先设置）
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        // Both containers are cleared, so calling setAdapter again rebuilds the strip from
        // scratch.
        mTitleContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View titleView = (View) adapter.getTitleView(getContext(), i);
            // A width of 0 with weight 1 splits the row equally: three titles in 900 px get 300 px
            // each.
            mTitleContainer.addView(titleView, mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = adapter.getIndicator(getContext());
        // Added after the row, so the indicator draws over the titles across the same area.
        addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            ((IPagerTitleView) mTitleContainer.getChildAt(i)).onSelected(i == position);
        }
        // An out-of-range position deselects every title and leaves the indicator where it was.
        if (mIndicator != null && position < mTitleContainer.getChildCount()) {
            mIndicator.onSelected(mTitleContainer.getChildAt(position));
        }
    }
}
