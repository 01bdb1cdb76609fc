/*
 * Redeems an exam registration code. The code comes either from the launching intent or from a
 * 16-character entry in the search box. Three presenter callbacks then run in a chain, each
 * filling in shared state and starting the next request. getExaChangeCode stores the exam and
 * subject data and requests the exam detail. getExamDetail fills the exam and venue views, stores
 * the organisation id and order type, and requests the rule detail. getRuleDetail stores the
 * subject type, which decides what the commit button does.
 */
package com.example.yiqiexa.view.act.exa;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackExamBaoMingDetailBean;
import com.example.yiqiexa.bean.main.BackExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.BackExamTicketCheckBean;
import com.example.yiqiexa.bean.main.PostExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.contract.main.ExaChangeCodeContract;
import com.example.yiqiexa.presenter.main.ExaChangeCodePresenter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

public class ExaChangeCodeAct extends BaseAct implements ExaChangeCodeContract.IExaChangeCodeView {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;

    //搜索
    @BindView(R.id.act_third_exa_code_search_input)
    EditText act_third_exa_code_search_input;
    @BindView(R.id.act_third_exa_code_search_image)
    TextView act_third_exa_code_search_image;

    //底部确定按钮
    @BindView(R.id.act_third_exa_code_content_commit)
    TextView act_third_exa_code_content_commit;

    //考试名称
    @BindView(R.id.act_third_exa_code_content_exa_online)
    ImageView act_third_exa_code_content_exa_online;
    @BindView(R.id.act_third_exa_code_content_exa_title)
    TextView act_third_exa_code_content_exa_title;
    @BindView(R.id.act_third_exa_code_content_exa_time)
    TextView act_third_exa_code_content_exa_time;
    @BindView(R.id.act_third_exa_code_content_exa_is_line)
    TextView act_third_exa_code_content_exa_is_line;

    //考生信息
    @BindView(R.id.act_third_exa_code_content_stu_stu_name_input)
    TextView act_third_exa_code_content_stu_stu_name_input;
    @BindView(R.id.act_third_exa_code_content_stu_phone_input)
    TextView act_third_exa_code_content_stu_phone_input;
    @BindView(R.id.act_third_exa_code_content_stu_num_input)
    TextView act_third_exa_code_content_stu_num_input;
    @BindView(R.id.act_third_exa_code_content_stu_major_input)
    TextView act_third_exa_code_content_stu_major_input;
    @BindView(R.id.act_third_exa_code_content_stu_level_input)
    TextView act_third_exa_code_content_stu_level_input;

    //考试地点
    @BindView(R.id.act_third_exa_code_content_adress_name_input)
    TextView act_third_exa_code_content_adress_name_input;
    @BindView(R.id.act_third_exa_code_content_adress_input)
    TextView act_third_exa_code_content_adress_input;
    @BindView(R.id.act_third_exa_code_content_adress_renzheng_input)
    TextView act_third_exa_code_content_adress_renzheng_input;

    @BindView(R.id.act_third_exa_code_detail)
    ScrollView act_third_exa_code_detail;
    @BindView(R.id.act_third_exa_code_search)
    RelativeLayout act_third_exa_code_search;

    private ExaChangeCodePresenter exaChangeCodePresenter;
    /**
     * The code being redeemed. It stays empty until an intent extra or a search supplies one, and
     * initData treats empty as search mode.
     */
    private String ticketNumber = "";
    private long orgId;//机构id
    private long subjectId;//项目或等级的id
    private int grade;
    private Dialog nodataDialog;
    private final int isData = 1;//无数据界面
    /**
     * Set only by getRuleDetail. Until that answer arrives it stays 0, so a commit click before
     * then takes the direct registration branch rather than the value-11 branch.
     */
    private int subjectType;
    private long examId;//考试id
    private String ordersType;//报名类型（线上/线下）
    private int fee;
    private String subjectName;

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_change_code;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("报名兑换码");

