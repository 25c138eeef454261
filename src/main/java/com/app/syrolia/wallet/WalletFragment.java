/*
 * Drives the wallet screen: balance and finance lists, a search box, a chart and buttons that
 * switch currency, toggle value visibility, hide zero balances or open deposit, withdraw, staking,
 * small-asset and history screens. onViewCreated builds the binding and wires both lists to their
 * adapters. It routes clicks from many views to onClick, query changes to onQueryTextChange and
 * view model LiveData to observers. The view model comes lazily through store, extras and factory
 * providers that share one owner lazy. onResume refreshes and starts a repeating refresh Timer
 * kept on the view model; onPause cancels it, and onDestroyView detaches the adapters and drops
 * the binding.
 */
package com.app.syrolia.wallet;

import kotlinx.coroutines.CoroutineStart;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ViewUtils;

import app.wallet.ui.ActionWalletToBalance;
import app.wallet.ui.ActionWalletToHistory;
import app.wallet.ui.BalanceAdapter;
import app.wallet.ui.BalanceItemListener;
import walletui.ChangeCurrencyCoroutine;
import app.wallet.ui.FinanceActionListener;
import app.wallet.ui.FinanceAdapter;
import app.wallet.ui.HiltWalletFragmentBase;
import walletui.LoadWalletCoroutine;
import walletui.ToggleValuesCoroutine;
import app.wallet.ui.WalletRefreshTask;

import app.trade.AppBarOffsetListener;
import app.staking.ui.SwitchObserver;
import app.navigation2.LiveDataObserver;
import app.binding.ScreenBinding;

import callbacks.FilterFragmentRef;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

import app.binding.EmptyStateBinding;

import kotlinx.coroutines.Dispatchers;

import java.util.Locale;
import java.util.Timer;

import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

import strings.StringBuilders;

import kotlin.Lazy;

import androidx.navigation.NavController;

import util.HexFormatter;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;

public final class WalletFragment extends HiltWalletFragmentBase implements FinanceActionListener, View.OnClickListener, BalanceItemListener, SearchView.OnQueryTextListener {
    public static final int INITIAL_TAB = 0;

    /**
     * Set in onViewCreated and cleared in onDestroyView. Code here null-checks it on each use
     * instead of assuming a live view.
     */
    public ScreenBinding binding;
    /**
     * Both adapters are created in onViewCreated and are null before it. The onClick branches that
     * use them rely on the view having been created.
     */
    public FinanceAdapter financeAdapter;
    public BalanceAdapter balanceAdapter;
    /**
     * The constructor only builds this lazy. No view model exists until the first getViewModel
     * call resolves it.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Builds a history action with a null argument and hands it to ViewUtils.navigate with the
     * wallet destination id and this fragment's NavController.
     */
    public final void navigateWallet(final int tabIndex) {
        final ActionWalletToHistory navigate = new ActionWalletToHistory(null);

        ViewUtils.navigate(NavHostFragment.findNavController(this), R.id.walletFragment, navigate);
    }

    /**
     * Collapses the search view, drops its focus and iconifies it. The binding is re-read before
     * each step, and each step is skipped when there is no binding.
     */
    public final void resetSearch() {
        final SearchView searchView = this.binding != null ? (SearchView) this.binding.resultContainer : null;

        if (searchView != null) {
            searchView.onActionViewCollapsed();
        }

        final SearchView searchView2 = this.binding != null ? (SearchView) this.binding.resultContainer : null;

        if (searchView2 != null) {
            searchView2.clearFocus();
        }

        final SearchView searchView3 = this.binding != null ? (SearchView) this.binding.resultContainer : null;

        if (searchView3 != null) {
            searchView3.setIconified(true);
        }
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        return false;
    }

    @Override
    public void onBalanceItemClick(final BalanceItem balance) {
        final ActionWalletToBalance navigate = new ActionWalletToBalance(balance);

        ViewUtils.navigate(NavHostFragment.findNavController(this), R.id.walletFragment, navigate);
    }

    @Override
    public void onFinanceAction(final Finance finance) {

    }

