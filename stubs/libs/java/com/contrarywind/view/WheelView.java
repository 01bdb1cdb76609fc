// Stand-in for the wheelview module of Android-PickerView (com.contrarywind), which no reachable registry serves:
// a single-choice list of the adapter's items (toString() of each); tapping a row picks it.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends ListView {
    private int currentItem;
    // Named in full: inside a ListView the simple name is AdapterView's listener.
    private com.contrarywind.listener.OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            currentItem = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(position);
            }
        });
    }

    /**
     * A list does not wrap around.
     */
    public void setCyclic(boolean cyclic) {
    }

    /**
     * Moves to the item without telling the listener.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        if (getAdapter() != null && currentItem < getAdapter().getCount()) {
            setItemChecked(currentItem, true);
            setSelection(currentItem);
        }
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemsCount();
            }

            @Override
            public Object getItem(int position) {
                return adapter.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) (convertView != null ? convertView : inflate(getContext(),
                        android.R.layout.simple_list_item_single_choice, null));
                view.setText(String.valueOf(getItem(position)));
                return view;
            }
        });
        setCurrentItem(currentItem);
    }

    public void setOnItemSelectedListener(com.contrarywind.listener.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
