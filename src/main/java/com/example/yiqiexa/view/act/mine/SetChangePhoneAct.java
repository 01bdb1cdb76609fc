/*
 * Runs a four-step phone number change: get a code for the current number, check it, enter a new
 * number and get a code for it, then check that code and submit the change. step records which of
 * these is active; the commit button and the sixth code box both branch on it, and so do the
 * result methods getPhoneCode and checkFinish. phoneNum starts as the stored number and is
 * replaced by the typed number before the second code request, so getPhone and postChangePhone
 * always read the number the current step targets. The presenter is built with this activity and
 * reads getPhone, getCode and postChangePhone from it. Its results come back through getPhoneCode,
 * checkFinish, postPhoneChange and onFail.
 */
package com.example.yiqiexa.view.act.mine;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.login.BackChangeForgetBean;
import com.example.yiqiexa.bean.login.BackRigisterCodeBean;
import com.example.yiqiexa.bean.settings.PostPhoneChangeBean;
import com.example.yiqiexa.contract.settings.SetChangePhoneContract;
import com.example.yiqiexa.presenter.settings.SetChangePhonePresenter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

/**
 * 设置--修改手机号
 */

public class SetChangePhoneAct extends BaseAct implements SetChangePhoneContract.ISetChangePhoneView {
    /**
     * The view fields below are assigned by SetChangePhoneAct_ViewBinding and set back to null in
     * its unbind, so they can be used only while the binding is in place.
     */
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    /**
     * Row that holds the six code boxes. It is shown on code-entry screens and hidden while the
     * new number is typed.
     */
    @BindView(R.id.act_third_setting_change_phone_menu_code)
    LinearLayout act_third_setting_change_phone_menu_code;
    @BindView(R.id.act_third_setting_change_phone_menu_code1)
    EditText act_third_setting_change_phone_menu_code1;
    @BindView(R.id.act_third_setting_change_phone_menu_code2)
    EditText act_third_setting_change_phone_menu_code2;
    @BindView(R.id.act_third_setting_change_phone_menu_code3)
    EditText act_third_setting_change_phone_menu_code3;
    @BindView(R.id.act_third_setting_change_phone_menu_code4)
    EditText act_third_setting_change_phone_menu_code4;
    @BindView(R.id.act_third_setting_change_phone_menu_code5)
    EditText act_third_setting_change_phone_menu_code5;
    @BindView(R.id.act_third_setting_change_phone_menu_code6)
    EditText act_third_setting_change_phone_menu_code6;
    /**
     * Row holding the new-number input. It is visible only on the bind-new screen that showBindNew
     * sets up.
     */
    @BindView(R.id.act_third_setting_change_phone_menu_phone)
    RelativeLayout act_third_setting_change_phone_menu_phone;
    @BindView(R.id.act_third_setting_change_phone_menu_phone_input)
    EditText act_third_setting_change_phone_menu_phone_input;
    /**
     * Clickable text made visible once a code has been requested. Clicking it calls onViewClicked,
     * which switches to code entry.
     */
    @BindView(R.id.act_third_setting_change_phone_menu_phone_time)
    TextView act_third_setting_change_phone_menu_phone_time;
    @BindView(R.id.act_third_setting_change_phone_menu_title)
    TextView act_third_setting_change_phone_menu_title;
    @BindView(R.id.act_third_setting_change_phone_menu_content)
    TextView act_third_setting_change_phone_menu_content;
    /**
     * Single button for every step. Its image is swapped as the steps change, and it is hidden
     * once the code for the new number has been sent.
     */
    @BindView(R.id.act_third_setting_change_phone_menu_phone_commit)
    ImageView act_third_setting_change_phone_menu_phone_commit;


    /**
     * Created in initView. Every commit click and the sixth-box watcher call into it.
     */
    private SetChangePhonePresenter setChangePhonePresenter;
    /**
     * Rebuilt from all six boxes each time the sixth box receives text; returned as-is by getCode.
     */
    private String code = "";//输入的六位验证码
    /**
     * Each step advances only in a success callback: 1 to 2 in getPhoneCode, 2 to 3 in
     * checkFinish, 3 to 4 in getPhoneCode again. onFail leaves step unchanged, so a failed request
     * is retried from the same step.
     */
    private int step = 1;//1 获取当前手机号验证码----2 校验当前手机号验证码----3 输入新手机号并获取验证码----4 校验新手机号验证码后提交修改
    /**
     * Read by getPhone for code requests and by postChangePhone for the final submit.
     */
    private String phoneNum;//当前手机号，输入新号码后改为新手机号码


    @Override
    protected int initLayout() {
        return R.layout.activity_set_change_phone;
    }