    @Override
    @SuppressLint("UseCompatLoadingForColorStateLists")
    public void onClick(final View view) {
        final Integer id = view != null ? view.getId() : null;
        final NavController navController;

        // The adapters and the eye icon read G.valuesShown as it stands right after runBlocking
        // returns.
        if (id != null && id == R.id.txtShowValues) {
            final WalletViewModel viewModel = this.getViewModel();
            // runBlocking holds the calling thread until the toggle coroutine completes. If the
            // thread is interrupted, its flag is restored and the screen update below still runs.
            try {
                BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ToggleValuesCoroutine(viewModel));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Re-applies the current totalBalance value to the text through ViewUtils.setTextValue
            // after the toggle.
            final TextView emptyView = this.binding != null ? (TextView) this.binding.emptyView : null;
            if (emptyView != null) {
                ViewUtils.setTextValue(emptyView, this.getViewModel().totalBalance.getValue());
            }

            // Each adapter copies the flag, and notifyDataSetChanged rebinds every row so rows
            // already on screen pick it up.
            final FinanceAdapter financeAdapter = this.getFinanceAdapter();
            financeAdapter.showPercent = G.valuesShown;
            financeAdapter.notifyDataSetChanged();
            final BalanceAdapter balanceAdapter = this.getBalanceAdapter();
            balanceAdapter.valuesVisible = G.valuesShown;
            balanceAdapter.notifyDataSetChanged();
            // Shows the eye-off icon when values are hidden and the eye icon otherwise, at the end
            // position only.
            final TextView labelSix = this.binding != null ? this.binding.labelSix : null;
            if (labelSix != null) {
                labelSix.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        !G.valuesShown ? R.drawable.ic_eye_off_small : R.drawable.ic_eye_small, 0);
            }
            return;
        }

        // Switching currency runs in this order: the coroutine applies the code, the view model is
        // told of the change, rows are rebound, data is refreshed and the search is reset.
        if (id != null && id == R.id.btnBalanceTMN) {
            final WalletViewModel viewModel = this.getViewModel();
            try {
                BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ChangeCurrencyCoroutine("TMN", viewModel));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            this.getViewModel().onCurrencyChanged();
            // The rows' items stay equal, so a new list draws none again: each row is rebound in the new currency.
            this.getBalanceAdapter().notifyDataSetChanged();
            // The refresh follows the currency change, so it runs after the new code has been
            // applied.
            this.getViewModel().refresh();
            // Collapses the search box so a query typed before the switch does not stay open.
            this.resetSearch();
            return;
        }

        // Runs the same steps as the TMN branch, with USDT as the currency code.
        if (id != null && id == R.id.btnBalanceUSDT) {
            final WalletViewModel viewModel = this.getViewModel();
            try {
                BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ChangeCurrencyCoroutine("USDT", viewModel));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            this.getViewModel().onCurrencyChanged();
            this.getBalanceAdapter().notifyDataSetChanged();
            this.getViewModel().refresh();
            this.resetSearch();
            return;
        }

        // && binds tighter than ||, so each id is tested separately. Either the icon or its label
        // opens the currency list.
        final boolean shouldNavigateDeposit = id != null && id == R.id.btnOPenDeposits || id != null && id == R.id.txtOpenDeposit;
        if (shouldNavigateDeposit) {
            navController = NavHostFragment.findNavController(this);
            // Deposit and withdraw use the same currency-list action and differ only in the type
            // string in the bundle.
            final Bundle deposit = new Bundle();
            deposit.putString("type", "DEPOSIT");
            navController.navigate(R.id.action_wallet_to_currencyList, deposit, null);
            return;
        }

        final boolean shouldNavigateStaking = id != null && id == R.id.btnOpenStaking || id != null && id == R.id.txtOpenStaking;
        if (shouldNavigateStaking) {
            // Staking and small-asset navigation pass an empty bundle.
            final Bundle args = new Bundle();
            NavHostFragment.findNavController(this).navigate(R.id.action_walletFragment_to_staking_navigation, args, null);
            return;
        }

        final boolean shouldNavigateWithdraw = id != null && id == R.id.btnOpenWithdraws || id != null && id == R.id.txtOpenWithdraws;
        if (shouldNavigateWithdraw) {
            navController = NavHostFragment.findNavController(this);
            final Bundle withdraws = new Bundle();
            withdraws.putString("type", "WITHDRAW");
            navController.navigate(R.id.action_wallet_to_currencyList, withdraws, null);
            return;
        }

