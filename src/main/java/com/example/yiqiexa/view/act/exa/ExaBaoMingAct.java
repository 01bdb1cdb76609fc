/*
 * Exam registration screen. On start and on pull-to-refresh it asks the presenter for the exam
 * list, and the presenter answers through getExamList, which copies the rows into
 * rowsBeanArrayList and hands them to the adapter. Tapping a row's register or code button first
 * checks the stored student profile with isJudgeUserInfo. A complete profile opens either the
 * subject and level confirmation dialog or the redemption-code dialog; an incomplete one offers to
 * open the profile screen. The code path stores the row index and the code in fields before
 * calling the presenter, which reads the code through getTicketId and replies to getExaChangeCode.
 */
package com.example.yiqiexa.view.act.exa;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackExamListBean;
import com.example.yiqiexa.bean.main.BackExamTicketCheckBean;
import com.example.yiqiexa.contract.main.ExamBaoMingContract;
import com.example.yiqiexa.presenter.main.ExamBaoMingPresenter;
import com.example.yiqiexa.view.act.mine.MineInfoAct;
import com.example.yiqiexa.view.adapter.exa.ExaBaoMingAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

//考试报名页面
public class ExaBaoMingAct extends BaseAct implements ExamBaoMingContract.IExamBaoMingView {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_second_exa_data_collect)
    TextView act_second_exa_data_collect;
    @BindView(R.id.act_second_exa_baoming_recycler)
    RecyclerView act_second_exa_baoming_recycler; //考试列表控件
    @BindView(R.id.refreshlayout_exa_baoming_recycler)
    RefreshLayout refreshlayout_exa_baoming_recycler;

    private ExamBaoMingPresenter examBaoMingPresenter;//考试报名 Presenter对象
    /**
     * Each show method creates a new Dialog and overwrites its field. nodataDialog is shared by
     * the missing-profile dialog and the code dialog, so it only refers to whichever of the two
     * was opened last.
     */
    private Dialog dataDialog, nodataDialog;//用户信息填写弹框
    private final boolean isData = true;
    private int examPosition;// 兑换码与该场考试匹配的position下标
    /**
     * Replaced by a new list on each non-null getExamList result. Dialog listeners read this field
     * when clicked, not when the dialog was opened, so they index into the list that is current at
     * that moment.
     */
    private ArrayList<BackExamListBean.RowsBean> rowsBeanArrayList = new ArrayList<>();
    private ExaBaoMingAdapter exaBaoMingAdapter;
    /**
     * Holds the last subject picked in any confirmation popup and is not reset when a new dialog
     * opens. Confirming without picking sends the previous pick, or 0 before any pick.
     */
    private long subjectId;//专业id
    /**
     * Trimmed code from the redemption dialog. The presenter reads it through getTicketId, and the
     * success path forwards it to ExaChangeCodeAct.
     */
    private String ticketId;
    private final ArrayList<String> subjectList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_baoming;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("考试报名");
        act_second_title_text.setGravity(Gravity.CENTER);
        act_second_exa_data_collect.setText("报名兑换码");
        act_second_exa_data_collect.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

        examBaoMingPresenter = new ExamBaoMingPresenter(this);
        // First load; the rows come back through the getExamList callback below.
        examBaoMingPresenter.getExamList();

        refreshlayout_exa_baoming_recycler.setRefreshHeader(new ClassicsHeader(this));
        // Uses the refresh library's delayed finish, which closes the header after 3000 ms.
        refreshlayout_exa_baoming_recycler.finishRefresh(3000);
        // Only pull-to-refresh reloads, because onLoadMore is empty. Each refresh replaces the
        // list with the rows of one request instead of appending pages.
        refreshlayout_exa_baoming_recycler.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                examBaoMingPresenter.getExamList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Built on the initial empty list; later results reach the adapter through setData in
        // getExamList.
        exaBaoMingAdapter = new ExaBaoMingAdapter(this, rowsBeanArrayList);
        act_second_exa_baoming_recycler.setLayoutManager(manager);
        act_second_exa_baoming_recycler.setAdapter(exaBaoMingAdapter);

        // Both row buttons use the same gate: with an incomplete profile the missing-info dialog
        // is shown instead of the action.
        exaBaoMingAdapter.setOnRecyclerItemClickListener(new ExaBaoMingAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemGetClick(int position) {
                if (isJudgeUserInfo()) {
                    showInfoQueRenDialog(position);
                } else {
                    showDataDialog();
                }
            }

            @Override
            public void onItemCodeClick(int position) {
                if (isJudgeUserInfo()) {
                   showCodeDataDialog(position);
                } else {
                    showDataDialog();
                }
            }
        });
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    //判断用户信息是否完善
    private boolean isJudgeUserInfo() {
        // Reads the cached student info through ten SpUtil getter calls. Returns true only if
        // every string is non-empty (TextUtils.isEmpty treats null and "" alike) and gender is
        // non-zero. For example, a profile complete except for an empty nation returns false.
        String name = SpUtil.getStudentInfo().getName();//中文名称
        String namePinYin = SpUtil.getStudentInfo().getNamePinyin();//拼音名称
        String photoInch = SpUtil.getStudentInfo().getPhotoInch();//免冠照片
        int gender = SpUtil.getStudentInfo().getGender();//性别
        String pcdName = SpUtil.getStudentInfo().getPcdName();//省市区
        String phone = SpUtil.getStudentInfo().getPhone();//手机号
        String country = SpUtil.getStudentInfo().getCountry();//国籍
        String nation = SpUtil.getStudentInfo().getNation();//民族
        String birthDate = SpUtil.getStudentInfo().getBirthDate();//出生日期
        String cardNumber = SpUtil.getStudentInfo().getCardNumber();//身份证号
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(namePinYin) && !TextUtils.isEmpty(photoInch) && !TextUtils.isEmpty(pcdName)
                && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(nation) && !TextUtils.isEmpty(birthDate)
                && !TextUtils.isEmpty(cardNumber) && gender != 0;
    }

    //考试资格确认弹框
    private void showInfoQueRenDialog(int position) {
        // The listeners below capture position, so the subject popup and the confirm button both
        // read that row of rowsBeanArrayList. The transparent window background lets the layout's
        // own background show. Outside taps do not close the dialog, but the back key still can.
        dataDialog = new Dialog(context);
        View contentView = View.inflate(context, R.layout.dialog_data_queren, null);
        dataDialog.setContentView(contentView);
        dataDialog.setCanceledOnTouchOutside(false);
        dataDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView dialog_data_major_input = contentView.findViewById(R.id.dialog_data_major_input);
        TextView dialog_data_level_input = contentView.findViewById(R.id.dialog_data_level_input);

        //层级默认为1
        dialog_data_level_input.setText("1");

        dialog_data_major_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowMajor(v);
            }

            //显示专业下拉选框
            private void showPopuWindowMajor(View view) {
                // The popup lists the subject names of the exam at the clicked row. items keeps
                // the same order, so a popup index maps back to its name and subject id.
                final String[] items = new String[rowsBeanArrayList.get(position).getRefExamSubjectList().size()];
                for (int i = 0; i < rowsBeanArrayList.get(position).getRefExamSubjectList().size(); i++) {
                    items[i] = rowsBeanArrayList.get(position).getRefExamSubjectList().get(i).getSubjectName();
                }
                final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
                listPopupWindow.setAdapter(new ArrayAdapter<>(context, R.layout.item_find_level, items));
                listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                        dialog_data_major_input.setText(items[which]);
                        // which indexes the same subject list that items was built from, so the
                        // shown name and the stored subjectId stay paired.
                        subjectId = rowsBeanArrayList.get(position).getRefExamSubjectList().get(which).getSubjectId();
                        listPopupWindow.dismiss();
                    }
                });
                // Anchored to the tapped major field, so the list opens from it.
                listPopupWindow.setAnchorView(view);
                listPopupWindow.show();
            }
        });

        TextView dialog_data_cancel = contentView.findViewById(R.id.dialog_data_cancel);
        dialog_data_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataDialog.dismiss();
            }
        });
        TextView dialog_data_queren = contentView.findViewById(R.id.dialog_data_queren);
        dialog_data_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the exam id, the displayed major text, the subjectId field and the level
                // text to the detail screen. If no subject was picked, the major text is whatever
                // the view already held.
                Intent intent = new Intent(getBaseContext(), ExaBaoMingDetailActivity.class);
                intent.putExtra("examId", rowsBeanArrayList.get(position).getId());
                intent.putExtra("major", dialog_data_major_input.getText().toString().trim());
                intent.putExtra("subjectId", subjectId);
                intent.putExtra("level", dialog_data_level_input.getText().toString().trim());
                startActivity(intent);
                dataDialog.dismiss();
            }
        });
        dataDialog.show();
    }
    //用户信息缺失提示弹框
    private void showDataDialog() {
        // Confirming opens MineInfoAct to complete the profile and closes the dialog; cancel only
        // closes it.
        nodataDialog = new Dialog(context);
        View contentView = View.inflate(context, R.layout.dialog_data_input, null);
        nodataDialog.setContentView(contentView);
        nodataDialog.setCanceledOnTouchOutside(false);
        nodataDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView dialog_nodata_content = contentView.findViewById(R.id.dialog_nodata_content);
        TextView dialog_nodata_cancel = contentView.findViewById(R.id.dialog_nodata_cancel);
        dialog_nodata_content.setText("用户信息缺失快去补全吧");

        dialog_nodata_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nodataDialog.dismiss();
            }
        });

        TextView dialog_nodata_queren = contentView.findViewById(R.id.dialog_nodata_queren);
        dialog_nodata_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MineInfoAct.class);
                startActivity(intent);
                nodataDialog.dismiss();
            }
        });
        nodataDialog.show();
    }
    //兑换码兑换
    private void showCodeDataDialog(int position) {
        // Reuses nodataDialog for the code dialog, with the same non-dismissable-outside and
        // transparent-background setup.
        nodataDialog = new Dialog(context);
        View contentView = View.inflate(context, R.layout.dialog_baoming_code_input, null);
        nodataDialog.setContentView(contentView);
        nodataDialog.setCanceledOnTouchOutside(false);
        nodataDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText dialog_baoming_code_input = contentView.findViewById(R.id.dialog_baoming_code_input);//券码
        TextView dialog_baoming_code_cancel = contentView.findViewById(R.id.dialog_baoming_code_cancel);
        dialog_baoming_code_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nodataDialog.dismiss();
            }
        });

        TextView dialog_baoming_code_queren = contentView.findViewById(R.id.dialog_baoming_code_queren);
        dialog_baoming_code_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty; the dialog then stays
                // open and shows a prompt.
                ticketId = dialog_baoming_code_input.getText().toString().trim();
                if (ticketId.equals("")) {
                    ToastUtil.showLong(context, "请输入兑换码");
                } else {
                    // Stored before the request so getExaChangeCode compares against this row's
                    // exam id when the answer arrives.
                    examPosition = position;
                    baomingCode();
                    nodataDialog.dismiss();
                }
                rowsBeanArrayList.get(position);
            }
        });
        nodataDialog.show();
    }
    //报名兑换码校验请求
    private void baomingCode() {
        // The presenter call takes no arguments, so ticketId must already hold the code; the
        // result arrives in getExaChangeCode, and failures arrive in onFail.
        examBaoMingPresenter.getExaChangeCode();
    }

    @OnClick({R.id.act_second_title_back, R.id.act_second_exa_data_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_second_exa_data_collect:
                // The header button opens the code screen with an empty ticketId. The row path, in
                // contrast, passes a code that the server has already matched to the exam.
                if (isJudgeUserInfo()) {
                    Intent intent = new Intent(context, ExaChangeCodeAct.class);
                    intent.putExtra("ticketId", "");
                    startActivity(intent);
                } else {
                    showDataDialog();
                }
                break;
        }
    }

    @Override
    public void getExamList(BackExamListBean backExamListBean) {
        // A null result leaves the list and adapter as they were, but still stops an active
        // refresh. Otherwise each row is copied into a new list; for example, 5 returned rows give
        // an adapter of 5 items.
        rowsBeanArrayList = new ArrayList<>();
        if (backExamListBean != null) {
            for (int i = 0; i < backExamListBean.getRows().size(); i++) {
                rowsBeanArrayList.add(backExamListBean.getRows().get(i));
            }
            exaBaoMingAdapter.setData(context, rowsBeanArrayList);
            exaBaoMingAdapter.notifyDataSetChanged();
        }
        // Only finishes the header when a pull-to-refresh is in progress.
        if (refreshlayout_exa_baoming_recycler.isRefreshing()) {
            refreshlayout_exa_baoming_recycler.finishRefresh();
        }
    }

    @Override
    public long getOrgId() {
        // Reads from SpUtil.getStuInfo, a different accessor from the getStudentInfo used by
        // isJudgeUserInfo.
        return SpUtil.getStuInfo().getOrgId();
    }

    @Override
    public void getExaChangeCode(BackExamTicketCheckBean backExamTicketCheckBean) {
        // Compares the exam id of the row saved in examPosition with the exam id the server
        // returned for the code. For example, a code for exam 12 used on a row whose id is 12
        // opens ExaChangeCodeAct with the code; any other id shows the mismatch toast.
        if (rowsBeanArrayList.get(examPosition).getId() == backExamTicketCheckBean.getData().getExamId()) {
            Intent intent = new Intent(context, ExaChangeCodeAct.class);
            intent.putExtra("ticketId", ticketId);
            startActivity(intent);
        } else {
            ToastUtil.showLong(context, "兑换码与该场考试不符");
        }
    }

    @Override
    public String getTicketId() {
        return ticketId;
    }

    @Override
    public void onFail(String errorMsg) {
        // Failures from the list request and from the code check both end up here as a long toast
        // of the presenter's message.
        ToastUtil.showLong(context, errorMsg);
    }
}
