/*
 * Tells DiffUtil whether an old and a new list item are the same row, and whether that row
 * changed, for one of nine item types fixed at construction. areItemsTheSame compares one key per
 * type: a URL, id, timestamp, zone, symbol or caption. areContentsTheSame compares whole objects
 * through Intrinsics.areEqual. DiffUtil asks about contents only for pairs it has already matched
 * as the same item, so the key decides moves, inserts and removals, and equality decides rebinds.
 * Both methods switch on the same kind, so one kind names one item type for both.
 */
package app.syrolia.ui;

import com.app.syrolia.News;
import com.app.syrolia.Slider;
import com.app.syrolia.club.ClubGain;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.order.Trade;
import com.app.syrolia.live.zone.ZoneItem;
import com.app.syrolia.otp.Manual;
import com.app.syrolia.small.Small;
import com.app.syrolia.withdraw.Withdraw;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares list items for DiffUtil; kind picks the item type, and any kind outside 0 to 7 is
 * treated as ClubGain. Items that don't match the kind fail their cast with ClassCastException.
 */
public final class ItemDiffCallback2 extends DiffUtil.ItemCallback {
    /**
     * Read on every comparison and never changed, so one instance serves a single item type for
     * its whole life.
     */
    public final int kind;

    /**
     * Returning false makes DiffUtil report the row as changed so it is rebound. Returning true
     * leaves the bound view as it is.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Each case passes the whole old and new objects, so it depends on how the model class
        // defines equality.
        switch (this.kind) {
            // A null item passes the cast and is then rejected by checkNotNullParameter, which
            // throws rather than returning false.
            case 0:
                News news = (News) obj;
                News news2 = (News) obj2;
                Intrinsics.checkNotNullParameter(news, "oldItem");
                Intrinsics.checkNotNullParameter(news2, "newItem");
                // areEqual returns true when both sides are null and otherwise calls equals on the
                // first. Both items are non-null here, so this is news.equals(news2). If News kept
                // identity equality, two separately parsed copies of one article would differ and
                // the row would rebind.
                return Intrinsics.areEqual(news, news2);
            case 1:
                Slider slider = (Slider) obj;
                Slider slider2 = (Slider) obj2;
                Intrinsics.checkNotNullParameter(slider, "oldItem");
                Intrinsics.checkNotNullParameter(slider2, "newItem");
                return Intrinsics.areEqual(slider, slider2);
            case 2:
                Exchange exchange = (Exchange) obj;
                Exchange exchange2 = (Exchange) obj2;
                Intrinsics.checkNotNullParameter(exchange, "oldItem");
                Intrinsics.checkNotNullParameter(exchange2, "newItem");
                return Intrinsics.areEqual(exchange, exchange2);
            case 3:
                Trade trade = (Trade) obj;
                Trade trade2 = (Trade) obj2;
                Intrinsics.checkNotNullParameter(trade, "oldItem");
                Intrinsics.checkNotNullParameter(trade2, "newItem");
                return Intrinsics.areEqual(trade, trade2);
            case 4:
                Withdraw withdraw = (Withdraw) obj;
                Withdraw withdraw2 = (Withdraw) obj2;
                Intrinsics.checkNotNullParameter(withdraw, "oldItem");
                Intrinsics.checkNotNullParameter(withdraw2, "newItem");
                return Intrinsics.areEqual(withdraw, withdraw2);
            case 5:
                ZoneItem zoneItem = (ZoneItem) obj;
                ZoneItem zoneItem2 = (ZoneItem) obj2;
                Intrinsics.checkNotNullParameter(zoneItem, "oldItem");
                Intrinsics.checkNotNullParameter(zoneItem2, "newItem");
                return Intrinsics.areEqual(zoneItem, zoneItem2);
            case 6:
                Manual manual = (Manual) obj;
                Manual manual2 = (Manual) obj2;
                Intrinsics.checkNotNullParameter(manual, "oldItem");
                Intrinsics.checkNotNullParameter(manual2, "newItem");
                return Intrinsics.areEqual(manual, manual2);
            case 7:
                Small small = (Small) obj;
                Small small2 = (Small) obj2;
                Intrinsics.checkNotNullParameter(small, "oldItem");
                Intrinsics.checkNotNullParameter(small2, "newItem");
                return Intrinsics.areEqual(small, small2);
            // Both methods switch on the same field, so a kind that lands here in one lands here
            // in the other. For example, kind 8 and kind -1 both diff ClubGain lists.
            default:
                ClubGain clubGain = (ClubGain) obj;
                ClubGain clubGain2 = (ClubGain) obj2;
                Intrinsics.checkNotNullParameter(clubGain, "oldItem");
                Intrinsics.checkNotNullParameter(clubGain2, "newItem");
                return Intrinsics.areEqual(clubGain, clubGain2);
        }
    }

    /**
     * True means the two items are one row, possibly at a new position, and DiffUtil then asks
     * areContentsTheSame about that pair.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                News news = (News) obj;
                News news2 = (News) obj2;
                Intrinsics.checkNotNullParameter(news, "oldItem");
                Intrinsics.checkNotNullParameter(news2, "newItem");
                // News and Slider are keyed by URL, so two entries with one URL collapse into one
                // identity.
                return Intrinsics.areEqual(news.getUrl(), news2.getUrl());
            case 1:
                Slider slider = (Slider) obj;
                Slider slider2 = (Slider) obj2;
                Intrinsics.checkNotNullParameter(slider, "oldItem");
                Intrinsics.checkNotNullParameter(slider2, "newItem");
                // areEqual treats two nulls as equal, so if getUrl can return null, every slide
                // without a URL matches every other one.
                return Intrinsics.areEqual(slider.getUrl(), slider2.getUrl());
            case 2:
                Exchange exchange = (Exchange) obj;
                Exchange exchange2 = (Exchange) obj2;
                Intrinsics.checkNotNullParameter(exchange, "oldItem");
                Intrinsics.checkNotNullParameter(exchange2, "newItem");
                // Exchanges and withdrawals are keyed by id, so an exchange whose other fields
                // change keeps its row and is rebound, not removed and reinserted.
                return Intrinsics.areEqual(exchange.getId(), exchange2.getId());
            case 3:
                Trade trade = (Trade) obj;
                Trade trade2 = (Trade) obj2;
                Intrinsics.checkNotNullParameter(trade, "oldItem");
                Intrinsics.checkNotNullParameter(trade2, "newItem");
                // Trades are keyed by timestamp, so two trades with the same timestamp are taken
                // for the same row.
                return Intrinsics.areEqual(trade.getTimestamp(), trade2.getTimestamp());
            case 4:
                Withdraw withdraw = (Withdraw) obj;
                Withdraw withdraw2 = (Withdraw) obj2;
                Intrinsics.checkNotNullParameter(withdraw, "oldItem");
                Intrinsics.checkNotNullParameter(withdraw2, "newItem");
                return Intrinsics.areEqual(withdraw.getId(), withdraw2.getId());
            case 5:
                ZoneItem zoneItem = (ZoneItem) obj;
                ZoneItem zoneItem2 = (ZoneItem) obj2;
                Intrinsics.checkNotNullParameter(zoneItem, "oldItem");
                Intrinsics.checkNotNullParameter(zoneItem2, "newItem");
                // ZoneItems are keyed by zone alone, so two entries for one zone in the same list
                // are taken for the same row.
                return Intrinsics.areEqual(zoneItem.getZone(), zoneItem2.getZone());
            case 6:
                Manual manual = (Manual) obj;
                Manual manual2 = (Manual) obj2;
                Intrinsics.checkNotNullParameter(manual, "oldItem");
                Intrinsics.checkNotNullParameter(manual2, "newItem");
                // Manual ids are compared with ==, unlike the other cases.
                return manual.getId() == manual2.getId();
            case 7:
                Small small = (Small) obj;
                Small small2 = (Small) obj2;
                Intrinsics.checkNotNullParameter(small, "oldItem");
                Intrinsics.checkNotNullParameter(small2, "newItem");
                // Small rows are keyed by symbol. In a re-sorted list that swaps two symbols with
                // unchanged contents, DiffUtil reports two moves and no changes.
                return Intrinsics.areEqual(small.getSymbol(), small2.getSymbol());
            default:
                ClubGain clubGain = (ClubGain) obj;
                ClubGain clubGain2 = (ClubGain) obj2;
                Intrinsics.checkNotNullParameter(clubGain, "oldItem");
                Intrinsics.checkNotNullParameter(clubGain2, "newItem");
                // ClubGain rows are keyed by caption, so editing a caption reads as a removal plus
                // an insertion.
                return Intrinsics.areEqual(clubGain.getCaption(), clubGain2.getCaption());
        }
    }

    /**
     * kind must match the type of items in the list this callback diffs.
     */
    public ItemDiffCallback2(int i) {
        // Nothing checks the value here, so a wrong kind surfaces only at the first comparison, as
        // a ClassCastException.
        this.kind = i;
    }
}
