/*
 * Collects the school, major and certificate level for a student, then submits a new certificate
 * through AddCertPresenter. At start the screen asks the presenter for the student info and the
 * organization list; the student-info reply then asks for the subject list. The school is never
 * picked by hand: it is found by matching the orgNum intent extra against the organization list.
 * Major and level come from popup lists. check() guards the submit, and a successful reply opens
 * StuCertListAct. When source is 1 there is no way back: the back arrow is hidden and the back key
 * is swallowed.
 */
package com.example.yiqiexa.view.act.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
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
import com.example.yiqiexa.view.act.mine.StuCertListAct;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter reports its results back through the IAddCertView callbacks below, so each request
 * it is given here ends in one of those methods.
 */
public class AddCertAct extends BaseAct implements AddCertContract.IAddCertView {


    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    private AddCertPresenter addCertPresenter;
    /**
     * Filled by getSubjectListOrg; showPopupMajor builds its items from this list in the same
     * order, so a popup position is also an index into this list.
     */
    private List<BackSubjectListBean.RowsBean> rowsBeanList=new ArrayList<>();
    /**
     * Taken from the intent and compared with each organization's number in getOrgList to find the
     * school.
     */
    private String orgNum;
    private long attachOrg=0;//所属单位id
    private int grade=0;//等级
    private long orgId=0;//学校id
    private long subjectId=0;//专业后台id
    private String subjectName="";//专业名称

    /**
     * 1 means the screen was opened as a required step: the back arrow is hidden and the back key
     * is ignored.
     */
    private int source=0;

    /**
     * A grade of n shows as levelItems[n-1], so valid grades run from 1 to 10 and 0 means not
     * chosen.
     */
    final String[] levelItems = new String[]{"一级","二级","三级","四级","五级","六级","七级","八级","九级","十级",};

    @BindView(R.id.tv_add_commit)
    TextView tv_add_commit;

    //学校信息
    @BindView(R.id.fill_user_cert_rl_school)
    RelativeLayout fill_user_cert_rl_school;

    //所学专业
    @BindView(R.id.fill_user_cert_rl_major)
    RelativeLayout fill_user_cert_rl_major;

    //所属单位
    @BindView(R.id.fill_user_cert_rl_unit)
    RelativeLayout fill_user_cert_rl_unit;

    //证书等级
    @BindView(R.id.fill_user_cert_rl_level)
    RelativeLayout fill_user_cert_rl_level;

    //学校话框
    @BindView(R.id.fill_user_school_input)
    TextView fill_user_school_input;

    //单位话框
    @BindView(R.id.fill_user_unit_input)
    TextView fill_user_unit_input;


    //专业话框
    @BindView(R.id.fill_user_cert_major__input)
    TextView fill_user_cert_major__input;

    //等级话框
    @BindView(R.id.fill_user_cert_level_input)
    TextView fill_user_cert_level_input;

    /**
     * Set from the student-info reply and sent in postAddCertBean; it stays 0 until that reply
     * arrives.
     */
    private long stuId;

    /**
     * Toggle flags that are flipped on each click of the major row and the level row.
     */
    private boolean isMajor=false;
    private boolean isLevelOpen =false;


