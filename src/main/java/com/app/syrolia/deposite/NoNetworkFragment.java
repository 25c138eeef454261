/*
 * Displays the screen reached from the network picker when the chosen network's enable flag is not
 * true, filling it from its navigation arguments (network, coin, networks) and a
 * NoNetworkViewModel scoped to this fragment. The constructor only sets up lazy holders: the view
 * model is built on first access from a store, creation extras and factory that all come from one
 * lazily resolved owner, this fragment, and the arguments are parsed from getArguments on first
 * getNavArgs. onViewCreated binds the layout, writes the network name and a coin label, observes
 * the view model's checkResult and routes clicks to onClick. onClick either navigates to the
 * picker or starts a reminder coroutine. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.ToolbarBinding;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.ViewModelStoreHelper;
import app.navigation3.ActionNoNetworkToSelectNetwork;
import app.navigation3.HiltNoNetworkFragment;
import app.navigation3.NoNetworkFragmentArgs;
import app.navigation.SendReminderAction;
import app.ui.ScreenClickListener;

import com.app.syrolia.R;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Implementing View.OnClickListener lets one onClick serve every view that is given this fragment
 * as its listener; onClick tells them apart by view id.
 */
public final class NoNetworkFragment extends HiltNoNetworkFragment implements View.OnClickListener {
    public static final int requestCode = 0;
    /**
     * Non-null only while the fragment has a view: set at the end of the lookups in onViewCreated
     * and cleared in onDestroyView, so reads outside that window fail the checkNotNull guards.
     */
    public ToolbarBinding binding;
    /**
     * Resolves NoNetworkFragmentArgs from the fragment's arguments bundle on first getValue,
     * through ArgumentsProvider.
     */
    public final NavArgsLazy navArgs$delegate;
    /**
     * Creates the NoNetworkViewModel on first getValue; later calls return the instance held in
     * the owner's ViewModelStore, so it outlives a recreated view.
     */
    public final ViewModelLazy viewModel$delegate;

