/*
 * Screen for editing or deleting one of the student's certificates. initData reads the
 * certificate's fields from the launching intent and shows them. The submit button checks school,
 * subject and grade, then asks AddCertPresenter to send the change; the presenter pulls its
 * payload back through postChangeCertBean and certId. Delete goes through the same presenter
 * without that check. Both success callbacks open StuCertListAct with isAdd true and finish this
 * screen; failures show a toast. The list, add and info callbacks of the shared AddCert contract
 * have empty bodies here.
 */
package com.example.yiqiexa.view.act.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.login.BackAddCertBean;
import com.example.yiqiexa.bean.login.PostAddCertBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStuInfo;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.bean.mine.BackDeleteCertBean;
import com.example.yiqiexa.bean.mine.PostChangeCertBean;
import com.example.yiqiexa.contract.login.AddCertContract;
import com.example.yiqiexa.presenter.login.AddCertPresenter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

//修改证书
public class ChangeAddCertAct extends BaseAct implements AddCertContract.IAddCertView {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_second_exa_data_collect)
    TextView act_second_exa_data_collect;

    @BindView(R.id.tv_school_content)
    TextView tv_school_content;
    @BindView(R.id.tv_unit_content)
    TextView tv_unit_content;
    @BindView(R.id.tv_major_content)
    TextView tv_major_content;
    @BindView(R.id.tv_level_content)
    TextView tv_level_content;
    @BindView(R.id.tv_reason_content)
    TextView tv_reason_content;
    @BindView(R.id.tv_modify_commit)
    TextView tv_modify_commit;

    /**
     * A zero in grade, orgId or subjectId means "not chosen", and check() rejects each of those.
     */
    private int grade=0;
    private long orgId=0;
    private long subjectId=0;
    private String subjectName="";
    private String orgName="";
    private String attachOrgName="";
    private String reason="";

    /**
     * Labels for grades 1 to 10; a grade value g is shown as levelItems[g-1].
     */
    final String[] levelItems = new String[]{"一级", "二级", "三级", "四级", "五级", "六级", "七级", "八级", "九级", "十级"};

    private AddCertPresenter addCertPresenter;
    /**
     * Stays 0 when the intent has no certId extra; it is handed to the presenter through certId().
     */
    private long certId=0;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_change_cert;
    }

    @Override
    protected void initView() {
        act_second_title_text.setVisibility(View.GONE);
        act_second_exa_data_collect.setText("删除证书");

        act_second_exa_data_collect.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        addCertPresenter =new AddCertPresenter(this);

        Intent intent = getIntent();
        // A missing long extra reads as 0 and a missing string as null. TextUtils.isEmpty treats
        // null as empty, so the label keeps its layout text in that case.
        orgId=intent.getLongExtra("orgId", 0);
        orgName=intent.getStringExtra("orgName");
        if(!TextUtils.isEmpty(orgName)){
            tv_school_content.setText(orgName);
        }
        attachOrgName=intent.getStringExtra("attachOrgName");
        if(!TextUtils.isEmpty(attachOrgName)){
            tv_unit_content.setText(attachOrgName);
        }
        subjectId=intent.getLongExtra("subjectId", 0);
        subjectName=intent.getStringExtra("subjectName");
        if(!TextUtils.isEmpty(subjectName)){
            tv_major_content.setText(subjectName);
        }
        grade=intent.getIntExtra("grade",0);
        // For example, grade 3 shows levelItems[2], "三级". A grade of 0 leaves the label untouched.
        if(grade!=0){
            tv_level_content.setText(levelItems[grade-1]);
        }
        reason=intent.getStringExtra("reason");
        if(!TextUtils.isEmpty(reason)){
            tv_reason_content.setText(reason);
        }
        certId=intent.getLongExtra("certId", 0);
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_title_back, R.id.act_second_exa_data_collect, R.id.tv_modify_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_second_exa_data_collect:
                // Delete runs no check() and identifies the certificate only through certId().
                addCertPresenter.deleteCert();
                break;
            case R.id.tv_modify_commit:
                // The request goes out only when school, subject and grade are all set; otherwise
                // check() has already shown a toast.
                if(check()){
                    addCertPresenter.postChangeCert();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Checks school, then subject, then grade, and returns at the first failure, so only one toast
     * appears per tap.
     */
    private boolean check(){
        if(orgId==0){
            ToastUtil.showLong(context,"请选择学校");
            return false;
        }
        if(subjectId==0){
            ToastUtil.showLong(context,"请选择专业");
            return false;
        }
        if(grade==0){
            ToastUtil.showLong(context,"请选择等级");
            return false;
        }
        return true;
    }

    @Override
    public void getOrgList(BackOrgList backOrgList) {

    }

    @Override
    public void getSubjectList(BackSubjectListBean backSubjectListBean) {

    }

    @Override
    public void getSubjectListOrg(BackSubjectListBean backSubjectListBean) {

    }

    @Override
    public int level() {
        // Always returns 2 to the presenter.
        return 2;
    }

    @Override
    public String getOrgId() {
        // Reads the org id from the stored student info, not from the orgId extra, and turns it
        // into a string.
        return String.valueOf(SpUtil.getStuInfo().getOrgId());
    }

    @Override
    public void postAddCert(BackAddCertBean backAddCertBean) {

    }

    @Override
    public PostAddCertBean postAddCertBean() {
        // No add payload is given here; this screen only changes or deletes.
        return null;
    }

    /**
     * Same navigation as deleteCert: opens the certificate list with isAdd true and finishes this
     * screen.
     */
    @Override
    public void postChangeCert(BackAddCertBean backAddCertBean) {
        Intent intent=new Intent(context,StuCertListAct.class);
        intent.putExtra("isAdd",true);
        startActivity(intent);
        finish();
    }

    @Override
    public PostChangeCertBean postChangeCertBean() {
        // Built at submit time from the current fields plus the stored student's id, in the order
        // grade, certId, orgId, student id, subjectId.
        return new PostChangeCertBean(grade,certId,orgId,SpUtil.getStudentInfo().getId(),subjectId);
    }

    @Override
    public void deleteCert(BackDeleteCertBean backDeleteCertBean) {
        Intent intent=new Intent(context,StuCertListAct.class);
        intent.putExtra("isAdd",true);
        startActivity(intent);
        finish();
    }

    @Override
    public long certId() {
        return certId;
    }

    @Override
    public void toAddCertFail(String errorMsg) {
        // Shows the presenter's message; the screen stays open so the user can retry.
        ToastUtil.showLong(context,errorMsg);
    }

    @Override
    public void getStuInfo(BackStuInfo backStuInfo) {

    }
}
