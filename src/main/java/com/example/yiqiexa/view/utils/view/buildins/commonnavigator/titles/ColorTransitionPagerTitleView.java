/*
 * A single-line, centred tab title that shows one of two text colours. setNormalColor applies its
 * colour at once, setSelectedColor only stores it, and onSelected switches between the stored
 * pair.
 */
package com.example.yiqiexa.view.utils.view.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 说明：标签标题，选中时显示selectedColor，否则normalColor
 */
public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private int mNormalColor;
    private int mSelectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        // This converts 10 dp to pixels, so at density 2.0 the padding is 20 px on the left and
        // right; the cast drops any fraction.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // The colour is only stored here; the text keeps its current colour until onSelected(true)
        // runs.
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(boolean selected) {
        setTextColor(selected ? mSelectedColor : mNormalColor);
    }
}
