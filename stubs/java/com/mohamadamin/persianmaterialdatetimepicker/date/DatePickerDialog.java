// Stand-in for the PersianMaterialDateTimePicker library's date dialog, which no registry here serves: a plain dialog fragment with year, month and day pickers that hands the picked Shamsi date to its listener.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

/**
 * Picks a Shamsi date: year within the year range, month 1 (Farvardin) to 12 (Esfand), day
 * within that month. Months are 1 to 12 both in {@link #newInstance} and in the listener, as the
 * history filter hands them on. Shown through the platform fragment manager
 * ({@code show(activity.getFragmentManager(), tag)}).
 */
@SuppressWarnings("deprecation")
public class DatePickerDialog extends DialogFragment {

    /** ICU4J's Persian (Shamsi) calendar: Calendar.getInstance gives its PersianCalendar for this locale. */
    private static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");

    /** Told the confirmed date. */
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener callBack;
    private int year;
    private int month;
    private int day;
    private int minYear = 1350;
    private int maxYear = 1450;
    private boolean vibrate = true;

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callBack = callBack;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    /** The first and last year offered. */
    public void setYearRange(int startYear, int endYear) {
        if (endYear < startYear) {
            throw new IllegalArgumentException("Year end must be larger than or equal to year start");
        }
        minYear = startYear;
        maxYear = endYear;
    }

    /** Kept for callers; this stand-in never vibrates. */
    public void vibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(Math.max(minYear, Math.min(maxYear, year)));
        final NumberPicker monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(Math.max(1, Math.min(12, month)));
        final NumberPicker dayPicker = new NumberPicker(getActivity());
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
        dayPicker.setValue(Math.max(1, Math.min(dayPicker.getMaxValue(), day)));
        NumberPicker.OnValueChangeListener monthLength = (picker, oldValue, newValue) ->
                dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        // laid out right to left, as Persian reads: year on the right, day on the left
        LinearLayout pickers = new LinearLayout(getActivity());
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        pickers.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
        pickers.addView(yearPicker);
        pickers.addView(monthPicker);
        pickers.addView(dayPicker);

        return new AlertDialog.Builder(getActivity())
                .setView(pickers)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    year = yearPicker.getValue();
                    month = monthPicker.getValue();
                    day = dayPicker.getValue();
                    if (callBack != null) {
                        callBack.onDateSet(this, year, month, day);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Days in a Shamsi month (29 to 31), from ICU4J's Persian calendar. */
    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.GMT_ZONE, PERSIAN);
        calendar.clear();
        calendar.set(Calendar.EXTENDED_YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
