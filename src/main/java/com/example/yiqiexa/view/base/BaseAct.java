/*
 * Base activity that fixes one setup order for its subclasses in onCreate: register with
 * ActivityCollectorUtil, inflate the layout from initLayout(), bind ButterKnife fields, style the
 * status bar, lock portrait, then call initView() and initData(). It registers with the default
 * EventBus in onStart and unregisters in onDestroy. Incoming Event objects go to the receiveEvent
 * and receiveStickyEvent hooks, which do nothing unless overridden. onDestroy also releases the
 * ButterKnife bindings and removes the activity from the collector. The inner listener classes
 * give subclasses a time-throttled click handler and an unthrottled one.
 */
package com.example.yiqiexa.view.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yiqiexa.eventbus.Event;
import com.example.yiqiexa.view.utils.ActivityCollectorUtil;
import com.example.yiqiexa.view.utils.statusbarutils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：基类BaseAct
 */
public abstract class BaseAct extends AppCompatActivity {
    protected Unbinder mBinder;//mBinder使用ButterKnife框架实现注解
    /**
     * getClass() returns the runtime class, so each subclass logs under its own simple name, not
     * "BaseAct".
     */
    protected final String TAG = this.getClass().getSimpleName();//定义日志
    private final boolean isShowTitle = true;//是否显示标题
    private final boolean isShowStatusBar = true;//是否显示状态栏
    private final boolean isAllowScreenRoate = true;
    public Context context;//定义上下文

    /**
     * 抽象建立布局的类
     */
    protected abstract int initLayout();

    /**
     * 抽象建立View的类（用于在后续继承中，initView不用写Oncreate）
     */
    protected abstract void initView();

    /**
     * 抽象建立获取数据的类（用于在后续继承中，不用写Oncreate）
     */
    protected abstract void initData();

    protected abstract View getImmerBarView();//获取


    protected abstract int getImmerBarColor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        //添加进返回栈
        ActivityCollectorUtil.addActivity(this);
        //绑定布局
        setContentView(initLayout());
        //使用ButterKnife框架实现注解
        mBinder = ButterKnife.bind(this);

        initStatusBar();

        //禁止横竖屏切换
        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // These hooks run last, after the layout is set and the ButterKnife fields are bound, so
        // subclasses can use bound views in them; initView runs before initData.
        initView();
        initData();
    }

    /**
     * Starts from an opaque white bar and asks for dark status-bar content. If
     * setStatusBarDarkTheme reports failure, the white is replaced with translucent black (ARGB
     * alpha 0x55).
     */
    protected void initStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, 0xFFFFFFFF);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Null events are dropped here, so overrides of receiveEvent never get null.
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * 接收到分发的粘性事件
     *
     * @param event 粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(Event event) {
        // EventBus matches both subscriber methods by the Event type, so a posted Event reaches
        // both of them. The sticky flag also replays the last sticky Event when this activity
        // registers in onStart.
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    /**
     * 处理分发的事件
     * 如果子类无需处理就不用复写
     *
     * @param event 事件
     */
    protected void receiveEvent(Event event) {
    }

    /**
     * 处理分发的粘性事件
     * 如果子类无需处理就不用复写
     *
     * @param event 粘性事件
     */
    protected void receiveStickyEvent(Event event) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again each time the activity returns to the foreground. The isRegistered
        // check stops a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //解绑
        mBinder.unbind();

        // Balances the addActivity call made in onCreate.
        ActivityCollectorUtil.removeActivity(this);
    }

    /**
     * 解决单击、多击事件的冲突问题
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {
        // 两次点击按钮的最小间隔时间。
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        /**
         * Starts at 0, so the first click always passes, because the current epoch time is far
         * above 1000 ms.
         */
        private long lastClickTime;

        @Override
        public void onClick(View view) {
            long curClickTime = System.currentTimeMillis();
            // For example, a click at t=5000 passes and sets lastClickTime to 5000. A click at
            // 5600 differs by 600 and is ignored without touching lastClickTime. A click at 6000
            // differs by 1000 and passes. This is a non-static inner class, so instances must be
            // created with an enclosing activity.
            if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                // 超过点击间隔后再将lastClickTime重置为当前点击时间
                lastClickTime = curClickTime;
                onSingleClick(view);
            }
        }

        /**
         * 抽象单击事件
         *
         * @param view 控件
         */
        public abstract void onSingleClick(View view);
    }

    /**
     * 解决单击、多击事件的冲突问题
     * 点击事件监听器抽象类 -> 封装单击和连击事件
     */
    public abstract class OnMultiClickListener implements View.OnClickListener {

        /**
         * No timing filter: every click is forwarded at once.
         */
        @Override
        public void onClick(View v) {
            //多击事件的处理函数
            onMultiClick(v);
        }

        /**
         * 抽象多击响应函数
         *
         * @param v 控件
         */
        public abstract void onMultiClick(View v);
    }

}
