/*
 * Tests the password change screen, which setUp reaches from the settings screen before each test,
 * against a stub backend. After each attempt, login replays the app's password login through
 * LoginPwPresenter to see which password the server now accepts.
 */
package com.example.yiqiexa.view.act.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.login.PostLoginPwBean;
import com.example.yiqiexa.contract.login.LoginPwContract;
import com.example.yiqiexa.presenter.login.LoginPwPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetChangePassActTest {
    private SetChangePassAct pass;

    /** Logs in through the app's password login: null when the server accepts, else its message. */
    static String login(String phone, String password) {
        // A one-element array lets the anonymous view write its result from the callback; null
        // means no answer has come yet.
        String[] result = new String[1];
        new LoginPwPresenter(new LoginPwContract.ILoginView() {
            @Override
            public PostLoginPwBean postLoginPwBean() {
                return new PostLoginPwBean(phone, password);
            }

            @Override
            public void toMain() {
                // An empty string marks success, kept apart from null (still waiting) and from a
                // failure message.
                result[0] = "";
            }

            @Override
            public void onFail(String msgFail) {
                result[0] = msgFail;
            }
        }).postLoginPw();
        Backend.await(() -> result[0] != null);
        // Maps success back to null and returns any failure message unchanged.
        return result[0].isEmpty() ? null : result[0];
    }

    @Before
    public void setUp() {
        Backend.start();
        Backend.logIn();
        pass = SettingsActTest.follow(SettingsActTest.open(), R.id.act_second_settings_change_pass, SetChangePassAct.class);
    }

    private void commit(String oldPwd, String newPwd) {
        ((EditText) pass.findViewById(R.id.act_set_change_pass_old)).setText(oldPwd);
        ((EditText) pass.findViewById(R.id.act_set_change_pass_new)).setText(newPwd);
        // Runs pending main-looper work so that the commit tap is not dropped when a test commits
        // twice in a row.
        Backend.idle();
        pass.findViewById(R.id.act_set_change_pass_commit).performClick();
    }

    /** H1: after the change the new password logs in and the old one is refused. */
    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() {
        commit("123456", "abc789");
        Backend.await(pass::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertNull(login("13800000001", "abc789"));
        assertEquals("账号或密码错误", login("13800000001", "123456"));
    }

    @Test
    public void emptyOrWrongOldPasswordIsRefused() {
        commit("123456", "");
        // An empty new password is refused with a toast straight away, so no wait is needed here.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        commit("000000", "abc789");
        // A wrong old password gets the server's message and the screen stays open, and the old
        // password must still log in.
        Backend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pass.isFinishing());
        assertNull(login("13800000001", "123456"));
    }
}
