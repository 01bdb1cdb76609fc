/*
 * Shows one examiner's profile page. initData builds a TeaDetailPresenter with this activity as
 * its view, reads the teaId extra and asks the presenter for the detail. The result comes back
 * through getTeaDetail, which fills the photo, name, subject, profile text and level badge, or
 * through onFail, which shows the message as a toast. getTeaId exposes the stored id through the
 * view contract, so it has to be set before the request starts.
 */
package com.example.yiqiexa.view.act.tea;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackTeaDetailBean;
import com.example.yiqiexa.contract.main.TeaDetailContract;
import com.example.yiqiexa.presenter.main.TeaDetailPresenter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.view.ToastUtil;

public class FindTeaAct extends BaseAct implements TeaDetailContract.ITeaDetailView {


    @BindView(R.id.act_second_tea_title_back)
    ImageView act_second_tea_title_back;
    @BindView(R.id.aact_second_title_text)
    TextView aact_second_title_text;
    @BindView(R.id.act_second_find_tea_image)
    ImageView act_second_find_tea_image;
    @BindView(R.id.find_tea_name)
    TextView find_tea_name;
    @BindView(R.id.find_tea_level)
    ImageView find_tea_level;
    @BindView(R.id.find_tea_major)
    TextView find_tea_major;
    @BindView(R.id.find_tea_detail)
    TextView find_tea_detail;

    private TeaDetailPresenter teaDetailPresenter;
    /**
     * Holds -1 when the launching intent carries no teaId extra, and holds 0 until initData has
     * run.
     */
    private long teaId;

    @Override
    protected int initLayout() {
        return R.layout.activity_find_tea;
    }

    @Override
    protected void initView() {
        // Only the title text is set here; the remaining fields are filled once the detail
        // arrives.
        aact_second_title_text.setText("考官详情");
    }

    @Override
    protected void initData() {
        teaDetailPresenter = new TeaDetailPresenter(this);
        // Assigned before the request below, so any read of getTeaId during that request returns
        // the intent's value rather than the default 0.
        teaId = getIntent().getLongExtra("teaId",-1);

        teaDetailPresenter.getTeaDetail();

    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    /**
     * Only the back button is routed here, and tapping it closes the page.
     */
    @OnClick({R.id.act_second_tea_title_back})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.act_second_tea_title_back){
            finish();
        }
    }

    @Override
    public void getTeaDetail(BackTeaDetailBean backTeaDetailBean) {
        // Glide loads the photo value asynchronously into the header image, tied to this
        // activity's context.
        Glide.with(context).load(backTeaDetailBean.getData().getPhoto()).into(act_second_find_tea_image);
        find_tea_name.setText(backTeaDetailBean.getData().getName());
        find_tea_major.setText(backTeaDetailBean.getData().getSubject());

        find_tea_detail.setText(backTeaDetailBean.getData().getProfile());
        // Level "1", "2" and "3" pick their own badges, while "4" and the empty string reuse the
        // level 3 badge. For example, "4" shows sign_level_3. Any other value matches no case and
        // leaves the badge the layout already shows.
        switch (backTeaDetailBean.getData().getLevel()){
            case "1":
                find_tea_level.setImageResource(R.drawable.sign_level_1);
                break;
            case "2":
                find_tea_level.setImageResource(R.drawable.sign_level_2);
                break;
            case "3":
                find_tea_level.setImageResource(R.drawable.sign_level_3);
                break;
            case "4":
                find_tea_level.setImageResource(R.drawable.sign_level_3);
                break;
            case "":
                find_tea_level.setImageResource(R.drawable.sign_level_3);
                break;

        }
    }

    @Override
    public long getTeaId() {
        return teaId;
    }

    @Override
    public void onFail(String errorMsg) {
        // Shows the presenter's error text as a long toast.
        ToastUtil.showLong(context,errorMsg);
    }
}
