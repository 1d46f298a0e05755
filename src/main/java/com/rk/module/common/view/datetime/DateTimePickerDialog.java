/*
 * Wraps the platform DatePickerDialog. showPicker opens it on the end date when the range is
 * limited and on today otherwise, then sets the bounds. On confirm it turns the chosen day into
 * local midnight and reports it through two or three listener calls. Every field is fixed in the
 * constructor except extendedYear, which must be set before showPicker to take effect.
 */
package com.rk.module.common.view.datetime;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker with a title, limited to [start, end] when the limit type is BETWEEN. The picked
 * date goes to the listener as milliseconds and as "yyyy-MM-dd" text, and with the view it was
 * opened for when there is one.
 */
public class DateTimePickerDialog {
    public enum LIMIT_TYPE {NONE, BETWEEN}

    public interface OnDateTimePickerPickedListener {
        void onPicked(int dialogType, long timeInMillis);

        void onPicked(int dialogType, String time);

        void onPicked(int dialogType, long timeInMillis, String time, View view);
    }

    /**
     * Passed back unchanged in each callback, so one listener can tell its dialogs apart.
     */
    private final int dialogType;
    private final Activity activity;
    private final String title;
    private final OnDateTimePickerPickedListener listener;
    private final View view;
    private final long start;
    private final long end;
    private final LIMIT_TYPE limitType;
    private int extendedYear;

    public DateTimePickerDialog(int dialogType, Activity activity, int colorRes, String title,
            OnDateTimePickerPickedListener listener, int dateTimeType, View view, long start, long end, LIMIT_TYPE limitType) {
        this.dialogType = dialogType;
        this.activity = activity;
        this.title = title;
        this.listener = listener;
        this.view = view;
        this.start = start;
        this.end = end;
        this.limitType = limitType;
    }

    /** Years offered past the end date when the range is not limited. */
    public void setExtendedYear(int years) {
        extendedYear = years;
    }

    public void showPicker() {
        Calendar now = Calendar.getInstance();
        if (limitType == LIMIT_TYPE.BETWEEN) now.setTimeInMillis(end);
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // The time is zeroed to midnight in the default zone, so picking 5 March gives the
                // millis of 5 March 00:00:00.000 local time.
                picked.set(year, month, dayOfMonth, 0, 0, 0);
                picked.set(Calendar.MILLISECOND, 0);
                long millis = picked.getTimeInMillis();
                String text = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(picked.getTime());
                // The millis and text overloads always fire; the view overload fires only when a
                // view was given.
                listener.onPicked(dialogType, millis);
                listener.onPicked(dialogType, text);
                if (view != null) listener.onPicked(dialogType, millis, text, view);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        if (limitType == LIMIT_TYPE.BETWEEN) {
            // Start and end become the picker's min and max dates, so dates outside them cannot be
            // chosen.
            dialog.getDatePicker().setMinDate(start);
            dialog.getDatePicker().setMaxDate(end);
        } else {
            // The upper bound counts from today, not from end. With extendedYear 2 the latest
            // pickable date is today two years on, and with the default 0 it is today.
            Calendar max = Calendar.getInstance();
            max.add(Calendar.YEAR, extendedYear);
            dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        }
        dialog.show();
    }
}
