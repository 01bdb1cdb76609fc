// Stand-in for XXPermissions (com.hjq.permissions), which no reachable registry serves: a headless fragment that opens the settings page
// of each special permission not held, then asks the rest through the system dialog, and reports.
package com.hjq.permissions;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int SETTINGS_CODE = 1;
    private static final int RUNTIME_CODE = 2;

    private List<String> permissions;
    private OnPermissionCallback callback;
    private final List<String> opened = new ArrayList<>();

    static void request(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated by the system after the request's activity was gone: nobody to report to.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        next();
    }

    private void next() {
        for (String permission : permissions) {
            Intent settings = XXPermissions.settingsIntent(requireContext(), permission);
            if (settings != null && !opened.contains(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                opened.add(permission);
                startActivityForResult(settings, SETTINGS_CODE);
                return;
            }
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isGranted(requireContext(), permission)) {
                runtime.addAll(XXPermissions.runtimePermissions(permission));
            }
        }
        if (runtime.isEmpty()) {
            finish();
        } else {
            requestPermissions(runtime.toArray(new String[0]), RUNTIME_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTINGS_CODE) {
            next();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RUNTIME_CODE) {
            finish();
        }
    }

    /**
     * A denial is "never" when a denied permission asked through the system dialog may not be
     * asked again (no rationale is to be shown).
     */
    private void finish() {
        FragmentActivity activity = requireActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            for (String runtime : XXPermissions.runtimePermissions(permission)) {
                if (!XXPermissions.isGranted(activity, runtime) && !shouldShowRequestPermissionRationale(runtime)) {
                    never = true;
                }
            }
        }
        activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
