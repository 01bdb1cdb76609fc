// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: title, content, cancel and confirm, in a built
// layout or in the layout given by id (whose tv_title, tv_content, tv_cancel and tv_confirm are used).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public TextView tv_title, tv_content, tv_cancel, tv_confirm;
    private final int bindLayoutId;
    private final CharSequence title, content, cancelBtnText, confirmBtnText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId, CharSequence title, CharSequence content,
                            CharSequence cancelBtnText, CharSequence confirmBtnText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.title = title;
        this.content = content;
        this.cancelBtnText = cancelBtnText;
        this.confirmBtnText = confirmBtnText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId == 0) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            LinearLayout buttons = new LinearLayout(getContext());
            tv_title = addText(box, "tv_title", "", ViewGroup.LayoutParams.MATCH_PARENT, 0);
            tv_title.setTextSize(18);
            tv_content = addText(box, "tv_content", "", ViewGroup.LayoutParams.MATCH_PARENT, 0);
            box.addView(buttons);
            tv_cancel = addText(buttons, "tv_cancel", "取消", 0, 1);
            tv_confirm = addText(buttons, "tv_confirm", "确定", 0, 1);
            tv_confirm.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
            addView(box);
        } else {
            tv_title = findViewById(id("tv_title"));
            tv_content = findViewById(id("tv_content"));
            tv_cancel = findViewById(id("tv_cancel"));
            tv_confirm = findViewById(id("tv_confirm"));
        }
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(cancelBtnText)) {
            tv_cancel.setText(cancelBtnText);
        }
        if (!TextUtils.isEmpty(confirmBtnText)) {
            tv_confirm.setText(confirmBtnText);
        }
        if (isHideCancel) {
            tv_cancel.setVisibility(GONE);
        }
        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            onConfirm();
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }

    protected void onConfirm() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    private TextView addText(LinearLayout parent, String idName, String text, int width, float weight) {
        TextView view = new TextView(getContext());
        view.setId(id(idName));
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        parent.addView(view, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /**
     * Ids of the app's resources, so the built views carry the same ids as a bound layout's.
     */
    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }
}
