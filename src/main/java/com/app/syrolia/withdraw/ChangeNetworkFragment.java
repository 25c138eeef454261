/*
 * Fragment shown in a dialog window that lists the withdraw networks from its navigation arguments
 * and hands the chosen one back to the previous screen. The view model comes lazily through the
 * provider lambdas in this package, and the args come through FragmentArgumentsProvider.
 * onCreateView binds views by id. onViewCreated wires the clicks, fills the adapter from the args
 * map and observes the view model. onAddWithdraw records the tapped network and shows or hides
 * submit. Submit stores the selection under network in the previous back stack entry and pops.
 * Close only pops. Reminder calls reminderCoroutine with the coin and the selected network.
 */
package com.app.syrolia.withdraw;

import androidx.viewbinding.ViewBindings;
import android.animation.AnimatorSet;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.jvm.internal.Reflection;

import app.binding.ItemBalanceBinding;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;

import app.navigation3.AddWithdrawListener;
import app.navigation3.WithdrawNetworkAdapter;

import app.staking.ui.SwitchObserver;

import app.wallet.ui.CallbackObserver;

import app.withdraw.ChangeNetworkFragmentArgs;
import app.withdraw.ChangeNetworkFragmentBase;
import app.withdraw.ReminderCoroutineKt;
import androidx.navigation.fragment.NavHostFragment;

public final class ChangeNetworkFragment extends ChangeNetworkFragmentBase implements View.OnClickListener, AddWithdrawListener {
    public static final int INITIAL_CODE = 0;

    /**
     * Non-null only between onCreateView and onDestroyView. The click and selection handlers
     * dereference it, so they must run only while the view exists.
     */
    @Nullable
    public ItemBalanceBinding binding;
    public WithdrawNetworkAdapter networkAdapter;
    @Nullable
    public AddWithdraw selectedNetwork;
    @NonNull
    public final NavArgsLazy navArgs;
    @NonNull
    public final ViewModelLazy viewModel;

    public ChangeNetworkFragment() {
        super();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is this fragment, reached through FragmentProvider. LazyThreadSafetyMode.NONE
        // adds no locking, so this lazy must be read from a single thread.
        Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerStoreProvider(fragmentProvider));
        // The model is created on the first getViewModel call. Its store, extras and factory all
        // come from the same lazy owner, so it is scoped to this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ChangeNetworkViewModel.class),
            new ViewModelStoreProvider(ownerLazy),
            new ViewModelExtrasProvider(ownerLazy),
            new ViewModelFactoryProvider(this, ownerLazy)
        );
        new AnimatorSet();
        // Parsed from the arguments bundle on first access. FragmentArgumentsProvider throws if
        // the fragment has no arguments.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChangeNetworkFragmentArgs.class), new FragmentArgumentsProvider(this));
    }

    @NonNull
    public ChangeNetworkViewModel getViewModel() {
        return (ChangeNetworkViewModel) this.viewModel.getValue();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        Window window;
        WindowManager.LayoutParams layoutParams = null;
        // A missing dialog or a missing window leaves layoutParams null, and the animation is then
        // skipped.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.fragment_change_network, container, false);

        // id always holds the view currently being looked up, so a failed lookup can name exactly
        // that view in the error.
        int id = R.id.btnClose;
        final ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, id);

        if (btnClose != null) {
            id = R.id.btnReminder;
            TextView txtReminder = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtReminder != null) {
                id = R.id.btnSubmit;
                MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (btnSubmit != null) {
                    id = R.id.rvNetwork;
                    RecyclerView rvNetwork = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (rvNetwork != null) {
                        id = R.id.textView6;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView6 != null) {
                            id = R.id.txtTitle;
                            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (txtTitle != null) {
                                // The inflated root is cast to LinearLayout and stored in the
                                // binding together with its six required children.
                                LinearLayout root = (LinearLayout) view;
                                binding = new ItemBalanceBinding(root, btnClose, txtReminder, btnSubmit, rvNetwork, textView6, txtTitle);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return (View) root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if rvNetwork is absent, id is
        // R.id.rvNetwork and the message names it.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This fragment listens to all three buttons, and onClick tells them apart by id.
        binding.btnClose.setOnClickListener(this);
        ((MaterialButton) binding.btnSubmit).setOnClickListener(this);
        binding.btnReminder.setOnClickListener(this);
        // The fragment is passed to the adapter as its AddWithdrawListener.
        this.networkAdapter = new WithdrawNetworkAdapter(this);

        requireContext();
        ((RecyclerView) binding.rvNetwork).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((RecyclerView) binding.rvNetwork).setAdapter(this.networkAdapter);

        final Map<String, AddWithdraw> map = ((ChangeNetworkFragmentArgs) this.navArgs.getValue()).networks.getData();

        // Each map key is copied into its item's abbreviation before display, because only the
        // values go to the adapter.
        for (Map.Entry entry : map.entrySet()) {
            ((AddWithdraw) entry.getValue()).setAbbreviation((String) entry.getKey());
        }

        // The list follows the map's value iteration order.
        networkAdapter.submitList(kotlin.collections.CollectionsKt.toList(map.values()));
        // Both observers are bound to the view lifecycle, so they stop before onDestroyView clears
        // binding.
        getViewModel().networkChanged.observe(getViewLifecycleOwner(), new CallbackObserver(this, 2));
        getViewModel().networkResult.observe(getViewLifecycleOwner(), new SwitchObserver(this, 8));
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        Integer id = view != null ? view.getId() : null;
        if (id == null || id != R.id.btnClose) {
            if (id == null || id != R.id.btnSubmit) {
                if (id != null && id == R.id.btnReminder) {
                    final ChangeNetworkViewModel model = getViewModel();
                    final String coin = ((ChangeNetworkFragmentArgs) navArgs.getValue()).coin;
                    final AddWithdraw selectedNetwork = this.selectedNetwork;
                    ReminderCoroutineKt.reminderCoroutine(model, coin, selectedNetwork);
                }
            } else {
                final AddWithdraw selectedNetwork = this.selectedNetwork;
                final NavBackStackEntry prevBackStackEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                if (prevBackStackEntry != null) {
                    SavedStateHandle savedStateHandle = prevBackStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        // Written to the previous entry's SavedStateHandle so the previous screen
                        // can read network after the pop. When there is no previous entry, nothing
                        // is stored but the pop still runs.
                        savedStateHandle.set("network", selectedNetwork);
                    }
                }
                NavHostFragment.findNavController(this).popBackStack();
            }
        } else {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        binding = null;
    }

    @Override
    public void onAddWithdraw(@NonNull AddWithdraw item) {
        this.selectedNetwork = item;
        // Visibility 0 is VISIBLE and 8 is GONE. A disabled network still becomes selectedNetwork,
        // so reminder can use it, but submit is hidden.
        if (item.getEnable()) {
            final MaterialButton submitButton = (MaterialButton) binding.btnSubmit;
            Intrinsics.checkNotNullExpressionValue(submitButton, "binding.btnSubmit");
            submitButton.setVisibility(0);
            ((MaterialButton) binding.btnSubmit).setEnabled(true);
        } else {
            final MaterialButton submitButton = (MaterialButton) binding.btnSubmit;
            Intrinsics.checkNotNullExpressionValue(submitButton, "binding.btnSubmit");
            submitButton.setVisibility(8);
        }
    }
}
