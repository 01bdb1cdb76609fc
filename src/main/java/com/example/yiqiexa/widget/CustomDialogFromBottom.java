/*
 * A dialog with no title that shows the caller's view pinned to the bottom of the screen, at full
 * width and at the view's own height. The caller chooses whether the back key and outside touches
 * dismiss it.
 */
package com.example.yiqiexa.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 说明：从底部弹出、宽度铺满的对话框，内容为传入的View
 */
public class CustomDialogFromBottom extends Dialog {

    /**
     * @param cancelable 返回键能否关闭
     * @param canceledOnTouchOutside 点击外部能否关闭
     */
    public CustomDialogFromBottom(Context context, View contentView, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context);
        // The window feature has to be requested before setContentView; Android throws if a
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Width matches the screen and height wraps the content view, so the dialog sits flush at
        // the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
