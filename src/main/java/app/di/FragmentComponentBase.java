package app.di;

import app.action.ActionInjector;
import app.agency.BelveNorCallback;
import app.auth.fragments.AuthBottomSheetEntryPoint;
import app.auth.fragments.AuthCodeEntryPoint;
import app.auth.fragments.AuthCompleteEntryPoint;
import app.auth.fragments.AuthImageEntryPoint;
import app.auth.fragments.AuthPhoneEntryPoint;
import app.auth.fragments.AuthProfileEntryPoint;
import app.auth.fragments.AuthResultListener;
import app.auth.fragments.DismissListener;
import app.auth.fragments.ResendListener;
import app.bank.addcard.CardListInjector;
import app.bank.addcard.OnCardAddedListener;
import app.bank.addcard.OnCardDeletedListener;
import app.club.ui.ClubInjector;
import app.ui.AlarmFragmentInjector;
import app.ui.CallbackListener;
import app.common.CommonActionListener;
import app.ui.ConfirmListener;
import app.common.UiListener;
import app.coin.fetch.Injectable;
import app.currency.CurrencyActionCallback;
import app.currency.CurrencyCloseListener;
import app.navigation3.CurrencyListInjector;
import app.currency.CurrencyNavigationCallback;
import app.currency.CurrencyRefreshable;
import app.currency.NavigationListener;
import app.navigation3.RefreshListener;
import app.navigation3.RetryListener;
import app.deposit.DepositInjector;
import app.dialog.DialogActionListener;
import app.exchange.ui.DialogFragmentInjector;
import app.exchange.ui.FragmentInjector2;
import app.dialog.DialogPageInjector;
import app.currencylist.FragmentInjector;
import app.exchangelist.ExchangeDetailsInjector;
import app.exchangelist.ExchangeListInjector;
import app.extra.ExtraInjector;
import app.favorite.FavoriteInjector;
import app.currencylist.FilterFragmentInjector;
import app.filter.FilterListInjector;
import app.history.DepositHistoryInjector;
import app.main.TextInjector;
import app.market.MarketInjector;
import market.MarketRefreshListener;
import app.navigation.NavigationAction;
import app.navigation.NavigationEventListener;
import app.navigation.NavigationInjector;
import app.navigation2.OnCompleteListener;
import app.navigation2.OnFailureListener;
import app.withdraw.ChangeNetworkFragmentEntryPoint;
import app.network.NetworkRefreshListener;
import app.withdraw.WithdrawConfirmFragmentEntryPoint;
import app.otp.ActivateOtpInjector;
import app.otp.CopyOtpInjector;
import app.otp.DeactivateOtpInjector;
import app.otp.OtpMethodInjector;
import app.otp.SellPriceGreaterAction;
import app.otp.StopPriceGreaterAction;
import app.quote.QuoteInjector;
import app.trade.MarketsServicesEntryPoint;
import app.referral.coroutine.CreateReferralInjector;
import app.referral.coroutine.ReferralInjector;
import app.refresh.PageRefreshable;
import app.reload.ReloadFragmentInjector;
import app.order.ui.ReloadListener;
import app.staking.ui.ClubGainListener;
import app.staking.ui.ContentReadyListener;
import app.staking.ui.HistoryRefreshListener;
import app.staking.ui.StakeRefreshListener;
import app.stake.StakeRefreshable;
import app.stake.StakeRetryListener;
import app.staking.ui.StakeUpdateListener;
import app.support.SupportDetailInjector;
import app.support.SupportInjector;
import app.support.SupportListInjector;
import app.tabs.CloseListener;
import app.tabs.NavigationCallback;
import app.tabs.TabActionListener;
import app.tabs.TabListener;
import app.tabs.TabSelectListener;
import app.ticket.ui.CreateTicketInjector;
import app.ticket.ui.TicketFragmentInjector;
import app.ticket.ui.TicketsFragmentInjector;
import app.trade.OnCloseListener;
import app.trade.OnFinishedListener;
import app.trade.TradeRetryListener;
import app.syrolia.ui.ActionCallback;
import app.syrolia.ui.ActionCompleteCallback;
import app.syrolia.ui.ActionListener;
import app.syrolia.ui.MarketListFragment_GeneratedInjector;
import app.syrolia.ui.OnRefreshListener;
import app.syrolia.ui.OnRetryListener;
import app.syrolia.ui.Refreshable;
import app.syrolia.ui.RemoveDialogFragment_GeneratedInjector;
import app.syrolia.ui.SheetEntryPoint;
import app.ui.SheetOInjector;
import app.ui.SheetQInjector;
import app.ui.SheetSInjector;
import app.view.ViewInjector;
import app.wallet.ui.Reloadable;
import app.wallet.ui.WalletInjector;
import app.withdraw.ui.ExchangeConfirmAction;
import app.withdraw.ui.OnDetailsCompleteListener;
import app.withdraw.WithdrawUiListener;
import app.wizard.WizardFinishListener;
import app.zone.ZoneFragmentInjector;
import app.zone.ZonesFragmentInjector;
import app.auth.fragments.AuthBottomSheetFragmentEntryPoint;
import app.auth.fragments.AuthStartEntryPoint;
import app.auth.fragments.BasicAuthCompleteEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members; it only gathers every fragment-level entry point and injector interface under
 * the GeneratedComponent marker. Adding a new injectable screen means adding its interface to this
 * list.
 */
