/*
 * Holds three views of an input form (a button, a text field and the TextInputLayout around it),
 * set once by the constructor and read through public final fields.
 */
package app.binding;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding {
  public final Button button;

  public final AppCompatEditText editText;

  public final TextInputLayout inputLayout;

  public InputFormBinding(Button button, AppCompatEditText editText, TextInputLayout inputLayout,
      Toolbar toolbar) {
    this.button = button;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }
}
