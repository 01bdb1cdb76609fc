/*
 * Shows one exam's details for the signed-in student and drives entry into an online exam.
 * initData reads the exam id from the intent and asks ExamDetailPresenter for the detail.
 * getExamDetail stores the exam fields and requests the rule detail, whose callback fills the
 * question lists by subject type, stores the duration and decides whether the start button shows.
 * Tapping start on an online exam either requests a user sig at once, when a check date exists and
 * the entry deadline has not passed, or first walks through two guide dialogs whose content comes
 * back through getExamBasicGuide. getUserSig then saves the ongoing-exam record and opens
 * ExaLiveAct with the question list.
 */
package com.example.yiqiexa.view.act.exa;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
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
import com.example.yiqiexa.bean.main.AGoingExamBean;
import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.contract.main.ExamDetailContract;
import com.example.yiqiexa.eventbus.Event;
import com.example.yiqiexa.eventbus.EventType;
import com.example.yiqiexa.presenter.main.ExamDetailPresenter;
import com.example.yiqiexa.view.adapter.exa.QuestionListAdapter;
import com.example.yiqiexa.view.adapter.exa.TeaCommentListAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.DateTimeUtils;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter's results arrive through the overridden contract callbacks, which update the
 * fields that later clicks and later callbacks read.
 */
public class ExaDetailAct extends BaseAct implements ExamDetailContract.IExamDetailView {

    @BindView(R.id.act_third_exa_content_title_back)
    ImageView act_third_exa_content_title_back;
    @BindView(R.id.act_third_exa_content_title_con)
    TextView act_third_exa_content_title_con;
    @BindView(R.id.act_third_exa_content_name)
    TextView act_third_exa_content_name;
    @BindView(R.id.act_third_exa_content_major)
    TextView act_third_exa_content_major;
    @BindView(R.id.act_third_exa_content_level)
    TextView act_third_exa_content_level;
    @BindView(R.id.act_third_exa_content_sch)
    TextView act_third_exa_content_sch;
    @BindView(R.id.act_third_exa_content_adress)
    TextView act_third_exa_content_adress;
    @BindView(R.id.act_third_exa_content_time)
    TextView act_third_exa_content_time;
    @BindView(R.id.act_third_exa_content_renzheng)
    TextView act_third_exa_content_renzheng;
    @BindView(R.id.act_third_exa_content_online)
    TextView act_third_exa_content_online;
    @BindView(R.id.act_third_exa_content_stu_name)
    TextView act_third_exa_content_stu_name;
    @BindView(R.id.act_third_exa_content_phone)
    TextView act_third_exa_content_phone;
    @BindView(R.id.act_third_exa_content_zhegnjian_num)
    TextView act_third_exa_content_zhegnjian_num;
    @BindView(R.id.act_third_exa_content_num)
    TextView act_third_exa_content_num;
    @BindView(R.id.rcv_modern_poetry)
    RecyclerView rcv_modern_poetry;
    @BindView(R.id.rcv_ancient_poetry)
    RecyclerView rcv_ancient_poetry;
    @BindView(R.id.rcv_expression)
    RecyclerView rcv_expression;
    @BindView(R.id.rcv_fine_arts)
    RecyclerView rcv_fine_arts;
    @BindView(R.id.rcv_tea_comment)
    RecyclerView rcv_tea_comment;
    @BindView(R.id.iv_begin_exam)
    ImageView iv_begin_exam;
    @BindView(R.id.layout_exam_result)
    LinearLayout layout_exam_result;
    @BindView(R.id.tv_comprehensive_evaluate)
    TextView tv_comprehensive_evaluate;
    @BindView(R.id.tv_choice_exam_range)
    TextView tv_choice_exam_range;
    @BindView(R.id.tv_modern_num)
    TextView tv_modern_num;
    @BindView(R.id.tv_ancient_num)
    TextView tv_ancient_num;
    @BindView(R.id.tv_expression_num)
    TextView tv_expression_num;
    @BindView(R.id.tv_exam_range)
    TextView tv_exam_range;
    @BindView(R.id.fl_choice_exam_range)
    FrameLayout fl_choice_exam_range;
    @BindView(R.id.layout_exam_range)
    LinearLayout layout_exam_range;

    /**
     * Four adapters share one class, each built over one of the lists below; only the expression
     * and arts ones open an item screen on tap.
     */
    private QuestionListAdapter modernQuestionListAdapter, ancientQuestionListAdapter, expressionQuestionListAdapter, artsQuestionListAdapter;
    private TeaCommentListAdapter teaCommentListAdapter;
    private ExamDetailPresenter examDetailPresenter;

