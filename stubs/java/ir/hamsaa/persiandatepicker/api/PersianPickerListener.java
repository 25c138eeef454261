// Stand-in for the Persian-Date-Picker-Dialog library's listener, which no registry here serves: told the picked date, or that the dialog closed without one.
package ir.hamsaa.persiandatepicker.api;

/** Receives the result of {@link ir.hamsaa.persiandatepicker.PersianDatePickerDialog}. */
public interface PersianPickerListener {
    /** The user confirmed a date. */
    void onDateSelected(PersianPickerDate persianPickerDate);

    /** The dialog closed without a date (cancel, back, outside touch). */
    default void onDismissed() {
    }
}
