/*
 * Navigation arguments that hold one required OrderType. fromBundle checks the bundle in three
 * steps, for a present key, a storable type and a non-null value. It throws a descriptive
 * exception at the first step that fails. equals compares order types by reference, and hashCode
 * uses the order type's own hash.
 */
package app.syrolia.ui;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.trade.OrderType;

import java.io.Serializable;

public final
class OrderTypeHelpArgs implements NavArgs {
  public final OrderType orderType;

  public OrderTypeHelpArgs(OrderType orderType) {
    this.orderType = orderType;
  }

  public static OrderTypeHelpArgs fromBundle(Bundle bundle) {
    // BundleUtils.hasKey decides presence. A missing key raises IllegalArgumentException, because
    // the argument has no default value.
    if (!BundleUtils.hasKey(bundle, "bundle", OrderTypeHelpArgs.class, "order_type")) {
      throw new IllegalArgumentException("Required argument \"order_type\" is missing and does not have an android:defaultValue");
    }
    // Rejects an OrderType class that is neither Parcelable nor Serializable, since such a value
    // cannot be carried in a Bundle.
    if (!Parcelable.class.isAssignableFrom(OrderType.class)
        && !Serializable.class.isAssignableFrom(OrderType.class)) {
      throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    OrderType orderType = (OrderType) bundle.get("order_type");
    // A key that is present but holds null is still rejected.
    if (orderType == null) {
      throw new IllegalArgumentException("Argument \"order_type\" is marked as non-null but was passed a null value.");
    }
    return new OrderTypeHelpArgs(orderType);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    OrderTypeHelpArgs that = (OrderTypeHelpArgs) object;
    // Reference comparison, so two instances are equal only when they hold the identical OrderType
    // object.
    if (orderType != that.orderType) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Requires orderType to be non-null, which fromBundle ensures; a null here would throw
    // NullPointerException.
    int result = orderType.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "OrderTypeHelpFragmentArgs(orderType=" + orderType + ')';
  }
}
