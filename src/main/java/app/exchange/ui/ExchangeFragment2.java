/*
 * Coin picker screen backed by an ExchangeViewModel shared through the host activity. On view
 * creation it binds the views by id, preselects toCoin when swapMode is 1 and fromCoin otherwise,
 * clears the search query, and starts observing search results and swap mode. Typing writes an
 * upper-cased query into the view model. Picking a coin in mode 1 updates the activity and moves
 * to mode 2; in any other mode it swaps the coins and leaves the screen after 300 ms.
 */
package app.exchange.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.di.ViewUtils;
import app.binding.ItemBinding;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.ObserverDispatcher;
import com.app.syrolia.R;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.wallet.Coin;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Locale;

public final class ExchangeFragment2 extends BaseConverterFragment implements CoinSelectListener, SearchView.OnQueryTextListener {

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    public ItemBinding binding;

    public ExchangeAdapter exchangeAdapter;
    /**
     * Store, extras and factory all come from the host activity, so this fragment and others of
     * that activity get the same ExchangeViewModel instance.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ExchangeViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelExtrasProvider(this), new ViewModelFactoryProvider(this));

    public static final int DEFAULT_MODE = 0;

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        MutableLiveData<String> mutableLiveData = getViewModel().searchQuery;
        // Upper-casing here lets the comparators, which upper-case symbols, match whatever case
        // was typed: "btc" is stored as "BTC", and a null query is stored as null.
        String upperCase = null;
        if (str != null) {
            upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        }
        mutableLiveData.setValue(upperCase);
        // Returning true marks the change as handled by this listener.
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // i always holds the id being checked, so the exception below names the first view that is
        // missing.
        int i = R.id.blank;
        // blank and divider are never kept, but the layout must still contain them.
        if (ViewBindings.findChildViewById(view, R.id.blank) != null) {
            i = R.id.divider;
            if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                i = R.id.edtSearch;
                SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.edtSearch);
                if (searchView != null) {
                    i = R.id.rvExchange;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvExchange);
                    if (recyclerView != null) {
                        i = R.id.txtTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                        if (textView != null) {
                            this.binding = new ItemBinding((ConstraintLayout) view, searchView, recyclerView, textView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                            Integer value = getViewModel().swapMode.getValue();
                            // Mode 1 preselects toCoin; any other value, including null,
                            // preselects fromCoin.
                            Coin selectedCoin = ((value != null && value.intValue() == 1) ? getViewModel().toCoin : getViewModel().fromCoin).getValue();
                            this.exchangeAdapter = new ExchangeAdapter(this, selectedCoin);
                            ItemBinding itemBinding = this.binding;
                            Intrinsics.checkNotNull(itemBinding);
                            ((RecyclerView) itemBinding.recyclerView).setAdapter(getExchangeAdapter());
                            // Starting from an empty, non-null query matters because the symbol
                            // comparators call checkNotNull on it.
                            getViewModel().searchQuery.setValue("");
                            // Observers use the view lifecycle owner, so they stop when the view
                            // is destroyed and are not duplicated when it is recreated.
                            getViewModel().searchFlow.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 11));
                            getViewModel().swapMode.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 10));
                            ItemBinding itemBinding2 = this.binding;
                            Intrinsics.checkNotNull(itemBinding2);
                            ((SearchView) itemBinding2.searchView).setOnQueryTextListener(this);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // app.exchange.ui.CoinSelectListener
    public final void onCoinSelected(Coin coin) {
        // The choice is stored in the view model whatever the mode.
        getViewModel().selectedCoin = coin;
        Integer value = getViewModel().swapMode.getValue();
        if (value != null && value.intValue() == 1) {
            ((com.app.syrolia.MainActivity) requireActivity()).setSelectedCoin(coin);
            getViewModel().swapCoins();
            // Switching to mode 2 means the next selection takes the else branch and closes the
            // screen.
            getViewModel().swapMode.setValue(2);
            ExchangeAdapter exchangeAdapter = getExchangeAdapter();
            // Clears the highlight and rebinds the chosen coin's row so it is no longer activated;
            // indexOf gives -1 if the coin is not in the current list.
            exchangeAdapter.selectedPosition = -1;
            exchangeAdapter.selectedCoin = null;
            int indexOf = exchangeAdapter.getCurrentList().indexOf(coin);
            exchangeAdapter.notifyItemChanged(indexOf);
        } else {
            getViewModel().swapCoins();
            final class NavigateAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ViewUtils.findNavController(ExchangeFragment2.this).popBackStack();
                    return Unit.INSTANCE;
                }

                public NavigateAction() {
                    super(0);
                }
            }
            // The back-stack pop runs through runDelayed after 300 ms rather than at once.
            app.di.ViewUtils.runDelayed(this, 300L, new NavigateAction());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment keeps no reference to views that no longer exist.
        this.binding = null;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on each text change.
        return false;
    }

    public final ExchangeViewModel getViewModel() {
        // The first call creates or fetches the view model through the activity-based providers,
        // so the fragment must be attached.
        return (ExchangeViewModel) viewModel.getValue();
    }

    public final ExchangeAdapter getExchangeAdapter() {
        ExchangeAdapter exchangeAdapter2 = this.exchangeAdapter;
        if (exchangeAdapter2 != null) {
            return exchangeAdapter2;
        }
        // Reading the adapter before onViewCreated throws UninitializedPropertyAccessException;
        // the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("exchangeAdapter");
        throw null;
    }
}
