// Stand-in for the Shamsi date picker dialog the history filter uses (a library no registry here serves, not identified):
// a platform DialogFragment with year, month and day pickers that hands the confirmed Shamsi date to its listener.
package persiandatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Picks a Shamsi date (months 1 to 12) between minYear and maxYear, opening on {@link #calendar}.
 * Set the public fields, then show it through a platform FragmentManager.
 */
public class PersianDatePickerDialog extends DialogFragment {
    /** Receives the confirmed date. */
    public interface OnDateSetListener {
        /** @param monthOfYear 1 (Farvardin) to 12 (Esfand) */
        void onShamsiDateSet(int year, int monthOfYear, int dayOfMonth);
    }

    /** The date the pickers show. */
    public static final class ShamsiDate {
        public int year = 1400;
        public int month = 1;
        public int day = 1;

        public void setDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    public OnDateSetListener listener;
    public final ShamsiDate calendar = new ShamsiDate();
    public boolean vibrate = true;
    public int minYear = 1350;
    public int maxYear = 1450;
    /** The pickers, once the dialog is built. */
    public PickerView pickerView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        pickerView = new PickerView(getActivity(), this);
        return new AlertDialog.Builder(getActivity())
                .setView(pickerView.layout)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) {
                        listener.onShamsiDateSet(pickerView.year.getValue(), pickerView.month.getValue(), pickerView.day.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
