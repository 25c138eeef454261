/*
 * Shows a dialog listing the deposit networks of one currency and navigates onward when one is
 * picked. The constructor sets up lazy view model and argument holders, with this fragment as the
 * single view model owner. onCreateView inflates and binds the layout, and onViewCreated wires the
 * close button, adjusts the header when the currency is "TMN", and fills the RecyclerView from the
 * networks map in the arguments. A pick arrives in onNetworkSelected, which schedules
 * NetworkClickAction to choose the next screen by the network's enable flag and type, passing on
 * the currency and the full networks collection.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.FragmentSelectNetworkBinding;
import app.syrolia.ui.ViewModelStoreHelper;
import app.di.ViewUtils;
import app.navigation3.ActionSelectNetworkToDedicated;
import app.navigation3.ActionSelectNetworkToDepositTmnNavigation;
import app.navigation3.ActionSelectNetworkToNoNetwork;
import app.navigation3.ActionSelectNetworkToShared;
import app.navigation3.HiltSelectNetworkBottomSheet;
import app.navigation3.NetworkAdapter;
import app.navigation3.NetworkListener;
import app.navigation3.SelectNetworkFragmentArgs;

import com.app.syrolia.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Passed to NetworkAdapter as its NetworkListener, so picks come back through onNetworkSelected,
 * while onClick only handles the close button.
 */
