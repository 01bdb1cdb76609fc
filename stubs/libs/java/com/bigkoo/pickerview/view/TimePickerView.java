// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no reachable registry serves:
// a DatePickerDialog limited to the range; OK reports the picked day.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView {
    private final DatePickerDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
                          Calendar endDate) {
        // This stub reports midnight of the picked day, while the library's wheel picker can also
        // pick hours, minutes and seconds.
        dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) ->
                listener.onTimeSelect(new GregorianCalendar(year, month, dayOfMonth).getTime(), view),
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
    }

    public void show() {
        dialog.show();
    }
}
