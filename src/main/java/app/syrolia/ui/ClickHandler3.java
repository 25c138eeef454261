/*
 * One click listener serves many list rows and two screens: kind, fixed at construction, picks a
 * branch in onClick, and owner and target hold the two objects that branch casts and uses. Most
 * row branches read the clicked holder's adapter position, drop the click when it is negative,
 * fetch that item from the adapter's current list and pass it to the adapter's listener. The news
 * and slider kinds instead wrap the holder position by the adapter's itemSize, because those lists
 * repeat without end. Kind 5 navigates up and launches a coroutine on the order view model, and
 * any kind outside 0 to 14 reaches the default branch, where owner and target swap roles.
 */
package app.syrolia.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import app.bank.addcard.CardAdapter;
import app.di.ViewUtils;
import app.exchangelist.ExchangeListAdapter;
import app.order.ui.OrderSideCoroutine;
import app.order.ui.TradeAdapter;
import app.withdraw.ui.WithdrawListAdapter;
import app.zone.ZoneAdapter;
import setup.ManualOtpAdapter;
import app.referral.coroutine.InviteCodeAdapter;
import app.staking.ui.ClubGainAdapter;
import app.staking.ui.ClubGainBinder;
import app.trade.DepthAdapter;
import app.trade.OpenOrderAdapter;
import app.favorite.FavoriteAdapter;
import market.MarketAdapter;