public final class SelectNetworkFragment extends HiltSelectNetworkBottomSheet implements View.OnClickListener, NetworkListener
 {
    public static final int requestCode = 0;
    /**
     * Set in onCreateView, unlike the no-network screen which binds in onViewCreated, and cleared
     * in onDestroyView.
     */
    public FragmentSelectNetworkBinding binding;
    public final NavArgsLazy navArgs$delegate;
    public final ViewModelLazy viewModel$delegate;

    /**
     * A new adapter is created for each view in onViewCreated.
     */
    public NetworkAdapter networkAdapter;

    public SelectNetworkFragment() {
        // LazyThreadSafetyMode.NONE gives an unsynchronised owner lazy, read from the main thread;
        // all three providers share it so they resolve the same owner.
        Lazy viewModelStoreOwnerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectNetworkViewModel.class), new ViewModelStoreProvider(viewModelStoreOwnerLazy), new CreationExtrasProvider(viewModelStoreOwnerLazy), new ViewModelFactoryProvider(this, viewModelStoreOwnerLazy));
        // Arguments are parsed into SelectNetworkFragmentArgs on first getNavArgs and throw
        // IllegalStateException if the fragment has none.
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SelectNetworkFragmentArgs.class), new ArgumentsProvider(this));
    }

    public final SelectNetworkFragmentArgs getNavArgs() {
        return (SelectNetworkFragmentArgs)this.navArgs$delegate.getValue();
    }

    /**
     * NetworkClickAction reads the currency from here rather than from the arguments.
     */
    public final SelectNetworkViewModel getViewModel() {
        return (SelectNetworkViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog;
        WindowManager.LayoutParams attributes = null;
        // getDialog is null when the fragment has no dialog, and then the window, attributes and
        // animation steps are all skipped.
        Window window = (dialog = this.getDialog()) == null ? null : dialog.getWindow();
        if(window != null) {
            attributes = window.getAttributes();
        }

        if(attributes != null) {
            // Only the windowAnimations style on the window's layout params is changed.
            attributes.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_select_network, container, false);
        // Look up every view of the layout; the first missing one is reported by its resource name.
        int id = R.id.btnClose;
        ImageView btnClose = (ImageView)ViewBindings.findChildViewById(root, R.id.btnClose);
        if(btnClose != null) {
            id = R.id.rvNetwork;
            RecyclerView rvNetwork = (RecyclerView)ViewBindings.findChildViewById(root, R.id.rvNetwork);
            if(rvNetwork != null) {
                id = R.id.txtDescription;
                TextView txtDescription = (TextView)ViewBindings.findChildViewById(root, R.id.txtDescription);
                if(txtDescription != null) {
                    id = R.id.txtTitle;
                    TextView txtTitle = (TextView)ViewBindings.findChildViewById(root, R.id.txtTitle);
                    if(txtTitle != null) {
                        LinearLayout layout;
                        // The root must be a LinearLayout or the cast throws ClassCastException.
                        this.binding = new FragmentSelectNetworkBinding(layout = (LinearLayout)root, btnClose, rvNetwork, txtDescription, txtTitle, 3);
                        Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                        return layout;
                    }
                }
            }
        }

        // id holds the last id looked up, so a missing txtDescription stops the chain with id ==
        // R.id.txtDescription and the message names it.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View view) {
        Integer id = view == null ? null : Integer.valueOf(view.getId());
        if(id != null && ((int)id) == R.id.btnClose) {
            // Popping the back stack closes this destination and returns to the previous one.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view is not held; onCreateView builds a fresh one
        // next time.
        this.binding = null;
    }

    @Override
    public final void onNetworkSelected(Network network) {
        // Navigation does not happen here: ViewUtils.runDelayed is given 400L and a
        // NetworkClickAction holding the picked network and this fragment.
        ViewUtils.runDelayed(this, 400L, new NetworkClickAction(network, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentSelectNetworkBinding binding = this.binding;
        // Relies on onCreateView having set the binding; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(binding);
        ((ImageView)binding.btnClose).setOnClickListener(this);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((RecyclerView)binding.rvNetwork).setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.networkAdapter = new NetworkAdapter(this);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = (RecyclerView)binding.rvNetwork;
        NetworkAdapter adapter = this.networkAdapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkAdapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        // areEqual is null-safe and matches only the exact string "TMN".
        if(Intrinsics.areEqual(this.getNavArgs().currency, "TMN")) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((TextView)binding.txtTitle).setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0648\u0634 \u0648\u0627\u0631\u06cc\u0632");
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // For "TMN" the title is replaced with a fixed text and the description view is
            // hidden; other currencies keep the layout's texts.
            ViewUtils.hide((TextView)binding.txtDescription);
        }
        // The map keys are the network abbreviations; copy each onto its network.
        Networks networks = this.getNavArgs().networks;
        // Keys and values are paired by position, so this relies on keySet and values iterating
        // the same map in the same order: a map {"A"=n1, "B"=n2} gives n1 abbreviation "A" and n2
        // abbreviation "B".
        List networkList = kotlin.collections.CollectionsKt.toList(networks.getNetworks().values());
        List networkListKey = kotlin.collections.CollectionsKt.toList(networks.getNetworks().keySet());
        Iterator iterator = networkList.iterator();
        int index = 0;
        while(iterator.hasNext()) {
            Object item = iterator.next();
            ((Network)item).setAbbreviation(((String)networkListKey.get(index++)));
        }

        ListAdapter listAdapter = this.networkAdapter;
        if(listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkAdapter");
            throw null;
        }

        // ListAdapter compares the new list with the current one before updating rows; rows follow
        // the map's value order.
        listAdapter.submitList(networkList);
    }

    /**
     * Returns the captured fragment for the owner lazy.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        private final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts the wrapped provider's result to ViewModelStoreOwner, throwing ClassCastException for
     * any other type.
     */
    public static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        private final Function0 owner;

        public ViewModelStoreOwnerProvider(Function0 owner) {
            super(0);
            this.owner  = owner;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) owner.invoke();
        }
    }

    /**
     * Asks ViewModelStoreHelper for the store of the shared owner.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        private final Lazy owner;

        public ViewModelStoreProvider(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ViewModelStoreHelper.getViewModelStore(owner, "owner.viewModelStore");
        }
    }

    /**
     * Uses the owner's default creation extras, or CreationExtras.Empty when there are none.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        private final Lazy owner;

        public CreationExtrasProvider(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
            CreationExtras extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Uses the owner's default factory, falling back to the fragment's own default factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        private final Lazy owner;
        private final Fragment fragment;

        public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
            super(0);
            this.owner = owner;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws if no factory was found by either route.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Hands the arguments bundle to NavArgsLazy, reading it only when asked.
     */
    public static final class ArgumentsProvider extends Lambda implements Function0 {
        private final Fragment fragment;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + fragment
                    + " has null arguments");
        }
    }

    // Opens the screen that fits the chosen network: disabled networks, bank gateway,
    // dedicated or PIP addresses, or shared addresses.
    public static final class NetworkClickAction extends Lambda implements Function0 {
        /**
         * The network exactly as the adapter reported it, including the abbreviation set in
         * onViewCreated.
         */
        private final Network network;
        private final SelectNetworkFragment fragment;

        public NetworkClickAction(Network network,SelectNetworkFragment fragment) {
            super(0);
            this.network = network;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Comparing with Boolean.TRUE treats a null enable flag like false, sending the
            // network to the no-network screen.
            if(Intrinsics.areEqual(this.network.getEnable(), Boolean.TRUE)) {
                // Only the exact type "shaparak" goes to the TMN deposit flow, which receives the
                // network alone.
                if(Intrinsics.areEqual(this.network.getType(), "shaparak")) {
                    Objects.requireNonNull(this.fragment);
                    Intrinsics.checkNotNullParameter(this.network, "network");
                    ActionSelectNetworkToDepositTmnNavigation depositTmnAction = new ActionSelectNetworkToDepositTmnNavigation(this.network);
                    NavHostFragment.findNavController(this.fragment).navigate(depositTmnAction);
                }
                else if(!Intrinsics.areEqual(this.network.getType(), NetworkType.DEDICATED.getTitle()) && !Intrinsics.areEqual(this.network.getType(), "PIP")) {
                    // Currency comes from the view model and the networks collection from the
                    // arguments, so each destination gets the same three values.
                    String coin = this.fragment.getViewModel().currency;
                    Networks networks = this.fragment.getNavArgs().networks;
                    Intrinsics.checkNotNullParameter(this.network, "network");
                    Intrinsics.checkNotNullParameter(coin, "coin");
                    Intrinsics.checkNotNullParameter(networks, "networks");
                    ActionSelectNetworkToShared sharedAction = new ActionSelectNetworkToShared(this.network, coin, networks);
                    NavHostFragment.findNavController(this.fragment).navigate(sharedAction);
                }
                else {
                    String coin = this.fragment.getViewModel().currency;
                    Networks networks = this.fragment.getNavArgs().networks;
                    Intrinsics.checkNotNullParameter(this.network, "network");
                    Intrinsics.checkNotNullParameter(coin, "coin");
                    Intrinsics.checkNotNullParameter(networks, "networks");
                    ActionSelectNetworkToDedicated dedicatedAction = new ActionSelectNetworkToDedicated(this.network, coin, networks);
                    NavHostFragment.findNavController(this.fragment).navigate(dedicatedAction);
                }
            }
            else {
                // Disabled networks lead to NoNetworkFragment, whose args hold this network, the
                // coin and the full networks collection.
                String coin = this.fragment.getViewModel().currency;
                Networks networks = this.fragment.getNavArgs().networks;
                Intrinsics.checkNotNullParameter(this.network, "network");
                Intrinsics.checkNotNullParameter(coin, "coin");
                Intrinsics.checkNotNullParameter(networks, "networks");
                ActionSelectNetworkToNoNetwork noNetworkAction = new ActionSelectNetworkToNoNetwork(this.network, coin, networks);
                NavHostFragment.findNavController(this.fragment).navigate(noNetworkAction);
            }

            // Returns Unit because the action is run as a Function0 whose result is not used.
            return Unit.INSTANCE;
        }
    }
}
