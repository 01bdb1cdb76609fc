// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: the options a builder hands to its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean isTouchThrough;
    public boolean autoOpenSoftInput;
    public PopupPosition popupPosition;
    public View atView;
    public int popupWidth;
    public int popupHeight;
}
