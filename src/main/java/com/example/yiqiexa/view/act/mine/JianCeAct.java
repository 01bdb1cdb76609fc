/*
 * Checks whether the camera and microphone permissions are usable and shows each one's state in
 * its own TextView. check requests both permissions together, and the callbacks write the result
 * lines through showState. They also record in neverPermissions whether a permanent denial means
 * the next check tap should open the system permission page instead of asking again. When that
 * page returns with XXPermissions.REQUEST_CODE, the record is reset and the check runs again.
 */
package com.example.yiqiexa.view.act.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.view.base.BaseAct;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 考前设备检测：摄像头、麦克风是否可用
 */
public class JianCeAct extends BaseAct {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_jian_ce_camera)
    TextView act_jian_ce_camera;
    @BindView(R.id.act_jian_ce_audio)
    TextView act_jian_ce_audio;
    @BindView(R.id.act_jian_ce_check)
    TextView act_jian_ce_check;

    /**
     * Null means the next check tap requests again. A non-null list means the last denial was
     * permanent, so the next tap opens the settings page for exactly those permissions.
     */
    private List<String> neverPermissions;//被永久拒绝的权限，需到系统设置开启

    @Override
    protected int initLayout() {
        return R.layout.activity_jian_ce;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("设备检测");
    }

    @Override
    protected void initData() {
        // Runs the check as soon as the screen loads, so both lines show a state without a tap.
        check();
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_title_back, R.id.act_jian_ce_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_jian_ce_check:
                // Example: if the microphone was denied permanently, neverPermissions holds
                // RECORD_AUDIO, and this tap opens settings instead of calling check, which would
                // fail again right away.
                if (neverPermissions != null) {
                    XXPermissions.startPermissionActivity(this, neverPermissions);
                } else {
                    check();
                }
                break;
        }
    }

    private void check() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        showState(permissions, "可用");
                        if (all) {
                            neverPermissions = null;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        showState(permissions, "不可用");
                        // A permission that is denied but may still be asked again resets the list
                        // to null, so the next tap re-requests.
                        neverPermissions = never ? permissions : null;
                    }
                });
    }

    /**
     * Changes only the line for each permission found in the list; the other line keeps its
     * earlier text.
     */
    private void showState(List<String> permissions, String state) {
        if (permissions.contains(Permission.CAMERA)) {
            act_jian_ce_camera.setText("摄像头：" + state);
        }
        if (permissions.contains(Permission.RECORD_AUDIO)) {
            act_jian_ce_audio.setText("麦克风：" + state);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings page clears the stored denial and asks again, so the lines
        // show whatever the user changed there.
        if (requestCode == XXPermissions.REQUEST_CODE) {//从系统权限设置页返回
            neverPermissions = null;
            check();
        }
    }
}
