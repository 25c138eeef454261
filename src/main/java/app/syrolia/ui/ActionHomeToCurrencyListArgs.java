/*
 * Navigation directions for R.id.action_home_to_currencyList that always put "DEPOSIT" into the
 * argument Bundle under the key "type". The only constructor fixes the type, so all instances are
 * equal to one another and share one hash code.
 */
package app.syrolia.ui;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.app.syrolia.R;

public final
class ActionHomeToCurrencyListArgs implements NavDirections {
  public final String type;

  public final int actionId;

  public ActionHomeToCurrencyListArgs() {
    // No constructor takes a type, so every instance navigates with this value.
    this.type = "DEPOSIT";
    this.actionId = R.id.action_home_to_currencyList;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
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
    ActionHomeToCurrencyListArgs that = (ActionHomeToCurrencyListArgs) object;
    if (!Intrinsics.areEqual(type, that.type)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // type is never null, so no null guard is needed.
    return type.hashCode();
  }

  @Override
  public String toString() {
    return "ActionHomeToCurrencyList(type=" + type + ')';
  }
}
