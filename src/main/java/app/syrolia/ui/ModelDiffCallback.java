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
public final class ModelDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Each case passes the whole old and new objects, so it depends on how the model class
        // defines equality.
        switch (this.kind) {
            case 0:
                News news = (News) obj;
                News news2 = (News) obj2;
                Intrinsics.g(news, "oldItem");
                Intrinsics.g(news2, "newItem");
                return Intrinsics.b(news, news2);
            case 1:
                Slider slider = (Slider) obj;
                Slider slider2 = (Slider) obj2;
                Intrinsics.g(slider, "oldItem");
                Intrinsics.g(slider2, "newItem");
                return Intrinsics.b(slider, slider2);
            case 2:
                Exchange exchange = (Exchange) obj;
                Exchange exchange2 = (Exchange) obj2;
                Intrinsics.g(exchange, "oldItem");
                Intrinsics.g(exchange2, "newItem");
                return Intrinsics.b(exchange, exchange2);
            case 3:
                Trade trade = (Trade) obj;
                Trade trade2 = (Trade) obj2;
                Intrinsics.g(trade, "oldItem");
                Intrinsics.g(trade2, "newItem");
                return Intrinsics.b(trade, trade2);
            case 4:
                Withdraw withdraw = (Withdraw) obj;
                Withdraw withdraw2 = (Withdraw) obj2;
                Intrinsics.g(withdraw, "oldItem");
                Intrinsics.g(withdraw2, "newItem");
                return Intrinsics.b(withdraw, withdraw2);
            case 5:
                ZoneItem zoneItem = (ZoneItem) obj;
                ZoneItem zoneItem2 = (ZoneItem) obj2;
                Intrinsics.g(zoneItem, "oldItem");
                Intrinsics.g(zoneItem2, "newItem");
                return Intrinsics.b(zoneItem, zoneItem2);
            case 6:
                Manual manual = (Manual) obj;
                Manual manual2 = (Manual) obj2;
                Intrinsics.g(manual, "oldItem");
                Intrinsics.g(manual2, "newItem");
                return Intrinsics.b(manual, manual2);
            case 7:
                Small small = (Small) obj;
                Small small2 = (Small) obj2;
                Intrinsics.g(small, "oldItem");
                Intrinsics.g(small2, "newItem");
                return Intrinsics.b(small, small2);
            default:
                ClubGain clubGain = (ClubGain) obj;
                ClubGain clubGain2 = (ClubGain) obj2;
                Intrinsics.g(clubGain, "oldItem");
                Intrinsics.g(clubGain2, "newItem");
                return Intrinsics.b(clubGain, clubGain2);
        }
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                News news = (News) obj;
                News news2 = (News) obj2;
                Intrinsics.g(news, "oldItem");
                Intrinsics.g(news2, "newItem");
                // News and Slider are keyed by URL, so two entries with one URL collapse into one
                // identity.
                return Intrinsics.b(news.getUrl(), news2.getUrl());
            case 1:
                Slider slider = (Slider) obj;
                Slider slider2 = (Slider) obj2;
                Intrinsics.g(slider, "oldItem");
                Intrinsics.g(slider2, "newItem");
                return Intrinsics.b(slider.getUrl(), slider2.getUrl());
            case 2:
                Exchange exchange = (Exchange) obj;
                Exchange exchange2 = (Exchange) obj2;
                Intrinsics.g(exchange, "oldItem");
                Intrinsics.g(exchange2, "newItem");
                return Intrinsics.b(exchange.getId(), exchange2.getId());
            case 3:
                Trade trade = (Trade) obj;
                Trade trade2 = (Trade) obj2;
                Intrinsics.g(trade, "oldItem");
                Intrinsics.g(trade2, "newItem");
                // Trades are keyed by timestamp, so two trades with the same timestamp are taken
                // for the same row.
                return Intrinsics.b(trade.getTimestamp(), trade2.getTimestamp());
            case 4:
                Withdraw withdraw = (Withdraw) obj;
                Withdraw withdraw2 = (Withdraw) obj2;
                Intrinsics.g(withdraw, "oldItem");
                Intrinsics.g(withdraw2, "newItem");
                return Intrinsics.b(withdraw.getId(), withdraw2.getId());
            case 5:
                ZoneItem zoneItem = (ZoneItem) obj;
                ZoneItem zoneItem2 = (ZoneItem) obj2;
                Intrinsics.g(zoneItem, "oldItem");
                Intrinsics.g(zoneItem2, "newItem");
                return Intrinsics.b(zoneItem.getZone(), zoneItem2.getZone());
            case 6:
                Manual manual = (Manual) obj;
                Manual manual2 = (Manual) obj2;
                Intrinsics.g(manual, "oldItem");
                Intrinsics.g(manual2, "newItem");
                // Manual ids are compared with ==, unlike the other cases.
                return manual.getId() == manual2.getId();
            case 7:
                Small small = (Small) obj;
                Small small2 = (Small) obj2;
                Intrinsics.g(small, "oldItem");
                Intrinsics.g(small2, "newItem");
                return Intrinsics.b(small.getSymbol(), small2.getSymbol());
            default:
                ClubGain clubGain = (ClubGain) obj;
                ClubGain clubGain2 = (ClubGain) obj2;
                Intrinsics.g(clubGain, "oldItem");
                Intrinsics.g(clubGain2, "newItem");
                // ClubGain rows are keyed by caption, so editing a caption reads as a removal plus
                // an insertion.
                return Intrinsics.b(clubGain.getCaption(), clubGain2.getCaption());
        }
    }

    /**
     * kind must match the type of items in the list this callback diffs.
     */
    public ModelDiffCallback(int i) {
        this.kind = i;
    }
}
