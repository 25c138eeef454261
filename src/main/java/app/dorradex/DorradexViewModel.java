/*
 * Empty ViewModel class with no state or behaviour of its own.
 */
package app.dorradex;

import androidx.lifecycle.ViewModel;

public final class DorradexViewModel extends ViewModel {
}