    /**
     * The full organization list from the last getOrgList reply, which is also saved through
     * SpUtil.
     */
    private ArrayList<BackOrgList.RowsBean> rowsOrgBeanList=new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_add_cert;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("添加证书");
    }

    @Override
    protected void initData() {
        // The presenter must exist before the two requests at the end of this method are sent.
        addCertPresenter =new AddCertPresenter(this);
        Intent intent=getIntent();
        source=intent.getIntExtra("source",0);
        if (source==1) {
            act_second_title_back.setVisibility(View.INVISIBLE);
        }else{
            act_second_title_back.setVisibility(View.VISIBLE);
        }
        orgNum=intent.getStringExtra("orgNum");
        subjectName=intent.getStringExtra("subjectName");
        if(subjectName!=""){
            fill_user_cert_major__input.setText(subjectName);
        }
        subjectId=intent.getLongExtra("subjectId",0);

        grade=intent.getIntExtra("grade",0);
        // A preset grade fills the level text; for example, grade 3 displays levelItems[2].
        if(grade!=0){
            fill_user_cert_level_input.setText(levelItems[grade-1]);
        }
        // The subject list is not requested here; getStuInfo requests it once the student info has
        // been stored.
        addCertPresenter.getStuInfo();
        addCertPresenter.getOrgList();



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
     * The school and unit rows are not listed here, so the school can only come from the orgNum
     * match.
     */
    @OnClick({R.id.act_second_title_back,R.id.fill_user_cert_rl_major,R.id.fill_user_cert_rl_level,R.id.tv_add_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                this.finish();
                break;
            case R.id.fill_user_cert_rl_level:
                showPopupLevel(view);
                break;
            case R.id.fill_user_cert_rl_major:
                showPopupMajor(view);
                break;
            case R.id.tv_add_commit:
                // Nothing is sent unless check() passes; the presenter then reads its request body
                // from postAddCertBean().
                if(check()){
                    addCertPresenter.postAddCert();
                }
                break;
        }
    }


    /**
     * Checks the school, then the major, then the level, and shows a toast only for the first one
     * still at 0.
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
    public void toAddCertFail(String errorMsg) {
        ToastUtil.showLong(context,errorMsg);
    }

    @Override
    public void postAddCert(BackAddCertBean backAddCertBean) {
        // A null reply does nothing. Otherwise the screen opens the certificate list with isAdd
        // true and source 1, then closes itself.
        if (backAddCertBean!=null) {
            Intent intent=new Intent(context,StuCertListAct.class);
            intent.putExtra("isAdd",true);
            intent.putExtra("source",1);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public PostAddCertBean postAddCertBean() {

        // Built from the field values at the moment of submit, so a later popup choice replaces an
        // earlier one.
        return new PostAddCertBean(attachOrg, grade, orgId, stuId, subjectId);
    }


    @Override
    public void getSubjectList(BackSubjectListBean backSubjectListBean) {

    }

    @Override
    public void getSubjectListOrg(BackSubjectListBean backSubjectListBean) {
        // Each reply replaces the old list instead of being added to it.
        rowsBeanList=new ArrayList<>();
        for (int i = 0; i <backSubjectListBean.getRows().size() ; i++) {
            rowsBeanList.add(backSubjectListBean.getRows().get(i));
        }
    }

    @Override
    public void getStuInfo(BackStuInfo backStuInfo) {
           stuId=backStuInfo.getData().getUserId();
           // The info is stored before the subject request is started, so getOrgId reads this
           // student's organization from SpUtil.
           SpUtil.saveStuInfo(backStuInfo.getData());
           addCertPresenter.getSubjectListOrg();
    }


    @Override
    public int level() {

        return 2;
    }

    @Override
    public String getOrgId() {
        // Reads the organization id from the student info stored by getStuInfo.
        return String.valueOf(SpUtil.getStuInfo().getOrgId());
    }

    @Override
    public void getOrgList(BackOrgList backOrgList) {

        // Each reply rebuilds the list from scratch.
        rowsOrgBeanList =new ArrayList<>();
        for (int i = 0; i <backOrgList.getRows().size() ; i++) {
            rowsOrgBeanList.add(backOrgList.getRows().get(i));
            // If no number matches, orgId stays 0 and check() reports that no school was chosen.
            // If several match, the last match wins. The unit text shows the row's attachOrg, but
            // its pid is what gets sent.
            if(orgNum.equals(backOrgList.getRows().get(i).getNumber())){
                orgId=backOrgList.getRows().get(i).getId();
                attachOrg=backOrgList.getRows().get(i).getPid();
                fill_user_school_input.setText(backOrgList.getRows().get(i).getName());
                fill_user_unit_input.setText(backOrgList.getRows().get(i).getAttachOrg());
            }
        }
        // The whole list is saved, not only the matched row.
        SpUtil.saveOrgList(rowsOrgBeanList);


    }

    @Override
    public long certId() {
        return 0;
    }

    @Override
    public void deleteCert(BackDeleteCertBean backDeleteCertBean) {

    }

    @Override
    public PostChangeCertBean postChangeCertBean() {
        return null;
    }

    @Override
    public void postChangeCert(BackAddCertBean backAddCertBean) {

    }


    private void showPopupMajor(View btn){
        // The popup text comes from the current subject rows, so an empty list gives an empty
        // popup.
        String[] items = new String[rowsBeanList.size()];
           for (int i = 0; i <rowsBeanList.size() ; i++) {
               items[i]=rowsBeanList.get(i).getName();
           }
        ListPopupWindow listPopupWindow = new ListPopupWindow(context);

        ArrayAdapter arrayAdapter = new ArrayAdapter(context,R.layout.item_find_mojar, items);
        listPopupWindow.setAdapter(arrayAdapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes rowsBeanList directly because the items were built from it
                // in the same order.
                subjectId=rowsBeanList.get(position).getId();
                fill_user_cert_major__input.setText(rowsBeanList.get(position).getName());
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(btn);
        // A new popup is created on every click, and the flag decides whether it is shown.
        if(isMajor){
            listPopupWindow.dismiss();
           isMajor=false;
        }else{
            listPopupWindow.show();
            isMajor=true;
        }

    }
    private void showPopupLevel(View btn){
        ListPopupWindow listPopupWindow = new ListPopupWindow(context);

        ArrayAdapter arrayAdapter = new ArrayAdapter(context,R.layout.item_find_level, levelItems);
        listPopupWindow.setAdapter(arrayAdapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions start at 0 and grades start at 1; for example, the third item gives
                // grade 3.
                grade=(position+1);
                fill_user_cert_level_input.setText(levelItems[position]);
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(btn);
        if(isLevelOpen){
            listPopupWindow.dismiss();
            isLevelOpen =false;
        }else{
            listPopupWindow.show();
            isLevelOpen =true;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With source 1 the back key is consumed and nothing else happens; every other key goes to
        // the superclass.
        if(source==1){
            if (keyCode==KeyEvent.KEYCODE_BACK) {
                return true;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The key-up handler follows the same rule as onKeyDown, so both halves of a back press
        // are consumed.
        if(source==1){
            if (keyCode==KeyEvent.KEYCODE_BACK) {
                return true;
            }else{
                return super.onKeyUp(keyCode, event);
            }
        }else{
            return super.onKeyUp(keyCode, event);
        }

    }


}