    public NoNetworkFragment() {
        super(R.layout.fragment_no_network);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must first be read from a single
        // thread, here the main thread where the lifecycle runs. The one lazy is shared by the
        // store, extras and factory providers so all three resolve against the same owner.
        Lazy viewModelStoreOwnerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NoNetworkViewModel.class),
                new ViewModelStoreProvider(viewModelStoreOwnerLazy),
                new CreationExtrasProvider(viewModelStoreOwnerLazy),
                new ViewModelFactoryProvider(this, viewModelStoreOwnerLazy));
        // NavArgsLazy calls ArgumentsProvider for the bundle, which throws IllegalStateException
        // if the fragment was created without arguments.
        navArgs$delegate = new NavArgsLazy<>(
                Reflection.getOrCreateKotlinClass(NoNetworkFragmentArgs.class), new ArgumentsProvider(this));
    }

    /**
     * Goes through the lazy delegate on each call, so it is only valid once arguments have been
     * set.
     */
    public final NoNetworkFragmentArgs getNavArgs() {
        return (NoNetworkFragmentArgs) navArgs$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Look up every view of the layout; the first missing one is reported by its resource name.
        int id = R.id.btnReminder;
        TextView btnReminder = (TextView) ViewBindings.findChildViewById(view, R.id.btnReminder);
        if (btnReminder != null) {
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(view, R.id.divider2);
            if (divider2 != null) {
                id = R.id.imageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                if (imageView != null) {
                    id = R.id.textView14;
                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.textView14);
                    if (textView14 != null) {
                        id = R.id.textView16;
                        TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.textView16);
                        if (textView16 != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.txtNetworkName;
                                TextView txtNetworkName = (TextView) ViewBindings.findChildViewById(view, R.id.txtNetworkName);
                                if (txtNetworkName != null) {
                                    id = R.id.txtTitle;
                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                    if (txtTitle != null) {
                                        this.binding = new ToolbarBinding((CoordinatorLayout) view, btnReminder,
                                                divider2, imageView, textView14, textView16, toolbar, txtNetworkName,
                                                txtTitle);
                                        // The toolbar's navigation icon is handled by
                                        // ScreenClickListener, which receives this fragment, not
                                        // by onClick.
                                        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 8));
                                        ToolbarBinding binding = this.binding;
                                        // The field is re-read and checked before each use;
                                        // checkNotNull throws NullPointerException if it is null.
                                        Intrinsics.checkNotNull(binding);
                                        // The network chosen in the picker supplies the displayed
                                        // name.
                                        binding.inputTwo.setText(getNavArgs().network.getName());
                                        binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        // The label is a fixed prefix followed by the coin
                                        // argument, so coin "XYZ" gives the prefix, a space, then
                                        // "XYZ".
                                        binding.inputThree.setText(new StringBuilder("\u0648\u0627\u0631\u06cc\u0632 ")
                                                .append(getNavArgs().coin).toString());
                                        binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        // Both views send their clicks to onClick, which only acts
                                        // on the ids txtNetworkName and btnReminder.
                                        binding.inputTwo.setOnClickListener(this);
                                        binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        binding.titleText.setOnClickListener(this);
                                        ((NoNetworkViewModel) viewModel$delegate.getValue()).checkResult
                                                .observe(getViewLifecycleOwner(), new DispatchObserver(this, 11));
                                        // Every lookup succeeded and the observer on checkResult,
                                        // tied to the view lifecycle so it is dropped when the
                                        // view is destroyed, is in place; falling past the nested
                                        // ifs means a view was missing.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id that was looked up, so if divider2 is absent the loop stops
        // with id == R.id.divider2 and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so the binding is dropped here to release the old view
        // hierarchy; onViewCreated builds a new one when the view is recreated.
        binding = null;
    }

    @Override
    public final void onClick(View view) {
        // A null view yields a null id, which fails both branch tests below and does nothing.
        Integer clickedId = view != null ? view.getId() : null;
        int networkNameId = R.id.txtNetworkName;
        if (clickedId != null && clickedId.intValue() == networkNameId) {
            // The network name opens the network picker for the same currency.
            String currency = getNavArgs().coin;
            // The whole networks collection is passed back so the picker can rebuild its list for
            // the same currency.
            Networks networks = getNavArgs().networks;
            // These checks throw if the arguments hold null for either value, before the action is
            // built.
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(networks, "networks");
            ActionNoNetworkToSelectNetwork action = new ActionNoNetworkToSelectNetwork(currency, networks);
            NavHostFragment.findNavController(this).navigate(action);
        } else {
            // Any id other than btnReminder, or a null id, is ignored.
            if (clickedId == null || clickedId.intValue() != R.id.btnReminder) {
                return;
            }
            // getValue creates the view model on first use if nothing has touched it yet.
            NoNetworkViewModel viewModel = (NoNetworkViewModel) viewModel$delegate.getValue();
            // The coroutine runs on the IO dispatcher inside viewModelScope, so it is cancelled
            // when the view model is cleared, not when the view is destroyed; onClick returns
            // without waiting for it.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SendReminderAction(viewModel, null));
        }
    }

    /**
     * Supplies the fragment itself as the ViewModelStoreOwner source for the shared lazy.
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
     * Unwraps the wrapped provider's result as a ViewModelStoreOwner; a value of another type
     * would throw ClassCastException on first access.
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
     * Hands the ViewModelStore lookup on the shared owner lazy to ViewModelStoreHelper.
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
     * Supplies creation extras from the owner's defaults, falling back to CreationExtras.Empty
     * when the owner has no default factory or its extras are null.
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
     * Picks the owner's default ViewModelProvider.Factory, and uses the fragment's own default
     * factory when the owner does not provide one.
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
            // Throws if neither source produced a factory.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Supplies the fragment's arguments bundle to NavArgsLazy.
     */
    public static final class ArgumentsProvider extends Lambda implements Function0 {
        private final Fragment fragment;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // getArguments is read at the time NavArgsLazy asks for it, not when the provider is
            // built.
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + fragment
                    + " has null arguments");
        }
    }
}
