/*
 * Runnable that carries out one of ten small UI updates, chosen by kind, on the fragment or dialog
 * held in first, using the value held in second. Kinds 0, 2, 5 and 6 push a search string into a
 * view model flow, and kind 1 shows an exception message. Kinds 3, 4, 7, 8 and 9 show or hide
 * list, empty-state and button views from a list, map or resource, some also scrolling to the top
 * or navigating up. Any other kind does nothing. MarketPickerDialog, for one, posts kind 0 on the
 * main looper with a 300 ms delay.
 */
package app.syrolia.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.Surface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.api.Resource;
import app.binding.FragmentWithdrawConfirmBinding;
import app.binding.ItemListBinding;
import app.binding.PopularSectionBinding;
import app.binding.ScreenBinding;
import com.app.syrolia.databinding.FragmentTradeBinding;
import app.binding.EmptyStateBinding;
import app.currencylist.CurrencyListDialog;
import app.di.ViewUtils;
import app.history.deposit.DepositFragment;
import app.staking.ui.StopRefreshAction;
import com.app.syrolia.MarketListViewModel;
import com.app.syrolia.R;
import com.app.syrolia.ScannerFragment;
import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.history.gift.Gift;
import com.app.syrolia.history.gift.GiftResponse;
import com.app.syrolia.live.global.LiveViewModel;
import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletFragment;
import kotlin.jvm.internal.Intrinsics;
import market.MarketFragment;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class UiAction implements Runnable {
    /**
     * Selects the case in run and fixes how first and second are cast; a mismatched pair fails
     * with ClassCastException.
     */
    public final int kind;
    /**
     * Kinds 7, 8 and 9 accept a null second; the other kinds fail on null, through a parameter
     * check or a dereference.
     */
    public final Object first;
    public final Object second;

    public UiAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean isEmpty;
        boolean isEmpty2;
        // Stays null unless kind 9 finds a binding.
        Group group = null;
        // 8 is View.GONE, the default; a case sets i to 0, View.VISIBLE, when its view should
        // show.
        int i = 8;
        switch (this.kind) {
            case 0:
                MarketPickerDialog marketPickerDialog = (MarketPickerDialog) this.first;
                String str = (String) this.second;
                int i2 = MarketPickerDialog.DEFAULT_VALUE;
                // Kind 0: the debounced market search text goes into MarketListViewModel's query
                // flow unchanged, resolving the lazy view model if needed.
                Intrinsics.checkNotNullParameter(marketPickerDialog, "this$0");
                Intrinsics.checkNotNullParameter(str, "$it");
                ((MarketListViewModel) marketPickerDialog.marketViewModel.getValue()).getQueryFlow().setValue(str);
                return;
            case 1:
                ScannerFragment scannerFragment = (ScannerFragment) this.first;
                Exception exc = (Exception) this.second;
                Intrinsics.checkNotNullParameter(scannerFragment, "this$0");
                Intrinsics.checkNotNullParameter(exc, "$it");
                // Kind 1: the exception's message may be null, and it is passed to
                // ViewUtils.showMessage as is.
                ViewUtils.showMessage(scannerFragment, exc.getMessage());
                return;
            case 2:
                CurrencyListFragment currencyListFragment = (CurrencyListFragment) this.first;
                String str2 = (String) this.second;
                Intrinsics.checkNotNullParameter(currencyListFragment, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$it");
                MutableStateFlow searchQuery = currencyListFragment.getViewModel().searchQuery;
                // Locale.ROOT keeps the result independent of the device language, so link becomes
                // LINK even where the default locale would turn i into a dotted capital.
                String upperCase = str2.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                searchQuery.setValue(upperCase);
                return;
            case 3:
                CurrencyListDialog currencyListDialog = (CurrencyListDialog) this.first;
                List list = (List) this.second;
                int i5 = CurrencyListDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(currencyListDialog, "this$0");
                PopularSectionBinding popularSectionBinding = currencyListDialog.binding;
                Intrinsics.checkNotNull(popularSectionBinding);
                View groupPopular = popularSectionBinding.rvPopularCoins;
                Intrinsics.checkNotNullExpressionValue(groupPopular, "binding.groupPopular");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // A null list has already thrown in the check above. An empty list leaves the
                // rvPopularCoins view gone, and one or more items make it visible.
                if (!list.isEmpty()) {
                    i = 0;
                }
                groupPopular.setVisibility(i);
                return;
            case 4:
                DepositFragment depositFragment = (DepositFragment) this.first;
                Resource resource = (Resource) this.second;
                int i6 = DepositFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(depositFragment, "this$0");
                ItemListBinding itemListBinding = depositFragment.binding;
                Intrinsics.checkNotNull(itemListBinding);
                // Kind 4: the empty image is hidden first, on every update.
                ViewUtils.hideView(itemListBinding.emptyImage);
                ItemListBinding itemListBinding2 = depositFragment.binding;
                Intrinsics.checkNotNull(itemListBinding2);
                View root = itemListBinding2.contentBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.notFound.root");
                GiftResponse giftResponse = (GiftResponse) resource.data;
                // A missing response or a null gift list keeps the not-found view gone.
                List<Gift> gifts = giftResponse == null ? null : giftResponse.getGifts();
                // the "not found" view shows only for a loaded, empty gift list
                if (gifts != null && gifts.isEmpty()) {
                    i = 0;
                }
                root.setVisibility(i);
                ItemListBinding itemListBinding3 = depositFragment.binding;
                Intrinsics.checkNotNull(itemListBinding3);
                // Scrolls to the first row after every update, whatever the list holds.
                itemListBinding3.listView.scrollToPosition(0);
                return;
            case 5:
                MarketFragment liveMarketListFragment = (MarketFragment) this.first;
                String str3 = (String) this.second;
                int i7 = MarketFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(liveMarketListFragment, "this$0");
                Intrinsics.checkNotNullParameter(str3, "$it");
                ((LiveViewModel) liveMarketListFragment.viewModel.getValue()).favoritesSearchText.setValue(str3);
                return;
            case 6:
                MarketFragment marketFragment = (MarketFragment) this.first;
                String str4 = (String) this.second;
                int i8 = MarketFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(marketFragment, "this$0");
                Intrinsics.checkNotNullParameter(str4, "$it");
                marketFragment.getViewModel().favoritesSearchText.setValue(str4);
                return;
            case 7:
                StakingFragment stakingFragment = (StakingFragment) this.first;
                Map map = (Map) this.second;
                int i9 = StakingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stakingFragment, "this$0");
                FragmentWithdrawConfirmBinding fragmentWithdrawConfirmBinding = stakingFragment.binding;
                Intrinsics.checkNotNull(fragmentWithdrawConfirmBinding);
                Object obj = fragmentWithdrawConfirmBinding.emptyState;
                // emptyState may be absent from the binding, and then its visibility is not
                // touched.
                View root2 = obj == null ? null : ((EmptyStateBinding) obj).getRoot();
                if (root2 != null) {
                    // Kind 7: the empty state shows only when the map is null or empty and the
                    // view model has a pending filter. An empty map with hasPendingFilter false
                    // leaves it gone.
                    if ((map == null || map.isEmpty()) && stakingFragment.getViewModel().hasPendingFilter) {
                        i = 0;
                    }
                    root2.setVisibility(i);
                }
                // A non-empty map scrolls the list to the top here; the scroll after this block
                // runs for any map, null included.
                if (map != null && (map.isEmpty() ^ true)) {
                    FragmentWithdrawConfirmBinding fragmentWithdrawConfirmBinding2 = stakingFragment.binding;
                    Intrinsics.checkNotNull(fragmentWithdrawConfirmBinding2);
                    RecyclerView recyclerView2 = (RecyclerView) fragmentWithdrawConfirmBinding2.recyclerView;
                    if (recyclerView2 != null) {
                        recyclerView2.scrollToPosition(0);
                    }
                }
                FragmentWithdrawConfirmBinding fragmentWithdrawConfirmBinding3 = stakingFragment.binding;
                Intrinsics.checkNotNull(fragmentWithdrawConfirmBinding3);
                ((RecyclerView) fragmentWithdrawConfirmBinding3.recyclerView).scrollToPosition(0);
                // Two seconds later, StopRefreshAction runs for the fragment through
                // ViewUtils.runDelayed.
                ViewUtils.runDelayed(stakingFragment, 2000L, new StopRefreshAction(stakingFragment));
                return;
            case 8:
                TradeFragment tradeFragment = (TradeFragment) this.first;
                List list2 = (List) this.second;
                Intrinsics.checkNotNullParameter(tradeFragment, "this$0");
                FragmentTradeBinding tradeBinding = tradeFragment.getBinding();
                Intrinsics.checkNotNull(tradeBinding);
                tradeBinding.rvOpenOrder.scrollToPosition(0);
                FragmentTradeBinding tradeBinding2 = tradeFragment.getBinding();
                Intrinsics.checkNotNull(tradeBinding2);
                // Kind 8: the count uses 0 for a null list, so the open-orders label is filled
                // even without a list.
                tradeBinding2.openOrdersCount.setText(tradeFragment.getString(R.string.open_orders_n, Integer.valueOf(list2 == null ? 0 : list2.size())));
                // When isGuest is false, visibility follows the list. Otherwise not-found
                // is shown and cancel-all is hidden regardless of the list.
                if (!G.isGuest) {
                    FragmentTradeBinding tradeBinding3 = tradeFragment.getBinding();
                    Intrinsics.checkNotNull(tradeBinding3);
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) tradeBinding3.notFound.notFound;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.notFound.notFound");
                    // A null list counts as not empty here. When isGuest is false, a null list
                    // hides not-found and shows cancel-all, while an empty list shows not-found
                    // and hides cancel-all.
                    if (list2 == null) {
                        isEmpty2 = false;
                    } else {
                        isEmpty2 = list2.isEmpty();
                    }
                    constraintLayout2.setVisibility(isEmpty2 ? 0 : 8);
                    FragmentTradeBinding tradeBinding4 = tradeFragment.getBinding();
                    Intrinsics.checkNotNull(tradeBinding4);
                    View cancelAllButton = tradeBinding4.btnCancelAll;
                    Intrinsics.checkNotNullExpressionValue(cancelAllButton, "binding.btnCancelAll");
                    if (!(list2 == null ? false : list2.isEmpty())) {
                        i = 0;
                    }
                    cancelAllButton.setVisibility(i);
                    return;
                }
                FragmentTradeBinding tradeBinding5 = tradeFragment.getBinding();
                Intrinsics.checkNotNull(tradeBinding5);
                ConstraintLayout constraintLayout3 = (ConstraintLayout) tradeBinding5.notFound.notFound;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.notFound.notFound");
                constraintLayout3.setVisibility(0);
                FragmentTradeBinding tradeBinding6 = tradeFragment.getBinding();
                Intrinsics.checkNotNull(tradeBinding6);
                View cancelAllButton2 = tradeBinding6.btnCancelAll;
                Intrinsics.checkNotNullExpressionValue(cancelAllButton2, "binding.btnCancelAll");
                cancelAllButton2.setVisibility(i);
                return;
            case 9:
                WalletFragment walletFragment = (WalletFragment) this.first;
                List list3 = (List) this.second;
                int i11 = WalletFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                ScreenBinding screenBinding = walletFragment.binding;
                if (screenBinding != null) {
                    // Kind 9: the binding may already be gone; then visibility is skipped, but
                    // navigation still happens.
                    group = (Group) screenBinding.groupTwo;
                }
                if (group != null) {
                    if (list3 == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = list3.isEmpty();
                    }
                    // Unlike kind 8, a null list counts as empty here, so it hides the group.
                    group.setVisibility(!isEmpty ? 0 : 8);
                }
                // Navigates up after every run of kind 9, whatever the list holds.
                ViewUtils.getNavigator(walletFragment).navigateUp();
                return;
            default:
                // Unknown kinds return without touching any view.
                return;
        }
    }
}
