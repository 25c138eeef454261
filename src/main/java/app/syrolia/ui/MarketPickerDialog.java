/*
 * Full-screen dialog that lets the user search for a market, then hands the chosen pair back to a
 * FilterFragment. The constructor wires a lazily created MarketListViewModel through the supplier
 * classes. onViewCreated binds the views, attaches a MarketAdapter that gets this dialog as its
 * MarketSelectionListener, and observes the view model's markets. Search typing is debounced on
 * the main thread: each change removes the pending UiAction and posts a new one 300 ms later,
 * which writes the query into the view model's query flow.
 */
package app.syrolia.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FilterBinding;
import app.binding.FragmentNotificationBinding;
import callbacks.FilterFragmentRef;
import com.app.syrolia.MarketListViewModel;
import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.history.filter.FilterFragment;
import com.app.syrolia.live.syrolia.Market;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MarketPickerDialog extends MarketListFragmentBase implements View.OnClickListener, SearchView.OnQueryTextListener, MarketSelectionListener {
    public static final int DEFAULT_VALUE;
    /**
     * Null before onViewCreated and after onDestroyView. Each read goes through checkNotNull, so
     * touching it outside that span throws.
     */
    public FragmentNotificationBinding binding;
    public MarketAdapter marketAdapter;
    /**
     * Main-looper handler, so debounced search actions run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ViewModelLazy marketViewModel;
    /**
     * When null, a selection only dismisses the dialog and nothing is reported.
     */
    public FilterFragmentRef filterRef = null;
    /**
     * Last posted search action, kept so the next keystroke can remove it before it runs.
     */
    public UiAction searchTask = null;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override // app.syrolia.ui.MarketSelectionListener
    public final void onMarketSelected(Market market) {
        FilterFragmentRef filterFragmentRef = this.filterRef;
        if (filterFragmentRef != null) {
            // The chosen pair is written both to the filter screen's market label and to its
            // Filter object.
            String pair = market.getPair();
            FilterFragment filterFragment = (FilterFragment) filterFragmentRef.target;
            Intrinsics.checkNotNullParameter(filterFragment, "this$0");
            Intrinsics.checkNotNullParameter(pair, "it");
            FilterBinding filterBinding = filterFragment.binding;
            Intrinsics.checkNotNull(filterBinding);
            filterBinding.tvMarket.setText(pair);
            Filter filter = filterFragment.filter;
            if (filter != null) {
                filter.setMarket(pair);
            } else {
                // Throws if the FilterFragment's filter was never assigned; the label is already
                // set by then and dismiss is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("filter");
                throw null;
            }
        }
        dismiss();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // i follows the id being looked up, so the exception below can name whichever view was
        // missing.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.btnClose;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnClose);
            if (textView != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                i = R.id.rvMarkets;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMarkets);
                if (recyclerView != null) {
                    i = R.id.searchView;
                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
                    if (searchView != null) {
                        this.binding = new FragmentNotificationBinding(coordinatorLayout, appBarLayout, textView, coordinatorLayout, recyclerView, searchView);
                        textView.setOnClickListener(this);
                        FragmentNotificationBinding fragmentNotificationBinding = this.binding;
                        Intrinsics.checkNotNull(fragmentNotificationBinding);
                        RecyclerView rvMarkets = (RecyclerView) fragmentNotificationBinding.rvMarkets;
                        requireContext();
                        // 1 is vertical orientation; the list is not reversed.
                        rvMarkets.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
                        this.marketAdapter = new MarketAdapter(this);
                        FragmentNotificationBinding fragmentNotificationBinding2 = this.binding;
                        Intrinsics.checkNotNull(fragmentNotificationBinding2);
                        RecyclerView recyclerView2 = (RecyclerView) fragmentNotificationBinding2.rvMarkets;
                        MarketAdapter marketAdapter = this.marketAdapter;
                        if (marketAdapter != null) {
                            // The adapter is attached before observing, and markets are observed
                            // with the view lifecycle owner so updates stop once the view is
                            // destroyed. This read of marketViewModel is the dialog's first, so
                            // the view model is resolved here.
                            recyclerView2.setAdapter(marketAdapter);
                            ((MarketListViewModel) this.marketViewModel.getValue()).getMarkets().observe(getViewLifecycleOwner(), new DispatchObserver(this, 1));
                            FragmentNotificationBinding fragmentNotificationBinding3 = this.binding;
                            Intrinsics.checkNotNull(fragmentNotificationBinding3);
                            ((SearchView) fragmentNotificationBinding3.searchView).setOnQueryTextListener(this);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("marketAdapter");
                        throw null;
                    }
                }
            }
        }
        // Reached when any of the four child lookups returns null; getResourceName turns i into
        // that view's resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * All three suppliers share one lazy owner, so store, extras and factory come from the same
     * ViewModelStoreOwner, which is this fragment.
     */
    public MarketPickerDialog() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // NONE means the lazy does no locking; the uses shown run on the main thread.
        Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentSupplier));
        this.marketViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MarketListViewModel.class), new ViewModelStoreSupplier(lazy), new CreationExtrasSupplier(lazy), new ViewModelFactorySupplier(this, lazy));
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        if (str == null) {
            return false;
        }
        UiAction uiAction = this.searchTask;
        if (uiAction != null) {
            // Removes the previous keystroke's action if it has not run yet; removing one that
            // already ran does nothing.
            this.mainHandler.removeCallbacks(uiAction);
        }
        UiAction uiAction2 = new UiAction(this, str, 0);
        this.searchTask = uiAction2;
        // Typing b, bt, btc 100 ms apart posts three actions and removes the first two in turn, so
        // only btc reaches the query flow, 300 ms after the last keystroke.
        this.mainHandler.postDelayed(uiAction2, 300L);
        return true;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer valueOf;
        if (view == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(view.getId());
        }
        // Only the close text view, registered in onViewCreated, dismisses; a null view or any
        // other id does nothing.
        if (valueOf != null && valueOf.intValue() == R.id.btnClose) {
            dismiss();
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        RelativeLayout relativeLayout = new RelativeLayout(requireContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(relativeLayout);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Opaque white background, and the window is stretched to full width and height.
        window.setBackgroundDrawable(new ColorDrawable(-1));
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(-1, -1);
        Window window3 = dialog.getWindow();
        Intrinsics.checkNotNull(window3);
        // 1024 is FLAG_FULLSCREEN, hiding the status bar while the dialog shows.
        window3.setFlags(1024, 1024);
        Window window4 = dialog.getWindow();
        Intrinsics.checkNotNull(window4);
        // Clearing flag 2, FLAG_DIM_BEHIND, keeps the screen behind from being dimmed.
        window4.clearFlags(2);
        return dialog;
    }
}
