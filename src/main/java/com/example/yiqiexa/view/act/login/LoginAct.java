/*
 * Runs the password login screen and its first-launch privacy consent. On first run it writes a
 * preference flag and shows a dialog whose agree button ticks the consent line. The consent line
 * is a tappable toggle, and its two linked titles open PrivaryServiceActivity. Submitting checks
 * that both inputs are non-empty and that consent is ticked, then copies the trimmed inputs into
 * fields that postLoginPwBean hands to the presenter, which answers through toMain or onFail.
 * Other clicks open registration, password reset or SMS login, and the back key exits only on a
 * second press within two seconds.
 */
package com.example.yiqiexa.view.act.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.login.PostLoginPwBean;
import com.example.yiqiexa.contract.login.LoginPwContract;
import com.example.yiqiexa.presenter.login.LoginPwPresenter;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.ActivityCollectorUtil;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

public class LoginAct extends BaseAct implements LoginPwContract.ILoginView {

    @BindView(R.id.act_login_phone)
    EditText act_login_phone;
    @BindView(R.id.act_login_password)
    EditText act_login_password;
    @BindView(R.id.act_login_register)
    TextView act_login_register;
    @BindView(R.id.act_login_forget)
    TextView act_login_forget;
    @BindView(R.id.act_login_code)
    TextView act_login_code;
    @BindView(R.id.act_login_privary)
    TextView act_login_privary;
    @BindView(R.id.act_login_commit)
    ImageView act_login_commit;
    @BindView(R.id.act_login_pass_hide)
    ImageView act_login_pass_hide;

    /**
     * Consent tick; submit refuses to log in while it is false. It is set by the dialog's agree
     * button and flipped by tapping the consent line.
     */
    private boolean isPrivary = false;
    /**
     * True while the password is masked, which is the starting state.
     */
    private boolean isHide = true;

    private Dialog privaryDialog;

    private LoginPwPresenter loginPwPresenter;

    /**
     * Checked and unchecked consent icons, sized in initView and swapped by setCompoundDrawables.
     */
    Drawable drawable1;
    Drawable drawable2;

    /**
     * Trimmed inputs captured at the last accepted submit; both are null until then.
     */
    private String phone;
    private String passwd;

    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows it.
     */
    private long exitTime = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The flag is committed before the dialog appears, so the dialog shows only on the first
        // launch, even if the user leaves through its exit button.
        SharedPreferences sharedPreferences = getSharedPreferences("share", MODE_PRIVATE);

