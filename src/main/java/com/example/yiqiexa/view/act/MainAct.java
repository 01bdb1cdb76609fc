/*
 * Hosts the three-tab main screen and a forced-update flow. A tab click sets position, which picks
 * a fragment from mBaseFragment, and switchFragment hides the one shown in mContent and adds or
 * shows the picked one, so each fragment is added once and then kept. initData asks MainPresenter
 * for update info. getUpdate compares the server version with the installed one and, for a
 * mandatory update, shows a dialog whose confirm runs through storage and install permission
 * checks into download(), which starts UpdateDownloadService. Back presses use a two-press exit,
 * and a TOKEN_EXPIRED event clears the stored login and opens LoginAct.
 */
package com.example.yiqiexa.view.act;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.UpdateBean;
import com.example.yiqiexa.contract.main.MainContract;
import com.example.yiqiexa.eventbus.Event;
import com.example.yiqiexa.eventbus.EventType;
import com.example.yiqiexa.presenter.main.MainPresenter;
import com.example.yiqiexa.view.act.login.LoginAct;
import com.example.yiqiexa.view.base.BaseFrag;
import com.example.yiqiexa.view.base.BaseMainAct;
import com.example.yiqiexa.view.frag.ExaFragment;
import com.example.yiqiexa.view.frag.FindFragment;
import com.example.yiqiexa.view.frag.MineFragment;
import com.example.yiqiexa.view.service.UpdateDownloadService;
import com.example.yiqiexa.view.utils.ActivityCollectorUtil;
import com.example.yiqiexa.view.utils.AndroidUtils;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.statusbarutils.StatusBarUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

/*
主界面
 */
public class MainAct extends BaseMainAct implements MainContract.IMainView {

    @BindView(R.id.rb_exa)
    RadioButton rb_exa;
    @BindView(R.id.rb_cam)
    RadioButton rb_cam;
    @BindView(R.id.rb_mine)
    RadioButton rb_mine;
    @BindView(R.id.act_main_rg)
    RadioGroup act_main_rg;


    private MainPresenter mainPresenter;//主界面Presenter

    /**
     * Tab fragments are indexed by position: 0 is ExaFragment, 1 is FindFragment and 2 is
     * MineFragment. The order built in initFragment must match the ids handled in onViewClick.
     */
    private List<BaseFrag> mBaseFragment;
    /**
     * Index into mBaseFragment of the last tab clicked. It starts at 0, so the first tab is shown
     * on launch.
     */
    private int position = 0;
    /**
     * The fragment now visible. It is null until the first switch, which is why switchFragment
     * accepts a null from.
     */
    private Fragment mContent;
    private BasePopupView popupView;
    /**
     * Update info from the last getUpdate reply. download() reads its url, code and must flag, and
     * does nothing while it is null.
     */
    private UpdateBean.DataBean dataBean = null;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

    @Override
    protected void initView() {
        initFragment();
        setListener();
    }

    private void initFragment() {
        mBaseFragment = new ArrayList<>();
        mBaseFragment.add(new ExaFragment());//考试页
        mBaseFragment.add(new FindFragment());//发现页
        mBaseFragment.add(new MineFragment());//我的页
    }

    private void setListener() {
        BaseFrag bf = getFragment();
        // mContent is still null here, so this adds the first tab's fragment without hiding
        // anything. check only marks the radio button and does not run onViewClick, so no second
        // switch happens.
        switchFragment(mContent, bf);
        act_main_rg.check(R.id.rb_exa);
    }


    @Override
    protected void initData() {
        mainPresenter = new MainPresenter(this);
        mainPresenter.getUpdate();

    }

    @OnClick({R.id.rb_exa, R.id.rb_cam,R.id.rb_mine})
    public void onViewClick(View view) {
        // Each id maps to an index in mBaseFragment. An id not listed leaves position unchanged,
        // and the current tab stays.
        switch (view.getId()) {
            case R.id.rb_exa:
                position = 0;
                break;
            case R.id.rb_cam:
                position = 1;
                break;
            case R.id.rb_mine:
                position = 2;
                break;
        }
        BaseFrag bf = getFragment();
        switchFragment(mContent, bf);
    }

    private BaseFrag getFragment() {
        return mBaseFragment.get(position);
    }

