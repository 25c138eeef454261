/*
 * Shows staking products in a swipe-refreshable grid, with a search box, a toolbar menu and two
 * toggle buttons, and reacts to taps on products and info items. The view model comes from a
 * ViewModelLazy built from provider lambdas, and all of them resolve their owner from one shared
 * lazy that yields this fragment. onViewCreated binds the views and wires listeners and LiveData
 * observers, so it must run before search, refresh or click handling touch the binding. Staking
 * info and balances are reloaded when the view is created, on resume, from the refresh menu item
 * and after onDataChanged. Guests (G.isGuest) are sent back up the navigation stack instead of
 * reaching history, the asset toggle or a product action.
 */
package com.app.syrolia.staking;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.EmptyStateBinding;

import app.ui.ScreenClickListener;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceItem;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.syrolia.ui.ConfirmDialogFragment;
import app.syrolia.ui.ResultDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;

import app.binding.FragmentWithdrawConfirmBinding;

import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;

import util.HexFormatter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.FragmentKt;

import numbers.DecimalParser;

import refresh.RefreshListener;

import app.staking.ui.ActionStakeToHistory;
import app.staking.ui.DataChangeListener;
import app.staking.ui.LiveDataObserver;
import app.staking.ui.StakeReminderRegistration;
import app.staking.ui.StakeSubscribeFragment;
import app.staking.ui.StakingBaseFragment;
import app.staking.ui.StakingCallback;
import app.staking.ui.StakingInfoAdapter;
import app.staking.ui.SwipeRefreshOffsetListener;
import app.staking.ui.SwitchObserver;
import app.staking.ui.TaskDispatcher;

import strings.StringBuilders;

import app.di.ViewUtils;