        final boolean shouldNavigateSmallAssets = id != null && id == R.id.btnOpenSmalls || id != null && id == R.id.txtOpenSmalls;
        if (shouldNavigateSmallAssets) {
            final Bundle asserts = new Bundle();
            NavHostFragment.findNavController(this).navigate(R.id.action_wallet_to_small, asserts, null);
            return;
        }

        // Three views lead to history: the icon, its group and its label. The 0 passed on is not
        // read inside navigateWallet.
        final boolean shouldNavigateHistory = id != null && id == R.id.btnHistory
                || id != null && id == R.id.historyBtnGroup
                || id != null && id == R.id.historyText;
        if (shouldNavigateHistory) {
            this.navigateWallet(0);
            return;
        }

        // Flips the hide-zero flag. The stored value is unboxed, so the LiveData must already hold
        // a value; a null fails with NullPointerException.
        if (id != null && id == R.id.btnToggleZeros) {
            final MutableLiveData<Boolean> hideZeros = this.getViewModel().getHideZeroBalances();
            final Object value = hideZeros.getValue();
            hideZeros.setValue(!(Boolean) value);
        }
    }

    public final FinanceAdapter getFinanceAdapter() {
        return this.financeAdapter;
    }

    public final BalanceAdapter getBalanceAdapter() {
        return this.balanceAdapter;
    }

    /**
     * Passes the layout to the base class and builds the view model lazy. The owner is this
     * fragment, wrapped in one lazy shared by the store, extras and factory providers, so the
     * owner is resolved once for all three.
     */
    public WalletFragment() {
        super(R.layout.fragment_wallet);
        final FragmentProvider ownerProducer = new FragmentProvider(this);
        final Lazy owner = LazyKt.lazy(new OwnerProvider(ownerProducer));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WalletViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
    }

    /**
     * The first call creates or fetches the view model through the providers. Later calls return
     * the instance cached in the lazy.
     */
    public final WalletViewModel getViewModel() {
        return (WalletViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        final RecyclerView searchContainer = this.binding != null ? (RecyclerView) this.binding.searchContainer : null;
        if (searchContainer != null) {
            searchContainer.setAdapter(null);
        }
        final RecyclerView listView = this.binding != null ? this.binding.listView : null;
        if (listView != null) {
            listView.setAdapter(null);
        }
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onPause() {
        final WalletViewModel viewModel = this.getViewModel();
        final Timer timer = viewModel.getTimer();
        if (timer != null) {
            timer.cancel();
        }
        final Timer timer2 = viewModel.getTimer();
        if (timer2 != null) {
            timer2.purge();
        }
        viewModel.setTimer(null);
        super.onPause();
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        this.getViewModel().searching = true;
        final MutableLiveData<String> searchQuery = this.getViewModel().getSearchQuery();
        final String query;
        if (newText != null) {
            query = newText.toUpperCase(Locale.ROOT);
        } else {
            query = null;
        }

        searchQuery.setValue(query);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getViewModel().refresh();
        final WalletViewModel viewModel = this.getViewModel();
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadWalletCoroutine(viewModel));
        final WalletViewModel timerModel = this.getViewModel();
        // onPause leaves the timer null, so after a pause a new Timer is created here.
        if (timerModel.getTimer() == null) {
            timerModel.setTimer(new Timer());
        }
        final Timer timer = timerModel.getTimer();
        if (timer != null) {
            // Refresh immediately, then every 10 seconds.
            timer.schedule(new WalletRefreshTask(timerModel), 0L, 10000L);
        }
        // Color.parseColor accepts only #RRGGBB or #AARRGGBB, so the hex text must be six or eight
        // digits or this throws IllegalArgumentException. The step is skipped while getActivity
        // returns null.
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ViewUtils.setStatusBarColor(activity, Color.parseColor(StringBuilders.startWith('#')
                    .append(HexFormatter.toHex(this.getResources().getColor(R.color.backgroundForeground))).toString()));
        }

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each required view is looked up in turn; the first missing one aborts with its resource name.
        int missingId = R.id.DefaultCoin;
        // break missingView jumps to the throw at the end. missingId always holds the id just
        // looked up, so the message names the first view that is absent.
        missingView:
        {
            missingId = R.id.DefaultCoin;
            final View defaultCoin = ViewBindings.findChildViewById(view, R.id.DefaultCoin);
            if (defaultCoin == null) {
                break missingView;
            }
            missingId = R.id.appbar;
            final AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
            if (appbar == null) {
                break missingView;
            }
            missingId = R.id.barrier2;
            final Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier2);
            if (barrier == null) {
                break missingView;
            }
            missingId = R.id.btnBalanceTMN;
            final TextView btnBalanceTMN = (TextView) ViewBindings.findChildViewById(view, R.id.btnBalanceTMN);
            if (btnBalanceTMN == null) {
                break missingView;
            }
            missingId = R.id.btnBalanceUSDT;
            final TextView btnBalanceUSDT = (TextView) ViewBindings.findChildViewById(view, R.id.btnBalanceUSDT);
            if (btnBalanceUSDT == null) {
                break missingView;
            }
            missingId = R.id.btnHistory;
            final ImageView btnHistory = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHistory);
            if (btnHistory == null) {
                break missingView;
            }
            missingId = R.id.btnOPenDeposits;
            final ImageView btnOpenDeposits = (ImageView) ViewBindings.findChildViewById(view, R.id.btnOPenDeposits);
            if (btnOpenDeposits == null) {
                break missingView;
            }
            missingId = R.id.btnOpenSmalls;
            final ImageView btnOpenSmalls = (ImageView) ViewBindings.findChildViewById(view, R.id.btnOpenSmalls);
            if (btnOpenSmalls == null) {
                break missingView;
            }
            missingId = R.id.btnOpenStaking;
            final ImageView btnOpenStaking = (ImageView) ViewBindings.findChildViewById(view, R.id.btnOpenStaking);
            if (btnOpenStaking == null) {
                break missingView;
            }
            missingId = R.id.btnOpenWithdraws;
            final ImageView btnOpenWithdraws = (ImageView) ViewBindings.findChildViewById(view, R.id.btnOpenWithdraws);
            if (btnOpenWithdraws == null) {
                break missingView;
            }
            missingId = R.id.btnToggleZeros;
            final TextView btnToggleZeros = (TextView) ViewBindings.findChildViewById(view, R.id.btnToggleZeros);
            if (btnToggleZeros == null) {
                break missingView;
            }
            missingId = R.id.chart;
            final PieChart chart = (PieChart) ViewBindings.findChildViewById(view, R.id.chart);
            if (chart == null) {
                break missingView;
            }
            missingId = R.id.constraintLayout;
            final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
            if (constraintLayout == null) {
                break missingView;
            }
            missingId = R.id.coordinatorLayout;
            // coordinatorLayout, textView56 and view3 are only checked for presence; none of them
            // is passed to the binding.
            if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout) == null) {
                break missingView;
            }
            missingId = R.id.groupBalance;
            final Group groupBalance = (Group) ViewBindings.findChildViewById(view, R.id.groupBalance);
            if (groupBalance == null) {
                break missingView;
            }
            missingId = R.id.groupChart;
            final Group groupChart = (Group) ViewBindings.findChildViewById(view, R.id.groupChart);
            if (groupChart == null) {
                break missingView;
            }
            missingId = R.id.historyBtnGroup;
            final LinearLayout historyBtnGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.historyBtnGroup);
            if (historyBtnGroup == null) {
                break missingView;
            }
            missingId = R.id.historyText;
            final TextView historyText = (TextView) ViewBindings.findChildViewById(view, R.id.historyText);
            if (historyText == null) {
                break missingView;
            }
            missingId = R.id.notFound;
            final View notFound = ViewBindings.findChildViewById(view, R.id.notFound);
            if (notFound == null) {
                break missingView;
            }
            // Binds the included empty-state layout found under notFound.
            final EmptyStateBinding notFoundBinding = EmptyStateBinding.bind(notFound);
            // The fragment's root view must itself be a SwipeRefreshLayout, or this cast throws
            // ClassCastException. It is passed to the binding twice.
            final SwipeRefreshLayout root = (SwipeRefreshLayout) view;
            missingId = R.id.rootChart;
            final ConstraintLayout rootChart = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rootChart);
            if (rootChart == null) {
                break missingView;
            }
            missingId = R.id.rvBalances;
            final RecyclerView rvBalances = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvBalances);
            if (rvBalances == null) {
                break missingView;
            }
            missingId = R.id.rvFinance;
            final RecyclerView rvFinance = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFinance);
            if (rvFinance == null) {
                break missingView;
            }
            missingId = R.id.searchView;
            final SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
            if (searchView == null) {
                break missingView;
            }
            missingId = R.id.textView56;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView56) == null) {
                break missingView;
            }
            missingId = R.id.textView58;
            final TextView textView58 = (TextView) ViewBindings.findChildViewById(view, R.id.textView58);
            if (textView58 == null) {
                break missingView;
            }
            missingId = R.id.txtOpenDeposit;
            final TextView txtOpenDeposit = (TextView) ViewBindings.findChildViewById(view, R.id.txtOpenDeposit);
            if (txtOpenDeposit == null) {
                break missingView;
            }
            missingId = R.id.txtOpenSmalls;
            final TextView txtOpenSmalls = (TextView) ViewBindings.findChildViewById(view, R.id.txtOpenSmalls);
            if (txtOpenSmalls == null) {
                break missingView;
            }
            missingId = R.id.txtOpenStaking;
            final TextView txtOpenStaking = (TextView) ViewBindings.findChildViewById(view, R.id.txtOpenStaking);
            if (txtOpenStaking == null) {
                break missingView;
            }
            missingId = R.id.txtOpenWithdraws;
            final TextView txtOpenWithdraws = (TextView) ViewBindings.findChildViewById(view, R.id.txtOpenWithdraws);
            if (txtOpenWithdraws == null) {
                break missingView;
            }
            missingId = R.id.txtShowValues;
            final TextView txtShowValues = (TextView) ViewBindings.findChildViewById(view, R.id.txtShowValues);
            if (txtShowValues == null) {
                break missingView;
            }
            missingId = R.id.txtTotal;
            final TextView txtTotal = (TextView) ViewBindings.findChildViewById(view, R.id.txtTotal);
            if (txtTotal == null) {
                break missingView;
            }
            missingId = R.id.view2;
            final View view2 = ViewBindings.findChildViewById(view, R.id.view2);
            if (view2 == null) {
                break missingView;
            }
            missingId = R.id.view3;
            if (ViewBindings.findChildViewById(view, R.id.view3) == null) {
                break missingView;
            }
            missingId = R.id.view4;
            final View view4 = ViewBindings.findChildViewById(view, R.id.view4);
            if (view4 == null) {
                break missingView;
            }

            // Reached only once every required view has been found. All later setup reads views
            // through this binding.
            this.binding = new ScreenBinding(root, defaultCoin, appbar,
                    barrier, btnBalanceTMN, btnBalanceUSDT, btnHistory, btnOpenDeposits,
                    btnOpenSmalls, btnOpenStaking, btnOpenWithdraws, btnToggleZeros, chart,
                    constraintLayout, groupBalance, groupChart, historyBtnGroup, historyText,
                    notFoundBinding, root, rootChart, rvBalances, rvFinance,
                    searchView, textView58, txtOpenDeposit, txtOpenSmalls, txtOpenStaking,
                    txtOpenWithdraws, txtShowValues, txtTotal, view2, view4);
            // txtShowValues is wired directly; the other click targets below are reached through
            // binding fields.
            txtShowValues.setOnClickListener(this);

            // Each list gets its layout manager before its adapter.
            final RecyclerView searchContainer = this.binding != null ? (RecyclerView) this.binding.searchContainer : null;
            if (searchContainer != null) {
                searchContainer.setLayoutManager(new LinearLayoutManager(this.requireContext()));
            }

            // The adapters receive this fragment as their listener, so row taps reach
            // onFinanceAction and onBalanceItemClick.
            this.financeAdapter = new FinanceAdapter((FinanceActionListener) this);
            final RecyclerView searchContainer2 = this.binding != null ? (RecyclerView) this.binding.searchContainer : null;
            if (searchContainer2 != null) {
                searchContainer2.setAdapter(this.getFinanceAdapter());
            }

            final RecyclerView listView = this.binding != null ? this.binding.listView : null;
            if (listView != null) {
                listView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
            }

            this.balanceAdapter = new BalanceAdapter((BalanceItemListener) this);
            final RecyclerView listView2 = this.binding != null ? this.binding.listView : null;
            if (listView2 != null) {
                listView2.setAdapter(this.getBalanceAdapter());
            }

            // Item animators are removed from both lists, so notifyDataSetChanged updates such as
            // the value toggle redraw rows without change animations.
            final RecyclerView searchContainer3 = this.binding != null ? (RecyclerView) this.binding.searchContainer : null;
            if (searchContainer3 != null) {
                searchContainer3.setItemAnimator(null);
            }

            final RecyclerView listView3 = this.binding != null ? this.binding.listView : null;
            if (listView3 != null) {
                listView3.setItemAnimator(null);
            }

            // All these views share onClick, which dispatches on view id. A view whose id matches
            // no branch does nothing there.
            final View statusText = this.binding != null ? this.binding.statusText : null;
            if (statusText != null) {
                statusText.setOnClickListener(this);
            }

            final View iconTwo = this.binding != null ? this.binding.iconTwo : null;
            if (iconTwo != null) {
                iconTwo.setOnClickListener(this);
            }

            final View labelTwo = this.binding != null ? this.binding.labelTwo : null;
            if (labelTwo != null) {
                labelTwo.setOnClickListener(this);
            }

            final View iconFive = this.binding != null ? this.binding.iconFive : null;
            if (iconFive != null) {
                iconFive.setOnClickListener(this);
            }

            final View labelFive = this.binding != null ? this.binding.labelFive : null;
            if (labelFive != null) {
                labelFive.setOnClickListener(this);
            }

            final View iconThree = this.binding != null ? this.binding.iconThree : null;
            if (iconThree != null) {
                iconThree.setOnClickListener(this);
            }

            final View labelFour = this.binding != null ? this.binding.labelFour : null;
            if (labelFour != null) {
                labelFour.setOnClickListener(this);
            }

            final View iconFour = this.binding != null ? this.binding.iconFour : null;
            if (iconFour != null) {
                iconFour.setOnClickListener(this);
            }

            final View labelThree = this.binding != null ? this.binding.labelThree : null;
            if (labelThree != null) {
                labelThree.setOnClickListener(this);
            }

            final View iconOne = this.binding != null ? this.binding.iconOne : null;
            if (iconOne != null) {
                iconOne.setOnClickListener(this);
            }

            final View footerLayout = this.binding != null ? (LinearLayout) this.binding.footerLayout : null;
            if (footerLayout != null) {
                footerLayout.setOnClickListener(this);
            }

            final View valueText = this.binding != null ? this.binding.valueText : null;
            if (valueText != null) {
                valueText.setOnClickListener(this);
            }

            final View titleText = this.binding != null ? this.binding.titleText : null;
            if (titleText != null) {
                titleText.setOnClickListener(this);
            }

            final View subtitleText = this.binding != null ? this.binding.subtitleText : null;
            if (subtitleText != null) {
                subtitleText.setOnClickListener(this);
            }

            final View headerView = this.binding != null ? this.binding.headerView : null;
            if (headerView != null) {
                headerView.setOnClickListener(this);
            }

            final AppBarLayout appBar = this.binding != null ? this.binding.appBar : null;
            if (appBar != null) {
                appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this, 1));
            }

            // The observers are tied to the view lifecycle, so they stop with the view and are
            // added afresh on the next onViewCreated without piling up.
            this.getViewModel().totalBalance.observe(this.getViewLifecycleOwner(), new SwitchObserver(this, 7));
            this.getViewModel().getFinanceData().observe(this.getViewLifecycleOwner(), new app.staking.ui.LiveDataObserver(this, 8));
            this.getViewModel().balances.observe(this.getViewLifecycleOwner(), new LiveDataObserver(this, 7));

            // Query changes go to onQueryTextChange.
            final SearchView resultContainer = this.binding != null ? (SearchView) this.binding.resultContainer : null;
            if (resultContainer != null) {
                resultContainer.setOnQueryTextListener(this);
            }

            final SwipeRefreshLayout refreshLayout = this.binding != null ? this.binding.refreshLayout : null;
            if (refreshLayout != null) {
                refreshLayout.setOnRefreshListener(new FilterFragmentRef(this, 12));
            }
            // Returning here skips the throw that ends the method when a required view is absent.
            return;
        }

        // getResourceName returns the full package:type/name form, so the message ends in, for
        // example, id/chart.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