    private void switchFragment(Fragment from, Fragment to) {
        // Clicking the tab already shown passes the same instance twice, so nothing happens.
        // Fragments are hidden rather than removed, so each stays attached after its first add.
        if (from != to) {
            mContent = to;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The first visit to a tab adds its fragment to fragment_main, and later visits only
            // show it again, since a fragment can be added only once.
            if (!to.isAdded()) {    // 先判断是否被add过
                if (from != null) {
                    ft.hide(from); // 隐藏当前的fragment
                }
                if (to != null) {
                    ft.add(R.id.fragment_main, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
                }
            } else {
                if (from != null) {
                    ft.hide(from); // 隐藏当前的fragment
                }
                if (to != null) {
                    ft.show(to).commit(); // 隐藏当前的fragment，显示下一个
                }
            }

        }
    }

    @Override
    protected View getImmerBarView() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown, so the platform's own back handling is skipped and
        // exit() alone decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Two presses within 2000 ms quit. A press at t shows the hint and stores t. Another at
        // t+1500 gives 1500, which is not above 2000, so every activity is finished. One at t+2500
        // shows the hint again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showLong(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            ActivityCollectorUtil.finishAllActivity();
        }
    }


    /**
     * Compares versions part by part as numbers, a missing part counting as 0. For example,
     * "1.1" is newer than "1.0.9" and "1.0.10" newer than "1.0.9". A part is read up to its first
     * non-digit, so "1.1.0-beta" counts as 1.1.0. If either string has no dot, the check is
     * skipped.
     */
    @Override
    public void getUpdate(UpdateBean updateBean) {
        // A reply without data changes nothing.
        if (updateBean.getData() != null) {
            dataBean = updateBean.getData();
            String codeStr = dataBean.getCode();
            String versionNameStr = AndroidUtils.getVersionName(context);
            if (!codeStr.contains(".") || !versionNameStr.contains(".")) {
                return;
            }
            // Only a server version newer than the installed one goes on. Even then a dialog
            // appears only when must equals 1, and other updates get no prompt here.
            if (AndroidUtils.compareVersion(codeStr, versionNameStr) > 0) {
                String details = dataBean.getDetails();
                if (dataBean.getMust() == 1) {//强制更新
                    // The dialog cannot be closed by touching outside, by pressing back or by
                    // confirming (autoDismiss is false). The trailing true hides its cancel
                    // button, so going to update is the only choice.
                    popupView = new XPopup.Builder(this)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .autoDismiss(false)
                            .asConfirm("发现新版本", details,
                                    "取消", "去更新",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            //下载
                                            if (XXPermissions.isGranted(MainAct.this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                                // 已经获取到外部存储权限
                                                download();
                                            } else {
                                                // 申请外部存储权限
                                                requestPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                                            }
                                        }
                                    }, null, true);
                    popupView.show();

                }

            }
        }
    }

    private void download() {
        if (dataBean != null) {
            // From Android 8.0, installing an APK needs the per-app install grant. Without it, the
            // grant is requested and the method returns, to be entered again from the permission
            // callback or from onActivityResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                if (!haveInstallPermission) {
                    requestPermission("android.permission.REQUEST_INSTALL_PACKAGES");
                    return;
                }
            }

            if (!TextUtils.isEmpty(dataBean.getUrl())) {
                // A forced update keeps its dialog open while the download runs.
                if (dataBean.getMust() != 1) {
                    popupView.dismiss();
                }
                // isDownLoading is stored as true before the service starts. The service gets the
                // apk url and the version code as extras.
                SPUtils.getInstance().put("isDownLoading", true);
                ToastUtil.showShort(context, "下载中,请在通知栏查看进度");
                Intent service = new Intent(this, UpdateDownloadService.class);
                service.putExtra("apk_url", dataBean.getUrl());
                service.putExtra("apk_version", dataBean.getCode());
                startService(service);
            } else {
                ToastUtil.showShort(context, "下载链接为空");
            }
        }
    }

    /**
     * 请求一个或多个权限
     */
    private void requestPermission(String... permissions) {
        // A full grant here leads back to download(), which checks the install grant itself, so
        // holding either permission is enough to retry.
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (XXPermissions.isGranted(MainAct.this, "android.permission.MANAGE_EXTERNAL_STORAGE") ||
                                    XXPermissions.isGranted(MainAct.this, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                                // 已经获取到外部存储或安装权限
                                download();
                            }

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial opens the permission settings page, and its
                        // result comes back through onActivityResult. Any other denial just leaves
                        // the dialog up.
                        if (never) {
                            // 如果权限被永久拒绝就去提示用户开启
                            XXPermissions.startPermissionActivity(MainAct.this, permissions);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从权限设置页返回
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                // 已经获取到外部存储权限
                download();
            } else if (XXPermissions.isGranted(this, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                // 已经获取到安装权限
                download();
            }

        }
    }


    @Override
    public void onFail(String errorMsg) {
        // Presenter errors are only shown as a long toast, and no retry is made.
        ToastUtil.showLong(context, errorMsg);

    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // The stored student records and token are cleared before LoginAct starts. This activity
        // itself is not finished here.
        if (event.getCode() == EventType.TOKEN_EXPIRED) {
            ToastUtil.showLong(context, "身份过期，请重新登录");
            //Token过期重新登录

            Intent intent = new Intent(this, LoginAct.class);
            SpUtil.saveStuInfo(null);
            SpUtil.saveStudentInfo(null);
            SpUtil.saveLoginDataToken("");
            startActivity(intent);
        }
    }
}