public final class StakingFragment extends StakingBaseFragment implements Toolbar.OnMenuItemClickListener, View.OnClickListener, StakingCallback, DataChangeListener, SearchView.OnQueryTextListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Creates or fetches the StakingViewModel on the first getValue. The constructor's providers
     * keep it in this fragment's store.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Null until onViewCreated has found every required view. collapseSearch and the refresh menu
     * branch dereference it directly, so they need the view to exist first.
     */
    public FragmentWithdrawConfirmBinding binding;
    /**
     * Created in onViewCreated with this fragment passed in, then attached to rvStaking.
     */
    public StakingInfoAdapter stakingAdapter;
    /**
     * Read by onStakingLoaded to work out the free balance of a coin. While it is null, that
     * balance stays zero.
     */
    public List<BalanceItem> balances;

    public StakingFragment() {
        super(R.layout.fragment_staking);

        // The owner chain runs from the fragment provider to the owner provider to a single lazy.
        // The store, extras and factory providers all share that lazy, so they see the same owner,
        // which here is this fragment.
        StakingFragmentProvider fragmentProvider = new StakingFragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new StakingOwnerProvider(fragmentProvider));

        // ViewModelLazy calls these providers only when getViewModel first reads the value.
        // Construction therefore creates no view model.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(StakingViewModel.class),
                new StakingViewModelStoreProvider(ownerLazy),
                new StakingCreationExtrasProvider(ownerLazy),
                new StakingViewModelFactoryProvider(this, ownerLazy)
        );
    }


    /**
     * The first call creates or fetches the instance through the delegate. Later calls return the
     * cached view model.
     */
    public final StakingViewModel getViewModel() {
        return (StakingViewModel) this.viewModelDelegate.getValue();
    }

    public final void navigateBack() {
        ViewUtils.findNavController(this).navigateUp();
    }

    /**
     * Fills the bundle keys ConfirmDialogFragment reads: the given title and content, icon 0, a
     * fixed positive label, and the cancel text with NEGATIVE_SHOW set to false. The dialog is
     * shown on the child fragment manager with an empty tag.
     */
    public final void showInfoDialog(String title, String description) {
        String negativeText = this.getString(R.string.cancel_2);
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putInt("ICON", 0);
        args.putString("CONTENT", description);
        args.putString("POSITIVE_TEXT", "متوجه شدم");
        args.putString("NEGATIVE_TEXT", negativeText);
        args.putBoolean("NEGATIVE_SHOW", false);

        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setArguments(args);
        dialog.listener = TaskDispatcher.LONG_READER;
        dialog.show(this.getChildFragmentManager(), "");
    }

    /**
     * Collapses the search action view, clears its focus and iconifies it, in that order. Each
     * step rereads the binding field and skips a null searchView.
     */
    public final void collapseSearch() {
        FragmentWithdrawConfirmBinding binding = this.binding;

        SearchView searchView = (SearchView) binding.searchView;
        if (searchView != null) {
            searchView.onActionViewCollapsed();
        }

        binding = this.binding;

        searchView = (SearchView) binding.searchView;
        if (searchView != null) {
            searchView.clearFocus();
        }

        binding = this.binding;

        searchView = (SearchView) binding.searchView;
        if (searchView != null) {
            searchView.setIconified(true);
        }
    }

    @Override
    public void onClick(View v) {
        // A null view maps to a null id, so neither button branch matches and the click does
        // nothing.
        Integer view = v != null ? (Integer) v.getId() : null;
        if (view == null || view != R.id.btnToggleEnableProduct) {
            if (view != null && view == R.id.btnJustMyAsset) {
                // Guests cannot use the asset toggle and are navigated back instead.
                if (!G.isGuest) {
                    MutableLiveData liveData = this.getViewModel().enabledFlag;
                    Object value = liveData.getValue();

                    // Flips the Boolean held by enabledFlag, e.g. false becomes true, and
                    // publishes it to its observers.
                    liveData.setValue((Object) !((Boolean) value).booleanValue());
                } else {
                    this.navigateBack();
                }

                return;
            }
        } else {
            // btnToggleEnableProduct flips loadingFlag the same way, with no guest check.
            MutableLiveData liveData = this.getViewModel().loadingFlag;
            Object value = liveData.getValue();

            liveData.setValue((Object) !((Boolean) value).booleanValue());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Integer menuItem = item != null ? (Integer) item.getItemId() : null;

        boolean v;
        // History opens only for signed-in users, while guests are navigated back. Either way the
        // item counts as handled and true is returned.
        if (menuItem != null && menuItem == R.id.history) {
            if (!G.isGuest) {

                // The action is built with a null argument and navigated from the stakingFragment
                // destination.
                ActionStakeToHistory action = new ActionStakeToHistory(null);

                ViewUtils.navigate(
                        FragmentKt.findNavController(this),
                        R.id.stakingFragment,
                        action
                );

            } else {
                this.navigateBack();
            }

            v = true;
        } else if (menuItem != null && menuItem == R.id.refresh) {
            // Refresh shows the swipe spinner at once, requests staking info and balances, then
            // closes the search box.
            FragmentWithdrawConfirmBinding binding = this.binding;

            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
            this.getViewModel().loadStakingInfo();
            this.getViewModel().loadBalances();
            this.collapseSearch();
            v = true;
        } else {
            // Any other item id returns false, leaving it to other handlers.
            v = false;
        }

        return v;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView. Filtering is driven by each text
        // change instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The pending-filter flag is set before the new query is published.
        this.getViewModel().hasPendingFilter = true;

        MutableLiveData liveData = this.getViewModel().searchQueryLiveData;
        // Upper-casing with Locale.ROOT keeps the result independent of the device locale, e.g.
        // "btc" becomes "BTC". Null text is published as null.
        String value = newText != null ? newText.toUpperCase(Locale.ROOT): null;

        liveData.setValue(value);

        return true;
    }

    /**
     * Reloads staking info and balances each time the screen returns to the foreground, on top of
     * the load in onViewCreated.
     */
    @Override
    public void onResume() {
        super.onResume();

        ViewUtils.findNavController(this).getCurrentBackStackEntry();
        this.getViewModel().loadStakingInfo();
        this.getViewModel().loadBalances();

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // The status bar takes the backgroundForeground color. HexFormatter turns it into a
            // hex string, '#' is prefixed, and Color.parseColor parses it back.
            ViewUtils.setStatusBarColor(
                    activity,
                    Color.parseColor(StringBuilders.start('#')
                                    .append(HexFormatter.toHex(this.getResources().getColor(R.color.backgroundForeground)))
                                    .toString()
                    )
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the layout; the id of the first missing view is reported below
        int missingId = R.id.appbar;
        // Each lookup first records its id in missingId. A null result therefore falls out of the
        // nesting to the exception with exactly that id; e.g. a layout without rvStaking reports
        // the resource name of R.id.rvStaking.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            missingId = R.id.btnJustMyAsset;
            TextView btnJustMyAsset = (TextView) ViewBindings.findChildViewById(view, R.id.btnJustMyAsset);
            if (btnJustMyAsset != null) {
                missingId = R.id.btnToggleEnableProduct;
                TextView btnToggleEnableProduct = (TextView) ViewBindings.findChildViewById(view, R.id.btnToggleEnableProduct);
                if (btnToggleEnableProduct != null) {
                    missingId = R.id.constraintLayout;
                    // constraintLayout, coordinatorLayout, groupBalance, imgCoin and textView106
                    // are only checked for presence and are not kept in the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout) != null) {
                        missingId = R.id.coordinatorLayout;
                        if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout) != null) {
                            missingId = R.id.groupBalance;
                            if ((Group) ViewBindings.findChildViewById(view, R.id.groupBalance) != null) {
                                missingId = R.id.imgCoin;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgCoin) != null) {
                                    missingId = R.id.notFound;
                                    View notFoundView = ViewBindings.findChildViewById(view, R.id.notFound);
                                    if (notFoundView != null) {
                                        // notFound is an included layout, so it is bound through
                                        // EmptyStateBinding.
                                        EmptyStateBinding notFound = EmptyStateBinding.bind(notFoundView);
                                        // The root view itself must be a SwipeRefreshLayout, or
                                        // this cast throws ClassCastException. It goes into the
                                        // binding both as root and as swipeRefresh.
                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                                        missingId = R.id.rvStaking;
                                        RecyclerView rvStaking = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvStaking);
                                        if (rvStaking != null) {
                                            missingId = R.id.searchView;
                                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
                                            if (searchView != null) {
                                                missingId = R.id.shimmer_view_container;
                                                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                                                        R.id.shimmer_view_container);
                                                if (shimmer != null) {
                                                    missingId = R.id.textView106;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView106) != null) {
                                                        missingId = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // Listeners are attached only after every required
                                                            // view is found, so a partly bound layout is never
                                                            // wired.
                                                            this.binding = new FragmentWithdrawConfirmBinding(swipeRefresh, appBarLayout,
                                                                    btnJustMyAsset, btnToggleEnableProduct, notFound, swipeRefresh,
                                                                    rvStaking, searchView, shimmer, toolbar);
                                                            searchView.setOnQueryTextListener(this);
                                                            this.binding.toolbar.setOnMenuItemClickListener(this);
                                                            this.binding.btnToggleEnableProduct.setOnClickListener(this);
                                                            this.binding.btnJustMyAsset.setOnClickListener(this);
                                                            // Toolbar navigation and swipe-to-refresh use helper
                                                            // listeners built with this fragment and a numeric
                                                            // argument.
                                                            this.binding.toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 12));
                                                            ((SwipeRefreshLayout) this.binding.swipeRefresh)
                                                                    .setOnRefreshListener(new RefreshListener(this, 10));

                                                            AppBarLayout appBar = this.binding.appBar;
                                                            if (appBar != null) {
                                                                appBar.addOnOffsetChangedListener(new SwipeRefreshOffsetListener(this));
                                                            }

                                                            ((RecyclerView) this.binding.rvStaking)
                                                                    .setLayoutManager(new GridLayoutManager(this.requireContext(), 1));

                                                            // The adapter receives this fragment, then becomes
                                                            // the RecyclerView's adapter on a one-column grid.
                                                            this.stakingAdapter = new StakingInfoAdapter(this);
                                                            FragmentWithdrawConfirmBinding binding = this.binding;

                                                            RecyclerView recyclerView = (RecyclerView) binding.rvStaking;
                                                            StakingInfoAdapter adapter = this.stakingAdapter;

                                                            recyclerView.setAdapter(adapter);
                                                            // Observing with getViewLifecycleOwner ties each
                                                            // observer to the view, not the fragment. When the
                                                            // view is recreated, the old observers are removed
                                                            // rather than stacked.
                                                            this.getViewModel().mediatorLiveData.observe(this.getViewLifecycleOwner(), new LiveDataObserver(this, 3));
                                                            // Loads start before the staking and balance
                                                            // observers attach. LiveData still hands its latest
                                                            // value to an observer once it becomes active, so a
                                                            // finished load is not missed.
                                                            this.getViewModel().loadStakingInfo();
                                                            this.getViewModel().loadBalances();
                                                            this.getViewModel().stakingInfoLiveData.observe(
                                                                    this.getViewLifecycleOwner(),
                                                                    new ResultDispatcher(this, 26)
                                                            );
                                                            this.getViewModel().balancesLiveData.observe(this.getViewLifecycleOwner(), new SwitchObserver(this, 0));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is null. The message names that view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * After a change is reported, both data sets are reloaded and the user is taken to the history
     * screen, with no guest check here.
     */
    @Override
    public void onDataChanged() {
        this.getViewModel().loadStakingInfo();
        this.getViewModel().loadBalances();

        ActionStakeToHistory action = new ActionStakeToHistory(null);

        ViewUtils.navigate(
                FragmentKt.findNavController(this),
                R.id.stakingFragment,
                action
        );

    }

    /**
     * Handles the product at position. An enable value of "1" opens the subscribe sheet with the
     * user's free balance; any other value registers a reminder; guests are navigated back.
     */
    @Override
    public void onStakingLoaded(List<StakingInfo> stakingInfoList, int position) {
        if (!G.isGuest) {
            if (Objects.equals(stakingInfoList.get(position).getEnable(), "1")) {

                // The free balance starts at zero and stays zero when balances is null or no
                // symbol matches.
                BigDecimal balance = new BigDecimal(0);

                if (this.balances != null) {
                    int index = 0;
                    for (Object item : this.balances) {
                        // index only counts iterations. The negative check guards that counter
                        // against int overflow.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        BalanceItem balanceItem = (BalanceItem) item;
                        // The symbol is compared with the coin of the list's first entry.
                        String coin = stakingInfoList.get(0).getCoin();

                        if (Objects.equals(coin, balanceItem.getSymbol())) {
                            String amount = balanceItem.getAmount();

                            // A null amount, or one DecimalParser cannot parse, counts as zero.
                            // The blocked value follows the same rule.
                            BigDecimal amnt = amount != null
                                    ? DecimalParser.parseOrNull(amount) : null;
                            if (amnt == null) {
                                amnt = BigDecimal.ZERO;
                            }

                            String blocked = balanceItem.getBlocked();
                            BigDecimal block = blocked != null
                                    ? DecimalParser.parseOrNull(blocked) : null;
                            if (block == null) {
                                block = BigDecimal.ZERO;
                            }

                            // The free balance is amount minus blocked, e.g. amount "10.5" and
                            // blocked "2" give 8.5. If several items share the symbol, the last
                            // one wins.
                            balance = amnt.subtract(block);
                        }
                        index++;
                    }
                }

                StakeSubscribeFragment subscribeFragment = new StakeSubscribeFragment();
                // Request code 1 lets the sheet report back to this fragment as its target.
                subscribeFragment.setTargetFragment(this, 1);

                Bundle args = new Bundle();
                // The sheet receives the whole list, the computed balance and the tapped position
                // under the key "item".
                args.putParcelable(
                        "item",
                        new StakeItemParcelable(stakingInfoList, balance, position)
                );
                subscribeFragment.setArguments(args);
                subscribeFragment.show(
                        this.requireFragmentManager(),
                        "StakeSubscribe"
                );
            } else {
                try {
                    StakingViewModel viewModel = this.getViewModel();
                    String productId = stakingInfoList.get(position).getId();

                    // The reminder runs on the IO dispatcher in the view model's scope, so it is
                    // not tied to this view. The toast shows right after launch, before the
                    // request has finished.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new StakeReminderRegistration(viewModel, productId, null));
                    ViewUtils.showToast(this, "درخواست اطلاع رسانی شما ثبت شد");
                } catch (Exception exception) {
                }
            }
        } else {
            this.navigateBack();
        }
    }

    @Override
    public void onMessage(String message) {
        // Each known key ("duration", "type", "apy") opens the info dialog with its own fixed
        // title and text. The checks are independent, and any other message shows nothing.
        if (Objects.equals(message, "duration")) {
            this.showInfoDialog(
                    "طول مدت دوره",
                    "مدت زمانی که دارایی باید نزد صرافی نمونه محفوظ بماند"
            );
        }

        if (Objects.equals(message, "type")) {
            this.showInfoDialog(
                    "نوع سرمایه گذاری",
                    "در سرمایه گذاری قفل شده در صورت انصراف زودتر از موعد سودی به سرمایه گذار تعلق نخواهد گرفت در حالی که در سرمایه گذاری منعطف این طور نیست."
            );
        }

        if (Objects.equals(message, "apy")) {
            this.showInfoDialog(
                    "نرخ سود سالانه",
                    "به معنای درصد پاداش در صورت استیک کردن در بازه یک ساله است. در صورت مشارکت در طرح‌های کمتر از یک سال، این درصد متناسب با مدت زمان طرح محاسبه می‌شود. درصد به صورت روزانه از شبکه فراخوانی شده و به روزرسانی می‌شود و درصد اعلامی مقداری تقریبی از وضعیت فعلی شبکه است."
            );
        }

    }
}