public abstract class FragmentComponentBase implements ActionListener, ActionCompleteCallback, OnRefreshListener, ActionCallback, SheetEntryPoint, Refreshable, OnRetryListener, BelveNorCallback, UiListener, CommonActionListener, ConfirmListener, CallbackListener, AuthCodeEntryPoint, AuthCompleteEntryPoint, AuthImageEntryPoint, AuthPhoneEntryPoint, AuthProfileEntryPoint, AuthResultListener, ResendListener, DismissListener, AuthBottomSheetEntryPoint, OnCardAddedListener, OnCardDeletedListener, CardListInjector, ClubInjector, Injectable, TabListener, TabSelectListener, NavigationCallback, CloseListener, TabActionListener, CurrencyListInjector, NavigationListener, CurrencyRefreshable, CurrencyActionCallback, CurrencyCloseListener, RetryListener, RefreshListener, CurrencyNavigationCallback, WizardFinishListener, FragmentInjector, DialogFragmentInjector, DialogActionListener, DialogPageInjector, TextInjector, ExtraInjector, DepositInjector, ExchangeDetailsInjector, ExchangeListInjector, FilterListInjector, FilterFragmentInjector, DepositHistoryInjector, ReloadFragmentInjector, ReloadListener, OnDetailsCompleteListener, WithdrawUiListener, MarketInjector, MarketRefreshListener, FavoriteInjector, PageRefreshable, ZoneFragmentInjector, ZonesFragmentInjector, QuoteInjector, ActivateOtpInjector, CopyOtpInjector, DeactivateOtpInjector, OtpMethodInjector, SellPriceGreaterAction, StopPriceGreaterAction, CreateReferralInjector, ReferralInjector, NavigationEventListener, NavigationAction, NavigationInjector, OnCompleteListener, OnFailureListener, ActionInjector, ViewInjector, StakeRefreshable, HistoryRefreshListener, StakeUpdateListener, StakeRetryListener, ClubGainListener, ContentReadyListener, StakeRefreshListener, SupportInjector, SupportListInjector, SupportDetailInjector, CreateTicketInjector, TicketFragmentInjector, TicketsFragmentInjector, TradeRetryListener, OnFinishedListener, OnCloseListener, Reloadable, WalletInjector, ChangeNetworkFragmentEntryPoint, WithdrawConfirmFragmentEntryPoint, NetworkRefreshListener,
        // Cast targets of the fragment bases that the list above did not name.
        AuthBottomSheetFragmentEntryPoint, AuthStartEntryPoint, BasicAuthCompleteEntryPoint, app.exchange.ui.ActionListener, app.exchange.ui.FragmentInjector, FragmentInjector2, app.order.ui.FragmentInjector, MarketListFragment_GeneratedInjector, RemoveDialogFragment_GeneratedInjector, MarketsServicesEntryPoint, AlarmFragmentInjector, SheetOInjector, SheetQInjector, SheetSInjector, ExchangeConfirmAction,
        DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, GeneratedComponent {
}
