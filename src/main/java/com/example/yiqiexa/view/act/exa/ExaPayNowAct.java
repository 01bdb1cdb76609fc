/*
 * Shows a pay-order screen with two click actions. The title back icon closes the activity, and
 * the pay icon makes the finished-payment panel visible. No data is loaded and no payment request
 * is made here.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.view.base.BaseAct;

public class ExaPayNowAct extends BaseAct {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_third_exa_pay_now)
    ImageView act_third_exa_pay_now;
    @BindView(R.id.act_third_exa_pay_finish)
    RelativeLayout act_third_exa_pay_finish;

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_pay_now;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("支付订单");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_title_back, R.id.act_third_exa_pay_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_third_exa_pay_now:
                // Nothing in this class hides the panel again, so repeated taps just leave it
                // shown.
                act_third_exa_pay_finish.setVisibility(View.VISIBLE);
                break;
        }
    }
}
