/*
 * Drives the exam-range selection screen: the user picks exactly one item from the first list and
 * up to a grade-dependent count from the second, then either saves only that range or signs up for
 * the exam and saves it. initData reads the Intent and asks the presenter for both lists, whose
 * replies arrive in getQuestionList by tag. The submit button chains presenter calls: in sign-up
 * mode getExamBaoMingTicket runs first and its success callback triggers getSaveQuestion. The
 * presenter pulls request data back through the getters and the two post methods, which read the
 * selection state kept in this activity.
 */
package com.example.yiqiexa.view.act.exa;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.BackFileListBean;
import com.example.yiqiexa.bean.main.PostExamTicketBaoMingBean;
import com.example.yiqiexa.bean.main.exam.SaveQuestionBean;
import com.example.yiqiexa.contract.main.ChoiceQuestionContract;
import com.example.yiqiexa.eventbus.Event;
import com.example.yiqiexa.eventbus.EventType;
import com.example.yiqiexa.presenter.main.ChoiceQuestionPresenter;
import com.example.yiqiexa.view.act.mine.DingDanAct;
import com.example.yiqiexa.view.adapter.exa.AncientPoetryAdapter;
import com.example.yiqiexa.view.adapter.exa.ModernPoetryAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.ActivityCollectorUtil;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.example.yiqiexa.widget.CustomDialogFromBottom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChoiceQuestionAct extends BaseAct implements ChoiceQuestionContract.IChoiceQuestionView {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.rcv_ancient_poetry)
    RecyclerView rcv_ancient_poetry;
    @BindView(R.id.tv_modern_subtitle)
    TextView tv_modern_subtitle;
    @BindView(R.id.rcv_modern_poetry)
    RecyclerView rcv_modern_poetry;
    @BindView(R.id.tv_sign_up_now)
    TextView tv_sign_up_now;

    private Dialog successDialog;
    private ChoiceQuestionPresenter choiceQuestionPresenter;
    private AncientPoetryAdapter ancientPoetryAdapter;
    private ModernPoetryAdapter modernPoetryAdapter;

    /**
     * Screen mode from the Intent: 1 only saves the chosen range, any other value runs sign-up
     * first and then saves.
     */
    private int type = 0;
    /**
     * Stays -1 when the Intent has no grade, which blocks both list requests in initData.
     */
    private int grade;
    private String orgId;
    private String subjectId;
    private String subjectName;
    /**
     * Defaults to "" but initData overwrites it with the extra, which is null when absent, in the
     * sign-up mode.
     */
    private String ticketNumber = "";
    private String ordersType;
    private long examId;
    private int fee;
    /**
     * How many items the second list needs; stays 0 for grades outside 1–10, so that list then
     * accepts no new picks and submit does not wait for any.
     */
    private int modernNum;
    /**
     * Index of the single selected row in ancientList, or -1 while nothing is picked; submit
     * refuses to proceed while it is -1.
     */
    private int lastAncientSelectPosition = -1;
    private List<BackFileListBean.RowsBean> ancientList = new ArrayList<>();
    private List<BackFileListBean.RowsBean> modernList = new ArrayList<>();
    /**
     * Selected rows of the second list keyed by adapter position, so a second tap on the same row
     * removes the same key; its size is what the limit and submit checks count.
     */
    private Map<Integer, BackFileListBean.RowsBean> modernSelectMap = new HashMap<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_choice_question;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("选择考题范围");

        rcv_ancient_poetry.setLayoutManager(new LinearLayoutManager(this));
        ancientPoetryAdapter = new AncientPoetryAdapter(ancientList);
        rcv_ancient_poetry.setAdapter(ancientPoetryAdapter);
        ancientPoetryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single choice: the previously selected row is unflagged before the new one is
                // flagged, and the whole list is redrawn because two rows change.
                if (lastAncientSelectPosition != -1) {
                    ancientList.get(lastAncientSelectPosition).setSelect(false);
                }
                ancientList.get(position).setSelect(true);
                lastAncientSelectPosition = position;
                ancientPoetryAdapter.notifyDataSetChanged();
            }
        });

        rcv_modern_poetry.setLayoutManager(new LinearLayoutManager(this));
        modernPoetryAdapter = new ModernPoetryAdapter(modernList);
        rcv_modern_poetry.setAdapter(modernPoetryAdapter);
        modernPoetryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Below the limit a tap toggles the row. At the limit only deselection is allowed
                // and a new pick shows a toast. Example: grade 8 gives modernNum 6, so with 6 rows
                // chosen tapping an unchosen row leaves the map at 6 and shows the toast.
                if (modernSelectMap.size() < modernNum) {
                    if (modernList.get(position).isSelect()) {
                        modernList.get(position).setSelect(false);
                        modernSelectMap.remove(position);
                    } else {
                        modernList.get(position).setSelect(true);
                        modernSelectMap.put(position, modernList.get(position));
                    }
                    modernPoetryAdapter.notifyItemChanged(position);
                } else {
                    if (modernList.get(position).isSelect()) {
                        modernList.get(position).setSelect(false);
                        modernSelectMap.remove(position);
                        modernPoetryAdapter.notifyItemChanged(position);
                    } else {
                        ToastUtil.showShort(context, "当前等级自选古诗文" + modernNum + "篇");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The remaining extras are only read in sign-up mode; in range-only mode subjectName,
        // ticketNumber, ordersType and fee keep their defaults.
        type = intent.getIntExtra("type", 0);
        grade = intent.getIntExtra("grade", -1);
        orgId = intent.getStringExtra("orgId");
        subjectId = intent.getStringExtra("subjectId");
        examId = intent.getLongExtra("examId", -1);

        if (type == 1) {
            tv_sign_up_now.setText("确定考试范围");
        } else {
            tv_sign_up_now.setText("立即报名");
            subjectName = intent.getStringExtra("subjectName");
            ticketNumber = intent.getStringExtra("ticketNumber");
            ordersType = intent.getStringExtra("ordersType");
            fee = intent.getIntExtra("fee", -1);
        }

        choiceQuestionPresenter = new ChoiceQuestionPresenter(this);
        //1.获取考题范围集合
        if (grade != -1 && !TextUtils.isEmpty(subjectId)) {
            // Both requests share one callback, getQuestionList, which tells the replies apart by
            // the tag string passed here.
            choiceQuestionPresenter.getQuestionList("现代诗文");
            choiceQuestionPresenter.getQuestionList("古诗文");
        }

        //2.确定现代文要选择几篇
        if (grade > 0 && grade < 7) {
            modernNum = 10;
            tv_modern_subtitle.setText("(自选10篇)");
        } else if (grade > 6 && grade < 11) {
            modernNum = 6;
            tv_modern_subtitle.setText("(自选6篇)");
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

    @OnClick({R.id.tv_sign_up_now})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sign_up_now) {   //提交报名
            // Submission needs one first-list row and at least modernNum second-list rows; with
            // modernNum 0 only the first-list choice is checked.
            if (lastAncientSelectPosition == -1 || modernSelectMap.size() < modernNum) {
                ToastUtil.showShort(context, "请选择考题范围");
                return;
            }
            if (type == 1) {//只保存考题范围
                choiceQuestionPresenter.getSaveQuestion();
            } else {
                choiceQuestionPresenter.getExamBaoMingTicket();
            }
        }
    }

    /**
     * Replaces the backing list and the adapter data together, so the click listeners index the
     * same list the adapter shows.
     */
    @Override
    public void getQuestionList(BackFileListBean backFileListBean, String tag) {
        if ("现代诗文".equals(tag)) {
            ancientList = backFileListBean.getRows();
            ancientPoetryAdapter.setNewInstance(ancientList);
        } else if ("古诗文".equals(tag)) {
            modernList = backFileListBean.getRows();
            modernPoetryAdapter.setNewInstance(modernList);
        }
    }

    @Override
    public void getExamBaoMingTicket(BackExamTicketBaoMingBean backExamTicketBaoMingBean) {
        //保存考题到后台
        choiceQuestionPresenter.getSaveQuestion();
    }

    @Override
    public void getSaveQuestion(BackExamTicketBaoMingBean backExamTicketBaoMingBean) {
        if (type == 1) {//发送事件并关闭页面
            // Range-only flow: post SAVE_QUESTION_SUCCESS and close this screen instead of showing
            // the dialog.
            EventBus.getDefault().post(new Event<Integer>(EventType.SAVE_QUESTION_SUCCESS));
            finish();
        } else {
            showSuccessDialog();//直接成功弹窗显示
        }
    }

    @Override
    public String getOrgId() {
        return orgId;
    }

    /**
     * Builds the bottom dialog shown after a successful sign-up and save. Each of its three
     * entries opens another screen, dismisses the dialog, finishes this activity and also closes
     * ExaChangeCodeAct and ExaBaoMingAct through ActivityCollectorUtil, so going back does not
     * return into the sign-up chain.
     */
    private void showSuccessDialog() {
        View signUpSuccessDialog = View.inflate(context, R.layout.dialog_sign_up_success, null);
        LinearLayout layout_view_examination_scope = signUpSuccessDialog.findViewById(R.id.layout_view_examination_scope);
        layout_view_examination_scope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看考试范围
                Intent intent = new Intent(context, ExaMineAct.class);
                startActivity(intent);
                successDialog.dismiss();
                finish();
                ActivityCollectorUtil.finishActivity(ExaChangeCodeAct.class.getName());
                ActivityCollectorUtil.finishActivity(ExaBaoMingAct.class.getName());
            }
        });
        TextView tv_view_order = signUpSuccessDialog.findViewById(R.id.tv_view_order);
        tv_view_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看订单
                Intent intent = new Intent(context, DingDanAct.class);
                startActivity(intent);
                successDialog.dismiss();
                finish();
                ActivityCollectorUtil.finishActivity(ExaChangeCodeAct.class.getName());
                ActivityCollectorUtil.finishActivity(ExaBaoMingAct.class.getName());
            }
        });
        TextView tv_my_exam = signUpSuccessDialog.findViewById(R.id.tv_my_exam);
        tv_my_exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的考试
                Intent intent = new Intent(context, ExaMineAct.class);
                startActivity(intent);
                successDialog.dismiss();
                finish();
                ActivityCollectorUtil.finishActivity(ExaChangeCodeAct.class.getName());
                ActivityCollectorUtil.finishActivity(ExaBaoMingAct.class.getName());
            }
        });

        successDialog = new CustomDialogFromBottom(this, signUpSuccessDialog, false, false);
        successDialog.show();
    }

    @Override
    public String getSubjectId() {
        return subjectId;
    }

    @Override
    public int getGrade() {
        return grade;
    }

    /**
     * Builds the sign-up request from the Intent values read in initData; subjectId must be
     * numeric here, since Long.valueOf throws NumberFormatException otherwise.
     */
    @Override
    public PostExamTicketBaoMingBean postTicketBaoMing() {
        return new PostExamTicketBaoMingBean(
                examId,
                grade,
                ordersType,
                fee,
                "0",
                SpUtil.getStuInfo().getUserId(),
                Long.valueOf(subjectId),
                subjectName,
                ticketNumber);
    }

    @Override
    public SaveQuestionBean postSaveQuestionBean() {
        String questions = "";
        StringBuilder questionsSb = new StringBuilder();
        if (lastAncientSelectPosition != -1 && ancientList.size() > 0) {
            questionsSb.append(ancientList.get(lastAncientSelectPosition).getId()).append(",");
        }
        if (modernSelectMap.size() > 0) {
            for (BackFileListBean.RowsBean rowsBean : modernSelectMap.values()) {
                questionsSb.append(rowsBean.getId()).append(",");
            }
        }
        if (questionsSb.toString().length() > 0) {
            questions = questionsSb.toString().substring(0, questionsSb.toString().length() - 1);
        }
        return new SaveQuestionBean(examId, questions, SpUtil.getStuInfo().getUserId());
    }

    @Override
    public void getFail(String errorMsg) {
        ToastUtil.showLong(context, errorMsg);
    }
}