import com.app.syrolia.News;
import com.app.syrolia.Slider;
import com.app.syrolia.bank.Card;
import com.app.syrolia.club.ClubGain;
import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.history.order.OrderFragment;
import com.app.syrolia.history.order.OrderViewModel;
import com.app.syrolia.history.order.Trade;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.live.zone.ZoneItem;
import com.app.syrolia.otp.Manual;
import com.app.syrolia.referral.InviteCode;
import com.app.syrolia.trade.OpenOrder;
import com.app.syrolia.withdraw.Withdraw;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch run by onClick; each creator passes a fixed value, as NewsAdapter passes
     * 0 for its rows.
     */
    public final int kind;
    /**
     * First captured object: the adapter or fragment in most branches, but the open-order row
     * holder in the default branch.
     */
    public final Object owner;
    /**
     * Second captured object: a row holder, the clicked Market or Order, or in the default branch
     * the open-order adapter.
     */
    public final Object target;

    /**
     * The three values are final, so one instance always runs the same branch on the same pair of
     * objects.
     */
    public ClickHandler3(final Object owner, final Object target, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                // The casts rely on the creator pairing kind with matching owner and target types;
                // a mismatch throws ClassCastException on the first click.
                final NewsAdapter adapter = (NewsAdapter)this.owner;
                final NewsAdapter.NewsViewHolder holder = (NewsAdapter.NewsViewHolder)this.target;
                // checkNotNullParameter throws NullPointerException naming this$0 or this$1 when
                // owner or target is null, so no branch runs with a missing object.
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                // The news list reports Integer.MAX_VALUE rows, so the holder position can far
                // exceed the real item count and the modulo maps it back; with itemSize 3,
                // position 7 reads item 1. itemSize must be above zero or the modulo throws
                // ArithmeticException, and the current list must hold at least itemSize items.
                final News news = (News)adapter.getCurrentList().get(holder.getPosition() % adapter.itemSize);
                Intrinsics.checkNotNullExpressionValue(news, "getItem(position % itemSize)");
                // The listener receives the News object itself, not its wrapped or raw position.
                adapter.listener.onNewsClick(news);
                break;
            }
            case 1: {
                final SliderAdapter adapter = (SliderAdapter)this.owner;
                final SliderAdapter.SliderViewHolder holder = (SliderAdapter.SliderViewHolder)this.target;
                final int type = SliderAdapter.SliderViewHolder.viewType;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                // Same wrapping as the news branch: with itemSize 4, position 10 reads item 2.
                final Slider slider = (Slider)adapter.getCurrentList().get(holder.getPosition() % adapter.itemSize);
                Intrinsics.checkNotNullExpressionValue(slider, "getItem(position % itemSize)");
                adapter.listener.onSliderClick(slider);
                break;
            }
            case 2: {
                final CardAdapter adapter = (CardAdapter)this.owner;
                final int viewType = CardAdapter.CardViewHolder.DEFAULT_POSITION;
                final CardAdapter.CardViewHolder holder = (CardAdapter.CardViewHolder)this.target;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                // getAdapterPosition() is negative (RecyclerView.NO_POSITION) while the holder is
                // not tied to an item, for example during a removal; reading the list then would
                // throw, so the click is dropped.
                if (holder.getAdapterPosition() < 0) {
                    break;
                }
                final Card card = adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(card, "getItem(adapterPosition)");
                // A click on a card row opens its delete dialog through onCardActionListener
                // rather than selecting the card.
                adapter.onCardActionListener.showDeleteDialog(card);
                break;
            }
            case 3: {
                final ExchangeFragment fragment = (ExchangeFragment)this.owner;
                final int zero = ExchangeFragment.ZERO;
                final Market item = (Market)this.target;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                Intrinsics.checkNotNullParameter((Object)item, "$item");
                break;
            }
            case 4: {
                final ExchangeListAdapter adapter = (ExchangeListAdapter)this.owner;
                final int viewType = ExchangeListAdapter.ExchangeViewHolder.VIEW_TYPE;
                final ExchangeListAdapter.ExchangeViewHolder holder = (ExchangeListAdapter.ExchangeViewHolder)this.target;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                if (holder.getAdapterPosition() < 0) break;
                final Exchange exchange = adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(exchange, "getItem(adapterPosition)");
                adapter.listener.onExchangeSelected(exchange);
                break;
            }
            case 5: {
                final OrderFragment fragment = (OrderFragment)this.owner;
                final int defaultCode = OrderFragment.NONE;
                // Here target is the Order captured when the listener was made, not a row holder.
                final Order order = (Order)this.target;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                Intrinsics.checkNotNullParameter((Object)order, "$order");
                // Navigation up happens first; the side passed to the model comes from the
                // captured Order, not from anything on screen.
                ViewUtils.findNavController(fragment).navigateUp();
                final OrderViewModel model = fragment.getOrderViewModel();
                final String side = order.getSide();
                // requireNonNull throws NullPointerException when the fragment has no model,
                // before any coroutine is started.
                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter((Object)side, "side");
                // The coroutine runs on the IO dispatcher inside the model's viewModelScope, so it
                // is cancelled when the model is cleared; launch returns at once and onClick does
                // not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OrderSideCoroutine(model, side, null));
                break;
            }
            case 6: {
                final TradeAdapter adapter = (TradeAdapter)this.owner;
                final TradeAdapter.TradeViewHolder holder = (TradeAdapter.TradeViewHolder)this.target;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                if (holder.getAdapterPosition() < 0) break;
                final Trade trade = (Trade)adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(trade, "getItem(adapterPosition)");
                // Trade rows report their Trade through tradeActionListener instead of a listener
                // field named listener.
                adapter.tradeActionListener.onTradeAction(trade);
                break;
            }
            case 7: {
                final WithdrawListAdapter adapter = (WithdrawListAdapter)this.owner;
                final int viewType = WithdrawListAdapter.WithdrawViewHolder.VIEW_TYPE;
                final WithdrawListAdapter.WithdrawViewHolder holder = (WithdrawListAdapter.WithdrawViewHolder)this.target;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                if (holder.getAdapterPosition() < 0) break;
                final Withdraw withdraw = (Withdraw)adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(withdraw, "getItem(adapterPosition)");
                adapter.listener.onWithdrawSelected(withdraw);
                break;
            }
            case 8: {
                final MarketAdapter adapter = (MarketAdapter)this.owner;
                final int defType = MarketAdapter.MarketViewHolder.DEFAULT_TYPE;
                final MarketAdapter.MarketViewHolder holder = (MarketAdapter.MarketViewHolder)this.target;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                if (holder.getAdapterPosition() < 0) break;
                final Market market = (Market)adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(market, "getItem(adapterPosition)");
                // MarketAdapter sends the Market to onMarketClick, while the favorite list in kind
                // 9 sends the same type to onMarketClicked on its own listener.
                adapter.actionListener.onMarketClick(market);
                break;
            }
            case 9: {
                final FavoriteAdapter adapter = (FavoriteAdapter)this.owner;
                final int viewType = FavoriteAdapter.ViewHolder.VIEW_TYPE;
                final FavoriteAdapter.ViewHolder holder = (FavoriteAdapter.ViewHolder)this.target;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                if (holder.getAdapterPosition() < 0) break;
                final Market market = (Market)adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(market, "getItem(adapterPosition)");
                adapter.listener.onMarketClicked(market);
                break;
            }
            case 10: {
                final ZoneAdapter adapter = (ZoneAdapter)this.owner;
                final int viewType = ZoneAdapter.ZoneViewHolder.viewType;
                final ZoneAdapter.ZoneViewHolder holder = (ZoneAdapter.ZoneViewHolder)this.target;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                if (holder.getAdapterPosition() < 0) break;
                final ZoneItem item = (ZoneItem)adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // Zone rows pass the ZoneItem read at click time, so a recycled holder reports the
                // item it currently shows.
                adapter.listener.onZoneClick(item);
                break;
            }
            case 11: {
                final ManualOtpAdapter adapter = (ManualOtpAdapter)this.owner;
                final ManualOtpAdapter.PageHolder holder = (ManualOtpAdapter.PageHolder)this.target;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                if (holder.getAdapterPosition() < 0) break;
                final Manual manual = (Manual)adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(manual, "getItem(adapterPosition)");
                adapter.listener.onManualSelected(manual);
                break;
            }
            case 12: {
                final InviteCodeAdapter adapter = (InviteCodeAdapter)this.owner;
                final int code = InviteCodeAdapter.InviteCodeViewHolder.VIEW_TYPE_CODE;
                final InviteCodeAdapter.InviteCodeViewHolder holder = (InviteCodeAdapter.InviteCodeViewHolder)this.target;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                if (holder.getAdapterPosition() < 0) break;
                final InviteCode inviteCode = (InviteCode)adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(inviteCode, "getItem(adapterPosition)");
                // A click on an invite-code row hands its InviteCode to onCopyClicked.
                adapter.listener.onCopyClicked(inviteCode);
                break;
            }
            case 13: {
                final ClubGainAdapter adapter = (ClubGainAdapter)this.owner;
                final int defaultViewType = ClubGainAdapter.ClubGainViewHolder.DEFAULT_VIEW_TYPE;
                final ClubGainAdapter.ClubGainViewHolder holder = (ClubGainAdapter.ClubGainViewHolder)this.target;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                // The listener is read before the position check but used only when the position
                // is zero or above.
                final ClubGainBinder listener = adapter.listener;
                if (holder.getAdapterPosition() < 0) break;
                final Object item = adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                final ClubGain clubGain = (ClubGain)item;
                // The holder's own input view goes to bindClubGain together with the ClubGain,
                // tying the clicked item to that row's TextInputLayout.
                final TextInputLayout input = (TextInputLayout)holder.binding.input;
                Intrinsics.checkNotNullExpressionValue((Object)input, "this.binding.input");
                listener.bindClubGain(clubGain, input);
                break;
            }
            case 14: {
                final DepthAdapter adapter = (DepthAdapter)this.owner;
                final int viewType = DepthAdapter.DepthViewHolder.DEFAULT_VIEW_TYPE;
                final DepthAdapter.DepthViewHolder holder = (DepthAdapter.DepthViewHolder)this.target;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                if (holder.getAdapterPosition() < 0) break;
                final Depth depth = (Depth)adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(depth, "getItem(adapterPosition)");
                // Depth rows pass the clicked Depth to onDepthUpdated.
                adapter.listener.onDepthUpdated(depth);
                break;
            }
            default: {
                // In this branch owner is the holder and target is the adapter, the reverse of the
                // other row branches; a creator passing them in the usual order would fail these
                // casts with ClassCastException.
                final OpenOrderAdapter.OpenOrderViewHolder holder = (OpenOrderAdapter.OpenOrderViewHolder)this.owner;
                final int viewType = OpenOrderAdapter.OpenOrderViewHolder.ITEM_VIEW_TYPE;
                final OpenOrderAdapter adapter = (OpenOrderAdapter)this.target;
                Intrinsics.checkNotNullParameter((Object)holder, "this$0");
                Intrinsics.checkNotNullParameter((Object)adapter, "this$1");
                if (holder.getAdapterPosition() >= 0) {
                    final OpenOrder order = (OpenOrder)adapter.getCurrentList().get(holder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(order, "getItem(adapterPosition)");
                    holder.getAdapterPosition();
                    // Unlike the other branches, the listener also receives the adapter position,
                    // already checked to be zero or above.
                    adapter.listener.onOrderAction(order, holder.getAdapterPosition());
                }
                break;
            }
        }
    }
}
