/*
 * Shows one exam order's details, chosen by the "id" extra, and offers cancel and pay buttons.
 * initData reads the id, creates the presenter and requests the details; getId exposes the id, and
 * the result arrives in getExamOrdersDetails. That method fills the status, exam, campus, student
 * and payment rows. Campus rows come from the org list cached in SpUtil, matched on the order's
 * orgId, and student rows come from SpUtil's stored student info. Cancel asks the presenter to
 * delete the order, and deleteExamOrder then shows the returned message and closes the screen.
 */
package com.example.yiqiexa.view.act.mine;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.mine.BackExamOrderDetailBean;
import com.example.yiqiexa.contract.mine.ExamOrdersDetailsContract;
import com.example.yiqiexa.presenter.mine.ExamOrdersDetailsPresenter;
import com.example.yiqiexa.view.act.exa.ExaPayNowAct;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

/*
 * 订单详情
 * */
public class DingDanDetailAct extends BaseAct implements ExamOrdersDetailsContract.IExamOrdersDetailsView {

    @BindView(R.id.act_dingdan_detail_title_back)
    ImageView act_dingdan_detail_title_back;
    @BindView(R.id.act_dingdan_detail_time_text)
    TextView act_dingdan_detail_time_text;
    @BindView(R.id.act_dingdan_detail_time_image)
    ImageView act_dingdan_detail_time_image;
    @BindView(R.id.act_dingdan_detail_exam_title)
    TextView act_dingdan_detail_exam_title;
    @BindView(R.id.act_dingdan_detail_exam_time)
    TextView act_dingdan_detail_exam_time;
    @BindView(R.id.act_dingdan_detail_order_name)
    TextView act_dingdan_detail_order_name;
    @BindView(R.id.act_dingdan_detail_order_address)
    TextView act_dingdan_detail_order_address;
    @BindView(R.id.act_dingdan_detail_order_major)
    TextView act_dingdan_detail_order_major;
    @BindView(R.id.act_dingdan_detail_stu_name)
    TextView act_dingdan_detail_stu_name;
    @BindView(R.id.act_dingdan_detail_stu_phone)
    TextView act_dingdan_detail_stu_phone;
    @BindView(R.id.act_dingdan_detail_stu_num)
    TextView act_dingdan_detail_stu_num;
    @BindView(R.id.act_dingdan_detail_stu_major)
    TextView act_dingdan_detail_stu_major;
    @BindView(R.id.act_dingdan_detail_stu_level)
    TextView act_dingdan_detail_stu_level;
    @BindView(R.id.act_dingdan_detail_total_money_tx)
    TextView act_dingdan_detail_total_money_tx;
    @BindView(R.id.act_dingdan_detail_pay_cancel)
    ImageView act_dingdan_detail_pay_cancel;
    @BindView(R.id.act_dingdan_detail_pay_pay)
    ImageView act_dingdan_detail_pay_pay;
    @BindView(R.id.act_dingdan_detail_total_money)
    TextView act_dingdan_detail_total_money;
    @BindView(R.id.act_dingdan_detail_pay)
    LinearLayout act_dingdan_detail_pay;
    @BindView(R.id.act_dingdan_detail_total_num)
    TextView act_dingdan_detail_total_num;
    @BindView(R.id.act_dingdan_detail_total_time)
    TextView act_dingdan_detail_total_time;
    @BindView(R.id.act_dingdan_detail_total_pay)
    TextView act_dingdan_detail_total_pay;
    /**
     * -1 until initData runs, and also the value used when the intent has no "id" extra; it is
     * passed unchanged to the delete call.
     */
    private long id = -1;

