/*
 * Drives the password reset screen. Its three bound clicks ask the presenter for a verification
 * code, ask the presenter to reset the password, or go back by finishing. The presenter is created
 * in initData with this activity as its view, so replies come back through the ForgetContract
 * overrides. Those overrides read the phone, code and new-password fields at the moment they are
 * called, and they report results or errors as toasts. A non-null reset reply opens LoginAct.
 */
package com.example.yiqiexa.view.act.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.login.BackChangeForgetBean;
import com.example.yiqiexa.bean.login.BackLoginForgetBean;
import com.example.yiqiexa.bean.login.PostChangeForgetBean;
import com.example.yiqiexa.contract.login.ForgetContract;
import com.example.yiqiexa.presenter.login.ForgetPresenter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.view.ToastUtil;

public class ForgetAct extends BaseAct implements ForgetContract.IForgetView {

    @BindView(R.id.act_forget_code_pass_get)
    TextView act_forget_code_pass_get;
    @BindView(R.id.act_forget_back_login)
    TextView act_forget_code;
    @BindView(R.id.act_forget_code_phone)
    EditText act_forget_code_phone;
    @BindView(R.id.act_forget_code_password)
    EditText act_forget_code_password;
    @BindView(R.id.act_forget_password)
    EditText act_forget_password;
    @BindView(R.id.act_forget_code_commit)
    ImageView act_forget_code_commit;

    /**
     * Built with this activity as its view, so its results arrive through the overrides below.
     */
    private ForgetPresenter forgetPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        forgetPresenter = new ForgetPresenter(this);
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
     * Wired by ForgetAct_ViewBinding; only the three ids listed here ever reach the switch.
     */
    @OnClick({R.id.act_forget_code_pass_get, R.id.act_forget_back_login, R.id.act_forget_code_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_forget_code_pass_get:
                forgetPresenter.getPhoneCode();
                break;
            case R.id.act_forget_back_login:
                toLogin();
                break;
            case R.id.act_forget_code_commit:
                forgetPresenter.postReset();
                break;
        }
    }

    /**
     * Only finishes this screen, so whatever activity lies below it in the back stack shows again;
     * nothing is restarted.
     */
    private void toLogin() {
        finish();
    }

    @Override
    public void getPhoneCode(BackLoginForgetBean backLoginForgetBean) {
        ToastUtil.showLong(context, backLoginForgetBean.getMsg());
        act_forget_code_pass_get.setText("重新获取");
    }

    @Override
    public String getPhone() {
        return act_forget_code_phone.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return act_forget_code_password.getText().toString().trim();
    }

    @Override
    public void postReset(BackChangeForgetBean backChangeForgetBean) {
        // Any non-null reply counts as success; a null reply does nothing and leaves the user on
        // this screen.
        if (backChangeForgetBean != null)
        {
            Intent intent = new Intent(context, LoginAct.class);
            startActivity(intent);
        }
    }

    @Override
    public PostChangeForgetBean postForgetBean() {
        return new PostChangeForgetBean(act_forget_code_password.getText().toString().trim(), act_forget_password.getText().toString().trim(), act_forget_code_phone.getText().toString().trim());
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showLong(context, errorMsg);
    }
}
