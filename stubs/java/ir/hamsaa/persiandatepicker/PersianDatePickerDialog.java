// Stand-in for the Persian-Date-Picker-Dialog library, which no registry here serves: a plain AlertDialog with year, month and day pickers that hands the confirmed Shamsi date to its listener.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import saman.zamani.persiandate.PersianDate;

/**
 * Picks a Shamsi date (months 1 to 12) between a first and a last year, starting on an initial
 * date (today unless set). Configure with the setters, then {@link #show()}. The picker is shown
 * as a centred dialog in every case; the typeface applies to every dialog of this class.
 */
public class PersianDatePickerDialog {
    /** ICU4J's Persian (Shamsi) calendar: Calendar.getInstance gives its PersianCalendar for this locale. */
    private static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");

    /** As the last year: the current Shamsi year. */
    public static final int THIS_YEAR = -1;

    private static Typeface typeFace;

    private final Context context;
    private String positiveButtonString;
    private String negativeButtonString;
    private int minYear = -1;
    private int maxYear = THIS_YEAR;
    private int initYear;
    private int initMonth;
    private int initDay;
    private Integer actionTextColor;
    private Integer buttonsTextSize;
    private Integer backgroundColor;
    private Integer pickerBackgroundColor;
    private boolean showInBottomSheet;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
        this.positiveButtonString = context.getString(android.R.string.ok);
        this.negativeButtonString = context.getString(android.R.string.cancel);
        PersianDate today = new PersianDate();
        initYear = today.getShYear();
        initMonth = today.getShMonth();
        initDay = today.getShDay();
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    /** @param maxYear the last year, or {@link #THIS_YEAR} */
    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    /** The date the pickers open on; month 1 to 12. */
    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        initYear = year;
        initMonth = month;
        initDay = day;
        return this;
    }

    /** Text colour of the two buttons. */
    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    /** Text size of the buttons, in sp. */
    public PersianDatePickerDialog setAllButtonsTextSize(int size) {
        buttonsTextSize = size;
        return this;
    }

    /** Colour of the dialog's window. */
    public PersianDatePickerDialog setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** Colour behind the three pickers. */
    public PersianDatePickerDialog setPickerBackgroundColor(int color) {
        pickerBackgroundColor = color;
        return this;
    }

    /** Typeface of the buttons, for every dialog of this class. */
    public PersianDatePickerDialog setTypeFace(Typeface typeface) {
        typeFace = typeface;
        return this;
    }

    /** Kept for callers; this stand-in always shows a centred dialog. */
    public PersianDatePickerDialog setShowInBottomSheet(boolean show) {
        showInBottomSheet = show;
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        int lastYear = maxYear == THIS_YEAR ? new PersianDate().getShYear() : maxYear;
        int firstYear = minYear < 0 ? lastYear - 100 : Math.min(minYear, lastYear);

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(firstYear);
        yearPicker.setMaxValue(lastYear);
        yearPicker.setValue(Math.max(firstYear, Math.min(lastYear, initYear)));
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(Math.max(1, Math.min(12, initMonth)));
        final NumberPicker dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
        dayPicker.setValue(Math.max(1, Math.min(dayPicker.getMaxValue(), initDay)));
        NumberPicker.OnValueChangeListener monthLength = (picker, oldValue, newValue) ->
                dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        // laid out right to left, as Persian reads: year on the right, day on the left
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(yearPicker);
        pickers.addView(monthPicker);
        pickers.addView(dayPicker);
        pickers.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
        if (pickerBackgroundColor != null) {
            pickers.setBackgroundColor(pickerBackgroundColor);
        }

        final boolean[] picked = {false};
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(pickers)
                .setPositiveButton(positiveButtonString, (d, which) -> {
                    picked[0] = true;
                    if (listener != null) {
                        listener.onDateSelected(new PickedDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()));
                    }
                })
                .setNegativeButton(negativeButtonString, null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (!picked[0] && listener != null) {
                listener.onDismissed();
            }
        });
        if (backgroundColor != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        dialog.show();
        styleButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        styleButton(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
    }

    private void styleButton(Button button) {
        if (button == null) {
            return;
        }
        if (actionTextColor != null) {
            button.setTextColor(actionTextColor);
        }
        if (buttonsTextSize != null) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        }
        if (typeFace != null) {
            button.setTypeface(typeFace);
        }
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

    private static final class PickedDate implements PersianPickerDate {
        private final int year;
        private final int month;
        private final int day;

        PickedDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public int getPersianYear() {
            return year;
        }

        @Override
        public int getPersianMonth() {
            return month;
        }

        @Override
        public int getPersianDay() {
            return day;
        }
    }
}
