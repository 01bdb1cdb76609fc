// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: a confirm popup with a text field under the
// content; confirm passes the field's text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public EditText et_input;
    private final CharSequence inputContent, hint;
    private final OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence inputContent,
                                 CharSequence hint, OnInputConfirmListener inputConfirmListener) {
        super(context, 0, title, content, null, null, null, null, false);
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_input = new EditText(getContext());
        et_input.setText(inputContent);
        et_input.setHint(hint);
        ViewGroup box = (ViewGroup) tv_content.getParent();
        box.addView(et_input, box.indexOfChild(tv_content) + 1,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onConfirm() {
        inputConfirmListener.onConfirm(et_input.getText().toString());
    }
}
