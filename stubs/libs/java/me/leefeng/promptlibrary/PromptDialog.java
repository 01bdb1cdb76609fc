// Stand-in for promptlibrary (me.leefeng.promptlibrary), which no reachable registry serves: a warning dialog with a text and one button.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;

public class PromptDialog {
    private final Activity activity;
    private AlertDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showWarnAlert(String text, PromptButton button) {
        dialog = new AlertDialog.Builder(activity)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(button.text, (d, which) -> button.listener.onClick(button))
                .show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
