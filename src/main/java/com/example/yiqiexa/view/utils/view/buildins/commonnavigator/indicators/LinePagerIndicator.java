/*
 * Draws one rounded bar along the bottom edge, centred under the title last passed to onSelected;
 * before that call nothing is drawn.
 */
package com.example.yiqiexa.view.utils.view.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * 说明：选中标题下方的横线；MODE_EXACTLY为固定宽度，其他模式与标题同宽
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * Any other mode, including the default 0, makes the bar as wide as the title.
     */
    public static final int MODE_EXACTLY = 2;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private final float mLineWidth;
    private int mMode;
    private View mTitleView;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 3 dp and 20 dp converted to pixels, for example 9 px and 60 px at density 3.
        mLineHeight = 3 * density;
        mLineWidth = 20 * density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setColors(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void onSelected(View titleView) {
        mTitleView = titleView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleView == null) {
            return;
        }
        // Title bounds are relative to the title row, which fills the navigator just as this view
        // does, so they line up. In exact mode at density 3, a title from 300 to 600 gives centre
        // 450 and a bar from 420 to 480.
        float centerX = (mTitleView.getLeft() + mTitleView.getRight()) / 2f;
        float halfWidth = (mMode == MODE_EXACTLY ? mLineWidth : mTitleView.getWidth()) / 2f;
        canvas.drawRoundRect(centerX - halfWidth, getHeight() - mLineHeight, centerX + halfWidth, getHeight(),
                mLineHeight / 2, mLineHeight / 2, mPaint);
    }
}
