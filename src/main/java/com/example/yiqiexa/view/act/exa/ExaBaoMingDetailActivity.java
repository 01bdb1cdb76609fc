/*
 * Shows an order confirmation screen for one exam and submits it through
 * ExamBaoMingDetailPresenter. initData reads the exam id, major, subject id and level from the
 * launching Intent, then asks the presenter to load the exam details. The presenter reports back
 * through getExamBaoMingDetail, which fills the exam and organization rows and stores ordersType
 * and subjectId. Pressing the commit image asks the presenter to submit, and getExamId and
 * postExam expose the values this screen holds through the view contract. A submit result reveals
 * the finish panel, whose buttons open another screen and close this one.
 */
package com.example.yiqiexa.view.act.exa;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackExamBaoMingDetailBean;
import com.example.yiqiexa.bean.main.BackExamBaoMingDetailEndBean;
import com.example.yiqiexa.bean.main.PostExamBaoMingDetailEndBean;
import com.example.yiqiexa.contract.main.ExamBaoMingDetailContract;
import com.example.yiqiexa.presenter.main.ExamBaoMingDetailPresenter;
import com.example.yiqiexa.view.act.mine.DingDanAct;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

public class ExaBaoMingDetailActivity extends BaseAct implements ExamBaoMingDetailContract.IExamBaoMingDetailView {

    /**
     * Read from the "examId" Intent extra, or -1 when that extra is absent; returned by getExamId
     * and sent in postExam.
     */
    private long examId;
    private String major;

    /**
     * Starts as the Intent extra (-1 if absent) but is overwritten by the first subject of the
     * loaded details, so postExam sends the loaded id once details have arrived.
     */
    private long subjectId;

    private String level;

    /**
     * Null until getExamBaoMingDetail runs; after that it holds the exam type string that postExam
     * sends.
     */
    private String ordersType;

