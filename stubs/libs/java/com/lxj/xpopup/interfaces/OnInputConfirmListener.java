// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: receives the text of an input popup on confirm.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
