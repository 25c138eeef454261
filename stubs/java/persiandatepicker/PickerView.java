// Part of the Shamsi date picker stand-in (see PersianDatePickerDialog): the year, month and day wheels.
package persiandatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/** Three NumberPickers in a row, showing the dialog's range and date. */
public class PickerView {
    final LinearLayout layout;
    final NumberPicker year;
    final NumberPicker month;
    final NumberPicker day;
    private final PersianDatePickerDialog dialog;

    PickerView(Context context, PersianDatePickerDialog dialog) {
        this.dialog = dialog;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        year = new NumberPicker(context);
        month = new NumberPicker(context);
        day = new NumberPicker(context);
        layout.addView(year);
        layout.addView(month);
        layout.addView(day);
        refresh();
        year.setOnValueChangedListener((picker, oldValue, newValue) -> fitDays());
        month.setOnValueChangedListener((picker, oldValue, newValue) -> fitDays());
    }

    /** Limits the day wheel to the length of the chosen Shamsi month (31, 30, or 29/30 in Esfand). */
    private void fitDays() {
        com.ibm.icu.util.Calendar persian = com.ibm.icu.util.Calendar.getInstance(new com.ibm.icu.util.ULocale("fa_IR@calendar=persian"));
        persian.clear();
        persian.set(com.ibm.icu.util.Calendar.EXTENDED_YEAR, year.getValue());
        persian.set(com.ibm.icu.util.Calendar.MONTH, month.getValue() - 1);
        persian.set(com.ibm.icu.util.Calendar.DAY_OF_MONTH, 1);
        day.setMaxValue(persian.getActualMaximum(com.ibm.icu.util.Calendar.DAY_OF_MONTH));
    }

    /** Shows the dialog's current range and date again. */
    public void refresh() {
        year.setMinValue(dialog.minYear);
        year.setMaxValue(Math.max(dialog.minYear, dialog.maxYear));
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        year.setValue(dialog.calendar.year);
        month.setValue(dialog.calendar.month);
        day.setMaxValue(31);
        fitDays();
        day.setValue(dialog.calendar.day);
    }
}
