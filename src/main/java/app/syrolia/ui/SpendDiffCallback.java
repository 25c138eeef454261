/*
 * Supplies DiffUtil comparisons for several list item types, with the integer type given at
 * construction choosing how both arguments are cast. areItemsTheSame matches items by one
 * identifying field per type, and areContentsTheSame compares whole objects with
 * Intrinsics.areEqual. ClubSpendAdapter uses type 0. Types 1 to 7 cover network, recent coin,
 * gift, hot coin, invite code, staked item and list values, and any other number falls to the
 * Finance branch.
 */
package app.syrolia.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.app.syrolia.club.ClubSpend;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.deposite.Network;
import com.app.syrolia.history.gift.Gift;
import com.app.syrolia.referral.InviteCode;
import com.app.syrolia.staking.StakedItem;
import com.app.syrolia.wallet.Finance;
import com.app.syrolia.wallet.RecentCoin;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpendDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Must match the item class held in the list; a mismatch throws ClassCastException when
     * DiffUtil first compares two items.
     */
    public final int type;

    public SpendDiffCallback(int number) {
        type = number;
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        switch (type) {
            case 0:
                ClubSpend oldItem = (ClubSpend) obj;
                ClubSpend newItem = (ClubSpend) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // old item, so this result depends on ClubSpend's equals.
                return Intrinsics.areEqual(oldItem, newItem);
            case 1:
                Network oldItem2 = (Network) obj;
                Network newItem2 = (Network) obj2;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                return Intrinsics.areEqual(oldItem2, newItem2);
            case 2:
                RecentCoin oldItem3 = (RecentCoin) obj;
                RecentCoin newItem3 = (RecentCoin) obj2;
                Intrinsics.checkNotNullParameter(oldItem3, "oldItem");
                Intrinsics.checkNotNullParameter(newItem3, "newItem");
                return Intrinsics.areEqual(oldItem3, newItem3);
            case 3:
                Gift oldItem4 = (Gift) obj;
                Gift newItem4 = (Gift) obj2;
                Intrinsics.checkNotNullParameter(oldItem4, "oldItem");
                Intrinsics.checkNotNullParameter(newItem4, "newItem");
                return Intrinsics.areEqual(oldItem4, newItem4);
            case 4:
                HotCoin oldItem5 = (HotCoin) obj;
                HotCoin newItem5 = (HotCoin) obj2;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                return Intrinsics.areEqual(oldItem5, newItem5);
            case 5:
                InviteCode oldItem6 = (InviteCode) obj;
                InviteCode newItem6 = (InviteCode) obj2;
                Intrinsics.checkNotNullParameter(oldItem6, "oldItem");
                Intrinsics.checkNotNullParameter(newItem6, "newItem");
                return Intrinsics.areEqual(oldItem6, newItem6);
            case 6:
                StakedItem oldItem7 = (StakedItem) obj;
                StakedItem newItem7 = (StakedItem) obj2;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                return Intrinsics.areEqual(oldItem7, newItem7);
            case 7:
                // For type 7 each item is itself a List, compared element by element through List
                // equals.
                List oldItem8 = (List) obj;
                List newItem8 = (List) obj2;
                Intrinsics.checkNotNullParameter(oldItem8, "oldItem");
                Intrinsics.checkNotNullParameter(newItem8, "newItem");
                return Intrinsics.areEqual(oldItem8, newItem8);
            // Any type number other than 0 to 7 reads the items as Finance.
            default:
                Finance oldItem9 = (Finance) obj;
                Finance newItem9 = (Finance) obj2;
                Intrinsics.checkNotNullParameter(oldItem9, "oldItem");
                Intrinsics.checkNotNullParameter(newItem9, "newItem");
                return Intrinsics.areEqual(oldItem9, newItem9);
        }

    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        switch (type) {
            case 0:
                ClubSpend oldItem = (ClubSpend) obj;
                ClubSpend newItem = (ClubSpend) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // ClubSpend rows that share a caption are paired as the same row.
                return Intrinsics.areEqual(oldItem.getCaption(), newItem.getCaption());
            case 1:
                Network oldItem2 = (Network) obj;
                Network newItem2 = (Network) obj2;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                // Networks are keyed by name, recent and hot coins by symbol, gifts and staked
                // items by id, and invite codes by code.
                return Intrinsics.areEqual(oldItem2.getName(), newItem2.getName());
            case 2:
                RecentCoin oldItem3 = (RecentCoin) obj;
                RecentCoin newItem3 = (RecentCoin) obj2;
                Intrinsics.checkNotNullParameter(oldItem3, "oldItem");
                Intrinsics.checkNotNullParameter(newItem3, "newItem");
                return Intrinsics.areEqual(oldItem3.getSymbol(), newItem3.getSymbol());
            case 3:
                 Gift oldItem4 = (Gift) obj;
                 Gift newItem4 = (Gift) obj2;
                 Intrinsics.checkNotNullParameter(oldItem4, "oldItem");
                 Intrinsics.checkNotNullParameter(newItem4, "newItem");
                 return Intrinsics.areEqual(oldItem4.getId(), newItem4.getId());
            case 4:
                HotCoin oldItem5 = (HotCoin) obj;
                HotCoin newItem5 = (HotCoin) obj2;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                return Intrinsics.areEqual(oldItem5.getSymbol(), newItem5.getSymbol());
            case 5:
                InviteCode oldItem6 = (InviteCode) obj;
                InviteCode newItem6 = (InviteCode) obj2;
                Intrinsics.checkNotNullParameter(oldItem6, "oldItem");
                Intrinsics.checkNotNullParameter(newItem6, "newItem");
                return Intrinsics.areEqual(oldItem6.getCode(), newItem6.getCode());
            case 6:
                StakedItem oldItem7 = (StakedItem) obj;
                StakedItem newItem7 = (StakedItem) obj2;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                return Intrinsics.areEqual(oldItem7.getId(), newItem7.getId());
            case 7:
                List oldItem8 = (List) obj;
                List newItem8 = (List) obj2;
                Intrinsics.checkNotNullParameter(oldItem8, "oldItem");
                Intrinsics.checkNotNullParameter(newItem8, "newItem");
                // Lists have no separate key, so identity uses full equality, and a changed list
                // shows up as a removal plus an insertion rather than an update.
                return Intrinsics.areEqual(oldItem8, newItem8);
            default:
                Finance oldItem10 = (Finance) obj;
                Finance newItem10 = (Finance) obj2;
                Intrinsics.checkNotNullParameter(oldItem10, "oldItem");
                Intrinsics.checkNotNullParameter(newItem10, "newItem");
                // Finance rows are keyed by title.
                return Intrinsics.areEqual(oldItem10.getTitle(), newItem10.getTitle());
        }
    }
}
