/*
 * Lists support tickets and leads on to ticket creation and ticket detail. onViewCreated binds the
 * layout by hand into a StakeHistoryBinding, wires the add button, toolbar and list adapter, and
 * then observes the view model's ticket state and a fragment result under the key result. Tapping
 * a ticket navigates to the detail screen with its id in a ticketId argument, which
 * TicketViewModel requires.
 */
package com.app.syrolia.ticket;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.di.ViewUtils;

import androidx.navigation.fragment.NavHostFragment;

import app.syrolia.ui.ResultDispatcher;

import kotlin.jvm.internal.Intrinsics;

import layoutbinding.StakeHistoryBinding;

import app.ui.NavClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.staking.ui.LiveDataObserver;

import app.ticket.ui.TicketActionListener;
import app.ticket.ui.TicketAdapter;
import app.ticket.ui.TicketsFragmentBase;

import kotlin.jvm.internal.Reflection;

public final class TicketsFragment extends TicketsFragmentBase implements View.OnClickListener, TicketActionListener {

    public final ViewModelLazy viewModel;

    /**
     * Valid only between onViewCreated and onDestroyView; every access is guarded by checkNotNull.
     */
    public StakeHistoryBinding binding;
    public TicketAdapter ticketAdapter;

    @Override
    public final void onClick(View view) {
        // Null views and other ids are ignored; only the add button navigates, and it passes no
        // arguments.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId != null && viewId == R.id.btnAddTicket) {
            int action = R.id.action_tickets_to_createTicket;
            NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(action));
        }
    }

    @Override
    public final void onTicketClicked(Ticket ticket) {
        // A ticket without an id throws here, before navigating, because the detail view model
        // cannot be created without one.
        String id = ticket.getId();
        Intrinsics.checkNotNull(id);

        int action = R.id.action_tickets_to_ticket;
        NavController navController = NavHostFragment.findNavController(this);
        Bundle bundle = new Bundle();
        // This key must match the one TicketViewModel reads from its SavedStateHandle.
        bundle.putString("ticketId", id);

        navController.navigate(action, bundle, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // id tracks the view being looked up, for the error message if it is missing.
        int id = R.id.btnAddTicket;
        // Lookups run in order and stop at the first missing view, whose id the throw at the end
        // reports.
        View btnAddTicket = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnAddTicket);
        if (btnAddTicket != null) {
            id = R.id.rvTicket;
            RecyclerView rvTicket = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTicket);
            if (rvTicket != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    // The root is the inflated view itself; the binding stays set until
                    // onDestroyView.
                    binding = new StakeHistoryBinding(root, btnAddTicket, rvTicket, toolbar);
                    btnAddTicket.setOnClickListener(this);
                    StakeHistoryBinding binding2 = this.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((Toolbar) binding2.toolbar).setNavigationOnClickListener(new NavClickListener(this, 15));
                    StakeHistoryBinding binding3 = this.binding;
                    Intrinsics.checkNotNull(binding3);

                    ((RecyclerView) binding3.recyclerView).setHasFixedSize(true);
                    StakeHistoryBinding binding4 = this.binding;
                    Intrinsics.checkNotNull(binding4);
                    RecyclerView recyclerView = (RecyclerView) binding4.recyclerView;
                    Context context = requireContext();
                    // Unlike the ticket thread, this list fills from the top.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));

                    this.ticketAdapter = new TicketAdapter(this);
                    StakeHistoryBinding binding5 = this.binding;
                    Intrinsics.checkNotNull(binding5);
                    RecyclerView recyclerView2 = (RecyclerView) binding5.recyclerView;

                    // Ticket taps come back through onTicketClicked; the observer registered next
                    // is bound to the view lifecycle, and its first registration starts the ticket
                    // fetch.
                    recyclerView2.setAdapter(this.ticketAdapter);
                    ((TicketsViewModel) viewModel.getValue()).ticketsState.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 6));

                    String resultKey = "result";
                    // A fragment result posted under the key result is delivered, while the view
                    // is alive, to a ResultDispatcher built with this fragment.
                    ViewUtils.getFragmentResult(this, resultKey).observe(getViewLifecycleOwner(), new ResultDispatcher(this, 28));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy, which the fragment can outlive while on the back stack.
        binding = null;
    }

    public TicketsFragment() {
        super(R.layout.fragment_tickets);

        TicketsFragmentProvider ticketFragment = new TicketsFragmentProvider(this);
        // The owner lazy resolves to this fragment, so the tickets view model lives in this
        // fragment's store.
        Lazy lazy = LazyKt.lazy(new TicketsOwnerProvider(ticketFragment));
        // The providers run only when viewModel is first read, which happens in onViewCreated.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TicketsViewModel.class),
                new TicketsStoreProvider(lazy),
                new TicketsExtrasProvider(lazy),
                new TicketsFactoryProvider(this, lazy)
        );
    }

    public static final int REQUEST_CODE_NONE = 0;
}
