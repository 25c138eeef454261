/*
 * Lists the coins of one zone, named in the navigation arguments, in a RecyclerView with sortable
 * symbol, price and percent headers. onViewCreated binds the views by hand, sets the listeners and
 * adapter, and observes the ViewModel's coin LiveData. Header clicks write sort type and sort mode
 * into the ViewModel's state flows, and onZoneSorted scrolls back to the top after a sort. The
 * ViewModel is built lazily through suppliers that share one lazily resolved owner, this fragment.
 */
package com.app.syrolia.live.zone;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.ZoneBinding;

import util.HexFormatter;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.SortType;
import com.google.android.material.appbar.AppBarLayout;

import app.di.ViewUtils;

import com.app.syrolia.MainActivity;

import kotlin.LazyKt;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.ui.NavClickListener;

import app.syrolia.ui.ObserverDispatcher;

import app.zone.BaseHiltFragment;
import app.zone.HotCoinAdapter;
import app.zone.OnCoinActionListener;
import app.zone.ZoneFragmentArgs;

public final class ZoneFragment extends BaseHiltFragment implements OnCoinActionListener, View.OnClickListener {
    /**
     * Created in onViewCreated with this fragment as its OnCoinActionListener.
     */
    public HotCoinAdapter zoneAdapter;
    /**
     * Non-null only between onViewCreated and onDestroyView, so methods that can run outside that
     * span, such as onZoneSorted, must check it.
     */
    public ZoneBinding binding;
    /**
     * Parses ZoneFragmentArgs on the first getValue(); FragmentArgumentsSupplier throws if the
     * fragment has no arguments.
     */
    public final NavArgsLazy<ZoneFragmentArgs> arguments = new NavArgsLazy<ZoneFragmentArgs>(Reflection.getOrCreateKotlinClass(ZoneFragmentArgs.class), new FragmentArgumentsSupplier(this));
    /**
     * Creates ZoneViewModel on the first getValue() and keeps it in the owner's store, so later
     * calls and views rebuilt after a configuration change get the same instance.
     */
    public final ViewModelLazy viewModel;

    public ZoneFragment() {
        super(R.layout.fragment_zone);
        // The fragment supplier is wrapped in one lazy, and that lazy feeds the store, extras and
        // factory suppliers, so all three use a single owner.
        OwnerFragmentSupplier ownerSupplier = new OwnerFragmentSupplier(this);
        Lazy lazy = LazyKt.lazy(new ViewModelStoreOwnerSupplier(ownerSupplier));

        // ViewModelStoreSupplier
        ViewModelStoreSupplier viewModelStoreSupplier = new ViewModelStoreSupplier(lazy);

        // CreationExtrasSupplier
        CreationExtrasSupplier creationExtrasSupplier = new CreationExtrasSupplier(lazy);

        // ViewModelFactorySupplier
        ViewModelFactorySupplier viewModelFactorySupplier = new ViewModelFactorySupplier(this, lazy);

        // Nothing is created yet; ZoneViewModel is built on the first getViewModel() call, which
        // must come after the fragment is attached.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ZoneViewModel.class), viewModelStoreSupplier, creationExtrasSupplier, viewModelFactorySupplier);

    }

    /** Called once the sorted coin list is in the adapter: the list goes back to its top. */
    public final void onZoneSorted() {
        // Skips the scroll if the call arrives after the view is gone.
        if (binding != null) {
            ((RecyclerView) binding.rvZone).scrollToPosition(0);
        }
    }

    public final ZoneViewModel getViewModel() {
        return (ZoneViewModel)viewModel.getValue();
    }