        boolean isFirstRun = sharedPreferences.getBoolean("isFirstRun", true);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (isFirstRun) {

            editor.putBoolean("isFirstRun", false);
            editor.commit();

            showPrivacyDialog();
        }
        drawable1 = context.getResources().getDrawable(R.drawable.act_login_privary_round_checked);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to the
        // minimum size here; with empty bounds the icon would not appear.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = context.getResources().getDrawable(R.drawable.act_login_privary_round);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
    }

    @Override
    protected void initData() {
        loginPwPresenter = new LoginPwPresenter(this);
        // When SpUtil holds student info, MainAct is started at once; this activity is not
        // finished, and the setup below still runs.
        if (SpUtil.getStuInfo() != null)
        {
            Intent intent1 = new Intent(this, MainAct.class);
            startActivity(intent1);
        }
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


        // Offsets index the 20-character sentence: 7 to 13 covers the first bracketed title
        // (indices 7-12), 14 to 20 covers the second (14-19), and the joining character at 13
        // stays plain.
        style.setSpan(clickableSpan1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan clickSpan1 = new ForegroundColorSpan(Color.rgb(12, 177, 255));
        ForegroundColorSpan clickSpan2 = new ForegroundColorSpan(Color.rgb(12, 177, 255));

        style.setSpan(clickSpan1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets taps inside the text reach the ClickableSpans.
        act_login_privary.setMovementMethod(LinkMovementMethod.getInstance());
        act_login_privary.setText(style);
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
     * 首次运行时展示隐私协议对话框
     */
    private void showPrivacyDialog() {
        // 对话框
        privaryDialog = new Dialog(context);
        // 对话框展示的布局
        View contentView = View.inflate(context, R.layout.dialog_privary, null);
        // 设置布局
        privaryDialog.setContentView(contentView);

        TextView privary_text = contentView.findViewById(R.id.privary_text);

        SpannableStringBuilder style = new SpannableStringBuilder();

        style.append("您在使用我们的服务时，我们可能会收集和使用您的相关信息，我们希望通过本《用户协议及隐私政策》向您说明，在使用我们的服务时，我们如何收集、使用、存储和分享这些信息，以及我们为您提供的访问、更新、控制和保护这些信息的方式。本《用户协议及隐私政策》，希望您仔细阅读，充分理解协议中的内容后再点击同意。");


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


        // Each span covers an 11-character bracketed title, at indices 35-45 and 110-120 of the
        // text above, so any change to the wording means recounting them.
        style.setSpan(clickableSpan1, 35, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 110, 121, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan clickSpan1 = new ForegroundColorSpan(Color.rgb(12, 177, 255));
        ForegroundColorSpan clickSpan2 = new ForegroundColorSpan(Color.rgb(12, 177, 255));

        style.setSpan(clickSpan1, 35, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickSpan2, 110, 121, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        privary_text.setMovementMethod(LinkMovementMethod.getInstance());
        privary_text.setText(style);

        TextView zanbushiyong = contentView.findViewById(R.id.zanbushiyong);
        zanbushiyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 退出应用程序
                System.exit(0);
            }
        });

        TextView tongyi = contentView.findViewById(R.id.tongyi);
        tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing pre-ticks the consent line. drawable1 is read only at click time, which
                // is after initView has assigned it, even though initView shows this dialog first.
                isPrivary = true;
                act_login_privary.setCompoundDrawables(drawable1, null, null, null);
                privaryDialog.dismiss();
            }
        });


        // 将对话框窗口的背景设置为透明
        privaryDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // 点击窗口外部时不关闭当前界面
        setFinishOnTouchOutside(false);


        // The size is applied after show(); on a 1080 x 1920 display the dialog becomes 810 wide
        // and 960 high.
        privaryDialog.show();
        Window dialogWindow = privaryDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.5); // 高度设置为屏幕的0.5
        p.width = (int) (d.getWidth() * 0.75); // 宽度设置为屏幕的0.75
        dialogWindow.setAttributes(p);
    }

    @OnClick({R.id.act_login_register, R.id.act_login_forget, R.id.act_login_code, R.id.act_login_privary, R.id.act_login_pass_hide, R.id.act_login_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_login_register:
            {
                Intent intent = new Intent(this, RigisterAct.class);
                startActivity(intent);
                break;
            }
            case R.id.act_login_forget:
            {
                Intent intent = new Intent(this, ForgetAct.class);
                startActivity(intent);
                break;
            }
            case R.id.act_login_code:
            {
                Intent intent = new Intent(this, LoginCodeAct.class);
                startActivity(intent);
                break;
            }
            case R.id.act_login_privary:
                // Each tap flips consent and swaps the icon to match.
                if (isPrivary) {
                    isPrivary = false;
                    act_login_privary.setCompoundDrawables(drawable2, null, null, null);
                } else {
                    isPrivary = true;
                    act_login_privary.setCompoundDrawables(drawable1, null, null, null);
                }
                break;
            case R.id.act_login_pass_hide:
                // While masked, a tap shows plain text and clears the flag; the next tap masks the
                // text again.
                if (isHide) {
                    act_login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHide = false;
                } else {
                    act_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHide = true;
                }
                break;
            case R.id.act_login_commit:
                // Emptiness is tested on the untrimmed text, so a phone of only spaces passes here
                // and is then stored as an empty string after trimming.
                if (!(act_login_phone.getText().length() == 0) && !(act_login_password.getText().length() == 0)) {
                    if(isPrivary){
                        // The fields are written only after both checks pass, so they keep the
                        // previous accepted values when an attempt is rejected.
                        phone = act_login_phone.getText().toString().trim();
                        passwd = act_login_password.getText().toString().trim();
                        loginPwPresenter.postLoginPw();
                    }else {
                        ToastUtil.showLong(context, "请勾选阅读《用户协议》和《隐私协议》");
                    }
                } else {
                    ToastUtil.showLong(context, "请输入账号或密码");
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to exit() and super.onKeyDown is skipped for it; other keys keep their
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /***
     * 两秒内连按两次返回键退出应用程序
     */
    public void exit() {
        // Example: a press at time t shows the hint and stores t; a second press at t+1500 closes
        // all activities, while one at t+2500 shows the hint again and stores the new time.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showLong(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            ActivityCollectorUtil.finishAllActivity();
        }
    }

    @Override
    public PostLoginPwBean postLoginPwBean() {
        return new PostLoginPwBean(phone, passwd);
    }

    @Override
    public void toMain() {
        Intent intent1 = new Intent(this, MainAct.class);
        // The inputs are cleared before leaving, so returning to this screen shows empty fields.
        act_login_phone.setText("");
        act_login_password.setText("");
        startActivity(intent1);
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showLong(context, errorMsg);
    }
}
