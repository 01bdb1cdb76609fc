/*
 * Gives fragments a fixed setup order and EventBus wiring: onCreateView inflates the subclass
 * layout, binds views, runs the status-bar hook and then initData before returning the view.
 * Events posted on the default EventBus reach receiveEvent on the main thread. The fragment
 * registers in onStart and unregisters only in onDestroy, so it stays subscribed while stopped,
 * and also between onDestroyView and onDestroy, after its bindings are released.
 */
package com.example.yiqiexa.view.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yiqiexa.eventbus.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：基类BaseFrag
 */
public abstract class BaseFrag extends Fragment {
    private Unbinder mBinder;//mBinder使用ButterKnife框架实现注解
    protected Context mContext;

    protected abstract int getContentViewId();//抽象建立布局的类

    protected abstract void initData();//抽象建立获取数据的类

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewId(), container, false);
        mContext = getActivity();
        mBinder = ButterKnife.bind(this, view);
        // Same order as BaseAct: status bar after binding, then data.
        initStatusBarUtils();
        // Runs before the view is returned, so getView() is still null here and subclasses must
        // work through the bound fields.
        initData();
        return view;
    }

    /**
     * 状态栏处理，子类按需复写
     */
    public void initStatusBarUtils() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    protected void receiveEvent(Event event) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every restart, and EventBus rejects a second register of the same
        // subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
