/*
 * Runs SMS-code login. One click asks the presenter to send a code and another asks it to log in.
 * The inputs are exposed through getPhone and postLoginSmsBean, and results come back through
 * getPhoneCode, toMain or onFail. The consent line is built as in the password screen: two linked
 * titles open PrivaryServiceActivity, and tapping the line toggles the checked icon.
 */
package com.example.yiqiexa.view.act.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.login.BackLoginForgetBean;
import com.example.yiqiexa.bean.login.PostLoginSmsBean;
import com.example.yiqiexa.contract.login.LoginSmsContract;
import com.example.yiqiexa.presenter.login.LoginSmsPresenter;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.view.ToastUtil;

public class LoginCodeAct extends BaseAct implements LoginSmsContract.ILoginSmsView {

    @BindView(R.id.act_login_code_phone)
    EditText act_login_code_phone;
    @BindView(R.id.act_login_code_password)
    EditText act_login_code_password;
    @BindView(R.id.act_login_code_pass_get)
    TextView act_login_code_pass_get;
    @BindView(R.id.act_login_code)
    TextView act_login_code;
    @BindView(R.id.act_login_code_commit)
    ImageView act_login_code_commit;
    @BindView(R.id.act_login_code_privary)
    TextView act_login_code_privary;

    /**
     * Consent tick; it starts unchecked and flips on each tap of the consent line.
     */
    private boolean isPrivary = false;

    Drawable drawable1;
    Drawable drawable2;

    /**
     * Built in initData with this activity as its view.
     */
    private LoginSmsPresenter loginSmsPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void initView() {
        // Bounds are set because setCompoundDrawables draws by bounds; with empty bounds the icon
        // would be invisible.
        drawable1 = context.getResources().getDrawable(R.drawable.act_login_privary_round_checked);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = context.getResources().getDrawable(R.drawable.act_login_privary_round);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
    }

    @Override
    protected void initData() {
        loginSmsPresenter = new LoginSmsPresenter(this);
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("我已阅读并同意《用户协议》和《隐私协议》");


        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, PrivaryServiceActivity.class);
                startActivity(intent);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, PrivaryServiceActivity.class);
                startActivity(intent);
            }
        };


        // Same 20-character sentence as the password screen: 7 to 13 and 14 to 20 cover the two
        // bracketed titles, and the character at 13 stays plain.
        style.setSpan(clickableSpan1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan clickSpan1 = new ForegroundColorSpan(Color.rgb(12, 177, 255));
        ForegroundColorSpan clickSpan2 = new ForegroundColorSpan(Color.rgb(12, 177, 255));

        style.setSpan(clickSpan1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        act_login_code_privary.setMovementMethod(LinkMovementMethod.getInstance());
        act_login_code_privary.setText(style);
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_login_code_pass_get, R.id.act_login_code, R.id.act_login_code_commit, R.id.act_login_code_privary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_login_code:
                // Finishing returns to whichever screen launched this one; LoginAct launches it
                // from its SMS-login link.
                finish();
                break;
            case R.id.act_login_code_pass_get:
                loginSmsPresenter.getPhoneCode();
                break;
            case R.id.act_login_code_commit:
                // The request goes straight to the presenter; the inputs are read back through
                // postLoginSmsBean.
                loginSmsPresenter.postLoginSms();
                break;
            case R.id.act_login_code_privary:
                if (isPrivary) {
                    isPrivary = false;
                    act_login_code_privary.setCompoundDrawables(drawable2, null, null, null);
                }else{
                    isPrivary = true;
                    act_login_code_privary.setCompoundDrawables(drawable1, null, null, null);
                }
                break;
        }
    }

    @Override
    public String getPhone() {
        // Trimmed on every call; shared by the code request and postLoginSmsBean.
        return act_login_code_phone.getText().toString().trim();
    }

    @Override
    public void getPhoneCode(BackLoginForgetBean backLoginForgetBean) {
        ToastUtil.showLong(context, backLoginForgetBean.getMsg());
        act_login_code_pass_get.setText("重新获取");
    }

    @Override
    public PostLoginSmsBean postLoginSmsBean() {
        // Phone first, then the trimmed code, both read at the moment this method is called.
        return new PostLoginSmsBean(getPhone(), act_login_code_password.getText().toString().trim());
    }

    @Override
    public void toMain() {
        // Unlike LoginAct.toMain, the inputs are not cleared and this activity is not finished.
        startActivity(new Intent(this, MainAct.class));
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showLong(context, errorMsg);
    }
}
