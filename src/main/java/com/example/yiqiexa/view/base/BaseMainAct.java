/*
 * Base activity for subclasses that supply a layout id, view setup, data loading and a status-bar
 * view. onCreate registers the activity with ActivityCollectorUtil, sets the layout, binds
 * ButterKnife fields, styles the status bar, locks portrait and then calls initView() then
 * initData(). The activity subscribes to the default EventBus from onStart until onDestroy and
 * passes non-null Event objects to overridable no-op hooks. onDestroy unregisters, unbinds and
 * removes the activity from the collector, pairing each step from onCreate and onStart.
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
 * 说明：基类BaseMainAct
 */
public abstract class BaseMainAct extends AppCompatActivity {
    protected Unbinder mBinder;//mBinder使用ButterKnife框架实现注解
    /**
     * Computed from the runtime class, so it holds the concrete subclass name.
     */
    protected final String TAG = this.getClass().getSimpleName();//定义日志
    private final boolean isShowTitle = true;//是否显示标题
    private final boolean isShowStatusBar = true;//是否现实状态栏
    private final boolean isAllowScreenRoate = true;
    public Context context;

    /**
     * The id returned here goes straight into setContentView before ButterKnife binding, so every
     * field that subclasses annotate must exist in this layout.
     */
    protected abstract int initLayout();//抽象建立布局的类

    protected abstract void initView();//抽象建立View的类

    protected abstract void initData();//抽象建立获取数据的类

    protected abstract View getImmerBarView();//获取

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityCollectorUtil.addActivity(this);
        // Must come before ButterKnife.bind, which looks up the annotated views in the content
        // that has just been set.
        setContentView(initLayout());
        mBinder = ButterKnife.bind(this);

        initStatusBar();

        //禁止横竖屏切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Called only after binding and status-bar setup, so overrides can touch bound fields;
        // data loading comes after view setup.
        initView();
        initData();
    }

    /**
     * 外界若无特殊要求，尽量使用沉浸式状态栏
     * 使部分浅色适配浅色状态栏，深色不影响
     */
    protected void initStatusBar() {
        // Default styling is opaque white with dark content. When setStatusBarDarkTheme returns
        // false, the bar falls back to translucent black (0x55000000). Subclasses can override
        // this whole method.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, 0xFFFFFFFF);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Skips null so receiveEvent overrides need no null check.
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
        // Besides normal posts of Event, this also receives the stored sticky Event replayed when
        // the activity registers.
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    protected void receiveEvent(Event event) {
    }

    protected void receiveStickyEvent(Event event) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guards against registering twice across repeated onStart calls.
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
        // Clears the bound view fields for this activity.
        mBinder.unbind();
        ActivityCollectorUtil.removeActivity(this);
    }

    /**
     * 解决单击、多击事件的冲突问题
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {
        // 两次点击按钮的最小间隔时间。
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime;

        @Override
        public void onClick(View view) {
            long curClickTime = System.currentTimeMillis();
            // With a 1000 ms gap, a click 400 ms after an accepted one is dropped and the
            // reference time stays unchanged. The next click at 1000 ms or later passes and resets
            // it.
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
