/*
 * Navigation directions from the trade screen to the order-type help screen, carrying one
 * OrderType argument under the "order_type" key. Equality and hashing use only the order type,
 * because every instance has the same action id.
 */
package app.trade;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.trade.OrderType;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import util.ClassNameUtils;

public final class TradeToHelpOrderTypeAction implements NavDirections {
    public final int actionId;
    public final OrderType orderType;

    public TradeToHelpOrderTypeAction(OrderType orderType) {
        this.orderType = orderType;
        this.actionId = R.id.action_tradeFragment_to_helpOrderTypeFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // orderType must be non-null, or hashCode throws NullPointerException.
        return this.orderType.hashCode();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable. Every Java enum is Serializable, so an enum
        // OrderType goes through putSerializable. A type that is neither fails only when the
        // arguments are built, not when the action is constructed.
        if (Parcelable.class.isAssignableFrom(OrderType.class)) {
            bundle.putParcelable("order_type", (Parcelable) (Object) this.orderType);
        } else if (Serializable.class.isAssignableFrom(OrderType.class)) {
            bundle.putSerializable("order_type", this.orderType);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.nameWithSuffix(OrderType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionTradeFragmentToHelpOrderTypeFragment(orderType=");
        builder.append(this.orderType);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradeToHelpOrderTypeAction)) {
            return false;
        }
        // Reference comparison, which for enum constants gives the same answer as equals.
        if (this.orderType == ((TradeToHelpOrderTypeAction) obj).orderType) {
            same = true;
        } else {
            same = false;
        }
        return same;
    }
}