    private int roomId;
    private String examName;
    private long examId;
    /**
     * ksStatus stays -1 and duration stays 0 until the detail and rule responses arrive; a zero
     * duration makes getUserSig refuse to open the live screen.
     */
    private int ksStatus = -1, duration = 0, grade, subjectType, recount;
    /**
     * Read from the intent; a value of 1 keeps the start button hidden whatever the status is.
     */
    private int judgeRightBtn = 0;
    /**
     * type and checkDate start empty, so the start click does nothing until a detail response has
     * set type.
     */
    private String type = "", checkDate = "", number;
    private long orgId, subjectId;
    private String webContent = "";
    /**
     * Records which guide was requested last: 2 makes getExamBasicGuide open the process dialog, 5
     * the pledge dialog.
     */
    private int typeId = 2;
    /**
     * Checkbox state of the pledge dialog; its agree button acts only while this is true.
     */
    private boolean isCheng = false;
    private Dialog chengNuoDialog, liuChengDialog;
    /**
     * Checked and unchecked icons for the pledge checkbox.
     */
    Drawable drawable1, drawable2;

    /**
     * The adapters keep these list instances, so they are cleared and refilled in place rather
     * than replaced.
     */
    private final List<BackExamDetailBean.DataBean.ExamQuestionsBean> modernQuestionsList = new ArrayList<>();
    private final List<BackExamDetailBean.DataBean.ExamQuestionsBean> ancientQuestionsList = new ArrayList<>();
    private final List<BackExamDetailBean.DataBean.ExamQuestionsBean> expressionQuestionsList = new ArrayList<>();
    /**
     * Not final, because the last branch of setExamRange points it at the full question list.
     */
    private List<BackExamDetailBean.DataBean.ExamQuestionsBean> artsQuestionsList = new ArrayList<>();
    private final List<BackExamDetailBean.DataBean.ExamJudgeBean> examJudgeBeanList = new ArrayList<>();
    /**
     * Whole question list from the last detail; setExamRange splits it into sections and
     * getUserSig passes it to the live screen.
     */
    private List<BackExamDetailBean.DataBean.ExamQuestionsBean> questionsBeanList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_content;
    }


    @Override
    protected void initView() {
        // setCompoundDrawables uses the drawable's bounds as given, so each drawable gets its
        // minimum size as bounds here before being used on the checkbox.
        drawable1 = context.getResources().getDrawable(R.drawable.act_login_privary_round_checked);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = context.getResources().getDrawable(R.drawable.act_login_privary_round);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        rcv_modern_poetry.setLayoutManager(new LinearLayoutManager(this));
        modernQuestionListAdapter = new QuestionListAdapter(modernQuestionsList);
        rcv_modern_poetry.setAdapter(modernQuestionListAdapter);

        rcv_ancient_poetry.setLayoutManager(new LinearLayoutManager(this));
        ancientQuestionListAdapter = new QuestionListAdapter(ancientQuestionsList);
        rcv_ancient_poetry.setAdapter(ancientQuestionListAdapter);

        rcv_expression.setLayoutManager(new LinearLayoutManager(this));
        expressionQuestionListAdapter = new QuestionListAdapter(expressionQuestionsList);
        rcv_expression.setAdapter(expressionQuestionListAdapter);
        // Tapping an expression item opens ExaDataAudioAct with type "1" and the tapped item's id
        // turned into a string.
        expressionQuestionListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                startActivity(new Intent(context, ExaDataAudioAct.class)
                        .putExtra("type", "1").putExtra("id", expressionQuestionsList.get(position).getId() + ""));
            }
        });

        rcv_fine_arts.setLayoutManager(new LinearLayoutManager(this));
        artsQuestionListAdapter = new QuestionListAdapter(artsQuestionsList);
        rcv_fine_arts.setAdapter(artsQuestionListAdapter);
        // Reads the artsQuestionsList field at click time, so after setExamRange reassigns it the
        // position indexes the same list the adapter was given.
        artsQuestionListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                startActivity(new Intent(context, ExaDataAudioAct.class)
                        .putExtra("type", "1").putExtra("id", artsQuestionsList.get(position).getId() + ""));
            }
        });

        rcv_tea_comment.setLayoutManager(new LinearLayoutManager(this));
        teaCommentListAdapter = new TeaCommentListAdapter(examJudgeBeanList);
        rcv_tea_comment.setAdapter(teaCommentListAdapter);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Integer.valueOf throws NumberFormatException unless the stored student number is a plain
        // integer, so this screen requires a numeric number.
        roomId = Integer.valueOf(SpUtil.getStudentInfo().getNumber());
        judgeRightBtn = intent.getIntExtra("judgeRightBtn", 0);
        // Stays -1 when the intent carries no examId.
        examId = intent.getLongExtra("examId", -1);
        examDetailPresenter = new ExamDetailPresenter(this);
        // Starts the chain: the result arrives in getExamDetail, which in turn requests the rule
        // detail.
        examDetailPresenter.getExamDetail();
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }


    @OnClick({R.id.act_third_exa_content_title_back, R.id.iv_begin_exam, R.id.tv_choice_exam_range})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_third_exa_content_title_back:
                finish();
                break;
            case R.id.iv_begin_exam:
                // Nothing happens until a detail response has set type.
                if (!TextUtils.isEmpty(type)) {
                    // An online exam without a check date goes through the guide dialogs first;
                    // one with a check date goes straight to the user sig while still inside the
                    // entry window.
                    if (type.contains("线上")) {
                        if (TextUtils.isEmpty(checkDate)) {
                            typeId = 2;
                            examDetailPresenter.getExamBasicGuide(2, String.valueOf(subjectId), String.valueOf(orgId));
                        } else {
                            long currentTimeMillis = System.currentTimeMillis();
                            // Entry is allowed until checkDate plus duration plus 5 minutes. For
                            // example, a duration of 60 passes 65 minutes, and any click after
                            // that instant shows the "time is up" toast instead of requesting a
                            // user sig.
                            long entryDeadline = DateTimeUtils.getTimeStamp(checkDate, duration + 5);
                            if (currentTimeMillis <= entryDeadline) {
                                examDetailPresenter.getUserSig();
                            } else {
                                ToastUtil.showShort(context, "考试时间已到,不可进入考试");
                            }
                        }
                    } else if (type.equals("线下")) {
                        ToastUtil.showShort(context, "此考试为线下考试，请到对应考点考试");
                    }
                }
                break;
            case R.id.tv_choice_exam_range:
                // examId is passed as a long while orgId and subjectId are passed as strings, so
                // the receiving screen must read each with the matching type.
                Intent intent1 = new Intent(context, ChoiceQuestionAct.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("grade", grade);
                intent1.putExtra("orgId", String.valueOf(orgId));
                intent1.putExtra("subjectId", String.valueOf(subjectId));
                intent1.putExtra("examId", examId);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }


    /**
     * 获取考试详情成功
     *
     * @param backExamDetailBean
     */
    @Override
    public void getExamDetail(BackExamDetailBean backExamDetailBean) {

        if (backExamDetailBean != null) {
            // These fields feed later steps: type and checkDate gate the start click, and
            // examName, number, subjectType, orgId, subjectId and recount go into the saved
            // ongoing-exam record.
            ksStatus = backExamDetailBean.getData().getKsStatus();
            examName = backExamDetailBean.getData().getName();
            number = backExamDetailBean.getData().getNumber();
            type = backExamDetailBean.getData().getType();
            orgId = backExamDetailBean.getData().getOrgId();
            grade = backExamDetailBean.getData().getExamStudent().getGrade();
            subjectId = backExamDetailBean.getData().getExamStudent().getSubjectId();
            checkDate = backExamDetailBean.getData().getExamStudent().getCheckDate();
            subjectType = backExamDetailBean.getData().getExamStudent().getSubjectType();
            recount = backExamDetailBean.getData().getExamStudent().getRecount();

            // setExamRange, reached through the rule callback, reads questionsBeanList, which this
            // method assigns only further down.
            examDetailPresenter.getRuleDetail();
            act_third_exa_content_name.setText(backExamDetailBean.getData().getName());
            act_third_exa_content_major.setText(backExamDetailBean.getData().getExamStudent().getSubjectName());
            act_third_exa_content_level.setText(backExamDetailBean.getData().getExamStudent().getGrade() + "级");
            act_third_exa_content_sch.setText(backExamDetailBean.getData().getOrgName());
            act_third_exa_content_adress.setText(backExamDetailBean.getData().getOrgAddress());
            act_third_exa_content_time.setText(backExamDetailBean.getData().getKsStartTime());
            act_third_exa_content_renzheng.setText(backExamDetailBean.getData().getAttachOrgName());
            act_third_exa_content_online.setText(backExamDetailBean.getData().getType());
            act_third_exa_content_stu_name.setText(SpUtil.getStudentInfo().getName());
            act_third_exa_content_phone.setText(SpUtil.getStudentInfo().getPhone());
            act_third_exa_content_zhegnjian_num.setText(SpUtil.getStudentInfo().getCardNumber());
            act_third_exa_content_num.setText(backExamDetailBean.getData().getExamOrders().getNumber() + "");
            questionsBeanList = backExamDetailBean.getData().getExamQuestions();
            String result = backExamDetailBean.getData().getExamResult().getResult();
            List<BackExamDetailBean.DataBean.ExamJudgeBean> examJudgeBeans = backExamDetailBean.getData().getExamJudge();
            // The result panel shows only when both a written result and at least one teacher
            // comment exist; if either is missing it is hidden.
            if (!TextUtils.isEmpty(result) && examJudgeBeans != null && examJudgeBeans.size() > 0) {
                tv_comprehensive_evaluate.setText(result);
                if (examJudgeBeans != null && examJudgeBeans.size() > 0) {
                    // Copied into examJudgeBeanList because the comment adapter was built over
                    // that instance.
                    examJudgeBeanList.clear();
                    for (BackExamDetailBean.DataBean.ExamJudgeBean examJudgeBean : examJudgeBeans) {
                        examJudgeBeanList.add(examJudgeBean);
                    }
                    teaCommentListAdapter.notifyDataSetChanged();
                }
                layout_exam_result.setVisibility(View.VISIBLE);
            } else {
                layout_exam_result.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks the range views for the subject type: 11 splits the questions into three tagged
     * sections, 12 hides the range views, and any other type shows the whole list in the arts
     * list. With no questions, only type 11 shows the range chooser, and the section layout is
     * hidden in every case.
     */
    private void setExamRange(int subjectType) {
        if (questionsBeanList.size() > 0) {
            if (subjectType == 11) {
                tv_exam_range.setVisibility(View.VISIBLE);
                fl_choice_exam_range.setVisibility(View.GONE);
                rcv_fine_arts.setVisibility(View.GONE);
                layout_exam_range.setVisibility(View.VISIBLE);
                modernQuestionsList.clear();
                ancientQuestionsList.clear();
                expressionQuestionsList.clear();
                // A question whose tag matches none of the three goes into no list.
                for (BackExamDetailBean.DataBean.ExamQuestionsBean questionsBean : questionsBeanList) {
                    if ("现代诗文".equals(questionsBean.getTag())) {
                        modernQuestionsList.add(questionsBean);
                    } else if ("古诗文".equals(questionsBean.getTag())) {
                        ancientQuestionsList.add(questionsBean);
                    } else if ("讲述表达".equals(questionsBean.getTag())) {
                        expressionQuestionsList.add(questionsBean);
                    }
                }
                // For example, two modern, one ancient and no expression questions give 共2篇, 共1篇
                // and 共0篇.
                tv_modern_num.setText("共" + modernQuestionsList.size() + "篇");
                tv_ancient_num.setText("共" + ancientQuestionsList.size() + "篇");
                tv_expression_num.setText("共" + expressionQuestionsList.size() + "篇");
                // An adapter is handed its list and refreshed only when that list is non-empty.
                if (modernQuestionsList != null && modernQuestionsList.size() > 0) {
                    modernQuestionListAdapter.setNewInstance(modernQuestionsList);
                    modernQuestionListAdapter.notifyDataSetChanged();
                }
                if (ancientQuestionsList != null && ancientQuestionsList.size() > 0) {
                    ancientQuestionListAdapter.setNewInstance(ancientQuestionsList);
                    ancientQuestionListAdapter.notifyDataSetChanged();
                }
                if (expressionQuestionsList != null && expressionQuestionsList.size() > 0) {
                    expressionQuestionListAdapter.setNewInstance(expressionQuestionsList);
                    expressionQuestionListAdapter.notifyDataSetChanged();
                }
            } else if (subjectType == 12) {
                tv_exam_range.setVisibility(View.GONE);
                rcv_fine_arts.setVisibility(View.GONE);
                fl_choice_exam_range.setVisibility(View.GONE);
                layout_exam_range.setVisibility(View.GONE);
            } else {
                tv_exam_range.setVisibility(View.VISIBLE);
                fl_choice_exam_range.setVisibility(View.GONE);
                layout_exam_range.setVisibility(View.GONE);
                rcv_fine_arts.setVisibility(View.VISIBLE);
                artsQuestionsList.clear();
                // The arts list becomes the same object as questionsBeanList, not a copy.
                artsQuestionsList = questionsBeanList;
                if (artsQuestionsList != null && artsQuestionsList.size() > 0) {
                    artsQuestionListAdapter.setNewInstance(artsQuestionsList);
                    artsQuestionListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (subjectType == 11) {
                tv_exam_range.setVisibility(View.VISIBLE);
                fl_choice_exam_range.setVisibility(View.VISIBLE);
            } else if (subjectType == 12) {
                tv_exam_range.setVisibility(View.GONE);
                rcv_fine_arts.setVisibility(View.GONE);
                fl_choice_exam_range.setVisibility(View.GONE);
            } else {
                tv_exam_range.setVisibility(View.GONE);
                fl_choice_exam_range.setVisibility(View.GONE);
                rcv_fine_arts.setVisibility(View.GONE);
            }
            layout_exam_range.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRuleDetail(ExamDetailTimeBean examDetailTimeBean) {
        // Uses the subject type from this rule response, not the one stored from the exam detail.
        int subjectType = examDetailTimeBean.getData().getSubjectType();

        setExamRange(subjectType);

        // Stored for the entry deadline in the start click and for getUserSig's non-zero check.
        duration = examDetailTimeBean.getData().getDuration();
        // The start button shows only for status 4 and only when the caller did not pass
        // judgeRightBtn 1.
        if (ksStatus == 4 && judgeRightBtn != 1) {
            iv_begin_exam.setVisibility(View.VISIBLE);
        } else {
            iv_begin_exam.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the intent's exam id, or -1 when none was passed.
     */
    @Override
    public long getExamId() {
        return examId;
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
    public void getExamBasicGuide(BackBasicGuideBean backBasicGuideBean) {
        // Missing data or missing or empty content shows a toast and stops the flow, because no
        // dialog opens.
        if (backBasicGuideBean.getData() != null && !TextUtils.isEmpty(backBasicGuideBean.getData().getContent())) {
            webContent = backBasicGuideBean.getData().getContent();
            // Any typeId other than 2 or 5 stores the content but opens no dialog.
            if (typeId == 2) {
                showKaoshiLiucheng();
            } else if (typeId == 5) {
                showChengNuoDialog();
            }
        } else {
            ToastUtil.showLong(context, "无考试流程");
        }

    }

    @Override
    public void getUserSig(BackUserSigBean backUserSigBean) {
        // A null data field ends the flow with no toast.
        if (backUserSigBean.getData() != null) {
            // The ongoing-exam record is saved before the checks below, so it is stored even when
            // the live screen is refused.
            SpUtil.saveAGoingExamBean(new AGoingExamBean(examName, backUserSigBean.getData().getUserSig(), number, roomId, checkDate, examId, subjectType, String.valueOf(orgId), String.valueOf(subjectId), recount));
            // Launch needs a non-empty sig and exam number and a non-zero duration, which is set
            // only after the rule detail arrives.
            if (!TextUtils.isEmpty(backUserSigBean.getData().getUserSig()) && !TextUtils.isEmpty(number) && duration != 0) {
                if (questionsBeanList != null && questionsBeanList.size() > 0) {
                    Intent intent = new Intent(context, ExaLiveAct.class);
                    intent.putExtra("appId", backUserSigBean.getData().getAppId());
                    intent.putExtra("grade", String.valueOf(grade));
                    // The cast throws ClassCastException if the list's runtime class is not
                    // Serializable.
                    intent.putExtra("questionList", (Serializable) questionsBeanList);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(context, "参数异常");
                }
            } else {
                ToastUtil.showShort(context, "参数异常");
            }
        }
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showLong(context, errorMsg);
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Either event re-requests the detail, which reruns the whole chain and refreshes the
        // fields, lists and start button.
        if (event.getCode() == EventType.SAVE_QUESTION_SUCCESS || event.getCode() == EventType.CHECK_IN_SUCCESS) {
            examDetailPresenter.getExamDetail();
        }
    }


    /**
     * Second guide step: shows the pledge content and requests the user sig only after the
     * checkbox is ticked and agree is tapped; outside touches do not close it.
     */
    private void showChengNuoDialog() {
        chengNuoDialog = new Dialog(context);
        View contentView = View.inflate(context, R.layout.dialog_chengnuo, null);
        chengNuoDialog.setContentView(contentView);
        chengNuoDialog.setCanceledOnTouchOutside(false);
        WebView webviewGuide = contentView.findViewById(R.id.webviewChengnuo);
        webviewGuide.getSettings().setBlockNetworkImage(false);
        webviewGuide.getSettings().setJavaScriptEnabled(true);

        // The WebView loads its HTML with a null base URL, so relative image paths are rewritten
        // as absolute ones to load.
        if (webContent.contains("src=\"/platform/profile")) {
            webContent = webContent.replace("src=\"/platform/profile", "src=\"https://exam-platform.example/platform/profile");
        }

        showWebView(webviewGuide, webContent);

        TextView chengnuo_check = contentView.findViewById(R.id.chengnuo_check);
        TextView chengnuo_tongyi = contentView.findViewById(R.id.chengnuo_tongyi);
        chengnuo_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the checkbox icon and the agree button background in step with isCheng.
                if (isCheng) {
                    isCheng = false;
                    chengnuo_check.setCompoundDrawables(drawable2, null, null, null);
                    chengnuo_tongyi.setBackgroundResource(R.drawable.login_privary_off);
                } else {
                    isCheng = true;
                    chengnuo_check.setCompoundDrawables(drawable1, null, null, null);
                    chengnuo_tongyi.setBackgroundResource(R.drawable.login_privary_on);
                }
            }
        });
        chengnuo_tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While unticked, the agree tap does nothing and the dialog stays open.
                if (isCheng) {
                    examDetailPresenter.getUserSig();
                    chengNuoDialog.dismiss();
                    // The WebView is destroyed after the dialog closes, so it must not be used
                    // again; a new dialog builds a new one.
                    webviewGuide.removeAllViews();
                    webviewGuide.destroy();
                }
            }
        });


        // A transparent window background lets the layout's own shape show through.
        chengNuoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        chengNuoDialog.show();

        Window dialogWindow = chengNuoDialog.getWindow();
        WindowManager m = this.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The size is applied after show; for example, a 2000 by 1000 pixel display gives a dialog
        // 1600 high and 900 wide.
        p.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(p);
    }

    /**
     * First guide step: shows the process content; its agree button sets typeId to 5 and requests
     * the pledge guide, whose callback opens showChengNuoDialog.
     */
    private void showKaoshiLiucheng() {
        liuChengDialog = new Dialog(context);
        View contentView = View.inflate(context, R.layout.dialog_liucheng, null);
        liuChengDialog.setContentView(contentView);
        liuChengDialog.setCanceledOnTouchOutside(false);
        WebView webviewGuide = contentView.findViewById(R.id.webviewGuide);
        webviewGuide.getSettings().setBlockNetworkImage(false);
        webviewGuide.getSettings().setJavaScriptEnabled(true);
        if (webContent.contains("src=\"/platform/profile")) {
            webContent = webContent.replace("src=\"/platform/profile", "src=\"https://exam-platform.example/platform/profile");
        }
        showWebView(webviewGuide, webContent);
        TextView liucheng_tongyi = contentView.findViewById(R.id.liucheng_tongyi);
        liucheng_tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeId = 5;
                // This request passes only the type and org id, while the first guide request also
                // passes the subject id.
                examDetailPresenter.getExamBasicGuide(typeId, String.valueOf(orgId));
                liuChengDialog.dismiss();
                webviewGuide.removeAllViews();
                webviewGuide.destroy();
            }
        });

        liuChengDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        liuChengDialog.show();

        Window dialogWindow = liuChengDialog.getWindow();
        WindowManager m = this.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(p);
    }

    /**
     * 将 html 内容加载到 WebView
     *
     * @param examWebView
     */
    private void showWebView(WebView examWebView, String html) {
        examWebView.getSettings().setJavaScriptEnabled(true);
        examWebView.getSettings().setBlockNetworkImage(false);
        examWebView.requestFocus();
        examWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            examWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        examWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate error cancels that load, so the affected resource or page does not
                // show.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside the same WebView instead of leaving the dialog.
                view.loadUrl(url);
                return true;
            }
        });
        String CSS_STYPE = "<head><style>" + "img{max-width:100% !important;} " + "table{max-width:100% !important;}" + "</style></head>";
        examWebView.loadDataWithBaseURL(null, CSS_STYPE + html, "text/html", "utf-8", null);

    }


}
