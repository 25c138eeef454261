/*
 * Turns a date chosen in the Persian-calendar picker into text in the date input of the
 * AuthProfileFragment it holds. The fragment's binding is read at the moment of selection.
 */
package app.auth.fragments;

import kotlin.jvm.internal.Intrinsics;
import app.binding.AuthProfileBinding;
import com.app.syrolia.auth.AuthProfileFragment;
import com.google.android.material.textfield.TextInputEditText;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import strings.StringBuilders;

public final class PersianDatePickerListener
implements PersianPickerListener {
  /**
   * Held so that the binding is fetched on each selection rather than captured once.
   */
  public final AuthProfileFragment fragment;

  public PersianDatePickerListener(AuthProfileFragment authProfileFragment) {
    this.fragment = authProfileFragment;
  }

  // Writes the picked date as year/month/day, padding month and day to two digits
  @Override
  public final void onDateSelected(PersianPickerDate persianPickerDate) {
    String string = String.valueOf(persianPickerDate.getPersianMonth());
    String string2 = string;
    // Example: month 3 gives "03", while month 11 stays "11".
    if (persianPickerDate.getPersianMonth() <= 9) {
      StringBuilder stringBuilder = StringBuilders.startingWith('0');
      stringBuilder.append(persianPickerDate.getPersianMonth());
      string2 = stringBuilder.toString();
    }
    String string3 = String.valueOf(persianPickerDate.getPersianDay());
    // The day follows the same rule, so 7 becomes "07".
    if (persianPickerDate.getPersianDay() <= 9) {
      StringBuilder stringBuilder = StringBuilders.startingWith('0');
      stringBuilder.append(persianPickerDate.getPersianDay());
      string3 = stringBuilder.toString();
    }
    // The year is written unpadded, as its plain integer.
    AuthProfileBinding binding = this.fragment.binding;
    // Throws NullPointerException if the fragment's binding is null at selection time.
    Intrinsics.checkNotNull(binding);
    ((TextInputEditText)binding.dateInput).setText(persianPickerDate.getPersianYear() + "/" + string2 + "/" + string3);
  }
}
