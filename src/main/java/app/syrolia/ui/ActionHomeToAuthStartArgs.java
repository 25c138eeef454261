/*
 * Navigation directions for R.id.action_home_to_authStart that carry an optional destination and
 * message. getArguments builds a new Bundle on each call with both strings under fixed keys, and
 * the navigation controller reads them back by those keys. equals and hashCode compare only the
 * two strings, because the action id is the same for every instance.
 */
package app.syrolia.ui;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.app.syrolia.R;

public final
class ActionHomeToAuthStartArgs implements NavDirections {
  public final String destination;

  public final String message;

  public final int actionId;

  /**
   * Both strings stay null, and the nulls are still written into the bundle under their keys.
   */
  public ActionHomeToAuthStartArgs() {
    this(null, null);
  }

  public ActionHomeToAuthStartArgs(String destination, String message) {
    this.destination = destination;
    this.message = message;
    this.actionId = R.id.action_home_to_authStart;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // These keys must match the argument names the destination reads, and a null value is stored
    // as a null entry rather than left out.
    bundle.putString("destination", destination);
    bundle.putString("message", message);
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionHomeToAuthStartArgs that = (ActionHomeToAuthStartArgs) object;
    // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so null fields
    // compare without a NullPointerException.
    if (!Intrinsics.areEqual(destination, that.destination)) {
      return false;
    }
    if (!Intrinsics.areEqual(message, that.message)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Combines the two strings with a multiplier of 31 and counts null as 0. For example, with
    // message null the result is 31 * destination.hashCode().
    result = 31 * result + (destination == null ? 0 : destination.hashCode());
    result = 31 * result + (message == null ? 0 : message.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ActionHomeToAuthStart(destination=" + destination + ", message=" + message + ')';
  }
}
