// Stand-in for the Persian-Date-Picker-Dialog library's picked date, which no registry here serves: the Shamsi year, month and day handed to the listener.
package ir.hamsaa.persiandatepicker.api;

/** A Shamsi date picked in {@link ir.hamsaa.persiandatepicker.PersianDatePickerDialog}; months run 1 to 12. */
public interface PersianPickerDate {
    int getPersianYear();

    int getPersianMonth();

    int getPersianDay();
}
