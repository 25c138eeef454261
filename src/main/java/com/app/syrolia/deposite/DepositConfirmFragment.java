/*
 * Shows the deposit details for one coin and network and lets the user copy the address or memo,
 * switch the QR image between them, cancel, or submit a transaction id. The constructor wires two
 * lazies, a view model reached through the provider chain and nav args read from the arguments
 * bundle; both are resolved on first use. onViewCreated builds the binding by hand, makes this
 * fragment the click listener for every tappable view and starts observing the view model. onClick
 * then branches on the tapped view's id, and it needs a live view whenever it touches the binding.
 */
package com.app.syrolia.deposite;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.app.syrolia.R;

import app.di.ViewUtils;

import kotlinx.coroutines.BuildersKt;

import databinding.DepositConfirmBinding;

import app.navigation3.DepositConfirmFragmentArgs;
import app.navigation3.HiltDepositConfirmFragment;
import app.navigation3.DepositUpdater;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModelKt;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;

import app.syrolia.ui.CallbackDispatcher;
import app.syrolia.ui.ClickHandler4;
import app.syrolia.ui.ConfirmDialogFragment;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.ResultDispatcher;

import androidx.viewbinding.ViewBindings;

/**
 * One listener serves all tappable views, so onClick must tell them apart by view id alone.
 */
