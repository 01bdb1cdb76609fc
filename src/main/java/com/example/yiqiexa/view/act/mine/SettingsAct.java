/*
 * A settings screen that shows the stored phone number, the cache size and the version state, and
 * sends each row tap to another screen or action. An update check runs once from initData and
 * again when the user taps the version row; its result arrives in getUpdate(UpdateBean), which
 * compares versions and, when the server's is newer, opens a confirm dialog. Confirming runs
 * permission checks through requestPermission and onActivityResult, each of which can end in
 * download(). download() starts UpdateDownloadService and sets the shared "isDownLoading" flag
 * that the version row checks. Logging out clears the stored student data and opens LoginAct.
 */
package com.example.yiqiexa.view.act.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.UpdateBean;
import com.example.yiqiexa.bean.settings.BackLogoutBean;
import com.example.yiqiexa.contract.settings.SettingsContract;
import com.example.yiqiexa.presenter.settings.LogoutPresenter;
import com.example.yiqiexa.view.act.login.LoginAct;
import com.example.yiqiexa.view.act.login.PrivaryServiceActivity;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.service.UpdateDownloadService;
import com.example.yiqiexa.view.utils.AndroidUtils;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class SettingsAct extends BaseAct implements SettingsContract.ISettingsView {
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_settings_version)
    TextView act_second_settings_version;
    @BindView(R.id.act_second_settings_phone)
    TextView act_second_settings_phone;
    @BindView(R.id.act_second_settings_cache)
    TextView act_second_settings_cache;
    @BindView(R.id.layout_cancel_account)
    RelativeLayout layout_cancel_account;

    @BindView(R.id.act_second_settings_change_pass)
    RelativeLayout act_second_settings_change_pass;
    @BindView(R.id.act_second_settings_change_phone)
    RelativeLayout act_second_settings_change_phone;
    @BindView(R.id.act_second_settings_clear_cache)
    RelativeLayout act_second_settings_clear_cache;
    @BindView(R.id.act_second_settings_version_detection)
    RelativeLayout act_second_settings_version_detection;
    @BindView(R.id.act_second_settings_good_word)
    RelativeLayout act_second_settings_good_word;
    @BindView(R.id.act_second_settings_feed_back)
    RelativeLayout act_second_settings_feed_back;
    @BindView(R.id.act_second_settings_stu_agreement)
    RelativeLayout act_second_settings_stu_agreement;
    @BindView(R.id.act_second_settings_privacy_agreement)
    RelativeLayout act_second_settings_privacy_agreement;
    @BindView(R.id.act_second_settings_logout)
    ImageView act_second_settings_logout;
    @BindView(R.id.view_red_circle)
    View view_red_circle;

    /**
     * Created in initData. Every update check and the logout action go through it, so initData
     * must run before any click reaches onViewClicked.
     */
    private LogoutPresenter logoutPresenter;
    /**
     * Holds the update dialog built in getUpdate so that download() can dismiss it for optional
     * updates. It stays null until a newer version has been found.
     */
    private BasePopupView popupView;
    /**
     * False for the automatic check in initData and set to true when the version row is tapped.
     * Only when it is true does a result with no newer version show the "already latest" toast.
     * Nothing here sets it back to false after a tap.
     */
    private boolean isShowDialog = false;


    /**
     * The last non-null update data from the server. download() does nothing while it is null.
     */
    private UpdateBean.DataBean dataBean = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("通用设置");
        // The result of SpUtil.getStuInfo() is dereferenced directly, so a stored student is
        // expected before this screen opens.
        act_second_settings_phone.setText(SpUtil.getStuInfo().getPhoneNumber());
        act_second_settings_cache.setText(cacheSize());
    }

    /**
     * Adds the byte lengths of the internal and external cache directories and formats the total
     * as a size string with ConvertUtils.
     */
    private String cacheSize() {
        return ConvertUtils.byte2FitMemorySize(FileUtils.getLength(getCacheDir()) + FileUtils.getLength(getExternalCacheDir()));
    }

    @Override
    protected void initData() {
        logoutPresenter = new LogoutPresenter(this);
        // Keeps the startup check quiet: if no update exists, no toast appears.
        isShowDialog = false;
        logoutPresenter.getUpdate();
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_title_back, R.id.act_second_settings_change_pass, R.id.act_second_settings_change_phone, R.id.act_second_settings_clear_cache,
            R.id.act_second_settings_version_detection, R.id.act_second_settings_good_word, R.id.act_second_settings_feed_back
            , R.id.act_second_settings_stu_agreement, R.id.act_second_settings_privacy_agreement, R.id.act_second_settings_logout, R.id.layout_cancel_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_second_settings_change_pass:
                Intent intent = new Intent(SettingsAct.this, SetChangePassAct.class);
                startActivity(intent);
                break;
            case R.id.act_second_settings_change_phone:
                Intent intent2 = new Intent(SettingsAct.this, SetChangePhoneAct.class);
                startActivity(intent2);
                break;
            case R.id.act_second_settings_clear_cache:
                // Both caches are cleared before cacheSize() runs again, so the label shows what
                // remains after cleaning.
                CleanUtils.cleanInternalCache();
                CleanUtils.cleanExternalCache();
                ToastUtil.show(SettingsAct.this, "清除缓存成功", Toast.LENGTH_LONG);
                act_second_settings_cache.setText(cacheSize());
                break;
            case R.id.act_second_settings_version_detection:
                // Quick repeated taps are dropped, so a burst of taps sends only one request.
                if (AndroidUtils.isFastDoubleClick()) {
                    return;
                }
                // download() writes this flag as true when a download starts. While it is true, a
                // new check is refused with a toast.
                boolean isDownLoading = SPUtils.getInstance().getBoolean("isDownLoading", false);
                if (isDownLoading) {
                    ToastUtil.showShort(context, "下载中，请稍后");
                    return;
                }
                // Set before the request so that its result can show "already latest" when there
                // is no newer version.
                isShowDialog = true;
                logoutPresenter.getUpdate();
                break;
            case R.id.act_second_settings_good_word:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                break;
            case R.id.act_second_settings_feed_back:
                Intent intent3 = new Intent(SettingsAct.this, SetFeedBackAct.class);
                startActivity(intent3);
                break;
            case R.id.act_second_settings_stu_agreement:
                // The student agreement row and the privacy row both open PrivaryServiceActivity,
                // with no extras.
                Intent intent4 = new Intent(context, PrivaryServiceActivity.class);
                startActivity(intent4);
                break;
            case R.id.act_second_settings_privacy_agreement:
                Intent intent5 = new Intent(context, PrivaryServiceActivity.class);
                startActivity(intent5);
                break;
            case R.id.act_second_settings_logout:
                // The presenter's reply arrives in logout(BackLogoutBean) below, or in onFail.
                logoutPresenter.logout();
                break;
            case R.id.layout_cancel_account:
                startActivity(new Intent(this, CancelAccountAct.class));
                break;
        }
    }

    @Override
    public void logout(BackLogoutBean backLogoutBean) {
        // Clears the stored student data and the token, then starts LoginAct. This activity is not
        // finished here.
        Intent intent = new Intent(SettingsAct.this, LoginAct.class);
        SpUtil.saveStuInfo(null);
        SpUtil.saveStudentInfo(null);
        SpUtil.saveLoginDataToken("");
        startActivity(intent);
    }

    @Override
    public void getUpdate(UpdateBean updateBean) {
        // Data of null counts as "no update": the label shows the installed version in grey.
        if (updateBean.getData() != null) {
            dataBean = updateBean.getData();
            // The server's version string. It is dereferenced by contains() below, so a null code
            // throws.
            String codeStr = dataBean.getCode();
            String versionNameStr = AndroidUtils.getVersionName(context);
            // Versions are compared part by part as numbers, e.g. server "2.0" against installed
            // "1.0.9" shows the update; a missing part counts as 0, and a part counts by its
            // leading digits ("1-beta" as 1). If either string has no dot, the screen is left
            // unchanged.
            if (codeStr.contains(".") && versionNameStr.contains(".")) {
                if (AndroidUtils.compareVersion(codeStr, versionNameStr) > 0) {
                    view_red_circle.setVisibility(View.VISIBLE);
                    act_second_settings_version.setText("发现新版本,去更新");
                    act_second_settings_version.setTextColor(getColor(R.color.color_E7180C));
                    String details = dataBean.getDetails();

                    //强制更新时隐藏取消按钮
                    boolean isHideCancel;
                    // getMust() == 1 marks a forced update. The dialog's cancel button is hidden,
                    // and download() leaves the dialog open.
                    if (dataBean.getMust() == 1) {
                        isHideCancel = true;
                    } else {
                        isHideCancel = false;
                    }


                    // The dialog can't be closed by touching outside or by pressing back, and
                    // confirming does not close it. It closes through its cancel button, shown for
                    // optional updates only, or through download() for optional updates.
                    popupView = new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .autoDismiss(false)
                            .asConfirm("发现新版本", details, "取消", "去更新", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming checks the storage-management permission first.
                                    // Without it, a request is made, and its grant callback
                                    // retries download().
                                    if (XXPermissions.isGranted(SettingsAct.this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                                        download();
                                    } else {
                                        requestPermission(Permission.MANAGE_EXTERNAL_STORAGE);
                                    }
                                }
                            }, null, isHideCancel);
                    popupView.show();
                } else {
                    // Server data exists but its version is not newer. The label goes back to the
                    // grey installed version.
                    if (isShowDialog) {
                        ToastUtil.showShort(context, "已经是最新版本");
                    }
                    view_red_circle.setVisibility(View.GONE);
                    act_second_settings_version.setText(AndroidUtils.getVersionName(context));
                    act_second_settings_version.setTextColor(getColor(R.color.color_848484));
                }
            }
        } else {
            // Same reset as the branch above, for a reply without data.
            if (isShowDialog) {
                ToastUtil.showShort(context, "已经是最新版本");
            }
            view_red_circle.setVisibility(View.GONE);
            act_second_settings_version.setText(AndroidUtils.getVersionName(context));
            act_second_settings_version.setTextColor(getColor(R.color.color_848484));
        }
    }

    /**
     * 下载
     */
    private void download() {
        // With no update data received yet, confirming does nothing.
        if (dataBean != null) {
            //适配8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android 8.0+ installing an APK needs the "install unknown apps" permission.
                // Without it the method requests it and returns; the grant callback calls
                // download() again.
                boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                if (!haveInstallPermission) {
                    requestPermission(Permission.REQUEST_INSTALL_PACKAGES);
                    return;
                }
            }
            if (!TextUtils.isEmpty(dataBean.getUrl())) {
                // A forced update keeps the dialog open during the download, so the user can't
                // continue without updating.
                if (dataBean.getMust() != 1)
                    popupView.dismiss();
                // Marks a download as running in SPUtils preferences, so the version row refuses
                // new checks while the flag is true.
                SPUtils.getInstance().put("isDownLoading", true);
                ToastUtil.showShort(context, "下载中,请在通知栏查看进度");
                //开启服务下载app
                Intent updateService = new Intent(this, UpdateDownloadService.class);
                // The service receives the APK URL and the server's version string as extras
                // "apk_url" and "apk_version".
                updateService.putExtra("apk_url", dataBean.getUrl());
                updateService.putExtra("apk_version", dataBean.getCode());
                startService(updateService);
            } else {
                ToastUtil.showShort(context, "下载链接为空");
            }
        }
    }

    /**
     * 申请相关权限
     */
    private void requestPermission(String... permission) {
        // Requests the given permissions. Example: MANAGE_EXTERNAL_STORAGE is granted, download()
        // runs, then REQUEST_INSTALL_PACKAGES is requested on Android 8.0+; once that is granted,
        // download() runs again and passes the install check.
        XXPermissions.with(this)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Retries only when every requested permission was granted and at least
                        // one of the two permissions is now held.
                        if (all && (XXPermissions.isGranted(SettingsAct.this, Permission.MANAGE_EXTERNAL_STORAGE) || XXPermissions.isGranted(SettingsAct.this, Permission.REQUEST_INSTALL_PACKAGES))) {
                            download();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the user chose never to be asked again, the app's permission
                        // settings page opens. A plain denial does nothing.
                        if (never) {
                            XXPermissions.startPermissionActivity(SettingsAct.this, permissions);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a return with XXPermissions.REQUEST_CODE, holding either permission retries
        // download(). download() checks install permission again on Android 8.0+.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            //管理器读取sd卡权限
            if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                //下载链接
                download();
            } else {
                //是否允许安装未知应用
                if (XXPermissions.isGranted(this, Permission.REQUEST_INSTALL_PACKAGES)) {
                    //下载链接
                    download();
                }
            }
        }
    }

    @Override
    public void onFail(String errorMsg) {
        // Presenter failures show as a long toast. The version label and dialog keep their current
        // state.
        ToastUtil.showLong(context, errorMsg);
    }
}