        //考生信息
        act_third_exa_code_content_stu_stu_name_input.setText(SpUtil.getStudentInfo().getName());
        act_third_exa_code_content_stu_phone_input.setText(SpUtil.getStudentInfo().getPhone());
        // getCardNumber already returns a String. The "" prefix only makes a missing number show
        // as the text "null".
        act_third_exa_code_content_stu_num_input.setText("" + SpUtil.getStudentInfo().getCardNumber());
    }


    @Override
    protected void initData() {
        ticketNumber = getIntent().getStringExtra("ticketId");
        // The presenter is created before any lookup, because both the branch below and the search
        // click call into it.
        exaChangeCodePresenter = new ExaChangeCodePresenter(this);
        // A non-empty code from the launcher hides the search panel and starts the lookup at once.
        if (!ticketNumber.equals("")) {
            act_third_exa_code_search.setVisibility(View.GONE);
            exaChangeCodePresenter.getExaChangeCode();
        }
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }


    @OnClick({R.id.act_second_title_back, R.id.act_third_exa_code_content_commit, R.id.act_third_exa_code_search_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_third_exa_code_search_image://搜索
                // Only exactly 16 characters after trimming start the lookup. For example, a
                // 15-character entry shows the wrong-code toast, and an all-space entry trims to
                // length 0 and shows the empty-code toast.
                ticketNumber = act_third_exa_code_search_input.getText().toString().trim();
                if (ticketNumber.length() == 16) {
                    exaChangeCodePresenter.getExaChangeCode();
                } else if (ticketNumber.length() == 0) {
                    ToastUtil.showLong(context, "请输入兑换码");
                }else{
                    ToastUtil.showLong(context, "请输入正确的兑换码");
                }
                break;
            case R.id.act_second_title_back://返回
                finish();
                break;
            case R.id.act_third_exa_code_content_commit://确定报名
                //判断当前考试是笔试还是面试,如果是笔试进入答题界面，面试兑换报名
                if (subjectType == 11) {
                    // The answer screen receives orgId and subjectId as Strings, examId as a long,
                    // and grade and fee as ints, so the reading side must use matching getters for
                    // each key.
                    Intent intent = new Intent(context, ChoiceQuestionAct.class);
                    intent.putExtra("grade", grade);
                    intent.putExtra("orgId", String.valueOf(orgId));
                    intent.putExtra("subjectId", String.valueOf(subjectId));
                    intent.putExtra("examId", examId);
                    intent.putExtra("subjectName", subjectName);
                    intent.putExtra("ticketNumber", ticketNumber);
                    intent.putExtra("ordersType", ordersType);
                    intent.putExtra("fee", fee);
                    startActivity(intent);
                } else {
                    // Every subject type other than 11, including the default 0, registers
                    // straight away through the presenter.
                    exaChangeCodePresenter.getExamBaoMingTicket();
                }
                break;
        }
    }


    @Override
    public void getExaChangeCode(BackExamTicketCheckBean backExamTicketCheckBean) {
        // examId is stored before the detail request starts, so getExamId returns the new id from
        // then on. The fields below are set afterwards and are read by the commit click and
        // postTicketBaoMing.
        examId = backExamTicketCheckBean.getData().getExamId();
        exaChangeCodePresenter.getExamDetail();
        act_third_exa_code_content_stu_major_input.setText(backExamTicketCheckBean.getData().getSubjectName());
        // The level text is the grade followed by the level suffix, so grade 3 shows "3级".
        act_third_exa_code_content_stu_level_input.setText(backExamTicketCheckBean.getData().getGrade() + "级");
        grade = backExamTicketCheckBean.getData().getGrade();
        subjectId = backExamTicketCheckBean.getData().getSubjectId();
        subjectName = backExamTicketCheckBean.getData().getSubjectName();
        fee = backExamTicketCheckBean.getData().getFee();
    }

    @Override
    public String getTicketId() {
        return ticketNumber;
    }

    @Override
    public void getExamDetail(BackExamBaoMingDetailBean backExamDetailBean) {
        // With null data the only effect is the invalid-code toast. No field changes, and the
        // detail panel keeps its current visibility.
        if (backExamDetailBean.getData() != null) {
            orgId = backExamDetailBean.getData().getOrgId();
            ordersType = backExamDetailBean.getData().getType();
            // orgId and ordersType are set before the rule request, so getOrgId and the commit
            // intent see them. The button label changes only once getRuleDetail answers.
            exaChangeCodePresenter.getRuleDetail();


            // Only the exact online label selects the online icon; any other type string gets the
            // offline icon.
            if (backExamDetailBean.getData().getType().equals("线上")) {
                act_third_exa_code_content_exa_online.setImageResource(R.drawable.sing_test_online);
            } else {
                act_third_exa_code_content_exa_online.setImageResource(R.drawable.sing_test_offline);
            }
            act_third_exa_code_content_exa_title.setText(backExamDetailBean.getData().getName());
            act_third_exa_code_content_exa_is_line.setText("考试方式：" + backExamDetailBean.getData().getType());
            act_third_exa_code_content_exa_time.setText("考试时间：" + backExamDetailBean.getData().getKsStartTime());
            act_third_exa_code_content_adress_name_input.setText(backExamDetailBean.getData().getOrgName());
            act_third_exa_code_content_adress_input.setText(backExamDetailBean.getData().getOrgAddress());
            act_third_exa_code_content_adress_renzheng_input.setText(backExamDetailBean.getData().getAttachOrgName());
            // The detail panel is revealed only after all its fields have been filled.
            act_third_exa_code_detail.setVisibility(View.VISIBLE);
        }else{
            ToastUtil.showLong(context,"该兑换码失效");
        }
    }

    @Override
    public long getOrgId() {
        return orgId;
    }

    @Override
    public long getSubjectId() {
        return subjectId;
    }

    @Override
    public int getGrade() {
        return grade;
    }

    @Override
    public void getRuleDetail(ExamDetailTimeBean examDetailTimeBean) {
        // With null data nothing changes: subjectType keeps its earlier value and the button keeps
        // its current text.
        if (examDetailTimeBean.getData() != null) {
            subjectType = examDetailTimeBean.getData().getSubjectType();
            if (subjectType == 11) {
                act_third_exa_code_content_commit.setText("下一步");
            }else {
                act_third_exa_code_content_commit.setText("立即报名");
            }
        }
    }

    @Override
    public long getExamId() {
        return examId;
    }

    @Override
    public void getExamBaoMingTicket(BackExamTicketBaoMingBean backExamTicketBaoMingBean) {
        // Shows the server message and opens ExaMineAct. There is no finish call, so this screen
        // remains in the back stack.
        ToastUtil.showLong(context,backExamTicketBaoMingBean.getMsg());
        Intent intent = new Intent(context, ExaMineAct.class);
        startActivity(intent);
    }

    @Override
    public PostExamTicketBaoMingBean postTicketBaoMing() {
        // Builds the registration request from the state collected by the three callbacks plus the
        // user id kept in SpUtil. Values not yet delivered are passed at their defaults: 0 for the
        // numbers and null for subjectName and ordersType.
        return new PostExamTicketBaoMingBean(examId,grade,ordersType,fee,"0", SpUtil.getStuInfo().getUserId(),subjectId,subjectName,ticketNumber);
    }

    @Override
    public void getFail(String errorMsg) {
        // A failure only shows its message. No field is reset, so a retry works from the state
        // already gathered.
        ToastUtil.showLong(context, errorMsg);
    }

}
