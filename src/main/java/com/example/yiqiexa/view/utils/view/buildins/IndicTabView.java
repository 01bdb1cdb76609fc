/*
 * A white LinearLayout title bar that inflates a layout with a MagicIndicator tab strip, plus an
 * image, a text and a clickable container on the right. Each setTitleDatas overload builds a
 * CommonNavigator whose adapter makes one colour-changing title per string and a line indicator
 * under the selected tab. It then attaches the navigator to the MagicIndicator and binds that
 * indicator to the ViewPager, so swipes move the indicator and taps change the page. Every
 * constructor runs initView first, which fills the view fields that all later setters rely on.
 */
package com.example.yiqiexa.view.utils.view.buildins;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.yiqiexa.R;
import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.CommonNavigator;
import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.abs.IPagerIndicator;
import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.abs.IPagerTitleView;
import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.example.yiqiexa.view.utils.view.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

public class IndicTabView extends LinearLayout {

    /**
     * Kept so the adapter callbacks can build views and read colours; they use this context rather
     * than the one passed to them.
     */
    Context mContext;
    private MagicIndicator magicIndicator;
    private ImageView iv;
    private TextView tv;
    private LinearLayout ll;

    public IndicTabView(Context context) {
        super(context);
        initView(context);
    }

    public IndicTabView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public IndicTabView(Context context,AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated children directly to this layout, which
        // is why the findViewById calls below can locate them.
        LayoutInflater.from(context).inflate(R.layout.indictab_view,this);
        magicIndicator = findViewById(R.id.titlebar_magic);
        iv = findViewById(R.id.titlebar_iv);
        tv = findViewById(R.id.titlebar_tv);
        ll = findViewById(R.id.titlebar_ll);
        setBackgroundColor(mContext.getResources().getColor(R.color.white));

    }

    /**
     * The navigator keeps its default layout, and the indicator line uses MODE_EXACTLY with the
     * collect-title colour.
     */
    public void setTitleDatas(final List<String> titleStrings, final ViewPager vip) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read from the list the navigator holds, so it matches however many
                // strings were supplied; an empty list yields no tabs.
                return titleStrings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(mContext);
                colorTransitionPagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.text_color_exa_data_tab));
                colorTransitionPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setText(titleStrings.get(index));
                // Tapping a title jumps the ViewPager to that title's index, for example the third
                // title selects page 2.
                colorTransitionPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vip.setCurrentItem(index);
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(mContext);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(mContext.getResources().getColor(R.color.text_color_exa_data_title_collect));
                return indicator;
            }


        });

        magicIndicator.setNavigator(commonNavigator);

        // Without this binding the indicator would not follow the ViewPager's scrolling or page
        // changes.
        ViewPagerHelper.bind(magicIndicator, vip);

    }

    /**
     * Unlike the two-argument overload, adjust mode spreads the titles across the full width, and
     * the indicator draws in black in the caller's chosen mode, such as
     * LinePagerIndicator.MODE_EXACTLY.
     */
    public void setTitleDatas(final List<String> titleStrings, final ViewPager vip,final int mode) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleStrings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(mContext);
                colorTransitionPagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.text_color_exa_data_tab));
                colorTransitionPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setText(titleStrings.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vip.setCurrentItem(index);
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(mContext);
                indicator.setMode(mode);
                indicator.setColors(mContext.getResources().getColor(R.color.black));
                return indicator;
            }


        });

        magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magicIndicator, vip);
    }

    /**
     * Null text hides both the text and the image; otherwise the text is set as given. A zero
     * image resource hides the image.
     */
    public void setRightDatas(int imageResourse,String textContent) {
        // Visibility is only ever set to GONE here and never back to VISIBLE, so a later call with
        // non-null text does not bring back views that an earlier call hid.
        if (textContent == null) {
            tv.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
        } else {
            tv.setText(textContent);
        }

        if (imageResourse == 0) {
            iv.setVisibility(View.GONE);
        }
        // This runs even when the resource is 0, after the image has already been hidden above.
        iv.setImageResource(imageResourse);

    }

    public void setRightClickListener(OnClickListener onClickListener) {
        // The null check covers a layout that lacks titlebar_ll, in which case the listener is
        // dropped.
        if (ll != null) {
            ll.setOnClickListener(onClickListener);
        }
    }
}
