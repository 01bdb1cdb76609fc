/*
 * Change-password screen: two text fields take the old and new password, and a commit button sends
 * them. A ChangePassPresenter built in initData makes the request. It is given no arguments and
 * reads the values back through oldPwd() and newPwd(). It then answers through updatePwd on
 * success or through onFail with a message. Clicks on the back arrow and the commit button arrive
 * in onViewClicked through the ButterKnife binding.
 */
package com.example.yiqiexa.view.act.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.settings.BackChangePassBean;
import com.example.yiqiexa.contract.settings.ChangePassContract;
import com.example.yiqiexa.presenter.settings.ChangePassPresenter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.view.ToastUtil;

/**
 * 设置--修改密码
 */
public class SetChangePassAct extends BaseAct implements ChangePassContract.IChangePassView {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_set_change_pass_old)
    EditText act_set_change_pass_old;
    @BindView(R.id.act_set_change_pass_new)
    EditText act_set_change_pass_new;
    @BindView(R.id.act_set_change_pass_commit)
    TextView act_set_change_pass_commit;

    /**
     * Assigned in initData; the commit branch of onViewClicked calls it, so initData must have run
     * before that click.
     */
    private ChangePassPresenter changePassPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_set_change_pass;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("修改密码");
    }

    @Override
    protected void initData() {
        changePassPresenter = new ChangePassPresenter(this);
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_title_back, R.id.act_set_change_pass_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_set_change_pass_commit:
                // Both values come back trimmed, so a field holding only spaces counts as empty
                // and no request is sent.
                if (TextUtils.isEmpty(oldPwd()) || TextUtils.isEmpty(newPwd())) {
                    ToastUtil.showLong(context, "请输入密码");
                    return;
                }
                // No arguments are passed: the presenter pulls the passwords through oldPwd and
                // newPwd, so they are read when the request is built.
                changePassPresenter.updatePwd();
                break;
        }
    }

    @Override
    public String oldPwd() {
        // Leading and trailing spaces are dropped, so " abc " is both checked and returned as
        // "abc".
        return act_set_change_pass_old.getText().toString().trim();
    }

    @Override
    public String newPwd() {
        return act_set_change_pass_new.getText().toString().trim();
    }

    @Override
    public void updatePwd(BackChangePassBean backChangePassBean) {
        // The response bean is not read; any success just shows a toast and closes the screen.
        ToastUtil.showLong(context, "修改成功");
        finish();
    }

    @Override
    public void onFail(String e) {
        // The presenter's message is shown as given, and the screen stays open for another try.
        ToastUtil.showLong(context, e);
    }
}
