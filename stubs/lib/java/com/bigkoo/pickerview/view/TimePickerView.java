// Small stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by any
// registry), written from the app's calls: a plain dialog with the platform DatePicker and/or
// TimePicker, chosen by the type flags, and an OK button that reports the picked time.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date = Calendar.getInstance();
    private String title;
    private AlertDialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
            Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void setDate(Calendar calendar) {
        if (calendar != null) date.setTimeInMillis(calendar.getTimeInMillis());
    }

    public void setTitleText(String text) {
        title = text;
        if (dialog != null) dialog.setTitle(text);
    }

    private boolean flag(int i) {
        return type != null && type.length > i && type[i];
    }

    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        datePicker = null;
        timePicker = null;
        if (flag(0) || flag(1) || flag(2)) {
            datePicker = new DatePicker(context);
            datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                    date.get(Calendar.DAY_OF_MONTH), null);
            if (startDate != null) datePicker.setMinDate(startDate.getTimeInMillis());
            if (endDate != null) datePicker.setMaxDate(endDate.getTimeInMillis());
            root.addView(datePicker);
        }
        // Either the hours flag or the minutes flag brings up one TimePicker with both fields,
        // where Android-PickerView shows one wheel per flag. The seconds flag adds no control
        // here; it only decides in pickedDate whether the seconds of the set date are kept.
        if (flag(3) || flag(4)) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            root.addView(timePicker);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (DialogInterface d, int which) -> {
                    Calendar picked = pickedDate();
                    if (listener != null) listener.onTimeSelect(picked.getTime(), scroll);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }

    private Calendar pickedDate() {
        Calendar c = (Calendar) date.clone();
        if (datePicker != null) {
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            c.set(Calendar.MINUTE, timePicker.getMinute());
        }
        if (!flag(5)) c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (startDate != null && c.before(startDate)) c.setTimeInMillis(startDate.getTimeInMillis());
        if (endDate != null && c.after(endDate)) c.setTimeInMillis(endDate.getTimeInMillis());
        return c;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
