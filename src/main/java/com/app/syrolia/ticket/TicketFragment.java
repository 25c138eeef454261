/*
 * Shows the message thread of one support ticket and lets the user send a reply. The view model is
 * created lazily through the Ticket provider classes, with this fragment as owner. onViewCreated
 * binds the layout by hand, sets up a bottom-anchored message list, wires the send button and
 * toolbar, and then observes the view model's message state. A send click launches a reply
 * coroutine in the view model's scope on the IO dispatcher, so the work is tied to the view model
 * rather than the view.
 */
package com.app.syrolia.ticket;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import app.di.ViewUtils;

import databinding.TicketFragmentBinding;


import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import app.ui.NavClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.staking.ui.LiveDataObserver;

import app.ticket.ui.TicketFragmentBase;
import app.ticket.ui.TicketMessageAdapter;
import app.ticket.ui.TicketMessageClickListener;
import tickets.TicketReplyCoroutine;

import kotlin.jvm.internal.Reflection;

public final class TicketFragment extends TicketFragmentBase implements TicketMessageClickListener, View.OnClickListener {

    /**
     * Valid only between onViewCreated and onDestroyView; every use is guarded by checkNotNull, so
     * reading it outside that window throws.
     */
    public TicketFragmentBinding binding;
    public TicketMessageAdapter messageAdapter;

    /**
     * Resolved on the first getViewModel call from the store, extras and factory providers built
     * in the constructor.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final void onClick(View view) {
        // A null view or any other id is ignored, so only the send button triggers a reply.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId != null && viewId == R.id.btnSendMessage) {

            // Send new reply to ticket.
            TicketFragmentBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            EditText edtMessage = (EditText) binding.edtMessage;
            String message = ViewUtils.getTrimmedText(edtMessage);
            TicketViewModel model = getViewModel();
            // The coroutine receives the view model and the message text; viewModelScope keeps it
            // running after the view is gone, until the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TicketReplyCoroutine(model, message, null));
        }
    }

    @Override
    public final void onTicketMessageClicked(TicketMessage ticketMessage) {
        // Nothing to do here.
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // id tracks the view being looked up, for the error message if it is missing.
        int id = R.id.appBarLayout3;
        // Each required view is looked up in nesting order; the first one missing leaves id set to
        // its resource and drops through to the throw at the end.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout3);
        if (appBarLayout != null) {
            id = R.id.btnSendMessage;
            ImageView btnSendMessage = (ImageView) ViewBindings.findChildViewById(view, R.id.btnSendMessage);
            if (btnSendMessage != null) {
                id = R.id.edtMessage;
                EditText edtMessage = (EditText) ViewBindings.findChildViewById(view, R.id.edtMessage);
                if (edtMessage != null) {
                    id = R.id.messageInput;
                    ConstraintLayout messageInput = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.messageInput);
                    if (messageInput != null) {
                        id = R.id.noMessage;
                        ConstraintLayout noMessage = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.noMessage);
                        if (noMessage != null) {
                            id = R.id.noMessage2;
                            // noMessage2 is only checked for presence and is not stored in the
                            // binding.
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.noMessage2) != null) {
                                id = R.id.rvMessage;
                                RecyclerView rvMessage = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMessage);
                                if (rvMessage != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.view2;
                                        View view2 = ViewBindings.findChildViewById(view, R.id.view2);
                                        if (view2 != null) {
                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                            this.binding = new TicketFragmentBinding(appBarLayout, btnSendMessage,
                                                    edtMessage, messageInput, noMessage, rvMessage, toolbar, view2);

                                            // Fixed size lets RecyclerView skip re-measuring
                                            // itself when the adapter's contents change.
                                            rvMessage.setHasFixedSize(true);
                                            Context context = requireContext();

                                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                            // Stacking from the end anchors the items to the
                                            // bottom of the list when they do not fill it, and the
                                            // list opens at its last item.
                                            layoutManager.setStackFromEnd(true);
                                            TicketFragmentBinding binding = this.binding;
                                            Intrinsics.checkNotNull(binding);
                                            ((RecyclerView) binding.rvMessage).setLayoutManager(layoutManager);

                                            // The adapter reports taps back to this fragment
                                            // through onTicketMessageClicked.
                                            this.messageAdapter = new TicketMessageAdapter(this);
                                            TicketFragmentBinding binding2 = this.binding;
                                            Intrinsics.checkNotNull(binding2);
                                            ((RecyclerView) binding2.rvMessage).setAdapter(this.messageAdapter);
                                            ((Toolbar) binding2.toolbar).setNavigationOnClickListener(new NavClickListener(this, 14));

                                            ((ImageView) binding2.btnSendMessage).setOnClickListener(this);
                                            // The observer is bound to the view lifecycle and is
                                            // removed when the view is destroyed; this first
                                            // observation activates messagesState, which starts
                                            // the fetch in TicketViewModel.
                                            getViewModel().messagesState.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 5));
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
        // Reached only when a lookup above returned null; getResourceName turns the id into the
        // view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The first call creates the view model; later calls return the same instance from this
     * fragment's store.
     */
    public final TicketViewModel getViewModel() {
        return (TicketViewModel) viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy, since the fragment instance can outlive its view,
        // for example while on the back stack.
        binding = null;
    }

    public TicketFragment() {
        super(R.layout.fragment_ticket);
        // The owner chain resolves to this fragment, so the view model is scoped to this fragment
        // and not to its activity.
        Lazy viewModelOwnerDef = LazyKt.lazy(new TicketOwnerProvider(new TicketFragmentProvider(this)));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TicketViewModel.class),
                new TicketStoreProvider(viewModelOwnerDef),
                new TicketExtrasProvider(viewModelOwnerDef),
                new TicketFactoryProvider(this, viewModelOwnerDef)
        );
    }

    public static final int REQUEST_CODE_NONE = 0;
}
