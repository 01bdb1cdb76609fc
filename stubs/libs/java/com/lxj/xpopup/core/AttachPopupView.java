// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: a popup opening below (or, for Top, above) its atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(WindowManager.LayoutParams params) {
        int[] location = new int[2];
        popupInfo.atView.getLocationOnScreen(location);
        params.x = location[0];
        if (popupInfo.popupPosition == PopupPosition.Top) {
            params.gravity = Gravity.START | Gravity.BOTTOM;
            params.y = getResources().getDisplayMetrics().heightPixels - location[1];
        } else {
            params.gravity = Gravity.START | Gravity.TOP;
            params.y = location[1] + popupInfo.atView.getHeight();
        }
    }
}
