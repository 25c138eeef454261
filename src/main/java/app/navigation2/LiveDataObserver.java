/*
 * Reacts to LiveData updates for several unrelated fragments through one Observer class, choosing
 * behaviour from the kind number given at construction. Each kind casts the stored fragment and
 * the incoming value to the types that branch expects, so a kind must be paired with the matching
 * fragment and value type or a ClassCastException follows. Branches update views through the
 * fragment's binding, submit lists to adapters, navigate, schedule delayed work, or launch a view
 * model coroutine. Any kind outside 0 to 7 is treated as a withdraw-confirmation countdown.
 */
package app.navigation2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.R;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.SortType;
import com.app.syrolia.register.RegisterFragment;
import com.app.syrolia.register.User;
import com.app.syrolia.small.SmallFragment;
import com.app.syrolia.staking.StakedResponse;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.BalanceItem;
import com.app.syrolia.wallet.BalanceViewModel;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.withdraw.WithdrawConfirmFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.api.Resource;
import app.binding.FragmentWithdrawConfirmBinding;
import app.binding.MainBinding;
import app.binding.NoteListBinding;
import app.binding.ScreenBinding;
import app.binding.SortBinding;
import binding.FragmentSmallBinding;
import app.callbacks.CallbackRunner;
import app.di.ViewUtils;
import app.staking.ui.CurrentRefreshOnFlag;
import app.staking.ui.CurrentStakedHistoryFragment;
import app.staking.ui.EarnsFilterApplyAction;
import app.staking.ui.FinishedStakedHistoryFragment;
import app.staking.ui.StakeEarnsFragment;
import app.trade.MarketDepthFragment;
import app.ui.popup.TaskRunner;
import app.wallet.ui.LoadBalanceCoroutine;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one fragment for one kind. The pair is fixed at construction, and onChanged
 * chooses its branch only from kind.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Choice of branch in onChanged: 0 register result, 1 small total text, 2 current staked
     * refresh, 3 finished staked list, 4 earns filter, 5 market depth, 6 balance detail, 7 wallet
     * list, and any other value the countdown.
     */
    public final int kind;

    /**
     * Stored as a plain Fragment and cast inside each branch, so its real class must match what
     * the chosen kind expects.
     */
    public final Fragment fragment;

    public LiveDataObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Dispatches on kind and casts obj to the type that branch reads. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public void onChanged(Object obj) {

        switch (kind) {
            case 0: {
                RegisterFragment registerFragment = (RegisterFragment) fragment;
                Resource<Pair> result = (Resource<Pair>) obj;
                int defaultMode = RegisterFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // The loading dialog is dismissed before the status is checked, so it closes for
                // success, error and any other status alike.
                ViewUtils.getLoadingDialog(registerFragment).dismiss();
                switch (result.status) {
                    case SUCCESS:
                        // On success, the message shown is the second element of the pair, or null
                        // when the resource has no data.
                        Pair messageData = (Pair) result.data;
                        ViewUtils.showMessage(registerFragment, messageData != null ? (String) messageData.getSecond() : null);
                        Pair userData = (Pair) result.data;
                        // Navigation to the code screen happens only when data is present. The
                        // message above is shown either way.
                        if (userData != null) {
                            User user = (User) userData.getFirst();
                            Intrinsics.checkNotNullParameter(user, "user");
                            ActionRegisterToCode action = new ActionRegisterToCode(user);
                            ViewUtils.findNavController(registerFragment).navigate(action);
                        }
                        // After the success data has been used, the view model's forgetResult is
                        // replaced with a LOADING resource that carries no data or message.
                        registerFragment.getViewModel().forgetResult.setValue(new Resource(Status.LOADING, null, null));
                        break;
                    case ERROR:
                        ViewUtils.showMessage(registerFragment, result.message);
                        break;
                    // Statuses other than SUCCESS and ERROR, such as LOADING, do nothing here
                    // apart from the dialog dismissal above.
                    default:
                        break;
                }
                break;
            }
            case 1: {
                SmallFragment smallFragment = (SmallFragment) fragment;
                String value = (String) obj;
                int initialPosition = SmallFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(smallFragment, "this$0");
                FragmentSmallBinding sortBinding = smallFragment.binding;
                // Throws if the fragment's binding is null, so this branch depends on the view
                // still existing when the value arrives.
                Intrinsics.checkNotNull(sortBinding);
                ((TextView) sortBinding.txtTotal).setText("ارزش تقریبی: " + value + " تومان");
                break;
            }
            case 2: {
                CurrentStakedHistoryFragment currentStakedHistoryFragment = (CurrentStakedHistoryFragment) fragment;
                String flag = (String) obj;
                int startPosition = CurrentStakedHistoryFragment.START_POSITION;
                Intrinsics.checkNotNullParameter(currentStakedHistoryFragment, "this$0");
                // The refresh that uses the received flag runs after a 300 ms delay instead of at
                // once.
                ViewUtils.runDelayed(currentStakedHistoryFragment, 300L, new CurrentRefreshOnFlag(flag, currentStakedHistoryFragment));
                break;
            }
            case 3: {
                FinishedStakedHistoryFragment finishedStakedHistoryFragment = (FinishedStakedHistoryFragment) fragment;
                int defaultTab = FinishedStakedHistoryFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(finishedStakedHistoryFragment, "this$0");
                Resource<StakedResponse> stakedResult = (Resource<StakedResponse>) obj;
                NoteListBinding noteListBinding = finishedStakedHistoryFragment.binding;
                Intrinsics.checkNotNull(noteListBinding);
                // The refresh spinner is stopped first, for every status, so a failed or
                // still-loading result does not leave it spinning.
                noteListBinding.swipeRefresh.setRefreshing(false);
                switch (stakedResult.status) {
                    case SUCCESS:
                        ListAdapter listAdapter = finishedStakedHistoryFragment.adapter;
                        if (listAdapter != null) {
                            StakedResponse stakedResponse = stakedResult.data;
                            // A null response gives a null list to submitList. The CallbackRunner
                            // with code 7 receives the fragment and the result and runs once the
                            // list is committed.
                            listAdapter.submitList(stakedResponse != null ? stakedResponse.getData() : null, new CallbackRunner(finishedStakedHistoryFragment, stakedResult, 7));
                            break;
                        } else {
                            // An adapter that was never assigned ends here with Kotlin's
                            // uninitialized-property exception, named after the list adapter.
                            Intrinsics.throwUninitializedPropertyAccessException("FinishedStakedHistoryListAdapter");
                            throw null;
                        }
                    case ERROR:
                        ViewUtils.showMessage(finishedStakedHistoryFragment, stakedResult.message);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 4: {
                StakeEarnsFragment stakeEarnsFragment = (StakeEarnsFragment) fragment;
                Filter filter = (Filter) obj;
                int startPosition = StakeEarnsFragment.START_POSITION;
                Intrinsics.checkNotNullParameter(stakeEarnsFragment, "this$0");
                // Like kind 2, this waits 300 ms and then applies the received filter to the earns
                // fragment.
                ViewUtils.runDelayed(stakeEarnsFragment, 300L, new EarnsFilterApplyAction(stakeEarnsFragment, filter));
                break;
            }
            case 5: {
                MarketDepthFragment marketDepthFragment = (MarketDepthFragment) fragment;
                List depthItems = (List) obj;
                int defaultSortIndex = MarketDepthFragment.DEFAULT_SORT_INDEX;
                Intrinsics.checkNotNullParameter(marketDepthFragment, "this$0");
                // The new depth list goes to the adapter first. The sort-button updates below do
                // not wait for the TaskRunner callback.
                marketDepthFragment.getDepthAdapter().submitList(depthItems, new TaskRunner(marketDepthFragment, depthItems, 7));
                // A DESC sort type gives the down-arrow icon, and any other sort-type value,
                // including null, takes the else branch with the up arrow. For example, DESC with
                // PRICE puts the down arrow on the price button, selects it and deselects the name
                // and percent buttons.
                if (marketDepthFragment.getViewModel().sortType.getValue() == SortType.DESC) {
                    // In each mode the matching button gets the arrow icon and the selected state,
                    // and the other two buttons are deselected. The arrow is set only on the
                    // chosen button.
                    switch ((SortMode) marketDepthFragment.getViewModel().sortMode.getValue()) {
                        case NAME: {
                            SortBinding iconBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(iconBinding);
                            ((MaterialButton) iconBinding.nameButton).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_down, 0, 0, 0);
                            SortBinding selectedBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(selectedBinding);
                            ((MaterialButton) selectedBinding.nameButton).setSelected(true);
                            SortBinding firstOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(firstOtherBinding);
                            ((MaterialButton) firstOtherBinding.priceButton).setSelected(false);
                            SortBinding secondOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(secondOtherBinding);
                            ((MaterialButton) secondOtherBinding.percentButton).setSelected(false);
                            break;
                        }
                        case PRICE: {
                            SortBinding iconBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(iconBinding);
                            ((MaterialButton) iconBinding.priceButton).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_down, 0, 0, 0);
                            SortBinding selectedBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(selectedBinding);
                            ((MaterialButton) selectedBinding.priceButton).setSelected(true);
                            SortBinding firstOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(firstOtherBinding);
                            ((MaterialButton) firstOtherBinding.nameButton).setSelected(false);
                            SortBinding secondOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(secondOtherBinding);
                            ((MaterialButton) secondOtherBinding.percentButton).setSelected(false);
                            break;
                        }
                        case PERCENT: {
                            SortBinding iconBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(iconBinding);
                            ((MaterialButton) iconBinding.percentButton).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_down, 0, 0, 0);
                            SortBinding selectedBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(selectedBinding);
                            ((MaterialButton) selectedBinding.percentButton).setSelected(true);
                            SortBinding firstOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(firstOtherBinding);
                            ((MaterialButton) firstOtherBinding.nameButton).setSelected(false);
                            SortBinding secondOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(secondOtherBinding);
                            ((MaterialButton) secondOtherBinding.priceButton).setSelected(false);
                            break;
                        }
                        // Sort modes other than NAME, PRICE and PERCENT return without touching
                        // the buttons.
                        default:
                            return;
                    }
                } else {
                    // Same pattern as the DESC branch, with bg_arrow_up in place of bg_arrow_down.
                    switch ((SortMode) marketDepthFragment.getViewModel().sortMode.getValue()) {
                        case NAME: {
                            SortBinding iconBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(iconBinding);
                            ((MaterialButton) iconBinding.nameButton).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_up, 0, 0, 0);
                            SortBinding selectedBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(selectedBinding);
                            ((MaterialButton) selectedBinding.nameButton).setSelected(true);
                            SortBinding firstOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(firstOtherBinding);
                            ((MaterialButton) firstOtherBinding.priceButton).setSelected(false);
                            SortBinding secondOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(secondOtherBinding);
                            ((MaterialButton) secondOtherBinding.percentButton).setSelected(false);
                            break;
                        }
                        case PRICE: {
                            SortBinding iconBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(iconBinding);
                            ((MaterialButton) iconBinding.priceButton).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_up, 0, 0, 0);
                            SortBinding selectedBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(selectedBinding);
                            ((MaterialButton) selectedBinding.priceButton).setSelected(true);
                            SortBinding firstOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(firstOtherBinding);
                            ((MaterialButton) firstOtherBinding.nameButton).setSelected(false);
                            SortBinding secondOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(secondOtherBinding);
                            ((MaterialButton) secondOtherBinding.percentButton).setSelected(false);
                            break;
                        }
                        case PERCENT: {
                            SortBinding iconBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(iconBinding);
                            ((MaterialButton) iconBinding.percentButton).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bg_arrow_up, 0, 0, 0);
                            SortBinding selectedBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(selectedBinding);
                            ((MaterialButton) selectedBinding.percentButton).setSelected(true);
                            SortBinding firstOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(firstOtherBinding);
                            ((MaterialButton) firstOtherBinding.nameButton).setSelected(false);
                            SortBinding secondOtherBinding = marketDepthFragment.binding;
                            Intrinsics.checkNotNull(secondOtherBinding);
                            ((MaterialButton) secondOtherBinding.priceButton).setSelected(false);
                            break;
                        }
                        default:
                            return;
                    }
                }
                break;
            }
            case 6: {
                BalanceFragment balanceFragment = (BalanceFragment) fragment;
                BalanceItem balance = (BalanceItem) obj;
                int zeroFlags = BalanceFragment.zeroFlags;
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                // The logo address comes from the coin_logo string resource formatted with the
                // lowercased symbol, so "BTC" becomes "btc". Glide loads it circle-cropped into
                // imageLogo.
                RequestManager requestManager = Glide.with(balanceFragment);
                Object[] args = new Object[1];
                String symbol = balance.getSymbol();
                // Locale.ROOT keeps case conversion independent of the device locale, so symbols
                // compare reliably against "TMN".
                Locale ROOT = Locale.ROOT;
                String lowerCase = symbol.toLowerCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                args[0] = lowerCase;
                RequestBuilder<Drawable> request = requestManager.load(balanceFragment.getString(R.string.coin_logo, args));
                RequestBuilder<Drawable> logoRequest = (RequestBuilder<Drawable>) request.circleCrop();
                MainBinding logoBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(logoBinding);
                logoRequest.into(logoBinding.imageLogo);
                MainBinding symbolBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(symbolBinding);
                TextView symbolText = (TextView) symbolBinding.textSymbol;
                String upperSymbol = balance.getSymbol().toUpperCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(upperSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                symbolText.setText(upperSymbol);
                MainBinding nameBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(nameBinding);
                ((TextView) nameBinding.textName).setText(balance.getName());
                MainBinding amountBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(amountBinding);
                // The amount is parsed into a BigDecimal before formatting, so a value that is not
                // a valid decimal throws NumberFormatException.
                amountBinding.textAmount.setText(ViewUtils.formatAmount(new BigDecimal(balance.getAmount())));
                MainBinding totalLabelBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(totalLabelBinding);
                TextView totalLabel = totalLabelBinding.textTotalLabel;
                G.Companion companion = G.Companion;
                // The total's label switches between the two Persian variants depending on whether
                // G.displayCurrency equals "TMN".
                totalLabel.setText(Intrinsics.areEqual(G.displayCurrency, "TMN") ? "ارزش تقریبی (تومان)" : "ارزش تقریبی (تتر)");
                MainBinding totalBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(totalBinding);
                ((TextView) totalBinding.textTotal).setText(ViewUtils.formatTotal(balance.getTotal_tmn()));
                MainBinding toolbarBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(toolbarBinding);
                MenuItem findItem = toolbarBinding.toolbar.getMenu().findItem(R.id.chart);
                String chartSymbol = balance.getSymbol().toUpperCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(chartSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // The chart menu item is hidden only for the TMN balance.
                findItem.setVisible(!Intrinsics.areEqual(chartSymbol, "TMN"));
                MainBinding totalGroupBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(totalGroupBinding);
                Group group = (Group) totalGroupBinding.groupTotalTmn;
                Intrinsics.checkNotNullExpressionValue(group, "binding.groupTotalTmn");
                String totalSymbol = balance.getSymbol().toUpperCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(totalSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // 0 is View.VISIBLE and 8 is View.GONE. The TMN total group starts visible and is
                // hidden when the symbol is TMN.
                int totalVisibility = 0;
                int exchangeVisibility = 8;
                if (Intrinsics.areEqual(totalSymbol, "TMN")) {
                    totalVisibility = 8;
                }
                group.setVisibility(totalVisibility);
                MainBinding tradeGroupBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(tradeGroupBinding);
                Group tradeGroup = (Group) tradeGroupBinding.groupOpenTrade;
                Intrinsics.checkNotNullExpressionValue(tradeGroup, "binding.groupOpenTrade");
                String tradeSymbol = balance.getSymbol().toUpperCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(tradeSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // The open-trade group follows the same rule: gone for TMN, visible otherwise.
                tradeGroup.setVisibility(Intrinsics.areEqual(tradeSymbol, "TMN") ? 8 : 0);
                MainBinding exchangeBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(exchangeBinding);
                View exchangeButton = exchangeBinding.btnExchange;
                Intrinsics.checkNotNullExpressionValue(exchangeButton, "binding.btnExchange");
                String exchangeSymbol = balance.getSymbol().toUpperCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(exchangeSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // The exchange button starts as GONE from its initializer and becomes visible for
                // any symbol other than TMN.
                if (!Intrinsics.areEqual(exchangeSymbol, "TMN")) {
                    exchangeVisibility = 0;
                }
                exchangeButton.setVisibility(exchangeVisibility);
                BalanceViewModel viewModel = balanceFragment.getViewModel();
                String loadSymbol = balance.getSymbol().toUpperCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(loadSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                Objects.requireNonNull(viewModel);
                // Reloads data for the uppercased symbol on the IO dispatcher, inside the view
                // model's coroutine scope, so the work ends with that scope.
                BuildersKt.launch(ViewUtils.getViewModelCoroutineScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadBalanceCoroutine(viewModel, loadSymbol, null));
                // The blocked amount is read from the navigation arguments' balance, not from the
                // observed item. A null or empty string counts as zero.
                String blocked = balanceFragment.getArgs().balance.getBlocked();
                boolean noBlocked = blocked == null || blocked.length() == 0;
                TextView blockedText;
                BigDecimal blockedAmount;
                if (!noBlocked) {
                    MainBinding blockedBinding = balanceFragment.binding;
                    Intrinsics.checkNotNull(blockedBinding);
                    blockedText = (TextView) blockedBinding.textBlocked;
                    blockedAmount = new BigDecimal(balanceFragment.getArgs().balance.getBlocked());
                } else {
                    MainBinding blockedBinding = balanceFragment.binding;
                    Intrinsics.checkNotNull(blockedBinding);
                    blockedText = (TextView) blockedBinding.textBlocked;
                    blockedAmount = new BigDecimal(0);
                }
                blockedText.setText(ViewUtils.formatAmount(blockedAmount));
                MainBinding availableBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(availableBinding);
                TextView availableText = availableBinding.textAvailable;
                // The available amount comes from the view model's current balanceLiveData value,
                // which can differ from the observed item.
                BalanceItem current = balanceFragment.getViewModel().balanceLiveData.getValue();
                BigDecimal amount = new BigDecimal(current != null ? current.getAmount() : null);
                String blockedValue = balanceFragment.getArgs().balance.getBlocked();
                BigDecimal blockedDecimal;
                // an empty value means nothing is blocked, as above
                if (blockedValue != null && blockedValue.length() != 0) {
                    blockedDecimal = new BigDecimal(blockedValue);
                } else
                    blockedDecimal = BigDecimal.ZERO;

                Intrinsics.checkNotNullExpressionValue(blockedDecimal, "args.balance.blocked?.to…imal() ?: BigDecimal.ZERO");
                // Available equals amount minus blocked. For example, an amount of "10.5" and a
                // blocked value of "2" display 8.5.
                BigDecimal available = amount.subtract(blockedDecimal);
                Intrinsics.checkNotNullExpressionValue(available, "this.subtract(other)");
                availableText.setText(ViewUtils.formatAmount(available));
                break;
            }
            case 7: {
                // Unlike the other branches, this one reads the binding null-safely, so a
                // destroyed view skips the view updates but still submits the list.
                WalletFragment walletFragment = (WalletFragment) fragment;
                List balances = (List) obj;
                int defaultIndex = WalletFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");

                TextView statusText = null;

                ScreenBinding screenBinding = walletFragment.binding;
                if (screenBinding != null) {
                    statusText = screenBinding.statusText;
                }
                if (statusText != null) {
                    // The double negation leaves the status text selected exactly when
                    // G.valuesShown is true. For example, true gives visible false, and
                    // setSelected receives true.
                    Boolean visible = !G.valuesShown;
                    Intrinsics.checkNotNull(visible);
                    statusText.setSelected(!visible);
                }
                ScreenBinding refreshBinding = walletFragment.binding;

                SwipeRefreshLayout swipeRefreshLayout = null;
                if (refreshBinding != null) {
                    swipeRefreshLayout = refreshBinding.swipeRefresh;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // The CallbackRunner with code 9 receives the fragment and the list and runs once
                // the adapter commits it.
                walletFragment.getBalanceAdapter().submitList(balances, new CallbackRunner(walletFragment, balances, 9));
                break;
            }
            default: {
                // Reached for every kind above 7 or below 0, and obj must be an Integer count of
                // seconds.
                WithdrawConfirmFragment withdrawConfirmFragment = (WithdrawConfirmFragment) fragment;
                int defaultFlag = WithdrawConfirmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawConfirmFragment, "this$0");
                // Throws if the value is null, before any of the comparisons.
                Intrinsics.checkNotNullExpressionValue((Integer) obj, "it");
                // A negative value stops the countdown. Values 0 to 119 show formatted seconds, so
                // 45 shows formatSeconds(45). At 120 or more the text shows the send_code string.
                if (((Integer) obj).intValue() < 0) {
                    withdrawConfirmFragment.getViewModel().stopCountdown();
                } else if (((Integer) obj).intValue() < 120) {
                    FragmentWithdrawConfirmBinding timerBinding = withdrawConfirmFragment.binding;
                    Intrinsics.checkNotNull(timerBinding);
                    timerBinding.sendCodeText.setText(ViewUtils.formatSeconds(((Integer) obj).intValue()));
                } else {
                    FragmentWithdrawConfirmBinding sendBinding = withdrawConfirmFragment.binding;
                    Intrinsics.checkNotNull(sendBinding);
                    sendBinding.sendCodeText.setText(withdrawConfirmFragment.getString(R.string.send_code));
                }
                break;
            }
        }

    }
}
