// Stand-in for the wheelview module of Android-PickerView (com.contrarywind), which no reachable registry serves:
// told the index the user picked.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