    @Override
    protected void initView() {
        // Created before the watchers are added and before any click can arrive, since both call
        // this presenter.
        setChangePhonePresenter = new SetChangePhonePresenter(this);
        act_second_title_text.setVisibility(View.GONE);
        // Seeds phoneNum with the stored number, so the step 1 code request targets the current
        // phone.
        phoneNum = SpUtil.getStudentInfo().getPhone();
        // The watchers are added once here and stay active for every later code entry.
        inputCode();


    }

    @OnClick({R.id.act_second_title_back, R.id.act_third_setting_change_phone_menu_phone_time, R.id.act_third_setting_change_phone_menu_phone_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back://返回
                finish();
                break;
            // Only steps 1 and 3 act here. In steps 2 and 4 a tap does nothing, and progress there
            // comes from filling the sixth code box.
            case R.id.act_third_setting_change_phone_menu_phone_commit://根据显示做操作
                if (step == 1) {//第一次获取当前手机号验证码
                    setChangePhonePresenter.getPhoneCode();
                } else if (step == 3) {//第一次--验证成功后----获取新手机号，输入
                    // Validation runs on the untrimmed text, so a value with surrounding spaces
                    // such as " 13812345678" is rejected.
                    if (inputPhone(act_third_setting_change_phone_menu_phone_input.getText().toString())) {
                        // phoneNum is replaced before the request, so getPhone now returns the new
                        // number rather than the stored one.
                        phoneNum = act_third_setting_change_phone_menu_phone_input.getText().toString().trim();
                        // The same presenter call as step 1. Only phoneNum differs, and step tells
                        // getPhoneCode which branch to take.
                        setChangePhonePresenter.getPhoneCode();
                    } else {
                        // An invalid number is wiped instead of left for editing, and step stays 3.
                        act_third_setting_change_phone_menu_phone_input.setText("");
                        ToastUtil.show(context, "请输入正确的手机号码", Toast.LENGTH_LONG);
                    }


                }
                break;
            case R.id.act_third_setting_change_phone_menu_phone_time://显示输入验证码
                // This only switches the screen to code entry. It sends no request and does not
                // change step.
                showNewPhoneCode();
                break;
        }
    }

    /**
     * 显示输入验证码
     */
    private void showNewPhoneCode() {
        act_third_setting_change_phone_menu_title.setText("输入验证码");
        act_third_setting_change_phone_menu_content.setText("验证码已发送到：+86" + act_third_setting_change_phone_menu_phone_input.getText().toString());
        act_third_setting_change_phone_menu_code.setVisibility(View.VISIBLE);
        act_third_setting_change_phone_menu_phone_time.setVisibility(View.VISIBLE);
        act_third_setting_change_phone_menu_phone.setVisibility(View.GONE);
        // Empties the boxes and focuses the first one before the keyboard is opened, so typing
        // starts in box one.
        showclean();
        showSoftInput(this, act_third_setting_change_phone_menu_code1);


    }

    /**
     * 验证手机号是否符合规定
     */
    private static boolean inputPhone(final String phoneNumber) {
        // Eleven digits: a 1, then one of 3 to 9, then nine more. For example, 13812345678
        // passes. 12812345678 fails, and so does a twelve-digit string, because matches() must
        // cover the whole input.
        String telRegex = "[1][3-9]\\d{9}";
        if (TextUtils.isEmpty(phoneNumber)) return false;
        else return phoneNumber.matches(telRegex);
    }

