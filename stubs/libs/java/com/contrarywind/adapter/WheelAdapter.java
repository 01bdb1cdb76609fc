// Stand-in for the wheelview module of Android-PickerView (com.contrarywind), which no reachable registry serves:
// the items a wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
