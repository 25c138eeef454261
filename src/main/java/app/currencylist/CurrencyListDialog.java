/*
 * Full-screen dialog fragment where the user picks a coin from a paged main list or from two
 * three-column grids of popular and recent coins. The view model is built by the lazy supplier
 * chain in the constructor and read through getViewModel. The main list is fed from the view
 * model's currencies, while both grids observe the coin DAO directly. Typed search text is
 * debounced on the main-thread handler. Picking any coin notifies the optional listener and
 * dismisses, and the delete button clears recent coins after a confirmation dialog.
 */
package app.currencylist;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.syrolia.R;
import com.app.syrolia.deposite.CurrencyListViewModel;
import com.app.syrolia.wallet.Coin;
import com.app.syrolia.wallet.RecentCoin;

import app.ui.popup.TaskRunner;

import app.syrolia.ui.ConfirmDialogFragment;

import app.binding.PopularSectionBinding;

import app.navigation3.CoinActionListener;
import app.navigation3.CoinAdapter;
import app.navigation3.RecentCoinAdapter;
import app.navigation3.RecentCoinListener;

import app.club.ui.ClubCallbackAdapter;

import app.di.ViewUtils;

import util.HexFormatter;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

import java.util.Objects;

public final class CurrencyListDialog extends HiltFragment
        implements CoinActionListener, RecentCoinListener, View.OnClickListener, SearchView.OnQueryTextListener {

    /**
     * Assigned in onViewCreated and set to null in onDestroyView, so it is only usable while the
     * view exists.
     */
    public PopularSectionBinding binding;
    public CoinAdapter coinAdapter;
    public RecentCoinAdapter popularCoinAdapter;
    public RecentCoinAdapter recentCoinAdapter;
    /**
     * Optional receiver of the picked coin; when it is null a selection still dismisses the
     * dialog.
     */
    public ClubCallbackAdapter listener;
    public final ViewModelLazy viewModelLazy;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the last posted search task so that the next keystroke can cancel it before it runs.
     */
    public TaskRunner searchRunnable;
    /**
     * Bound to the main looper, so delayed search tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CurrencyListDialog() {
        // View model is created lazily and scoped to this fragment
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        // One owner lazy is shared by the store, extras and factory suppliers, so all three
        // resolve the same owner, this fragment, on first use.
        Lazy ownerLazy = LazyKt.lazy(new OwnerSupplier(ownerSupplier));
        // Nothing is created here; the first getViewModel call triggers the store, extras and
        // factory suppliers.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CurrencyListViewModel.class), new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy), new ViewModelFactorySupplier(this, ownerLazy));
    }

    public final CurrencyListViewModel getViewModel() {
        // ViewModelLazy caches the instance, so repeated calls return the same view model.
        return (CurrencyListViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onClick(View v) {
        // A null view leaves the id null, so neither branch runs.
        Integer viewID = null;
        if (v != null) {
            viewID = v.getId();
        }
        if (viewID != null && viewID == R.id.btnDelete) {
            ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.newInstance$default(getString(R.string.remove_current_currencies), null, null, null, 62);
            // Recent coins are cleared only when the confirmation fires, not when the button is
            // pressed.
            dialog.listener = () -> {
                {
                    getViewModel().clearRecentCoins();
                }
            };
            // Shown through the child fragment manager, so the confirmation belongs to this
            // fragment.
            dialog.show(getChildFragmentManager(), "");
        } else if (viewID != null && viewID == R.id.btnClose) {
            dismiss();
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog gets an empty full-size layout here; the window is then given the background
        // color, stretched in both directions, made fullscreen and undimmed.
        RelativeLayout content = new RelativeLayout(requireContext());
        content.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorBackground)));
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With the window covering the screen, dimming behind it is cleared.
        Objects.requireNonNull(dialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = PopularSectionBinding.bind(view);
        binding.btnClose.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
        binding.coinList.setLayoutManager(new LinearLayoutManager(requireContext()));
        coinAdapter = new CoinAdapter(this);
        binding.coinList.setAdapter(coinAdapter);

        // Popular and recent coins are laid out three per row.
        binding.popularList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        popularCoinAdapter = new RecentCoinAdapter(this);
        binding.popularList.setAdapter(popularCoinAdapter);

        binding.recentList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recentCoinAdapter = new RecentCoinAdapter(this);
        binding.recentList.setAdapter(recentCoinAdapter);

        // Observers are tied to the view lifecycle, so they stop before onDestroyView nulls the
        // binding; submitData also needs that lifecycle to collect the paged data.
        getViewModel().getCurrencies().observe(getViewLifecycleOwner(),
                coins-> coinAdapter.submitData(getViewLifecycleOwner().getLifecycle(), coins));
        // Recent and popular grids read LiveData straight from the DAO rather than through view
        // model fields.
        getViewModel().getAppDatabase().coinDao().getRecentCoins().observe(getViewLifecycleOwner(),
                newData -> recentCoinAdapter.submitList(newData));
        getViewModel().getAppDatabase().coinDao().getPopularCoins().observe(getViewLifecycleOwner(),
                newData -> popularCoinAdapter.submitList(newData));

        binding.searchView.setOnQueryTextListener(this);
    }

    /** Shows a page of coins (the observed currencies) in the coin list. */
    @SuppressWarnings("unchecked")
    public final void showCoins(Object coins) {
        // The cast is unchecked: an object that is not PagingData fails here with
        // ClassCastException.
        coinAdapter.submitData(getViewLifecycleOwner().getLifecycle(), (androidx.paging.PagingData<Coin>) coins);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's own handling; searching is driven only
        // by text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Null text returns false and leaves any pending search task in place.
        if (newText != null) {
            // Debounce: only the last query within 300 ms is run
            if (searchRunnable != null) {
                handler.removeCallbacks(searchRunnable);
            }
            // Example: typing b, bt, btc with gaps under 300 ms cancels the first two tasks, so
            // only the btc task runs, 300 ms after the last keystroke.
            searchRunnable = new TaskRunner(this, newText,4);
            handler.postDelayed(searchRunnable, 300);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCoinSelected(Coin coin) {
        // Only picks from the main list are recorded as recent; picks from the grids are not added
        // again.
        getViewModel().addRecent(coin);
        if (listener != null) {
            listener.onCoinSelected(coin);
        }
        dismiss();
    }

    @Override
    public void onRecentCoinSelected(RecentCoin coin) {
        if (listener != null) {
            Coin selectedCoin = null;
            // A null recent coin is forwarded to the listener as null.
            if(coin!= null){
                // The picked recent coin is rebuilt as a Coin from its symbol, name, period, chart
                // and popular fields, so the listener receives one type for both lists.
                selectedCoin = new Coin(coin.getSymbol(), coin.getName(), coin.getPeriod(), coin.getChart(), coin.getPopular());
            }
            listener.onCoinSelected(selectedCoin);
        }
        dismiss();
    }


    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null){
            // The background color is formatted by HexFormatter, prefixed with '#' and parsed
            // back; parseColor throws IllegalArgumentException if that string is not a valid
            // color.
            ViewUtils.setStatusBarColor(getActivity(), Color.parseColor("#" + HexFormatter.toHex(getResources().getColor(R.color.colorBackground))));
        }
    }
    @Override
    public void onDestroyView() {
        // The view model outlives the view, so its query is reset to empty here and the next view
        // does not start filtered.
        getViewModel().searchQuery.setValue("");
        binding.searchView.onActionViewCollapsed();
        binding.searchView.clearFocus();
        binding.searchView.setIconified(true);
        super.onDestroyView();
        // Nulled after super so that nothing holds the destroyed views.
        binding = null;
    }
}
