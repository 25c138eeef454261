/*
 * Shows one withdrawal's details and lets the user copy its transaction id or address, or cancel
 * it. The constructor only sets up lazy delegates for the view model and the navigation args, so
 * neither is resolved until first use. onViewCreated looks up the required views, builds the
 * binding, and attaches click listeners and view-lifecycle observers on the view model's results;
 * onDestroyView drops the binding. Taps on the cancel button, txid and address all go through one
 * onClick that switches on view id.
 */
package com.app.syrolia.history.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

import app.di.ViewUtils;

import databinding.FragmentWithdrawDetailsBinding;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import app.syrolia.ui.ClickListenerWrapper;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.ObserverDispatcher;

import withdrawhistory.CancelWithdrawBlock;
import app.withdraw.ui.HiltFragmentBase;
import app.withdraw.ui.WithdrawDetailsArgs;
import app.withdraw.ui.WithdrawDetailsErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class WithdrawDetailsFragment extends HiltFragmentBase implements View.OnClickListener {

    /**
     * Set only between onViewCreated and onDestroyView, and null outside that window.
     */
    public FragmentWithdrawDetailsBinding binding;

    public static final int DEFAULT_STATE = 0;

    public final NavArgsLazy navArgs$delegate;
    public final ViewModelLazy viewModel$delegate;

    public WithdrawDetailsFragment() {
        super(R.layout.fragment_withdraw_details);
        // One lazily resolved owner backs the store, the creation extras and the factory.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        // The view model is created on the first getViewModel call, which here comes from
        // onViewCreated or onClick.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WithdrawDetailsViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy));
        // In this class the arguments are read and parsed into WithdrawDetailsArgs only in
        // onClick, when the txid or address is tapped.
        navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WithdrawDetailsArgs.class),
                new ArgumentsProvider(this));
    }

    public final WithdrawDetailsViewModel getViewModel() {
        return (WithdrawDetailsViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Each lookup throws a NullPointerException that names the missing ID. Views that are not
        // kept are still looked up, so a layout that lacks them fails here.
        Button btnCancel = (Button) requireView(view, R.id.btnCancel);
        requireView(view, R.id.constraintLayout6);
        requireView(view, R.id.textView10);
        requireView(view, R.id.textView38);
        requireView(view, R.id.textView43);
        Toolbar toolbar = (Toolbar) requireView(view, R.id.toolbar);
        TextView txtAddress = (TextView) requireView(view, R.id.txtAddress);
        TextView txtAddressTitle = (TextView) requireView(view, R.id.txtAddressTitle);
        requireView(view, R.id.txtAddressTitle3);
        requireView(view, R.id.txtAddressTitle4);
        requireView(view, R.id.txtAddressTitle6);
        TextView txtAmount = (TextView) requireView(view, R.id.txtAmount);
        TextView txtDate = (TextView) requireView(view, R.id.txtDate);
        TextView txtMessage = (TextView) requireView(view, R.id.txtMessage);
        TextView txtNetwork = (TextView) requireView(view, R.id.txtNetwork);
        TextView txtNetworkFee = (TextView) requireView(view, R.id.txtNetworkFee);
        TextView txtStatus = (TextView) requireView(view, R.id.txtStatus);
        TextView txtStatus2 = (TextView) requireView(view, R.id.txtStatus2);
        TextView txtTag = (TextView) requireView(view, R.id.txtTag);
        TextView txtTxid = (TextView) requireView(view, R.id.txtTxid);
        TextView txtTxidTitle = (TextView) requireView(view, R.id.txtTxidTitle);

        // The root must be a CoordinatorLayout or the cast throws; binding is stored before the
        // listeners below read from it.
        binding = new FragmentWithdrawDetailsBinding((CoordinatorLayout) view, btnCancel, toolbar, txtAddress,
                txtAddressTitle, txtAmount, txtDate, txtMessage, txtNetwork, txtNetworkFee, txtStatus,
                txtStatus2, txtTag, txtTxid, txtTxidTitle);
        WithdrawDetailsFragment withdrawDetailsFragment = this;
        toolbar.setNavigationOnClickListener(new ClickListenerWrapper(withdrawDetailsFragment, 13));
        binding.btnCancel.setOnClickListener(this);

        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and added again on each onViewCreated without piling up.
        getViewModel().cancelResult.observe(getViewLifecycleOwner(), new LiveDataObserver2(withdrawDetailsFragment, 20));
        getViewModel().withdrawResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(withdrawDetailsFragment, 17));
        // These share onClick with btnCancel, and onClick tells them apart by view id.
        binding.txtTxid.setOnClickListener(this);
        binding.txtAddress.setOnClickListener(this);
    }

    // Finds a required child view, failing like generated view bindings when it is absent.
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id and the click is ignored.
        Integer valueOf = view != null ? view.getId() : null;
        if (valueOf != null) {
            // Any id other than btnCancel, txtTxid or txtAddress returns with no effect; both copy
            // branches end with the information_copy message.
            if (valueOf != R.id.btnCancel) {
                if (valueOf != R.id.txtTxid) {
                    if (valueOf != R.id.txtAddress) {
                        return;
                    }
                    // The first access here parses the arguments, so a fragment without arguments
                    // throws an IllegalStateException through ArgumentsProvider.
                    ViewUtils.copyToClipboard(this, ((WithdrawDetailsArgs) navArgs$delegate.getValue()).withdraw.getAddress());
                } else {
                    ViewUtils.copyToClipboard(this, ((WithdrawDetailsArgs) navArgs$delegate.getValue()).withdraw.getTransactionId());
                }
                ViewUtils.showMessage(this, getString(R.string.information_copy));
                return;
            }
            // Cancel reads the status from the withdraw the view model was created with, not from
            // later values in withdrawResult.
            WithdrawDetailsViewModel model = getViewModel();
            try {
                // A finished withdrawal can no longer be cancelled; only stop polling.
                if (Intrinsics.areEqual(model.withdraw.getStatus(), "done")) {
                    model.stopTimer();
                } else {
                    // The request runs on the IO dispatcher in the view model's scope, so it
                    // outlives the view and is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CancelWithdrawBlock(model, null));
                }
            } catch (Exception e) {
                // Only exceptions raised synchronously, while reading the status or launching,
                // reach this handler; failures inside the launched block are not caught here.
                ViewUtils.handleException(e, new WithdrawDetailsErrorHandler(model));
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy, since the fragment and its view
        // model outlive the view.
        binding = null;
    }

    /** A tap on the tag (memo) copies it, like the txid and the address (ObserverDispatcher 17). */
    public final void onTagClicked(com.app.syrolia.withdraw.Withdraw withdraw) {
        ViewUtils.copyToClipboard(this, withdraw.getTag());
        ViewUtils.showMessage(this, getString(R.string.information_copy));
    }
}