public final class DepositConfirmFragment extends HiltDepositConfirmFragment implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * This is null before onViewCreated and after onDestroyView. Each use copies it to a local and
     * passes it through Intrinsics.checkNotNull, which throws NullPointerException once the view
     * is gone.
     */
    public DepositConfirmBinding binding;
    /**
     * The view model is created or fetched on the first getViewModel call, not during
     * construction.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Parses DepositConfirmFragmentArgs from the arguments bundle on the first getArgs call and
     * keeps that result for later calls.
     */
    public final NavArgsLazy navArgs$delegate;

    public DepositConfirmFragment() {
        // onViewCreated expects this layout's root to be a CoordinatorLayout and expects every id
        // it looks up to exist in it.
        super(R.layout.fragment_deposit_confirm);
        FragmentProvider provider = new FragmentProvider(this);
        // LazyKt.lazy makes the owner one shared value. FragmentProvider yields this fragment,
        // OwnerProvider casts it to ViewModelStoreOwner, and the store, extras and factory
        // providers all read that same resolved owner.
        Lazy owner = LazyKt.lazy(new OwnerProvider(provider));
        // The view model is kept in the owner's store under its class. A fragment that reuses the
        // same store gets the existing instance, and that instance's countdown timer keeps
        // running.
        this.viewModel$delegate = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DepositConfirmViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
        // ArgumentsProvider throws IllegalStateException when the fragment was created without
        // arguments, so getArgs fails instead of returning defaults.
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DepositConfirmFragmentArgs.class), new ArgumentsProvider(this));
    }

    /**
     * The first call must come after the arguments are set; every later call returns the same
     * parsed args.
     */
    public final DepositConfirmFragmentArgs getArgs() {
        return (DepositConfirmFragmentArgs)this.navArgs$delegate.getValue();
    }

    /**
     * The first call resolves the owner lazy and gets the view model from the owner's store; later
     * calls return that same instance.
     */
    public final DepositConfirmViewModel getViewModel() {
        return (DepositConfirmViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public final void onClick(View v) {
        // Boxed so that a null view becomes null. A null id fails every id test and ends in the
        // final empty branch, with no toast and no action.
        Integer viewId;
        if(v != null) {
            viewId = v.getId();
        }
        else {
            viewId = null;
        }
        // Default toast text for an address copy. The memo branch replaces it, and both copy
        // branches then reach the shared showToast call.
        String s = "آدرس کپی شد";
        // The branches are nested as negatives: this block handles every id except submit, and the
        // submit path follows after the block.
        if(viewId == null || viewId.intValue() != R.id.btnSubmit) {
            // Inside this block every id except cancel is handled; cancel opens the confirm dialog
            // after the block.
            if(viewId == null || viewId.intValue() != R.id.btnCancel) {
                // Three views share the address copy: the copy button, the network container and
                // the address text itself.
                if(viewId != null && viewId.intValue() == R.id.btnCopy || viewId != null && viewId.intValue() == R.id.containerNetwork || viewId != null && viewId.intValue() == R.id.txtAddress) {
                    // The copied text comes from the nav args network, not from what the address
                    // TextView shows.
                    ViewUtils.copyToClipboard(this, String.valueOf(this.getArgs().network.getAddress()));
                }
                else if(viewId != null && viewId.intValue() == R.id.btnCopyMemo || viewId != null && viewId.intValue() == R.id.containerMemo || viewId != null && viewId.intValue() == R.id.txtMemo) {
                    // Three views also share the memo copy. The memo is likewise read from the nav
                    // args network.
                    ViewUtils.copyToClipboard(this, String.valueOf(this.getArgs().network.getMemo()));
                    // Swapping the message here makes the shared showToast below report a tag copy
                    // instead of an address copy.
                    s = "تگ کپی شد";
                }
                else {
                    // Reached only for ids that are neither copy target. The two QR buttons draw
                    // into imgAddress and return before the toast, and any other id simply
                    // returns.
                    if(viewId == null || viewId.intValue() != R.id.btnQrAddress) {
                        if(viewId != null && viewId.intValue() == R.id.btnQrTag) {
                            String tag = this.getArgs().network.getMemo();
                            // The memo QR goes into the same ImageView as the address QR, with the
                            // same 420 by 420 arguments. The two QR buttons therefore swap what
                            // imgAddress shows.
                            Bitmap tagBitmap = ViewUtils.createQrBitmap(tag, 420, 420);
                            DepositConfirmBinding tagBinding = this.binding;
                            Intrinsics.checkNotNull(tagBinding);
                            tagBinding.imgAddress.setImageBitmap(tagBitmap);
                            return;
                        }

                        return;
                    }

                    // Redraws the address QR, which brings back what onViewCreated drew first
                    // after a tag QR replaced it.
                    String address = this.getArgs().network.getAddress();
                    Bitmap addressBitmap = ViewUtils.createQrBitmap(address, 420, 420);
                    DepositConfirmBinding addressBinding = this.binding;
                    Intrinsics.checkNotNull(addressBinding);
                    addressBinding.imgAddress.setImageBitmap(addressBitmap);
                    return;
                }

                // Only the address and memo copy branches reach this toast.
                ViewUtils.showToast(this, s);
                return;
            }

            // Cancel asks for confirmation instead of leaving at once; what happens on confirm is
            // up to the dialog's listener.
            ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.Companion.newInstance$default("واریز لغو شود؟", null, null, null, 62);
            // The listener must be set before show; CallbackDispatcher is given this fragment.
            confirmDialog.listener = new CallbackDispatcher(this, 3);
            // Showing the dialog through the child fragment manager ties it to this fragment
            // rather than to the activity.
            confirmDialog.show(this.getChildFragmentManager(), "");
            return;
        }

        // Submit path, reached only when the tapped id is btnSubmit.
        DepositConfirmBinding submitBinding = this.binding;
        Intrinsics.checkNotNull(submitBinding);
        // The txid is read from the edit text at tap time. Only its length is tested, so only an
        // exactly empty string stops the submit.
        String txid = ViewUtils.getTextValue(submitBinding.edtTxid);
        boolean isEmpty = txid.length() == 0;
        // An empty txid returns silently: no message is shown and no request is sent.
        if(isEmpty) {
            return;
        }

        // Held in a local so the coroutine lambda captures only the view model and the txid. It
        // keeps no reference to the fragment and can finish after the view is gone.
        DepositConfirmViewModel viewModel = this.getViewModel();
        // The submit runs on the ViewModel's scope on the IO dispatcher. Its result reaches the UI
        // through the responses LiveData observed in onViewCreated, which leaves this page once the
        // server has taken the txid and shows its message otherwise.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new DepositUpdater(viewModel, txid).invoke(continuation));
    }

    @Override
    public final void onDestroyView() {
        // super runs first, then the binding is dropped so the destroyed view tree is no longer
        // held. Any later binding access in onClick throws.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws at once on a null view, before the base class does any work.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // id always names the view looked up most recently, so the final throw reports the view
        // that was missing. For example, if btnQrTag is absent, id is still R.id.btnQrTag when the
        // lookups stop.
        int id = R.id.btnCancel;
        // Each lookup searches the descendants of view. The lookups run in a fixed order and stop
        // at the first view that is missing.
        ImageView btnCancel = (ImageView)ViewBindings.findChildViewById(view, R.id.btnCancel);
        if(btnCancel != null) {
            id = R.id.btnCopy;
            TextView btnCopy = (TextView)ViewBindings.findChildViewById(view, R.id.btnCopy);
            if(btnCopy != null) {
                id = R.id.btnCopyMemo;
                TextView btnCopyMemo = (TextView)ViewBindings.findChildViewById(view, R.id.btnCopyMemo);
                if(btnCopyMemo != null) {
                    id = R.id.btnQrAddress;
                    ImageView btnQrAddress = (ImageView)ViewBindings.findChildViewById(view, R.id.btnQrAddress);
                    if(btnQrAddress != null) {
                        id = R.id.btnQrTag;
                        ImageView btnQrTag = (ImageView)ViewBindings.findChildViewById(view, R.id.btnQrTag);
                        if(btnQrTag != null) {
                            id = R.id.btnSubmit;
                            Button btnSubmit = (Button)ViewBindings.findChildViewById(view, R.id.btnSubmit);
                            if(btnSubmit != null) {
                                id = R.id.containerMemo;
                                LinearLayout containerMemo = (LinearLayout)ViewBindings.findChildViewById(view, R.id.containerMemo);
                                if(containerMemo != null) {
                                    id = R.id.containerNetwork;
                                    LinearLayout containerNetwork = (LinearLayout)ViewBindings.findChildViewById(view, R.id.containerNetwork);
                                    if(containerNetwork != null) {
                                        id = R.id.edtTxid;
                                        EditText edtTxid = (EditText)ViewBindings.findChildViewById(view, R.id.edtTxid);
                                        if(edtTxid != null) {
                                            id = R.id.imgAddress;
                                            ImageView imgAddress = (ImageView)ViewBindings.findChildViewById(view, R.id.imgAddress);
                                            if(imgAddress != null) {
                                                // textView13 and textView14 must be present for the
                                                // binding step to go ahead, even though the binding
                                                // constructor takes neither of them.
                                                id = R.id.textView13;
                                                TextView textView13 = (TextView)ViewBindings.findChildViewById(view, R.id.textView13);
                                                if(textView13 != null) {
                                                    id = R.id.textView14;
                                                    TextView textView14 = (TextView)ViewBindings.findChildViewById(view, R.id.textView14);
                                                    if(textView14 != null) {
                                                        id = R.id.textView15;
                                                        TextView textView15 = (TextView)ViewBindings.findChildViewById(view, R.id.textView15);
                                                        if(textView15 != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                                                            if(toolbar != null) {
                                                                id = R.id.txtAddress;
                                                                TextView txtAddress = (TextView)ViewBindings.findChildViewById(view, R.id.txtAddress);
                                                                if(txtAddress != null) {
                                                                    id = R.id.txtHelper;
                                                                    TextView txtHelper = (TextView)ViewBindings.findChildViewById(view, R.id.txtHelper);
                                                                    if(txtHelper != null) {
                                                                        id = R.id.txtMemo;
                                                                        TextView txtMemo = (TextView)ViewBindings.findChildViewById(view, R.id.txtMemo);
                                                                        if(txtMemo != null) {
                                                                            id = R.id.txtTimer;
                                                                            TextView txtTimer = (TextView)ViewBindings.findChildViewById(view, R.id.txtTimer);
                                                                            if(txtTimer != null) {
                                                                                id = R.id.txtTitle;
                                                                                TextView txtTitle = (TextView)ViewBindings.findChildViewById(view, R.id.txtTitle);
                                                                                if(txtTitle != null) {
                                                                                    // The root view itself must be a CoordinatorLayout;
                                                                                    // any other root type throws ClassCastException
                                                                                    // here.
                                                                                    CoordinatorLayout rootLayout = (CoordinatorLayout)view;
                                                                                    // The binding is built only after every lookup above
                                                                                    // has succeeded, so all of its views are non-null.
                                                                                    this.binding = new DepositConfirmBinding(rootLayout, btnCancel, btnCopy, btnCopyMemo, btnQrAddress, btnQrTag, btnSubmit, containerMemo, containerNetwork, edtTxid, imgAddress, textView15, toolbar, txtAddress, txtHelper, txtMemo, txtTimer, txtTitle);
                                                                                    // btnSubmit is registered through the local and the
                                                                                    // other views through the binding, but all use this
                                                                                    // same listener.
                                                                                    btnSubmit.setOnClickListener(this);
                                                                                    DepositConfirmBinding cancelBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(cancelBinding);
                                                                                    cancelBinding.btnCancel.setOnClickListener(this);
                                                                                    DepositConfirmBinding copyBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(copyBinding);
                                                                                    copyBinding.btnCopy.setOnClickListener(this);
                                                                                    DepositConfirmBinding copyMemoBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(copyMemoBinding);
                                                                                    copyMemoBinding.btnCopyMemo.setOnClickListener(this);
                                                                                    DepositConfirmBinding qrAddressBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(qrAddressBinding);
                                                                                    qrAddressBinding.btnQrAddress.setOnClickListener(this);
                                                                                    DepositConfirmBinding qrTagBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(qrTagBinding);
                                                                                    qrTagBinding.btnQrTag.setOnClickListener(this);
                                                                                    DepositConfirmBinding addressClickBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(addressClickBinding);
                                                                                    addressClickBinding.txtAddress.setOnClickListener(this);
                                                                                    DepositConfirmBinding memoClickBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(memoClickBinding);
                                                                                    memoClickBinding.txtMemo.setOnClickListener(this);
                                                                                    DepositConfirmBinding networkClickBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(networkClickBinding);
                                                                                    networkClickBinding.containerNetwork.setOnClickListener(this);
                                                                                    DepositConfirmBinding memoContainerClickBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(memoContainerClickBinding);
                                                                                    memoContainerClickBinding.containerMemo.setOnClickListener(this);
                                                                                    DepositConfirmBinding toolbarBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(toolbarBinding);
                                                                                    // The toolbar's navigation icon is handled by
                                                                                    // ClickHandler4, which is given this fragment;
                                                                                    // onClick never sees it.
                                                                                    toolbarBinding.toolbar.setNavigationOnClickListener(new ClickHandler4(this, 7));
                                                                                    DepositConfirmBinding titleBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(titleBinding);
                                                                                    // The title is a fixed prefix followed by the coin
                                                                                    // from the nav args.
                                                                                    titleBinding.txtTitle.setText("واریز " + this.getArgs().coin);
                                                                                    DepositConfirmBinding addressTextBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(addressTextBinding);
                                                                                    addressTextBinding.txtAddress.setText(this.getArgs().network.getAddress());
                                                                                    DepositConfirmBinding memoVisibilityBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(memoVisibilityBinding);
                                                                                    String memo = this.getArgs().network.getMemo();
                                                                                    // 0 is View.VISIBLE and 8 is View.GONE. The memo row
                                                                                    // shows only for a non-null, non-empty memo, so a
                                                                                    // missing or empty memo takes no space.
                                                                                    memoVisibilityBinding.containerMemo.setVisibility(memo != null && memo.length() != 0 ? 0 : 8);
                                                                                    DepositConfirmBinding labelVisibilityBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(labelVisibilityBinding);
                                                                                    // textView15, named memoLabel here, follows the same
                                                                                    // rule as the memo container, so the label and its
                                                                                    // row show or hide together.
                                                                                    TextView memoLabel = labelVisibilityBinding.textView15;
                                                                                    Intrinsics.checkNotNullExpressionValue(memoLabel, "binding.textView15");
                                                                                    String labelMemo = this.getArgs().network.getMemo();
                                                                                    memoLabel.setVisibility(labelMemo != null && labelMemo.length() != 0 ? 0 : 8);
                                                                                    DepositConfirmBinding memoTextBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(memoTextBinding);
                                                                                    Network network = this.getArgs().network;
                                                                                    // The memo text is set even when its row is hidden;
                                                                                    // a null memo leaves the view with empty text.
                                                                                    memoTextBinding.txtMemo.setText(network.getMemo());
                                                                                    DepositConfirmBinding helperBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(helperBinding);
                                                                                    // The network name is formatted into the helper
                                                                                    // string resource.
                                                                                    String helperText = this.getString(R.string.deposit_confirm_helper, this.getArgs().network.getName());
                                                                                    helperBinding.txtHelper.setText(helperText);
                                                                                    Network qrNetwork = this.getArgs().network;
                                                                                    String address = qrNetwork.getAddress();
                                                                                    // A null address skips the first QR, leaving
                                                                                    // imgAddress as the layout sets it until a QR button
                                                                                    // is tapped.
                                                                                    if(address != null) {
                                                                                        Bitmap addressBitmap = ViewUtils.createQrBitmap(address, 420, 420);
                                                                                        DepositConfirmBinding qrBinding = this.binding;
                                                                                        Intrinsics.checkNotNull(qrBinding);
                                                                                        qrBinding.imgAddress.setImageBitmap(addressBitmap);
                                                                                    }

                                                                                    // Both observers use the view lifecycle, so they are
                                                                                    // removed when the view is destroyed. They are added
                                                                                    // again on the next onViewCreated without piling up
                                                                                    // on the view model, which outlives the view.
                                                                                    this.getViewModel().responses.observe(this.getViewLifecycleOwner(), new ResultDispatcher(this, 8));
                                                                                    // DispatchObserver is given this fragment and
                                                                                    // receives each timerText value while the view
                                                                                    // exists.
                                                                                    this.getViewModel().timerText.observe(this.getViewLifecycleOwner(), new DispatchObserver(this, 9));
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
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the id stored in id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