    /**
     * 监听输入验证码
     */
    private void inputCode() {
        act_third_setting_change_phone_menu_code1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length test means that clearing a box, as showclean does, neither moves
                // focus nor triggers a check.
                if (editable.length() != 0) {
                    act_third_setting_change_phone_menu_code1.clearFocus();
                    act_third_setting_change_phone_menu_code2.requestFocus();
                }
            }
        });
        act_third_setting_change_phone_menu_code1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {
                    act_third_setting_change_phone_menu_code1.clearFocus();
                    act_third_setting_change_phone_menu_code2.requestFocus();

                }
            }
        });
        act_third_setting_change_phone_menu_code2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {
                    act_third_setting_change_phone_menu_code2.clearFocus();
                    act_third_setting_change_phone_menu_code3.requestFocus();
                }
            }
        });
        act_third_setting_change_phone_menu_code3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {
                    act_third_setting_change_phone_menu_code3.clearFocus();
                    act_third_setting_change_phone_menu_code4.requestFocus();
                }
            }
        });
        act_third_setting_change_phone_menu_code4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {
                    act_third_setting_change_phone_menu_code4.clearFocus();
                    act_third_setting_change_phone_menu_code5.requestFocus();
                }
            }
        });
        act_third_setting_change_phone_menu_code5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {
                    act_third_setting_change_phone_menu_code5.clearFocus();
                    act_third_setting_change_phone_menu_code6.requestFocus();
                }
            }
        });
        act_third_setting_change_phone_menu_code6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {
                    // The boxes are joined in order: "4","8","0","2","9","1" gives "480291".
                    code = act_third_setting_change_phone_menu_code1.getText() + "" + act_third_setting_change_phone_menu_code2.getText() + "" + act_third_setting_change_phone_menu_code3.getText() + "" + act_third_setting_change_phone_menu_code4.getText() + "" + act_third_setting_change_phone_menu_code5.getText() + "" + act_third_setting_change_phone_menu_code6.getText();
                    // checkFinish reads step to tell which of the two checks this is.
                    setChangePhonePresenter.checkPhoneCode();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View getImmerBarView() {
        // findViewById returns null if the layout has no view with this id.
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    /**
     * 显示绑定新号码
     */
    private void showBindNew() {
        act_third_setting_change_phone_menu_title.setText("绑定新号码");
        act_third_setting_change_phone_menu_content.setText("为保护账号安全，请绑定手机号码，绑定后你可以使用该手机号码登录");
        act_third_setting_change_phone_menu_code.setVisibility(View.GONE);
        act_third_setting_change_phone_menu_phone_time.setVisibility(View.GONE);
        act_third_setting_change_phone_menu_phone.setVisibility(View.VISIBLE);
        act_third_setting_change_phone_menu_phone_commit.setImageResource(R.drawable.button_col_bangding_340);
        // From here a commit tap validates the typed number and requests a code for it.
        step = 3;
    }

    /**
     * Focus is moved to box one first. Each setText("") then fires that box's watcher with empty
     * text, which does nothing.
     */
    private void showclean() {
        act_third_setting_change_phone_menu_code6.clearFocus();
        act_third_setting_change_phone_menu_code1.requestFocus();
        act_third_setting_change_phone_menu_code1.setText("");
        act_third_setting_change_phone_menu_code2.setText("");
        act_third_setting_change_phone_menu_code3.setText("");
        act_third_setting_change_phone_menu_code4.setText("");
        act_third_setting_change_phone_menu_code5.setText("");
        act_third_setting_change_phone_menu_code6.setText("");
    }

    //将软键盘调出
    public static void showSoftInput(Context mContext, View view) {
        InputMethodManager inputManager =
                (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        if (view != null && inputManager != null) {
            inputManager.showSoftInput(view, 0);
        }
    }

    /**
     * In step 1 the screen stays on code entry for the current number and moves to step 2. In step
     * 3 the button is hidden, code entry is shown and the step becomes 4. Any other step only
     * shows the message.
     */
    @Override
    public void getPhoneCode(BackRigisterCodeBean bean) {
        // The server message is shown in every step, before step is checked.
        ToastUtil.showLong(context, bean.getMsg());
        if (step == 1) {//第一次获取当前手机号验证码
            act_third_setting_change_phone_menu_code1.requestFocus();
            act_third_setting_change_phone_menu_phone_time.setVisibility(View.VISIBLE);
            act_third_setting_change_phone_menu_phone_commit.setImageResource(R.drawable.button_gay_send_340);
            // Opens the keyboard on box one so the user can type the code straight away.
            showSoftInput(this, act_third_setting_change_phone_menu_code1);
            step = 2;
        } else if (step == 3) {//第二次获取新手机号验证码显示
            act_third_setting_change_phone_menu_phone_commit.setVisibility(View.GONE);
            showNewPhoneCode();
            step = 4;
        }


    }

    @Override
    public String getPhone() {
        return phoneNum;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void checkFinish(BackRigisterCodeBean bean) {
        if (step == 2) {//首次验证验证码
            act_third_setting_change_phone_menu_code6.clearFocus();
            // Focus is moved to the input before showBindNew makes its row visible.
            act_third_setting_change_phone_menu_phone_input.requestFocus();
            showBindNew();
            step = 3;
        } else if (step == 4) {//确认修改
            //验证完成之后直接确认修改新手机号码
            setChangePhonePresenter.postPhoneChange();
        }
    }

    @Override
    public void onFail(String errorMsg) {
        // This only reports the error. step and the entered boxes stay as they were.
        ToastUtil.showLong(context, errorMsg);
    }

    @Override
    public PostPhoneChangeBean postChangePhone() {
        // Pairs the user id from SpUtil.getStuInfo with phoneNum, which by step 4 holds the new
        // number.
        return new PostPhoneChangeBean(SpUtil.getStuInfo().getUserId(), phoneNum);
    }

    @Override
    public void postPhoneChange(BackChangeForgetBean bean) {
        ToastUtil.showLong(context, "修改手机号成功");
        finish();
    }

}
