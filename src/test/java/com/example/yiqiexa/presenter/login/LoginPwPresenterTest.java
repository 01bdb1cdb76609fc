/*
 * Runs LoginPwPresenter and FragExaModel against the stub server. A correct password stores a
 * token the server accepts and calls toMain. A wrong password leaves the token empty and passes
 * the server's message to onFail. A token the server does not know makes a request fail and post
 * TOKEN_EXPIRED on EventBus. setUp empties the saved token before each test, and
 * Backend.passwordLogin reuses LoginView.
 */
package com.example.yiqiexa.presenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.MyApplication;
import com.example.yiqiexa.bean.login.PostLoginPwBean;
import com.example.yiqiexa.bean.main.BackStuInfo;
import com.example.yiqiexa.contract.login.LoginPwContract;
import com.example.yiqiexa.eventbus.Event;
import com.example.yiqiexa.eventbus.EventType;
import com.example.yiqiexa.model.main.FragExaModel;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.example.yiqiexa.view.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginPwPresenterTest {
    private BackendServer server;

    /** The login screen's side of the contract: what it types, and what the presenter tells it. */
    public static class LoginView implements LoginPwContract.ILoginView {
        final PostLoginPwBean input;
        /**
         * This is public so Backend.passwordLogin can await it from another package.
         */
        public boolean toMain;
        /**
         * It stays null until onFail, and tests take non-null to mean the failure arrived.
         */
        String fail;

        public LoginView(String phone, String password) {
            input = new PostLoginPwBean(phone, password);
        }

        @Override
        public PostLoginPwBean postLoginPwBean() {
            return input;
        }

        @Override
        public void toMain() {
            toMain = true;
        }

        @Override
        public void onFail(String msgFail) {
            fail = msgFail;
        }
    }

    public static class Expiry {
        int events;

        @Subscribe
        public void on(Event<?> event) {
            if (event.getCode() == EventType.TOKEN_EXPIRED) {
                events++;
            }
        }
    }

    @Before
    public void setUp() {
        server = Backend.start();
        // Each test starts logged out, so a token from an earlier test cannot satisfy its checks.
        SpUtil.saveLoginDataToken("");
    }

    @Test
    public void passwordLoginStoresTheTokenAndOpensMain() {
        LoginView view = new LoginView("13800000001", "123456");
        new LoginPwPresenter(view).postLoginPw();
        Backend.await(() -> view.toMain);
        // The token is also checked on the server side: it must be one the server issued.
        assertTrue(server.tokenValid(SpUtil.getLoginDataToken()));
        assertNull(view.fail);
    }

    /** A device named in Chinese still sends its requests (the name goes into the user agent). */
    @Test
    public void aDeviceNameInChineseStillLogsIn() {
        // Robolectric's settings store keeps this name for the test, and the same login test then
        // runs with it.
        Settings.Global.putString(MyApplication.getApplication().getContentResolver(), Settings.Global.DEVICE_NAME, "我的手机");
        passwordLoginStoresTheTokenAndOpensMain();
    }

    @Test
    public void wrongPasswordReachesOnFailWithTheServersMessage() {
        LoginView view = new LoginView("13800000001", "wrong");
        new LoginPwPresenter(view).postLoginPw();
        Backend.await(() -> view.fail != null);
        // A failed login must not store a token; setUp left it empty.
        assertEquals("", SpUtil.getLoginDataToken());
        assertTrue(view.fail, view.fail.contains("密码"));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsPostsTokenExpired() {
        // The stub server never issued this token, so the request is refused.
        SpUtil.saveLoginDataToken("forgotten-token");
        Expiry expiry = new Expiry();
        EventBus.getDefault().register(expiry);
        try {
            String[] fail = new String[1];
            new FragExaModel().getStuInfo(new OnHttpCallBack<BackStuInfo>() {
                @Override
                public void onSuccessful(BackStuInfo bean) {
                }

                @Override
                public void onFaild(String errorMsg) {
                    fail[0] = errorMsg;
                }
            });
            // The wait needs both the callback and exactly one event; if a second event arrived,
            // the condition could not hold and the wait would time out.
            Backend.await(() -> fail[0] != null && expiry.events == 1);
        } finally {
            // The subscriber is unregistered in finally so it is not left on the bus after a
            // failure.
            EventBus.getDefault().unregister(expiry);
        }
    }
}