    @Override
    public void onClick(View v) {
        // Retrieve sort type
        MutableStateFlow sortTypeFlow = getViewModel().getSortType();
        // Every click flips the direction first, whichever view was clicked: ASC becomes DESC, and
        // any other value becomes ASC.
        Object sortType = sortTypeFlow.getValue();

        // If sortType == SortType.ASC, set it to SortType.DESC, else SortType.ASC
        sortTypeFlow.setValue((sortType == SortType.ASC) ? SortType.DESC : SortType.ASC);

        // Safely get the view ID
        Integer viewId = (v != null) ? Integer.valueOf(v.getId()) : null;

        // The mode then follows the view id: symbol sets NAME, price sets PRICE, percent sets
        // PERCENT; any other id leaves the mode alone but still flips the direction. E.g. starting
        // from ASC, two taps on price give PRICE DESC, then PRICE ASC.
        int btnSymbolId = R.id.btnSymbol;
        // SortMode sortMode equals SortMode.NAME
        if (viewId != null && viewId.intValue() == btnSymbolId) {
            MutableStateFlow sortModeFlow = getViewModel().getSortMode();
            SortMode sortMode = SortMode.NAME;
            sortModeFlow.setValue(sortMode);
        } else {
            // If the view ID equals btnPrice or btnPercent
            if (viewId != null && viewId.intValue() == R.id.btnPrice) {
                MutableStateFlow sortModeFlow = getViewModel().getSortMode();
                SortMode sortMode = SortMode.PRICE;
                sortModeFlow.setValue(sortMode);
            } else if (viewId != null && viewId.intValue() == R.id.btnPercent) {
                getViewModel().getSortMode().setValue(SortMode.PERCENT);
            }
        }
    }

    /**
     * Converts the tapped HotCoin with ViewUtils.toCoin and opens the exchange for it;
     * requireActivity() throws when the fragment is detached, and the host must be MainActivity.
     */
    @Override
    public void onCoinClick(HotCoin coin) {
        ((MainActivity) requireActivity()).openExchangeWithCoin(ViewUtils.toCoin(coin));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity() is null when the fragment is detached, so the status bar colour is set
        // only while it is attached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The backgroundForeground colour is written as hex after a '#', then parsed back;
            // Color.parseColor throws IllegalArgumentException unless the text is #RRGGBB or
            // #AARRGGBB.
            StringBuilder subBuilder = new StringBuilder();
            subBuilder.append('#');
            subBuilder.append(HexFormatter.toHexString(getResources().getColor(R.color.backgroundForeground)));
            ViewUtils.setStatusBarColor(activity, Color.parseColor(subBuilder.toString()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int id = R.id.appbar;
        // Views are looked up one at a time, and id tracks the latest lookup, so the throw at the
        // end names the first missing view.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.btnPercent;
            TextView btnPercent = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnPercent != null) {
                id = R.id.btnPercent2;
                TextView btnPercent2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (btnPercent2 != null) {
                    id = R.id.btnPrice;
                    TextView btnPrice = (TextView) ViewBindings.findChildViewById(view, id);
                    if (btnPrice != null) {
                        id = R.id.btnSymbol;
                        TextView btnSymbol = (TextView) ViewBindings.findChildViewById(view, id);
                        if (btnSymbol != null) {
                            id = R.id.containerZones;
                            ConstraintLayout clZone = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (clZone != null) {
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                id = R.id.rvZone;
                                RecyclerView rvZone = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (rvZone != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        id = R.id.txtZone;
                                        TextView txtZone = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (txtZone != null) {
                                            this.binding = new ZoneBinding(coordinatorLayout, appBar, btnPercent, btnPercent2, btnPrice, btnSymbol, clZone, coordinatorLayout, rvZone, toolbar, txtZone);
                                            // The three sort headers share onClick, which tells
                                            // them apart by view id.
                                            btnSymbol.setOnClickListener(this);
                                            binding.btnPrice.setOnClickListener(this);
                                            binding.btnPercent.setOnClickListener(this);
                                            toolbar.setNavigationOnClickListener(new NavClickListener(this, 8));
                                            rvZone.setHasFixedSize(true);
                                            rvZone.setLayoutManager(new LinearLayoutManager(requireContext()));
                                            zoneAdapter = new HotCoinAdapter(this);
                                            rvZone.setAdapter(zoneAdapter);
                                            TextView textView = binding.txtZone;
                                            // Locale.ROOT keeps the case mapping independent of
                                            // the device language, e.g. zone defi shows as DEFI.
                                            String str = arguments.getValue().getZone().toUpperCase(Locale.ROOT);
                                            textView.setText(str);
                                            // Observing with the view lifecycle owner stops
                                            // updates when the view is destroyed and starts them
                                            // again for a new view.
                                            getViewModel().getCoins().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 21));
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
        // Reached only when a lookup returned null; the message names that view's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: " + resourceName));
    }
}
