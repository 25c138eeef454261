/*
 * Navigation directions for the action from the balance screen to the chart screen, carrying a
 * coin and a fixed link string. getArguments packs both values into a Bundle under the keys "link"
 * and "coin". It stores the coin as Parcelable or Serializable, depending on what the Coin type
 * implements. getActionId supplies the navigation action ID. equals and hashCode cover link and
 * coin only.
 */
package app.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.wallet.Coin;

import kotlin.jvm.internal.Intrinsics;
import util.ClassNameUtils;

import java.io.Serializable;

public final class ActionBalanceToChartPrice implements NavDirections {
    public final String link;
    public final Coin coin;
    public final int actionId;

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("link", this.link);
        // The check is on the Coin class, not on the instance, so every call takes the same
        // branch. If Coin is neither Parcelable nor Serializable, every call throws. Parcelable
        // wins when Coin is both.
        if (Parcelable.class.isAssignableFrom(Coin.class)) {
            bundle.putParcelable("coin", this.coin);
        } else {
            if (!Serializable.class.isAssignableFrom(Coin.class)) {
                throw new UnsupportedOperationException(ClassNameUtils.withClassName(Coin.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("coin", (Serializable) (Object) this.coin);
        }
        return bundle;
    }

    public final String toString() {
        return new StringBuilder("ActionBalanceToChartPrice(link=").append(this.link).append(", coin=").append(this.coin).append(')').toString();
    }

    public ActionBalanceToChartPrice(Coin coin) {
        super();
        // link is not a constructor argument, so every instance holds the same value and equality
        // in practice depends on coin alone.
        this.link = "https://coins.example/info/";
        this.coin = coin;
        this.actionId = R.id.action_balance_to_chartPrice;
    }

    public final int getActionId() {
        return actionId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ActionBalanceToChartPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.link, ((ActionBalanceToChartPrice) other).link)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coin, ((ActionBalanceToChartPrice) other).coin)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the link hash plus the coin hash, matching the two fields equals
        // compares; for example, link hash 2 and coin hash 5 give 67.
        return this.coin.hashCode() + (this.link.hashCode() * 31);
    }
}