    /**
     * Created in initData with this activity as its view, and used by the commit click.
     */
    private ExamBaoMingDetailPresenter examBaoMingDetailPresenter;
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_third_exa_baoming_content_commit)
    ImageView act_third_exa_baoming_content_commit;
    @BindView(R.id.act_third_exa_baoming_content_exa_online)
    ImageView act_third_exa_baoming_content_exa_online;
    @BindView(R.id.act_third_exa_baoming_content_exa_title)
    TextView act_third_exa_baoming_content_exa_title;
    @BindView(R.id.act_third_exa_baoming_content_exa_time)
    TextView act_third_exa_baoming_content_exa_time;
    @BindView(R.id.act_third_exa_baoming_content_exa_is_line)
    TextView act_third_exa_baoming_content_exa_is_line;
    @BindView(R.id.act_third_exa_baoming_content_stu_stu_name_input)
    TextView act_third_exa_baoming_content_stu_stu_name_input;
    @BindView(R.id.act_third_exa_baoming_content_stu_phone_input)
    TextView act_third_exa_baoming_content_stu_phone_input;
    @BindView(R.id.act_third_exa_baoming_content_stu_num_input)
    TextView act_third_exa_baoming_content_stu_num_input;
    @BindView(R.id.act_third_exa_baoming_content_adress_name_input)
    TextView act_third_exa_baoming_content_adress_name_input;
    @BindView(R.id.act_third_exa_baoming_content_adress_input)
    TextView act_third_exa_baoming_content_adress_input;
    @BindView(R.id.act_third_exa_baoming_content_adress_renzheng_input)
    TextView act_third_exa_baoming_content_adress_renzheng_input;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_third_exa_baoming_content_stu_major_input)
    TextView act_third_exa_baoming_content_stu_major_input;
    /**
     * Made visible in getExamBaoMingDetailEnd, after a submit result reaches this screen.
     */
    @BindView(R.id.act_third_exa_baoming_content_finish)
    RelativeLayout act_third_exa_baoming_content_finish;
    @BindView(R.id.act_third_exa_baoming_content_stu_level_input)
    TextView act_third_exa_baoming_content_stu_level_input;
    @BindView(R.id.act_third_exa_baoming_content_finish_chakan1)
    TextView act_third_exa_baoming_content_finish_chakan1;
    @BindView(R.id.act_third_exa_baoming_content_finish_chakan)
    ImageView act_third_exa_baoming_content_finish_chakan;
    @BindView(R.id.act_third_exa_baoming_content_finish_mine)
    ImageView act_third_exa_baoming_content_finish_mine;


    @Override
    protected int initLayout() {
        return R.layout.activity_exa_bao_ming_detail;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("确认订单");

        // Fills the student rows from the stored student info; getRefId is joined with an empty
        // string to turn it into text for setText.
        act_third_exa_baoming_content_stu_stu_name_input.setText(SpUtil.getStuInfo().getUserName());
        act_third_exa_baoming_content_stu_phone_input.setText(SpUtil.getStuInfo().getPhoneNumber());
        act_third_exa_baoming_content_stu_num_input.setText(SpUtil.getStuInfo().getRefId() + "");
        act_third_exa_baoming_content_stu_phone_input.setText(SpUtil.getStuInfo().getPhoneNumber());
        act_third_exa_baoming_content_stu_phone_input.setText(SpUtil.getStuInfo().getPhoneNumber());
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // A missing long extra becomes -1 and a missing string extra becomes null; major and level
        // are shown exactly as received.
        examId = intent.getLongExtra("examId", -1);
        major = intent.getStringExtra("major");
        subjectId = intent.getLongExtra("subjectId", -1);
        level = intent.getStringExtra("level");
        act_third_exa_baoming_content_stu_major_input.setText(major);
        act_third_exa_baoming_content_stu_level_input.setText(level);
        examBaoMingDetailPresenter = new ExamBaoMingDetailPresenter(this);
        // Starts loading the exam details; the result arrives later in getExamBaoMingDetail, or in
        // onFail.
        examBaoMingDetailPresenter.getExamBaoMingDetail();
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
     * Single handler for all five bound clicks: back closes the screen, and commit submits the
     * order. Each finish-panel button opens ExaMineAct or DingDanAct and then calls finish, which
     * removes this screen from the back stack.
     */
    @OnClick({R.id.act_second_title_back, R.id.act_third_exa_baoming_content_commit, R.id.act_third_exa_baoming_content_finish_chakan1,
            R.id.act_third_exa_baoming_content_finish_chakan, R.id.act_third_exa_baoming_content_finish_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_third_exa_baoming_content_commit:
                examBaoMingDetailPresenter.getExamBaoMingDetailEnd();
                break;
            case R.id.act_third_exa_baoming_content_finish_chakan1:
                Intent intent1 = new Intent(context, ExaMineAct.class);
                startActivity(intent1);
                finish();
                break;
            case R.id.act_third_exa_baoming_content_finish_chakan:
                Intent intent2 = new Intent(context, DingDanAct.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.act_third_exa_baoming_content_finish_mine:
                Intent intent3 = new Intent(context, ExaMineAct.class);
                startActivity(intent3);
                finish();
                break;
        }
    }

    @Override
    public void getExamBaoMingDetail(BackExamBaoMingDetailBean backExamBaoMingDetailBean) {

        // Keeps the type and the id of subject index 0 for postExam; no other entry of the subject
        // list is read.
        ordersType = backExamBaoMingDetailBean.getData().getType();
        subjectId = backExamBaoMingDetailBean.getData().getRefExamSubjectList().get(0).getSubjectId();

        // The type is compared with a fixed literal: a match shows the sing_test_online drawable,
        // and any other value shows the offline one.
        if (backExamBaoMingDetailBean.getData().getType().equals("线上")) {
            act_third_exa_baoming_content_exa_online.setImageResource(R.drawable.sing_test_online);

        } else {
            act_third_exa_baoming_content_exa_online.setImageResource(R.drawable.sing_test_offline);
        }

        act_third_exa_baoming_content_exa_title.setText(backExamBaoMingDetailBean.getData().getName());
        // Time and type are shown after fixed label prefixes; the type string is shown as it came
        // from the details.
        act_third_exa_baoming_content_exa_time.setText("考试时间：" + backExamBaoMingDetailBean.getData().getKsStartTime());
        act_third_exa_baoming_content_exa_is_line.setText("考试方式：" + backExamBaoMingDetailBean.getData().getType());
        act_third_exa_baoming_content_adress_name_input.setText(backExamBaoMingDetailBean.getData().getOrgName());
        act_third_exa_baoming_content_adress_input.setText(backExamBaoMingDetailBean.getData().getOrgAddress());
        act_third_exa_baoming_content_adress_renzheng_input.setText(backExamBaoMingDetailBean.getData().getAttachOrgName());
    }

    @Override
    public long getExamId() {
        return examId;
    }

    @Override
    public void getExamBaoMingDetailEnd(BackExamBaoMingDetailEndBean backExamBaoMingDetailEndBean) {

        // Shows the server message, then reveals the finish panel; the response is not checked
        // here, so any result that reaches this callback shows the panel.
        ToastUtil.showLong(context, backExamBaoMingDetailEndBean.getMsg());
        act_third_exa_baoming_content_finish.setVisibility(View.VISIBLE);
    }

    @Override
    public PostExamBaoMingDetailEndBean postExam() {
        // Builds the submit payload from examId, the loaded ordersType and subjectId, the current
        // user id and the major from the Intent. The constants 1, 0 and "1" are passed unchanged
        // on every submit.
        return new PostExamBaoMingDetailEndBean(examId,
                1, ordersType, 0, "1", SpUtil.getStuInfo().getUserId()
                , subjectId, major);
    }

    @Override
    public void onFail(String errorMsg) {
        // Loading and submitting failures both end here as a long toast; the screen state is left
        // unchanged.
        ToastUtil.showLong(context, errorMsg);
    }
}
