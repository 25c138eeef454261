/*
 * Navigation action from trade to history. It carries an id and a tab index that is always 3, and
 * writes both into the arguments.
 */
package app.trade;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import com.app.syrolia.R;

public final class TradeToHistoryDirections implements NavDirections {

    /**
     * Set to 3 in every instance, so equality depends on id alone.
     */
    public final int tabIndex = 3;
    public final String id;

    public TradeToHistoryDirections(String id) {
        this.id = id;
    }

    @Override
    public int getActionId() {
        return R.id.action_trade_to_history;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putInt("tabIndex", this.tabIndex);
        __result.putString("id", this.id);
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TradeToHistoryDirections that = (TradeToHistoryDirections) object;
        if (tabIndex != that.tabIndex) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null id adds 0, so such an instance hashes to 3 * 31 = 93.
        int result_ = tabIndex * 31;
        return result_ + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ActionTradeToHistory("+ "tabIndex="+ tabIndex+ ", "+ "id="+ id+ ")";
    }
}
