/*
 * Routes taps from many screens through one View.OnClickListener. The int type picks a branch in
 * onClick, which casts owner and payload to the classes that branch expects and acts on them. Most
 * list branches read the holder's adapter position, drop the tap when it is negative, fetch that
 * row from the adapter and pass it to the adapter's listener. Other branches hide a showcase view,
 * copy a withdrawal tag to the clipboard, or fill a staking subscribe screen from one StakingInfo.
 * The three fields are set once, so a wrong owner or payload for a type fails only when a click
 * casts it.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import me.toptas.fancyshowcase.FancyShowCaseView;
import android.view.View;
import android.widget.ImageView;

import app.di.ViewUtils;
import app.binding.FragmentStakeSubscribeBinding;
import app.staking.ui.StakeSubscribeFragment;
import app.wallet.ui.BalanceAdapter;
import app.wallet.ui.BalanceItemListener;
import app.wizard.WizardAdapter;
import app.wizard.WizardActionListener;
import app.bank.addcard.CardAdapter;
import app.bank.addcard.CardActionListener;
import app.navigation3.CoinAdapter;
import app.belvenor.BelveNorAdapter;
import app.belvenor.BelveNorListener;
import app.favorite.FavoriteAdapter;
import app.favorite.MarketListener;
import market.MarketActionListener;
import app.live.HotCoinAdapter;
import app.live.GlobalActionListener;
import app.zone.OnCoinActionListener;
import app.support.coroutine.IntroPagerAdapter;
import app.support.coroutine.IntroSelectionListener;
import app.ticket.ui.TicketActionListener;
import app.ticket.ui.TicketAdapter;
import app.referral.coroutine.InviteCodeAdapter;
import app.referral.coroutine.InviteCodeActionListener;
import app.trade.DepthAdapter;
import app.trade.DepthListener;
import app.trade.OpenOrderAdapter;
import app.trade.OpenOrderActionListener;
import app.trade.TradeDepthAdapter;
import app.trade.TradeDepthListener;
import notifications.NotificationAdapter;
import notifications.NotificationItemListener;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;
import com.app.syrolia.belveNor.BelveNor;
import com.app.syrolia.bank.Card;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.deposite.wizard.Wizard;
import com.app.syrolia.history.withdraw.WithdrawDetailsFragment;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.notification.Notification;
import com.app.syrolia.referral.InviteCode;
import com.app.syrolia.staking.StakingInfo;
import com.app.syrolia.support.Intro;
import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.trade.OpenOrder;
import com.app.syrolia.trade.TradeDepth;
import com.app.syrolia.wallet.BalanceItem;
import com.app.syrolia.wallet.Coin;
import com.app.syrolia.withdraw.Withdraw;

import java.math.BigDecimal;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 18 each have their own case, and any other value,
     * negative or above 18, falls to the balance list branch.
     */
    public final int type;
    /**
     * The object the branch acts on. It is usually the adapter or fragment; for type 0 it is the
     * tapped showcase view, and for types 16, 17 and 18 it is the view holder.
     */
    public final Object owner;
    /**
     * The second object. It is the view holder for most list types, the adapter for types 16 to
     * 18, the HomeFragment for type 0, a Withdraw for type 6 and a StakingInfo for type 13.
     */
    public final Object payload;

    /**
     * Nothing is checked here, so null or mismatched arguments show up only inside onClick, as a
     * null-check failure or a ClassCastException.
     */
    public ClickDispatcher(Object owner, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in a return, so no case falls through into the next.
        switch (this.type) {
            case 0: {
                FancyShowCaseView fancyShowCaseView = (FancyShowCaseView) this.owner;
                HomeFragment homeFragment = (HomeFragment) this.payload;
                int marker = HomeFragment.initMarker;
                // Both checks throw if owner or payload is null. The string given only names the
                // value in the exception message, and the same pattern opens every later case.
                Intrinsics.checkNotNullParameter(fancyShowCaseView, "$fancyShowCaseView");
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                FancyShowCaseView walletFancyView = homeFragment.walletFancyView;
                // walletFancyView must be assigned before any showcase tap. While it is still null
                // the Kotlin helper throws UninitializedPropertyAccessException, so the throw on
                // the next line is never reached.
                if (walletFancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("walletFancyView");
                    throw null;
                }
                // The home screen scrolls to the top only when the tapped showcase equals the
                // wallet showcase; any other showcase is just hidden.
                if (Intrinsics.areEqual(fancyShowCaseView, walletFancyView)) {
                    homeFragment.scrollToTopAndLog();
                }
                // The tapped showcase is hidden on every path that gets this far.
                fancyShowCaseView.hide();
                return;
            }
            case 1: {
                MarketAdapter marketAdapter = (MarketAdapter) this.owner;
                MarketAdapter.MarketViewHolder marketViewHolder = (MarketAdapter.MarketViewHolder) this.payload;
                int marker = MarketAdapter.MarketViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(marketAdapter, "this$0");
                Intrinsics.checkNotNullParameter(marketViewHolder, "this$1");
                app.syrolia.ui.MarketActionListener marketItemListener = marketAdapter.listener;
                // RecyclerView reports a negative adapter position, NO_POSITION, when the holder
                // is not bound to a row, for example while its item is being removed. Indexing the
                // list with it would throw, so the tap is dropped. The listener read on the line
                // above is therefore fetched even for dropped taps.
                if (marketViewHolder.getAdapterPosition() < 0) return;
                // getCurrentList is the list the adapter is showing, so the holder's position
                // picks the row that was tapped. The Object is then cast to Market.
                Object item = marketAdapter.getCurrentList().get(marketViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // This MarketActionListener is the one in app.syrolia.ui, not the imported
                // market.MarketActionListener that type 7 uses.
                marketItemListener.onMarketClick((Market) item);
                return;
            }
            case 2: {
                BelveNorAdapter belveNorAdapter = (BelveNorAdapter) this.owner;
                BelveNorAdapter.ViewHolder viewHolder = (BelveNorAdapter.ViewHolder) this.payload;
                int marker = BelveNorAdapter.ViewHolder.viewType;
                Intrinsics.checkNotNullParameter(belveNorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                BelveNorListener belveNorListener = belveNorAdapter.listener;
                // Only negative positions are filtered here and in the other list cases, so the
                // position must also be below the current list size.
                if (viewHolder.getAdapterPosition() < 0) return;
                Object item = belveNorAdapter.getCurrentList().get(viewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // The listener is read from the adapter on each click, so a listener swapped on
                // the adapter applies to later taps without rebuilding this dispatcher.
                belveNorListener.onNewsSelected((BelveNor) item);
                return;
            }
            case 3: {
                CardAdapter cardAdapter = (CardAdapter) this.owner;
                CardAdapter.CardViewHolder cardViewHolder = (CardAdapter.CardViewHolder) this.payload;
                int marker = CardAdapter.CardViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(cardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cardViewHolder, "this$1");
                CardActionListener cardActionListener = cardAdapter.onCardActionListener;
                if (cardViewHolder.getAdapterPosition() < 0) return;
                // The list is typed here, so the Card comes back without the Object-then-cast step
                // that most other cases use.
                Card card = cardAdapter.getCurrentList().get(cardViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(card, "getItem(adapterPosition)");
                cardActionListener.onCardSelected(card);
                return;
            }
            case 4: {
                CoinAdapter coinAdapter = (CoinAdapter) this.owner;
                CoinAdapter.CoinViewHolder coinViewHolder = (CoinAdapter.CoinViewHolder) this.payload;
                int marker = CoinAdapter.CoinViewHolder.viewType;
                Intrinsics.checkNotNullParameter(coinAdapter, "this$0");
                Intrinsics.checkNotNullParameter(coinViewHolder, "this$1");
                if (coinViewHolder.getAdapterPosition() < 0) return;
                // This branch reads the row with peek instead of getCurrentList and casts it
                // straight to Coin. No non-null check runs on the item before onCoinSelected.
                coinAdapter.coinActionListener.onCoinSelected((Coin) coinAdapter.peek(coinViewHolder.getAdapterPosition()));
                return;
            }
            case 5: {
                WizardAdapter wizardAdapter = (WizardAdapter) this.owner;
                WizardAdapter.WizardViewHolder wizardViewHolder = (WizardAdapter.WizardViewHolder) this.payload;
                int marker = WizardAdapter.WizardViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(wizardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wizardViewHolder, "this$1");
                WizardActionListener wizardActionListener = wizardAdapter.listener;
                if (wizardViewHolder.getAdapterPosition() < 0) return;
                Object item = wizardAdapter.getCurrentList().get(wizardViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // The Wizard at the tapped row goes to onWizardAction.
                wizardActionListener.onWizardAction((Wizard) item);
                return;
            }
            case 6: {
                WithdrawDetailsFragment withdrawDetailsFragment = (WithdrawDetailsFragment) this.owner;
                Withdraw withdraw = (Withdraw) this.payload;
                int marker = WithdrawDetailsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(withdrawDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(withdraw, "$withdraw");
                // No position or list lookup is needed, because the Withdraw was captured when
                // this listener was built. Its tag string goes to the clipboard, and a toast with
                // the information_copy string follows.
                ViewUtils.copyToClipboard(withdrawDetailsFragment, withdraw.getTag());
                ViewUtils.showToast(withdrawDetailsFragment, withdrawDetailsFragment.getString(R.string.information_copy));
                return;
            }
            case 7: {
                market.MarketAdapter marketListAdapter = (market.MarketAdapter) this.owner;
                // Types 7 and 1 use two different MarketAdapter classes; this branch uses
                // market.MarketAdapter with a market.MarketActionListener.
                market.MarketAdapter.MarketViewHolder marketViewHolder = (market.MarketAdapter.MarketViewHolder) this.payload;
                int marker = market.MarketAdapter.MarketViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(marketListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(marketViewHolder, "this$1");
                MarketActionListener marketActionListener = marketListAdapter.actionListener;
                if (marketViewHolder.getAdapterPosition() < 0) return;
                Object item = marketListAdapter.getCurrentList().get(marketViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // The boolean is true only when the row's root view has the tag string "1". A null
                // tag or any other tag gives false, because areEqual compares with a null-safe
                // equals.
                marketActionListener.onFavoriteClick((Market) item, Intrinsics.areEqual(marketViewHolder.binding.getRoot().getTag(), "1"));
                return;
            }
            case 8: {
                FavoriteAdapter favoriteAdapter = (FavoriteAdapter) this.owner;
                FavoriteAdapter.ViewHolder viewHolder = (FavoriteAdapter.ViewHolder) this.payload;
                int marker = FavoriteAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(favoriteAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                // Unlike the other list cases, this branch has no negative-position check. Any
                // exception from the lookup, the cast or the listener call, such as an
                // out-of-bounds index for position -1, is caught, and the tap is silently ignored.
                try {
                    MarketListener favoritesListener = favoriteAdapter.listener;
                    Object item = favoriteAdapter.getCurrentList().get(viewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                    // The flag comes from the btnFavorite view's tag, cast to ImageView, rather
                    // than from the row root; a tag of "1" gives true.
                    favoritesListener.onFavoriteToggled((Market) item, Intrinsics.areEqual(((ImageView) viewHolder.binding.btnFavorite).getTag(), "1"));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 9: {
                HotCoinAdapter hotCoinAdapter = (HotCoinAdapter) this.owner;
                HotCoinAdapter.CoinViewHolder coinViewHolder = (HotCoinAdapter.CoinViewHolder) this.payload;
                int marker = HotCoinAdapter.CoinViewHolder.initMarker;
                Intrinsics.checkNotNullParameter(hotCoinAdapter, "this$0");
                Intrinsics.checkNotNullParameter(coinViewHolder, "this$1");
                GlobalActionListener hotCoinListener = hotCoinAdapter.listener;
                if (coinViewHolder.getAdapterPosition() < 0) return;
                Object item = hotCoinAdapter.getCurrentList().get(coinViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // Type 9 serves app.live.HotCoinAdapter and calls openCoinDetail. Type 10 handles
                // the same HotCoin item type for app.zone.HotCoinAdapter through a different
                // listener method.
                hotCoinListener.openCoinDetail((HotCoin) item);
                return;
            }
            case 10: {
                app.zone.HotCoinAdapter coinZoneAdapter = (app.zone.HotCoinAdapter) this.owner;
                app.zone.HotCoinAdapter.HotCoinViewHolder hotCoinViewHolder = (app.zone.HotCoinAdapter.HotCoinViewHolder) this.payload;
                int marker = app.zone.HotCoinAdapter.HotCoinViewHolder.viewType;
                Intrinsics.checkNotNullParameter(coinZoneAdapter, "this$0");
                Intrinsics.checkNotNullParameter(hotCoinViewHolder, "this$1");
                OnCoinActionListener onCoinActionListener = coinZoneAdapter.listener;
                if (hotCoinViewHolder.getAdapterPosition() < 0) return;
                Object item = coinZoneAdapter.getCurrentList().get(hotCoinViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // Same flow as type 9, but the row goes to onCoinClick on an OnCoinActionListener.
                onCoinActionListener.onCoinClick((HotCoin) item);
                return;
            }
            case 11: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.owner;
                NotificationAdapter.ViewHolder viewHolder = (NotificationAdapter.ViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                // The listener comes through getListener() rather than a field, and that getter
                // runs before the position check, even when the tap is then dropped.
                NotificationItemListener notificationItemListener = notificationAdapter.getListener();
                if (viewHolder.getAdapterPosition() < 0) return;
                Object item = notificationAdapter.getCurrentList().get(viewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                notificationItemListener.onNotificationClicked((Notification) item);
                return;
            }
            case 12: {
                InviteCodeAdapter inviteCodeAdapter = (InviteCodeAdapter) this.owner;
                InviteCodeAdapter.InviteCodeViewHolder inviteCodeViewHolder = (InviteCodeAdapter.InviteCodeViewHolder) this.payload;
                int marker = InviteCodeAdapter.InviteCodeViewHolder.VIEW_TYPE_CODE;
                Intrinsics.checkNotNullParameter(inviteCodeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(inviteCodeViewHolder, "this$1");
                InviteCodeActionListener inviteCodeActionListener = inviteCodeAdapter.listener;
                if (inviteCodeViewHolder.getAdapterPosition() < 0) return;
                Object item = inviteCodeAdapter.getCurrentList().get(inviteCodeViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // A tap here sends the InviteCode at the row to onSmsClicked.
                inviteCodeActionListener.onSmsClicked((InviteCode) item);
                return;
            }
            case 13: {
                StakeSubscribeFragment stakeSubscribeFragment = (StakeSubscribeFragment) this.owner;
                StakingInfo stakingInfo = (StakingInfo) this.payload;
                int marker = StakeSubscribeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stakeSubscribeFragment, "this$0");
                Intrinsics.checkNotNullParameter(stakingInfo, "$item");
                // stepSize must be non-null and a plain integer string, because it is parsed
                // straight into decimalPlaces. "8" gives 8, while "0.001" makes parseInt throw
                // NumberFormatException.
                String stepSize = stakingInfo.getStepSize();
                Intrinsics.checkNotNull(stepSize);
                stakeSubscribeFragment.decimalPlaces = Integer.parseInt(stepSize);
                String timestamp = stakingInfo.getTimestamp();
                // Start is the next day boundary (in seconds) plus the start delay
                Integer subscribeStart;
                // A null timestamp makes subscribeStart, endDate and subscribeEnd all null, and
                // then startDelay, duration and endDelay are never read.
                if (timestamp != null) {
                    // Dividing and then multiplying by 86400 floors the value to the start of its
                    // day in seconds, and adding 86400 moves to the next day. For example,
                    // 1700000000 floors to 1699920000, so nextDay is 1700006400; a startDelay of
                    // "3600" then makes subscribeStart 1700010000. The floor holds only for
                    // non-negative timestamps, since int division truncates toward zero.
                    int nextDay = Integer.parseInt(timestamp) / 86400 * 86400 + 86400;
                    String startDelay = stakingInfo.getStartDelay();
                    Intrinsics.checkNotNull(startDelay);
                    subscribeStart = Integer.parseInt(startDelay) + nextDay;
                } else {
                    subscribeStart = null;
                }
                Integer endDate;
                if (subscribeStart != null) {
                    int start = subscribeStart;
                    String duration = stakingInfo.getDuration();
                    Intrinsics.checkNotNull(duration);
                    // duration counts whole days. Continuing the example, a duration of "30" adds
                    // 2592000 seconds, so endDate is 1702602000.
                    endDate = Integer.parseInt(duration) * 86400 + start;
                } else {
                    endDate = null;
                }
                Integer subscribeEnd = null;
                if (endDate != null) {
                    int end = endDate;
                    String endDelay = stakingInfo.getEndDelay();
                    Intrinsics.checkNotNull(endDelay);
                    // endDelay is added as seconds on top of endDate; an endDelay of "0" leaves
                    // subscribeEnd at 1702602000.
                    subscribeEnd = Integer.parseInt(endDelay) + end;
                }
                // Every write below reads the fragment's binding field again and checks it, so a
                // null binding throws before any text changes.
                FragmentStakeSubscribeBinding binding = stakeSubscribeFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The start date shows the raw timestamp, not subscribeStart. String.valueOf turns
                // a null timestamp, or a null subscribeStart on the next write, into the text
                // "null" before formatDate sees it.
                binding.startDateText.setText(ViewUtils.formatDate(String.valueOf(timestamp), "Y/m/d"));
                binding = stakeSubscribeFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.subscribeStartText.setText(ViewUtils.formatDate(String.valueOf(subscribeStart), "Y/m/d - H:i"));
                binding = stakeSubscribeFragment.binding;
                Intrinsics.checkNotNull(binding);
                String endTime = stakingInfo.getEndTime();
                // A null or empty endTime shows a fixed label instead of a date. Otherwise
                // getEndTime is read a second time for formatting.
                binding.endTimeText.setText(endTime == null || endTime.length() == 0 ? "روزانه" : ViewUtils.formatDate(stakingInfo.getEndTime(), "Y/m/d - H:i"));
                // The type must match "FLEXIBLE" exactly and case-sensitively. That case hides the
                // start labels and endDateText; any other type, null included, fills endDateText
                // from endDate and shows all three. endDateText holds endDate, while
                // subscribeEndText below holds subscribeEnd.
                if (Intrinsics.areEqual(stakingInfo.getType(), "FLEXIBLE")) {
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.hide(binding.startDateLabel);
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.hide(binding.subscribeStartLabel);
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.hide(binding.endDateText);
                } else {
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.endDateText.setText(ViewUtils.formatDate(String.valueOf(endDate), "Y/m/d - H:i"));
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.show(binding.startDateLabel);
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.show(binding.subscribeStartLabel);
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.show(binding.endDateText);
                }
                // A second test on the same type does this for the end-side label and subscribeEnd
                // views.
                if (Intrinsics.areEqual(stakingInfo.getType(), "FLEXIBLE")) {
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.hide(binding.endDateLabel);
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.hide(binding.subscribeEndLabel);
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.hide(binding.subscribeEndText);
                } else {
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.subscribeEndText.setText(ViewUtils.formatDate(String.valueOf(subscribeEnd), "Y/m/d - H:i"));
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.show(binding.endDateLabel);
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.show(binding.subscribeEndLabel);
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewUtils.show(binding.subscribeEndText);
                }
                binding = stakeSubscribeFragment.binding;
                Intrinsics.checkNotNull(binding);
                // apy, duration, minimum and coin are joined as they are, so a null value appears
                // in the text as "null".
                binding.apyText.setText(stakingInfo.getApy() + "%");
                binding = stakeSubscribeFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.durationText.setText(stakingInfo.getDuration() + " روز ");
                binding = stakeSubscribeFragment.binding;
                Intrinsics.checkNotNull(binding);
                StringBuilder minimumBuilder = new StringBuilder(" حداقل مقدار قابل قبول: ");
                minimumBuilder.append(stakingInfo.getMinimum());
                minimumBuilder.append(' ');
                minimumBuilder.append(stakingInfo.getCoin());
                binding.minimumText.setText(minimumBuilder.toString());
                // Only the exact string "Y" picks the first renew label; anything else, null
                // included, picks the second.
                if (Intrinsics.areEqual(stakingInfo.getRenew(), "Y")) {
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.renewText.setText("دارد");
                } else {
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.renewText.setText("ندارد");
                }
                // The status label follows the same FLEXIBLE test as the date views.
                if (Intrinsics.areEqual(stakingInfo.getType(), "FLEXIBLE")) {
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.statusText.setText("منعطف");
                } else {
                    binding = stakeSubscribeFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.statusText.setText("قفل شده");
                }
                stakeSubscribeFragment.itemId = String.valueOf(stakingInfo.getId());
                binding = stakeSubscribeFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The text is used, a slash, maximum, a space and then the coin: used "25.5" and
                // maximum "100" give "25.5/100 " followed by the coin.
                binding.limitText.setText(stakingInfo.getUsed() + "/" + stakingInfo.getMaximum() + " " + stakingInfo.getCoin());
                String maximum = stakingInfo.getMaximum();
                BigDecimal maximumValue;
                // A null or non-numeric maximum counts as zero, and so does used below.
                if (maximum == null || (maximumValue = StringsKt.toBigDecimalOrNull(maximum)) == null) {
                    maximumValue = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNullExpressionValue(maximumValue, "item.maximum?.toBigDecim\u2026       ?: BigDecimal.ZERO");
                String used = stakingInfo.getUsed();
                BigDecimal usedValue;
                if (used == null || (usedValue = StringsKt.toBigDecimalOrNull(used)) == null) {
                    usedValue = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNullExpressionValue(usedValue, "item.used?.toBigDecimalO\u2026       ?: BigDecimal.ZERO");
                // The remaining capacity is maximum minus used. For example, 100 minus 25.5 stores
                // 74.5; with maximum missing and used "10", the result is -10.
                BigDecimal remaining = maximumValue.subtract(usedValue);
                Intrinsics.checkNotNullExpressionValue(remaining, "this.subtract(other)");
                stakeSubscribeFragment.maxCapacityUser = remaining;
                return;
            }
            case 14: {
                IntroPagerAdapter introPagerAdapter = (IntroPagerAdapter) this.owner;
                IntroPagerAdapter.ViewHolder viewHolder = (IntroPagerAdapter.ViewHolder) this.payload;
                int marker = IntroPagerAdapter.ViewHolder.viewType;
                Intrinsics.checkNotNullParameter(introPagerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                IntroSelectionListener introSelectionListener = introPagerAdapter.listener;
                if (viewHolder.getAdapterPosition() < 0) return;
                // This adapter is read with getItem instead of getCurrentList, and the Intro at
                // the row goes to onIntroSelected.
                Object item = introPagerAdapter.getItem(viewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                introSelectionListener.onIntroSelected((Intro) item);
                return;
            }
            case 15: {
                TicketAdapter ticketAdapter = (TicketAdapter) this.owner;
                TicketAdapter.TicketViewHolder ticketViewHolder = (TicketAdapter.TicketViewHolder) this.payload;
                int marker = TicketAdapter.TicketViewHolder.viewType;
                Intrinsics.checkNotNullParameter(ticketAdapter, "this$0");
                Intrinsics.checkNotNullParameter(ticketViewHolder, "this$1");
                TicketActionListener ticketActionListener = ticketAdapter.listener;
                if (ticketViewHolder.getAdapterPosition() < 0) return;
                // The list is typed, so the Ticket needs no cast.
                Ticket ticket = ticketAdapter.getCurrentList().get(ticketViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(ticket, "getItem(adapterPosition)");
                ticketActionListener.onTicketClicked(ticket);
                return;
            }
            case 16: {
                // From here through type 18 the roles swap: owner is the view holder and payload
                // is the adapter.
                DepthAdapter.DepthViewHolder depthViewHolder = (DepthAdapter.DepthViewHolder) this.owner;
                DepthAdapter depthAdapter = (DepthAdapter) this.payload;
                int marker = DepthAdapter.DepthViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(depthViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(depthAdapter, "this$1");
                // This is the same negative-position guard, written as a positive check that wraps
                // the work.
                if (depthViewHolder.getAdapterPosition() >= 0) {
                    DepthListener depthListener = depthAdapter.listener;
                    Object item = depthAdapter.getCurrentList().get(depthViewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                    // onDepthChanged gets the Depth row and a flag that is true only when the
                    // holder's root tag equals "1".
                    depthListener.onDepthChanged((Depth) item, Intrinsics.areEqual(depthViewHolder.binding.root.getTag(), "1"));
                    return;
                }
                return;
            }
            case 17: {
                OpenOrderAdapter.OpenOrderViewHolder openOrderViewHolder = (OpenOrderAdapter.OpenOrderViewHolder) this.owner;
                OpenOrderAdapter openOrderAdapter = (OpenOrderAdapter) this.payload;
                int marker = OpenOrderAdapter.OpenOrderViewHolder.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(openOrderViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(openOrderAdapter, "this$1");
                if (openOrderViewHolder.getAdapterPosition() >= 0) {
                    OpenOrderActionListener openOrderActionListener = openOrderAdapter.listener;
                    Object item = openOrderAdapter.getCurrentList().get(openOrderViewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                    // The listener also receives the adapter position, read from the holder a
                    // second time.
                    openOrderActionListener.onOrderAction((OpenOrder) item, openOrderViewHolder.getAdapterPosition());
                    return;
                }
                return;
            }
            case 18: {
                TradeDepthAdapter.ViewHolder viewHolder = (TradeDepthAdapter.ViewHolder) this.owner;
                TradeDepthAdapter tradeDepthAdapter = (TradeDepthAdapter) this.payload;
                int marker = TradeDepthAdapter.ViewHolder.viewType;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(tradeDepthAdapter, "this$1");
                // Besides the position guard, the row itself must be non-null; getItem is then
                // called again for the value passed on.
                if (viewHolder.getAdapterPosition() >= 0 && (TradeDepth) tradeDepthAdapter.getItem(viewHolder.getAdapterPosition()) != null) {
                    TradeDepthListener tradeDepthListener = tradeDepthAdapter.listener;
                    Object item = tradeDepthAdapter.getItem(viewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                    tradeDepthListener.onTradeDepth((TradeDepth) item);
                    return;
                }
                return;
            }
            // Any type not handled above lands here, so owner must then be a BalanceAdapter and
            // payload one of its view holders.
            default: {
                BalanceAdapter balanceAdapter = (BalanceAdapter) this.owner;
                BalanceAdapter.BalanceViewHolder balanceViewHolder = (BalanceAdapter.BalanceViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(balanceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(balanceViewHolder, "this$1");
                BalanceItemListener balanceItemListener = balanceAdapter.listener;
                if (balanceViewHolder.getAdapterPosition() < 0) return;
                Object item = balanceAdapter.getCurrentList().get(balanceViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // The BalanceItem at the tapped row goes to onBalanceItemClick.
                balanceItemListener.onBalanceItemClick((BalanceItem) item);
                return;
            }
        }
    }
}
