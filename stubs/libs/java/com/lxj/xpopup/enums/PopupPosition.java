// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: where an attach popup opens next to its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
