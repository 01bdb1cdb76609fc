/*
 * Registration screen: the user enters a phone number, requests an SMS code, types the code and a
 * password, and must tick the agreement line before submitting. RegisterPresenter is given this
 * view in initData; getPhone and getCode supply its inputs, while getPhoneCode, toFillUser and
 * onFail receive its results. A 60-second CountDownTimer and the isTimeout flag block new code
 * requests while a countdown runs, and onPause cancels it and re-enables the button. A successful
 * check hands phone and password to FillUserAct and closes this screen.
 */
package com.example.yiqiexa.view.act.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.login.BackRigisterCodeBean;
import com.example.yiqiexa.contract.login.RegisterContract;
import com.example.yiqiexa.presenter.login.RegisterPresenter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.view.ToastUtil;

public class RigisterAct extends BaseAct implements RegisterContract.IRegisterView {


    @BindView(R.id.act_register_back)
    TextView act_register_back;
    @BindView(R.id.act_register_commit)
    ImageView act_register_commit;
    @BindView(R.id.act_register_phone)
    EditText act_register_phone;
    @BindView(R.id.act_register_get_code)
    TextView act_register_get_code;
    @BindView(R.id.act_register_input_code)
    EditText act_register_input_code;
    @BindView(R.id.act_register_password)
    EditText act_register_password;
    @BindView(R.id.act_rigister_pass_hide)
    ImageView act_rigister_pass_hide;
    @BindView(R.id.act_register_privary)
    TextView act_register_privary;
    /**
     * drawable1 is the ticked agreement icon and drawable2 the unticked one; initView gives them
     * bounds because setCompoundDrawables draws nothing without them.
     */
    Drawable drawable1;
    Drawable drawable2;
    private CountDownTimer countDownTimer;
    /**
     * Starts false, so submitting is refused until the user taps the agreement line once.
     */
    private boolean isPrivary = false;
    /**
     * True while a new code may be requested; a running countdown sets it false.
     */
    private boolean isTimeout = true;
    /**
     * True while the password is masked.
     */
    private boolean isHide = true;

    private RegisterPresenter registerPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_rigister;
    }

    @Override
    protected void initView() {


        drawable1 = context.getResources().getDrawable(R.drawable.act_login_privary_round_checked);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = context.getResources().getDrawable(R.drawable.act_login_privary_round);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

    }

    @Override
    protected void initData() {
        registerPresenter = new RegisterPresenter(this);

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String text = "我已阅读并同意《用户协议》和《隐私协议》";
        // Both spans open the same PrivaryServiceActivity, which shows one page covering both
        // agreements.
        ClickableSpan privaryService = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, PrivaryServiceActivity.class);
                startActivity(intent);
            }
        };
        ClickableSpan zcxy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, PrivaryServiceActivity.class);
                startActivity(intent);
            }
        };
        spanBuilder.append(text);
        // Offsets index the 20-character text: 7 to 13 covers the first bracketed title with its
        // brackets, 14 to 20 the second, and the joining character at 13 stays plain.
        spanBuilder.setSpan(privaryService, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(zcxy, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.rgb(12, 177, 255));
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(Color.rgb(12, 177, 255));
        spanBuilder.setSpan(blueSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(blueSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod makes the ClickableSpans react to taps; without it the titles are
        // only coloured.
        act_register_privary.setMovementMethod(LinkMovementMethod.getInstance());
        act_register_privary.setText(spanBuilder);

    }


    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }


    @OnClick({R.id.act_register_back, R.id.act_register_commit, R.id.act_register_get_code, R.id.act_register_privary, R.id.act_rigister_pass_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_register_back:
                finish();
                break;
            case R.id.act_register_commit:
                // Submitting needs the agreement ticked; the presenter then checks the phone and
                // code, and success arrives in toFillUser.
                if (isPrivary){
                    registerPresenter.checkPhoneCode();
                }else {
                    ToastUtil.showLong(context,"请阅读并选择用户协议和隐私协议");
                }
                break;
            case R.id.act_register_get_code:
                // Only the raw length is checked: exactly 11 characters passes, while 10 digits
                // shows the toast. While a countdown runs, isTimeout is false and taps do nothing.
                if (act_register_phone.getText().length()==11){
                    if (isTimeout){
                        registerPresenter.getPhoneCode();
                    }
                }else {
                    ToastUtil.showLong(context,"请输入正确的手机号码");
                }
                break;
            case R.id.act_register_privary:
                // Each tap flips the flag and swaps the icon to match, so the icon always shows
                // the current state.
                if (isPrivary) {
                    isPrivary = false;
                    act_register_privary.setCompoundDrawables(drawable2, null, null, null);
                } else {
                    isPrivary = true;
                    act_register_privary.setCompoundDrawables(drawable1, null, null, null);
                }
                break;
            case R.id.act_rigister_pass_hide:
                // HideReturnsTransformationMethod shows the password as plain text;
                // PasswordTransformationMethod masks it again.
                if (isHide){
                    act_register_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHide = false;
                }else {
                    act_register_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHide = true;
                }
                break;
        }
    }

    @Override
    public void getPhoneCode(BackRigisterCodeBean backRigisterCodeBean) {
        // Counts 60000 ms down in 1000 ms steps. Each tick shows whole seconds left: 45300 ms
        // gives 45300 / 1000 = 45, and 45 % 60 = 45.
        countDownTimer = new CountDownTimer(1000*60,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                // UI updates stop once the activity is finishing; the first tick is what turns
                // isTimeout false.
                if (!isFinishing()){
                    act_register_get_code.setText((millisUntilFinished / 1000) % 60 + "");
                    act_register_get_code.setTextColor(Color.parseColor("#B8B8B8"));
                    isTimeout = false;
                }
            }
            @Override
            public void onFinish() {
                // At the end the button reads as a resend prompt in the active colour and requests
                // are allowed again.
                act_register_get_code.setText("重新获取");
                act_register_get_code.setTextColor(Color.parseColor("#395FD4"));
                isTimeout = true;

            }
        };
        countDownTimer.start();
        // The toast shows the message carried in the response bean.
        ToastUtil.showLong(context,backRigisterCodeBean.getMsg());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A cancelled countdown never resumes, so the button is reset at once and the user can
        // request a fresh code on return.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
            // 倒计时被取消后恢复按钮，以便可以重新获取验证码
            act_register_get_code.setText("重新获取");
            act_register_get_code.setTextColor(Color.parseColor("#395FD4"));
            isTimeout = true;
        }
    }

    @Override
    public String getPhone() {
        return act_register_phone.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return act_register_input_code.getText().toString().trim();
    }

    @Override
    public void toFillUser(BackRigisterCodeBean backRigisterCodeBean) {
        Intent intent2 = new Intent(RigisterAct.this, FillUserAct.class);
        // Phone and password travel as the extras "phone" and "pass"; finish removes this screen
        // so Back from FillUserAct does not return to it.
        intent2.putExtra("phone", act_register_phone.getText().toString().trim());
        intent2.putExtra("pass",act_register_password.getText().toString().trim());
        startActivity(intent2);
        finish();
    }

    @Override
    public void onFail(String errorMsg) {
        // Every failure reported by the presenter ends here as a long toast; no input is cleared.
        ToastUtil.showLong(context,errorMsg);
    }
}