    private ExamOrdersDetailsPresenter examOrdersDetailsPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_ding_dan_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Must be set before the request so getId returns this order's id.
        id = getIntent().getLongExtra("id", -1);
        examOrdersDetailsPresenter = new ExamOrdersDetailsPresenter(this);
        examOrdersDetailsPresenter.getExamOrdersDetails();
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_dingdan_detail_pay_cancel, R.id.act_dingdan_detail_pay_pay, R.id.act_dingdan_detail_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_dingdan_detail_title_back:
                finish();
                break;
            case R.id.act_dingdan_detail_pay_cancel:
                // Deletes by the current id; a success result arrives in deleteExamOrder.
                examOrdersDetailsPresenter.deleteExamOrder(id);
                break;
            case R.id.act_dingdan_detail_pay_pay:
                // Opens the pay screen with no extras attached.
                startActivity(new Intent(context, ExaPayNowAct.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getExamOrdersDetails(BackExamOrderDetailBean backExamOrderDetailBean) {
        // Status 2 shows the success text and pass icon and hides the pay bar; any other status
        // shows the awaiting-payment text and keeps the bar visible.
        if (backExamOrderDetailBean.getData().getStatus()==2){
            act_dingdan_detail_time_text.setText("报名成功");
            act_dingdan_detail_time_image.setImageResource(R.drawable.icon_card_test_pass);
            act_dingdan_detail_pay.setVisibility(View.GONE);
        }else {
            act_dingdan_detail_time_text.setText("待付款");
            act_dingdan_detail_time_image.setImageResource(R.drawable.icon_card_test_wait);
            act_dingdan_detail_pay.setVisibility(View.VISIBLE);
        }

        act_dingdan_detail_exam_title.setText(backExamOrderDetailBean.getData().getExamInfo().getName());
        act_dingdan_detail_exam_time.setText(backExamOrderDetailBean.getData().getExamInfo().getKsStartTime());
        // Hao colours the campus values and Bai colours the student values.
        ForegroundColorSpan foregroundColorSpanHao = new ForegroundColorSpan(getResources().getColor(R.color.color_gold2, getTheme()));
        ForegroundColorSpan foregroundColorSpanHui = new ForegroundColorSpan(getResources().getColor(R.color.bg_jigou, getTheme()));
        ForegroundColorSpan foregroundColorSpanBai = new ForegroundColorSpan(getResources().getColor(R.color.color_gold1, getTheme()));
        // Linear search of the cached org list for the order's orgId. The first match fills the
        // three campus rows and stops. With no match, those rows keep their layout text.
        for (int i = 0; i < SpUtil.getOrgList().size(); i++) {
            if (backExamOrderDetailBean.getData().getOrgId()==SpUtil.getOrgList().get(i).getId()) {
                SpannableString msp_name = new SpannableString("校区名称  " + SpUtil.getOrgList().get(i).getName());
                // Each label is four characters plus two spaces, so the value starts at index 6; a
                // name of length 5 gives a span from 6 to 11, colouring just the value.
                msp_name.setSpan(foregroundColorSpanHao, 6, SpUtil.getOrgList().get(i).getName().length()+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                act_dingdan_detail_order_name.setText(msp_name);

                SpannableString msp_address = new SpannableString("详细地址  " + SpUtil.getOrgList().get(i).getAddress());
                msp_address.setSpan(foregroundColorSpanHao, 6, SpUtil.getOrgList().get(i).getAddress().length()+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                act_dingdan_detail_order_address.setText(msp_address);

                SpannableString msp_attachOrg = new SpannableString("认证单位  " + SpUtil.getOrgList().get(i).getAttachOrg());
                msp_attachOrg.setSpan(foregroundColorSpanHao, 6, SpUtil.getOrgList().get(i).getAttachOrg().length()+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                act_dingdan_detail_order_major.setText(msp_attachOrg);
                break;
            }
        }

        // Same pattern as the campus rows: label, two spaces, then a span that covers the value
        // from index 6 to its end.
        SpannableString msp_stuName = new SpannableString("考生姓名  " + SpUtil.getStudentInfo().getName());
        msp_stuName.setSpan(foregroundColorSpanBai, 6, SpUtil.getStudentInfo().getName().length()+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        act_dingdan_detail_stu_name.setText(msp_stuName);

        // The phone comes from getStuInfo, while the name and card number come from
        // getStudentInfo.
        SpannableString msp_stuPhone = new SpannableString("联系电话  " + SpUtil.getStuInfo().getPhoneNumber());
        msp_stuPhone.setSpan(foregroundColorSpanBai, 6, SpUtil.getStuInfo().getPhoneNumber().length()+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        act_dingdan_detail_stu_phone.setText(msp_stuPhone);

        SpannableString msp_stuNum = new SpannableString("证件号码  " + SpUtil.getStudentInfo().getCardNumber());
        // The end follows the card number's length, so an ID card or a passport number is coloured
        // whole.
        msp_stuNum.setSpan(foregroundColorSpanBai, 6, SpUtil.getStudentInfo().getCardNumber().length()+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        act_dingdan_detail_stu_num.setText(msp_stuNum);

        SpannableString msp_stuMajor = new SpannableString("考试专业  " + backExamOrderDetailBean.getData().getSubjectName());
        // The subject name comes from the order itself rather than from SpUtil.
        msp_stuMajor.setSpan(foregroundColorSpanBai, 6, backExamOrderDetailBean.getData().getSubjectName().length()+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        act_dingdan_detail_stu_major.setText(msp_stuMajor);

        SpannableString msp_stuLevel = new SpannableString("考试等级  " + backExamOrderDetailBean.getData().getGrade() + "级");
        // The fixed end of 8 colours two characters after the label. For grade 5 the text ends in
        // "5级", so both characters are coloured; a two-digit grade such as 10 colours only its
        // digits.
        msp_stuLevel.setSpan(foregroundColorSpanBai, 6, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        act_dingdan_detail_stu_level.setText(msp_stuLevel);

        // Appending to an empty string turns the numeric amount into text.
        act_dingdan_detail_total_money_tx.setText(backExamOrderDetailBean.getData().getPayAmount() + "");
        act_dingdan_detail_total_num.setText("订单编号：  " + backExamOrderDetailBean.getData().getNumber());
        act_dingdan_detail_total_time.setText("下单时间：  " + backExamOrderDetailBean.getData().getCreateDateString());
        // Pay type "1" and "2" get their own labels; "0" and any other value show the redeem-code
        // label.
        if (backExamOrderDetailBean.getData().getPayType().equals("0"))
            act_dingdan_detail_total_pay.setText("付款方式：  兑换码");
        else if (backExamOrderDetailBean.getData().getPayType().equals("1"))
            act_dingdan_detail_total_pay.setText("付款方式：  微信");
        else if (backExamOrderDetailBean.getData().getPayType().equals("2"))
            act_dingdan_detail_total_pay.setText("付款方式：  支付宝");
        else act_dingdan_detail_total_pay.setText("付款方式：  兑换码");
    }

    @Override
    public long getId() {
        // Returns the id from the intent, or -1 if initData has not run or the extra was absent.
        return id;
    }

    @Override
    public void deleteExamOrder(BackExamOrderDetailBean backExamOrderDetailBean) {
        // Called after a successful delete: shows the server's message and closes this screen.
        ToastUtil.showLong(context, backExamOrderDetailBean.getMsg());
        finish();
    }

    @Override
    public void onFail(String errorMsg) {
        // Failures of both the detail request and the delete are shown as a long toast, and the
        // screen stays open.
        ToastUtil.showLong(context, errorMsg);
    }
}
